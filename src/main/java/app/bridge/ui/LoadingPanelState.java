/*
 * Holds one shared DealSettingsProvider, built once with arguments 3 and 0.
 */
package app.bridge.ui;

public abstract class LoadingPanelState {
   public static final DealSettingsProvider loading = new DealSettingsProvider(3, 0);
}
