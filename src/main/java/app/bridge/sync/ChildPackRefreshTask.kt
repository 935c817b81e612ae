/*
 * Runs the child-pack refresh body on the owner's coroutine scope and suspends until it finishes;
 * the body reports through the boolean reference.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.async

class ChildPackRefreshTask(private val owner: ItemRepository, private val items: List<Any>, private val result: Ref.BooleanRef) : BlockingLauncher() {
    /** As ItemRepository builds it. */
    constructor(owner: ItemRepository, items: List<Any>, continuation: Continuation<*>?, result: Ref.BooleanRef) : this(owner, items, result)

    override suspend fun run() {
        owner.scope.async { ChildPackRefreshBody.run(owner, items, result) }.await()
    }
}
