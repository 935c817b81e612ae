/*
 * An abstract class with no members, state or behaviour.
 */
package app.bridge.sync;

public abstract class EnumSwitchMaps {
}
