package s7;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public abstract class i_2 {
    /** Whether the task succeeded. */
    public abstract boolean d();

    /** The exception the task failed with. */
    public abstract Exception b();
}
