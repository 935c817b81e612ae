package store

import android.content.ContentValues
import android.content.Context
import app.auction.AuctionState
import app.auction.ContentValuesSource
import app.auction.DealState
import app.auction.PlayState
import app.auction.TeamPair
import app.auction.TeamPlayer
import app.bridge.bidding.BidKind
import app.bridge.dao.AuctionStateDaoImpl
import app.bridge.dao.DealStateDao
import app.bridge.dao.PlayDao
import app.bridge.dao.TeamPairDao
import app.bridge.dao.TeamPlayerDaoImpl
import app.bridge.sync.RoundContext
import app.bridge.ui.BidRepository
import app.bridge.ui.DealSettingsProvider
import app.db.DbHelper
import app.lesson.Lesson
import bid.storage.SystemsBid
import com.google.android.gms.internal.measurement.DaoProvider

/** The system bids the PBN lesson import looks up. */
object BidInfoLookup {
    /** The bid of a bs_bid id, or null. */
    @JvmStatic
    fun byId(id: Int): SystemsBid? = BidRepository.findById(id)

    /** The stored bid of a call (pass, double, redouble), or null. */
    @JvmStatic
    fun forCall(call: BidKind): SystemsBid? = BidRepository.findSpecialBid(call)

    /** The plain row of a call as an auction stores it ("PASS", ..., or a bid's code): its pass, double or redouble, or its natural bid. */
    @JvmStatic
    fun forCall(call: String): SystemsBid? = BidKind.values().firstOrNull { it.name == call }?.let { forCall(it) }
        ?: BidRepository.findApprovedBids().firstOrNull { it.bidShortName == call }
}

/** The game database's DAOs, under the names the lesson export uses. */
class DatabaseHandle(@JvmField val db: DaoProvider)

/** Reads and writes whole lessons: the lessons database and the game database's current deal. */
object Repositories {

    /**
     * Saves an imported lesson in one transaction: the lesson's earlier rows are deleted, then its
     * deal (dealer, hands, players), auction (state, calls, snapshots, perceived hands), play
     * (state, tricks, player views), score, lesson, slides, questions and answers are written
     * under the lesson's deal id (auction 1, play 0, version 0). False when a write fails.
     */
    @JvmStatic
    fun saveLesson(round: RoundContext): Boolean {
        val lesson = round.scoreSettings
        val dealId = lesson.dealId
        val db = DbHelper.database()
        db.beginTransaction()
        try {
            DbHelper.deleteGameStateRows(lesson.id)
            DbHelper.deleteLessonRows(lesson.id)
            deleteDealRows(dealId)
            val deal = round.trickStore
            insert("bt_game_state", deal.state, "gsid" to dealId, "version" to 0)
            insert("bt_deal_state", deal.gameState, "dsid" to dealId, "version" to 0)
            for (pair in deal.bids) insert("bt_team_pair", pair as TeamPair, "deal_id" to dealId)
            for (player in deal.history) insert("bt_team_player", player as TeamPlayer, "deal_id" to dealId)
            val auction = round.roundTracker
            insert("bt_auction_state", auction.state, "asid" to dealId, "auction_id" to 1, "version" to 0)
            for (bid in auction.scores) insert("bt_bid", bid, "auction_state_id" to dealId, "auction_id" to 1, "version" to 0)
            for (snapshot in auction.playedRounds) {
                insert("bt_bid_auction_state", snapshot as ContentValuesSource, "auction_state_id" to dealId, "auction_id" to 1, "version" to 0)
            }
            for (points in auction.perceivedPoints) insert("bt_perceived_points", points, "auction_state_id" to dealId, "auction_id" to 1)
            for (lengths in auction.perceivedDistributions) {
                insert("bt_perceived_distributions", lengths, "auction_state_id" to dealId, "auction_id" to 1)
            }
            val play = round.seatStore
            insert("bt_play_state", play.playState, "psid" to dealId, "auction_id" to 1, "play_id" to 0, "version" to 0)
            for (trick in play.bids) insert("bt_trick", trick as ContentValuesSource, "play_state_id" to dealId, "auction_id" to 1, "play_id" to 0)
            for (views in play.trickLists) {
                for (view in views ?: emptyList<Any>()) {
                    insert("bt_player_view", view as ContentValuesSource, "play_state_id" to dealId, "auction_id" to 1, "play_id" to 0)
                }
            }
            insert("bt_deal_score", round.playState, "game_state_id" to dealId, "rubber_id" to 0, "deal_number" to dealId, "version" to 0)
            db.insertOrThrow("bt_lesson", null, ContentValues().apply {
                put("id", lesson.id)
                put("bundle_id", lesson.bundleId)
                put("number", lesson.number)
                put("deal_id", dealId)
                put("bidding_system", lesson.biddingSystemId)
                put("lesson_name", lesson.lessonName)
                put("description", lesson.description)
                put("lesson_name_fr", lesson.lessonNameFr)
                put("description_fr", lesson.descriptionFr)
                put("creator", lesson.creator)
                put("date_created", lesson.dateCreated)
                put("date_modified", lesson.dateModified)
            })
            for (slide in round.trickList) db.insertOrThrow("bt_slide", null, (slide as app.lesson.SlideRaw).toContentValues())
            for (question in round.roundList) {
                val q = question as app.lesson.QuizQuestionRawRow
                db.insertOrThrow("bt_quiz_question", null, ContentValues().apply {
                    put("id", q.id)
                    put("lesson_id", q.lessonId)
                    put("slide_number", q.slideNumber)
                    put("question_number", q.number)
                    put("question", q.question)
                    put("question_fr", q.questionFr)
                })
            }
            for (answer in round.pendingList) {
                val a = answer as app.lesson.QuizAnswerRaw
                db.insertOrThrow("bt_quiz_answer", null, ContentValues().apply {
                    put("id", a.id)
                    put("lesson_id", a.lessonId)
                    put("slide_number", a.slideNumber)
                    put("question_number", a.questionNumber)
                    put("answer_number", a.answerNumber)
                    put("answer", a.answer)
                    put("answer_fr", a.answerFr)
                    put("explanation", a.explanation)
                    put("explanation_fr", a.explanationFr)
                })
            }
            db.setTransactionSuccessful()
            return true
        } catch (e: Exception) {
            return false
        } finally {
            db.endTransaction()
        }
    }

