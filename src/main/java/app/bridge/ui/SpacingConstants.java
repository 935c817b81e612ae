/*
 * Shares one DealSettingsProvider built with the arguments 4 and 0.
 */
package app.bridge.ui;

public abstract class SpacingConstants {
    public static final DealSettingsProvider LARGE_SIZE = new DealSettingsProvider(4, 0);
}
