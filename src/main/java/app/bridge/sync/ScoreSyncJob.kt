package app.bridge.sync

import app.db.BoolResultRef
import kotlinx.coroutines.launch

/** Runs [RemoveLessonJob] on the holder's scope and waits for it to finish. */
class ScoreSyncJob(private val id: Int, private val result: RepositoryHolder, private val ctx: BoolResultRef) {
    suspend operator fun invoke() {
        // Here result is the holder and ctx is the flag that RemoveLessonJob reports into.
        result.scope.launch { RemoveLessonJob(id, result, ctx)() }.join()
    }
}
