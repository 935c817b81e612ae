package ob;

import timber.log.Timber;

/** Timber.Tree whose log(priority, tag, message, t) the subclasses implement as f(priority, message, t). */
public abstract class b_2 extends Timber.Tree {
    public abstract void f(int priority, String message, Throwable throwable);

    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        f(priority, message, throwable);
    }
}
