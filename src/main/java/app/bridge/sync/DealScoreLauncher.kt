/*
 * Starts DeleteStatement with the four indices, the owner and the callback on the owner's
 * dispatcher scope, then suspends until it finishes, so the caller reads callback only after the
 * task has run.
 */
package app.bridge.sync

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** Runs [DeleteStatement] on the owner's scope and waits for it. */
internal class DealScoreLauncher(
    private val trickIndex: Int,
    private val seatIndex: Int,
    private val dealIndex: Int,
    private val tableIndex: Int,
    private val owner: RoundDao<*>,
    private val callback: Ref.ObjectRef<Any?>
) {

    suspend operator fun invoke() {
        owner.dispatcher
            .launch { DeleteStatement(trickIndex, seatIndex, dealIndex, tableIndex, owner, callback)() }
            .join()
    }
}
