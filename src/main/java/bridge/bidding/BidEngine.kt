/*
 * Picks one seat's calls in a bridge auction. Candidate bids come from system and convention
 * tables through BidRepository queries, are narrowed by the hand and by what each seat is
 * perceived to hold, and one is chosen either by hand-fit rules or by the expected score of the
 * resulting contract. The constructor copies the manager's bids, system bids, perceived points and
 * distributions and loads the side's team pair; methods then work from those copies, the manager's
 * own lists and its current state. Most table lookups record an empty result in the state and fall
 * back to selectBestContract, which values each legal bid with evaluateContract and
 * computeContractValue; adjustBid or applyCall then weigh the pick against pass, double and
 * redouble. Several methods write flags into the current state, and findAuctionBids,
 * findBidsAfterCalls and addCandidateBids also save and refresh the manager, so the order of calls
 * changes what later lookups see.
 */
package bridge.bidding

import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.AuctionStatus
import app.bridge.bidding.BidKind
import app.bridge.bidding.BiddingSystem
import app.bridge.bidding.CardRank
import app.bridge.bidding.DoubleState
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.bidding.Vulnerability
import app.bridge.bidding.VncCategory
import bid.storage.SystemsBid
import kotlinx.coroutines.runBlocking
import app.bridge.sync.AuctionManager
import app.bridge.sync.TeamPairExistsChecker
import app.auction.Bid
import app.auction.BidSystem
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.TeamPair
import app.bridge2.BridgeHelper
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.bridge.bidding.TableLoader
import app.bridge.ui.BidRepository
import app.scoring.ScoreCalculator
import app.bridge.bidding.BidRules
import app.bridge.bidding.BiddingConventions
import app.bridge.bidding.BiddingStatus
import app.bridge.ui.DealSettingsProvider
import app.bridge.bidding.BidParser
import bid.storage.SystemsExpectedContractValue
import app.bridge.bidding.BidRanking
import app.bridge.bidding.CallRules
import app.auction.AuctionState
import java.util.ArrayList
import java.util.LinkedHashSet
import app.bridge.bidding.Announcement
import app.bridge.bidding.BidCode
import app.bridge.bidding.Card
import app.bridge.bidding.CardSuit
import app.bridge.bidding.ConventionRules
import app.bridge.bidding.NtTryStatus
import app.bridge.bidding.ResponsePlan
import kotlin.math.abs
import kotlin.math.max
import app.auction.BidPrefs
import app.bridge.bidding.StandardBid
import app.auction.Bid as AuctionCall
import app.auction.BidSystem as CallRecord
import app.auction.PerceivedDistributions as PerceivedDistribution

/**
 * Subclasses supply generateBids, listAlternatives, findConventionBids, chooseCall, chooseBidFrom
 * and makeBid. Construction reads the manager's current state and blocks while the team pair
 * record loads, so the manager needs a current state and the record must already exist.
 */
