package app.gms;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/** Play services availability check (GoogleApiAvailability) under the name the application uses. */
public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();
    public static final int MIN_VERSION = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    /** 0 (ConnectionResult.SUCCESS) when Play services of at least minVersion are usable. */
    public int checkAvailability(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }
}
