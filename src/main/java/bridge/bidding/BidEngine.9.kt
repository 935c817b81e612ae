package bridge.bidding

import app.auction.Bid
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.BidKind
import app.bridge2.BridgeHelper
import game.CardRank
import app.bridge.bidding.DoubleState
import game.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.ui.BidRepository
import state.AuctionCall
import state.AuctionState
import state.CallRecord
import state.PartnershipState
import state.PerceivedDistribution
import app.auction.PerceivedPoints
import app.bridge.sync.AuctionManager

abstract class BidEngine {

    var bidMade = false
    val seat: Seat
    val auction: AuctionManager
    val hand: IntArray
    val seatIndex: Int
    lateinit var perceivedPoints: List<PerceivedPoints>
    lateinit var perceivedDistributions: List<PerceivedDistribution>
    val biddingSystem: Int
    val multiplier: Float
    val bids: ArrayList<AuctionCall>
    val history: ArrayList<CallRecord>
    lateinit var recentCalls: ArrayList<Any>
    lateinit var previousCalls: ArrayList<Any>
    lateinit var extraCalls: ArrayList<Any>
    lateinit var partnership: PartnershipState
    var lastClubsIndex = 0
    var currentBidIndex = 0
    var altTargetPoints = 0
    var altMinPoints = 0

    abstract fun chooseCall(suit: Suit2?, candidates: List<Bid>): Bid?

    fun canDouble(): Boolean {
        val calls = auction.calls
        // With two or fewer calls no double is offered. Otherwise it is blocked only when the call
        // two back is a natural double; a double with a convention name does not block it.
        return if (calls.size > 2) {
            calls[calls.size - 2].bidCode != "DOUBLE" || calls[calls.size - 2].conventionName != ""
        } else { false }
    }

    fun canRedouble(): Boolean {
        // This reads bids, not auction.calls, so its count can differ from canDouble's.
        return if (bids.size > 2) {
            bids[bids.size - 2].bidCode != "REDOUBLE"
        } else {
            false
        }
    }

