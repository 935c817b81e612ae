/*
 * Launches DalnoBex off the calling thread in two hops. A kind 0 task creates a one-thread pool
 * and hands it a kind 1 copy of itself. That copy, like any kind other than 0, calls
 * DimenUtil.launchDalnoBex with a fresh TaskExecutor and the shared bootstrapMode.
 */
package app.dalnobex;

import android.content.Context;

import executors.TaskExecutor;

import util.DimenUtil;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileBackgroundTask implements Runnable {
    public final int kind;
    public final Context context;

    public ProfileBackgroundTask(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // A core size of 0 with an unbounded queue still starts one worker for the first
                // task, and the zero keep-alive lets that worker end once it is idle.
                new ThreadPoolExecutor(
                        0,
                        1,
                        0,
                        TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>()
                )
                    .execute(
                            new ProfileBackgroundTask(this.context, 1)
                    );
                return;
            }
            default: {
                DimenUtil.launchDalnoBex(
                        this.context,
                        new TaskExecutor(5),
                        DimenUtil.bootstrapMode,
                        false
                );
            }
        }
    }
}
