package sync

import app.auction.AuctionState
import app.auction.Bid
import app.auction.DealScore
import app.auction.DealState
import app.auction.PlayState
import app.auction.TeamPair
import app.auction.TeamPlayer
import app.auction.Trick
import app.bridge.sync.AuctionStateLoader
import app.bridge.sync.BodyCall
import app.bridge.sync.DealScoreLoader
import app.bridge.sync.LoadDealStateTask
import app.bridge.sync.LoadLessonBidsCoroutine
import app.bridge.sync.LoadTricksJob
import app.bridge.sync.PlayStateLoader2
import app.bridge.sync.PlayerListLoader
import app.bridge.sync.TaskIdLauncher
import app.bridge.sync.TeamPairListLoader
import app.db.ValueRef
import kotlin.jvm.internal.Ref

// The rows of a lesson's deal in the lessons database, read by the lesson loaders of app.bridge.sync
// (each a body run in place, its result handed back).

typealias AuctionData = app.bridge.sync.RoundTracker
typealias PlayData = app.bridge.sync.PlayStateBuilder
typealias GameSession = app.bridge.sync.GameController

object DealRepository {
    suspend fun getDealForLesson(lessonId: Int): DealState? {
        val result = wa.s_2()
        BodyCall(LoadDealStateTask(result, lessonId, null))()
        return result.w as DealState?
    }
}

object PlayerRepository {
    @Suppress("UNCHECKED_CAST")
    suspend fun getTeamPairsForLesson(lessonId: Int): List<TeamPair> {
        val result = ValueRef()
        BodyCall(TeamPairListLoader(result, lessonId, null))()
        return result.value as List<TeamPair>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getPersonalitiesForLesson(lessonId: Int): List<TeamPlayer> {
        val result = ValueRef()
        BodyCall(PlayerListLoader(result, lessonId, null))()
        return result.value as List<TeamPlayer>
    }
}

object AuctionRepository {
    suspend fun getAuctionForLesson(lessonId: Int): AuctionState? {
        val result = wa.s_2()
        BodyCall(AuctionStateLoader(result, lessonId, null))()
        return result.w as AuctionState?
    }

    /** The calls of the lesson's auction in order (the entry before the first call, number 0, left out). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBidsForLesson(lessonId: Int): List<Bid> {
        val result = Ref.ObjectRef<Any?>()
        BodyCall(LoadLessonBidsCoroutine(result, lessonId, null))()
        return result.element as List<Bid>
    }

    /** The calls of the running game's current deal, auction [auctionId], in order. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getBids(auctionId: Int): List<Bid> {
        val game = app.bridge.sync.GameController.instance ?: return emptyList()
        val deal = game.state.lastTrick() ?: return emptyList()
        return game.state.bundleDao.loadTricks(deal.dsid, auctionId, 0) as List<Bid>
    }
}

object PlayRepository {
    suspend fun getTrickStateForLesson(lessonId: Int): PlayState? {
        val result = ValueRef()
        BodyCall(PlayStateLoader2(result, lessonId, null))()
        return result.value as PlayState?
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getTricksForLesson(lessonId: Int): List<Trick> {
        val result = ValueRef()
        BodyCall(LoadTricksJob(result, lessonId, null))()
        return result.value as List<Trick>
    }
}

object ScoreRepository {
    suspend fun getScoreForLesson(lessonId: Int): DealScore? {
        val result = ValueRef()
        BodyCall(DealScoreLoader(result, lessonId, null))()
        return result.value as DealScore?
    }
}

object LessonRepository {
    suspend fun lessonExists(lessonId: Int): Boolean {
        val result = Ref.BooleanRef()
        TaskIdLauncher(result, lessonId)()
        return result.element
    }
}

/** Where the running game's tricks are read: the trick DAO and the auction played. */
class GamePlay(val database: app.bridge.dao.TrickDao2, val deckId: Int)

/** Rows of one entity type read through a DAO. */
class EntityQuery<T>(private val type: Class<T>, private val database: app.bridge.dao.TrickDao2) {
    /** The rows of play state [playStateId], auction [auctionId] and [version], as [type]. */
    fun list(playStateId: Int, auctionId: Int, version: Int): List<T> =
        database.loadTricks(playStateId, auctionId, version).map { type.cast(it) }
}
