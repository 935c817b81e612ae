package app.bridge.ui;

public abstract class TutorDefaults {
    /**
     * A single shared instance, created when the class loads.
     */
    public static final OddsHeader defaultTutorSettings = new OddsHeader();
}
