package app.bridge.sync

import app.bridge.dao.TrickDao
import app.db.BoolResultRef
import app.db.IntHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

/*
 * The bodies the launchers of this package run, handing on to the written coroutine bodies.
 */

/** TeamLaunchTask's body: whether the content DB holds a stored game for the lesson deal. */
internal object TeamLaunchBody {
    fun run(dealId: Int, owner: DealerDao, result: Ref.BooleanRef) {
        CheckGameStateExistsCoroutine(dealId, owner, null, result).invokeSuspend(Unit)
    }
}

/** ReloadTeamTask's body: the selected slide of the lesson bundle manager state. */
internal object ReloadTeamTaskBody {
    fun run(owner: DealerDao, result: Ref.ObjectRef<Any?>) {
        LoadRecordCoroutine(owner, null, result).invokeSuspend(Unit)
    }
}

/** RoundSaveLauncher's body: the id of the first lesson of the bundle (-1 when none). */
internal class RoundSaveTask(
    private val bundleId: Int,
    private val owner: DealerDao,
    private val callback: Ref.IntRef
) {
    operator fun invoke() {
        val lessonId = IntHolder()
        FirstLessonIdLoader(bundleId, owner, null, lessonId).invokeSuspend(Unit)
        callback.element = lessonId.value
    }
}

/**
 * teamLaunchJob's body: writes the holder's new record under (id, key, version), updating the
 * row when one is already stored. outcome is false when the write failed (logged).
 */
internal fun UpdateDealStateFlag(
    id: Int,
    key: Int,
    version: Int,
    owner: SyncActionBase,
    outcome: BoolResultRef
): suspend CoroutineScope.() -> Unit = {
    outcome.value = try {
        // AuctionManager's dao is an AuctionStateDao, TrickPlayPresenter's a TrickDao (as in loadRoomState).
        val dao = owner.dao
        val stored = if (dao is app.bridge.dao.AuctionStateDao) dao.hasAuction(id, key, version) else (dao as TrickDao).hasTrick(id, key, version)
        if (stored) dao.update(owner.value) else dao.insert(owner.value)
        true
    } catch (e: Exception) {
        ErrorLogger.log(e)
        false
    }
}

/**
 * PerceivedLaunchTask's body: deletes the bid_info rows of one call. Its caller
 * (AuctionViewModel.removeCallsAfter) hands the call's auction id first and its auction state id
 * second; the statement binds auction_state_id, auction_id, bid_number, version. ref is false when
 * the delete failed (logged).
 */
internal class BidInfoSaveJob(
    private val auctionId: Int,
    private val auctionStateId: Int,
    private val bidNumber: Int,
    private val version: Int,
    private val repo: BidInfoExistenceChecker,
    private val ref: BoolResultRef
) {
    fun run() {
        ref.value = try {
            (repo.dao as app.bridge.dao.BidInfoDao).database.openHelper.writableDatabase.execSQL(
                "DELETE FROM bid_info WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?",
                arrayOf<Any>(auctionStateId, auctionId, bidNumber, version)
            )
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }
    }
}
