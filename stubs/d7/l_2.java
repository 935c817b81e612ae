package d7;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    /** The telemetry configuration. */
    public static l_2 l() {
        return INSTANCE;
    }
}
