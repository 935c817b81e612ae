package app.bridge.sync

import app.db.BoolResultRef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The three-key entity holder (SyncActionBase) under the name some bodies use. */
typealias TeamOwner = SyncActionBase

/*
 * The blocking operations of SyncActionBase, each run through the launcher of its body.
 */

/** SyncActionBase.tryInsert: loads row (id, key, version) into the holder (roundSyncLauncher). */
fun roomLoadTask(id: Int, key: Int, version: Int, owner: SyncActionBase, result: BoolResultRef): suspend CoroutineScope.() -> Unit = {
    result.value = owner.roundSyncLauncher(id, key, version)
}

/** SyncActionBase.tryRemove: whether row (id, key, version) exists (RoomStateCheckLauncher). */
fun roomExistsTask(id: Int, key: Int, version: Int, owner: SyncActionBase, result: BoolResultRef): suspend CoroutineScope.() -> Unit = {
    val dao = owner.dao
    if (dao is app.bridge.dao.AuctionStateDao) {
        // The auction state dao answers the three-key question itself (it is no TrickDao).
        result.value = try { dao.hasAuction(id, key, version) } catch (e: Exception) { logging.ErrorLogger.log(e); false }
    } else {
        val found = Ref.BooleanRef()
        RoomStateCheckLauncher(id, key, version, owner, found).run()
        result.value = found.element
    }
}
