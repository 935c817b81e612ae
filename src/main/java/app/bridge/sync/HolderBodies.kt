package app.bridge.sync

import app.db.BoolResultRef
import app.db.IntHolder
import app.db.ValueRef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/* The bodies of ObservableEntityHolder's operations, as their Kotlin launchers call them (no continuation; the launcher's own result cell). */

internal fun DaoTableCheckTask(owner: ObservableEntityHolder<*>, result: Ref.BooleanRef): BodyCall {
    val done = BoolResultRef()
    return BodyCall(DaoTableCheckTask(owner, null, done)) { result.element = done.value }
}

internal fun UpsertTask(id: Int, version: Int, holder: ObservableEntityHolder<*>, result: BoolResultRef): BodyCall {
    val done = wa.o_2()
    return BodyCall(UpsertTask(id, version, holder, null, done)) { result.value = done.w }
}

internal fun LoadDealJob(id: Int, version: Int, holder: ObservableEntityHolder<*>, result: BoolResultRef): BodyCall =
    BodyCall(LoadDealJob(id, version, holder, null, result))

internal fun CheckDealJob(id: Int, version: Int, holder: ObservableEntityHolder<*>, result: BoolResultRef): BodyCall =
    BodyCall(CheckDealJob(id, version, holder, null, result))

/** Runs the insert body at once (NestedLaunchTask's block only builds it). */
internal suspend fun UpdateTask(holder: ObservableEntityHolder<*>, result: BoolResultRef) {
    val done = wa.o_2()
    BodyCall(UpdateTask(holder, null, done)) { result.value = done.w }()
}
