/*
 * Holds one shared DealSettingsProvider, built once with arguments 0 and 0.
 */
package app.bridge.ui;

public abstract class EmptyPanelState {
   public static final DealSettingsProvider empty = new DealSettingsProvider(0, 0);
}