    /** Rows of a deal id left by an earlier lesson on the same deal. */
    private fun deleteDealRows(dealId: Int) {
        val args = arrayOf(dealId.toString())
        for ((table, column) in listOf("bt_trick" to "play_state_id", "bt_player_view" to "play_state_id",
                "bt_play_state" to "psid", "bt_bid" to "auction_state_id", "bt_bid_auction_state" to "auction_state_id",
                "bt_perceived_points" to "auction_state_id", "bt_perceived_distributions" to "auction_state_id",
                "bt_auction_state" to "asid", "bt_team_player" to "deal_id", "bt_team_pair" to "deal_id",
                "bt_deal_score" to "game_state_id", "bt_game_state" to "gsid", "bt_deal_state" to "dsid")) {
            DbHelper.execSql("DELETE FROM $table WHERE $column = ?", args)
        }
    }

    private fun insert(table: String, row: ContentValuesSource, vararg keys: Pair<String, Int>) {
        val values = row.toContentValues()
        for ((column, value) in keys) values.put(column, value)
        DbHelper.database().insertOrThrow(table, null, values)
    }

    /** The lessons of a bundle by number. */
    @JvmStatic
    fun lessonsInBundle(bundleId: Int): List<Lesson> = DbHelper.getLessonsForBundle(bundleId)

    /** The game database's DAOs, null when it cannot be opened. */
    @JvmStatic
    fun openDatabase(context: Context): DatabaseHandle? {
        val database = DealSettingsProvider.getDatabase(context, null) ?: return null
        return DatabaseHandle(DaoProvider(database))
    }

    @JvmStatic
    fun getDeal(dao: DealStateDao, dealId: Int): DealState? = dao.getTrickDetails(dealId, 0) as DealState?

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getTeamPairs(dao: TeamPairDao, version: Int): List<TeamPair> = dao.selectPairsByVersion(version) as List<TeamPair>

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getPersonalities(dao: TeamPlayerDaoImpl, version: Int): List<TeamPlayer> = dao.findByVersion(version) as List<TeamPlayer>

    @JvmStatic
    fun getAuction(dao: AuctionStateDaoImpl, dealId: Int, auctionId: Int): AuctionState? = dao.findTrick(dealId, auctionId, 0)

    @JvmStatic
    fun getTrickState(dao: PlayDao, dealId: Int, auctionId: Int): PlayState? = dao.findTrick(dealId, auctionId, 0) as PlayState?
}
