package app.bridge.sync

import app.auction.Bid
import app.auction.Trick
import app.bridge.dao.TrickDao2
import app.db.BoolResultRef
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/*
 * Launchers the list repositories hand to runBlocking, built as the repositories build them.
 */

/** GameRepository.fetchGame: the bid of the four keys into result (BidLoader), null when absent. */
class FetchBidJob(
    private val auctionStateId: Int,
    private val auctionId: Int,
    private val bidNumber: Int,
    private val version: Int,
    private val owner: GameRepository,
    continuation: Continuation<*>?,
    private val result: Ref.ObjectRef<Bid?>
) : BlockingLauncher() {
    override suspend fun run() {
        owner.scope.launch { BidLoader(auctionStateId, auctionId, bidNumber, version, owner, result).run() }.join()
    }
}

/** DirectionCache.queryDirections: the tricks of the four keys into items (TrickQuery). */
class TrickLaunchJob(
    private val id: Int,
    private val auctionId: Int,
    private val dealNumber: Int,
    private val ownerId: Int,
    private val owner: DirectionCache,
    continuation: Continuation<*>?,
    private val flag: wa.o_2
) : BlockingLauncher() {
    override suspend fun run() {
        val done = BoolResultRef()
        owner.scope.launch { TrickQuery(id, auctionId, dealNumber, ownerId, owner, done)() }.join()
        flag.w = done.value
    }
}

/** DirectionCache.normalizeDirections: writes one trick, updating its row when it exists. */
class TrickSaveJob(
    private val owner: DirectionCache,
    private val trick: Trick,
    continuation: Continuation<*>?,
    private val flag: wa.o_2
) : BlockingLauncher() {
    override suspend fun run() {
        owner.scope.launch {
            flag.w = try {
                val dao = owner.dao as TrickDao2
                if (dao.existsTrick(trick.playStateId, trick.auctionId, trick.playId, trick.trickNumber, trick.version)) {
                    dao.update(trick)
                } else {
                    dao.insert(trick)
                }
                true
            } catch (e: Exception) {
                logging.ErrorLogger.log(e)
                false
            }
        }.join()
    }
}

/** ItemCache.queryItems: the perceived distributions of the four keys into items. */
class BidUpdateJob(
    private val auctionStateId: Int,
    private val auctionId: Int,
    private val bidNumber: Int,
    private val version: Int,
    private val owner: ItemCache,
    continuation: Continuation<*>?,
    private val flag: wa.o_2
) : BlockingLauncher() {
    override suspend fun run() {
        owner.scope.launch {
            flag.w = try {
                val dao = owner.dao as app.bridge.dao.PerceivedDaoImpl
                owner.items = dao.findByStateAuctionBidAndVersion(auctionStateId, auctionId, bidNumber, version).toMutableList()
                true
            } catch (e: Exception) {
                logging.ErrorLogger.log(e)
                false
            }
        }.join()
    }
}
