/*
 * Adapts the lesson and bundle bodies to the shapes their launchers call. Each function builds a
 * body with a null continuation and wraps it in BodyCall. Where the body writes a cell of another
 * type than the caller's, the function adds a block that copies the body's cell into the caller's.
 * Some functions return the BodyCall for the launcher to run, some return a suspend block, and two
 * run it immediately.
 */
package app.bridge.sync

import app.db.BoolResultRef
import app.db.IntHolder
import app.db.ValueRef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/* The lesson and bundle bodies (DealerDao), as their Kotlin launchers call them. */

internal fun BundleExistsJob(result: BoolResultRef, id: Int): suspend CoroutineScope.() -> Unit = {
    val exists = Ref.BooleanRef()
    BodyCall(BundleExistsJob(exists, id, null))()
    result.value = exists.element
}

/**
 * The inner call resolves by argument count to the three-argument body, not to this function. The
 * body fills a BoolResultRef, and the trailing block moves that value into the caller's
 * Ref.BooleanRef.
 */
internal fun LessonExistsChecker(result: Ref.BooleanRef, id: Int): BodyCall {
    val exists = BoolResultRef()
    return BodyCall(LessonExistsChecker(exists, id, null)) { result.element = exists.value }
}

/**
 * The caller's IntHolder is passed straight to the body, so no copy block is needed.
 */
internal fun CountLessonsJob(owner: DealerDao, result: IntHolder): BodyCall =
    BodyCall(CountLessonsJob(owner, null, result))

/** Runs at once (LaunchTeamTask's block only builds it). */
internal suspend fun LoadDealCoroutine(owner: DealerDao, result: ValueRef) {
    val loaded = Ref.ObjectRef<Any?>()
    // The trailing () invokes the BodyCall before this function returns.
    BodyCall(LoadDealCoroutine(owner, null, loaded)) { result.value = loaded.element }()
}

/** Runs at once (PlayStateLaunchTask2's block only builds it). */
internal suspend fun LoadStatusTask(owner: DealerDao, result: ValueRef) {
    val loaded = wa.s_2()
    BodyCall(LoadStatusTask(owner, null, loaded)) { result.value = loaded.w }()
}

/**
 * This returns a block rather than a BodyCall, so the body is only built when the block runs, and
 * each run builds a fresh one.
 */
internal fun SlideIdLoader(first: Int, second: Int, owner: DealerDao, result: IntHolder): suspend CoroutineScope.() -> Unit =
    { BodyCall(SlideIdLoader(first, second, owner, null, result))() }

internal fun LessonIdByNumberLoader(first: Int, second: Int, owner: DealerDao, result: Ref.IntRef): BodyCall {
    val found = IntHolder()
    // The body writes an IntHolder, and this block copies its value into the caller's Ref.IntRef.
    return BodyCall(LessonIdByNumberLoader(first, second, owner, null, found)) { result.element = found.value }
}

internal fun AllItemsLoader(owner: DealerDao, result: ValueRef): suspend CoroutineScope.() -> Unit =
    { BodyCall(AllItemsLoader(owner, null, result))() }

internal fun QueryRangeTask(owner: DealerDao, slide: Slide, result: ValueRef): BodyCall {
    val loaded = wa.s_2()
    return BodyCall(QueryRangeTask(owner, slide, null, loaded)) { result.value = loaded.w }
}

/**
 * result is assigned from the body's Ref.ObjectRef only after the BodyCall invocation has
 * returned.
 */
internal fun LoadQueryJob(index: Int, owner: DealerDao, slide: Slide, result: ValueRef): suspend CoroutineScope.() -> Unit = {
    val loaded = Ref.ObjectRef<Any?>()
    BodyCall(LoadQueryJob(index, owner, slide, null, loaded))()
    result.value = loaded.element
}
