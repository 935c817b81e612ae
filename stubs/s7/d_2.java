package s7;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public interface d_2 {
    /** The task is complete. */
    void b(i_2 task);
}
