package bridge.bidding

import app.auction.Bid
import app.auction.BidSystem
import app.bridge.bidding.Announcement
import app.bridge.bidding.BidCode
import app.bridge.bidding.BidRules
import app.bridge.bidding.BiddingStatus
import app.bridge2.BridgeHelper
import app.bridge.bidding.Card
import app.bridge.bidding.CardSuit
import app.bridge.bidding.ConventionRules
import app.bridge.bidding.DoubleState
import app.bridge.bidding.NtTryStatus
import app.bridge.bidding.ResponsePlan
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.bidding.VncCategory
import app.bridge.sync.AuctionManager
import bid.storage.SystemsBid
import kotlin.math.abs
import kotlin.math.max

abstract class BidEngine(
    val seat: Seat,
    val auction: AuctionManager,
    val dealer: Suit,
    val handNumber: Int,
    val label: String,
    val hand: IntArray,
    var alerts: ArrayList<SystemsBid>,
    val passCount: Int,
    val bidCount: Int,
    var alternatives: List<SystemsBid>
) {
    lateinit var bidHistory: List<Bid>
    var currentScore: Float = 0F
    var bestScoreLow: Float = 0F
    var bestScoreHigh: Float = 0F
    val suggestions: ArrayList<SystemsBid> = ArrayList()
    var roundCounter: Int = 0
    var stepCounter: Int = 0

    // Picks between the candidate bid, pass, double and redouble by comparing their expected scores.
    fun chooseBid(bid: SystemsBid, initialScore: Float, bid1: Bid, conventionInstance: BidSystem?): SystemsBid {
        var theBid = bid
        val outcome = auction.currentState()!!
        val seat = this.seat
        var topTricks = 0
        val projected = auction.bidFor(seat, bid)
        val isRedouble = setOf(DoubleState.DS_PENALTY_DOUBLED, DoubleState.DS_REDOUBLED)
            .contains(DoubleState.valueOf(auction.currentState()!!.doubleState)) &&
                setOf(seat, seat.partner()).contains(Seat.fromCode(bid1.seatCode))
        var passDecisionScore: Float
        if (initialScore < 0F) {
            passDecisionScore = evaluateContract(null, projected, DoubleState.DS_PENALTY_DOUBLED, false)
            // Unless we are redoubling our own doubled contract, the doubled estimate is averaged
            // with the initial score when it is less than 100 worse. For example, -200 and -250
            // give -225.
            if (!isRedouble && !(abs(passDecisionScore) - abs(initialScore) >= 100F)) {
                passDecisionScore = (initialScore + passDecisionScore) / 2
            }
        } else {
            passDecisionScore = initialScore
        }

        // Scores are taken from our side's view: +1 when our side made bid1, -1 when the opponents
        // did.
        val scoreMultiplier = if (setOf(seat.code, seat.partner().code).contains(bid1.seatCode)) 1 else -1
        currentScore = 0F
        val call = bid1.call

        var doubleAllowed: Boolean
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
            // A double is blocked when the next seat's NT try is closed. It is also blocked when
            // that try's suit matches neither the contract strain nor NT.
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
        if (!doubleAllowed) {
            var allowed: Boolean
            if (conventionInstance == null || conventionInstance.complete) {
                val code = BidCode.fromId(call.toInt())
                val hasTry = outcome.hasNtTry(seat)
                val contractSuit = code.suit
                val tryFits = if (hasTry) {
                    outcome.hasNtTry(seat.nextSeat()) &&
                            setOf("NT", outcome.ntTrySuit(seat.nextSeat())).contains(CardSuit.normalize(contractSuit))
                } else {
                    true
                }
                allowed = !outcome.isNtTryClosed(seat) && tryFits
                if (outcome.bothSidesActive) {
                    val otherTryFits = if (outcome.hasOtherNtTry(seat)) {
                        outcome.hasOtherNtTry(seat.nextSeat()) &&
                                setOf("NT", outcome.ntTrySuit(seat.nextSeat())).contains(CardSuit.normalize(contractSuit))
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

        if (call != "PASS") {
            currentScore = evaluateContract(bid1, null, DoubleState.valueOf(outcome.doubleState), false) * scoreMultiplier
            // A double is only kept against an undoubled contract of the opponents.
            doubleAllowed = doubleAllowed && outcome.doubleState == "DS_UNDOUBLED" && scoreMultiplier == -1
            // A redouble is never offered together with a double. It needs our own side's contract
            // to be doubled.
            redoubleAllowed = !doubleAllowed && redoubleAllowed &&
                    setOf("DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED").contains(outcome.doubleState) &&
                    scoreMultiplier == 1
        }

        val code = BidCode.fromId(call.toInt())
        val contractSuit = code.suit
        // Count top cards held from the ace down: the whole run in trumps or at no-trump, only ace and king elsewhere.
        for (suit in CardSuit.values()) {
            val ranks = suit.cards().intersect(hand.asIterable()).map { Card.fromIndex(it).rank }
            val rankSet = ranks.toSet()
            var rank = 13
            // Outside trumps, and in any suit contract, the loop stops below rank 12, so at most
            // two top cards count. The example 13, 12, 11 held there counts 2, but 3 in trumps.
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
            // The double is dropped when its gain over passing is no larger than the gap
            // contractBonus reports between doubled and undoubled, and the doubled bonus is above
            // 299.
            if (bestScoreLow - currentScore <= doubledBonus - undoubledBonus && doubledBonus > 299) {
                bestScoreLow = -10000F
            }
        } else {
            bestScoreLow = -10000F
        }

        // Redoubling is treated as certain once our top tricks alone reach the number of tricks
        // the contract needs.
        bestScoreHigh = if (redoubleAllowed && topTricks >= targetTricks) {
            10000F
        } else if (redoubleAllowed) {
            evaluateContract(bid1, null, DoubleState.DS_REDOUBLED, false) * scoreMultiplier
        } else {
            -10000F
        }
        if (bestScoreHigh > 0F) {
            val doubledBonus = contractBonus(bid1, DoubleState.DS_PENALTY_DOUBLED, -2)
            val redoubledBonus = contractBonus(bid1, DoubleState.DS_REDOUBLED, -2)
            // An unavailable double counts as 0 here, so the -10000 marker cannot make a redouble
            // look like a large gain.
            val doubleBase = if (bestScoreLow == -10000F) 0F else bestScoreLow
            // The redouble is dropped when its gain over the double is no larger than the doubled
            // minus redoubled bonus gap, or when the redoubled bonus is below -299.
            if (bestScoreHigh - doubleBase <= -redoubledBonus + doubledBonus || redoubledBonus < -299) {
                bestScoreHigh = -10000F
            }
        } else {
            bestScoreHigh = -10000F
        }

        // Without a level on the candidate, the contract's own level is used, and the level-gap
        // rule then never passes.
        val bidLevel = bid.level?.toInt() ?: level
        // When bid1 is a pass, currentScore stays 0.
        val passScore = currentScore
        // With both scores negative, pass when the bid is above level 4, or above level 2 and
        // bidding on gains less than 200.
        if (passScore < 0F && passDecisionScore < 0F &&
            ((bidLevel > 2 && passDecisionScore - passScore < 200F) || bidLevel > 4)
        ) {
            theBid = BidRules.parseCall("Pass")!!
        } else if (scoreMultiplier == 1 && passScore > 0F && passDecisionScore > 0F && bidLevel > level &&
            passDecisionScore - passScore < (bidLevel - level) * 50
        ) {
            theBid = BidRules.parseCall("Pass")!!
        } else if (scoreMultiplier == -1 && bidLevel > 3 && (passScore > -150F || passDecisionScore < passScore)) {
            val best = max(passScore, max(bestScoreLow, bestScoreHigh))
            theBid = if (best == currentScore) {
                BidRules.parseCall("Pass")!!
            } else if (best == bestScoreLow) {
                BidRules.parseCall("Double")!!
            } else {
                BidRules.parseCall("Redouble")!!
            }
        } else {
            val best = max(passDecisionScore, max(passScore, max(bestScoreLow, bestScoreHigh)))
            // The candidate bid is kept whenever its score ties with the best option.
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
        val ownSuits = currentState.shownSuits(seat).map { CardSuit.symbolFor(it) }
        val partnerSuits = currentState.shownSuits(seat.partner()).map { CardSuit.symbolFor(it) }
        var missingSuits = 0
        // Each remaining suit is checked on its own for a stopper.
        for (suit in setOf('\u2660', '\u2665', '\u2666', '\u2663').subtract(ownSuits + partnerSuits)) {
            val result = BridgeHelper.hasStoppersInAllSuits(hand, setOf(CardSuit.toSuitLetter(suit).toString()))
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
        val projected = auction.bidFor(seat, bid)
        // Unlike chooseBid, a negative score is replaced outright by the doubled estimate, with no
        // averaging.
        if (score < 0F) {
            score = evaluateContract(null, projected, DoubleState.DS_PENALTY_DOUBLED, false)
        }
        currentScore = 0F
        bestScoreLow = -10000F
        bestScoreHigh = -10000F
        if (bid1.call != "PASS") {
            currentScore = evaluateContract(bid1, null, DoubleState.valueOf("DS_UNDOUBLED"), false)
        }
        if (currentScore < 0F && score < 0F) {
            theBid = BidRules.parseCall("Pass")!!
        } else {
            if (score > 0F) {
                val trumpSuit = bid.trumpSuit
                // When the candidate's trump suit matches the suit of bid1, it is recorded as
                // agreed for this seat. The bid is then returned without comparing against pass.
                if (trumpSuit != null && trumpSuit == BridgeHelper.suitOf(bid1.call)?.letter) {
                    val currentState = auction.currentState()!!
                    currentState.setAgreedSuit(seat, bid.trumpSuit!!)
                    return bid
                }
            }
            // Pass is chosen when the current contract scores higher than the candidate.
            if (max(score, currentScore) != score) {
                theBid = BidRules.parseCall("Pass")!!
            }
        }
        return theBid
    }

    fun vncCategoryFor(doubleState: DoubleState, side: Int): VncCategory {
        // Dealer ordinals 0 and 5 always give true, and 3 and 4 always give false. Ordinals 1 and
        // 2 depend on side and partnership. Any other ordinal throws.
        return when (dealer.ordinal) {
            0 -> vncCategory(doubleState, true)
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

    fun addCandidateBids(sender: Suit2, latestBid: BidSystem, list: ArrayList<SystemsBid>) {
        val call = latestBid.call
        // Non-level calls add no candidates.
        if (!BidRules.nonLevelCalls().contains(call)) {
            val existingBids = list.any { it.systemId == "JSRb" }
            val bothSides = auction.currentState()!!.bothSidesActive
            val finalPassDecision = if (bothSides && !existingBids &&
                BidRules.isConventionResponseDue(this, latestBid, list, sender, false)) 1 else 0
            val passThresholdScore = if (bothSides && auction.conventionStatus(seat) == BiddingStatus.CBT_COMPLETE) 1 else 0
            // The lowest listed priority is used, with a missing priority counted as 100 and an
            // empty list giving -1.
            val partnerPassScore = list.map { it.priority ?: 100 }.minOrNull() ?: -1
            // This is true when a bid at that lowest priority belongs to an active convention and
            // carries no excluded announcement.
            val passDecision = list.any {
                ConventionRules.find(it.convention ?: "-").isActive &&
                        (it.priority ?: -1) == partnerPassScore &&
                        !Announcement.excludedCodes().contains(it.announcement)
            }
            var firstPassCandidate: Pair<Boolean, ResponsePlan?> = Pair(false, null)
            // A response plan is only sought when no JSRb bid, top-priority convention bid, due
            // convention response or completed convention is present.
            if (!existingBids && !passDecision && finalPassDecision == 0 && passThresholdScore == 0) {
                firstPassCandidate = BiddingConstants.planResponse(this, latestBid, list, false)
            }
            val firstOrDefaultScore = firstPassCandidate.first
            // An NT try is only looked at when no response plan was found.
            val passResult = if (!existingBids && !firstOrDefaultScore) {
                val localTimePoint = auction.currentState()!!
                var started: Boolean
                // A one-sided NT try can only be started by the side the agreement belongs to.
                if ((seat.isNorthSouth() && localTimePoint.alertStyle == "AS_ONE_SIDED_NS" ||
                            !seat.isNorthSouth() && localTimePoint.alertStyle == "AS_ONE_SIDED_EW") &&
                    localTimePoint.ntTryStatus(seat) != NtTryStatus.NTT_COMPLETE
                ) {
                    started = localTimePoint.hasNtTry(seat)
                    updateTargetPoints()
                    if (!started) {
                        // A new NT try is only started while no candidate bids are listed.
                        if (!BidRules.nonLevelCalls().contains(call) && list.isEmpty()) {
                            val status = BidRules.evaluateNtTry(this, call.toInt(), sender)
                            started = status.isStarted()
                            if (started) {
                                val state = auction.currentState()!!
                                state.setNtTryStatus(status, seat)
                                // The flag records which member of the partnership started the
                                // try. It is true for North or East.
                                if (seat.isNorthSouth()) {
                                    state.northSouthFlag = seat == Seat.NORTH
                                } else {
                                    state.eastWestFlag = seat == Seat.EAST
                                }
                                // The state is saved and refreshed before the try bid is built, so
                                // later reads see the new status.
                                auction.save(state)
                                auction.refresh()
                                val tryBid = BidRules.ntTryBid(this)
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

            // Responses are taken in order of precedence: due convention responses first, then the
            // planned responses, then NT try responses.
            val responseStr: List<SystemsBid> = if (finalPassDecision != 0) {
                BidRules.conventionResponses(this, sender)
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
                    BidRules.ntTryResponses(announcement, auction.currentState()!!.ntTryStatus(seat), this)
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
                    list[list.indexOf(similarItems[0])] = response
                    continue
                }
                list.add(response)
            }
        }
    }

    abstract fun listAlternatives(): List<SystemsBid>
}
