package c7;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public class v_2 {
    public final d7.k_2 invocation;

    public v_2(d7.k_2 invocation, int method, long delay, int batch) {
        this.invocation = invocation;
    }
}
