package app.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Play services API manager internals that the merged library code in app.billing.ExportWriter names; only the members it uses: its handler and its clients by key. */
public class ApiManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<ApiKey, ApiClientEntry> clients = new HashMap<>();
}
