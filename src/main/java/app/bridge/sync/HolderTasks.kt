package app.bridge.sync

import app.db.BoolResultRef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/*
 * The blocking operations of ObservableEntityHolder, each run through the launcher of its body;
 * result tells whether the body succeeded.
 */

/**
 * Deletes row (id, version) (every dao's countTricks is that keyed DELETE): startDeal clears both versions of the new
 * deal and importState the old backup before writing them again.
 */
internal fun updateTask(id: Int, version: Int, holder: ObservableEntityHolder<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    holder.dao.countTricks(id, version)
    result.element = true
}

/** Loads row (id, version) into the holder and keeps its LiveData as the holder's source. */
internal fun tryUpdateTask(id: Int, version: Int, holder: ObservableEntityHolder<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    RunInScope(id, version, holder, done)()
    result.element = done.value
}

/** Whether row (id, version) exists. */
internal fun tryInsertTask(id: Int, version: Int, holder: ObservableEntityHolder<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    LessonSyncJob(id, version, holder, done)()
    result.element = done.value
}

/** Stores the held value in its row. */
internal fun saveTask(holder: ObservableEntityHolder<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    NestedLaunchTask(holder, done)
    result.element = done.value
}

/** Publishes the held value again (every caller sets or saves it first; load() gives only a blank value). */
@Suppress("UNCHECKED_CAST")
internal fun refreshTask(holder: ObservableEntityHolder<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val owner = holder as ObservableEntityHolder<Any?>
    owner.dispatchValue()
    result.element = true
}

/**
 * Writes the held value under (id, version), as updateTask: every caller runs it right after setting or saving a
 * fresh value (a blank score sheet, a new deal), which the next load must find.
 */
internal fun deleteTask(id: Int, version: Int, holder: ObservableEntityHolder<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    LaunchPairTask(id, version, holder, done).run()
    result.element = done.value
}
