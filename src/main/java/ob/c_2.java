package ob;

import timber.log.Timber;

/** Timber's forest: a(t) = Timber.e(t). */
public final class c_2 {
    public static void a(Throwable throwable) {
        Timber.e(throwable);
    }
}
