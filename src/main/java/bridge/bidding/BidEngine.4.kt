package bridge.bidding

import app.bridge.bidding.BidRules
import app.bridge.bidding.BidParser
import app.bridge.bidding.BidKind
import app.bridge.bidding.DoubleState
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit2
import app.bridge.ui.BidRepository
import bid.storage.SystemsExpectedContractValue
import app.auction.Bid
import app.auction.BidSystem
import app.auction.TeamPair
import app.bridge.sync.AuctionManager
import app.bridge2.BridgeHelper
import bid.storage.SystemsBid

abstract class BidEngine {
    val seat: Seat = Seat.NORTH
    val auction: AuctionManager? = null
    val hand: IntArray = IntArray(0)
    val bidCount: Int = 0
    val index: Int = 0
    val dealer2: Int = 0
    var active = false
    val bids = ArrayList<Bid>()
    val history = ArrayList<Bid>()
    lateinit var auctionState: TeamPair
    var lastClubsIndex = 0

    var currentBidIndex: Int = 0

    var altTargetPoints: Int = 0

    var callCount: Int = 0

    var partnerBidTotal: Int = 0

    /**
     * North-South seats read currentBidIndex, and the others read altTargetPoints.
     */
    val currentIndex: Int
        get() = if (seat.isNS) currentBidIndex else altTargetPoints

    /**
     * A counter of -1 means not yet initialised. The recursive call ends only once
     * updateBidBounds(0) leaves the counter for this seat's side at a value other than -1.
     */
    val indexOrInit: Int
        get() {
            // North-South seats read callCount, and the others read partnerBidTotal.
            var slamPlayerCount = if (seat.isNS) callCount else partnerBidTotal
            if (slamPlayerCount == -1) {
                updateBidBounds(0)
                slamPlayerCount = indexOrInit
            }
            return slamPlayerCount
        }

