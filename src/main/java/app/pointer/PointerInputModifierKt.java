/*
 * Attaches suspend-based pointer input handling to a modifier chain. DefaultPointerInput is a
 * shared MatchScoreState built once from EmptyValue.INSTANCE and null.
 */
package app.pointer;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import collections.EmptyValue;
import functions.ComposeContentFunction;
import modifiers.UiModifier;

public abstract class PointerInputModifierKt {
	public static final MatchScoreState DefaultPointerInput = new MatchScoreState(EmptyValue.INSTANCE, null);

	/**
	 * Builds a SuspendPointerInputElement keyed on key1, with no second key, running block. then
	 * appends it after the receiver's existing elements, and the combined chain is returned.
	 */
	public static final UiModifier pointerInput(UiModifier $this_pointerInput, Object key1, ComposeContentFunction block) {
		SuspendPointerInputElement suspendPointerInputElement = new SuspendPointerInputElement
				(key1, null, block, 6);
		return $this_pointerInput.then(suspendPointerInputElement);
	}
}
