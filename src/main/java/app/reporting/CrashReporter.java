package app.reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Firebase Crashlytics under the name the application uses. */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
