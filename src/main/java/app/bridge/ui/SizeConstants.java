/*
 * Shares one DealSettingsProvider built with the arguments 1 and 0.
 */
package app.bridge.ui;

public abstract class SizeConstants {
    public static final DealSettingsProvider DEFAULT_SIZE = new DealSettingsProvider(1, 0);
}
