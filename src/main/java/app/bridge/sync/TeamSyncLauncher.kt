package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs [SaveListCoroutine] on the team repository's scope and waits for it. */
internal class TeamSyncLauncher(
    private val callback: Ref.ObjectRef<Any?>,
    private val tableIndex: Int
) {

    suspend operator fun invoke() {
        // Runs on the repository's shared dispatcher and waits, so callback is set on return.
        TeamPairSyncRepository.dispatcher
            .launch { SaveListCoroutine(callback, tableIndex)() }
            .join()
    }
}
