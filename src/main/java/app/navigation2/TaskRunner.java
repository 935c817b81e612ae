package app.navigation2;

/** Runs a load task of the lesson screens to its end before the caller goes on. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Runnable task) {
        task.run();
    }
}
