package b7;

import com.google.android.gms.common.api.Status;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public class c_2 extends Exception {
    /** The failed call's status. */
    public Status w;
}
