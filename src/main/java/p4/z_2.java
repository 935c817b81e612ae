package p4;

import android.content.Context;

import androidx.preference.PreferenceManager;

/** PreferenceManager: b(context) = the default shared preferences file name. */
public final class z_2 {
    private z_2() {
    }

    public static String b(Context context) {
        return new PreferenceManager(context).getSharedPreferencesName();
    }
}
