package app.settings;

/** The play level chosen in the preferences ("5" unless set), shared by the play screens. */
public final class PlaySettings {
    public static int playLevel = 5;

    private PlaySettings() {
    }
}
