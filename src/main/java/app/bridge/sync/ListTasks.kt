package app.bridge.sync

import app.db.BoolResultRef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/*
 * The blocking operations of ListRepository, each run through the launcher of its body; result
 * tells whether the body succeeded.
 */

/** Deletes the rows of version id (ScoreSyncJob). */
fun refreshListTask(id: Int, repository: ListRepository<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    ScoreSyncJob(id, repository, done)()
    result.element = done.value
}

/** Loads the rows of the two keys into items (RunTeamScope). */
fun fetchRangeTask(first: Int, second: Int, repository: ListRepository<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    RunTeamScope(first, second, repository, done)()
    result.element = done.value
}

/** Writes each item: update or insert (ResetLaunchTask). */
fun saveAllTask(repository: ListRepository<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    ResetLaunchTask(repository, done).run()
    result.element = done.value
}
