package d7;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public class k_2 {
    public final int method;
    public final int status;

    public k_2(int method, int status, int detail, long start, long end, String module, String entry, int service, int latency) {
        this.method = method;
        this.status = status;
    }
}
