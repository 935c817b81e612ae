package sync

import android.database.Cursor
import app.auction.AuctionState
import app.auction.Bid
import app.auction.BoardScoreMapper
import app.auction.DealScore
import app.auction.DealState
import app.auction.GameStateMapper
import app.auction.PairSummaryFactory
import app.auction.PlayState
import app.auction.PlayStateReader2
import app.auction.RubberCursorMapper
import app.auction.TableRowReader
import app.auction.TeamPair
import app.auction.TeamPlayer
import app.auction.Trick
import app.auction.TrickCursorMapper
import app.db.DbHelper

// The rows of a lesson's deal in the lessons database: the deal, its players, auction, play and
// score are stored under the lesson's deal id (auction 1, play 0, version 0).

typealias AuctionData = app.bridge.sync.RoundTracker
typealias PlayData = app.bridge.sync.PlayStateBuilder
typealias GameSession = app.bridge.sync.GameController

private const val LESSON_DEAL = "(SELECT deal_id FROM bt_lesson WHERE id = ?)"

private fun args(lessonId: Int) = arrayOf(lessonId.toString())

object DealRepository {
    @JvmStatic
    fun getDealForLesson(lessonId: Int): DealState? =
        DbHelper.queryFirst("SELECT * FROM bt_deal_state WHERE dsid = $LESSON_DEAL AND version = 0", args(lessonId)) {
            RubberCursorMapper.fromCursor(it)
        } as DealState?
}

object PlayerRepository {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getTeamPairsForLesson(lessonId: Int): List<TeamPair> =
        DbHelper.queryList("SELECT team_id, pair_id, version, bidding_system_id, north_south, bidding_system_option_id, " +
            "stopper_convention FROM bt_team_pair WHERE deal_id = $LESSON_DEAL AND version = 0 ORDER BY team_id, pair_id",
            args(lessonId)) { TableRowReader.fromCursor(it) } as List<TeamPair>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getPersonalitiesForLesson(lessonId: Int): List<TeamPlayer> =
        DbHelper.queryList("SELECT team_id, pair_id, player_id, version, feeling_level, name, table_position " +
            "FROM bt_team_player WHERE deal_id = $LESSON_DEAL AND version = 0", args(lessonId)) {
            PairSummaryFactory.fromCursor(it)
        } as List<TeamPlayer>
}

object AuctionRepository {
    @JvmStatic
    fun getAuctionForLesson(lessonId: Int): AuctionState? =
        DbHelper.queryFirst("SELECT * FROM bt_auction_state WHERE asid = $LESSON_DEAL AND auction_id = 1 AND version = 0",
            args(lessonId)) { PlayStateReader2.fromCursor(it) } as AuctionState?

    /** The calls of the lesson's auction in order (the entry before the first call, number 0, left out). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getBidsForLesson(lessonId: Int): List<Bid> =
        DbHelper.queryList("SELECT * FROM bt_bid WHERE auction_state_id = $LESSON_DEAL AND auction_id = 1 AND version = 0 " +
            "AND bid_number > 0 ORDER BY bid_number", args(lessonId)) { GameStateMapper.fromCursor(it) } as List<Bid>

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
    @JvmStatic
    fun getTrickStateForLesson(lessonId: Int): PlayState? =
        DbHelper.queryFirst("SELECT * FROM bt_play_state WHERE psid = $LESSON_DEAL AND auction_id = 1 AND play_id = 0 " +
            "AND version = 0", args(lessonId)) { playStateOf(it) } as PlayState?

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getTricksForLesson(lessonId: Int): List<Trick> =
        DbHelper.queryList("SELECT * FROM bt_trick WHERE play_state_id = $LESSON_DEAL AND auction_id = 1 AND play_id = 0 " +
            "AND version = 0 ORDER BY trick_number", args(lessonId)) { BoardScoreMapper.fromCursor(it) } as List<Trick>

    /** A bt_play_state row, its 41 columns in table order. */
    @JvmStatic
    fun playStateOf(c: Cursor): PlayState {
        fun b(i: Int) = c.getInt(i) != 0
        return PlayState(c.getInt(0), c.getInt(1), c.getInt(2), c.getInt(3), c.getInt(4), c.getInt(5), c.getInt(6),
            c.getInt(7), b(8), c.getInt(9), c.getInt(10), c.getInt(11), c.getString(12), c.getString(13), c.getString(14),
            b(15), b(16), c.getString(17), c.getString(18), b(19), c.getString(20), c.getInt(21), c.getString(22),
            c.getString(23), b(24), b(25), c.getInt(26), c.getLong(27), b(28), b(29), c.getString(30),
            if (c.isNull(31)) null else c.getInt(31), c.getInt(32), c.getString(33), c.getInt(34), b(35), b(36), b(37),
            b(38), b(39), b(40))
    }
}

object ScoreRepository {
    @JvmStatic
    fun getScoreForLesson(lessonId: Int): DealScore? =
        DbHelper.queryFirst("SELECT * FROM bt_deal_score WHERE game_state_id = $LESSON_DEAL AND rubber_id = 0 AND version = 0",
            args(lessonId)) { TrickCursorMapper.fromCursor(it) } as DealScore?
}

object LessonRepository {
    @JvmStatic
    fun lessonExists(lessonId: Int): Boolean =
        DbHelper.queryIntScalar("SELECT COUNT(*) FROM bt_lesson WHERE id = ?", args(lessonId)) > 0
}

/** Where the running game's tricks are read: the trick DAO and the auction played. */
class GamePlay(val database: app.bridge.dao.TrickDao2, val deckId: Int)

/** Rows of one entity type read through a DAO. */
class EntityQuery<T>(private val type: Class<T>, private val database: app.bridge.dao.TrickDao2) {
    /** The rows of play state [playStateId], auction [auctionId] and [version], as [type]. */
    fun list(playStateId: Int, auctionId: Int, version: Int): List<T> =
        database.loadTricks(playStateId, auctionId, version).map { type.cast(it) }
}
