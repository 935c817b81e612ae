package jalberix;

import com.google.android.gms.common.ConnectionResult;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter and app.billing.ExportWriter names; only the members they use. */
public interface BackendConfig {
    /** Hands a connection result on (app.billing.ExportWriter posts it to its manager's listener). */
    default void dispatch(ConnectionResult result) {
    }
}