    /**
     * The first of i_bids supplies the suit used when filtering by points. Every suit bid by
     * opponents or partner is then avoided. When no bid survives, PASS is returned, and the !!
     * requires the repository to hold one.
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
            // A bid without a hand type carries no hand restriction and is always kept.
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
                // Suits are compared by name, so each suit is listed once in first-seen order.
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

        // A single candidate returns before the auction is read. It also skips the convention,
        // saver and competitive checks below.
        if (i_bids.size == 1) {
            return i_bids[0]
        }
        if (i_bids.isNotEmpty()) {

            val bidModifier = auction!!

            val teamPair = bidModifier.currentTeamPair()!!
            // When no bids were found, the result stays null and the selectBestContract branch
            // below supplies one.
            if (!teamPair.noBidsFound) {

                // find out points that team has
                val l_total_points =
                    bidModifier.totalPoints(seat)

                val l_bidders_hand = hand

                // lastBids must not be empty here. Only its last bid decides the pass and
                // unusual-bid cases.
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
                                val handCards = BridgeHelper.toHandCards(
                                    BridgeHelper.toCards(l_bidders_hand)
                                )
                                val shiftedBackTable = SystemsExpectedContractValue.evaluate(handCards)

                                val handScores = shiftedBackTable.handScores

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

                                        // The last bid's agreed suit, when present, is passed as
                                        // the preferred suit for the final pick.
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

                    // Inside the non-pass branch, every path that finds nothing ends as PASS.
                    if (l_result == null) {
                        l_result = BidRepository.bidOfKind(BidKind.PASS)
                    }
                }
            } else {
                l_result = null
            }
        }


        // This block runs both when no bid was chosen and when the chosen bid has no convention. A
        // saver, a convention bid or a competitive bid can therefore replace an ordinary choice.
        // The team pair's checks are tried in this order, and if none applies the earlier choice
        // stands. Only the noBidsFound branch produces a result from nothing.
        if (l_result?.convention == null) {

            val l_team_pair =
                auction!!.currentTeamPair()!!

            val l_check = l_team_pair

            if (l_check.saversAllowed && l_check.canSave(seat)) {
                // can use opponent's savers
                val l_saverBid = BidRules.findSaverBid(this, i_trickCountList)
                l_result = l_saverBid
            } else if (l_check.hasConvention(seat)) {
                val l_specificBid = BiddingConventions.findBid(
                    this,
                    l_check.conventionFor(seat),
                    null
                )
                l_result = (l_specificBid)
            } else if (l_check.mustCompete(seat)) {
                l_result = (BidRules.findCompetitiveBid(this))
            } else if (l_check.noBidsFound) {
                l_result = (selectBestContract(i_trickCountList, false, false))
            }
        } else if (l_result?.convention == "4SF") {
            // rebuild the candidates around the 4SF bid

            val hand = BidRepository.allBids().toMutableList()

            // Without an earlier non-pass bid, a 4SF choice yields null.
            val l_index = lastNonPassIndex(0)
            if (l_index != null) {
                val l_selected_bid = bids[l_index]
                val l_selected_bid_type = getCallRecord(l_index)
                val availableVisibleTrumps = l_selected_bid.rank


                var l_valid_bids: MutableList<SystemsBid> = ArrayList()
                // keep bids ranked above the selected bid
                for (p in hand) {
                    // Short-circuit order matters. A non-numeric rank admits every bid, and
                    // toInt() is only reached for numeric ranks. Otherwise a bid is kept only if
                    // its rank is strictly above the selected bid's rank.
                    if (BidRules.nonNumericCodes().contains(availableVisibleTrumps) || BridgeHelper.bidRank(
                            p.suitSymbol()!!, p.level!!
                        ) > availableVisibleTrumps.toInt()
                    ) l_valid_bids.add(p)
                }

                l_valid_bids = l_valid_bids.toMutableList()

                addCandidateBids(null, l_selected_bid_type, l_valid_bids)


                // The 4SF bid's code must parse as an Int rank, because it is compared against
                // bidRank of each candidate that has a suit symbol.
                val l_existing_bid =
                    l_valid_bids.filter { it.suitSymbol() != null && BridgeHelper.bidRank(
                        it.suitSymbol()!!,
                        it.level!!
                    ) == l_result!!.code.toInt() }
                // Only the first candidate with the same rank is replaced by the 4SF bid. When
                // there is none, the 4SF bid is appended, so it is always among the candidates.
                if (l_existing_bid.isNotEmpty()) {
                    val l_index = l_valid_bids.indexOf(l_existing_bid[0])

                    l_valid_bids[l_index] = l_result!!
                } else {
                    l_valid_bids.add(l_result!!)
                }


                val random = l_valid_bids.toMutableList()



                var l_selected = random

                val teamPair = auction!!.currentTeamPair()!!

                val l_filteredBids = removeUnsuitableBids(null, l_selected_bid_type, l_selected)

                // The first list holds suits possibly agreed for this seat, and the second holds
                // those for its partner.
                val l_partnerSuits =
                    teamPair.getPossibleAgreedSuits(seat).toList().map { BridgeHelper.suitSymbol(it) }
                val l_ownSuits = teamPair.getPossibleAgreedSuits(seat.partner()).toList().map { BridgeHelper.suitSymbol(it) }

                // intersect keeps the receiver's order, so the result runs spades, hearts,
                // diamonds, clubs with duplicates dropped. For example, partner suits [♣] and own
                // suits [♥, ♣] give [♥, ♣].
                val l_currentSuits = listOf('♠', '♥', '♦', '♣').intersect(l_partnerSuits.union(l_ownSuits))

                val l_honourSuits = findHonorSuits(l_currentSuits)

                val l_bestPoints = computeBidSuggestions(l_filteredBids, l_partnerSuits, l_ownSuits, l_honourSuits)

                // The first value is cast unchecked to a list of SystemsBid.
                val l_options = l_bestPoints.first as List<SystemsBid>

                // The options are narrowed to the current suits only when computeBidSuggestions
                // returns no second value.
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


                        val l_evaluatedContracts =
                            mutableMapOf<SystemsBid, Float>()
                        // Every candidate is simulated from index 0 with the same depth argument.
                        val l_currentIndex = 0

                        for (n in l_filteredCandidates) {
                            if (n.convention != "4SF") {
                                val l_visibleHand = AuctionManager.simulateBid(
                                    auction!!,
                                    seat, n, l_currentIndex, 12
                                )
                                l_evaluatedContracts[n] =
                                    evaluateContract(
                                        null,
                                        l_visibleHand,
                                        DoubleState.DS_UNDOUBLED,
                                        m3Mode = false
                                    )
                            } else {
                                // The 4SF bid is not simulated and scores 0. That keeps it out of
                                // the positive-only list, so it can only be picked through the
                                // current-suit options.
                                l_evaluatedContracts[n] = 0F
                            }

                        }

                        val l_half_contracts = l_evaluatedContracts.toList()

                        // Descending by score. The sort is stable and the map keeps insertion
                        // order, so tied bids stay in candidate order.
                        val l_sorted =
                            l_half_contracts.sortedWith(compareByDescending { it.second })

                        // Only suit bids other than NT whose suit symbol starts with a current
                        // suit count as good options.
                        val l_goodOptions =
                            l_sorted.filter { h ->
                                val l_suit_name =
                                    h.first.suitSymbol()
                                val l_first: Char? = l_suit_name?.toCharArray()?.get(0)
                                h.first.suitName != null && (h.first.suitName != "NT") && l_first != null && l_currentSuits.contains(
                                    l_first
                                )
                            }
                        // Pair equality is by value, so each good option is removed from the rest
                        // exactly.
                        val l_all = l_sorted - l_goodOptions.toSet()

                        // filter only ones that are higher than 0 points
                        val l_all_possitive =
                            l_all.filter { h -> h.second.toFloat() > 0 }


                        // find last bid
                        val l_last_candidate = if (l_goodOptions.isNotEmpty()) findLastBid(l_goodOptions, l_selected_bid) else null
                        val l_final_candidate =
                            if (l_all_possitive.isNotEmpty()) findLastBid(
                                l_all_possitive,
                                l_selected_bid
                            ) else null

                        var l_selected_candidate: SystemsBid? = null


                        // Bids outside the current suits with a positive score are tried first. If
                        // that yields PASS, the current-suit options are tried instead. If both
                        // lists are empty, the result is null.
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
                        // This cannot be empty: l_filteredSuits is non-empty and none of its bids
                        // is a non-Try bid.
                        l_result = l_filteredCandidates[0]
                    }
                }
                else l_result = null
            } else l_result = null
        }

        return l_result
    }

    fun possibleBids(lastBids:List<BidSystem>, i_any_bid: Boolean = false, i_let_finding_alternative: Boolean): ArrayList<SystemsBid> {

        var mi_resulting_bids: ArrayList<SystemsBid>
        // Any other size, including empty, reads lastBids[0] and lastBids[1], so at least two bids
        // are needed there.
        if (lastBids.size == 1) {
            if (i_let_finding_alternative) {

                val l_opening_bid = lastBids[0].bidId!!
                val l_system_id = systemId()
                // The order must match the placeholders. Language, system id, the two bid types
                // and the opening bid fill the first SELECT. Language, system id, bid type,
                // convention and opening bid fill the second.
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


                // Both halves match opponent_previous_bid numerically against the opening bid and
                // skip rows with an opening_bid set. UNION drops rows that appear in both.
                mi_resulting_bids = BidRepository.query(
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
                        opening_bid = lastBids[0].bidId,
                        previous_bid = systemId(),
                        partnerBidsFalse = false,
                        i_anyBid = i_any_bid
                    )
            }
        } else {
            mi_resulting_bids =
                BidRepository.findBidsAfter(
                    previous_bid = systemId(),
                    opening_bid = lastBids[0].bidId,
                    own_bid = lastBids[1].bidId,
                    partnerBidsFalse = false,
                    i_anyBid = i_any_bid
                )
        }

        val m_no_bid = mi_resulting_bids.isEmpty()

        val teamPair = auction!!.currentTeamPair()!!

        // chooseBid reads this flag. It decides whether bids are filtered at all, and it triggers
        // the selectBestContract fallback.
        teamPair.noBidsFound = m_no_bid

        if (m_no_bid) {

            val i_fillWithSuits = selectBestContract(null, true, true)
            // When selectBestContract returns null, the empty list is returned.
            if (i_fillWithSuits != null) mi_resulting_bids = arrayListOf(i_fillWithSuits)

        }
        return mi_resulting_bids

    }

    /**
     * Example: callingPlayerIndex 80 with index 30 reaches 110, crossing 100. With probability 40
     * and bonus 500, the score rises by 500 * 40 / 80 = 250. With probability 80 or more, the full
     * 500 is added.
     */
    fun updateScoreIfNeeded(oldScore: Float, callingPlayerIndex: Int, bonus: Int, suitId: String?, level: Int, tricks: Int, otherSuitId: String?, doubleState: DoubleState, declarerIndex: Int) : Float {

        var newScore = oldScore

        // scale the bonus once the points reach 100
        if (callingPlayerIndex < 100 && index > 0 && (index + callingPlayerIndex) >= 100) {

            // findExpectedScore must return a row for this contract, or the !! throws.
            val partnerBidPoints = BidRepository.findExpectedScore(
                level,
                tricks,
                suitId,
                otherSuitId,
                scoreContext(doubleState, declarerIndex).value,
                true
            )!!

            // A probability of 0 or less, or 100 or more, leaves the score unchanged. Division
            // happens only when probability < callingPlayerIndex, which together with probability
            // > 0 means callingPlayerIndex > 0.
            if (partnerBidPoints.probability > 0.0F && partnerBidPoints.probability < 100.0F) {
                newScore += if (partnerBidPoints.probability < callingPlayerIndex.toFloat())
                    bonus.toFloat() * (partnerBidPoints.probability/(callingPlayerIndex.toFloat()))
                else bonus.toFloat()
            }
        }
        return newScore

    }

}
