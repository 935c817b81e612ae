/*
 * Reports whether Google Play services can be used, through the library's GoogleApiAvailability
 * singleton and its version constant.
 */
package a7;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/** GoogleApiAvailability: b = getInstance(), a = GOOGLE_PLAY_SERVICES_VERSION_CODE, b(...) = isGooglePlayServicesAvailable. */
public final class f_2 {
    public static final int a = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final f_2 b = new f_2();

    /**
     * Returns the library's status code for context when the installed services must be at least
     * minVersion.
     */
    public int b(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
