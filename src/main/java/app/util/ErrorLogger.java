package app.util;

import timber.log.Timber;

/** Timber's forest under the name the list loaders use: log(t) = Timber.e(t). */
public final class ErrorLogger {

    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }
}
