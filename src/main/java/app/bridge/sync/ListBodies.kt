package app.bridge.sync

import app.db.BoolResultRef
import app.db.IntHolder
import app.db.ValueRef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/* The bodies of ListRepository's operations, as their Kotlin launchers call them. */

internal fun RemoveLessonJob(id: Int, holder: ListRepository<*>, result: BoolResultRef): BodyCall =
    BodyCall(RemoveLessonJob(id, holder, null, result))

/** fetchRange's body: all rows of the two keys into items (LoadSessionJob). */
internal fun TeamScopeJob(first: Int, second: Int, holder: ListRepository<*>, result: BoolResultRef): BodyCall =
    BodyCall(LoadSessionJob(first, second, holder, null, result))

internal fun SplitAndPersistTask(repository: ListRepository<*>, result: BoolResultRef): BodyCall {
    val done = wa.o_2()
    return BodyCall(SplitAndPersistTask(repository, null, done)) { result.value = done.w }
}

internal fun SaveEntriesCoroutine(repository: ListRepository<*>): suspend CoroutineScope.() -> Unit =
    { BodyCall(SaveEntriesCoroutine(repository, null))() }
