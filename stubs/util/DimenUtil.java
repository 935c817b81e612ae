package util;

import app.dalnobex.DalnoBexCallback;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class DimenUtil {
    /** The shared profile-installer result callback (logs the result code). */
    public static DalnoBexCallback callback = new DalnoBexCallback() {
        public void onResult(int code, Object data) { android.util.Log.d("ProfileInstaller", "result " + code); }

        public void onProfileCompressed() { }
    };
}
