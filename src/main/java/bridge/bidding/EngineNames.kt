package bridge.bidding

import app.auction.AuctionState
import app.auction.Bid
import app.auction.BidSystem
import app.auction.PerceivedDistributions
import app.auction.PerceivedPoints
import app.bridge.bidding.NtTryState
import app.bridge.bidding.Seat
import app.bridge.bidding.VncCategory
import bid.storage.SystemsBid
import bid.storage.SystemsConvention

// The names the engine uses for members of the model classes.

/** Points perceived for the target seat. */
val PerceivedPoints.pointCount: Int get() = points
/** The seat whose points are perceived. */
val PerceivedPoints.seatCode: String get() = perceivedPlayer
/** The seat that perceives them. */
val PerceivedPoints.observerCode: String get() = player

val PerceivedDistributions.viewer: String get() = player
val PerceivedDistributions.target: String get() = perceivedPlayer
val PerceivedDistributions.seatCode: String get() = player
val PerceivedDistributions.partnerCode: String get() = perceivedPlayer
val PerceivedDistributions.suitLength: Int get() = length

/** The vnc_category key of the expected-value table. */
val VncCategory.outcomeKey: String get() = key
val VncCategory.value: String get() = key

val Bid.seatCode: String get() = bidder
val Bid.call: String get() = bidCode
/** The contract code of the call, or PASS / DOUBLE / REDOUBLE. */
val Bid.rank: String get() = bidCode

val BidSystem.call: String get() = bidShortName
val BidSystem.shortName: String get() = bidShortName
val BidSystem.agreedSuit: String? get() = suitAgreed
/** A natural call: no convention sequence is under way. */
val BidSystem.complete: Boolean get() = convention.isNullOrEmpty()

val SystemsBid.systemId: String get() = bidType
val SystemsBid.trumpSuit: String? get() = suitAgreed

val AuctionState.doubleState: String get() = doubledState
val AuctionState.alertStyle: String get() = auctionStatus

fun AuctionState.shownSuits(player: Seat): List<Char> = getSuitsBid(player).toList()

fun AuctionState.setAgreedSuit(player: Seat, suit: String) = setSuitAgreed(player, suit)

fun AuctionState.ntTryStatus(player: Seat): NtTryState = getNtTry(player)

fun AuctionState.setNtTryStatus(status: NtTryState, player: Seat) = setNtTry(status, player)

/** The suit an NT try is about: the side's agreed suit. */
fun AuctionState.ntTrySuit(player: Seat): String? = getSuitAgreed(player)

fun AuctionState.isNtTryClosed(player: Seat): Boolean = getNtTry(player) == NtTryState.NTT_COMPLETE

/** North started the NS try. */
var AuctionState.northSouthFlag: Boolean
    get() = nInitiating
    set(value) { nInitiating = value }

/** East started the EW try. */
var AuctionState.eastWestFlag: Boolean
    get() = eInitiating
    set(value) { eInitiating = value }

/** Cue bids are allowed, so both sides' tries count. */
val AuctionState.bothSidesActive: Boolean get() = allowCueBids

fun AuctionState.hasOtherNtTry(player: Seat): Boolean = hasCueBidTry(player)

/** No system bid was found and the best contract is sought instead (contract_approach). */
var AuctionState.noBidsFound: Boolean
    get() = contractApproach
    set(value) { contractApproach = value }

var AuctionState.noCandidateBids: Boolean
    get() = contractApproach
    set(value) { contractApproach = value }

/** The strain of the bid ("C" ... "NT"), or a filler code for a suit still to choose. */
fun SystemsBid.suitType(): String? = suit
fun SystemsBid.bidSuit(): String? = suit
fun SystemsBid.suitSymbol(): String? = getSuitSymbol()
fun SystemsBid.copy(): SystemsBid = SystemsBid.copy(this)
val SystemsBid.suitName: String? get() = suit
val SystemsBid.strain: String? get() = suit
/** The call's code: the contract code, or PASS / DOUBLE / REDOUBLE. */
val SystemsBid.code: String get() = bidShortName
val SystemsBid.indexCode: String get() = bidShortName
val SystemsBid.bidCode: String get() = bidShortName

/** The suits the side may have agreed, as letters: the agreed suit, else the implied one. */
fun AuctionState.getPossibleAgreedSuits(player: Seat): String = getSuitAgreedOrImplied(player) ?: "-"

val SystemsConvention.code: String get() = conventionCode

/** The suit a call shows (suit_counted) and whether it shows it. */
val BidSystem.firstSuit: String? get() = suitCounted
val BidSystem.showsFirstSuit: Boolean get() = isSuitBid
val BidSystem.showsSecondSuit: Boolean get() = isSecondSuitBid

/** The convention a call announces (bs_bid.convention). */
val SystemsBid.announcement: String? get() = convention
val BidSystem.announcementCode: String? get() = convention

/** The convention the side is in (ns_convention / ew_convention), "-" or empty for none. */
fun AuctionState.conventionFor(player: Seat): String? = if (player.isNorthSouth()) nsConvention else ewConvention

fun AuctionState.hasConvention(player: Seat): Boolean = conventionFor(player).let { !it.isNullOrEmpty() && it != "-" }

/** The second suit of a row: a suit letter, or O for the opponents' suit. */
var SystemsBid.secondSuitCode: String?
    get() = secondSuit
    set(value) { secondSuit = value }

/** How sure the perceiving seat is of the points (certainty_level). */
val PerceivedPoints.level: Int get() = certaintyLevel

/** Cue bids are allowed and the side has a cue-bid try under way: a cue bid may be made. */
val AuctionState.saversAllowed: Boolean get() = allowCueBids

fun AuctionState.canSave(player: Seat): Boolean = hasCueBidTry(player)

/**
 * Partner's bid forces the side to bid on (next_bid_partner_should BID, GAME or SLAM) and an opponent has called over it
 * (the last call is not a pass); without the intervention the system's own answer to partner stands.
 */
fun AuctionState.mustCompete(player: Seat): Boolean = getNextPlayerShould(player) in setOf("BID", "GAME", "SLAM") && passCount == 0
