package bridge.bidding

import app.auction.Bid
import app.auction.BidSystem
import app.auction.DeleteQuery
import app.auction.TeamPair
import app.bridge.bidding.AuctionStatus
import app.bridge.bidding.BidRules
import app.bridge.bidding.BiddingSystem
import app.bridge.bidding.CardSuit
import app.bridge.bidding.DoubleState
import app.bridge.bidding.Seat
import app.bridge.bidding.StandardBid
import app.bridge.bidding.Suit2
import app.bridge.bidding.Vulnerability
import app.bridge.sync.AuctionManager
import app.bridge.ui.BidRepository
import bid.storage.SystemsBid

abstract class BidEngine {

    // ── State variables ───────────────────────────────────────────────────
    abstract val seat: Seat
    abstract val dealer2: Int
    lateinit var auctionState: TeamPair

    var bestScoreHigh: Float = 0f
    abstract val passCount: Int
    var callCount: Int = 0
    var altMinPoints: Int = 0
    var lowerBoundNonVul: Int = 0

    abstract val bids: ArrayList<Bid>
    abstract val history: ArrayList<BidSystem>

    var active: Boolean = false
    /**
     * adjustBid reads this, so it must be set before that call.
     */
    lateinit var bidHistory: List<DeleteQuery>
    abstract val convention: Vulnerability
    abstract val auction: AuctionManager
    abstract val label: String

    /**
     * Returns true for the bid numbers 5, 10 and 15, or when this side's first non-pass bid
     * is 5 and its last one is at most 9. Gerber and Jacoby raise are decided up front.
     */
    fun isForcedConvention(targetBidCode: String?, stepsBack: Int): Boolean {
        val isGerber = targetBidCode == "GERBER"
        // JACOBY_RAISE returns false and GERBER true, before the auction is read.
        if (targetBidCode != null && listOf("JACOBY_RAISE", "GERBER").contains(targetBidCode)) {
            return isGerber
        }

        // ── Build list of this side's non-pass bids ───────────────────────
        val sameSideAsBidder = sharesSideWithBidder()
        val ownSideBids = ArrayList<BidSystem>()
        auction.calls.forEachIndexed { auctionIndex, call ->
            val sideMatch = auctionIndex % 2 == 0
            if (sideMatch == sameSideAsBidder
                && !BidRules.passCalls().contains(call.bidCode)) {
                ownSideBids.add(auction.systemBids[auctionIndex])
            }
        }

        // This case is checked before the 5/10/15 rule, so these two bids give false whatever
        // stepsBack is. Each bidShortName must parse as an Int, or toInt throws.
        if (this.playerPosition == BiddingSystem.BSO_SEF && ownSideBids.size == 2
            && ownSideBids[0].bidShortName.toInt() == 7
            && ownSideBids[ownSideBids.lastIndex].bidShortName.toInt() == 10) {
            return false
        }

        // The bid-number rule needs more than one own bid.
        if (listOf(5, 10, 15).contains(stepsBack) || (ownSideBids.size > 1
                    && ownSideBids[0].bidShortName.toInt() == 5
                    && ownSideBids[ownSideBids.lastIndex].bidShortName.toInt() <= 9)) {
            return true
        }
        // isGerber is always false here, because a GERBER code already returned above.
        return isGerber
    }

