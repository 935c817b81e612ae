/*
 * Runs a Runnable on the next display frame of the calling thread's Choreographer.
 */
package app.dalnobex;

import android.view.Choreographer;

import frame.FrameCallbackAdapter;

public abstract class FrameCallbacks {
    public static void postFrame(
            final Runnable runnable
    ) {
        // getInstance needs a Looper on the calling thread, and throws IllegalStateException
        // without one.
        Choreographer
                .getInstance()
                .postFrameCallback(
                        new FrameCallbackAdapter(runnable, 1)
                );
    }
}
