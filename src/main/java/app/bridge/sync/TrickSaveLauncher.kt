package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs [LessonIdByNumberLoader] on the owner's scope and waits for it. */
internal class TrickSaveLauncher(
    private val trickIndex: Int,
    private val seatIndex: Int,
    private val owner: DealerDao,
    private val callback: Ref.IntRef
) {

    suspend operator fun invoke() {
        // The task run here is LessonIdByNumberLoader; join waits so callback holds its result on
        // return.
        DealerDao.scope
            .launch { LessonIdByNumberLoader(trickIndex, seatIndex, owner, callback)() }
            .join()
    }
}
