package store

import android.content.ContentValues
import android.content.Context
import app.auction.AuctionState
import app.auction.BidAuctionState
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
import app.auction.Trick
import app.auction.TrickPlayerView
import app.bridge.bidding.Seat
import app.bridge.sync.LessonTableSyncJob
import app.db.IntHolder
import app.lesson.Lesson
import app.lesson.SlideRaw
import app.navigation2.LessonListingAction
import kotlinx.coroutines.runBlocking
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
     * Saves an imported lesson: its earlier copy is deleted as Delete does (EndTransactionTask), then in
     * one transaction the lesson row is inserted as a new lesson of its bundle (LessonTableSyncJob gives it
     * the next free id, used as its deal id too, and the next number), and under that id its deal
     * (dealer, hands, players), auction (state, calls, snapshots, perceived hands), play (state, tricks,
     * player views, each trick's play state and the seats' views of it), score, slides, questions and
     * answers are written (auction 1, play 0, version 0; slides, questions and answers take the next free
     * ids). False when a write fails.
     */
    @JvmStatic
    fun saveLesson(round: RoundContext): Boolean {
        val lesson = round.scoreSettings
        LessonListingAction.deleteLesson(lesson.id)
        val db = DbHelper.database()
        db.beginTransaction()
        try {
            val saved = IntHolder()
            runBlocking { LessonTableSyncJob(saved, lesson)() }
            if (saved.value <= 0) return false
            val lessonId = lesson.id
            val dealId = lesson.dealId
            deleteDealRows(dealId)
            val deal = round.trickStore
            insert("bt_game_state", deal.state, "gsid" to dealId, "version" to 0)
            // Stored as shown, as the shipped lesson's deal is: played from the last slide, the play menu's Bid waits for it.
            deal.gameState.hasBeenShown = true
            insert("bt_deal_state", deal.gameState, "dsid" to dealId, "version" to 0)
            for (pair in deal.bids) insert("bt_team_pair", pair as TeamPair, "deal_id" to dealId)
            for (player in deal.history) insert("bt_team_player", player as TeamPlayer, "deal_id" to dealId)
            val auction = round.roundTracker
            insert("bt_auction_state", auction.state, "asid" to dealId, "auction_id" to 1, "version" to 0)
            for (bid in auction.scores) insert("bt_bid", bid, "auction_state_id" to dealId, "auction_id" to 1, "version" to 0)
            for (snapshot in auction.playedRounds) {
                // The reader's state after each call names the caller; a lesson's row names the seat to call next,
                // which the bid and bid-info slides read (bid 0, before any call, already names the dealer).
                val values = (snapshot as ContentValuesSource).toContentValues()
                if ((snapshot as BidAuctionState).bidNumber > 0) values.put("next_player", Seat.fromCode(snapshot.nextPlayer).next().code)
                insertRow("bt_bid_auction_state", values, "auction_state_id" to dealId, "auction_id" to 1, "version" to 0)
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
            insertTrickStates(dealId, deal.gameState, play.bids.map { it as Trick }, play.playState)
            insert("bt_deal_score", round.playState, "game_state_id" to dealId, "rubber_id" to 0, "deal_number" to dealId, "version" to 0)
            for (slide in round.trickList) {
                val values = (slide as SlideRaw).toContentValues()
                for (blob in listOf("slide_text_blob", "slide_text_blob_fr")) if (values.getAsByteArray(blob)?.isEmpty() == true) values.putNull(blob)
                insertRow("bt_slide", values, "lesson_id" to lessonId)
            }
            for (question in round.roundList) {
                val q = question as app.lesson.QuizQuestionRawRow
                insertRow("bt_quiz_question", ContentValues().apply {
                    put("slide_number", q.slideNumber)
                    put("question_number", q.number)
                    put("question", q.question)
                    put("question_fr", q.questionFr)
                }, "lesson_id" to lessonId)
            }
            for (answer in round.pendingList) {
                val a = answer as app.lesson.QuizAnswerRaw
                insertRow("bt_quiz_answer", ContentValues().apply {
                    put("slide_number", a.slideNumber)
                    put("question_number", a.questionNumber)
                    put("answer_number", a.answerNumber)
                    put("answer", a.answer)
                    put("answer_fr", a.answerFr)
                    put("explanation", a.explanation)
                    put("explanation_fr", a.explanationFr)
                }, "lesson_id" to lessonId)
            }
            db.setTransactionSuccessful()
            return true
        } catch (e: Exception) {
            return false
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Each trick's play state (as it stands when the trick is won) and the four seats' views of the trick
     * at its last card (the cards in hand, the card in play, the cards played before), as the slides of
     * a trick read them.
     */
    private fun insertTrickStates(dealId: Int, deal: DealState, tricks: List<Trick>, end: PlayState) {
        val played = HashMap<Seat, MutableList<Int>>()
        for (seat in Seat.values()) played[seat] = ArrayList()
        var ns = 0
        var ew = 0
        for (trick in tricks) {
            val cards = intArrayOf(trick.cardLedInt, trick.cardSecondInt, trick.cardThirdInt, trick.cardFourthInt)
            val inPlay = HashMap<Seat, Int>()
            var seat = Seat.fromCode(trick.ledBy)
            for (card in cards) { inPlay[seat] = card; seat = seat.next() }
            if (Seat.fromCode(trick.wonBy).isNorthSouth()) ns++ else ew++
            val state = end.toContentValues()
            for (column in listOf("psid", "deal_number", "play_number")) state.remove(column)
            state.put("ns_tricks", ns)
            state.put("ew_tricks", ew)
            state.put("card_number", 1)
            state.put("led_by", trick.ledBy)
            state.put("next_player", trick.wonBy)
            state.put("next_trick_number", trick.trickNumber)
            state.putNull("opening_lead_int")
            insertRow("bt_trick_play_state", state, "play_state_id" to dealId, "trick_number" to trick.trickNumber,
                "auction_id" to 1, "play_id" to 0, "version" to 0)
            fun hand(seat: Seat) = deal.getHand(seat).filter { it !in played[seat]!! && it != inPlay[seat] }
            for (viewer in Seat.values()) {
                val partner = viewer.partner()
                val lho = viewer.next()
                val rho = viewer.previous()
                insert("bt_trick_player_view", TrickPlayerView(dealId, 1, 0, trick.trickNumber, 3, viewer.code, 0, 0, viewer.code, true,
                    hand(viewer), inPlay[viewer] ?: -1, ArrayList(played[viewer]!!), hand(partner), inPlay[partner] ?: -1,
                    ArrayList(played[partner]!!), hand(lho), inPlay[lho] ?: -1, ArrayList(played[lho]!!), hand(rho),
                    inPlay[rho] ?: -1, ArrayList(played[rho]!!), "", "", ""))
            }
            for ((who, card) in inPlay) played[who]!!.add(card)
        }
    }

    /** Rows of a deal id left by an earlier lesson on the same deal (a lesson replaced after Yes leaves its tricks' rows). */
    private fun deleteDealRows(dealId: Int) {
        val args = arrayOf(dealId.toString())
        for ((table, column) in listOf("bt_trick" to "play_state_id", "bt_player_view" to "play_state_id",
                "bt_trick_play_state" to "play_state_id", "bt_trick_player_view" to "play_state_id",
                "bt_trick_perceived_points" to "play_state_id", "bt_trick_perceived_distributions" to "play_state_id",
                "bt_play_state" to "psid", "bt_bid" to "auction_state_id", "bt_bid_auction_state" to "auction_state_id",
                "bt_perceived_points" to "auction_state_id", "bt_perceived_distributions" to "auction_state_id",
                "bt_auction_state" to "asid", "bt_team_player" to "deal_id", "bt_team_pair" to "deal_id", "bt_team" to "deal_id",
                "bt_deal_score" to "game_state_id", "bt_game_state" to "gsid", "bt_deal_state" to "dsid")) {
            DbHelper.execSql("DELETE FROM $table WHERE $column = ?", args)
        }
    }

    private fun insert(table: String, row: ContentValuesSource, vararg keys: Pair<String, Int>) =
        insertRow(table, row.toContentValues(), *keys)

    /** A row of a table keyed by an id column takes the next free id. */
    private fun insertRow(table: String, values: ContentValues, vararg keys: Pair<String, Int>) {
        for ((column, value) in keys) values.put(column, value)
        if (table in listOf("bt_slide", "bt_quiz_question", "bt_quiz_answer")) values.put("id", DbHelper.nextId(table))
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
