/*
 * Marks a modifier node as taking pointer input; declares no members.
 */
package app.pointer;

import nodes.ModifierNode;

public interface PointerInputModifier extends ModifierNode {
}
