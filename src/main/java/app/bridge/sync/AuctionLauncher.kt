package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs [DaoTableCheckTask] on the owner's scope and waits for it. */
internal class AuctionLauncher(
    private val owner: ObservableEntityHolder<*>,
    private val callback: Ref.BooleanRef
) {

    /**
     * Waits on join so the callback flag is set before this returns.
     */
    suspend operator fun invoke() {
        owner.scope
            .launch { DaoTableCheckTask(owner, callback)() }
            .join()
    }
}
