package bridge.bidding

import app.auction.AuctionState
import app.auction.BidPrefs
import app.auction.PerceivedDistributions
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.BidRules
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit
import app.bridge.bidding.Suit2
import app.bridge.sync.AuctionManager
import app.bridge.ui.BidRepository
import app.bridge2.BridgeHelper
import bid.storage.SystemsBid

abstract class BidEngine(
    val auction: AuctionManager,
    val seat: Seat,
    val dealer: Seat,
    val hand: IntArray,
    val limit: Int
) {

    var weight = 0f
    var scale = 0f
    var counter = 0
    var selectedIndex = 0

    /**
     * This must be assigned before hasTakeoutShape is called.
     */
    lateinit var alternatives: List<PerceivedDistributions>

    // Zit deze hand aan de kant van de gever (gever of diens partner)?
    fun isDealerSide() : Boolean
    {
        // True for the dealer and the dealer's partner.
        return listOf(dealer, dealer.partner()).contains(seat)
    }

    abstract fun bidsForStrain(strain: Suit2): List<*>

    fun hasTakeoutShape(): Boolean {
        // Automatische check voor short suit
        val counts = BridgeHelper.getSuitLengths(BridgeHelper.splitHandBySuit(hand))
        val matching =
            alternatives.filter { it.seatCode == seat.code && it.partnerCode == seat.partner().code }
        // The fit test needs exactly four entries, assumed to be in the same suit order as counts;
        // with any other number the method returns true without checking shape.
        if (matching.size == 4) {
            val handDistributionDistribution =
                matching.filterIndexed { index, listOfThirteenHonnerUsers -> Math.max(listOfThirteenHonnerUsers.suitLength, counts[index]) <= 4 && listOfThirteenHonnerUsers.suitLength + counts[index] >= 7 || Math.max( listOfThirteenHonnerUsers.suitLength, counts[index]) > 4 && listOfThirteenHonnerUsers.suitLength + counts[index] >= 8 }
            // The shape suits a takeout when no suit fits, or when some suit is long on one side
            // (5 or more) and short on the other (1 or fewer).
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
        gameStrain: Suit2,
        openingBid : BidPrefs?
    ): ArrayList<SystemsBid> {

        var candidateBids: ArrayList<SystemsBid> = ArrayList()
        var extraSpec = ""
        val typeShortName = bidForPartner.shortName

        val bidType = bidForPartner.index

        val convName = ownPreviousBid.convention

// EERST KIJKEN OF HET EEN CONVENTIE IS
        if (convName != null) {

            // An unknown convention code adds no candidates, so the empty-list fallback below
            // applies.
            val con = BidRepository.findConventionByCode(convName)
            if (con != null) {

                if (con.code == "TAKEOUT")
                {
   // Stap 1 : Welke suits bouncde de tegenstaner
                    val suitsBde = ArrayList<String>()
                    opponentsBids.forEach { bidPrefs: BidPrefs ->
                        bidPrefs.suit?.run {
                            // NT is left out of the takeout branch's suit list, but the overcall
                            // branch keeps it.
                            if (this == "NT")
                                return@run
                            if (!suitsBde.contains(this))
                                suitsBde.add(this)
                        }
                    }
                    // Stap 2 : leveldifference
                    val opb = opponentPreviousBid
                    // The opponents' previous bid must have both suit and level here.
                    val levelDifference = bidType - BridgeHelper.bidIndex(opb.suit!!, opb.level!!)
                    // Stap 3 :  wat moeten we bieden ?
                    val es: String?
                    if (suitsBde.contains(BridgeHelper.symbolToLetter(typeShortName)))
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
                    // These arguments fill the placeholders in order: language, bid_type,
                    // convention, own_previous_bid. The takeout lookup always uses these fixed
                    // values.
                    val args = arrayOf(BidRepository.getLanguageCode(), "Cnv", "TAKEOUT", "DOUBLE")
                    val bids = BidRepository.queryBids(dbString,args)
                    candidateBids = ArrayList()

                    // Bekende kleur van de tegenstanders
                    val lastSuit = opponentsBids[opponentsBids.size - 1].suit
                    val lastStrain = if (lastSuit == null) null else Suit2.get(lastSuit)
                    val firstBid = opponentsBids[0]
                    // If the opponents' last bid was a suit, their first non-NT suit is the known
                    // suit. If it was NT or had no suit, their second bid is used, but only when
                    // they made exactly two bids.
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

                    // Each row turns into zero or more candidates. NT and the plain suit types
                    // give one each, N gives one per suit not yet used, and O gives one per
                    // opponent suit. Only candidates that pass BidChecks.isAllowed are kept.
                    for (aPrefBid in bids) {
                        // An opponent-suit second suit is cleared when no opponent suit is known,
                        // so the fill calls below never look for one.
                        if (aPrefBid.secondSuitCode == "O" && knownSuit == null) {
                            aPrefBid.secondSuitCode = null
                            aPrefBid.secondSuit = null
                        }
                        val oldPBid = SystemsBid.copy(aPrefBid)
                        val level : Int? = OLevel
                        val nPossibeBids = ArrayList<SystemsBid>()
                        val suitType = oldPBid.suitType()

                        if (suitType == "NT") {
                            BidRules.fillNoTrumpBid(oldPBid, knownSuit, bidStrain, level, if (4 > bidStrain.ordinal) -1 else 0, 0)
                            if (BidChecks.isAllowed(oldPBid, bidForPartner.idString(), 4))
                                nPossibeBids.add(oldPBid)
                        }
                        else if (suitType == "N") {
                            val usedSuits = BidRules.bidSuits(opponentsBids)
                            // The target strain is treated as used, so it is never offered as a
                            // new suit.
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
                    val argsArray = ArrayList<String>()
                    argsArray.add(BidRepository.getLanguageCode())
                    argsArray.add("Cnv")
                    argsArray.add(con.code)

                    // Arguments are appended in the same order as the placeholders in extraSpec.
                    // The opening-bid clause and its argument are added together, so the two stay
                    // aligned when there is no opening.
                    extraSpec += "convention = ? AND "
                    val openingId = openingBid?.id
                    if (openingId != null) {
                        // Both sides are cast to int, so ids compare as numbers whatever type the
                        // column holds.
                        extraSpec += "cast(opening_bid as int) = cast(? as int) AND "
                        argsArray.add(openingId)
                    }

                    extraSpec += "cast(own_previous_bid as int) = cast(? as int) AND "
                    argsArray.add(ownPreviousBid.id!!)

                    extraSpec += "cast(partner_previous_bid as int) = cast(? as int) AND "
                    argsArray.add(bidForPartner.idString())

                    // The argument is added before its clause, but it is still the last
                    // placeholder, so the order holds.
                    argsArray.add(opponentPreviousBid.id!!)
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
                    candidateBids = BidRepository.queryBids(dbString,args)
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
            if (suitsBde.contains(BridgeHelper.symbolToLetter(typeShortName)))
                CoP="CB"
            // Own previous bid in NT matches rows keyed NT; any suit matches rows keyed OP.
            val bidPrefsGameStrain = ownPreviousBid.suit.equals("NT").let{
                if (it){"NT"}
                else {"OP"}
            }
            val argsArray = ArrayList<String>()
            argsArray.add(BidRepository.getLanguageCode())
            // The arguments match the placeholders in order: language, system_id, bid_type,
            // own_previous_bid.
            argsArray.add(getDeclarerSeatIndex().toString())
            argsArray.add("OvRb")
            argsArray.add(bidPrefsGameStrain)

            // CB is used when the opponents already bid the strain being shown to partner,
            // otherwise PN.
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
            // ownPreviousBid must have a suit and level, or this throws.
            val oldLevel = BridgeHelper.bidIndex(ownPreviousBid.suit!!, ownPreviousBid.level!!)
            val twPreferencesString = BridgeHelper.getContractCode(oldLevel)
            candidateBids = ArrayList()
            val bidStrain = Suit2.get(BridgeHelper.strainPart(bidType.toString()))
            val opponentSuits = BidRules.bidSuits(opponentsBids)
            val bidStrainName = bidStrain.shortName

            // Bekende kleur van de tegenstanders
            val knownSuit: Suit?
            if (opponentSuits.contains(bidStrainName)) {
                knownSuit = bidStrain.toSuit()
            } else {
                val firstBid = opponentsBids[0]
                // The opponents' first bid must carry a suit, or this throws.
                if (firstBid.suit!! == "NT") {
                    if (opponentsBids.size == 2)
                        knownSuit = Suit.get(opponentsBids[1].suit!!)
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
                    var excludedSuits: MutableList<String> = BidRules.bidSuits(opponentsBids)
                    if (knownSuit != null) {
                        // A known suit replaces the whole opponent list, so other suits they bid
                        // become eligible as new suits again.
                        excludedSuits = arrayListOf(knownSuit.shortName)
                    }
                    // The previous own strain and the target strain are always excluded, whichever
                    // list was chosen above.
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

        // The flag records that no system bid matched. It is stored before the fallback runs, so
        // it stays true even when a contract is substituted.
        val contractNested = candidateBids.isNullOrEmpty()
        (auction.current() as AuctionState).contractApproach = contractNested
        if (contractNested)
        {
            val jsBypass = selectBestContract(gameStrain, true, true)
            // When selectBestContract returns null, the empty list is returned.
            if (jsBypass != null) candidateBids = ArrayList(listOf (jsBypass))
        }
        return candidateBids
    }

}
