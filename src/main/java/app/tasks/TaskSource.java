package app.tasks;

import com.google.android.gms.tasks.Continuation;
import java.util.concurrent.Executor;

/** A pending job that further work can be chained onto. */
public class TaskSource extends Task {
    public TaskSource(com.google.android.gms.tasks.Task<Object> task) {
        super(task);
    }

    public final Task continueWithTask(Executor executor, Continuation<Object, com.google.android.gms.tasks.Task<Object>> continuation) {
        return new Task(task.continueWithTask(executor, continuation));
    }
}
