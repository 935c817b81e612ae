package bridge.bidding

import app.bridge.bidding.AuctionStatus
import app.bridge.bidding.BidRanking
import app.bridge.bidding.BidRules
import app.bridge.bidding.CallRules
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.sync.AuctionManager
import app.auction.AuctionState
import app.auction.Bid
import app.auction.BidSystem
import app.auction.PerceivedDistributions
import app.bridge.ui.BidRepository
import bid.storage.SystemsBid
import java.util.ArrayList
import java.util.LinkedHashSet

abstract class BidEngine {
  val seat: Seat
  val dealer: Seat
  val auction: AuctionManager<AuctionState>
  val bidRules: BidRules
  val hand: IntArray
  val points: Int
  var alternatives: List<PerceivedDistributions>
  val bidLevel: Int
  val auctionBids: ArrayList<Bid>
  val history: ArrayList<BidSystem>
  var currentBidIndex: Int
  var lastClubsIndex: Int
  var callIndex: Int
  var roundCount: Int

  fun findAuctionBids(
    lastOpponentsBid: Suit2?,
    availableBidSuits: List<BidSystem>,
    oneSidedAuctionPossible: Boolean
  ): List<SystemsBid> {

    var systemsBidList = ArrayList<SystemsBid>()

    // Needs at least two entries: index 0 is the current bid and index 1 the agreed bid.
    val currentBid = availableBidSuits[0].bidShortName
    val agreedBid = availableBidSuits[1].bidShortName

    // After a pass, conventions are looked up with no current bid.
    if (currentBid == "PASS") {
      // is there a name for conventionCode of agreed bid
      if (availableBidSuits[1].convention != null &&
        (availableBidSuits[1].bidType != "Try")) {
        val aConvention = availableBidSuits[1].convention!!
        // If the convention code is unknown, the list stays empty and the contract fallback below
        // applies.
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
          ArrayList(BidRepository.findResponses(systemId(), agreedBid, true))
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
          // Suit and level must be non-null on both entries whenever a one-sided auction is
          // possible, or the !! throws.
          val openingRank = BidRanking.rank(availableBidSuits[0].suit!!, availableBidSuits[0].level!!)
          val responseRank = BidRanking.rank(availableBidSuits[1].suit!!, availableBidSuits[1].level!!)
          // A jump response is a rank gap of 6 to 9 with the response not at rank 10 or 15. For
          // example, an opening at rank 3 and a response at rank 11 give a gap of 8 and count as a
          // jump.
          !listOf(10, 15).contains(responseRank) && (responseRank - openingRank) in 6..9
        } else false
        systemsBidList =
            if (isJumpResponse) {
          // Parameters bind in order: language, system id, the literal bid type "JSRb", then
          // current and agreed bid. Previous bids are compared as integers on both sides, and rows
          // with an opening bid are excluded.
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
          arrayOf(BidRepository.getLanguageCode(), systemId().toString(),
            "JSRb", currentBid, agreedBid)
        ))
      } else
        ArrayList(BidRepository.findRebids(systemId(), currentBid, agreedBid))
      }
    }

    addCandidateBids(lastOpponentsBid, availableBidSuits[1], systemsBidList)

    // This is checked after addCandidateBids. When selectBestContract returns null, the list stays
    // empty.
    val approach2Nt = systemsBidList.isEmpty()
    // Throws if the auction has no current state.
    val auctionState = auction.currentState()!!
    auctionState.contractApproach = approach2Nt
    if (approach2Nt) {
      selectBestContract(lastOpponentsBid, false, true)
        ?.let { systemsBidList = arrayListOf(it) }
    }
    // The state is saved before refresh so the contractApproach flag set above is persisted.
    auction.saveAuction(auctionState)
    auction.refresh()

    return systemsBidList.toList()
  }

  fun isOneSidedAuction(auction_status: AuctionStatus): Boolean {
    // North and South match the NS one-sided status, and every other seat matches EW.
    return if (listOf(Seat.NORTH, Seat.SOUTH).contains(seat))
      auction_status == AuctionStatus.AS_ONE_SIDED_NS
    else auction_status == AuctionStatus.AS_ONE_SIDED_EW
  }

  fun findBidsAfterCalls(
    availableBidSuits: List<BidSystem>,
    lastOpponentsBid: Suit2?,
    oneSidedAuctionPossible: Boolean,
    partnerBidNumber: Int
  ): List<SystemsBid> {

    var systemsBidList = ArrayList<SystemsBid>()

    // A leading pass shifts the current and agreed bids to indexes 1 and 2, so three entries are
    // required here.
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
          ArrayList(BidRepository.findRebids(systemId(), currentBid, agreedBid))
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
   * Takeout doubles are not special calls even when their code is in the special list.
   */
  fun isSpecialCall(call: Int): Boolean {
    return when {
      // A call index past the end, or an empty bid list, throws.
      auctionBids.isEmpty() || call > auctionBids.lastIndex ->
        throw  Exception("Should not get here.")
      else -> (auctionBids[call].bidCode in CallRules.getSpecialCalls()
        && !isTakeoutDouble(call))
    }
  }

  fun getBidsForOpponents(
    lastOpponentSuit: Suit2?,
    opponentsBids: ArrayList<BidSystem>
  ): ArrayList<SystemsBid> {

    var systemsBidList = ArrayList<SystemsBid>()

    // The lookup depends on how many opponent bids there are. With four or more, only the first
    // and fourth are used.
    when {
      opponentsBids.isEmpty() -> {}
      opponentsBids.size == 1 ->
        systemsBidList =
          BidRepository
            .findOvercalls(
              opponentsBids[0].bidShortName,
              systemId(),
              isValid = true,
              vulnerable = true
            )
      opponentsBids.size == 2 ->
        systemsBidList =
          BidRepository
            .findOvercallResponses(
              systemId(),
              opponentsBids[0].bidShortName,
              opponentsBids[1].bidShortName,
              isValid = true,
              vulnerable = true
            )
      else -> {

        val opponentSuits = arrayListOf<Suit>()
        for (bid in opponentsBids)
          // NT and suitless bids are skipped, and repeated suits are kept once.
          if (bid.suit != null && bid.suit != "NT") {
            val opponentSuit = Suit.getCardSuitByLetter(bid.suit!!)
            if (opponentSuit !in opponentSuits)
              opponentSuits.add(opponentSuit)
          }

        if (opponentsBids.size == 3) {
          systemsBidList =
            BidRepository
              .findTakeoutDoubles(
                systemId(),
                opponentsBids[2].bidShortName,
                opponentsBids[0].bidShortName,
                opponentSuits
              )
        } else {
          systemsBidList =
            BidRepository.findTakeoutDoubles(
              systemId(),
              opponentsBids[3].bidShortName,
              opponentsBids[0].bidShortName,
              opponentSuits
            )
        }
      }
    }

    val approach2Nt = systemsBidList.isEmpty()
    // The flag is set on the current state object only. This method does not call saveAuction.
    auction.currentState()!!.contractApproach = approach2Nt
    if (approach2Nt) {
      selectBestContract(lastOpponentSuit, true, true)
        ?.let { systemsBidList = arrayListOf(it) }
    }

    return systemsBidList
  }

  fun isPassCall(call: Int): Boolean {
    return when {
      auctionBids.isEmpty() || call > auctionBids.lastIndex ->
        throw  Exception("Should not get here.")
      else -> (auctionBids[call].bidCode == "PASS")
    }
  }

  fun getBidsForCall(
    bidNumber: Int, handType: Int, bidSuit: Suit2?, systemsBidList: List<BidSystem>
  ): SystemsBid? {
    val currentBid = selectBids(bidNumber, handType)
    // After a leading pass, the second entry is the one matched.
    return if (currentBid[0].bidShortName == "PASS")
      selectBid(currentBid[1], systemsBidList, true)
    else chooseBid(currentBid, systemsBidList, bidSuit)
  }

  fun isTakeoutDouble(call: Int): Boolean {
    when {
      auctionBids.isEmpty() || call > auctionBids.lastIndex ->
        throw  Exception("Should not get here.")
      auctionBids[call].bidCode == "DOUBLE" -> {
        return auction.currentState()!!.doubledState == "DS_TAKEOUT_DOUBLED"
      }
      else -> return false
    }
  }

  fun getBidsAfterSkipping(
    bidNumber: Int, bidIndex: Int, handType: Int,
    systemsBidList: List<BidSystem>, bidSuit: Suit2?
  ): SystemsBid? {
    val currentBid = selectBids(bidNumber, bidIndex, handType)
    // After a leading pass, the second and third entries are passed on.
    return if (currentBid[0].bidShortName == "PASS")
      chooseBid(listOf(currentBid[1], currentBid[2]), systemsBidList, bidSuit)
    else chooseBid(currentBid, systemsBidList, bidSuit)
  }

  fun computeBidSuggestions(availableBidTypes: List<SystemsBid>, hand: ArrayList<Char>,
    otherSuits: ArrayList<Char>, fitSuits: LinkedHashSet<Char>): Pair<List<SystemsBid>,
      Suit2?>
  {
    // The first available bid is used only to break ties between equally long suits.
    val bestBid: SystemsBid?
    var contractSuit: Suit2? = null

    if (availableBidTypes.isNotEmpty()) {
      bestBid = availableBidTypes[0]
    } else bestBid = null
    var currentMaxAlternativeDistribution = 0
    // Subtracting otherSuits leaves hand unchanged only when the two share no suit, so other suits
    // are weighed only in that case.
    if (otherSuits.isNotEmpty() && (hand - otherSuits.toSet()) == hand) {
      for (sName in otherSuits) {
        if (sName == 'N') continue
        val altDist = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.theOther().code
              && it.suit == sName.toString()
        }
        // Throws if alternatives has no entry for this suit as perceived for partner, and likewise
        // below for this seat.
        val lengthAlternative = altDist[0].length
        val altDist2 = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.code
              && it.suit == sName.toString()
        }
        // Own plus perceived partner length must reach at least 7. For example, 4 + 3 qualifies
        // and 4 + 2 does not.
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
                contractSuit = suitForBid(bestBidSuit, contractSuit, suitCandidate)
            }
          }
        }
      }
    }
    // Runs only when there are no fit suits and the hand shares no suit with otherSuits. The
    // running maximum carries over from the loop above.
    if (fitSuits.isEmpty() && hand.isNotEmpty() && (otherSuits - hand.toSet()) == otherSuits) {
      for (sName in hand) {
        if (sName == 'N') continue
        val altDist = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.theOther().code &&
              it.suit == sName.toString()
        }
        val partnerDistribution = altDist[0]
        val altDist2 = alternatives.filter {
          it.player == seat.code && it.perceivedPlayer == seat.code && it.suit == sName.toString()
        }
        val ownLength = altDist2[0].length
        // The partner length is scaled by certainty as a percentage with integer division. For
        // example, 4 cards at 75 gives 3, and with 4 own cards the total is 7, which passes the
        // check below.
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
                contractSuit = suitForBid(bestBidSuit, contractSuit, suitCandidate)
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
          it.player == seat.code && it.perceivedPlayer == seat.code && it.suit == sName.toString()
        }
        val distribution = altDist[0].length
        if (distribution >= 5) {
          fitDistributions.add(Suit.symbolToLetter(sName.toString()))
          confidenceLevels.add(distribution)
        }
      }
    }

    val fitSuitCodes = fitSuits.map { Suit2.fromCode(it.toString()).code }.toSet()
    // NT is always allowed. Own 5+ card suits, fit suits and the contract suit are added to it.
    var bidSuitsAvailable = listOf("NT").union(fitDistributions).union(fitSuitCodes)
    if (contractSuit != null)
      bidSuitsAvailable = bidSuitsAvailable.union(listOf(contractSuit.code))

    var availBidTypesSingleLevel = availableBidTypes.filter {
      // 4SF bids pass whatever their suit.
      it.suit in bidSuitsAvailable ||
          it.convention == "4SF"
    }.toMutableList()
    var level = 0
    while (level < fitDistributions.size) {
      availBidTypesSingleLevel = availBidTypesSingleLevel.filter {
        // A suit with 5 or more own cards is capped at level = length - 3. So 5 cards allow level
        // 2 and 6 cards allow level 3. Here level is an index into fitDistributions, not a bid
        // level.
        it.suit != fitDistributions[level] || it.level!!.toInt() <= (confidenceLevels[level]-3)
      }.toMutableList()
      level++
    }
    return Pair(availBidTypesSingleLevel, contractSuit)
  }

  fun getSeatBid(): Suit2? {
    val suitAgreed = auction.currentState()!!.getSuitAgreed(seat)
    // "-" marks no suit agreed for this seat.
    return if (suitAgreed == "-") null else Suit2.fromCode(suitAgreed)
  }
}
