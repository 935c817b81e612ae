package b9;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.quamelio.bridgetutor.MainApplication;

/**
 * Stand-in for the crash-reporting service (Firebase Crashlytics) under the name the app uses:
 * a() = getInstance(), b(t) = recordException(t), log(m) = log(m). The main code sets up no Firebase
 * project (its config can't be had here), so with no Firebase app the report goes to the Android log;
 * where a Firebase app is set up (a test may do it), the real Crashlytics receives it.
 */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    private static boolean firebaseSetUp() {
        return MainApplication.instance != null && !FirebaseApp.getApps(MainApplication.instance).isEmpty();
    }

    public void b(Throwable throwable) {
        if (firebaseSetUp()) {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } else {
            Log.e("CrashReport", "recorded exception", throwable);
        }
    }

    public void log(String message) {
        if (firebaseSetUp()) {
            FirebaseCrashlytics.getInstance().log(message);
        } else {
            Log.i("CrashReport", message);
        }
    }
}
