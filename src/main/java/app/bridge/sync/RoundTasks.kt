package app.bridge.sync

import app.bridge.dao.DealScoreDao
import app.db.BoolResultRef
import kotlinx.coroutines.CoroutineScope

/*
 * The jobs of RoundDao over its list dao (a DealScoreDao: the rows of one state); result tells
 * whether the dao call went through.
 */

/** recordTrickWin: moves the state's rows to another version (updateVersion). */
fun updateVersionTask(stateId: Int, version: Int, owner: RoundDao<*>, result: BoolResultRef): suspend CoroutineScope.() -> Unit = {
    result.value = try {
        (owner.dao as DealScoreDao).updateVersion(stateId, version)
        true
    } catch (e: Exception) {
        logging.ErrorLogger.log(e)
        false
    }
}

/** recordTrickAndSeat: deletes the rows of the three keys and clears the holder's value. */
fun deleteByGameStateTask(first: Int, second: Int, third: Int, owner: RoundDao<*>, result: BoolResultRef): suspend CoroutineScope.() -> Unit = {
    result.value = owner.roomListResetLauncher(first, second, third)
}

/** recordTrickPlay: deletes one version of the state's rows. */
fun deleteVersionTask(stateId: Int, version: Int, owner: RoundDao<*>, result: BoolResultRef): suspend CoroutineScope.() -> Unit = {
    roomListLaunchJob(owner, result, stateId, version)
}

/** loadRounds: the rows of the three keys into items. */
fun loadRoundsTask(first: Int, second: Int, third: Int, owner: RoundDao<*>, result: BoolResultRef): suspend CoroutineScope.() -> Unit = {
    result.value = try {
        owner.items = (owner.dao as DealScoreDao).loadTricks(first, second, third)
        true
    } catch (e: Exception) {
        logging.ErrorLogger.log(e)
        false
    }
}
