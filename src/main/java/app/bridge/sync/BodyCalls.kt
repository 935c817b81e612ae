package app.bridge.sync

import app.db.BoolResultRef
import app.db.IntHolder
import app.db.ValueRef
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/* Other bodies, as their Kotlin launchers call them (no continuation; the launcher's own result cell). */

/** The perceived points query as LaunchTrickTask calls it, run in place. */
internal suspend fun PerceivedPointsQueryCoroutine(auctionStateId: Int, auctionId: Int, bidNumber: Int, version: Int, owner: LessonRepository2, result: BoolResultRef) {
    val done = Ref.BooleanRef()
    coroutineScope { perceivedPointsQueryCoroutine(auctionStateId, auctionId, bidNumber, version, owner, done)(this) }
    result.value = done.element
}

/** ItemRepository.saveAll2's body: inserts the trick player views in one call. */
internal object ChildPackRefreshBody {
    fun run(owner: ItemRepository, items: List<Any>, result: Ref.BooleanRef) {
        result.element = try {
            (owner.dao as app.bridge.dao.TrickPlayerDao).insertAll(items)
            true
        } catch (e: Exception) {
            logging.ErrorLogger.log(e)
            false
        }
    }
}


/** Runs at once (DealStateLaunchTask's block only builds it). */
internal suspend fun EnsureTeamTask(result: BoolResultRef, team: app.auction.Team, dealId: Int) {
    val done = wa.o_2()
    BodyCall(EnsureTeamTask(done, team, dealId, null)) { result.value = done.w }()
}

internal fun BoardListLoader(result: ValueRef, first: Int, second: Int): BodyCall =
    BodyCall(BoardListLoader(result, first, second, null))

internal fun LoadDealStateByIdTask(result: ValueRef, id: Int): BodyCall {
    val loaded = wa.s_2()
    return BodyCall(LoadDealStateByIdTask(loaded, id, null)) { result.value = loaded.w }
}

internal fun LoadResultJob(result: ValueRef, source: app.bridge.dao.TrickSource, first: Int, second: Int): BodyCall =
    BodyCall(LoadResultJob(result, source, first, second, null))

internal fun SaveListAltCoroutine(owner: LessonRepository, items: List<Any?>, result: Ref.BooleanRef): BodyCall {
    val done = BoolResultRef()
    return BodyCall(SaveListAltCoroutine(owner, items, null, done)) { result.element = done.value }
}


/** Runs at once (LaunchAuctionTask's block only builds it). */
internal suspend fun TrickDistributionInsertCoroutine(first: Int, second: Int, third: Int, fourth: Int, owner: DealRepository2, result: BoolResultRef) {
    val done = Ref.BooleanRef()
    coroutineScope { trickDistributionInsertCoroutine(first, second, third, fourth, owner, done)(this) }
    result.value = done.element
}

/** playerViewLoader as launchPlayStateSave builds it: keys first, then the seat, owner and flag. */
internal fun PlayerViewLoader(dealId: Int, teamId: Int, pairId: Int, playerId: Int, seat: app.bridge.bidding.Seat, owner: DealRepository, result: BoolResultRef): suspend CoroutineScope.() -> Unit =
    { playerViewLoader(result, owner, dealId, teamId, pairId, seat, playerId) }

/** teamPlayerLoader as launchTeamPlayerSync builds it. */
internal fun TeamPlayerLoader(teamId: Int, pairId: Int, playerId: Int, version: Int, owner: TeamPlayerExistsChecker, dealId: Int?, result: BoolResultRef): suspend CoroutineScope.() -> Unit =
    { teamPlayerLoader(result, owner, teamId, pairId, playerId, version, dealId) }

/** bidSystemSaver as launchTrickPointsSave builds it: the call's auction id comes first, its auction state id second. */
internal fun BidSystemSaver(auctionId: Int, auctionStateId: Int, bidNumber: Int, version: Int, owner: LessonRepository3, result: BoolResultRef): suspend CoroutineScope.() -> Unit =
    { bidSystemSaver(result, owner, auctionStateId, auctionId, bidNumber, version) }

