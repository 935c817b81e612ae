package app.reporting;

/**
 * Firebase Crashlytics under the name the application uses; hands on to the crash-reporting
 * stand-in (b9.c_2), which reaches Crashlytics where a Firebase app is set up.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        b9.c_2.a().b(throwable);
    }
}