    fun selectBid(fircandateBid: Suit2?, allowTry: Boolean): Bid? {
        var caobates: List<Bid> = BidRepository.findApprovedBids().toMutableList()

        // Returns null when there is no earlier non-pass call to bid over.
        val firstBid = lastNonPassIndex(0)

        if (firstBid != null) {
            val firBid = bids[firstBid]
            caobates = caobates.filter {
                // After a special code such as a pass or double, no level filter applies;
                // otherwise only bids ranked above it stay. Notrump is removed either way.
                if (!BidKind.specialCodes().contains(firBid.bidCode)) {
                    BridgeHelper.bidIndex(it.suitSymbol!!, it.level!!) > firBid.bidCode.toInt()
                } else {
                    true
                }
            }.filter { it.strain != "NT" }.toMutableList()

            val state = auction.state()!! as AuctionState

            var sympbols = setOf('♠', '♥', '♦', '♣')

            val partnerSuits =
                state.getSuitsBid(seat.partner()).toList().map { Suit.letterToSuitSymbol(it) }

            if (fircandateBid != null) {
                caobates = caobates.filter { it.strain == fircandateBid.code }.toMutableList()
            } else {
                val ownSuits = state.getSuitsBid(seat).toList().map { Suit.letterToSuitSymbol(it) }

                // Only suits bid by our side are checked against the length rule of four cards
                sympbols = sympbols.intersect(ownSuits.union(partnerSuits))

                for (suit in sympbols) {
                    val suitCards = BridgeHelper.getSuitCards(Suit2.parse(suit.toString()), hand.toList())

                    // Natural bids in our side's suits need four cards headed by the ace or king,
                    // unless allowTry is set.
                    caobates = filterSuitCandidates(caobates, suit, allowTry, 4,
                        BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_ACE))
                                || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_KING)))
                }
            }

            for (suit in partnerSuits) {
                val suitCards = BridgeHelper.getSuitCards(Suit2.parse(suit.toString()), hand.toList())

                // Partner's suits need only three cards and any honour from ace to jack.
                caobates = filterSuitCandidates(
                    caobates, suit, allowTry, 3,
                    BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_ACE))
                            || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_KING))
                            || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_QUEEN))
                            || BridgeHelper.hasCards(suitCards, listOf(CardRank.CR_JACK)))
            }

            if (caobates.isNotEmpty()) {
                // Try bids are dropped here and never scored, so they can never be returned.
                val viableCallsList = caobates.filter { it.bidType != "Try" }.associateWith { candidateBid ->
                    val ourContract = auction.withBid(seat, candidateBid)

                    evaluateContract(null, ourContract, DoubleState.DS_UNDOUBLED, false)
                }

                // Ascending by evaluated score, so the lists given to findLastBid run from worst
                // to best.
                val sortedCallRecords = viableCallsList.toList().sortedWith(compareBy { it.second })

                var choosenMarker: Pair<Bid, Float>? = null
                var choosenMarker2: Pair<Bid, Float>? = null
                var exactMarker: Pair<Bid, Float>? = null

                if (fircandateBid == null) {
                    // Split into bids in one of our side's suits and all the others
                    val suitCalls = sortedCallRecords.filter { (k, _) ->
                        val symbol = k.suitSymbol?.toCharArray()?.get(0)
                        k.strain != null && k.strain != "NT" && symbol != null && sympbols.contains(symbol)
                    }
                    val otherCalls = sortedCallRecords.minus(suitCalls.toSet())
                    if (suitCalls.isNotEmpty()) {
                        choosenMarker = findLastBid(suitCalls, firBid)
                    }
                    if (otherCalls.isNotEmpty()) {
                        choosenMarker2 = findLastBid(otherCalls, firBid)
                    }
                } else {
                    exactMarker = findLastBid(sortedCallRecords, firBid)
                }

                if (exactMarker != null) {
                    return applyCall(exactMarker, firBid)
                }

                // A call in our side's suit is preferred. If it resolves to a special code, the
                // other candidate is used instead.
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

    abstract fun pickCall(candidates: List<Bid>): Bid?

    abstract fun makeBid(strain: Suit2?, list: List<Bid>): Bid?

    fun filterBySuits(filteredPartnersBids: List<Bid>, perceivedThreats: Set<Char>): List<Bid> {
        var result = filteredPartnersBids
        for (suitSymbol in perceivedThreats) {
            val ownDistribution = perceivedDistributions.filter {
                it.observer == seat.id && it.player == seat.id && it.suit == suitSymbol.toString()
            }
            if (ownDistribution.isEmpty()) {
                // Throws when no self-perceived distribution exists for the suit; every suit
                // checked must have one.
                throw Exception("Should not get here.")
            }
            // With fewer than three cards, natural bids in the suit are dropped
            if (ownDistribution[0].length < 3) {
                result = result.filter {
                    // Try bids and 4SF stay even when holding fewer than three cards.
                    it.bidType == "Try" || it.conventionName == "4SF" || it.suitSymbol != suitSymbol.toString()
                }.toMutableList()
            }
        }
        return result
    }

    fun filterSuitCandidates(
        candidates: List<Bid>,
        suitSymbol: Char,
        allowTry: Boolean,
        minCardsRequired: Int,
        topHonors: Boolean
    ): List<Bid> {
        val ownDistribution = perceivedDistributions.filter {
            it.observer == seat.id && it.player == seat.id && it.suit == suitSymbol.toString()
        }
        if (ownDistribution.isEmpty()) {
            throw Exception("Should not get here.")
        }

        // Example: three cards with minCardsRequired 4 removes every non-Try bid in that suit,
        // whatever allowTry or topHonors are.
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
        return AnnouncementTypes.fromCode(bids[index].bidCode.toInt())
    }

    fun chooseBidOverOpponents(opponentsBids: ArrayList<CallRecord>, candidates: List<Bid>, strain: Suit2?): Bid {
        val candidateBids = BidRules.candidateBids(hand, candidates, biddingSystem, strain)

        // Suits the opponents have shown, without repeats
        val shownSuits = ArrayList<String>()
        // Each record adds up to two suits, and each suit is counted only once.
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

        var bid = BidRules.pickBid(shownSuits, hand, candidateBids, null, null)
        if (bid == null) {
            // Falls back to a pass; throws if the repository has no pass bid.
            bid = BidRepository.bidFor(BidKind.PASS)!!
        }
        return bid
    }

    fun filterCandidates(managerCandidates: List<Bid>, teamBestFits: ArrayList<Char>, excludedSuit: Suit2?): List<Bid> {
        val state = auction.state()!! as AuctionState

        var excludeNotrump = excludedSuit != null && excludedSuit.isSuit()

        val unheldSuits: Int
        // A suit passed as excludedSuit rules out notrump at once, and no stopper check is done.
        if (!excludeNotrump) {
            val partner = seat.partner()
            val partnerCalls = mutableListOf<Any?>()
            auction.calls.forEachIndexed { index, call ->
                if (partner.id == call.bidder) {
                    val code = call.bidCode
                    if (!BidKind.specialCodes().contains(code)
                        && setOf(5, 10, 15, 20, 25, 30, 35).contains(code.toInt())) {
                        partnerCalls.add(auction.records[index])
                    }
                }
            }

            // Stoppers are checked only when partner has made none of the coded calls listed
            // above. Otherwise notrump is kept and unheldSuits stays 0.
            if (partnerCalls.isEmpty()) {
                val lhoSuits = state.getSuitsBid(seat.leftOpponent()).toList().map { Suit.letterToSuitSymbol(it) }
                val rhoSuits = state.getSuitsBid(seat.rightOpponent()).toList().map { Suit.letterToSuitSymbol(it) }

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

                unheldSuits = if (!excludeNotrump) {
                    countUnheldSuits()
                } else 0
            } else {
                unheldSuits = 0
            }
        } else {
            unheldSuits = 0
        }

        val filteredPartnersBids: List<Bid>

        // No unheld suit keeps every candidate; exactly one keeps notrump only up to level 2;
        // more, or a missing stopper, drops notrump entirely.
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
        val partnershipHistory = perceivedPoints.filter {
            it.observer == seat.id && it.player == seat.id
        }

        // Throws IndexOutOfBoundsException unless a perceived-points record exists for this seat.
        // Only the first match is used.
        val ourThreshold = partnershipHistory[0].points

        val partnerHistory = perceivedPoints.filter {
            it.observer == seat.id
                    && it.player == seat.partner().id
        }

        val partnerRecord = partnerHistory[0]

        val partnerPointsHistory = perceivedPoints.filter {
            it.observer == seat.id
                    && it.player == seat.partner().id
        }

        // This filter is the same as the one above, so partnerThreshold is always
        // partnerRecord.points.
        val partnerThreshold = partnerPointsHistory[0].points

        val addPoints = partnerRecord.pointsAdded

        if (seat.isNorthSouth()) {
            // Example: own 12, partner 13, pointsAdded 2, multiplier 1.5 gives a minimum of 25 - 3
            // = 22. The second index is 50 + 3 = 53, capped at 40, so the target is (44 + 40) / 3
            // = 28.
            currentBidIndex = Math.max(0, ((ourThreshold + partnerThreshold).toFloat() - addPoints.toFloat() * multiplier).toInt())

            val secondIndex = Math.min(40, ((ourThreshold + partnerThreshold).toFloat() * 2f +
                    addPoints.toFloat() * multiplier).toInt())

            // With pointsAdded above 1 the target is weighted two to one toward the minimum;
            // otherwise it is the plain average. Integer division truncates, so (40 + 23) / 2
            // gives 31.
            lastClubsIndex = if (addPoints > 1) {
                (currentBidIndex * 2 + secondIndex) / 3
            } else {
                (secondIndex + currentBidIndex) / 2
            }
            // More than two recent calls with a takeout shape lowers the target by 4 after the
            // blend. Only the North-South fields are written in this branch.
            if (recentCalls.size > 2 && hasTakeoutShape()) {
                lastClubsIndex -= 4
            }

        } else {
            // Same formula as the North-South branch, but the results go to the alt fields
            // instead.
            altMinPoints = Math.max(0, ((ourThreshold + partnerThreshold).toFloat() - addPoints.toFloat() * multiplier).toInt())

            val referenceThreshold = Math.min(40, ((ourThreshold + partnerThreshold).toFloat() * 2f +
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
