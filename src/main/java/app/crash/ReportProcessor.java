package app.crash;

import app.binding.HeaderLayoutBinding;
import app.tasks.Task;
import app.util.TaskUtils;

/** The other cached-report steps; each finishes at once with the binding it was given. */
public final class ReportProcessor {
    public static Task process(ReportProcessor processor, HeaderLayoutBinding binding) {
        return TaskUtils.completedTask(binding);
    }
}
