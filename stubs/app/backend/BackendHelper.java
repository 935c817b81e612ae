package app.backend;

import android.util.Log;

import java.util.concurrent.Executor;

/** Stand-in for the datatransport runtime's executor wrapper (SafeLoggingExecutor): a failing task is logged, not thrown. */
public final class BackendHelper implements Executor {
    private final Executor executor;

    public BackendHelper(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
