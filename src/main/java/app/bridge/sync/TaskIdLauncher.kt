package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs [LessonExistsChecker] on the shared scope and waits for it. */
internal class TaskIdLauncher(
    private val owner: Ref.BooleanRef,
    private val taskId: Int
) {

    suspend operator fun invoke() {
        // Uses the shared DealerDao.scope2 rather than an owner's scope; join waits for the check.
        DealerDao.scope2
            .launch { LessonExistsChecker(owner, taskId)() }
            .join()
    }
}
