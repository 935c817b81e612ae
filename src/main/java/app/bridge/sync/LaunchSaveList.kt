/*
 * Starts SaveListAltCoroutine with the items and callback on the lesson repository's dispatcher
 * scope and suspends until that coroutine finishes.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Launches list save in a coroutine. */
internal class LaunchSaveList(
    private val owner: LessonRepository,
    private val items: List<Any?>,
    private val callback: Ref.BooleanRef
) {

    suspend operator fun invoke() {
        owner.dispatcher
            .launch { SaveListAltCoroutine(owner, items, callback)() }
            .join()
    }
}
