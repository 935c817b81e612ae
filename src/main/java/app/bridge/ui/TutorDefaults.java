/*
 * Holds one shared DealSettingsProvider, created once with arguments 2 and 0.
 */
package app.bridge.ui;

public abstract class TutorDefaults {
    public static final DealSettingsProvider defaultTutorSettings = new DealSettingsProvider(2, 0);
}
