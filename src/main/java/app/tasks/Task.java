package app.tasks;

/** A background job's result (holds the Play services task it stands for). */
public class Task {
    public final com.google.android.gms.tasks.Task<Object> task;

    public Task(com.google.android.gms.tasks.Task<Object> task) {
        this.task = task;
    }
}
