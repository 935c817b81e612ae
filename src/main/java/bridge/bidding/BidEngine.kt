package bridge.bidding

import g4.CompositeHelper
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
import ja.Candidate
import kotlinx.coroutines.runBlocking
import app.bridge.sync.AuctionManager
import app.bridge.sync.TeamPairExistsChecker
import app.auction.Bid
import app.auction.BidSystem
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.auction.TeamPair
import app.bridge2.BridgeHelper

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
    val seat: Seat
    val dealer: Seat
    val auction: AuctionManager
    val convention: Vulnerability?
    val hand: IntArray
    val bidCount: Int
    val label: String
    val passCount: Int
    val index: Int
    var bidHistory: List<PerceivedPoints>
    var alternatives: List<PerceivedDistributions>
    var currentScore: Float = 0f
    var bidMade: Boolean = false
    var bestScoreLow: Float
    var bestScoreHigh: Float
    val dealer2: Int
    val multiplier: Float

    var active: Boolean
    val bids: ArrayList<Candidate>
    val history: ArrayList<BidSystem>
    var candidateBids: ArrayList<Candidate>
    var alerts: ArrayList<Candidate>
    var candidateBidsNonVul: ArrayList<Candidate>
    var auctionState: TeamPair
    var lastClubsIndex: Int = -1
    var currentBidIndex: Int = -1
    var altTargetPoints: Int = -1
    var altMinPoints: Int = -1
    var callCount: Int = -1
    var lowerBoundVul: Int = -1
    var partnerBidTotal: Int = -1
    var lowerBoundNonVul: Int = -1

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

        // Maps dealer2 to the spread multiplier used in updateBidBounds. Values other than ±1 and
        // ±2 leave it at 1.
        multiplier = when (dealer2) {
            1 -> 0.75f
            2 -> 0.5f
            -1 -> 1.25f
            -2 -> 1.5f
            else -> 1f
        }

        active = true

        // These copies let the engine's lists change without touching the auction's own lists.
        bids = ArrayList(auctionStatePack.bids)
        history = ArrayList(auctionStatePack.systemBids)

        candidateBids = buildCandidates(0, sharesSideWithBidder())
        candidateBidsNonVul = buildCandidates(0, true)
        alerts = buildCandidates(0, false)

        // Throws if the auction has no partnership.
        val d = auctionStatePack.partnership!!

        val teamId = if (player.isNorthSouth()) d.nsTeamId else d.ewTeamId
        val innerPairId = if (player.isNorthSouth()) d.nsPairId else d.ewPairId

        // Loads the pair record for this side synchronously
        val checker = TeamPairExistsChecker(auctionStatePack.teamPairDao)
        var holder: TeamPair? = null
        // Blocks the calling thread until the pair lookup finishes. The cast below throws if no
        // record was found.
        runBlocking {
            holder = checker.findTeamPair(teamId, innerPairId, 0)
        }
        auctionState = holder as TeamPair
    }

    /**
     * Returns, in input order, the suits of four or more cards holding the ace, king or queen, or
     * both jack and ten.
     */
    fun findHonorSuits(set: Set<Char>): Set<Char> {
        var result: Set<Char> = LinkedHashSet()
        for (suitChar in set) {
            val matches = alternatives.filter {
                it.player == seat.name && it.perceivedPlayer == seat.name && it.suit == suitChar.toString()
            }
            // Every requested suit must have a self-perceived distribution entry, or this throws.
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

    fun updateBidBounds(i1: Int) {
        val a1 = seat
        // Both lookups take the first matching entry and throw if there is none.
        val ownPoints = bidHistory.filter {
            it.player == a1.name && it.perceivedPlayer == a1.name
        }[0].pointCount
        val ownTotal = BridgeHelper.countLengthPoints(hand) + ownPoints
        val partnerPoints = bidHistory.filter {
            it.player == a1.name && it.perceivedPlayer == a1.partner().name
        }[0]
        // Partner points are reduced by i1 but never go below 0.
        val i2 = maxOf(0, partnerPoints.pointCount - i1)
        val partner = a1.partner()
        val partnerSuits = alternatives.filter {
            it.player == a1.name && it.perceivedPlayer == partner.name
        }
        // Extra length points for every partner suit longer than four cards
        var extraLength = 0
        // Extra length is only counted once all four partner suits have a distribution entry.
        // Lengths 6, 4, 2, 1 add 2.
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
            // North-South writes only lowerBoundVul and callCount, and the other side writes only
            // lowerBoundNonVul and partnerBidTotal. Each side's fields stay -1 until this runs for
            // that side.
            a1.isNorthSouth() -> {
                val f = (ownTotal + partnerTotal).toFloat()
                val f1 = spread.toFloat()
                // Multiplier scales how far the lower bound sits below the total. A total of 26
                // with spread 4 gives 24 at multiplier 0.5 and 20 at 1.5. toInt truncates, and the
                // result is floored at 0.
                lowerBoundVul = maxOf(0, (f - f1 * multiplier).toInt())
                // The upper bound is capped at 40, so the two bounds always stay within 0..40
                // whatever the spread and multiplier.
                val upper = minOf(40, CompositeHelper.combine(2.0f, multiplier, f1, f).toInt())
                // With a spread above 1 the estimate leans toward the lower bound: with lower 22
                // and upper 30 it is (44 + 30) / 3 = 24. Otherwise it is the midpoint, 26. Both
                // use integer division, which truncates.
                callCount = if (spread > 1) (lowerBoundVul * 2 + upper) / 3 else (upper + lowerBoundVul) / 2
            }

            else -> {
                val f = (ownTotal + partnerTotal).toFloat()
                val f1 = spread.toFloat()
                lowerBoundNonVul = maxOf(0, (f - f1 * multiplier).toInt())
                val upper = minOf(40, CompositeHelper.combine(2.0f, multiplier, f1, f).toInt())
                partnerBidTotal = if (spread > 1) (lowerBoundNonVul * 2 + upper) / 3 else (upper + lowerBoundNonVul) / 2
            }
        }
    }

    fun getPlayerPosition(): BiddingSystem = BiddingSystem.fromIndex(getDeclarerSeatIndex())

    fun getDeclarerSeatIndex(): Int = auction.partnership!!.getBiddingSystemOption(seat)

    /**
     * An i1 of -1 reverses both lists, and any other value keeps auction order. Reversal works on
     * copies, so the auction's lists keep their order.
     */
    fun buildCandidates(i1: Int, z: Boolean): ArrayList<Candidate> {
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

    fun shouldForbidBid(b_: SystemsBid, g_: Bid): Boolean {
        val c_ = auction.partnership!!
        val a1 = seat
        // A usable cue-bid try or a slam try always forces the bid. Without either, an NT try in a
        // one-sided auction forces any bid outside NT and the agreed suit. Failing that, the
        // next-player instruction decides.
        val forced = if ((!c_.allowCueBids || !c_.hasCueBidTry(a1)) && !c_.hasSlamTry(a1)) {
            if (c_.hasNtTry(a1)
                && isOneSidedAuction(AuctionStatus.valueOf(c_.auctionStatus))
                && !setOf("NT", c_.getSuitAgreed(a1))
                    .contains(AnnouncementTypes.fromBidCode(g_.bidCode.toInt()).strain)
            ) {
                true
            } else {
                setOf("BID", "GAME", "SLAM").contains(c_.getNextPlayerShould(a1))
            }
        } else {
            true
        }
        // Only approach and control bids that are not exempt can be forbidden, and never when
        // forced.
        return setOf("Appr", "Cntr").contains(b_.bidType)
                && b_.bidShortName !in BidKind.exemptBidCodes()
                && !forced
    }

    /**
     * Returns at most one bid, or an empty list when the selector finds none.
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
        // && binds tighter than ||. With two passes the double test is on seat i1, and with none
        // it is on i1 + 2. Any other pass count goes straight to selectBestContract.
        if (i2 == 2 && isTakeoutDouble(i1) || i2 == 0 && isTakeoutDouble(i1 + 2)) {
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
        fun selectByStrain(
            m_: Suit2,
            list: List<Suit2>
        ): Suit2? {
            return when (m_) {
                // The list must hold at least four entries, indexed clubs to spades. Any other
                // strain gives null.
                Suit2.BS_CLUBS -> list[0]
                Suit2.BS_DIAMONDS -> list[1]
                Suit2.BS_HEARTS -> list[2]
                Suit2.BS_SPADES -> list[3]
                else -> null
            }
        }

        fun vncCategory(doubleState: DoubleState, nonVulnerable: Boolean): VncCategory =
            when {
                nonVulnerable ->
                    when (doubleState) {
                        DoubleState.DOUBLED -> VncCategory.VNC_NONVULNERABLE_DOUBLED
                        // An attempted double is categorised the same as a completed double.
                        DoubleState.ATTEMPTED -> VncCategory.VNC_NONVULNERABLE_DOUBLED
                        DoubleState.REDOUBLED -> VncCategory.VNC_NONVULNERABLE_REDOUBLED
                        else -> VncCategory.VNC_NONVULNERABLE
                    }
                else ->
                    when (doubleState) {
                        DoubleState.DOUBLED -> VncCategory.VNC_VULNERABLE_DOUBLED
                        DoubleState.ATTEMPTED -> VncCategory.VNC_VULNERABLE_DOUBLED
                        DoubleState.REDOUBLED -> VncCategory.VNC_VULNERABLE_REDOUBLED
                        else -> VncCategory.VNC_VULNERABLE
                    }
            }

        fun removeUnsuitableBids(
            m_: Suit2?,
            l_: BidSystem?,
            list0: ArrayList<SystemsBid>
        ): List<SystemsBid> {
            // With no previous bid, the input list itself is returned unfiltered.
            var result: List<SystemsBid> = list0
            if (l_ != null) {
                // After an NT bid only 4C is removed. After a suit bid 4NT is removed, and 5NT too
                // when a strain is given. Levels are compared as strings.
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
            // Ordinals 0 and 4 share one table. Whenever m_ is the row's own suit, it is returned
            // unchanged whatever m_1 is.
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
        fun lastAcceptableCandidate(list: List<Candidate>, g_: Bid): Candidate? {
            // Returns null for an empty list or when every candidate is skipped.
            var i1 = list.size - 1
            var candidate: Candidate? = null
            while (i1 >= 0 && candidate == null) {
                candidate = list[i1]
                // Throws if a candidate's bid is not a SystemsBid.
                val w = candidate.bid as SystemsBid
                val levelGap = BridgeHelper.bidIndex(w.bidShortName) - BridgeHelper.bidIndex(g_.bidCode)
                // Only 20 and 25 bids that are not tries are skipped, and only when they sit more
                // than one step above g_.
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

    fun select2Bids(i1: Int, i2: Int, i3: Int = -1, i6: Int = -1): List<BidSystem> {
        // i1 and i2 must be valid indices. An i3 or i6 of -1, or one past the end of history, is
        // left out.
        val list = mutableListOf(history[i1], history[i2])
        if (i3 != -1 && history.size >= i3 + 1) {
            list.add(history[i3])
        }
        if (i6 != -1 && history.size >= i6 + 1) {
            list.add(history[i6])
        }
        return list.toList()
    }
}
