package app.log;

import timber.log.Timber;

/** Timber's forest under the name the billing code uses. */
public final class ErrorLogger {
    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(String message) {
        Timber.e(message);
    }
}
