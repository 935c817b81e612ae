package c7;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for a Play services internal (API manager and call telemetry) that the merged library code in app.bridge.ResultTask names; only the members it uses. */
public class e_2 {
    /** The clients by key. */
    public final Map<a_2, q_2> j = new HashMap<>();
    public final Handler m = new Handler(Looper.getMainLooper());

    /** Whether call telemetry is reported: not here. */
    public boolean a() {
        return false;
    }
}
