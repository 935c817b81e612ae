package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs [DealsLoadTask] on the deals repository's scope and waits for it. */
internal class DealsLoadLauncher(
    private val callback: Ref.ObjectRef<Any?>,
    private val tableIndex: Int,
    private val roundIndex: Int
) {

    suspend operator fun invoke() {
        // Runs on DealsRepository's shared dispatcher; join waits until the task has filled
        // callback.
        DealsRepository.dispatcher
            .launch { DealsLoadTask(callback, tableIndex, roundIndex)() }
            .join()
    }
}