/** BidInfoQueryTask as boardSyncCoroutine launches it, with an object cell. */
internal fun BidInfoQueryTask(first: Int, next: Int, round: Int, index: Int, checker: BidInfoExistenceChecker, result: Ref.ObjectRef<Any?>): suspend CoroutineScope.() -> Unit = {
    val found = ValueRef()
    BidInfoQueryTask(first, next, round, index, checker, found)
    result.element = found.value
}

/** DealRepository's insertAll body (SaveListCoroutine). */
internal fun SaveBidsTask(owner: DealRepository, items: List<Any?>, result: Ref.BooleanRef): BodyCall {
    val done = BoolResultRef()
    return BodyCall(SaveListCoroutine(owner, items, null, done)) { result.element = done.value }
}

/** DealRepository2's insertAll body (SaveListCoroutine2). */
internal object SaveTeamListBody {
    suspend fun run(owner: DealRepository2, items: List<Any?>, result: Ref.BooleanRef) {
        BodyCall(SaveListCoroutine2(owner, items, null, result))()
    }
}

/** The play state of the three keys (loadPlayStateTask). */
internal fun RunSyncJob(result: ValueRef, dao: app.bridge.dao.TrickDao, first: Int, second: Int, third: Int): suspend () -> Unit =
    { dao.loadPlayStateTask(result, first, second, third) }

internal fun QueryPlayStateCoroutine(result: ValueRef, source: app.bridge.dao.TrickSource, first: Int, second: Int, third: Int): suspend CoroutineScope.() -> Unit =
    { (source as app.bridge.dao.TrickDao).loadPlayStateTask(result, first, second, third) }

/** The board score of the four keys (BoardScoreLoader), into an object cell. */
internal fun DeleteStatement(first: Int, second: Int, third: Int, fourth: Int, owner: RoundDao<*>, result: Ref.ObjectRef<Any?>): suspend () -> Unit = {
    val found = ValueRef()
    BoardScoreLoader(found, owner, first, second, third, fourth).load()
    result.element = found.value
}

/** Clears the repository's table and items (ClearRoundCoroutine). */
internal fun RepositoryClearTask(repository: ListRepository<*>, result: Ref.BooleanRef): suspend CoroutineScope.() -> Unit = {
    val done = BoolResultRef()
    BodyCall(ClearRoundCoroutine(repository, null, done))()
    result.element = done.value
}

/** Runs at once (LaunchAndAwaitTask's block only builds it): the team pair upsert for a deal. */
internal suspend fun TeamPairUpsertCoroutine(result: BoolResultRef, teamPair: app.auction.TeamPair, dealId: Int) {
    val done = Ref.BooleanRef()
    coroutineScope { teamPairUpsertCoroutine(done, teamPair, dealId)(this) }
    result.value = done.element
}

/** PlayStateLoader2 as launchPageClear launches it. */
internal fun PlayStateLoader2(result: ValueRef, lessonId: Int): suspend CoroutineScope.() -> Unit =
    { BodyCall(PlayStateLoader2(result, lessonId, null))() }

/** TeamPairListLoader as launchPageLoad launches it. */
internal fun TeamPairListLoader(result: ValueRef, lessonId: Int): suspend CoroutineScope.() -> Unit =
    { BodyCall(TeamPairListLoader(result, lessonId, null))() }

/** DealScoreLoader as WorkerStarter runs it. */
internal fun DealScoreLoader(result: ValueRef, lessonId: Int): BodyCall = BodyCall(DealScoreLoader(result, lessonId, null))

/** LessonListByDaoLoader as WorkerLauncher runs it (the team-player DAO is the Room one). */
internal fun LessonListByDaoLoader(result: ValueRef, dao: app.bridge.dao.TeamPlayerDao, teamId: Int): BodyCall =
    BodyCall(LessonListByDaoLoader(result, dao as app.bridge.dao.TeamPlayerDaoImpl, teamId, null))
