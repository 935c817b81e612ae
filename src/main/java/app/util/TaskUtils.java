/*
 * Wraps a Play services task that has already completed with the given result in the app's Task
 * type.
 */
package app.util;

import app.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Task helpers. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static Task completedTask(Object result) {
        return new Task(Tasks.forResult(result));
    }
}