abstract class BidEngine(
    player: Seat,
    dealer: Seat,
    auctionStatePack: AuctionManager,
    biddersHand: IntArray,
    bidCount: Int,
    auctionStatus: String,
    passCount: Int,
    convention: Vulnerability?,
    index: Int,
    dealer2: Int
) {
    @JvmField val seat: Seat
    @JvmField val dealer: Seat
    @JvmField val auction: AuctionManager
    /**
     * Read with !! by isSeatActive and vncCategoryFor, so both need a non-null value. In those
     * methods the enum ordinal, not the name, picks the outcome.
     */
    val convention: Vulnerability?
    @JvmField val hand: IntArray
    @JvmField val bidCount: Int
    @JvmField val label: String
    /**
     * getBidsForStrain and isDoubleInPlay branch on this, testing the values 0, 1 and 2.
     */
    @JvmField val passCount: Int
    /**
     * Treated as an existing score toward 100. contractBonus and updateScoreIfNeeded add a game
     * bonus only when this is above zero and, together with the contract's own score, reaches 100.
     */
    val index: Int
    /**
     * Starts as the manager's perceivedPoints list. Entries are found by who perceives and who is
     * perceived, and the code takes the first match with [0], so a missing pair throws.
     */
    @JvmField var bidHistory: List<PerceivedPoints>
    /**
     * Starts as the manager's perceivedDistributions list, one entry per perceiver, perceived seat
     * and suit. Lookups take [0] and throw when the entry is absent.
     */
    @JvmField var alternatives: List<PerceivedDistributions>
    /**
     * Value of the call under review, written by chooseBid and choosePassOrBid and compared there
     * with the double and redouble scores.
     */
    var currentScore: Float = 0f
    @JvmField var bidMade: Boolean = false
    /**
     * Score of doubling the call under review. chooseBid sets it, and choosePassOrBid resets it to
     * the -10000 it starts at.
     */
    @JvmField var bestScoreLow: Float
    /**
     * Score of redoubling, handled the same way as bestScoreLow.
     */
    @JvmField var bestScoreHigh: Float
    /**
     * Signed adjustment, also exposed as biddingSystem. It picks multiplier, scales contract
     * values by ten percent per unit in computeContractValue, and lowers the point margins
     * adjustBid requires.
     */
    @JvmField val dealer2: Int
    /**
     * Scale on point spreads in updateBidBounds, computeContractValue and updateTargetPoints.
     */
    val multiplier: Float

    /**
     * adjustBid runs its point check only while this is true.
     */
    @JvmField var active: Boolean
    /**
     * Copy of the manager's bids taken at construction, so calls the manager records later are not
     * seen here. canDouble, filterCandidates, isForcedConvention and buildCandidates read
     * auction.bids instead.
     */
    @JvmField val bids: ArrayList<Bid>
    /**
     * Copy of the manager's system bids. The code reads it with the same index as bids
     * (selectBestContract and chooseBid do so), so the two must stay aligned.
     */
    @JvmField val history: ArrayList<BidSystem>
    /**
     * Set in the constructor with the dealer-side flag. candidateBidsNonVul and alerts are the
     * same call with the flag fixed to true and to false.
     */
    @JvmField var candidateBids: ArrayList<BidSystem>
    @JvmField var alerts: ArrayList<BidSystem>
    @JvmField var candidateBidsNonVul: ArrayList<BidSystem>
    /**
     * Team pair record of this seat's side, loaded in the constructor.
     */
    @JvmField var auctionState: TeamPair
    /**
     * These eight fields start at -1, meaning not yet computed. updateTargetPoints fills
     * lastClubsIndex and currentBidIndex for North-South, altTargetPoints and altMinPoints
     * otherwise. updateBidBounds fills callCount and lowerBoundVul for North-South,
     * partnerBidTotal and lowerBoundNonVul otherwise.
     */
    var lastClubsIndex: Int = -1
    var currentBidIndex: Int = -1
    var altTargetPoints: Int = -1
    var altMinPoints: Int = -1
    var callCount: Int = -1
    var lowerBoundVul: Int = -1
    var partnerBidTotal: Int = -1
    var lowerBoundNonVul: Int = -1

    // The same state under the names the other parts of the engine use.
    var perceivedPoints: List<PerceivedPoints>
        get() = bidHistory
        set(value) { bidHistory = value }
    var perceivedDistributions: List<PerceivedDistributions>
        get() = alternatives
        set(value) { alternatives = value }
    /**
     * The same list object as bids, not a further copy.
     */
    val auctionBids: ArrayList<Bid> get() = bids
    val recentCalls: ArrayList<BidSystem> get() = history
    /**
     * Returns dealer2, which chooseBidOverOpponents passes to BidRules as the bidding system.
     */
    val biddingSystem: Int get() = dealer2

    /**
     * Order matters here. auction, dealer and seat must be assigned before buildCandidates runs,
     * because it reads auction.bids and isDealerSide reads dealer and seat.
     */
    init {
        this.seat = player
        this.dealer = dealer
        this.auction = auctionStatePack
        this.convention = convention
        this.hand = biddersHand
        this.bidCount = bidCount
        this.label = auctionStatus
        this.passCount = passCount
        this.index = index
        this.bidHistory = auctionStatePack.perceivedPoints
        this.alternatives = auctionStatePack.perceivedDistributions
        this.bestScoreLow = -10000f
        this.bestScoreHigh = -10000f
        this.dealer2 = dealer2

        // Example: dealer2 = 2 gives 0.5, so a spread of 4 points moves the bounds by 2. Any value
        // outside -2..2 gives 1.
        multiplier = when (dealer2) {
            1 -> 0.75f
            2 -> 0.5f
            -1 -> 1.25f
            -2 -> 1.5f
            else -> 1f
        }

        active = true

        // Copies, so later changes to these lists leave the manager's lists untouched.
        bids = ArrayList(auctionStatePack.bids)
        history = ArrayList(auctionStatePack.systemBids)

        // An argument of 0 keeps the auction order; only -1 reverses the copies.
        candidateBids = buildCandidates(0, isDealerSide())
        candidateBidsNonVul = buildCandidates(0, true)
        alerts = buildCandidates(0, false)

        // Throws when the manager has no current state.
        val d = auctionStatePack.currentState()!!

        // The team and pair ids of this seat's own side select the record to load.
        val teamId = if (player.isNorthSouth()) d.nsTeamId else d.ewTeamId
        val innerPairId = if (player.isNorthSouth()) d.nsPairId else d.ewPairId

        // Loads the pair record for this side synchronously
        val checker = TeamPairExistsChecker(auctionStatePack.teamPairDao)
        var holder: TeamPair? = null
        // runBlocking holds the calling thread until the suspend lookup returns.
        runBlocking {
            holder = checker.findTeamPair(teamId, innerPairId, 0)
        }
        // The cast to the non-null type fails when no record was found, so construction needs an
        // existing team pair.
        auctionState = holder as TeamPair
    }

    /**
     * Keeps, in the given order, each suit where this seat's own perceived length is above three
     * and the hand holds the ace, king or queen, or both jack and ten. Example: Q-x-x-x-x
     * qualifies, J-9-x-x does not. Throws when a suit has no own-perceived entry.
     */
    fun findHonorSuits(set: Set<Char>): Set<Char> {
        var result: Set<Char> = LinkedHashSet()
        for (suitChar in set) {
            // The entry where this seat is both perceiver and perceived holds its own length in
            // the suit.
            val matches = alternatives.filter {
                it.player == seat.code && it.perceivedPlayer == seat.code && it.suit == Suit.fromCode(suitChar).letter
            }
            if (matches.isEmpty()) {
                throw Exception("Should not get here.")
            }
            if (matches[0].length > 3) {
                val cards = BridgeHelper.filterCardsBySuit(hand.toList(), Suit.fromCode(suitChar.toString()))
                if (BridgeHelper.containsAllRanks(cards, listOf(CardRank.CR_ACE))
                    || BridgeHelper.containsAllRanks(cards, listOf(CardRank.CR_KING))
                    || BridgeHelper.containsAllRanks(cards, listOf(CardRank.CR_QUEEN))
                    || BridgeHelper.containsAllRanks(cards, listOf(CardRank.CR_JACK, CardRank.CR_TEN))
                ) {
                    result = result.plus(suitChar)
                }
            }
        }
        return result
    }

    /**
     * Estimates the partnership's combined points and stores a low bound and a target for this
     * side. i1 is taken off partner's perceived points, never going below zero. indexOrInit calls
     * this with 0 and selectBestContract with 2.
     */
    fun updateBidBounds(i1: Int) {
        val a1 = seat
        // [0] throws when there is no own-perceived entry; the same holds for partner's entry
        // below.
        val ownPoints = bidHistory.filter {
            it.player == a1.code && it.perceivedPlayer == a1.code
        }[0].pointCount
        // Own total is the hand's length points plus the own perceived point count.
        val ownTotal = BridgeHelper.countLengthPoints(hand) + ownPoints
        val partnerPoints = bidHistory.filter {
            it.player == a1.code && it.perceivedPlayer == a1.partner().code
        }[0]
        // Example: partner perceived at 11 with i1 = 2 gives 9; with i1 = 12 it gives 0.
        val i2 = maxOf(0, partnerPoints.pointCount - i1)
        val partner = a1.partner()
        val partnerSuits = alternatives.filter {
            it.player == a1.code && it.perceivedPlayer == partner.code
        }
        // Extra length points for every partner suit longer than four cards
        var extraLength = 0
        // Partner's length bonus counts only when all four suits have an entry. Example: partner
        // perceived with six spades and five hearts adds 2 + 1 = 3.
        if (partnerSuits.size == 4) {
            for (distribution in partnerSuits) {
                if (distribution.length > 4) {
                    extraLength += distribution.length - 4
                }
            }
        }
        val partnerTotal = i2 + extraLength
        val spread = partnerPoints.spread
        when {
            a1.isNorthSouth() -> {
                val f = (ownTotal + partnerTotal).toFloat()
                val f1 = spread.toFloat()
                lowerBoundVul = maxOf(0, (f - f1 * multiplier).toInt())
                val upper = minOf(40, (f + f1 * multiplier).toInt())
                // Example: own 14, partner 10, spread 3, multiplier 1 gives lower 21 and upper 27.
                // A spread above 1 weights the lower end twice, (42 + 27) / 3 = 23. With spread 1
                // the bounds are 23 and 25 and the plain midpoint is 24.
                callCount = if (spread > 1) (lowerBoundVul * 2 + upper) / 3 else (upper + lowerBoundVul) / 2
            }

            else -> {
                val f = (ownTotal + partnerTotal).toFloat()
                val f1 = spread.toFloat()
                // The same arithmetic for East-West seats, written to the East-West fields.
                lowerBoundNonVul = maxOf(0, (f - f1 * multiplier).toInt())
                val upper = minOf(40, (f + f1 * multiplier).toInt())
                partnerBidTotal = if (spread > 1) (lowerBoundNonVul * 2 + upper) / 3 else (upper + lowerBoundNonVul) / 2
            }
        }
    }

    /**
     * Turns the seat's system option into a BiddingSystem value; isForcedConvention compares it
     * with BSO_SEF.
     */
    fun getPlayerPosition(): BiddingSystem = BiddingSystem.fromIndex(getDeclarerSeatIndex())

    /**
     * This index is bound to sb.system_id in the system-bid queries and passed as the system id to
     * the repository lookups.
     */
    fun getDeclarerSeatIndex(): Int = auction.currentState()!!.getBiddingSystemOption(seat)

    /**
     * Only i1 = -1 reverses the copies. z goes unchanged to BidRules.rankCandidates. The copies
     * leave the manager's lists untouched.
     */
    fun buildCandidates(i1: Int, z: Boolean): ArrayList<BidSystem> {
        val bids1 = ArrayList(auction.bids)
        val sysBids = ArrayList(auction.systemBids)
        when (i1) {
            -1 -> {
                if (bids1.isNotEmpty()) bids1.reverse()
                if (sysBids.isNotEmpty()) sysBids.reverse()
            }
        }
        val result = BidRules.rankCandidates(z, bids1, sysBids)
        return result
    }

    /**
     * Returns true only for an "Appr" or "Cntr" candidate whose short name is not exempt, when
     * nothing forces the auction on. A true result sends adjustBid to chooseBid and applyCall to
     * choosePassOrBid.
     */
    fun shouldForbidBid(b_: SystemsBid, g_: Bid): Boolean {
        val c_ = auction.currentState()!!
        val a1 = seat
        // forced is true at once when cue bids are allowed and this seat has a cue-bid try, or
        // when it has a slam try.
        val forced = if ((!c_.allowCueBids || !c_.hasCueBidTry(a1)) && !c_.hasSlamTry(a1)) {
            // With an NT try in a one-sided auction for this side, a strain of g_ other than
            // notrump or the agreed suit counts as forced.
            if (c_.hasNtTry(a1)
                && isOneSidedAuction(AuctionStatus.valueOf(c_.auctionStatus))
                && !setOf("NT", c_.getSuitAgreed(a1))
                    .contains(AnnouncementTypes.fromBidCode(g_.bidCode.toInt()).suitCode)
            ) {
                true
            } else {
                // Otherwise the auction is forced when the state says this seat's next call should
                // be BID, GAME or SLAM.
                setOf("BID", "GAME", "SLAM").contains(c_.getNextPlayerShould(a1))
            }
        } else {
            true
        }
        return setOf("Appr", "Cntr").contains(b_.bidType)
                && b_.bidShortName !in BidKind.exemptBidCodes()
                && !forced
    }

    /**
     * Returns zero or one bid: the selectBid path when call i1 is a takeout double, otherwise the
     * best contract with passing and bumps allowed. isTakeoutDouble throws when i1 is past the
     * last call.
     */
    fun getBidsForSeat(i1: Int): List<SystemsBid> {
        var result: List<SystemsBid> = ArrayList()
        if (isTakeoutDouble(i1)) {
            val b_ = selectBid(null, false)
            if (b_ != null) {
                result = listOf(b_)
            }
        } else {
            val b_ = selectBestContract(null, true, true)
            if (b_ != null) {
                result = listOf(b_)
            }
        }
        return result
    }

    fun getBidsForStrain(
        m_: Suit2?,
        i1: Int
    ): List<SystemsBid> {
        var result: List<SystemsBid> = ArrayList()
        val i2 = passCount
        // passCount picks which call to test: call i1 with two passes, call i1 + 2 with none. Any
        // other passCount goes straight to the best-contract path.
        if (i2 == 2 && isTakeoutDouble(i1) || i2 == 0 && isTakeoutDouble(i1 + 2)) {
            // allowTry is true only in the two-pass case.
            val b_ = selectBid(m_, i2 == 2)
            if (b_ != null) {
                result = listOf(b_)
            }
        } else {
            val b_ = selectBestContract(m_, true, true)
            if (b_ != null) {
                result = listOf(b_)
            }
        }
        return result
    }

    companion object {
        /**
         * Maps m_ to a position in list, clubs 0 through spades 3; any other strain gives null.
         * list needs four entries.
         */
        fun selectByStrain(
            m_: Suit2,
            list: List<Suit2>
        ): Suit2? {
            return when (m_) {
                Suit2.BS_CLUBS -> list[0]
                Suit2.BS_DIAMONDS -> list[1]
                Suit2.BS_HEARTS -> list[2]
                Suit2.BS_SPADES -> list[3]
                else -> null
            }
        }

        /**
         * Both kinds of double share one doubled category per vulnerability. Any state other than
         * the three named falls to the plain category.
         */
        fun vncCategory(doubleState: DoubleState, nonVulnerable: Boolean): VncCategory =
            when {
                nonVulnerable ->
                    when (doubleState) {
                        DoubleState.DS_PENALTY_DOUBLED -> VncCategory.VNC_NONVULNERABLE_DOUBLED
                        DoubleState.DS_TAKEOUT_DOUBLED -> VncCategory.VNC_NONVULNERABLE_DOUBLED
                        DoubleState.DS_REDOUBLED -> VncCategory.VNC_NONVULNERABLE_REDOUBLED
                        else -> VncCategory.VNC_NONVULNERABLE
                    }
                else ->
                    when (doubleState) {
                        DoubleState.DS_PENALTY_DOUBLED -> VncCategory.VNC_VULNERABLE_DOUBLED
                        DoubleState.DS_TAKEOUT_DOUBLED -> VncCategory.VNC_VULNERABLE_DOUBLED
                        DoubleState.DS_REDOUBLED -> VncCategory.VNC_VULNERABLE_REDOUBLED
                        else -> VncCategory.VNC_VULNERABLE
                    }
            }

        /**
         * After a notrump call record, drops every 4-level club bid. After any other strain, drops
         * 4-level notrump and, when m_ is set, 5-level notrump too. A null record leaves the list
         * as given.
         */
        fun removeUnsuitableBids(
            m_: Suit2?,
            l_: BidSystem?,
            list0: MutableList<SystemsBid>
        ): List<SystemsBid> {
            var result: List<SystemsBid> = list0
            if (l_ != null) {
                if (l_.suit == "NT") {
                    result = result.filter { !(it.suit == "C" && it.level == "4") }.toMutableList()
                } else {
                    result = result.filter { !(it.suit == "NT" && it.level == "4") }.toMutableList()
                    if (m_ != null) {
                        result = result.filter { !(it.suit == "NT" && it.level == "5") }.toMutableList()
                    }
                }
            }
            return result
        }

        // Picks the suit for the target strain from a table chosen by the bid code and the current suit
        fun mapSuit(code: String, m_: Suit2, m_1: Suit2): Suit2? {
            // Each table leaves m_ unchanged when m_ sits at the table's own position, and
            // otherwise indexes a four-entry list by m_1. Example: table 2 with m_ spades and m_1
            // clubs reads [S, S, H, S][0] and gives spades. computeBidSuggestions uses this to
            // break ties between equal fit lengths.
            return when (Suit2.parseStrain(code).ordinal) {
                0, 4 -> when (m_) {
                    Suit2.BS_CLUBS -> Suit2.BS_CLUBS
                    Suit2.BS_DIAMONDS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_DIAMONDS, Suit2.BS_DIAMONDS, Suit2.BS_DIAMONDS)
                    )
                    Suit2.BS_HEARTS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_DIAMONDS, Suit2.BS_HEARTS, Suit2.BS_HEARTS)
                    )
                    Suit2.BS_SPADES -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_DIAMONDS, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    else -> null
                }
                1 -> when (m_) {
                    Suit2.BS_CLUBS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_DIAMONDS, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    Suit2.BS_DIAMONDS -> Suit2.BS_DIAMONDS
                    Suit2.BS_HEARTS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_HEARTS, Suit2.BS_HEARTS, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    Suit2.BS_SPADES -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_SPADES, Suit2.BS_DIAMONDS, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    else -> null
                }
                2 -> when (m_) {
                    Suit2.BS_CLUBS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_CLUBS, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    Suit2.BS_DIAMONDS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_DIAMONDS, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    Suit2.BS_HEARTS -> Suit2.BS_HEARTS
                    Suit2.BS_SPADES -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_SPADES, Suit2.BS_SPADES, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    else -> null
                }
                3 -> when (m_) {
                    Suit2.BS_CLUBS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_CLUBS, Suit2.BS_CLUBS, Suit2.BS_SPADES)
                    )
                    Suit2.BS_DIAMONDS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_DIAMONDS, Suit2.BS_DIAMONDS, Suit2.BS_SPADES)
                    )
                    Suit2.BS_HEARTS -> selectByStrain(
                        m_1,
                        listOf(Suit2.BS_CLUBS, Suit2.BS_DIAMONDS, Suit2.BS_HEARTS, Suit2.BS_SPADES)
                    )
                    Suit2.BS_SPADES -> Suit2.BS_SPADES
                    else -> null
                }
                else -> null
            }
        }

        // Walks the candidates from the last one back, skipping jumps of more than one level on 20/25 bids
        fun lastAcceptableCandidate(list: List<Pair<SystemsBid, Float>>, g_: Bid): Pair<SystemsBid, Float>? {
            // The walk starts at the last entry, which the ascending sorts in selectBestContract
            // and selectBid make the highest-valued one. An empty list, or one where every entry
            // is rejected, gives null.
            var i1 = list.size - 1
            var candidate: Pair<SystemsBid, Float>? = null
            while (i1 >= 0 && candidate == null) {
                candidate = list[i1]
                val w = candidate.first
                // Example: if bidLevel gives 3 for a non-try "20" and 1 for g_, the gap of 2
                // rejects it and the entry before it is tried.
                val levelGap = BridgeHelper.bidLevel(w.bidShortName) - BridgeHelper.bidLevel(g_.bidCode)
                // Only 20 and 25 bids that are not tries are skipped, and only when they sit more
                // than one level above g_.
                if (setOf("20", "25").contains(w.bidShortName)) {
                    if (w.bidType != "Try" && levelGap > 1) {
                        candidate = null
                    }
                }
                i1--
            }
            return candidate
        }
    }

    /** Called with the engine itself first, as adjustBid with the other side's pass flag off. */
    fun findBidCandidate(engine: BidEngine, candidate: Pair<SystemsBid, Float>, bidDetail: Bid, bidSystem: BidSystem, l_closest: Boolean): SystemsBid =
        engine.adjustBid(candidate, bidDetail, bidSystem, l_closest)

    /**
     * Always returns history entries i1 and i2. i3 and i6 are added only when set and within
     * history. Example: with five entries, i3 = 4 is added and i3 = 5 is left out.
     */
    @JvmOverloads fun select2Bids(i1: Int, i2: Int, i3: Int = -1, i6: Int = -1): List<BidSystem> {
        val list = mutableListOf(history[i1], history[i2])
        if (i3 != -1 && history.size >= i3 + 1) {
            list.add(history[i3])
        }
        if (i6 != -1 && history.size >= i6 + 1) {
            list.add(history[i6])
        }
        return list.toList()
    }


    /**
     * Fallback that builds candidates from every approved bid rather than the bid tables. It keeps
     * legal bids, filters them by the hand and the partnership's suits, values each with
     * evaluateContract and returns the best acceptable one through adjustBid. Returns null when
     * there is no non-pass call or no candidate survives.
     */
    fun selectBestContract(
        suit: Suit2?,
        allowPass: Boolean,
        allowBumps: Boolean,
    ): SystemsBid? {
        var chosenSuit: Suit2? = suit

        val approvedBids = BidRepository.findApprovedBids().toMutableList()
        // An auction of only pass calls, or with none, ends here with null.
        val lastNonPassIndex = lastNonPassIndex(0) ?: return null

        val lastNonPassBid = bids[lastNonPassIndex]
        // The call record is read at the same index as the bid, so bids and history must stay
        // aligned.
        val callRecord = getCallRecord(lastNonPassIndex)
        val lastBidCode = lastNonPassBid.bidCode

        // after a contract bid only bids ranking above it are kept
        val arrayList = ArrayList<SystemsBid>()
        for (systemsBid in approvedBids) {
            var keep = true
            // getSuitSymbol and level are asserted non-null, so every approved bid needs both once
            // a contract has been bid.
            if (!BidKind.nonContractCalls().contains(lastBidCode)) {
                val suitSymbol = systemsBid.getSuitSymbol()!!
                val level = systemsBid.level!!
                if (BridgeHelper.bidIndex(suitSymbol, level) <= lastBidCode.toInt()) {
                    keep = false
                }
            }
            if (keep) {
                arrayList.add(systemsBid)
            }
        }

        val higherBids = arrayList.toMutableList()

        // allowBumps lets addCandidateBids merge convention, planned and NT-try responses into the
        // list.
        if (allowBumps) {
            addCandidateBids(suit, callRecord, higherBids)
        }

        val copyOfBids = higherBids.toMutableList()

        val state = auction.currentState()!!
        // With a suit given, removeUnsuitableBids also drops 5-level notrump.
        val suitableBids = removeUnsuitableBids(suit, callRecord, copyOfBids)
        // When hasTakeoutShape is true, the bounds are refreshed with two points taken off
        // partner's estimate.
        if (hasTakeoutShape()) {
            updateBidBounds(2)
        }
        val activeSeat = seat

        // Own bid suits turned into suit symbols, one character each.
        val bidSuits = state.getSuitsBid(activeSeat).toSet().map { Suit.toSymbol(it)[0] }

        val lastNonPassIndex2 = lastNonPassIndex(0)

        // Reads the record just before the last non-pass call, and only when that call sits beyond
        // index 1. Example: a last non-pass call at index 3 reads record 2.
        val wagersTakeout = if (lastNonPassIndex2 != null && lastNonPassIndex2 > 1) {
            val callRecord2 = getCallRecord(lastNonPassIndex2 - 1)
            callRecord2.bidShortName == "DOUBLE" && callRecord2.convention == "TAKEOUT"
        } else false

        // after partner's takeout double the suits the opponents have not bid count as partner's
        val partnersSuits: Iterable<Char> = if (wagersTakeout) {
            listOf('C', 'D', 'H', 'S').minus(
                state.getSuitsBid(activeSeat.leftOpponent()).toSet()
                    .union(state.getSuitsBid(activeSeat.rightOpponent()).toSet())
            )
        } else {
            state.getSuitsBid(activeSeat.partner()).toSet()
        }

        val partnersSuits2 = partnersSuits.map { Suit.toSymbol(it)[0] }

        // Suits neither member of this side has bid. They feed findHonorSuits and later split the
        // candidates.
        val unbidSuits = listOf('\u2660', '\u2665', '\u2666', '\u2663')
            .subtract(bidSuits.union(partnersSuits2))

        val candidateFromIndex: List<SystemsBid>
        // With a target suit only bids in that suit or notrump go on, and filterCandidates then
        // drops notrump as well when the suit's isSuit() is true.
        if (suit != null) {
            val arrayList2 = ArrayList<SystemsBid>()
            for (systemsBid in suitableBids) {
                if (listOf<String?>(suit.abbreviation, "NT").contains(systemsBid.suit)) {
                    arrayList2.add(systemsBid)
                }
            }
            candidateFromIndex = filterCandidates(arrayList2.toMutableList(), partnersSuits2, suit)
        } else {
            // Without one, computeBidSuggestions may pick a suit. When it does not, filterBySuits
            // drops natural bids in unbid suits where this hand has fewer than three cards.
            val (suggestedBids, suggestedSuit) =
                computeBidSuggestions(suitableBids, bidSuits, partnersSuits2, findHonorSuits(unbidSuits))
            chosenSuit = suggestedSuit
            candidateFromIndex = filterCandidates(
                if (suggestedSuit == null) filterBySuits(suggestedBids, unbidSuits) else suggestedBids,
                partnersSuits2,
                null
            )
        }

        if (!candidateFromIndex.isEmpty()) {
            val triesBids = ArrayList<SystemsBid>()
            for (systemsBid2 in candidateFromIndex) {
                if (systemsBid2.bidType != "Try") {
                    triesBids.add(systemsBid2)
                }
            }

            val triesBidsCopy = triesBids.toMutableList()
            // Reached only when every remaining candidate is a try. The first try in list order is
            // returned without valuing or adjusting it.
            if (triesBidsCopy.isEmpty()) {
                // only trial bids are left
                val tryBids = ArrayList<SystemsBid>()
                for (systemsBid2 in candidateFromIndex) {
                    if (systemsBid2.bidType == "Try") {
                        tryBids.add(systemsBid2)
                    }
                }
                return tryBids.toMutableList()[0]
            }

            val selectedSuit = chosenSuit
            val candidateMap = LinkedHashMap<SystemsBid, Float>()
            // Each non-try candidate is valued as if this seat made it, undoubled.
            for (copyFromSuggestion in triesBidsCopy) {
                candidateMap[copyFromSuggestion] = evaluateContract(
                    null,
                    auction.makeSystemBid(seat, copyFromSuggestion, 0, null),
                    DoubleState.DS_UNDOUBLED,
                    false
                )
            }

            var bidIndex: Int? = null
            val entries = candidateMap.toList()
            // Ascending sort, so the best value is last, where lastAcceptableCandidate starts.
            val rankedCandidates = entries.sortedWith(compareBy { it.second })
            val findLastBidResult: Pair<SystemsBid, Float>?
            var additionalSacrificeBid: Pair<SystemsBid, Float>?
            val findLastBidResult4: Pair<SystemsBid, Float>?
            if (selectedSuit == null) {
                // candidates in a suit our side has not bid yet
                val candidateList = ArrayList<Pair<SystemsBid, Float>>()
                for (candidate in rankedCandidates) {
                    val suitSymbol = candidate.first.getSuitSymbol()
                    val firstChar: Char? = if (suitSymbol != null) {
                        suitSymbol.toCharArray()[0]
                    } else {
                        null
                    }
                    val strain = candidate.first.suit
                    val inUnbidSuit = if (strain != null) {
                        strain != "NT" && firstChar != null && unbidSuits.contains(firstChar)
                    } else {
                        false
                    }
                    if (inUnbidSuit) {
                        candidateList.add(candidate)
                    }
                }

                // Everything else, notrump included, forms the second group, searched into
                // additionalSacrificeBid.
                val otherCandidates = rankedCandidates.minus(candidateList.toSet())

                findLastBidResult = if (!candidateList.isEmpty()) {
                    lastAcceptableCandidate(candidateList, lastNonPassBid)
                } else {
                    null
                }

                if (!otherCandidates.isEmpty()) {
                    additionalSacrificeBid = lastAcceptableCandidate(otherCandidates, lastNonPassBid)
                    findLastBidResult4 = null
                } else {
                    findLastBidResult4 = null
                    additionalSacrificeBid = null
                }
            } else {
                // With a chosen suit, this is the best acceptable candidate over the whole list.
                findLastBidResult4 = lastAcceptableCandidate(rankedCandidates, lastNonPassBid)
                // The runner-up search starts one below the top entry, so when the top entry
                // itself was rejected the two can be the same pair.
                var i2 = rankedCandidates.size - 2
                additionalSacrificeBid = null
                // next best candidate, skipping game jumps that are no trial bids
                while (i2 >= 0 && additionalSacrificeBid == null) {
                    additionalSacrificeBid = rankedCandidates[i2]
                    val candidateBid = additionalSacrificeBid.first
                    val levelJump =
                        BridgeHelper.bidLevel(candidateBid.bidShortName) - BridgeHelper.bidLevel(lastNonPassBid.bidCode)
                    if (listOf("20", "25").contains(candidateBid.bidShortName)) {
                        if (candidateBid.bidType != "Try" && levelJump > 1) {
                            additionalSacrificeBid = null
                        }
                    }
                    i2--
                }
                findLastBidResult = null
            }

            // With a chosen suit, a runner-up whose adjusted bid index is 15 replaces a top bid at
            // index 18 or 19 when the top's value leads by less than 50. Example: 420 against 400
            // leads by 20, so the runner-up is returned.
            if (findLastBidResult4 != null) {
                val findBidCandidateResult = if (additionalSacrificeBid != null) {
                    findBidCandidate(this, additionalSacrificeBid, lastNonPassBid, callRecord, allowPass)
                } else {
                    null
                }
                // This adjusted value only feeds the index test; the bid returned is adjusted
                // again with oppsPassed true.
                val findBidCandidateResult2: SystemsBid =
                    findBidCandidate(this, findLastBidResult4, lastNonPassBid, callRecord, allowPass)

                if (additionalSacrificeBid != null && findBidCandidateResult != null) {
                    val valueOfLevel = listOf<Int?>(15)
                    val valueOfLevel2 = findBidCandidateResult.suit
                    val valueOfLevel22 = findBidCandidateResult.level
                    val alternativeIndex: Int?
                    if (valueOfLevel2 != null && valueOfLevel22 != null) {
                        alternativeIndex = BridgeHelper.bidIndex(valueOfLevel2, valueOfLevel22)
                    } else alternativeIndex = null

                    if (valueOfLevel.contains(alternativeIndex)) {
                        val valueOfLevel3 = listOf<Int?>(18, 19)
                        val valueOfLevel5 = findBidCandidateResult2.suit
                        if (valueOfLevel5 != null) {
                            val valueOfLevel6 = findBidCandidateResult2.level
                            if (valueOfLevel6 != null) {
                                bidIndex = BridgeHelper.bidIndex(valueOfLevel5, valueOfLevel6)
                            }
                        }

                        if (valueOfLevel3.contains(bidIndex) &&
                            findLastBidResult4.second - additionalSacrificeBid.second < 50.0f
                        ) {
                            return adjustBid(additionalSacrificeBid, lastNonPassBid, callRecord, allowPass, true)
                        }
                    }
                }

                return adjustBid(findLastBidResult4, lastNonPassBid, callRecord, allowPass, true)
            }

            // No chosen suit and both groups have a pick: the other group's adjusted bid wins
            // outright when its index is 15, 18, 19, 21 or 22. Otherwise the unbid-suit pick is
            // used, unless adjusting turns it into a non-contract call.
            if (findLastBidResult != null && additionalSacrificeBid != null) {
                var result = findBidCandidate(this, additionalSacrificeBid, lastNonPassBid, callRecord, allowPass)
                val valueOfLevel7 = listOf<Int?>(15, 18, 19, 21, 22)
                val valueOfLevel8 = result.suit
                if (valueOfLevel8 != null) {
                    val valueOfLevel9 = result.level
                    if (valueOfLevel9 != null) {
                        bidIndex = BridgeHelper.bidIndex(valueOfLevel8, valueOfLevel9)
                    }
                }

                if (valueOfLevel7.contains(bidIndex)) {
                    return result
                }
                result = findBidCandidate(this, findLastBidResult, lastNonPassBid, callRecord, allowPass)
                if (BidKind.nonContractCalls().contains(result.bidShortName)) {
                    result = findBidCandidate(this, additionalSacrificeBid, lastNonPassBid, callRecord, allowPass)
                }
                return result
            }
            // Only one group produced a pick, so it is adjusted and returned.
            if (findLastBidResult != null) {
                return findBidCandidate(this, findLastBidResult, lastNonPassBid, callRecord, allowPass)
            }
            if (additionalSacrificeBid != null) {
                return findBidCandidate(this, additionalSacrificeBid, lastNonPassBid, callRecord, allowPass)
            }
        }

        // Reached when no candidate survived or every one was rejected by lastAcceptableCandidate.
        return null
    }

    // trick score from the score table, plus the game bonus when it completes an existing part score
    fun contractBonus(
        bid: Bid,
        doubleState: DoubleState,
        extraTricks: Int
    ): Int {
        val bidCode = bid.bidCode
        var score = 0
        // A bid code of "-" scores zero.
        if (bidCode != "-") {
            val bidSuitName = BridgeHelper.bidSuitName(bidCode)
            val bidLevel = BridgeHelper.bidLevel(bidCode)

            // Example: a 3-level bid with extraTricks 0 looks up 9 tricks made; chooseBid passes
            // -2, which looks up 7.
            val tricksMade = bidLevel + 6 + extraTricks
            val bidLevelString = bidLevel.toString()

            val bidSeat = Seat.fromLetter(bid.bidder)

            // The column prefix follows isSeatActive for the bidder's seat.
            val doubledSymbol = "score_" + if (isSeatActive(bidSeat)) "vul" else "nonvul"

            val ordinal = doubleState.ordinal
            // DoubleState ordinal 1 appends _doubled, ordinal 3 appends _redoubled, and any other
            // ordinal appends nothing. Example: an active bidder with ordinal 1 reads
            // score_vul_doubled.
            val columnName = doubledSymbol + if (ordinal != 1) {
                if (ordinal != 3) "" else "_redoubled"
            } else "_doubled"

            val queryArgs = arrayOfNulls<String>(3)
            queryArgs[0] = bidLevelString
            queryArgs[1] = Suit2.getBidSuitGroup(bidSuitName)

            val selectedScores =
                "SELECT " + columnName + " FROM bs_contracttrickscore WHERE contract_level = ? " +
                        "AND major_minor_nt = ? AND tricks_made = ?"

            queryArgs[2] = tricksMade.toString()

            var cursor2: Cursor? = null

            try {
                val database = TableLoader.systemsDatabase.c() as SQLiteDatabase

                val rawQuery = database.rawQuery(selectedScores, queryArgs) as Cursor
                cursor2 = rawQuery

                // Only a single matching row sets the score; none or several leave it at zero.
                if (rawQuery.count == 1) {
                    rawQuery.moveToFirst()
                    score = rawQuery.getInt(0)
                }
            } finally {
                // The cursor is closed even when the query throws.
                cursor2?.close()
            }

            val computed = ScoreCalculator.computeScore(
                Suit2.getBidSuitByAbbreviation(bidSuitName),
                bidLevelString.toInt(),
                doubleState
            )
            // The game bonus is 500 for an active bidder seat and 300 otherwise.
            val vulBonus = if (isSeatActive(bidSeat)) 500 else 300

            // Example: computed 60 with index 40 reaches 100 and adds the bonus. A computed score
            // of 100 or more never adds it here.
            if (computed < 100) {
                val partScore = index
                if (partScore > 0 && computed + partScore >= 100) {
                    score += vulBonus
                }
            }
        }

        return score
    }

    /**
     * A contract bid in bidToEval is valued directly with doubledStatus as given. Otherwise bid is
     * valued, and a DOUBLE or REDOUBLE in bidToEval sets the double state when none was passed.
     * Returns 0 when bidToEval is not a contract and bid is null.
     */
    fun evaluateContract(
        bid: Bid?,
        bidToEval: Bid?,
        doubledStatus: DoubleState?,
        updateCallRecord: Boolean
    ): Float {
        var doubledState: DoubleState? = doubledStatus
        val seat = seat

        if (bidToEval != null && !BidKind.nonContractCalls().contains(bidToEval.bidCode)) {
            return computeContractValue(seat, bidToEval, doubledState, updateCallRecord)
        }

        if (bid == null) return 0f

        if (doubledState == null && bidToEval != null) {
            val bidCode = bidToEval.bidCode
            if (bidCode == "DOUBLE") {
                doubledState = DoubleState.DS_PENALTY_DOUBLED
            } else if (bidCode == "REDOUBLE") {
                doubledState = DoubleState.DS_REDOUBLED
            }
        }

        return computeContractValue(seat, bid, doubledState, updateCallRecord)
    }

    /**
     * Expected score of bid, built from the perceived points and fit of the declaring side, then
     * scaled by dealer2. valueForPartner negates the result for East-West declarers.
     */
    fun computeContractValue(
        seat: Seat,
        bid: Bid,
        doubledStatus: DoubleState?,
        valueForPartner: Boolean
    ): Float {
        val bidSeat = Seat.fromLetter(bid.bidder)

        // a bid by partner is valued with the own seat as declarer
        val seatLetter = (if (seat == bidSeat.partner()) seat else bidSeat).letter
        val bidCode = bid.bidCode
        var contractValue: Float
        if (bidCode != "-") {
            // A bid by this seat also resolves to this seat, so for our side the declarer entry is
            // always this seat's own.
            val declarerSeat = Seat.fromLetter(seatLetter)
            // direction is 1 for our side and -1 for the opponents. It flips the spread shift and
            // the sign factor below.
            val isPartner = seat.isNorthSouth() == declarerSeat.isNorthSouth()
            val direction = if (isPartner) 1 else -1
            val userSeatLetter = seat.letter

            val pointSpread: Int
            val finalCount: Int
            if (direction == 1) {
                val partData = ArrayList<PerceivedPoints>()
                for (distributionData in bidHistory) {
                    if (distributionData.viewer == userSeatLetter && distributionData.target == seat.partner().letter) {
                        partData.add(distributionData)
                    }
                }

                // [0] throws when no entry exists; every lookup in this method needs its entry.
                val pointsA = partData[0]
                val declarerPoints = ArrayList<PerceivedPoints>()

                for (distributionDataB in bidHistory) {
                    if (
                        distributionDataB.viewer == userSeatLetter &&
                        distributionDataB.target == seatLetter
                    ) {
                        declarerPoints.add(distributionDataB)
                    }
                }

                // Points are clamped to 0..40; for our side only partner's spread is used.
                finalCount = Math.max(0, Math.min(40, declarerPoints[0].points + pointsA.points))
                pointSpread = pointsA.spread
            } else {
                val distributionDataA5 = ArrayList<PerceivedPoints>()
                for (distributionDataB in bidHistory) {
                    if (distributionDataB.viewer == userSeatLetter && distributionDataB.target == seat.leftOpponent().letter)
                        distributionDataA5.add(distributionDataB)
                }

                val distributionDataB = distributionDataA5[0]
                val clippedArrayList = ArrayList<PerceivedPoints>()

                for (perceivedPoints in bidHistory) {
                    if (
                        perceivedPoints.viewer == userSeatLetter &&
                        perceivedPoints.target == seat.rightOpponent().letter
                    )
                        clippedArrayList.add(perceivedPoints)
                }

                val cutOffFive = clippedArrayList[0]
                finalCount = Math.max(0, Math.min(40, distributionDataB.points + cutOffFive.points))
                // For the opponents, both spreads are added.
                pointSpread = cutOffFive.spread + distributionDataB.spread
            }

            val bidSuitName = BridgeHelper.bidSuitName(bidCode)
            val myBidBoolean = doubledStatus ?: DoubleState.DS_UNDOUBLED
            val bidShortName = Suit2.getBidSuitByAbbreviation(bidSuitName)
            val bidLevelString = BridgeHelper.bidLevel(bidCode).toString()
            val strainName = bidShortName.letter.toString()

            // combined trump length of the two hands, none in notrump
            val holderD: Int = if (direction == 1) {
                if (bidShortName == Suit2.BS_NOTRUMPS)
                    0
                else {
                    val distData = ArrayList<PerceivedDistributions>()

                    for (distributionData in alternatives) {
                        if (
                            distributionData.viewer == userSeatLetter &&
                            distributionData.target == userSeatLetter &&
                            distributionData.suit == strainName
                        )
                            distData.add(distributionData)
                    }

                    val distributionDataA = distData[0]
                    val partnerD = ArrayList<PerceivedDistributions>()

                    for (distributionDataB in alternatives) {
                        if (
                            distributionDataB.viewer == userSeatLetter &&
                            distributionDataB.target == Seat.fromLetter(userSeatLetter).partner().letter &&
                            distributionDataB.suit == strainName
                        ) {
                            partnerD.add(distributionDataB)
                        }
                    }

                    val partnerTotal = partnerD[0]
                    // Capped at 13. Example: 5 + 4 gives a fit of 9.
                    Math.min(13, distributionDataA.length + partnerTotal.length)
                }
            } else if (bidShortName == Suit2.BS_NOTRUMPS) {
                0
            } else {
                val distData = ArrayList<PerceivedDistributions>()

                for (distributionData in alternatives) {
                    if (
                        distributionData.viewer == userSeatLetter &&
                        distributionData.target == Seat.fromLetter(userSeatLetter).leftOpponent().letter &&
                        distributionData.suit == strainName
                    ) {
                        distData.add(distributionData)
                    }
                }

                val distA = distData[0]
                val clockDistri = ArrayList<PerceivedDistributions>()

                for (distributionDataB in alternatives) {
                    if (
                        distributionDataB.viewer == userSeatLetter &&
                        distributionDataB.target == Seat.fromLetter(userSeatLetter).rightOpponent().letter &&
                        distributionDataB.suit == strainName
                    ) {
                        clockDistri.add(distributionDataB)
                    }
                }

                val distB = clockDistri[0]
                Math.min(13, distA.length + distB.length)
            }

            val computed = ScoreCalculator.computeScore(
                bidShortName,
                bidLevelString.toInt(),
                myBidBoolean
            )

            // Same 500/300 choice as in contractBonus, here for the declaring seat.
            val regularPoints =
                if (isSeatActive(Seat.fromLetter(seatLetter))) 500 else 300

            // Table lookup by combined points, fit length, level and strain for the vulnerability
            // and double category; the !! makes a missing row throw.
            val thisThing = BidRepository.findExpectedValue(
                finalCount,
                holderD,
                bidLevelString,
                bidSuitName,
                vncCategoryFor(myBidBoolean, direction).outcomeKey,
                false
            )!!

            // Adds a scaled game bonus when the contract completes the part score held in index.
            var biddingExpectedValue = updateScoreIfNeeded(
                thisThing.expectedValue,
                computed,
                regularPoints,
                bidLevelString,
                finalCount,
                holderD,
                bidSuitName,
                myBidBoolean, direction
            )

            // uncertain point counts are averaged with a shifted estimate
            if (pointSpread != 0) {
                // Example: 25 points with spread 4 and multiplier 1 give 21 for our side and 29
                // for the opponents, since direction flips the shift.
                var alternativeNumberPoints = Math.max(
                    0,
                    Math.min(40, finalCount - (pointSpread * direction * multiplier).toInt())
                )
                // Long fits put a floor under the shifted count: a fit of 10 keeps at least 1
                // point, 11 at least 3, 12 at least 6, 13 at least 10.
                when (holderD) {
                    10 -> alternativeNumberPoints = Math.max(alternativeNumberPoints, 1)
                    11 -> alternativeNumberPoints = Math.max(alternativeNumberPoints, 3)
                    12 -> alternativeNumberPoints = Math.max(alternativeNumberPoints, 6)
                    13 -> alternativeNumberPoints = Math.max(alternativeNumberPoints, 10)
                    else -> {}
                }

                val expectedValuePair = BidRepository.findExpectedValue(
                    alternativeNumberPoints,
                    holderD,
                    bidLevelString,
                    bidSuitName,
                    vncCategoryFor(myBidBoolean, direction).outcomeKey,
                    false
                )!!

                biddingExpectedValue = (biddingExpectedValue + updateScoreIfNeeded(
                    expectedValuePair.expectedValue,
                    computed,
                    regularPoints,
                    bidLevelString,
                    alternativeNumberPoints,
                    holderD,
                    bidSuitName,
                    myBidBoolean, direction
                )) / 2
            }

            // sign is -1 when the value is positive for an opponents' contract or not positive for
            // ours, and 1 otherwise. Example: dealer2 = 2 turns 300 for our side into 1.2 × 300 =
            // 360, and 300 for the opponents into 0.8 × 300 = 240.
            val sign = if (if (biddingExpectedValue > 0.0f) direction != 1 else direction == 1) -1 else 1
            contractValue = (dealer2 * 10 / 100.0f * sign + 1.0f) * biddingExpectedValue

            // With valueForPartner set, a contract declared from an East-West seat has its value
            // negated.
            if (valueForPartner && !Seat.fromLetter(seatLetter).isNorthSouth()) {
                contractValue *= -1f
            }
        } else {
            contractValue = 0.0f
        }

        return contractValue
    }


    /**
     * Filters the system's default bids by shape, losing tricks, stoppers, and first- and
     * second-round controls. It then drops repeated short names unless repeats are allowed, and
     * lets BidRules pick by the hand's suit-length scores. Falls back to the Pass record, which
     * must exist.
     */
    fun selectBid(partnersBid: BidSystem, iDefaults: List<SystemsBid>, dontBid: Boolean): SystemsBid {
        val vulnerability = isSeatActive(seat)
        val myHand = hand

        // Drop bids whose hand requirements this hand does not meet.
        val r = iDefaults
            .filter { it.handType == null || BidRules.matchesHandType(myHand, it) }
            .filter { bid ->
                val losingTricks = bid.losingTrickCount
                losingTricks == null || BidRules.matchesLosingTrickCount(myHand, losingTricks)
            }
            .filter { bid ->
                val stoppers = bid.stoppersRequired
                stoppers == null || BidRules.hasStoppers(stoppers, myHand)
            }

        // Partner's counted suit is used in the control checks only when partner's call is a suit
        // bid.
        val partnerSuitAsSb =
            if (partnersBid.isSuitBid == true && partnersBid.suitCounted != null)
                Suit.fromCode(partnersBid.suitCounted!!)
            else null

        val s = r.filter { bid ->
            val controls = bid.firstRoundControls
            controls == null || BidRules.hasFirstRoundControls(myHand, controls, partnerSuitAsSb)
        }
        val s2 = s.filter { bid ->
            val controls = bid.secondRoundControls
            controls == null || BidRules.hasSecondRoundControls(myHand, controls, partnerSuitAsSb)
        }

        // Filter out repeats of a previous bid.
        // Normally a bid should apply only once, but a bid without an own previous bid, or with
        // NONE (when not passing) or PASS (when passing), can legitimately apply multiple times, so we keep those.
        val bidShortNameCounts = LinkedHashMap<String, Int>()
        for (bid in s2) {
            val n = bid.bidShortName
            if (n !in bidShortNameCounts) {
                bidShortNameCounts[n] = 1
            } else {
                val entry = bidShortNameCounts[n]
                bidShortNameCounts[n] = entry?.plus(1)!!
            }
        }

        val filteredBids = ArrayList<SystemsBid>()
        for (bid in s2) {
            val integer = bidShortNameCounts[bid.bidShortName]
            if (integer != null && integer == 1) {
                // Only one bid with this short name, no problem.
                filteredBids.add(bid)
            } else {
                // else move on to the other conditions before adding it.
                val previousOwnBid = bid.ownPreviousBid
                // Example: with dontBid true, a duplicated row whose ownPreviousBid is "NONE" is
                // dropped, while one with "PASS" or null is kept.
                if (if (dontBid) previousOwnBid == null || previousOwnBid == "PASS"
                    else previousOwnBid == null || previousOwnBid == "NONE"
                ) {
                    // This is a bid that may be used more than once.  Keep it.
                    filteredBids.add(bid)
                }
            }
        }

        val handLengths: IntArray = BridgeHelper.getSuitLengths(BridgeHelper.splitHandBySuit(myHand))
        val scores = DealSettingsProvider.forSuitLengths(handLengths).scores
        val handFiltered = BidRules.filterByHand(myHand, filteredBids, dealer2, partnerSuitAsSb)

        // The agreed suit of partner's call, or (an opening agrees none) the suit it bid, as AuctionManager.applyBid reads it.
        val finalBid = BidRules.pickBid(
            Suit2.parse(partnersBid.suitAgreed ?: partnersBid.suit!!),
            myHand,
            handFiltered,
            scores,
            vulnerability
        )

        // getBidsForCall calls this with dontBid true when the first of its two history calls is a
        // pass.
        return finalBid
            ?: BidRepository.findSpecialBid(BidKind.PASS)!!
    }

    /**
     * Builds table candidates for the call after partner's. It takes convention responses when
     * partner's call carries a convention and is not a try, and system rebids otherwise. It then
     * merges addCandidateBids and falls back to selectBestContract when nothing is found.
     */
    fun collectCandidates(
        suit: Suit2?,
        openingBid: BidSystem,
        ownPreviousBid: BidSystem,
        partnersBid: BidSystem,
        auctionBids: ArrayList<BidSystem>
    ): List<SystemsBid?> {
        val r = ArrayList<SystemsBid>()
        val allowCueBids = auction.currentState()!!.allowCueBids
        val cueBidTry = auction.getCueBidTry(seat)
        // With cue bids allowed and the cue-bid try complete, nothing is collected at all.
        if (!allowCueBids || cueBidTry != BiddingStatus.CBT_COMPLETE) {
            var ownPrevious: String? = ownPreviousBid.bidShortName
            val partnerPreviousBid = partnersBid.bidShortName
            val convention = partnersBid.convention
            if (convention != null && partnersBid.bidType != "Try") {
                val iConvention = BiddingConventions.fromCode(convention)
                when (iConvention.ordinal) {
                    // Only these convention ordinals rebuild ownPrevious from the auction, and
                    // only with more than three bids; otherwise own previous is its short name as
                    // given.
                    0, 2, 12, 13, 35, 36, 37 -> {
                        val size = auctionBids.size
                        if (size > 3) {
                            // The bids between the first and the last form one code;
                            // the second of them is zero-padded to two digits.
                            ownPrevious = ""
                            for (i in 1 until size - 1) {
                                ownPrevious = when (i) {
                                    1 -> auctionBids[i].bidShortName
                                    2 -> a2.g_2.k(
                                        a2.g_2.k(
                                            ownPrevious,
                                            if (Integer.parseInt(auctionBids[i].bidShortName) < 10) "0" else ""
                                        ),
                                        auctionBids[i].bidShortName
                                    )
                                    else -> a2.g_2.k(ownPrevious, auctionBids[i].bidShortName)
                                }
                            }
                        }
                    }
                }
                val openingBidName = openingBid.bidShortName
                val iConvention2 = iConvention.code
                // Query shape follows which previous bids exist: no opening and no own bid, no
                // opening only, or all three. Every comparison casts both sides to int. The third
                // shape asserts ownPrevious non-null.
                val callsList = if (openingBidName == null) {
                    if (ownPrevious == null) {
                        BidRepository.queryBids(
                            "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang WHERE b.bid_type = ? AND convention = ? AND (opening_bid IS NULL OR opening_bid = '') AND (own_previous_bid IS NULL OR own_previous_bid = '') AND cast(partner_previous_bid as int) = cast(? as int)",
                            arrayOf(
                                BidRepository.getLanguageCode(),
                                "Cnv",
                                iConvention2,
                                partnerPreviousBid
                            )
                        )
                    } else {
                        BidRepository.queryBids(
                            "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang WHERE b.bid_type = ? AND convention = ? AND (opening_bid IS NULL OR opening_bid = '') AND cast(own_previous_bid as int) = cast(? as int) AND cast(partner_previous_bid as int) = cast(? as int)",
                            arrayOf(
                                BidRepository.getLanguageCode(),
                                "Cnv",
                                iConvention2,
                                ownPrevious,
                                partnerPreviousBid
                            )
                        )
                    }
                } else {
                    BidRepository.queryBids(
                        "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang WHERE b.bid_type = ? AND convention = ? AND cast(opening_bid as int) = cast(? as int) AND cast(own_previous_bid as int) = cast(? as int) AND cast(partner_previous_bid as int) = cast(? as int)",
                        arrayOf(
                            BidRepository.getLanguageCode(),
                            "Cnv",
                            iConvention2,
                            openingBidName,
                            ownPrevious!!,
                            partnerPreviousBid
                        )
                    )
                }
                r.addAll(ka.q_2.G1(callsList))
            } else {
                val openingBidName = openingBid.bidShortName
                val seatIndex = getDeclarerSeatIndex()
                // Rebid rows must belong to this seat's system and carry either no convention or
                // one the system lists. seatIndex fills both system_id slots.
                val callsList2 = BidRepository.queryBids(
                    "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id WHERE b.bid_type = ? AND cast(b.opening_bid as int) = cast(? as int) AND cast(b.own_previous_bid as int) = cast(? as int) AND cast(b.partner_previous_bid as int) = cast(? as int) AND (b.convention is null OR b.convention = '' OR b.convention IN (SELECT c.convention_code FROM bs_system_conventions sc, bs_convention c WHERE sc.system_id = ? AND c.id = sc.convention_id))",
                    arrayOf(
                        BidRepository.getLanguageCode(),
                        seatIndex.toString(),
                        "Rbd",
                        openingBidName,
                        ownPrevious,
                        partnerPreviousBid,
                        seatIndex.toString()
                    )
                )
                r.addAll(ka.q_2.G1(callsList2))
            }
            addCandidateBids(suit, partnersBid, r)
            val empty = r.isEmpty()
            // The flag is written before the fallback, so it stays true even when
            // selectBestContract supplies a bid.
            auction.currentState()!!.noCandidateBids = empty
            if (empty) {
                // The fallback has allowPass and allowBumps off, so addCandidateBids is not run a
                // second time.
                val besth = selectBestContract(suit, false, false)
                if (besth != null) {
                    r.clear()
                    r.addAll(g5.a_2.a0(arrayOf(besth)))
                }
            }
        }
        return ka.q_2.F1(r)
    }

    /**
     * Takes the opening call, own previous call and partner's call from the BidRules history list
     * and passes them to collectCandidates. The list needs at least two entries. includePass tests
     * history[0] for PASS, otherwise history[1].
     */
    fun collectFromHistory(
        includePass: Boolean,
        round: Int,
        bidder: Int,
        suit: Suit2?
    ): ArrayList<SystemsBid?> {
        val al = history
        val passed = al[if (!includePass) 1 else 0].bidShortName == "PASS"
        val auctionBids = BidRules.historyCandidates(bidder, passed, round, bids, al)
        val size = auctionBids.size
        val openingBid = auctionBids[0]
        val ownPreviousBid = auctionBids[size - 2]
        val partnersBid = auctionBids[size - 1]
        val r3 = ArrayList<SystemsBid?>()
        r3.addAll(collectCandidates(suit, openingBid, ownPreviousBid, partnersBid, auctionBids))
        return r3
    }

    /**
     * Uses the same history list as collectFromHistory, with history[index] deciding the pass
     * flag, and lets chooseBid select among iConventionRegs.
     */
    fun selectBidAt(
        index: Int,
        round: Int,
        bidder: Int,
        iConventionRegs: List<SystemsBid>,
        suit: Suit2?
    ): SystemsBid? {
        val al = history
        val passed = al[index].bidShortName == "PASS"
        return chooseBid(BidRules.historyCandidates(bidder, passed, round, bids, al), iConventionRegs, suit)
    }

    /**
     * Call record of the last non-pass call at or before the given offset from the end, or null
     * when there is none.
     */
    fun getCallAt(index: Int): BidSystem? {
        val skipped = lastNonPassIndex(index)
        return skipped?.let { getCallRecord(it) }
    }

    /**
     * Like selectBid without its filters: no partner suit, only hand and score filtering, and Pass
     * when nothing fits.
     */
    fun selectBidFromCandidates(candidates: List<SystemsBid>): SystemsBid {
        val vulnerability = isSeatActive(seat)
        val myHand = hand
        val handLengths: IntArray = BridgeHelper.getSuitLengths(BridgeHelper.splitHandBySuit(myHand))
        val scores = DealSettingsProvider.forSuitLengths(handLengths).scores
        return BidRules.pickBid(
            null,
            myHand,
            BidRules.filterByHand(myHand, candidates, dealer2, null),
            scores,
            vulnerability
        ) ?: BidRepository.findSpecialBid(BidKind.PASS)!!
    }

    /**
     * Filters the candidates by the hand, then lets BidRules pick while avoiding the opponents'
     * suits; no partner or own suits are passed.
     */
    fun selectCompetitiveBid(opponentsBids: List<BidSystem>, candidates: List<SystemsBid>): SystemsBid {
        val myHand = hand
        val shapeMatches = candidates.filter { it.handType == null || BidRules.matchesHandType(myHand, it) }
        val handFiltered = BidRules.filterByHand(myHand, shapeMatches, dealer2, null)

        // Suits named by the opponents, each listed once.
        val opponentSuits = ArrayList<String>()
        // A suit named without isSuitBid set, or a second suit without isSecondSuitBid, is not
        // counted.
        for (bid in opponentsBids) {
            val suitName = bid.suitCounted
            if (suitName != null && bid.isSuitBid) {
                val code = Suit2.parse(suitName).code
                if (!opponentSuits.contains(code)) {
                    opponentSuits.add(code)
                }
            }
            val secondSuitName = bid.secondSuit
            if (secondSuitName != null && bid.isSecondSuitBid) {
                val code = Suit2.parse(secondSuitName).code
                if (!opponentSuits.contains(code)) {
                    opponentSuits.add(code)
                }
            }
        }

        return BidRules.pickCompetitiveBid(opponentSuits, myHand, handFiltered, null, null)
            ?: BidRepository.findSpecialBid(BidKind.PASS)!!
    }

    /**
     * Works like selectCompetitiveBid, but also gives BidRules the suits shown by partner and by
     * this seat, and passes suit to filterByHand.
     */
    fun selectContestedBid(
        opponentsBids: ArrayList<BidSystem>,
        candidates: List<SystemsBid>,
        partnersBids: List<BidSystem>,
        ownBids: List<BidSystem>,
        suit: Suit2?
    ): SystemsBid {
        val myHand = hand
        val shapeMatches = candidates.filter { it.handType == null || BidRules.matchesHandType(myHand, it) }
        val handFiltered = BidRules.filterByHand(myHand, shapeMatches, dealer2, suit)

        // Suits named in each group of bids, each listed once per group.
        val opponentSuits = ArrayList<String>()
        for (bid in opponentsBids) {
            val suitName = bid.suitCounted
            if (suitName != null && bid.isSuitBid) {
                val code = Suit2.parse(suitName).code
                if (!opponentSuits.contains(code)) {
                    opponentSuits.add(code)
                }
            }
            val secondSuitName = bid.secondSuit
            if (secondSuitName != null && bid.isSecondSuitBid) {
                val code = Suit2.parse(secondSuitName).code
                if (!opponentSuits.contains(code)) {
                    opponentSuits.add(code)
                }
            }
        }

        val partnerSuits = ArrayList<String>()
        for (bid in partnersBids) {
            val suitName = bid.suitCounted
            if (suitName != null && bid.isSuitBid) {
                val code = Suit2.parse(suitName).code
                if (!partnerSuits.contains(code)) {
                    partnerSuits.add(code)
                }
            }
            val secondSuitName = bid.secondSuit
            if (secondSuitName != null && bid.isSecondSuitBid) {
                val code = Suit2.parse(secondSuitName).code
                if (!partnerSuits.contains(code)) {
                    partnerSuits.add(code)
                }
            }
        }

        val ownSuits = ArrayList<String>()
        for (bid in ownBids) {
            val suitName = bid.suitCounted
            if (suitName != null && bid.isSuitBid) {
                val code = Suit2.parse(suitName).code
                if (!ownSuits.contains(code)) {
                    ownSuits.add(code)
                }
            }
            val secondSuitName = bid.secondSuit
            if (secondSuitName != null && bid.isSecondSuitBid) {
                val code = Suit2.parse(secondSuitName).code
                if (!ownSuits.contains(code)) {
                    ownSuits.add(code)
                }
            }
        }

        return BidRules.pickCompetitiveBid(opponentSuits, myHand, handFiltered, partnerSuits, ownSuits)
            ?: BidRepository.findSpecialBid(BidKind.PASS)!!
    }


    /**
     * North-South seats read lastClubsIndex, and the others read altTargetPoints (each side's target points).
     */
    val currentIndex: Int
        get() = if (seat.isNS) lastClubsIndex else altTargetPoints

    val indexOrInit: Int
        get() {
            // Reads callCount for North-South and partnerBidTotal otherwise. A value of -1
            // triggers updateBidBounds(0), after which the getter reads itself again.
            var slamPlayerCount = if (seat.isNS) callCount else partnerBidTotal
            if (slamPlayerCount == -1) {
                updateBidBounds(0)
                slamPlayerCount = indexOrInit
            }
            return slamPlayerCount
        }

    /**
     * Picks a call when the opponents have bid. It keeps bids the hand fits and filters them by
     * points against the suit counted in i_bids[0], when that is a suit bid. It then avoids both
     * the opponents' suits and the suits in i_bids, and passes when nothing is left.
     */
    fun chooseOpponentBid(i_opponents_bids: ArrayList<BidSystem>, i_possible_bids: List<SystemsBid>, i_bids: List<BidSystem>): SystemsBid {

        var l_opponent_suit_1: Suit2? = null
        if (i_bids.isNotEmpty() && i_bids[0].isSuitBid && i_bids[0].suitCounted != null) {
            l_opponent_suit_1 = Suit2.getBidSuitByAbbreviation(i_bids[0].suitCounted!!)
        }

        val l_bidders_hand = hand

        val l_optimal_bids = ArrayList<SystemsBid>()

        // keep the bids the hand can make
        for (item in i_possible_bids) {
            if (item.handType == null || BidRules.matchesHand(
                    l_bidders_hand,
                    item
                )) l_optimal_bids.add(item)
        }


        // filter out bids by responder points
        val l_filtered_bids = BidRules.filterByPoints(
            l_bidders_hand,
            l_optimal_bids,
            dealer2,
            l_opponent_suit_1
        )

        // add opponent's suits
        val l_bid_not_to_do: MutableList<String> = ArrayList()
        for (it in i_opponents_bids) {
            if (it.suitCounted != null && it.isSuitBid) {
                val l_opponent_suit = Suit2.getBidSuitByAbbreviation(it.suitCounted!!).name
                if (!l_bid_not_to_do.contains(l_opponent_suit)) {
                    l_bid_not_to_do.add(l_opponent_suit)
                }
            }
            if (it.secondSuit != null && it.isSecondSuitBid) {
                val l_opponent_suit_2 = Suit2.getBidSuitByAbbreviation(it.secondSuit!!).name
                if (!l_bid_not_to_do.contains(l_opponent_suit_2)) {
                    l_bid_not_to_do.add(l_opponent_suit_2)
                }
            }
        }
        val l_partner_suit_to_avoid = ArrayList<String>()
        // add partner's suit
        for (it in i_bids) {
            if (it.suitCounted != null && it.isSuitBid) {
                val l_partner_suit = Suit2.getBidSuitByAbbreviation(it.suitCounted!!).name
                if (!l_partner_suit_to_avoid.contains(l_partner_suit)) {
                    l_partner_suit_to_avoid.add(l_partner_suit)
                }
            }
            if (it.secondSuit != null && it.isSecondSuitBid) {
                val l_partner_suit_2 = Suit2.getBidSuitByAbbreviation(it.secondSuit!!).name
                if (!l_partner_suit_to_avoid.contains(l_partner_suit_2)) {
                    l_partner_suit_to_avoid.add(l_partner_suit_2)
                }
            }

        }

        // pick a bid that avoids the collected suits
        var l_bid_from_worst: SystemsBid? = BidRules.selectBidAvoidingSuits(
            l_bid_not_to_do,
            l_bidders_hand, l_filtered_bids, null, l_partner_suit_to_avoid
        )

        if (l_bid_from_worst == null) {
            l_bid_from_worst = BidRepository.bidOfKind(BidKind.PASS)!!
        }

        return l_bid_from_worst
    }

    /**
     * Choose specific bid out of all possible
     */
    fun chooseBid(lastBids:List<BidSystem>,i_bids: List<SystemsBid>, i_trickCountList: Suit2?): SystemsBid? {

        var l_result: SystemsBid? = null

        // A single candidate is returned at once, skipping every later step, including the
        // overrides.
        if (i_bids.size == 1) {
            return i_bids[0]
        }
        if (i_bids.isNotEmpty()) {

            val bidModifier = auction!!

            val teamPair = bidModifier.currentState()!!
            // With noBidsFound set, the result stays null and falls to the overrides.
            if (!teamPair.noBidsFound) {

                // find out points that team has
                val l_total_points =
                    indexOrInit

                val l_bidders_hand = hand

                val i_selected_last_bid = lastBids[lastBids.size-1]
                val lastBidShortName = i_selected_last_bid.shortName
                // after a pass the answer is a pass
                if (lastBidShortName == "PASS") {

                    l_result = (BidRepository.bidOfKind(BidKind.PASS))

                } else {

                    // one item, which type is not usual one
                    if (i_bids.isNotEmpty() && (i_bids.size == 1) && BidParser.parse(lastBidShortName ?: "-").isUnusual) {
                        l_result = (i_bids[0])
                    } else {

                        // keep the bids the hand can make
                        val l_filteredBids =
                            ArrayList<SystemsBid>()
                        for (it in i_bids) {
                            if (it.handType == null || BidRules.matchesHand(l_bidders_hand, it)) l_filteredBids.add(it)
                        }

                        if (l_filteredBids.isNotEmpty()) {

                            if (l_filteredBids.size == 1 && BidParser.parse(lastBidShortName ?: "-").isUnusual) {
                                l_result = l_filteredBids[0]

                            } else {

                                // convert cards to CardsHand
                                val handLengths = BridgeHelper.getSuitLengths(BridgeHelper.splitHandBySuit(l_bidders_hand))
                                val shiftedBackTable = DealSettingsProvider.forSuitLengths(handLengths)

                                val handScores = shiftedBackTable.scores

                                // filterByPoints narrows by point range. One survivor is taken as
                                // is; more go to selectBestBid with the agreed suit of the last
                                // call.
                                var l_bidsClosestTo =
                                    BidRules.filterByPoints(
                                        l_bidders_hand,
                                        l_filteredBids,
                                        dealer2,
                                        i_trickCountList
                                    )
                                if (l_bidsClosestTo.isNotEmpty()) {
                                    if (l_bidsClosestTo.size == 1) {
                                        l_result = (l_bidsClosestTo[0])

                                    } else {

                                        val suitId : Suit2? =
                                            if (i_selected_last_bid.agreedSuit != null)
                                                Suit2.getBidSuitByAbbreviation(
                                                    i_selected_last_bid.agreedSuit!!
                                                )
                                            else
                                                null

                                        l_result = BidRules.selectBestBid(
                                            suitId,
                                            l_bidders_hand,
                                            l_bidsClosestTo,
                                            handScores,
                                            l_total_points
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Any filter step that leaves nothing ends in Pass.
                    if (l_result == null) {
                        l_result = BidRepository.bidOfKind(BidKind.PASS)
                    }
                }
            } else {
                l_result = null
            }
        }


        // Also covers a null result, since null?.convention is null. When none of the four state
        // checks applies, the result is kept.
        if (l_result?.convention == null) {

            val l_team_pair =
                auction!!.currentState()!!

            val l_check = l_team_pair

            // Checked in order: savers, a convention the state assigns to this seat, a forced
            // competitive call, and finally the best-contract fallback when noBidsFound is set.
            if (l_check.saversAllowed && l_check.canSave(seat)) {
                // can use opponent's savers
                val l_saverBid = findSaverBid(this, i_trickCountList)
                l_result = l_saverBid
            } else if (l_check.hasConvention(seat)) {
                val l_specificBid = BiddingConstants.findBid(
                    this,
                    l_check.conventionFor(seat),
                    null
                )
                l_result = (l_specificBid)
            } else if (l_check.mustCompete(seat)) {
                l_result = (findCompetitiveBid(this))
            } else if (l_check.noBidsFound) {
                l_result = (selectBestContract(i_trickCountList, false, false))
            }
        } else if (l_result?.convention == "4SF") {
            // rebuild the candidates around the 4SF bid

            val hand = BidRepository.allBids().toMutableList()

            // Without a non-pass call, the 4SF result is dropped and null is returned.
            val l_index = lastNonPassIndex(0)
            if (l_index != null) {
                val l_selected_bid = bids[l_index]
                val l_selected_bid_type = getCallRecord(l_index)
                val availableVisibleTrumps = l_selected_bid.rank


                var l_valid_bids: MutableList<SystemsBid> = ArrayList()
                // keep bids ranked above the selected bid
                for (p in hand) {
                    // A non-numeric rank of the last bid keeps every bid.
                    if (BidRules.nonNumericCodes().contains(availableVisibleTrumps) || BridgeHelper.bidRank(
                            p.suitSymbol()!!, p.level!!
                        ) > availableVisibleTrumps.toInt()
                    ) l_valid_bids.add(p)
                }

                l_valid_bids = l_valid_bids.toMutableList()

                addCandidateBids(null, l_selected_bid_type, l_valid_bids)


                // The 4SF bid takes the place of the listed bid with the same rank, or is
                // appended, so it stays among the candidates; it is scored 0 below.
                val l_existing_bid =
                    l_valid_bids.filter { it.suitSymbol() != null && BridgeHelper.bidRank(
                        it.suitSymbol()!!,
                        it.level!!
                    ) == l_result!!.bidShortName.toInt() }
                if (l_existing_bid.isNotEmpty()) {
                    val l_index = l_valid_bids.indexOf(l_existing_bid[0])

                    l_valid_bids[l_index] = l_result!!
                } else {
                    l_valid_bids.add(l_result!!)
                }


                val random = l_valid_bids.toMutableList()



                var l_selected = random

                val teamPair = auction!!.currentState()!!

                val l_filteredBids = removeUnsuitableBids(null, l_selected_bid_type, l_selected)

                // Possible agreed suits of this seat and of its partner, as suit symbols.
                // l_currentSuits is their union, in spade-to-club order.
                val l_partnerSuits =
                    teamPair.getPossibleAgreedSuits(seat).toList().map { BridgeHelper.suitSymbol(it) }
                val l_ownSuits = teamPair.getPossibleAgreedSuits(seat.partner()).toList().map { BridgeHelper.suitSymbol(it) }

                val l_currentSuits = listOf('♠', '♥', '♦', '♣').intersect(l_partnerSuits.union(l_ownSuits))

                val l_honourSuits = findHonorSuits(l_currentSuits)

                val l_bestPoints = computeBidSuggestions(l_filteredBids, l_partnerSuits, l_ownSuits, l_honourSuits)

                val l_options = l_bestPoints.first as List<SystemsBid>

                val l_crossSuits =
                    if (l_bestPoints.second == null) filterBySuits(
                        l_options,
                        l_currentSuits
                    ) else l_options

                val l_filteredSuits = filterCandidates(l_crossSuits, l_ownSuits, null)
                if (l_filteredSuits.isNotEmpty()) {

                    val l_filterBids = l_filteredSuits.filter { j -> j.bidType != "Try" }
                    val l_filteredCandidates =
                        l_filterBids.toMutableList()
                    if (l_filteredCandidates.isNotEmpty()) {


                        // Each candidate other than the 4SF bid is valued as a contract made by
                        // this seat.
                        val l_evaluatedContracts =
                            mutableMapOf<SystemsBid, Float>()
                        val l_currentIndex = 0

                        for (n in l_filteredCandidates) {
                            if (n.convention != "4SF") {
                                val l_visibleHand = AuctionManager.makeSystemBidDefault(
                                    auction!!,
                                    seat, n, l_currentIndex, 12
                                )
                                l_evaluatedContracts[n] =
                                    evaluateContract(
                                        null,
                                        l_visibleHand,
                                        DoubleState.DS_UNDOUBLED,
                                        updateCallRecord = false
                                    )
                            } else {
                                l_evaluatedContracts[n] = 0F
                            }

                        }

                        val l_half_contracts = l_evaluatedContracts.toList()

                        // Sorted highest value first, so lastAcceptableCandidate, which starts
                        // from the end, begins at the lowest value.
                        val l_sorted =
                            l_half_contracts.sortedWith(compareByDescending { it.second })

                        val l_goodOptions =
                            l_sorted.filter { h ->
                                val l_suit_name =
                                    h.first.suitSymbol()
                                val l_first: Char? = l_suit_name?.toCharArray()?.get(0)
                                h.first.suitName != null && (h.first.suitName != "NT") && l_first != null && l_currentSuits.contains(
                                    l_first
                                )
                            }
                        val l_all = l_sorted - l_goodOptions.toSet()

                        // filter only ones that are higher than 0 points
                        val l_all_possitive =
                            l_all.filter { h -> h.second.toFloat() > 0 }


                        // find last bid
                        val l_last_candidate = if (l_goodOptions.isNotEmpty()) lastAcceptableCandidate(l_goodOptions, l_selected_bid) else null
                        val l_final_candidate =
                            if (l_all_possitive.isNotEmpty()) lastAcceptableCandidate(
                                l_all_possitive,
                                l_selected_bid
                            ) else null

                        var l_selected_candidate: SystemsBid? = null


                        // The positive-valued other bids are tried before the current-suit pick.
                        if (l_final_candidate != null) {
                            l_selected_candidate = findBidCandidate(
                                this,
                                l_final_candidate,
                                l_selected_bid,
                                l_selected_bid_type,
                                l_closest = false
                            )
                            // a pass falls back to the candidates in the current suits
                            if (l_selected_candidate.code == "PASS" && l_last_candidate != null) {
                                l_selected_candidate = findBidCandidate(
                                    this,
                                    l_last_candidate,
                                    l_selected_bid,
                                    l_selected_bid_type,
                                    l_closest = false
                                )
                            }
                        }
                        // With no positive other bid, the current-suit pick is used. Null from
                        // both leaves the result null.
                        if (l_selected_candidate == null && l_last_candidate != null) {
                            l_selected_candidate = findBidCandidate(
                                this,
                                l_last_candidate,
                                l_selected_bid,
                                l_selected_bid_type,
                                l_closest = false
                            )
                        }
                        l_result = l_selected_candidate
                    } else {
                        // only trial bids are left
                        val tryCandidates = l_filteredSuits.filter { j -> j.bidType == "Try" }
                        val l_filteredCandidates =
                            tryCandidates.toMutableList()
                        // l_filteredSuits is non-empty here and holds only tries, so index 0
                        // exists.
                        l_result = l_filteredCandidates[0]
                    }
                }
                else l_result = null
            } else l_result = null
        }

        return l_result
    }

    /**
     * Looks up table candidates for the next call. After one call it uses either the
     * overcall/rebid and takeout-double response rows for that opening or findBids; after two or
     * more it uses findBidsAfter with the first two ids. An empty result sets noBidsFound and
     * falls back to the best contract.
     */
    fun possibleBids(lastBids:List<BidSystem>, i_any_bid: Boolean = false, i_let_finding_alternative: Boolean): ArrayList<SystemsBid> {

        var mi_resulting_bids: MutableList<SystemsBid>
        if (lastBids.size == 1) {
            if (i_let_finding_alternative) {

                val l_opening_bid = lastBids[0].bidShortName
                val l_system_id = getDeclarerSeatIndex()
                // Parameters follow the two halves of the UNION. The first half takes language,
                // system, two bid types and the opening; the second takes language, system, bid
                // type, convention and the opening.
                val  l_sql_parameters = arrayOf(
                    BidRepository.language(),
                    l_system_id.toString(),
                    "OvRv",
                    "Rvl",
                    l_opening_bid,
                    BidRepository.language(),
                    l_system_id.toString(),
                    "DbRv",
                    "TAKEOUT",
                    l_opening_bid)


                mi_resulting_bids = BidRepository.queryBids(
                    "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, " +
                            "b.suit, b.level, b.hand_type, b.points_min, b.points_max, " +
                            "b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, " +
                            "b.opponent_previous_bid, b.convention, b.suit_counted, " +
                            "b.opening_bid, b.next_bid_partner_should, " +
                            "b.suit_agreed, b.bidder, " +
                            "b.second_suit, b.second_suit_max, b.second_suit_min," +
                            " b.key_card_count," +
                            " b.key_card_set," +
                            " b.priority," +
                            " b.is_second_suit_bid," +
                            " b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, " +
                            "b.expected_score_valid, " +
                            "b.first_round_controls, b.second_round_controls, " +
                            "b.next_bid_set_id, b.min_points_type, b.max_points_type, " +
                            "b.hand_subtype, btl.bid_type_name " +
                            "FROM bs_bid b " +
                            "INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? " +
                            "INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang " +
                            "INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id " +
                            "WHERE b.bid_type in (?, ?) AND cast(b.opponent_previous_bid as int) = cast(? as int) " +
                            "AND (b.opening_bid IS NULL OR b.opening_bid = '') UNION " +
                            "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, " +
                            "b.suit, b.level, b.hand_type, b.points_min, b.points_max, " +
                            "b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, " +
                            "b.opponent_previous_bid, b.convention, b.suit_counted, " +
                            "b.opening_bid, b.next_bid_partner_should, b.suit_agreed, " +
                            "b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, " +
                            "b.key_card_count, b.key_card_set, b.priority, " +
                            "b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, " +
                            "b.expected_score_valid," +
                            " b.first_round_controls," +
                            " b.second_round_controls," +
                            " b.next_bid_set_id," +
                            " b.min_points_type," +
                            " b.max_points_type," +
                            " b.hand_subtype," +
                            " btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ?" +
                            " INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang" +
                            " INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id WHERE b.bid_type = ? AND b.convention = ? AND cast(b.opponent_previous_bid as int) = cast(? as int) AND (b.opening_bid IS NULL OR b.opening_bid = '')",
                    l_sql_parameters
                )
            } else {

                mi_resulting_bids =
                    BidRepository.findBids(
                        lastBids[0].id,
                        getDeclarerSeatIndex(),
                        false,
                        i_any_bid
                    )
            }
        } else {
            mi_resulting_bids =
                BidRepository.findBidsAfter(
                    getDeclarerSeatIndex(),
                    lastBids[0].id,
                    lastBids[1].id,
                    false,
                    i_any_bid
                )
        }

        val m_no_bid = mi_resulting_bids.isEmpty()

        val teamPair = auction!!.currentState()!!

        // Written before the fallback, so chooseBid still sees noBidsFound when the fallback
        // supplies a bid.
        teamPair.noBidsFound = m_no_bid

        if (m_no_bid) {

            val i_fillWithSuits = selectBestContract(null, true, true)
            if (i_fillWithSuits != null) mi_resulting_bids = arrayListOf(i_fillWithSuits)

        }
        return ArrayList(mi_resulting_bids)

    }

    /**
     * Adds a game bonus to oldScore when callingPlayerIndex, the contract's computed score, is
     * below 100 but reaches 100 with index. computeContractValue passes the level string, combined
     * points, fit length and strain into suitId, level, tricks and otherSuitId. The lookup
     * receives them in the same order findExpectedValue does.
     */
    fun updateScoreIfNeeded(oldScore: Float, callingPlayerIndex: Int, bonus: Int, suitId: String?, level: Int, tricks: Int, otherSuitId: String?, doubleState: DoubleState, declarerIndex: Int) : Float {

        var newScore = oldScore

        // scale the bonus once the points reach 100
        if (callingPlayerIndex < 100 && index > 0 && (index + callingPlayerIndex) >= 100) {

            val partnerBidPoints = BidRepository.findExpectedScore(
                level,
                tricks,
                suitId,
                otherSuitId,
                vncCategoryFor(doubleState, declarerIndex).value,
                true
            )!!

            // A probability of 0 or 100 adds nothing. Below the computed score the bonus is
            // scaled: probability 45 against a computed 60 gives 500 × 45 / 60 = 375. At 60 or
            // more the full bonus is added.
            if (partnerBidPoints.probability > 0.0F && partnerBidPoints.probability < 100.0F) {
                newScore += if (partnerBidPoints.probability < callingPlayerIndex.toFloat())
                    bonus.toFloat() * (partnerBidPoints.probability/(callingPlayerIndex.toFloat()))
                else bonus.toFloat()
            }
        }
        return newScore

    }



  /**
   * Table candidates for this seat's next call from two calls: entry 0 gives currentBid and entry
   * 1 agreedBid. Entry 1's convention, when set and not a try, selects convention bids.
   * Afterwards, addCandidateBids merges responses to entry 1, an empty list sets contractApproach
   * and falls back, and the state is saved and refreshed.
   */
  fun findAuctionBids(
    lastOpponentsBid: Suit2?,
    availableBidSuits: List<BidSystem>,
    oneSidedAuctionPossible: Boolean
  ): List<SystemsBid> {

    var systemsBidList = ArrayList<SystemsBid>()

    val currentBid = availableBidSuits[0].bidShortName
    val agreedBid = availableBidSuits[1].bidShortName

    // With currentBid a pass, convention bids are asked for without a current bid; otherwise
    // findResponses supplies the list.
    if (currentBid == "PASS") {
      // is there a name for conventionCode of agreed bid
      if (availableBidSuits[1].convention != null &&
        (availableBidSuits[1].bidType != "Try")) {
        val aConvention = availableBidSuits[1].convention!!
        val conventionDto = BidRepository.findConventionByCode(aConvention)
        if (conventionDto != null) {
          systemsBidList =
            ArrayList(BidRepository.findConventionBidsFor(
              conventionDto.conventionCode,
              null,
              agreedBid
            ))
        }
      } else
        systemsBidList =
          ArrayList(BidRepository.findResponses(getDeclarerSeatIndex(), agreedBid, true))
    } else {
      // is there a name for conventionCode of agreed bid
      if (availableBidSuits[1].convention != null &&
        (availableBidSuits[1].bidType != "Try")) {
        // there is a name for conventionCode of agreed bid
        val aConvention = availableBidSuits[1].convention!!
        val conventionDto = BidRepository.findConventionByCode(aConvention)
        if (conventionDto != null) {
          systemsBidList =
            ArrayList(BidRepository.findConventionBidsFor(
              conventionDto.conventionCode,
              currentBid,
              agreedBid
            ))
        }
      } else {
        // a response six to nine steps above the opening bid, except at ranks 10 and 15
        val isJumpResponse = if (oneSidedAuctionPossible) {
          val openingRank = BidRanking.rank(availableBidSuits[0].suit!!, availableBidSuits[0].level!!)
          val responseRank = BidRanking.rank(availableBidSuits[1].suit!!, availableBidSuits[1].level!!)
          // Example: opening rank 3 and response rank 11 differ by 8 and count as a jump. A
          // response rank of 10 or 15 never does.
          !listOf(10, 15).contains(responseRank) && (responseRank - openingRank) in 6..9
        } else false
        systemsBidList =
            if (isJumpResponse) {
          ArrayList(BidRepository.queryBids("SELECT b.id, b.bid_name, b.bid_short_name, " +
            "b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max," +
            " b.suit_count_min, b.suit_count_max, b.own_previous_bid," +
            " b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted," +
            " b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit," +
            " b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set," +
            " b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count," +
            " b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count," +
            " b.expected_score_valid, b.first_round_controls, b.second_round_controls," +
            " b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype," +
            " btl.bid_type_name" +
            " FROM bs_bid b" +
            " INNER JOIN bs_bid_type_loc btl" +
            " ON b.bid_type = btl.bid_type" +
            " AND btl.lang = ?" +
            " INNER JOIN v_bs_bid_help_loc bhl" +
            " ON b.id = bhl.bid_id" +
            " AND bhl.lang = btl.lang" +
            " INNER JOIN bs_system_bids sb" +
            " ON sb.system_id = ?" +
            " AND b.id = sb.bid_id" +
            " WHERE b.bid_type = ?" +
            " AND cast(b.own_previous_bid as int) = cast(? as int)" +
            " AND cast(b.partner_previous_bid as int) = cast(? as int)" +
            " AND (b.opening_bid IS NULL OR b.opening_bid = '')",
          arrayOf(BidRepository.getLanguageCode(), getDeclarerSeatIndex().toString(),
            "JSRb", currentBid, agreedBid)
        ))
      } else
        ArrayList(BidRepository.findRebids(getDeclarerSeatIndex(), currentBid, agreedBid))
      }
    }

    addCandidateBids(lastOpponentsBid, availableBidSuits[1], systemsBidList)

    val approach2Nt = systemsBidList.isEmpty()
    val auctionState = auction.currentState()!!
    auctionState.contractApproach = approach2Nt
    // This fallback keeps bumps on but passing off.
    if (approach2Nt) {
      selectBestContract(lastOpponentsBid, false, true)
        ?.let { systemsBidList = arrayListOf(it) }
    }
    // Saved and refreshed after every lookup here, whether or not the fallback ran.
    auction.saveAuction(auctionState)
    auction.refresh()

    return systemsBidList.toList()
  }

  /**
   * Same test as matchesAuctionStatus, decided by North/South membership.
   */
  fun isOneSidedAuction(auction_status: AuctionStatus): Boolean {
    return if (listOf(Seat.NORTH, Seat.SOUTH).contains(seat))
      auction_status == AuctionStatus.AS_ONE_SIDED_NS
    else auction_status == AuctionStatus.AS_ONE_SIDED_EW
  }

  /**
   * With entry 0 a pass, entries 1 and 2 take the roles of current and agreed bid as in
   * findAuctionBids, without the jump-response lookup. Otherwise entries 0, 1 and 2 become the
   * opening, own previous and partner's call for collectCandidates.
   */
  fun findBidsAfterCalls(
    availableBidSuits: List<BidSystem>,
    lastOpponentsBid: Suit2?,
    oneSidedAuctionPossible: Boolean,
    partnerBidNumber: Int
  ): List<SystemsBid> {

    var systemsBidList = ArrayList<SystemsBid>()

    if (availableBidSuits[0].bidShortName == "PASS") {
      val currentBid = availableBidSuits[1].bidShortName
      val agreedBid = availableBidSuits[2].bidShortName

      if (availableBidSuits[2].convention != null &&
        availableBidSuits[2].bidType != "Try") {
        // is there a name for conventionCode of agreed bid
        val aConvention = availableBidSuits[2].convention!!
        val conventionDto = BidRepository.findConventionByCode(aConvention)
        if (conventionDto != null) {
          systemsBidList =
            ArrayList(BidRepository.findConventionBidsFor(
              conventionDto.conventionCode,
              currentBid,
              agreedBid
            ))
        }
      } else
        systemsBidList =
          ArrayList(BidRepository.findRebids(getDeclarerSeatIndex(), currentBid, agreedBid))
      // Responses are merged against entry 1, not the agreed entry 2.
      addCandidateBids(lastOpponentsBid, availableBidSuits[1], systemsBidList)

      val approach2Nt = systemsBidList.isEmpty()
      val auctionState = auction.currentState()!!
      auctionState.contractApproach = approach2Nt
      if (approach2Nt) {
        selectBestContract(lastOpponentsBid, false, true)
          ?.let { systemsBidList = arrayListOf(it) }
      }
      auction.saveAuction(auctionState)
      auction.refresh()
    } else {
      // oneSidedAuctionPossible decides which history entry is tested for PASS: 0 when true, 1
      // otherwise.
      val bidList =
        if (history[if (oneSidedAuctionPossible) 0 else 1].bidShortName == "PASS")
        BidRules.buildBidList(
          2, true,
          partnerBidNumber, auctionBids, history
        )
      else BidRules.buildBidList(
        2,
        false,
        partnerBidNumber,
        auctionBids,
        history
      )
      systemsBidList = ArrayList(collectCandidates(
        lastOpponentsBid,
        availableBidSuits[0],
        availableBidSuits[1],
        availableBidSuits[2],
        bidList
      ))
    }

    return systemsBidList.toList()
  }

  /**
   * Throws for an empty auction or a call past the end. A takeout double never counts as special.
   */
  fun isSpecialCall(call: Int): Boolean {
    return when {
      auctionBids.isEmpty() || call > auctionBids.lastIndex ->
        throw  Exception("Should not get here.")
      else -> (auctionBids[call].bidCode in CallRules.getSpecialCalls()
        && !isTakeoutDouble(call))
    }
  }

  /**
   * The lookup depends on how many opponent calls are given. None leaves the list empty for the
   * fallback, one finds overcalls, two find overcall responses to the second, and three or more
   * find takeout doubles.
   */
  fun getBidsForOpponents(
    lastOpponentSuit: Suit2?,
    opponentsBids: ArrayList<BidSystem>
  ): ArrayList<SystemsBid> {

    var systemsBidList: MutableList<SystemsBid> = ArrayList<SystemsBid>()

    when {
      opponentsBids.isEmpty() -> {}
      opponentsBids.size == 1 ->
        systemsBidList =
          BidRepository
            .findOvercalls(
              getDeclarerSeatIndex(),
              opponentsBids[0].bidShortName
            )
      opponentsBids.size == 2 ->
        systemsBidList =
          BidRepository
            .findOvercallResponses(
              getDeclarerSeatIndex(),
              opponentsBids[1].bidShortName
            )
      else -> {

        // Suits named by the opponents, notrump left out, each listed once.
        val opponentSuits = arrayListOf<Suit>()
        for (bid in opponentsBids)
          if (bid.suit != null && bid.suit != "NT") {
            val opponentSuit = Suit.getCardSuitByLetter(bid.suit!!)
            if (opponentSuit !in opponentSuits)
              opponentSuits.add(opponentSuit)
          }

        // With three calls, the third and first are passed. With four or more, the fourth and
        // first are passed, and later calls only add to the suit list.
        if (opponentsBids.size == 3) {
          systemsBidList =
            BidRepository
              .findTakeoutDoubles(
                getDeclarerSeatIndex(),
                opponentsBids[2].bidShortName,
                opponentsBids[0].bidShortName,
                opponentSuits.map { it.letter }
              )
        } else {
          systemsBidList =
            BidRepository.findTakeoutDoubles(
              getDeclarerSeatIndex(),
              opponentsBids[3].bidShortName,
              opponentsBids[0].bidShortName,
              opponentSuits.map { it.letter }
            )
        }
      }
    }

    val approach2Nt = systemsBidList.isEmpty()
    auction.currentState()!!.contractApproach = approach2Nt
    if (approach2Nt) {
      // Unlike findAuctionBids, this fallback allows passing.
      selectBestContract(lastOpponentSuit, true, true)
        ?.let { systemsBidList = arrayListOf(it) }
    }

    return ArrayList(systemsBidList)
  }

  /**
   * Throws for an empty auction or a call past the end.
   */
  fun isPassCall(call: Int): Boolean {
    return when {
      auctionBids.isEmpty() || call > auctionBids.lastIndex ->
        throw  Exception("Should not get here.")
      else -> (auctionBids[call].bidCode == "PASS")
    }
  }

  fun getBidsForCall(
    bidNumber: Int, handType: Int, bidSuit: Suit2?, systemsBidList: List<SystemsBid>
  ): SystemsBid? {
    // Takes history entries bidNumber and handType. With the first a pass, selectBid answers the
    // second with dontBid true; otherwise chooseBid works on both.
    val currentBid = select2Bids(bidNumber, handType)
    return if (currentBid[0].bidShortName == "PASS")
      selectBid(currentBid[1], systemsBidList, true)
    else chooseBid(currentBid, systemsBidList, bidSuit)
  }

  fun isTakeoutDouble(call: Int): Boolean {
    when {
      auctionBids.isEmpty() || call > auctionBids.lastIndex ->
        throw  Exception("Should not get here.")
      auctionBids[call].bidCode == "DOUBLE" -> {
        // Reads the double state from auction.auctionStates at the same index as the call, so that
        // list must reach at least as far.
        return auction.auctionStates[call].doubledState == "DS_TAKEOUT_DOUBLED"
      }
      else -> return false
    }
  }

  fun getBidsAfterSkipping(
    bidNumber: Int, bidIndex: Int, handType: Int,
    systemsBidList: List<SystemsBid>, bidSuit: Suit2?
  ): SystemsBid? {
    // The third entry is included only when handType is within history. With the first a pass,
    // entries two and three go to chooseBid.
    val currentBid = select2Bids(bidNumber, bidIndex, handType)
    return if (currentBid[0].bidShortName == "PASS")
      chooseBid(listOf(currentBid[1], currentBid[2]), systemsBidList, bidSuit)
    else chooseBid(currentBid, systemsBidList, bidSuit)
  }

  /**
   * Narrows availableBidTypes to the strains worth bidding and may choose a contract suit. In
   * selectBestContract, hand holds this seat's bid suits, otherSuits partner's, and fitSuits the
   * unbid suits with honors, all as suit symbols.
   */
  fun computeBidSuggestions(availableBidTypes: List<SystemsBid>, hand: List<Char>,
    otherSuits: List<Char>, fitSuits: Set<Char>): Pair<List<SystemsBid>,
      Suit2?>
  {
    val bestBid: SystemsBid?
    var contractSuit: Suit2? = null

    if (availableBidTypes.isNotEmpty()) {
      bestBid = availableBidTypes[0]
    } else bestBid = null
    var currentMaxAlternativeDistribution = 0
    // Runs only when partner has named suits and none of them is ours. A combined length above six
    // (own plus the length perceived for theOther()) makes the suit a candidate; the longest wins,
    // and a tie goes through mapSuit with the first bid's suit.
    if (otherSuits.isNotEmpty() && (hand - otherSuits.toSet()) == hand) {
      for (sName in otherSuits) {
        // 'N' entries are skipped in every pass.
        if (sName == 'N') continue
        val altDist = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.theOther().code
              && it.suit == Suit.fromCode(sName).letter
        }
        val lengthAlternative = altDist[0].length
        val altDist2 = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.code
              && it.suit == Suit.fromCode(sName).letter
        }
        val distribution = altDist2[0].length + lengthAlternative
        if (distribution > 6) {
          //find the longest distribution among the other suits
          if (distribution > currentMaxAlternativeDistribution) {
            currentMaxAlternativeDistribution = distribution
            contractSuit = Suit2.fromCode(sName.toString())
          } else if (distribution == currentMaxAlternativeDistribution) {
            if (bestBid != null) {
              val suitCandidate = Suit2.fromCode(sName.toString())
              val bestBidSuit = bestBid.suit
              if (bestBidSuit != null && contractSuit != null)
                contractSuit = mapSuit(bestBidSuit, contractSuit, suitCandidate)
            }
          }
        }
      }
    }
    // Runs only with no honor suit and with own suits that partner never named; partner's length
    // is weighted by its certainty level.
    if (fitSuits.isEmpty() && hand.isNotEmpty() && (otherSuits - hand.toSet()) == otherSuits) {
      for (sName in hand) {
        if (sName == 'N') continue
        val altDist = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.theOther().code &&
              it.suit == Suit.fromCode(sName).letter
        }
        val partnerDistribution = altDist[0]
        val altDist2 = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.code && it.suit == Suit.fromCode(sName).letter
        }
        val ownLength = altDist2[0].length
        // Example: partner's 4 at 75 percent gives 3 by integer division; with 5 of our own that
        // makes 8, above six.
        val distribution = (partnerDistribution.length * partnerDistribution.certaintyLevel / 100) + ownLength
        if (distribution > 6) {
          //find the longest distribution among the other suits
          if (distribution > currentMaxAlternativeDistribution) {
            currentMaxAlternativeDistribution = distribution
            contractSuit = Suit2.fromCode(sName.toString())
          } else if (distribution == currentMaxAlternativeDistribution) {
            if (bestBid != null) {
              val suitCandidate = Suit2.fromCode(sName.toString())
              val bestBidSuit = bestBid.suit
              if (bestBidSuit != null && contractSuit != null)
                contractSuit = mapSuit(bestBidSuit, contractSuit, suitCandidate)
            }
          }
        }
      }

    }

    val fitDistributions = ArrayList<String>()
    val confidenceLevels = ArrayList<Int>()
    if (hand.isNotEmpty()) {
      for (sName in hand) {
        if (sName == 'N') continue
        val altDist = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.code && it.suit == Suit.fromCode(sName).letter
        }
        val distribution = altDist[0].length
        // Own suits of five or more cards get a level cap of length minus three. Example: a
        // six-card suit allows bids up to level 3.
        if (distribution >= 5) {
          fitDistributions.add(Suit.symbolToLetter(sName.toString()))
          confidenceLevels.add(distribution)
        }
      }
    }

    val fitSuitCodes = fitSuits.map { Suit2.fromCode(it.toString()).code }.toSet()
    // Notrump is always allowed, and 4SF bids pass the strain filter whatever their suit.
    var bidSuitsAvailable = listOf("NT").union(fitDistributions).union(fitSuitCodes)
    if (contractSuit != null)
      bidSuitsAvailable = bidSuitsAvailable.union(listOf(contractSuit.code))

    var availBidTypesSingleLevel = availableBidTypes.filter {
      it.suit in bidSuitsAvailable ||
          it.convention == "4SF"
    }.toMutableList()
    var level = 0
    while (level < fitDistributions.size) {
      availBidTypesSingleLevel = availBidTypesSingleLevel.filter {
        it.suit != fitDistributions[level] || it.level!!.toInt() <= (confidenceLevels[level]-3)
      }.toMutableList()
      level++
    }
    return Pair(availBidTypesSingleLevel, contractSuit)
  }

  fun getSeatBid(): Suit2? {
    val suitAgreed = auction.currentState()!!.getSuitAgreed(seat)
    // A stored "-" means no agreed suit, so null is returned.
    return if (suitAgreed == "-") null else Suit2.fromCode(suitAgreed)
  }


    // Picks between the candidate bid, pass, double and redouble by comparing their expected scores.
    fun chooseBid(bid: SystemsBid, initialScore: Float, bid1: Bid, conventionInstance: BidSystem?): SystemsBid {
        var theBid = bid
        val outcome = auction.currentState()!!
        val seat = this.seat
        var topTricks = 0
        val projected = auction.makeSystemBid(seat, bid, 0, null)
        // isRedouble: the auction is doubled or redoubled and bid1 came from this seat or its
        // partner.
        val isRedouble = setOf(DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_REDOUBLED)
            .contains(DoubleState.valueOf(auction.currentState()!!.doubleState)) &&
                setOf(seat, seat.partner()).contains(Seat.fromCode(bid1.seatCode))
        var passDecisionScore: Float
        // A losing candidate is valued again as if doubled. The two values are averaged unless the
        // redouble case applies or doubling worsens the value by at least 100 in size. Example:
        // -200 and -250 average to -225, while -200 and -500 keep -500.
        if (initialScore < 0F) {
            passDecisionScore = evaluateContract(null, projected, DoubleState.DS_PENALTY_DOUBLED, false)
            if (!isRedouble && !(abs(passDecisionScore) - abs(initialScore) >= 100F)) {
                passDecisionScore = (initialScore + passDecisionScore) / 2
            }
        } else {
            passDecisionScore = initialScore
        }

        // 1 when bid1 is our side's call and -1 for the opponents'; the contract values below are
        // multiplied by it.
        val scoreMultiplier = if (setOf(seat.code, seat.partner().code).contains(bid1.seatCode)) 1 else -1
        currentScore = 0F
        val call = bid1.call

        var doubleAllowed: Boolean
        // Doubling needs no convention in progress, or a completed one. An NT try by the next
        // seat, if any, must fit bid1's strain and not be closed; with both sides active the other
        // NT try must fit too.
        if (conventionInstance == null || conventionInstance.complete) {
            val code = BidCode.fromId(call.toInt())
            val hasTry = outcome.hasNtTry(seat.nextSeat())
            val contractSuit = code.suit
            val tryFits = if (hasTry) {
                outcome.hasNtTry(seat.nextSeat()) &&
                        setOf("NT", outcome.ntTrySuit(seat.nextSeat())).contains(CardSuit.normalize(contractSuit))
            } else {
                true
            }
            doubleAllowed = !outcome.isNtTryClosed(seat.nextSeat()) && tryFits
            if (outcome.bothSidesActive) {
                val otherTryFits = if (outcome.hasOtherNtTry(seat.nextSeat())) {
                    outcome.hasOtherNtTry(seat.nextSeat()) &&
                            setOf("NT", outcome.ntTrySuit(seat.nextSeat())).contains(CardSuit.normalize(contractSuit))
                } else {
                    true
                }
                doubleAllowed = doubleAllowed && otherTryFits
            }
        } else {
            doubleAllowed = false
        }

        var redoubleAllowed: Boolean
        // Redouble runs the same checks for this seat, and only when doubling failed them.
        if (!doubleAllowed) {
            var allowed: Boolean
            if (conventionInstance == null || conventionInstance.complete) {
                val code = BidCode.fromId(call.toInt())
                val hasTry = outcome.hasNtTry(seat)
                val contractSuit = code.suit
                val tryFits = if (hasTry) {
                    outcome.hasNtTry(seat) &&
                            setOf("NT", outcome.ntTrySuit(seat)).contains(CardSuit.normalize(contractSuit))
                } else {
                    true
                }
                allowed = !outcome.isNtTryClosed(seat) && tryFits
                if (outcome.bothSidesActive) {
                    val otherTryFits = if (outcome.hasOtherNtTry(seat)) {
                        outcome.hasOtherNtTry(seat) &&
                                setOf("NT", outcome.ntTrySuit(seat)).contains(CardSuit.normalize(contractSuit))
                    } else {
                        true
                    }
                    allowed = allowed && otherTryFits
                }
            } else {
                allowed = false
            }
            redoubleAllowed = allowed
        } else {
            redoubleAllowed = false
        }

        // With a real call to judge: double only an undoubled opponents' call, and redouble only
        // our own doubled one.
        if (call != "PASS") {
            currentScore = evaluateContract(bid1, null, DoubleState.valueOf(outcome.doubleState), false) * scoreMultiplier
            doubleAllowed = doubleAllowed && outcome.doubleState == "DS_UNDOUBLED" && scoreMultiplier == -1
            redoubleAllowed = !doubleAllowed && redoubleAllowed &&
                    setOf("DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED").contains(outcome.doubleState) &&
                    scoreMultiplier == 1
        }

        val code = BidCode.fromId(call.toInt())
        val contractSuit = code.suit
        // Count top cards held from the ace down: the whole run in trumps or at no-trump, only ace and king elsewhere.
        for (suit in CardSuit.values()) {
            val ranks = suit.cardOrdinals().intersect(hand.asIterable()).map { Card.fromIndex(it).rank }
            val rankSet = ranks.toSet()
            var rank = 13
            // Example: with hearts as trumps, holding A-K-Q-J of hearts, A-K of spades and A-Q of
            // clubs gives 4 + 2 + 1 = 7 top tricks.
            if (suit.letter != contractSuit && contractSuit != "NT") {
                while (rankSet.contains(rank) && rank > 11) {
                    topTricks++
                    rank--
                }
                continue
            }
            while (rankSet.contains(rank) && rank > 0) {
                topTricks++
                rank--
            }
        }

        val level = code.level
        val targetTricks = level + 6
        // -10000 marks an option that is not available.
        bestScoreLow = if (doubleAllowed && topTricks > 13 - targetTricks + 1) {
            10000F
        } else if (doubleAllowed) {
            evaluateContract(bid1, null, DoubleState.DS_PENALTY_DOUBLED, false) * scoreMultiplier
        } else {
            -10000F
        }
        if (bestScoreLow > 0F) {
            val undoubledBonus = contractBonus(bid1, DoubleState.DS_UNDOUBLED, 0)
            val doubledBonus = contractBonus(bid1, DoubleState.DS_PENALTY_DOUBLED, 0)
            // A positive double is dropped when its gain over currentScore is no more than the
            // doubled bonus minus the undoubled bonus, and the doubled bonus exceeds 299.
            if (bestScoreLow - currentScore <= doubledBonus - undoubledBonus && doubledBonus > 299) {
                bestScoreLow = -10000F
            }
        } else {
            bestScoreLow = -10000F
        }

        // Redoubling scores 10000 outright with as many top tricks as the contract's target.
        bestScoreHigh = if (redoubleAllowed && topTricks >= targetTricks) {
            10000F
        } else if (redoubleAllowed) {
            evaluateContract(bid1, null, DoubleState.DS_REDOUBLED, false) * scoreMultiplier
        } else {
            -10000F
        }
        if (bestScoreHigh > 0F) {
            // These bonuses are looked up two tricks short of the contract.
            val doubledBonus = contractBonus(bid1, DoubleState.DS_PENALTY_DOUBLED, -2)
            val redoubledBonus = contractBonus(bid1, DoubleState.DS_REDOUBLED, -2)
            val doubleBase = if (bestScoreLow == -10000F) 0F else bestScoreLow
            if (bestScoreHigh - doubleBase <= -redoubledBonus + doubledBonus || redoubledBonus < -299) {
                bestScoreHigh = -10000F
            }
        } else {
            bestScoreHigh = -10000F
        }

        // bidLevel is the candidate's level and level is bid1's; a candidate without a level uses
        // bid1's.
        val bidLevel = bid.level?.toInt() ?: level
        val passScore = currentScore
        // Both values negative: pass when the candidate is above level 2 and gains less than 200,
        // or is above level 4.
        if (passScore < 0F && passDecisionScore < 0F &&
            ((bidLevel > 2 && passDecisionScore - passScore < 200F) || bidLevel > 4)
        ) {
            theBid = BidRules.parseCall("Pass")!!
        } else if (scoreMultiplier == 1 && passScore > 0F && passDecisionScore > 0F && bidLevel > level &&
            passDecisionScore - passScore < (bidLevel - level) * 50
        ) {
            // Our side with both values positive: pass when each extra level is worth less than
            // 50. Example: 420 against 400, one level higher, gains 20, so pass.
            theBid = BidRules.parseCall("Pass")!!
        } else if (scoreMultiplier == -1 && bidLevel > 3 && (passScore > -150F || passDecisionScore < passScore)) {
            // Opponents' call with a candidate above level 3: the candidate drops out, and the
            // best of pass, double and redouble is taken.
            val best = max(passScore, max(bestScoreLow, bestScoreHigh))
            theBid = if (best == currentScore) {
                BidRules.parseCall("Pass")!!
            } else if (best == bestScoreLow) {
                BidRules.parseCall("Double")!!
            } else {
                BidRules.parseCall("Redouble")!!
            }
        } else {
            // Otherwise the candidate stays only when its own score is the highest of the four.
            val best = max(passDecisionScore, max(passScore, max(bestScoreLow, bestScoreHigh)))
            if (best != passDecisionScore) {
                theBid = if (best == currentScore) {
                    BidRules.parseCall("Pass")!!
                } else if (best == bestScoreLow) {
                    BidRules.parseCall("Double")!!
                } else {
                    BidRules.parseCall("Redouble")!!
                }
            }
        }
        return theBid
    }

    // Counts the suits shown by neither partnership member in which the hand has no stopper.
    fun countUnheldSuits(): Int {
        val currentState = auction.currentState()!!
        val seat = this.seat
        val ownSuits = currentState.shownSuits(seat).map { BridgeHelper.letterToSuitSymbol(it) }
        val partnerSuits = currentState.shownSuits(seat.partner()).map { BridgeHelper.letterToSuitSymbol(it) }
        var missingSuits = 0
        for (suit in setOf('\u2660', '\u2665', '\u2666', '\u2663').subtract(ownSuits + partnerSuits)) {
            // Each remaining suit is checked alone. Example: with only spades and hearts shown, a
            // hand stopping diamonds but not clubs returns 1.
            val result = BridgeHelper.hasStoppersInAllSuits(hand, setOf(CardSuit.toSuitLetter(suit.toString())))
            if (!result) {
                missingSuits++
            }
        }
        return missingSuits
    }

    // Picks between the candidate bid and pass when doubling is not considered.
    fun choosePassOrBid(bid: SystemsBid, initialScore: Float, bid1: Bid): SystemsBid {
        var theBid = bid
        var score = initialScore
        val projected = auction.makeSystemBid(seat, bid, 0, null)
        // A losing candidate is valued again as doubled, with no averaging.
        if (score < 0F) {
            score = evaluateContract(null, projected, DoubleState.DS_PENALTY_DOUBLED, false)
        }
        currentScore = 0F
        // The double and redouble scores are cleared, so values from an earlier chooseBid do not
        // carry over.
        bestScoreLow = -10000F
        bestScoreHigh = -10000F
        if (bid1.call != "PASS") {
            currentScore = evaluateContract(bid1, null, DoubleState.valueOf("DS_UNDOUBLED"), false)
        }
        if (currentScore < 0F && score < 0F) {
            theBid = BidRules.parseCall("Pass")!!
        } else {
            if (score > 0F) {
                // A winning candidate whose trump suit matches bid1's suit is returned at once and
                // recorded as the agreed suit in the auction's state.
                val trumpSuit = bid.trumpSuit
                if (trumpSuit != null && trumpSuit == BridgeHelper.suitOf(bid1.call)?.letter) {
                    val currentState = auction.currentState()!!
                    currentState.setAgreedSuit(seat, bid.trumpSuit!!)
                    return bid
                }
            }
            // Otherwise pass whenever bid1's undoubled value is higher.
            if (max(score, currentScore) != score) {
                theBid = BidRules.parseCall("Pass")!!
            }
        }
        return theBid
    }

    fun vncCategoryFor(doubleState: DoubleState, side: Int): VncCategory {
        // Vulnerability ordinals 0 and 5 always give true, and 3 and 4 always give false. Ordinals 1 and
        // 2 depend on side and partnership. Any other ordinal throws.
        return when (convention!!.ordinal) {
            0 -> vncCategory(doubleState, true)
            // side is only compared with 1; any other value takes the second branch. With side 1,
            // the category is vulnerable exactly when isSeatActive(seat) is true.
            1 -> if (side == 1) {
                if (setOf(Seat.NORTH, Seat.SOUTH).contains(seat)) vncCategory(doubleState, false) else vncCategory(doubleState, true)
            } else {
                if (setOf(Seat.NORTH, Seat.SOUTH).contains(seat)) vncCategory(doubleState, true) else vncCategory(doubleState, false)
            }
            2 -> if (side == 1) {
                if (setOf(Seat.EAST, Seat.WEST).contains(seat)) vncCategory(doubleState, false) else vncCategory(doubleState, true)
            } else {
                if (setOf(Seat.EAST, Seat.WEST).contains(seat)) vncCategory(doubleState, true) else vncCategory(doubleState, false)
            }
            3, 4 -> vncCategory(doubleState, false)
            5 -> vncCategory(doubleState, true)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    abstract fun generateBids(sender: Suit2): MutableList<SystemsBid>

    /**
     * Merges the responses the auction calls for into list: convention responses, a planned
     * response, or NT-try responses, at most one kind per call. Nothing happens after a call in
     * nonLevelCalls.
     */
    fun addCandidateBids(sender: Suit2?, latestBid: BidSystem, list: MutableList<SystemsBid>) {
        val call = latestBid.call
        if (!BidRules.nonLevelCalls().contains(call)) {
            // A candidate whose systemId is JSRb blocks all three kinds of response.
            val existingBids = list.any { it.systemId == "JSRb" }
            val bothSides = auction.currentState()!!.bothSidesActive
            val finalPassDecision = if (bothSides && !existingBids &&
                isConventionResponseDue(this, latestBid, list, sender, false)) 1 else 0
            val passThresholdScore = if (bothSides && auction.getCueBidTry(seat) == BiddingStatus.CBT_COMPLETE) 1 else 0
            // Lowest priority in the list, nulls counting as 100. passDecision is true when an
            // active-convention candidate with a non-excluded announcement holds it, and that also
            // blocks the planned response.
            val partnerPassScore = list.map { it.priority ?: 100 }.minOrNull() ?: -1
            val passDecision = list.any {
                ConventionRules.find(it.convention ?: "-").isActive &&
                        (it.priority ?: -1) == partnerPassScore &&
                        !Announcement.excludedCodes().contains(it.announcement)
            }
            var firstPassCandidate: Pair<Boolean, ResponsePlan?> = Pair(false, null)
            // The plan is asked for only when no earlier gate applies.
            if (!existingBids && !passDecision && finalPassDecision == 0 && passThresholdScore == 0) {
                firstPassCandidate = BiddingConstants.planResponse(this, latestBid, list, false)
            }
            val firstOrDefaultScore = firstPassCandidate.first
            // The NT-try path runs only when no plan was found.
            val passResult = if (!existingBids && !firstOrDefaultScore) {
                val localTimePoint = auction.currentState()!!
                var started: Boolean
                // A one-sided NT try can only be started by the side the agreement belongs to.
                if ((seat.isNorthSouth() && localTimePoint.alertStyle == "AS_ONE_SIDED_NS" ||
                            !seat.isNorthSouth() && localTimePoint.alertStyle == "AS_ONE_SIDED_EW") &&
                    localTimePoint.ntTryStatus(seat) != NtTryStatus.NTT_COMPLETE
                ) {
                    // updateTargetPoints runs here each time, refreshing the side's target before
                    // any try is evaluated.
                    started = localTimePoint.hasNtTry(seat)
                    updateTargetPoints()
                    if (!started) {
                        // A new try starts only on an empty list.
                        if (!BidRules.nonLevelCalls().contains(call) && list.isEmpty()) {
                            val status = evaluateNtTry(this, call.toInt(), sender)
                            started = status.isStarted()
                            if (started) {
                                val state = auction.currentState()!!
                                state.setNtTryStatus(status, seat)
                                // The flag records which seat of the side started the try: true
                                // for North or for East.
                                if (seat.isNorthSouth()) {
                                    state.northSouthFlag = seat == Seat.NORTH
                                } else {
                                    state.eastWestFlag = seat == Seat.EAST
                                }
                                // Saved and refreshed before ntTryBid is asked for the try bid.
                                auction.save()
                                auction.refresh()
                                val tryBid = ntTryBid(this)
                                if (tryBid != null) {
                                    list.add(tryBid)
                                }
                            }
                        }
                    }
                } else {
                    started = false
                }
                started
            } else false

            // Response source in priority order: convention responses, planned responses, then
            // NT-try responses. If none applies, the list is empty.
            val responseStr: List<SystemsBid> = if (finalPassDecision != 0) {
                conventionResponses(this, sender)
            } else {
                val announcementCode = latestBid.announcementCode
                if (firstOrDefaultScore) {
                    BiddingConstants.responsesFor(
                        this,
                        call.toInt(),
                        firstPassCandidate.second!!,
                        announcementCode?.let { Announcement.fromCode(it) }
                    )
                } else if (passResult) {
                    val announcement = announcementCode?.let { Announcement.fromCode(it) }
                    ntTryResponses(announcement, auction.currentState()!!.ntTryStatus(seat), this)
                } else {
                    ArrayList()
                }
            }

            // A response replaces the first bid already listed at the same level and strain, unless both carry the same announcement.
            for (response in responseStr) {
                val similarItems = ArrayList<SystemsBid>()
                for (existing in list) {
                    val matches = if (existing.bidSuit() != null) {
                        BridgeHelper.bidIndex(existing.bidSuit()!!, existing.level!!) == response.indexCode.toInt() &&
                                (existing.announcement == null || existing.announcement != response.announcement)
                    } else {
                        false
                    }
                    if (matches) {
                        similarItems.add(existing)
                    }
                }
                if (similarItems.isNotEmpty()) {
                    // The replaced entry keeps its position in list.
                    list[list.indexOf(similarItems[0])] = response
                    continue
                }
                list.add(response)
            }
        }
    }

    abstract fun listAlternatives(): List<SystemsBid>


    // Zit deze hand aan de kant van de gever (gever of diens partner)?
    fun isDealerSide() : Boolean
    {
        return listOf(dealer, dealer.partner()).contains(seat)
    }

    /** The seat calls at the even call numbers, on the dealer's side (AuctionManager's name). */
    fun isEvenTurn(): Boolean = isDealerSide()

    abstract fun findConventionBids(strain: Suit2): List<SystemsBid>

    fun hasTakeoutShape(): Boolean {
        // Automatische check voor short suit
        val counts = BridgeHelper.getSuitLengths(BridgeHelper.splitHandBySuit(hand))
        val matching =
            alternatives.filter { it.seatCode == seat.code && it.partnerCode == seat.partner().code }.sortedBy { "SHDC".indexOf(it.suit) }
        // The fit test needs exactly four entries, put in the suit order of counts (spades first);
        // with any other number the method returns true without checking shape.
        if (matching.size == 4) {
            // A suit counts as a fit when neither length exceeds four and they total seven or
            // more, or one exceeds four and they total eight or more. Example: 4 and 3 fit, 5 and
            // 2 do not.
            val handDistributionDistribution =
                matching.filterIndexed { index, listOfThirteenHonnerUsers -> Math.max(listOfThirteenHonnerUsers.suitLength, counts[index]) <= 4 && listOfThirteenHonnerUsers.suitLength + counts[index] >= 7 || Math.max( listOfThirteenHonnerUsers.suitLength, counts[index]) > 4 && listOfThirteenHonnerUsers.suitLength + counts[index] >= 8 }
            // True when no suit fits, or when any suit has five or more in one hand and one card
            // or fewer in the other, such as 5 and 1.
            return  handDistributionDistribution.isEmpty() || matching.filterIndexed{ index, listOfThirteenHonnerUsers ->
                listOfThirteenHonnerUsers.suitLength > 4 && counts[index] <= 1 || listOfThirteenHonnerUsers.suitLength <= 1 && counts[index] > 4
            }.size > 0
        }
        return true
    }

    // ----------------------------------------------------------------
    // SELECT POSSIBLE BIDS
    // ----------------------------------------------------------------
    //
    // Vind de volgende mogelijke biedingen op basis van:
    //  - De gekozen strain
    //  - De gespeelde biedingen
    //
    fun selectPossibleBids(
        opponentsBids: ArrayList<BidPrefs>,
        opponentPreviousBid: BidPrefs,
        ownPreviousBid: BidPrefs,
        bidForPartner: AnnouncementTypes,
        gameStrain: Suit2?,
        openingBid : BidPrefs?
    ): ArrayList<SystemsBid> {

        // Built in three ways. The TAKEOUT convention expands takeout rows per suit, other
        // conventions query by the previous bids, and no convention queries overcall rebids and
        // expands them. An empty result falls back to the best contract.
        var candidateBids: ArrayList<SystemsBid> = ArrayList()
        var extraSpec = ""
        val typeShortName = bidForPartner.shortName

        // bidType is partner's call as a bid index; its strain and level parts drive the
        // expansions.
        val bidType = bidForPartner.index

        val convName = ownPreviousBid.convention

// EERST KIJKEN OF HET EEN CONVENTIE IS
        if (convName != null) {

            val con = BidRepository.findConventionByCode(convName)
            if (con != null) {

                if (con.code == "TAKEOUT")
                {
   // Stap 1 : Welke suits bouncde de tegenstaner
                    val suitsBde = ArrayList<String>()
                    opponentsBids.forEach { bidPrefs: BidPrefs ->
                        bidPrefs.suit?.run {
                            // Notrump is left out of the opponents' suits here, unlike in the
                            // non-convention path.
                            if (this == "NT")
                                return@run
                            if (!suitsBde.contains(this))
                                suitsBde.add(this)
                        }
                    }
                    // Stap 2 : leveldifference
                    val opb = opponentPreviousBid
                    val levelDifference = bidType - BridgeHelper.bidIndex(opb.suit!!, opb.level!!)
                    // Stap 3 :  wat moeten we bieden ?
                    val es: String?
                    if (suitsBde.contains(BridgeHelper.symbolToLetter(typeShortName)))
                        // CB wins when partner's strain is among the opponents' suits; a notrump
                        // call of partner then gives its label. Otherwise a difference of 6 to 9
                        // gives NJ and above 10 gives ND, while exactly 10 or under 6 falls to PN.
                        es = "CB"
                    else if (listOf(AnnouncementTypes.BID_1NT, AnnouncementTypes.BID_2NT, AnnouncementTypes.BID_3NT, AnnouncementTypes.BID_4NT).contains(bidForPartner))
                        es = bidForPartner.label
                    else if (levelDifference >= 6 && levelDifference < 10)
                        es = "NJ"
                    else if (levelDifference > 10)
                        es = "ND"
                    else
                        es = null

                    // CB NJ ND 1NT, 2NT, 3NT, 4NT
                    val asStringExtra  = when (es ) {
                        "CB" -> "'CB')"
                        "NJ" -> "'NJ')"
                        "ND" -> "'ND')"
                        "1NT" -> "'1NT')"
                        "2NT" -> "'2NT')"
                        "3NT" -> "'3NT')"
                        "4NT" -> "'4NT')"
                        else -> "'PN')"
                    }

                    // The code is spliced into the IN list as a literal, closing parenthesis
                    // included. The bound arguments stay fixed to TAKEOUT and DOUBLE.
                    val dbString =
                            "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, " +
                                "b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, " +
                                "b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, " +
                                "b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, " +
                                "b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, " +
                                "b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, " +
                                "bhl.help, b.losing_trick_count, b.deemed_suit_count, " +
                                "b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, " +
                                "b.expected_score_valid, b.first_round_controls, b.second_round_controls, " +
                                "b.next_bid_set_id, b.min_points_type, b.max_points_type, " +
                                "b.hand_subtype, btl.bid_type_name " +
                                "FROM bs_bid b " +
                                "INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? " +
                                "INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang " +
                                "WHERE b.bid_type = ? AND convention = ? AND own_previous_bid = ? AND partner_previous_bid IN ('P', " + asStringExtra
                    val args = arrayOf(BidRepository.getLanguageCode(), "Cnv", "TAKEOUT", "DOUBLE")
                    val bids = BidRepository.queryBids(dbString,args)
                    candidateBids = ArrayList()

                    // Bekende kleur van de tegenstanders
                    val lastSuit = opponentsBids[opponentsBids.size - 1].suit
                    val lastStrain = if (lastSuit == null) null else Suit2.get(lastSuit)
                    val firstBid = opponentsBids[0]
                    // With a suit as the opponents' last call, their first call's suit is used.
                    // Otherwise, with exactly two calls, the second's suit is used. Notrump gives
                    // none.
                    val knownSuit: Suit? =
                        if (lastStrain != null && lastStrain != Suit2.BS_NOTRUMPS) {
                            if (firstBid.suit != null && firstBid.suit != "NT") Suit.get(firstBid.suit!!) else null
                        } else if (opponentsBids.size == 2 && opponentsBids[1].suit != null) {
                            if (opponentsBids[1].suit != "NT") Suit.get(opponentsBids[1].suit!!) else null
                        } else {
                            null
                        }
                    val bidStrain = Suit2.get(BridgeHelper.strainPart(bidType.toString()))
                    val OLevel = BridgeHelper.levelPart(bidType.toString()).toInt()

                    for (aPrefBid in bids) {
                        // A second suit of "O" is cleared when no opponents' suit is known.
                        if (aPrefBid.secondSuitCode == "O" && knownSuit == null) {
                            aPrefBid.secondSuitCode = null
                            aPrefBid.secondSuit = null
                        }
                        val oldPBid = SystemsBid.copy(aPrefBid)
                        val level : Int? = OLevel
                        val nPossibeBids = ArrayList<SystemsBid>()
                        val suitType = oldPBid.suitType()

                        // Each row expands by its suit type. NT fills a notrump bid, N gives one
                        // bid per suit not used by the opponents or partner, O one per opponents'
                        // suit, and anything else one plain bid. Each is checked with isAllowed
                        // against partner's call.
                        if (suitType == "NT") {
                            BidRules.fillNoTrumpBid(oldPBid, knownSuit, bidStrain, level, if (4 > bidStrain.ordinal) -1 else 0, 0)
                            if (BidChecks.isAllowed(oldPBid, bidForPartner.idString(), 4))
                                nPossibeBids.add(oldPBid)
                        }
                        else if (suitType == "N") {
                            val usedSuits = BidRules.bidSuits(opponentsBids)
                            if (!usedSuits.contains(bidStrain.shortName)) { usedSuits.add(bidStrain.shortName) }
                            Suit.values()
                                .filter { !usedSuits.contains(it.shortName) }
                                .forEach { newSuit: Suit ->
                                    val newBid = BidRules.fillNewSuitBid(oldPBid, newSuit, bidStrain, level)
                                    if (BidChecks.isAllowed(newBid, bidForPartner.idString(), 4))
                                        nPossibeBids.add(newBid)
                                }
                        }
                        else if (suitType == "O") {
                            val oppositeSuits = BidRules.bidSuits(opponentsBids)
                            Suit.values()
                                .filter { oppositeSuits.contains(it.shortName) }
                                .forEach { newSuit: Suit ->
                                    val newBid = BidRules.fillOpponentSuitBid(oldPBid, newSuit, bidStrain, level, false)
                                    if (BidChecks.isAllowed(newBid, bidForPartner.idString(), 4))
                                        nPossibeBids.add(newBid)
                                }
                        }
                        // Gewone suit bod
                        else if (level != null) {
                            val newBid = BidRules.fillSuitBid(oldPBid, bidStrain, level)
                            if (BidChecks.isAllowed(newBid, bidForPartner.idString(), 4))
                                nPossibeBids.add(newBid)
                        }
                        candidateBids.addAll(nPossibeBids)
                    }
                }
                else {
                    // WHERE clauses and arguments are appended in step, so each ? meets its value:
                    // convention, then the optional opening, own, partner and opponent bids.
                    val argsArray = ArrayList<String>()
                    argsArray.add(BidRepository.getLanguageCode())
                    argsArray.add("Cnv")
                    argsArray.add(con.code)

                    extraSpec += "convention = ? AND "
                    val openingId = openingBid?.bidShortName
                    if (openingId != null) {
                        extraSpec += "cast(opening_bid as int) = cast(? as int) AND "
                        argsArray.add(openingId)
                    }

                    extraSpec += "cast(own_previous_bid as int) = cast(? as int) AND "
                    argsArray.add(ownPreviousBid.bidShortName)

                    extraSpec += "cast(partner_previous_bid as int) = cast(? as int) AND "
                    argsArray.add(bidForPartner.idString())

                    argsArray.add(opponentPreviousBid.bidShortName)
                    extraSpec += "cast(opponent_previous_bid as int) = cast(? as int)"

                    val dbString =
                            "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, " +
                                "b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, " +
                                "b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, " +
                                "b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, " +
                                "b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, " +
                                "b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, " +
                                "bhl.help, b.losing_trick_count, b.deemed_suit_count, " +
                                "b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, " +
                                "b.expected_score_valid, b.first_round_controls, b.second_round_controls, " +
                                "b.next_bid_set_id, b.min_points_type, b.max_points_type, " +
                                "b.hand_subtype, btl.bid_type_name " +
                                "FROM bs_bid b " +
                                "INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? " +
                                "INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang " +
                                "WHERE b.bid_type = ? AND " + extraSpec +  // conven, open?, own, partner, opponent
                                ""
                    val args = argsArray.toTypedArray()
                    candidateBids = ArrayList(BidRepository.queryBids(dbString,args))
                }
            }

        }
        else {
            // Stap 1 : Welke suits bouncde de tegenstaner
            val suitsBde = ArrayList<String>()
            opponentsBids.forEach { bidPrefs: BidPrefs ->
                bidPrefs.suit?.run {
                    if (!suitsBde.contains(this))
                        suitsBde.add(this)
                }
            }
            // Stap 2 : Is het COP?
            var CoP: String? = null
            // Only CB or PN is spliced in here, so no notrump labels appear in this path.
            if (suitsBde.contains(BridgeHelper.symbolToLetter(typeShortName)))
                CoP="CB"
            // own_previous_bid is matched against NT when our previous bid was notrump and OP
            // otherwise, not against the bid itself.
            val bidPrefsGameStrain = ownPreviousBid.suit.equals("NT").let{
                if (it){"NT"}
                else {"OP"}
            }
            val argsArray = ArrayList<String>()
            argsArray.add(BidRepository.getLanguageCode())
            argsArray.add(getDeclarerSeatIndex().toString())
            argsArray.add("OvRb")
            argsArray.add(bidPrefsGameStrain)

            extraSpec += "b.partner_previous_bid in (" + if (CoP ==  "CB") {"'CB')"} else {"'PN')"}

            val dbString =
                    "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, " +
                        "b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, " +
                        "b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, " +
                        "b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, " +
                        "b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, " +
                        "b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, " +
                        "bhl.help, b.losing_trick_count, b.deemed_suit_count, " +
                        "b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, " +
                        "b.expected_score_valid, b.first_round_controls, b.second_round_controls, " +
                        "b.next_bid_set_id, b.min_points_type, b.max_points_type, " +
                        "b.hand_subtype, btl.bid_type_name " +
                        "FROM bs_bid b " +
                        "INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? " +
                        "INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang " +
                        "INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id " +
                        "WHERE b.bid_type = ? AND b.own_previous_bid = ? AND " + extraSpec
            val args = argsArray.toTypedArray()
            val bids = BidRepository.queryBids(dbString,args)
            // Our previous bid's index, turned into a contract code whose strain feeds the OP
            // expansion and the excluded suits.
            val oldLevel = BridgeHelper.bidIndex(ownPreviousBid.suit!!, ownPreviousBid.level!!)
            val twPreferencesString = BridgeHelper.getContractCode(oldLevel)
            candidateBids = ArrayList()
            val bidStrain = Suit2.get(BridgeHelper.strainPart(bidType.toString()))
            val opponentSuits = BidRules.bidSuits(opponentsBids)
            val bidStrainName = bidStrain.shortName

            // Bekende kleur van de tegenstanders
            val knownSuit: Suit?
            if (opponentSuits.contains(bidStrainName)) {
                // Partner's strain is the known suit when the opponents bid it.
                knownSuit = bidStrain.toSuit()
            } else {
                // The opponents' calls hold their passes too: their first bid is their first call
                // with a suit.
                val first = opponentsBids.indexOfFirst { it.suit != null }
                val firstBid = opponentsBids.getOrNull(first)
                if (firstBid == null) {
                    knownSuit = null
                } else if (firstBid.suit!! == "NT") {
                    val next = opponentsBids.getOrNull(first + 1)?.suit
                    if (opponentsBids.size == first + 2 && next != null && next != "NT")
                        knownSuit = Suit.get(next)
                    else
                        knownSuit = null
                } else {
                    knownSuit = Suit.get(firstBid.suit!!)
                }
            }
            val previousStrain = Suit2.get(BridgeHelper.strainPart(twPreferencesString.index.toString()))
            val OLevel = BridgeHelper.levelPart(bidType.toString()).toInt()

            for (aPrefBid in bids) {
                val oldPBid = SystemsBid.copy(aPrefBid)
                val level : Int? = OLevel
                val nPossibeBids = ArrayList<SystemsBid>()
                val oppositeSuits = BidRules.bidSuits(opponentsBids)
                val suitType = oldPBid.suitType()

                if (suitType == "NT") {
                    BidRules.fillOvercallNoTrumpBid(oldPBid, knownSuit, bidStrain, level)
                    if (BidChecks.isAllowed(oldPBid, bidForPartner.idString(), 4))
                        nPossibeBids.add(oldPBid)
                }
                else if (suitType == "N") {
                    // A known suit replaces the opponents' list, and our previous strain and
                    // partner's strain are excluded as well.
                    var excludedSuits: MutableList<String> = BidRules.bidSuits(opponentsBids)
                    if (knownSuit != null) {
                        excludedSuits = arrayListOf(knownSuit.shortName)
                    }
                    if (!excludedSuits.contains(previousStrain.shortName)) { excludedSuits.add(previousStrain.shortName) }
                    if (!excludedSuits.contains(bidStrainName)) { excludedSuits.add(bidStrainName) }

                    Suit.values()
                        .filter { !excludedSuits.contains(it.shortName) }
                        .forEach { newSuit: Suit ->
                            val newBid = BidRules.fillNewSuitBid(oldPBid, newSuit, bidStrain, level)
                            if (BidChecks.isAllowed(newBid, bidForPartner.idString(), 4))
                                nPossibeBids.add(newBid)
                        }
                }
                else if (suitType == "O") {
                    Suit.values()
                        .filter { oppositeSuits.contains(it.shortName) }
                        .forEach { newSuit: Suit ->
                            val newBid = BidRules.fillOpponentSuitBid(oldPBid, newSuit, bidStrain, level, true)
                            if (BidChecks.isAllowed(newBid, bidForPartner.idString(), 4))
                                nPossibeBids.add(newBid)
                        }
                }
                else if (suitType == "OP") {
                    // OP rows repeat our previous strain at partner's level.
                    val newBid = BidRules.fillPreviousSuitBid(oldPBid, previousStrain, bidStrain, level)
                    if (BidChecks.isAllowed(newBid, bidForPartner.idString(), 4))
                        nPossibeBids.add(newBid)
                }
                // Gewone suit bod
                else if (level != null) {
                    val newBid = BidRules.fillSuitBid(oldPBid, bidStrain, level)
                    if (BidChecks.isAllowed(newBid, bidForPartner.idString(), 4))
                        nPossibeBids.add(newBid)
                }
                candidateBids.addAll(nPossibeBids)
            }
        }

        // An empty result sets contractApproach and triggers the best-contract fallback with
        // passing allowed.
        val contractNested = candidateBids.isNullOrEmpty()
        auction.currentState()!!.contractApproach = contractNested
        if (contractNested)
        {
            val jsBypass = selectBestContract(gameStrain, true, true)
            if (jsBypass != null) candidateBids = ArrayList(listOf (jsBypass))
        }
        return candidateBids
    }



    /**
     * Returns true for the bid numbers 5, 10 and 15, or when this side's first non-pass bid
     * is 5 and its last one is at most 9. Gerber and Jacoby raise are decided up front.
     */
    fun isForcedConvention(targetBidCode: String?, stepsBack: Int): Boolean {
        val isGerber = targetBidCode == "GERBER"
        if (targetBidCode != null && listOf("JACOBY_RAISE", "GERBER").contains(targetBidCode)) {
            return isGerber
        }

        // ── Build list of this side's non-pass bids ───────────────────────
        val sameSideAsBidder = isDealerSide()
        val ownSideBids = ArrayList<BidSystem>()
        auction.bids.forEachIndexed { auctionIndex, call ->
            val sideMatch = auctionIndex % 2 == 0
            if (sideMatch == sameSideAsBidder
                && !BidRules.passCalls().contains(call.bidCode)) {
                ownSideBids.add(auction.systemBids[auctionIndex])
            }
        }

        // Under BSO_SEF, exactly two own-side bids, 7 then 10, are not forced; this is checked
        // before the general rule.
        if (getPlayerPosition() == BiddingSystem.BSO_SEF && ownSideBids.size == 2
            && ownSideBids[0].bidShortName.toInt() == 7
            && ownSideBids[ownSideBids.lastIndex].bidShortName.toInt() == 10) {
            return false
        }

        // Example: own-side bids 5 then 8 give true, while 5 alone does not. The short names must
        // be numeric here.
        if (listOf(5, 10, 15).contains(stepsBack) || (ownSideBids.size > 1
                    && ownSideBids[0].bidShortName.toInt() == 5
                    && ownSideBids[ownSideBids.lastIndex].bidShortName.toInt() <= 9)) {
            return true
        }
        return isGerber
    }

    /**
     *  Suggest possible automaticaly bids
     */
    fun suggestBids(
        strain: Suit2?,
        opponentPreviousBid: BidSystem,
        partnerPreviousBid: BidSystem,
        ownPreviousBid: BidSystem?,
        opponentsBids: List<BidSystem>
    ): List<SystemsBid> {
        // Candidates for answering partner's call. TAKEOUT rows are filtered by the opponents'
        // bids and the last contract; other conventions are keyed by partner's and the opponent's
        // previous bids; system OvRs rows are expanded per suit when partner's short name is 5, 10
        // or 15. An empty result falls back.
        var checkingBids2 : List<SystemsBid> = ArrayList<SystemsBid>()
            val currentConvention = partnerPreviousBid.convention

            val partnerPreviousBidName = partnerPreviousBid.bidShortName
           // A try bid skips the convention path even when it names a convention.
           if ((currentConvention!=null) && partnerPreviousBid.bidType!="Try") {
               val convention = BidRepository.findConventionByCode(currentConvention)
               if (convention != null) {
                    if (convention.conventionCode == "TAKEOUT") {
                        val takeoutBids = BidRepository.queryBids(
                            "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level,"
                                    + " b.hand_type, b.points_min, b.points_max,"
                                    + " b.suit_count_min, b.suit_count_max,"
                                    + " b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid,"
                                    + " b.convention, b.suit_counted, b.opening_bid,"
                                    + " b.next_bid_partner_should, b.suit_agreed, b.bidder,"
                                    + " b.second_suit, b.second_suit_max, b.second_suit_min,"
                                    + " b.key_card_count, b.key_card_set,"
                                    + " b.priority, b.is_second_suit_bid, b.is_suit_bid,"
                                    + " bhl.help,"
                                    + " b.losing_trick_count, b.deemed_suit_count, b.stoppers_required,"
                                    + " b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid,"
                                    + " b.first_round_controls, b.second_round_controls, b.next_bid_set_id,"
                                    + " b.min_points_type, b.max_points_type, b.hand_subtype,"
                                    + " btl.bid_type_name"
                                    + " FROM bs_bid b"
                                    + " INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ?"
                                    + " INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang"
                                    + " WHERE b.bid_type = ? AND convention = ? AND partner_previous_bid = ?",
                            arrayOf(
                                BidRepository.getLanguageCode(), "Cnv", "TAKEOUT", "DOUBLE"
                            )
                        )
                        // The rows list every level; only bids above the last contract bid are legal.
                        val lastContract = lastNonPassIndex(0)?.let { bids[it].bidCode }
                        // isAllowed is given 7 here, where the other expansions pass 4.
                        checkingBids2 = BidCandidates.filterByOpponents(takeoutBids, opponentsBids)
                            .filter { BidChecks.isAllowed(it, lastContract, 7) }
                    } else {
                        // Without an own previous bid, rows with no opening bid are used; with
                        // one, its short name is matched against opening_bid. Rows with no
                        // opponent bid always pass the opponent test.
                        if (ownPreviousBid == null) {
                            checkingBids2 = BidRepository.queryBids(
                                "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level,"
                                        + " b.hand_type, b.points_min, b.points_max,"
                                        + " b.suit_count_min, b.suit_count_max,"
                                        + " b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid,"
                                        + " b.convention, b.suit_counted, b.opening_bid,"
                                        + " b.next_bid_partner_should, b.suit_agreed, b.bidder,"
                                        + " b.second_suit, b.second_suit_max, b.second_suit_min,"
                                        + " b.key_card_count, b.key_card_set,"
                                        + " b.priority, b.is_second_suit_bid, b.is_suit_bid,"
                                        + " bhl.help,"
                                        + " b.losing_trick_count, b.deemed_suit_count, b.stoppers_required,"
                                        + " b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid,"
                                        + " b.first_round_controls, b.second_round_controls, b.next_bid_set_id,"
                                        + " b.min_points_type, b.max_points_type, b.hand_subtype,"
                                        + " btl.bid_type_name"
                                        + " FROM bs_bid b"
                                        + " INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ?"
                                        + " INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang"
                                        + " WHERE b.bid_type = ? AND convention = ? AND (opening_bid IS NULL OR opening_bid = '')"
                                        + " AND cast(partner_previous_bid as int) = cast(? as int)"
                                        + " AND (cast(opponent_previous_bid as int) = cast(? as int) OR (opponent_previous_bid IS NULL OR opponent_previous_bid = ''))",
                                arrayOf(
                                    BidRepository.getLanguageCode(), "Cnv",convention.conventionCode,
                                    partnerPreviousBidName, opponentPreviousBid.bidShortName
                                )
                            )
                        } else {
                            checkingBids2 = BidRepository.queryBids(
                                "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level,"
                                        + " b.hand_type, b.points_min, b.points_max,"
                                        + " b.suit_count_min, b.suit_count_max,"
                                        + " b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid,"
                                        + " b.convention, b.suit_counted, b.opening_bid,"
                                        + " b.next_bid_partner_should, b.suit_agreed, b.bidder,"
                                        + " b.second_suit, b.second_suit_max, b.second_suit_min,"
                                        + " b.key_card_count, b.key_card_set,"
                                        + " b.priority, b.is_second_suit_bid, b.is_suit_bid,"
                                        + " bhl.help,"
                                        + " b.losing_trick_count, b.deemed_suit_count, b.stoppers_required,"
                                        + " b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid,"
                                        + " b.first_round_controls, b.second_round_controls, b.next_bid_set_id,"
                                        + " b.min_points_type, b.max_points_type, b.hand_subtype,"
                                        + " btl.bid_type_name"
                                        + " FROM bs_bid b"
                                        + " INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ?"
                                        + " INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang"
                                        + " WHERE b.bid_type = ? AND convention = ?"
                                        + " AND cast(opening_bid as int) = cast(? as int)"
                                        + " AND cast(partner_previous_bid as int) = cast(? as int)"
                                        + " AND (cast(opponent_previous_bid as int) = cast(? as int) OR (opponent_previous_bid IS NULL OR opponent_previous_bid = ''))",
                                arrayOf(
                                    BidRepository.getLanguageCode(), "Cnv", convention.conventionCode,
                                    ownPreviousBid.bidShortName, partnerPreviousBidName, opponentPreviousBid.bidShortName
                                )
                            )
                        }
                    }
                }
            } else if (listOf("5","10","15").contains(partnerPreviousBidName)) {
                val partnerBid = StandardBid.fromId(partnerPreviousBidName.toInt())
                val systemId = getDeclarerSeatIndex()
                // Partner's label picks the literal spliced into the IN list; any other label
                // gives PN.
                val notrumpBid = when (partnerBid.label) {
                    "1NT" -> "'1NT')"
                    "2NT" -> "'2NT')"
                    "3NT" -> "'3NT')"
                    else -> "'PN')"
                }
                val systemBids = BidRepository.queryBids(
                    "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level,"
                            + " b.hand_type, b.points_min, b.points_max,"
                            + " b.suit_count_min, b.suit_count_max,"
                            + " b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid,"
                            + " b.convention, b.suit_counted, b.opening_bid,"
                            + " b.next_bid_partner_should, b.suit_agreed, b.bidder,"
                            + " b.second_suit, b.second_suit_max, b.second_suit_min,"
                            + " b.key_card_count, b.key_card_set,"
                            + " b.priority, b.is_second_suit_bid, b.is_suit_bid,"
                            + " bhl.help,"
                            + " b.losing_trick_count, b.deemed_suit_count, b.stoppers_required,"
                            + " b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid,"
                            + " b.first_round_controls, b.second_round_controls, b.next_bid_set_id,"
                            + " b.min_points_type, b.max_points_type, b.hand_subtype,"
                            + " btl.bid_type_name"
                            + " FROM bs_bid b"
                            + " INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ?"
                            + " INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang"
                            + " INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id"
                            + " WHERE b.bid_type = ?"
                            + " AND b.partner_previous_bid IN ('P', " + notrumpBid,
                    arrayOf(
                        BidRepository.getLanguageCode(), systemId.toString(),"OvRs"
                    )
                )

                val candidates = ArrayList<SystemsBid>()
                checkingBids2 = candidates

                // After a notrump overcall the opponents' suit is their second bid, if any
                val firstOpponentBid = opponentsBids[0]
                val opponentsBid: Suit? =
                    if (firstOpponentBid.suit == "NT") {
                        // A notrump first bid takes the suit from the second bid only when there
                        // are exactly two; otherwise, or when the second call has no suit (a pass
                        // or double), no opponent suit is passed on.
                        if (opponentsBids.size == 2) opponentsBids[1].suit?.let { CardSuit.fromCode(it) } else null
                    } else {
                        firstOpponentBid.suit?.let { CardSuit.fromCode(it) }
                    }
                val partnerStrain = partnerPreviousBid.suit?.let { Suit2.fromStrainCode(it) }
                val levelInt = partnerPreviousBid.level?.toInt()

                systemBids.forEach {
                    val bidCopy = it.copy()
                    val result = mutableListOf<SystemsBid>()

                    when (bidCopy.suit) {
                        "NT" -> {
                            BidRules.applyNotrump(bidCopy, opponentsBid, partnerStrain, levelInt)
                            if (BidRules.isAcceptable(BidCandidates.Companion, bidCopy, partnerPreviousBidName, 4)) {
                                result.add(bidCopy)
                            }
                        }

                        "N" -> {
                            // New suits: every suit neither the opponents nor the partner have named
                            val strainsInPlay = BidRules.suitCodes(opponentsBids)
                            if (partnerStrain != null && !strainsInPlay.contains(partnerStrain.code)) {
                                strainsInPlay.add(partnerStrain.code)
                            }

                            CardSuit.values()
                                .filter { !strainsInPlay.contains(it.code) }
                                .forEach { newSuit ->
                                    val processedToken = BidRules.withSuit(
                                        bidCopy,
                                        newSuit,
                                        partnerStrain,
                                        levelInt
                                    )
                                    if (BidRules.isAcceptable(BidCandidates.Companion, processedToken, partnerPreviousBidName, 4)) {
                                        result.add(processedToken)
                                    }
                                }
                        }

                        "O" -> {
                            // Opponent-suit rows need partner's strain.
                            if (partnerStrain != null) {
                                val strainsInPlay = BidRules.suitCodes(opponentsBids)
                                CardSuit.values()
                                    .filter { strainsInPlay.contains(it.code) }
                                    .forEach { oppSuit ->
                                        val token = BidRules.withOpponentSuit(
                                            bidCopy,
                                            oppSuit,
                                            partnerStrain,
                                            levelInt,
                                            true
                                        )
                                        if (BidRules.isAcceptable(BidCandidates.Companion, token, partnerPreviousBidName, 4)) {
                                            result.add(token)
                                        }
                                    }
                            }
                        }

                        else -> {
                            // Plain rows are skipped when partner's call is a pass call.
                            if (!BidRules.passCalls().contains(partnerPreviousBidName)) {
                                val token = BidRules.withPartnerStrain(bidCopy, partnerStrain, levelInt)
                                if (BidRules.isAcceptable(BidCandidates.Companion, token, partnerPreviousBidName, 4)) {
                                    result.add(token)
                                }
                            }
                        }
                    }
                    candidates.addAll(result)
                }

                // Only after 5: a range summing under 30 shifts every candidate's point limits by
                // 16 minus the range's midpoint. Example: 12-14 sums to 26 with midpoint 13, so
                // limits move up by 3; 15-17 sums to 32 and stays. Null limits stay null.
                if (listOf("5").contains(partnerPreviousBidName)) {
                        if ((partnerPreviousBid.pointsMin ?: 0) + (partnerPreviousBid.pointsMax
                                ?: 0) < 30
                        ) {
                            val plusPts = 16 - ((partnerPreviousBid.pointsMin
                                ?: 0) + (partnerPreviousBid.pointsMax ?: 0)) / 2

                            candidates.forEach {
                                it.pointsMax =
                                    if (it.pointsMax != null) (it.pointsMax ?: 0) + plusPts else null
                                it.pointsMin =
                                    if (it.pointsMin != null) (it.pointsMin ?: 0) + plusPts else null
                            }
                        }

                }

            }

        // With no candidate from the tables, fall back to the best contract
        val noCandidates = checkingBids2.isEmpty()
        auction.currentState()!!.contractApproach = noCandidates
        if (noCandidates) {
                val candidate = selectBestContract(strain, allowPass = true, allowBumps = true)
                if (candidate != null) {
                    checkingBids2 = listOf(candidate)
                }

        }

        return checkingBids2
    }

    /**
     * Determines whether this seat is an active bidder for the current [convention].
     */
    fun isSeatActive(checkedSeat: Seat): Boolean = when (convention!!.ordinal) {
        // The result picks the 500 or 300 bonus in contractBonus and computeContractValue, and the
        // score column prefix in contractBonus.
        0 -> false
        1 -> listOf(Seat.SOUTH, Seat.NORTH).contains(checkedSeat)
        2 -> listOf(Seat.WEST, Seat.EAST).contains(checkedSeat)
        3, 4 -> true
        5 -> false
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Returns true when the last recorded call is a takeout double.
     */
    fun isTakeoutDouble(): Boolean {
        val idx = history.size
        // Needs at least two records, so a lone takeout double gives false.
        if (idx > 1) {
            val lastCall = history[idx - 1]
            if (lastCall.bidShortName == "DOUBLE" && lastCall.convention == "TAKEOUT") {
                return true
            }
        }
        return false
    }

    // ── Helpers ──────────────────────────────────────────────────────────

    fun adjustBid(
        candidate: Pair<SystemsBid, Float>,
        bidDetail: Bid,
        bidSystem: BidSystem,
        partnerSkipped: Boolean,
        oppsPassed: Boolean = false
    ): SystemsBid {
        // Final check on a ranked candidate. A forbidden one is replaced by chooseBid's decision
        // among the candidate, pass, double and redouble. A non-pass result in a contested auction
        // of four or more calls must then be backed by this seat's points over partner's estimate,
        // or it becomes Pass.
        val proposedBid = candidate.first
        var result = proposedBid
        var floatValue = candidate.second
        // The candidate's ranking value becomes chooseBid's starting score.
        if ((shouldForbidBid(result,bidDetail))) {
            result = chooseBid(result, floatValue,bidDetail,bidSystem)
        }
        if(!BidRules.passCalls().contains(result.bidShortName) && active && bids.size >= 4) {
                val state = auction.currentState()!!
                // The contest test uses the original candidate, not the chooseBid result.
                val bidInfo = BidRules.isContested(
                    proposedBid,
                    state.bidNumber,
                    state.passCount,
                    DoubleState.valueOf(state.doubledState)
                )

                if (bidInfo) {
                    val seatList = bidHistory.filter { it.seatCode == seat.code && it.observerCode == seat.code }
                    val myBasePoints = seatList[0].points
                    val partnerEstimate = bidHistory.filter {
                        it.seatCode == seat.partner().code && it.observerCode == seat.code
                    }[0]
                    val partnerBidLevel = partnerEstimate.level
                    val pointDifference = myBasePoints - partnerEstimate.points

                    // The bid stands only when this seat's points exceed the partner's by enough for its level
                    val myHigherPoints2 = when (partnerBidLevel) {
                        // Example with dealer2 0: a partner estimate at level 1 needs our points
                        // at least 3 above partner's, and dealer2 1 lowers that to 2. Level 0 also
                        // passes when partnerSkipped and oppsPassed are both set. partnerSkipped
                        // fails levels 1 to 5, and levels above 5 always fail.
                        0 -> (partnerSkipped && oppsPassed) || pointDifference >= 0 - dealer2
                        1, 2 -> !partnerSkipped && pointDifference >= 3 - dealer2
                        3, 4 -> !partnerSkipped && pointDifference >= 2 - dealer2
                        5 -> !partnerSkipped && pointDifference >= 1 - dealer2
                        else -> false
                    }
                        if (!myHigherPoints2)
                        // Requires a bid named Pass in the repository.
                        result = BidRepository.findBidByName("Pass")!!
                    }

        }
        return result
    }

    fun lastNonPassIndex(stepsBack: Int): Int? {
        // Example: bids 1C, PASS, PASS with stepsBack 0 start at index 2, walk back to 0 and
        // return 0. All passes give null. A negative stepsBack starts that many calls earlier and
        // needs more calls than its size.
        if (bids.size > 0 - stepsBack) {
            var index = bids.size - 1 + stepsBack
            while (BidRules.passCalls().contains(bids[index].bidCode) && index > 0) {
                index--
            }
            if (!BidRules.passCalls().contains(bids[index].bidCode)) {
                return index
            }
        }
        return null
    }

    /**
     * Returns true when [isPassCall] holds for every element.
     */
    fun allSatisfy(vararg integers: Int): Boolean {
        var i = 0
        var result = true
        // Stops at the first non-pass; no arguments give true.
        while (result && i < integers.size) {
            result = isPassCall(integers[i])
            i++
        }
        return result
    }

    /**
     * Replaces a forbidden candidate bid with [chooseSimpleBid], otherwise returns it unchanged.
     */
    fun applyCall(candidate: Pair<SystemsBid, Float>, bidDetail : Bid): SystemsBid {
        var result = candidate.first
        var floatValue = candidate.second

        // Used by selectBid(Suit2?, Boolean). Unlike adjustBid, there is no point check after the
        // replacement.
        if (shouldForbidBid(result,bidDetail)) {
            result = choosePassOrBid(result, floatValue, bidDetail)
        }

        return result
    }

    /**
     * Returns true when [passCount] is 1, or when it is 0 and the last of more than two
     * calls is a Double or Redouble.
     */
    fun isDoubleInPlay(): Boolean =
        passCount == 1 ||
                (passCount == 0 && bids.size > 2 && listOf("DOUBLE", "REDOUBLE").contains(bids[bids.size - 1].bidCode))

    /**
     * Returns true when [status] is the one-sided status of this seat's side:
     * one-sided EW for East and West, one-sided NS otherwise.
     */
    fun matchesAuctionStatus(status: AuctionStatus): Boolean =
        if (listOf(Seat.EAST,Seat.WEST).contains(seat)) status == AuctionStatus.AS_ONE_SIDED_EW
        else status == AuctionStatus.AS_ONE_SIDED_NS


    abstract fun chooseCall(suit: Suit2?, candidates: List<SystemsBid>): SystemsBid?

    fun canDouble(): Boolean {
        val calls = auction.bids
        // False with two or fewer calls. Otherwise false only when the call two from the end is a
        // DOUBLE whose conventionName is empty.
        return if (calls.size > 2) {
            calls[calls.size - 2].bidCode != "DOUBLE" || calls[calls.size - 2].conventionName != ""
        } else { false }
    }

    fun canRedouble(): Boolean {
        // This reads bids, not auction.bids, so its count can differ from canDouble's.
        return if (bids.size > 2) {
            bids[bids.size - 2].bidCode != "REDOUBLE"
        } else {
            false
        }
    }

    /**
     * Picks a natural suit bid, never notrump, above the last non-pass call. With a strain given,
     * only that strain; otherwise only suits our side has bid. Suits where the hand falls short
     * lose their natural non-try bids, the rest are valued, and the best acceptable one goes
     * through applyCall. Returns null without a non-pass call or candidate.
     */
    fun selectBid(fircandateBid: Suit2?, allowTry: Boolean): SystemsBid? {
        var caobates: List<SystemsBid> = BidRepository.findApprovedBids().toMutableList()

        val firstBid = lastNonPassIndex(0)

        if (firstBid != null) {
            val firBid = bids[firstBid]
            caobates = caobates.filter {
                // After a special code, every approved bid stays.
                if (!BidKind.specialCodes().contains(firBid.bidCode)) {
                    BridgeHelper.bidIndex(it.suitSymbol!!, it.level!!) > firBid.bidCode.toInt()
                } else {
                    true
                }
            }.filter { it.strain != "NT" }.toMutableList()

            val state = auction.currentState()!!

            var sympbols = setOf('♠', '♥', '♦', '♣')

            val partnerSuits =
                state.getSuitsBid(seat.partner()).toList().map { BridgeHelper.letterToSuitSymbol(it) }

            if (fircandateBid != null) {
                caobates = caobates.filter { it.strain == fircandateBid.code }.toMutableList()
            } else {
                val ownSuits = state.getSuitsBid(seat).toList().map { BridgeHelper.letterToSuitSymbol(it) }

                // Suits bid by our side are kept; those partner has not bid are checked against the
                // length rule of four cards
                sympbols = sympbols.intersect(ownSuits.union(partnerSuits))

                for (suit in sympbols.subtract(partnerSuits.toSet())) {
                    val suitCards = BridgeHelper.getSuitCards(Suit2.parse(suit.toString()), hand.toList())

                    // Own-only suits need four cards and, unless allowTry is set, the ace or king.
                    caobates = filterSuitCandidates(caobates, suit, allowTry, 4,
                        BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_ACE))
                                || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_KING)))
                }
            }

            // Partner's suits need three cards and, unless allowTry is set, any honor from ace to
            // jack. This runs with or without a given strain.
            for (suit in partnerSuits) {
                val suitCards = BridgeHelper.getSuitCards(Suit2.parse(suit.toString()), hand.toList())

                caobates = filterSuitCandidates(
                    caobates, suit, allowTry, 3,
                    BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_ACE))
                            || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_KING))
                            || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_QUEEN))
                            || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_JACK)))
            }

            if (caobates.isNotEmpty()) {
                // Tries are left out of the valuation, so a list holding only tries returns null.
                val viableCallsList = caobates.filter { it.bidType != "Try" }.associateWith { candidateBid ->
                    val ourContract = auction.makeSystemBid(seat, candidateBid, 0, null)

                    evaluateContract(null, ourContract, DoubleState.DS_UNDOUBLED, false)
                }

                val sortedCallRecords = viableCallsList.toList().sortedWith(compareBy { it.second })

                var choosenMarker: Pair<SystemsBid, Float>? = null
                var choosenMarker2: Pair<SystemsBid, Float>? = null
                var exactMarker: Pair<SystemsBid, Float>? = null

                if (fircandateBid == null) {
                    // Split into bids in one of our side's suits and all the others
                    val suitCalls = sortedCallRecords.filter { (k, _) ->
                        val symbol = k.suitSymbol?.toCharArray()?.get(0)
                        k.strain != null && k.strain != "NT" && symbol != null && sympbols.contains(symbol)
                    }
                    val otherCalls = sortedCallRecords.minus(suitCalls.toSet())
                    if (suitCalls.isNotEmpty()) {
                        choosenMarker = lastAcceptableCandidate(suitCalls, firBid)
                    }
                    if (otherCalls.isNotEmpty()) {
                        choosenMarker2 = lastAcceptableCandidate(otherCalls, firBid)
                    }
                } else {
                    exactMarker = lastAcceptableCandidate(sortedCallRecords, firBid)
                }

                if (exactMarker != null) {
                    return applyCall(exactMarker, firBid)
                }

                // With both groups, the our-suit pick is used unless applyCall turns it into a
                // special code.
                if (choosenMarker != null && choosenMarker2 != null) {
                    var choosenBid = applyCall(choosenMarker, firBid)

                    if (BidKind.specialCodes().contains(choosenBid.bidCode)) {
                        choosenBid = applyCall(choosenMarker2, firBid)
                    }
                    return choosenBid
                }

                if (choosenMarker != null) {
                    return applyCall(choosenMarker, firBid)
                }

                if (choosenMarker2 != null) {
                    return applyCall(choosenMarker2, firBid)
                }
            }
        }
        return null
    }

    abstract fun chooseBidFrom(candidates: List<SystemsBid>): SystemsBid?

    abstract fun makeBid(strain: Suit2?, list: List<SystemsBid>): SystemsBid?

    fun filterBySuits(filteredPartnersBids: List<SystemsBid>, perceivedThreats: Set<Char>): List<SystemsBid> {
        // Throws when a suit has no own-perceived entry. Tries and 4SF bids are never dropped.
        var result = filteredPartnersBids
        for (suitSymbol in perceivedThreats) {
            val ownDistribution = perceivedDistributions.filter {
                it.player == seat.id && it.perceivedPlayer == seat.id && it.suit == Suit.fromCode(suitSymbol).letter
            }
            if (ownDistribution.isEmpty()) {
                throw Exception("Should not get here.")
            }
            // With fewer than three cards, natural bids in the suit are dropped
            if (ownDistribution[0].length < 3) {
                result = result.filter {
                    it.bidType == "Try" || it.conventionName == "4SF" || it.suitSymbol != suitSymbol.toString()
                }.toMutableList()
            }
        }
        return result
    }

    fun filterSuitCandidates(
        candidates: List<SystemsBid>,
        suitSymbol: Char,
        allowTry: Boolean,
        minCardsRequired: Int,
        topHonors: Boolean
    ): List<SystemsBid> {
        // Keeps every candidate when the own length reaches minCardsRequired and either allowTry
        // or topHonors holds. Otherwise it drops the natural bids in the suit and keeps tries.
        // Throws without an own entry.
        val ownDistribution = perceivedDistributions.filter {
            it.player == seat.id && it.perceivedPlayer == seat.id && it.suit == Suit.fromCode(suitSymbol).letter
        }
        if (ownDistribution.isEmpty()) {
            throw Exception("Should not get here.")
        }

        return if (ownDistribution[0].length >= minCardsRequired && (allowTry || topHonors)) {
            candidates
        } else {
            candidates.filterNot {
                it.bidType != "Try" && it.strain == Suit.suitSymbolToLetter(suitSymbol).toString()
            }.toMutableList()
        }
    }

    fun getCallRecord(index: Int): CallRecord {
        return history[index]
    }

    fun getStrainAt(index: Int): AnnouncementTypes {
        // A non-numeric bid code makes the Int conversion throw.
        return AnnouncementTypes.fromBidCode(bids[index].bidCode.toInt())
    }

    fun chooseBidOverOpponents(opponentsBids: ArrayList<CallRecord>, candidates: List<SystemsBid>, strain: Suit2?): SystemsBid {
        // biddingSystem is dealer2. The opponents' suits come from firstSuit and secondSuit under
        // their show flags and are compared by label.
        val candidateBids = BidRules.candidateBids(hand, candidates, biddingSystem, strain)

        // Suits the opponents have shown, without repeats
        val shownSuits = ArrayList<String>()
        for (record in opponentsBids) {
            val firstSuit = record.firstSuit
            if (firstSuit != null && record.showsFirstSuit) {
                val label = Suit2.parse(firstSuit).label
                if (!shownSuits.contains(label)) {
                    shownSuits.add(label)
                }
            }
            val secondSuit = record.secondSuit
            if (secondSuit != null && record.showsSecondSuit) {
                val label = Suit2.parse(secondSuit).label
                if (!shownSuits.contains(label)) {
                    shownSuits.add(label)
                }
            }
        }

        var bid = BidRules.pickCompetitiveBid(shownSuits, hand, candidateBids, null, null)
        if (bid == null) {
            bid = BidRepository.bidFor(BidKind.PASS)!!
        }
        return bid
    }

    fun filterCandidates(managerCandidates: List<SystemsBid>, teamBestFits: List<Char>, excludedSuit: Suit2?): List<SystemsBid> {
        val state = auction.currentState()!!

        // A real suit in excludedSuit removes notrump outright.
        var excludeNotrump = excludedSuit != null && excludedSuit.isSuit()

        val unheldSuits: Int
        if (!excludeNotrump) {
            val partner = seat.partner()
            val partnerCalls = mutableListOf<Any?>()
            // Any partner bid whose numeric code is in the set skips the stopper checks and keeps
            // notrump.
            auction.bids.forEachIndexed { index, call ->
                if (partner.id == call.bidder) {
                    val code = call.bidCode
                    if (!BidKind.specialCodes().contains(code)
                        && setOf(5, 10, 15, 20, 25, 30, 35).contains(code.toInt())) {
                        partnerCalls.add(auction.systemBids[index])
                    }
                }
            }

            if (partnerCalls.isEmpty()) {
                val lhoSuits = state.getSuitsBid(seat.leftOpponent()).toList().map { BridgeHelper.letterToSuitSymbol(it) }
                val rhoSuits = state.getSuitsBid(seat.rightOpponent()).toList().map { BridgeHelper.letterToSuitSymbol(it) }

                // Any opponents' suit without a stopper rules out notrump
                for (suit in lhoSuits.union(rhoSuits).minus(teamBestFits.toSet())) {
                    if (suit == 'N') {
                        continue
                    }
                    val newSuits = setOf(Suit.suitSymbolToLetter(suit).toString())
                    excludeNotrump = !BridgeHelper.hasStoppersInAllSuits(hand, newSuits)
                    if (excludeNotrump) {
                        break
                    }
                }

                // Example: no unstopped opponents' suit and one unstopped unshown suit keep
                // notrump up to level 2; two or more unstopped suits remove it.
                unheldSuits = if (!excludeNotrump) {
                    countUnheldSuits()
                } else 0
            } else {
                unheldSuits = 0
            }
        } else {
            unheldSuits = 0
        }

        val filteredPartnersBids: List<SystemsBid>

        if (!excludeNotrump && unheldSuits <= 1) {
            filteredPartnersBids = if (unheldSuits == 1) {
                managerCandidates.filter {
                    it.strain != "NT" || it.level!!.toInt() <= 2
                }.toMutableList()
            } else {
                managerCandidates
            }
        } else {
            filteredPartnersBids = managerCandidates.filter {
                it.strain != "NT"
            }.toMutableList()
        }

        val bids = filteredPartnersBids

        return bids
    }

    fun updateTargetPoints() {
        // Own and partner points come from the perceived-point entries, with partner's pointsAdded
        // as the spread. [0] throws when an entry is missing.
        val partnershipHistory = perceivedPoints.filter {
            it.player == seat.id && it.perceivedPlayer == seat.id
        }

        val ourThreshold = partnershipHistory[0].points

        val partnerHistory = perceivedPoints.filter {
            it.player == seat.id
                    && it.perceivedPlayer == seat.partner().id
        }

        val partnerRecord = partnerHistory[0]

        val partnerPointsHistory = perceivedPoints.filter {
            it.player == seat.id
                    && it.perceivedPlayer == seat.partner().id
        }

        val partnerThreshold = partnerPointsHistory[0].points

        val addPoints = partnerRecord.pointsAdded

        if (seat.isNorthSouth()) {
            // Example: 13 + 12 with pointsAdded 3 and multiplier 1 gives 22 and 28. A spread above
            // 1 weights the low end twice, (44 + 28) / 3 = 24.
            currentBidIndex = Math.max(0, ((ourThreshold + partnerThreshold).toFloat() - addPoints.toFloat() * multiplier).toInt())

            val secondIndex = Math.min(40, ((ourThreshold + partnerThreshold).toFloat() +
                    addPoints.toFloat() * multiplier).toInt())

            lastClubsIndex = if (addPoints > 1) {
                (currentBidIndex * 2 + secondIndex) / 3
            } else {
                (secondIndex + currentBidIndex) / 2
            }
            // More than two recent calls together with a takeout shape take four off, so 24
            // becomes 20.
            if (recentCalls.size > 2 && hasTakeoutShape()) {
                lastClubsIndex -= 4
            }

        } else {
            // East-West seats get the same arithmetic in altMinPoints and altTargetPoints, which
            // currentIndex reads.
            altMinPoints = Math.max(0, ((ourThreshold + partnerThreshold).toFloat() - addPoints.toFloat() * multiplier).toInt())

            val referenceThreshold = Math.min(40, ((ourThreshold + partnerThreshold).toFloat() +
                    addPoints.toFloat() * multiplier).toInt())

            altTargetPoints = if (addPoints > 1) {
                (altMinPoints * 2 + referenceThreshold) / 3
            } else {
                (referenceThreshold + altMinPoints) / 2
            }
            if (recentCalls.size > 2 && hasTakeoutShape()) {
                altTargetPoints -= 4
            }
        }

    }
}
