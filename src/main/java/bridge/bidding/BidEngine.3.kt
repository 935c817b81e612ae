package bridge.bidding

import app.auction.BidSystem
import app.auction.TeamPair
import app.bridge.bidding.BidKind
import app.bridge.bidding.BidRules
import app.bridge.bidding.BiddingConventions
import app.bridge.bidding.BiddingStatus
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit2
import app.bridge.sync.AuctionManager
import app.bridge.ui.BidRepository
import app.bridge.ui.DealSettingsProvider
import app.bridge2.BridgeHelper
import bid.storage.SystemsBid

/**
 * Chooses calls for one seat. Subclasses supply the hand, the auction and the call history that
 * every method here reads.
 */
abstract class BidEngine {
    abstract val seat: Seat
    abstract val auction: AuctionManager
    abstract val hand: IntArray
    abstract val dealer2: Int
    abstract val bids: ArrayList<BidSystem>
    abstract val history: ArrayList<BidSystem>
    abstract var auctionState: TeamPair
    abstract var currentBidIndex: Int
    abstract var callCount: Int

    fun selectBid(partnersBid: BidSystem, iDefaults: List<SystemsBid>, dontBid: Boolean): SystemsBid {
        val vulnerability = auction.getVulnerability(seat)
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

        // The partner suit is set only for a suit bid that names a counted suit. Otherwise the
        // control checks below receive null.
        val partnerSuitAsSb =
            if (partnersBid.isSuitBid == true && partnersBid.suitCounted != null)
                Suit2.parse(partnersBid.suitCounted!!)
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
        // Counts are taken over s2, after all hand filters. A name that also appears on a row
        // already dropped still counts as unique here.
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
            // Every name in s2 was counted above, so the null check never fails. Only the count
            // decides.
            if (integer != null && integer == 1) {
                // Only one bid with this short name, no problem.
                filteredBids.add(bid)
            } else {
                // else move on to the other conditions before adding it.
                val previousOwnBid = bid.ownPreviousBid
                // A name shared by several surviving bids is kept only where ownPreviousBid is
                // null, or equals "PASS" when dontBid is set, or "NONE" when it is not. With two
                // rows of the same name whose own previous bids are "1C" and "NONE", and dontBid
                // false, only the "NONE" row survives.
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

        // partnersBid.suitAgreed must be non-null at this point, or !! throws.
        val finalBid = BidRules.pickBid(
            Suit2.parse(partnersBid.suitAgreed!!),
            myHand,
            handFiltered,
            scores,
            vulnerability
        )

        // When no candidate survives the picking, the PASS special bid is returned, so this method
        // never returns null.
        return finalBid
            ?: BidRepository.findSpecialBid(BidKind.PASS)!!
    }

    fun collectCandidates(
        suit: Suit2,
        openingBid: BidSystem,
        ownPreviousBid: BidSystem,
        partnersBid: BidSystem,
        auctionBids: ArrayList<BidSystem>
    ): List<SystemsBid?> {
        val r = ArrayList<SystemsBid?>()
        val allowCueBids = auction.partnership!!.allowCueBids
        val cueBidTry = auction.getCueBidTry(seat)
        // Candidates are looked up only when cue bids are off or the cue-bid try is not complete.
        // Otherwise r stays empty and none of the lookups run.
        if (!allowCueBids || cueBidTry != BiddingStatus.CBT_COMPLETE) {
            var ownPrevious: String? = ownPreviousBid.bidShortName
            val partnerPreviousBid = partnersBid.bidShortName
            val convention = partnersBid.convention
            // The conventional lookup applies only when the partner's bid carries a convention and
            // its type is not "Try". Every other case uses the system lookup below.
            if (convention != null && partnersBid.bidType != "Try") {
                val iConvention = BiddingConventions.fromCode(convention)
                when (iConvention.ordinal) {
                    0, 2, 12, 13, 35, 36, 37 -> {
                        val size = auctionBids.size
                        // With three or fewer bids, ownPrevious keeps the own previous bid's short
                        // name unchanged.
                        if (size > 3) {
                            // The bids between the first and the last form one code;
                            // the second of them is zero-padded to two digits.
                            ownPrevious = ""
                            // The first and last bids are excluded. For size 5, indices 1, 2 and 3
                            // feed the value.
                            for (i in 1 until size - 1) {
                                ownPrevious = when (i) {
                                    1 -> auctionBids[i].bidShortName
                                    // The short name at index 2 must parse as an integer, or
                                    // Integer.parseInt throws NumberFormatException.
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
                // Three queries narrow the match step by step. With no opening bid and no own
                // previous bid, rows must have both columns empty. With an own previous bid, that
                // value must match. With an opening bid, all three values must match.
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
                    // This branch uses ownPrevious!!, so it throws if there is an opening bid but
                    // no own previous bid.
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
                // seatIndex is bound twice as system_id: once to join the system's bids and once
                // to limit conventions to those enabled for that system. The argument order must
                // follow the placeholders.
                val seatIndex = getDeclarerSeatIndex()
                // Here ownPrevious is always the plain short name, because only the conventional
                // branch rebuilds it.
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
            // Bids added here count toward the emptiness check that follows.
            addCandidateBids(suit, partnersBid, r)
            val empty = r.isEmpty()
            // The flag records emptiness before the fallback. It stays true even when a best
            // contract is then added.
            auction.partnership!!.noCandidateBids = empty
            if (empty) {
                // If no best contract is found either, r stays empty.
                val besth = selectBestContract(suit, false, false)
                if (besth != null) {
                    r.clear()
                    r.addAll(g5.a_2.a0(arrayOf(besth)))
                }
            }
        }
        return ka.q_2.F1(r)
    }

    fun collectFromHistory(
        includePass: Boolean,
        round: Int,
        bidder: Int,
        suit: Suit2
    ): ArrayList<SystemsBid?> {
        val al = history
        // Without includePass this reads history[1], so history needs at least two entries.
        // Otherwise it reads history[0].
        val passed = al[if (!includePass) 1 else 0].bidShortName == "PASS"
        val auctionBids = BidRules.historyCandidates(bidder, passed, round, bids, al)
        val size = auctionBids.size
        // historyCandidates must return at least two bids. The opening bid is first, the own
        // previous bid is second to last, and the partner's bid is last.
        val openingBid = auctionBids[0]
        val ownPreviousBid = auctionBids[size - 2]
        val partnersBid = auctionBids[size - 1]
        val r3 = ArrayList<SystemsBid?>()
        r3.addAll(collectCandidates(suit, openingBid, ownPreviousBid, partnersBid, auctionBids))
        return r3
    }

    fun selectBidAt(
        index: Int,
        round: Int,
        bidder: Int,
        iConventionRegs: List<BidSystem>,
        suit: Suit2
    ): SystemsBid? {
        val al = history
        // index must lie within history, or the lookup throws.
        val passed = al[index].bidShortName == "PASS"
        return chooseBid(BidRules.historyCandidates(bidder, passed, round, bids, al), iConventionRegs, suit)
    }

    fun getCallAt(index: Int): BidSystem? {
        val skipped = skipped(index)
        // Returns null when skipped finds no position.
        return skipped?.let { getCallRecord(it) }
    }

    /**
     * Unlike selectBid, this applies no hand-type, losing-trick, stopper or control filters and
     * passes no partner or agreed suit. The PASS special bid is still the fallback.
     */
    fun selectBidFromCandidates(candidates: List<SystemsBid>): SystemsBid {
        val vulnerability = auction.getVulnerability(seat)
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

    fun selectCompetitiveBid(opponentsBids: List<BidSystem>, candidates: List<SystemsBid>): SystemsBid {
        val myHand = hand
        // Only hand type is checked before filterByHand.
        val shapeMatches = candidates.filter { it.handType == null || BidRules.matchesHandType(myHand, it) }
        val handFiltered = BidRules.filterByHand(myHand, shapeMatches, dealer2, null)

        // Suits named by the opponents, each listed once.
        val opponentSuits = ArrayList<String>()
        for (bid in opponentsBids) {
            val suitName = bid.suitCounted
            // The first and second suits each count only when their flag is set. Codes are kept in
            // order of first appearance, without repeats.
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

        // Partner and own suits are passed as null here. selectContestedBid supplies both.
        return BidRules.pickCompetitiveBid(opponentSuits, myHand, handFiltered, null, null)
            ?: BidRepository.findSpecialBid(BidKind.PASS)!!
    }

    fun selectContestedBid(
        opponentsBids: ArrayList<BidSystem>,
        candidates: List<SystemsBid>,
        partnersBids: List<BidSystem>,
        ownBids: List<BidSystem>,
        suit: Suit2?
    ): SystemsBid {
        val myHand = hand
        val shapeMatches = candidates.filter { it.handType == null || BidRules.matchesHandType(myHand, it) }
        // The given suit, which may be null, is passed to filterByHand, unlike in
        // selectCompetitiveBid.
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

        // The three suit lists are built the same way. A suit may appear in more than one list,
        // since each list removes repeats only within itself.
        return BidRules.pickCompetitiveBid(opponentSuits, myHand, handFiltered, partnerSuits, ownSuits)
            ?: BidRepository.findSpecialBid(BidKind.PASS)!!
    }
}
