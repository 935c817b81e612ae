package s7;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public abstract class p extends i_2 {
    /** Whether the task was cancelled. */
    public boolean d;
}
