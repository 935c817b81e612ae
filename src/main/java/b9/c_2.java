package b9;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** FirebaseCrashlytics: a() = getInstance(), b(t) = recordException(t), log(m) = log(m). */
public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }
}
