package bridge.bidding

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.auction.Bid
import app.auction.EngineState
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.bridge.bidding.BidKind
import app.bridge2.BridgeHelper
import app.bridge.bidding.DoubleState
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.bidding.TableLoader
import app.bridge.sync.AuctionManager
import app.bridge.ui.BidRepository
import app.scoring.ScoreCalculator
import bid.storage.SystemsBid

abstract class BidEngine(
    val seat: Seat,
    val auction: AuctionManager,
    val hand: IntArray,
    val bidCount: Int,
    val index: Int,
    val dealer2: Int,
    val multiplier: Float,
) {
    var bidHistory: List<PerceivedPoints> = emptyList()
    var alternatives: List<PerceivedDistributions> = emptyList()
    var active = false
    val bids = ArrayList<Bid>()
    val history = ArrayList<Bid>()
    lateinit var auctionState: EngineState
    var currentBidIndex = 0
    var altTargetPoints = 0

    fun selectBestContract(
        suit: Suit2?,
        allowPass: Boolean,
        allowBumps: Boolean,
    ): SystemsBid? {
        var chosenSuit: Suit2? = suit

        val approvedBids = BidRepository.findApprovedBids().toMutableList()
        // Without any non-pass call in the auction there is no call to outbid, so no contract is
        // chosen.
        val lastNonPassIndex = lastNonPassIndex(0) ?: return null

        val lastNonPassBid = bids[lastNonPassIndex]
        val callRecord = getCallRecord(lastNonPassIndex)
        val lastBidCode = lastNonPassBid.bidCode

        // after a contract bid only bids ranking above it are kept
        val arrayList = ArrayList<SystemsBid>()
        for (systemsBid in approvedBids) {
            var keep = true
            // Contract bid codes are read as numbers here and compared with BridgeHelper.bidIndex.
            // Any other code not listed in nonContractCalls makes toInt throw.
            if (!BidKind.nonContractCalls().contains(lastBidCode)) {
                // An approved bid without a suit symbol or level throws here, but only when the
                // last call was a contract bid.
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

        if (allowBumps) {
            addCandidateBids(suit, callRecord, higherBids)
        }

        val copyOfBids = higherBids.toMutableList()

        val state = auction.currentState()!!
        val suitableBids = removeUnsuitableBids(suit, callRecord, copyOfBids)
        if (hasTakeoutShape()) {
            updateBidBounds(2)
        }
        val activeSeat = seat

        val bidSuits = state.getSuitsBid(activeSeat).toSet().map { Suit.toSymbol(it) }

        val lastNonPassIndex2 = lastNonPassIndex(0)

        // This checks the call just before the last non-pass call. The index must exceed 1, so a
        // call at index 0 or 1 never counts.
        val wagersTakeout = if (lastNonPassIndex2 != null && lastNonPassIndex2 > 1) {
            val callRecord2 = getCallRecord(lastNonPassIndex2 - 1)
            callRecord2.callName == "Dbl" && callRecord2.doubleKind == "TAKEOUT"
        } else false

        // after partner's takeout double the suits the opponents have not bid count as partner's
        val partnersSuits: Iterable<Char> = if (wagersTakeout) {
            // getSuitsBid yields suit letters. These are converted to symbols below so they can be
            // subtracted from the symbol list of unbidSuits.
            listOf('C', 'D', 'H', 'S').minus(
                state.getSuitsBid(activeSeat.leftOpponent()).toSet()
                    .union(state.getSuitsBid(activeSeat.rightOpponent()).toSet())
            )
        } else {
            state.getSuitsBid(activeSeat.partner()).toSet()
        }

        val partnersSuits2 = partnersSuits.map { Suit.toSymbol(it) }

        // The result holds only the suits that neither this seat nor partner has bid, as symbols.
        // With no takeout double, the opponents' suits stay in this set.
        val unbidSuits = listOf('\u2660', '\u2665', '\u2666', '\u2663')
            .subtract(bidSuits.union(partnersSuits2))

        val candidateFromIndex: List<SystemsBid>
        if (suit != null) {
            val arrayList2 = ArrayList<SystemsBid>()
            for (systemsBid in suitableBids) {
                // With a suit given, only bids in that suit or in notrump stay candidates.
                if (listOf<String?>(suit.abbreviation, "NT").contains(systemsBid.suit)) {
                    arrayList2.add(systemsBid)
                }
            }
            candidateFromIndex = filterCandidates(arrayList2.toMutableList(), partnersSuits2, suit)
        } else {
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
            if (triesBidsCopy.isEmpty()) {
                // only trial bids are left
                val tryBids = ArrayList<SystemsBid>()
                for (systemsBid2 in candidateFromIndex) {
                    if (systemsBid2.bidType == "Try") {
                        tryBids.add(systemsBid2)
                    }
                }
                // This cannot be empty. candidateFromIndex is non-empty and none of its entries
                // passed the non-Try filter, so every entry is a Try.
                return tryBids.toMutableList()[0]
            }

            val selectedSuit = chosenSuit
            val candidateMap = LinkedHashMap<SystemsBid, Float>()
            for (copyFromSuggestion in triesBidsCopy) {
                // Each candidate is valued as this seat's own undoubled contract.
                candidateMap[copyFromSuggestion] = evaluateContract(
                    null,
                    auction.makeBid(seat, copyFromSuggestion),
                    DoubleState.DS_UNDOUBLED,
                    false
                )
            }

            var bidIndex: Int? = null
            val entries = candidateMap.toList()
            // Sorted ascending by value, so the highest-valued candidate is last. The scan below
            // starts at size - 2, one below the top.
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

                // This holds notrump candidates and candidates in suits our side has already bid.
                val otherCandidates = rankedCandidates.minus(candidateList.toSet())

                findLastBidResult = if (!candidateList.isEmpty()) {
                    findLastBid(candidateList, lastNonPassBid)
                } else {
                    null
                }

                if (!otherCandidates.isEmpty()) {
                    additionalSacrificeBid = findLastBid(otherCandidates, lastNonPassBid)
                    findLastBidResult4 = null
                } else {
                    findLastBidResult4 = null
                    additionalSacrificeBid = null
                }
            } else {
                findLastBidResult4 = findLastBid(rankedCandidates, lastNonPassBid)
                var i2 = rankedCandidates.size - 2
                additionalSacrificeBid = null
                // next best candidate, skipping game jumps that are no trial bids
                while (i2 >= 0 && additionalSacrificeBid == null) {
                    additionalSacrificeBid = rankedCandidates[i2]
                    val candidateBid = additionalSacrificeBid.first
                    val levelJump =
                        BridgeHelper.bidLevel(candidateBid.bidShortName) - BridgeHelper.bidLevel(lastNonPassBid.bidCode)
                    // Short names "20" and "25" are skipped when they are not a Try and jump more
                    // than one level above the last call.
                    if (listOf("20", "25").contains(candidateBid.bidShortName)) {
                        if (candidateBid.bidType != "Try" && levelJump > 1) {
                            additionalSacrificeBid = null
                        }
                    }
                    i2--
                }
                findLastBidResult = null
            }

            if (findLastBidResult4 != null) {
                val findBidCandidateResult = if (additionalSacrificeBid != null) {
                    findBidCandidate(this, additionalSacrificeBid, lastNonPassBid, callRecord, allowPass)
                } else {
                    null
                }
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

                        // The alternative replaces the best candidate only when the two resolve to
                        // these indexes and the best leads by less than 50 in contract value.
                        if (valueOfLevel3.contains(bidIndex) &&
                            findLastBidResult4.second - additionalSacrificeBid.second < 50.0f
                        ) {
                            return adjustBid(additionalSacrificeBid, lastNonPassBid, callRecord, allowPass, true)
                        }
                    }
                }

                return adjustBid(findLastBidResult4, lastNonPassBid, callRecord, allowPass, true)
            }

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

                // When the alternative resolves to one of these indexes, it wins outright.
                // Otherwise the unbid-suit choice is used, unless it resolves to a non-contract
                // call.
                if (valueOfLevel7.contains(bidIndex)) {
                    return result
                }
                result = findBidCandidate(this, findLastBidResult, lastNonPassBid, callRecord, allowPass)
                if (BidKind.nonContractCalls().contains(result.bidShortName)) {
                    result = findBidCandidate(this, additionalSacrificeBid, lastNonPassBid, callRecord, allowPass)
                }
                return result
            }
            if (findLastBidResult != null) {
                return findBidCandidate(this, findLastBidResult, lastNonPassBid, callRecord, allowPass)
            }
            if (additionalSacrificeBid != null) {
                return findBidCandidate(this, additionalSacrificeBid, lastNonPassBid, callRecord, allowPass)
            }
        }

        // This is reached when no candidate survives the filters.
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
        // "-" means no contract, which scores 0.
        if (bidCode != "-") {
            val bidSuitName = BridgeHelper.bidSuitName(bidCode)
            val bidLevel = BridgeHelper.bidLevel(bidCode)

            // For example, a 4-level contract with one extra trick makes 4 + 6 + 1 = 11 tricks.
            val tricksMade = bidLevel + 6 + extraTricks
            val bidLevelString = bidLevel.toString()

            val bidSeat = Seat.fromLetter(bid.bidder)

            val doubledSymbol = "score_" + if (isSeatActive(bidSeat)) "vul" else "nonvul"

            val ordinal = doubleState.ordinal
            // The column is picked by DoubleState ordinal: 1 adds "_doubled", 3 adds "_redoubled",
            // and any other adds nothing, for example "score_vul_doubled". Reordering DoubleState
            // changes which column is read.
            val columnName = doubledSymbol + if (ordinal != 1) {
                if (ordinal != 3) "" else "_redoubled"
            } else "_doubled"

            val queryArgs = arrayOfNulls<String>(3)
            queryArgs[0] = bidLevelString
            queryArgs[1] = Suit2.getBidSuitGroup(bidSuitName)

            // A column name cannot be a bound parameter, so it is built only from the fixed
            // strings above. The values go through the ? placeholders.
            val selectedScores =
                "SELECT " + columnName + " FROM bs_contracttrickscore WHERE contract_level = ? " +
                        "AND major_minor_nt = ? AND tricks_made = ?"

            queryArgs[2] = tricksMade.toString()

            var cursor2: Cursor? = null

            try {
                val database = TableLoader.databaseProvider() as SQLiteDatabase

                val rawQuery = database.rawQuery(selectedScores, queryArgs) as Cursor
                cursor2 = rawQuery

                // Only a single matching row is used. Zero or several rows leave the score at 0.
                if (rawQuery.count == 1) {
                    rawQuery.moveToFirst()
                    score = rawQuery.getInt(0)
                }
            } finally {
                // cursor2 stays null if rawQuery threw, so there is nothing to close.
                cursor2?.close()
            }

            val computed = ScoreCalculator.computeScore(
                Suit2.getBidSuitByAbbreviation(bidSuitName),
                bidLevelString.toInt(),
                doubleState
            )
            val vulBonus = if (isSeatActive(bidSeat)) 500 else 300

            // For example, a trick score of 60 with index 40 reaches 100 and earns 500 vulnerable
            // or 300 not. An index of 0 never earns the bonus.
            if (computed < 100) {
                val partScore = index
                if (partScore > 0 && computed + partScore >= 100) {
                    score += vulBonus
                }
            }
        }

        return score
    }

    fun evaluateContract(
        bid: Bid?,
        bidToEval: Bid?,
        doubledStatus: DoubleState?,
        updateCallRecord: Boolean
    ): Float {
        var doubledState: DoubleState? = doubledStatus
        val seat = seat

        // Contract bids are valued directly. For pass, double or redouble, the earlier bid is
        // valued instead.
        if (bidToEval != null && !BidKind.nonContractCalls().contains(bidToEval.bidCode)) {
            return computeContractValue(seat, bidToEval, doubledState, updateCallRecord)
        }

        // A non-contract call with no earlier bid to value is worth 0.
        if (bid == null) return 0f

        // A state passed by the caller takes precedence over the one implied by the call.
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
            val declarerSeat = Seat.fromLetter(seatLetter)
            // direction is 1 when the declarer sits on this seat's axis, otherwise -1. For our
            // side, seatLetter is always this seat, since a partner's bid was moved to it above.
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

                // bidHistory must hold this seat's view of partner and of the declarer, or [0]
                // throws.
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

                // Combined points are clamped to 0..40, for example 14 + 12 = 26. Only partner's
                // spread is used, since this seat's own points sit in the other entry.
                finalCount = Math.max(0, Math.min(40, declarerPoints[0].points + pointsA.points))
                pointSpread = pointsA.spread
            } else {
                val distributionDataA5 = ArrayList<PerceivedPoints>()
                for (distributionDataB in bidHistory) {
                    if (distributionDataB.viewer == userSeatLetter && distributionDataB.target == seat.leftOpponent().letter)
                        distributionDataA5.add(distributionDataB)
                }

                // bidHistory must hold this seat's view of both opponents, or [0] throws.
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
                // Both opponents' hands are estimated, so their spreads add up.
                pointSpread = cutOffFive.spread + distributionDataB.spread
            }

            val bidSuitName = BridgeHelper.bidSuitName(bidCode)
            val myBidBoolean = doubledStatus ?: DoubleState.DS_UNDOUBLED
            val bidShortName = Suit2.getBidSuitByAbbreviation(bidSuitName)
            val bidLevelString = BridgeHelper.bidLevel(bidCode).toString()
            val strainName = bidShortName.fullName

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

                    // alternatives must hold an entry per suit, matched by full name, for this
                    // seat and partner. Otherwise [0] throws.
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

                // The same requirement applies to both opponents here.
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

            val regularPoints =
                if (isSeatActive(Seat.fromLetter(seatLetter))) 500 else 300

            // This throws if the table has no row for the given points, length, contract and
            // outcome.
            val thisThing = BidRepository.findExpectedValue(
                finalCount,
                holderD,
                bidLevelString,
                bidSuitName,
                selectOutcome(myBidBoolean, direction).outcomeKey,
                false
            )!!

            var biddingExpectedValue = addPartialScore(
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
                // The count is shifted against the side being valued. For example, 25 points,
                // spread 3, direction 1 and multiplier 1.0 give 22. With direction -1 the count
                // rises instead. The result is clamped to 0..40.
                var alternativeNumberPoints = Math.max(
                    0,
                    Math.min(40, finalCount - (pointSpread * direction * multiplier).toInt())
                )
                // Fits of 10 to 13 cards raise the shifted count to at least 1, 3, 6 or 10 points.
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
                    selectOutcome(myBidBoolean, direction).outcomeKey,
                    false
                )!!

                // The final expected value is the mean of the value at the central count and at
                // the shifted count.
                biddingExpectedValue = (biddingExpectedValue + addPartialScore(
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

            // sign is 1 when the value is positive for our side or non-positive for the opponents,
            // and -1 otherwise.
            val sign = if (if (biddingExpectedValue > 0.0f) direction != 1 else direction == 1) -1 else 1
            // With dealer2 = 2 the factor is 1.2 or 0.8. For example, our side's +300 becomes 360
            // and our side's -100 becomes -80.
            contractValue = (dealer2 * 10 / 100.0f * sign + 1.0f) * biddingExpectedValue

            // When the flag is set, values for an East-West declarer are negated.
            if (valueForPartner && !Seat.fromLetter(seatLetter).isNorthSouth()) {
                contractValue *= -1f
            }
        } else {
            contractValue = 0.0f
        }

        return contractValue
    }
}
