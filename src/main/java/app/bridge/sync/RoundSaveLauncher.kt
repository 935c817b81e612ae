package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs [RoundSaveTask] on the owner's scope and waits for it. */
internal class RoundSaveLauncher(
    private val roundIndex: Int,
    private val owner: DealerDao,
    private val callback: Ref.IntRef
) {

    suspend operator fun invoke() {
        // join keeps the caller suspended until RoundSaveTask has written its result to callback.
        DealerDao.scope
            .launch { RoundSaveTask(roundIndex, owner, callback)() }
            .join()
    }
}
