package ob;

import timber.log.Timber;

/** Timber's forest under the name the sync code uses: log(t) = Timber.e(t). */
public final class ErrorLogger {
    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }
}
