package app.api;

import com.google.android.gms.common.ConnectionResult;

/* Stand-in for the Play services client-entry internal that the merged library code in app.billing.ExportWriter names; only the member it calls. */
public interface ApiClientEntry {
    void onConnectionFailed(ConnectionResult result);
}