    /**
     *  Suggest possible automaticaly bids
     */
    fun suggestBids(
        strain: Suit2,
        opponentPreviousBid: BidSystem,
        partnerPreviousBid: BidSystem,
        ownPreviousBid: BidSystem?,
        opponentsBids: List<BidSystem>
    ): List<SystemsBid> {
        var checkingBids2 : List<SystemsBid> = ArrayList<SystemsBid>()
            val currentConvention = partnerPreviousBid.convention

            val partnerPreviousBidName = partnerPreviousBid.bidShortName
           // A partner bid of type "Try" ignores its convention and goes to the numeric branch or
           // the fallback instead.
           if ((currentConvention!=null) && partnerPreviousBid.bidType!="Try") {
               val convention = BidRepository.findConventionByCode(currentConvention)
               // An unknown convention code leaves the list empty, so the fallback below decides.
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
                        checkingBids2 = BidCandidates.filterByOpponents(takeoutBids, opponentsBids)
                    } else {
                        // Without an own previous bid only rows with no opening_bid qualify. Bid
                        // names are compared as integers, and a blank opponent_previous_bid
                        // matches any opponent bid.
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
                val systemId = declarerSeatIndex
                // Each branch supplies the second literal and the closing parenthesis of the IN
                // list, so the query ends as "IN ('P', '1NT')"; any new branch must close the
                // parenthesis too.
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
                // checkingBids2 is the same list as candidates, so the candidates added below and
                // the point shift after the loop are what this method returns.
                checkingBids2 = candidates

                // After a notrump overcall the opponents' suit is their second bid, if any
                val firstOpponentBid = opponentsBids[0]
                val opponentsBid: CardSuit? =
                    if (firstOpponentBid.suit == "NT") {
                        // A notrump first bid takes the suit from the second bid only when there
                        // are exactly two; otherwise no opponent suit is passed on. The second
                        // bid's suit must be non-null.
                        if (opponentsBids.size == 2) CardSuit.fromCode(opponentsBids[1].suit!!) else null
                    } else {
                        firstOpponentBid.suit?.let { CardSuit.fromCode(it) }
                    }
                val partnerStrain = partnerPreviousBid.suit?.let { Suit2.fromStrainCode(it) }
                val levelInt = partnerPreviousBid.level?.toInt()

                systemBids.forEach {
                    // Each row is adjusted on its copy, so the rows in systemBids keep their
                    // queried values.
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
                            // Adds the partner's strain only if absent, so it is not listed twice.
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
                            // Opponent-suit rows need a partner strain and produce one candidate
                            // per suit the opponents named.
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
                            // The partner-strain case is skipped when the partner passed.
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

                // Worked example: partner's range 12 to 14 sums to 26, under 30, so plusPts = 16 -
                // 13 = 3 and every candidate bound rises by 3. The halving is integer division, so
                // 12 and 13 give 16 - 12 = 4. A null bound stays null.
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
        // The flag records whether the tables produced nothing, before any fallback;
        // currentState() must not be null.
        auction.currentState()!!.contractApproach = noCandidates
        if (noCandidates) {
                // If no best contract is found either, the empty list is returned.
                val candidate = selectBestContract(strain, allowDouble = true, allowPass = true)
                if (candidate != null) {
                    checkingBids2 = listOf(candidate)
                }

        }

        return checkingBids2
    }

    /**
     * Determines whether this seat is an active bidder for the current [convention].
     */
    fun isSeatActive(checkedSeat: Seat): Boolean = when (convention.ordinal) {
        0 -> false
        1 -> listOf(Seat.WEST, Seat.EAST).contains(checkedSeat)
        2 -> listOf(Seat.SOUTH, Seat.NORTH).contains(checkedSeat)
        3, 4 -> true
        5 -> false
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Returns true when the last recorded call is a takeout double.
     */
    fun isTakeoutDouble(): Boolean {
        val idx = history.size
        // At least two history entries are needed, so a lone entry never counts as a takeout
        // double.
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
        oppsPassed: Boolean
    ): SystemsBid {
        val proposedBid = candidate.first
        var result = proposedBid
        var floatValue = candidate.second
        if ((shouldForbidBid(result,bidDetail))) {
            result = chooseBid(result, floatValue,bidDetail,bidSystem)
        }
        // The point check applies only to non-pass results, only while active, and only once at
        // least four bids are recorded.
        if(!BidRules.passCalls().contains(result.bidShortName) && active && bids.size >= 4) {
                val state = auction.currentState()!!
                // The contest test uses the bid as first proposed, not the replacement from
                // chooseBid.
                val bidInfo = BidRules.isContested(
                    proposedBid,
                    state.bidNumber,
                    state.passCount,
                    DoubleState.valueOf(state.doubledState)
                )

                if (bidInfo) {
                    // Both lookups take the first matching entry and throw if this seat has no
                    // entry for itself or for its partner.
                    val seatList = bidHistory.filter { it.seatCode == seat.code && it.observerCode == seat.code }
                    val myBasePoints = seatList[0].points
                    val partnerEstimate = bidHistory.filter {
                        it.seatCode == seat.partner().code && it.observerCode == seat.code
                    }[0]
                    val partnerBidLevel = partnerEstimate.level
                    val pointDifference = myBasePoints - partnerEstimate.points

                    // The bid stands only when this seat's points exceed the partner's by enough for its level
                    val myHigherPoints2 = when (partnerBidLevel) {
                        0 -> (partnerSkipped && oppsPassed) || pointDifference >= 0 - dealer2
                        1, 2 -> !partnerSkipped && pointDifference >= 3 - dealer2
                        3, 4 -> !partnerSkipped && pointDifference >= 2 - dealer2
                        5 -> !partnerSkipped && pointDifference >= 1 - dealer2
                        else -> false
                    }
                        if (!myHigherPoints2)
                        // The "Pass" row must exist, or the !! throws.
                        result = BidRepository.findBidByName("Pass")!!
                    }

        }
        return result
    }

    fun lastNonPassIndex(stepsBack: Int): Int? {
        // stepsBack is an offset back from the last call, 0 or negative. The guard keeps the start
        // index at 0 or more, e.g. 6 bids and stepsBack -2 start at index 3.
        if (bids.size > 0 - stepsBack) {
            var index = bids.size - 1 + stepsBack
            // The walk stops at index 0; if that call is also a pass the result is null.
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
    fun allSatisfy(integers: Array<Int>): Boolean {
        // An empty array gives true; the scan stops at the first element that fails.
        var i = 0
        var result = true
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
        // Unlike adjustBid, a forbidden bid is replaced without the bid system and with no point
        // check.
        var result = candidate.first
        var floatValue = candidate.second

        if (shouldForbidBid(result,bidDetail)) {
            result = chooseSimpleBid(result, floatValue, bidDetail)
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
}
