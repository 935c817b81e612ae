package logging;

import timber.log.Timber;

/** Timber's forest under the name the code uses: log(t) = Timber.e(t), error(m, args) = Timber.e(m, args). */
public final class ErrorLogger {
    public static final Forest forest = new Forest();

    public static void log(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    /** Timber.Forest's d/i/w under longer names. */
    public static final class Forest {
        public void debug(String message, Object... args) {
            Timber.d(message, args);
        }

        public void info(String message, Object... args) {
            Timber.i(message, args);
        }

        public void warn(String message, Object... args) {
            Timber.w(message, args);
        }
    }
}
