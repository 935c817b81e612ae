package app.crash;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

/**
 * Sends the cached crash reports once the pending task is done (Crashlytics sendUnsentReports);
 * the report uploader is not here, so the continuation finishes with the pending result.
 */
public final class CrashReportSender implements Continuation<Object, Task<Object>> {
    public Object controller;
    public Object pendingTask;
    public final Object source;
    public final int kind;
    public final Executor executor;

    public CrashReportSender(Object source, int kind, Executor executor) {
        this.source = source;
        this.kind = kind;
        this.executor = executor;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return Tasks.forResult(task.getResult());
    }
}
