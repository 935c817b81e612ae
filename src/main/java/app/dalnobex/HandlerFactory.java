/*
 * Creates Handlers whose messages are asynchronous and so are not held back by synchronization
 * barriers.
 */
package app.dalnobex;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory {
    public static Handler createAsync(final Looper looper) {
        return Handler.createAsync(looper);
    }
}
