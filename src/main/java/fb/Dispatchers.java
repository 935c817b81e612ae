/*
 * Exposes the kotlinx coroutine dispatchers as static fields, each read once when the class loads.
 */
package fb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx.coroutines.Dispatchers as the fields the files read. */
public class Dispatchers {

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    /**
     * Default and DEFAULT hold the same scheduler instance, so work sent under either name runs on
     * the shared default pool.
     */
    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();
}
