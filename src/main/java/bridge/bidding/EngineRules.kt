package bridge.bidding

import app.auction.BidSystem
import app.bridge.bidding.Announcement
import app.bridge.bidding.BidRules
import app.bridge.bidding.BiddingConventions
import app.bridge.bidding.NtTryState
import app.bridge.bidding.ResponsePlan
import app.bridge.bidding.Suit2
import app.bridge.ui.BidRepository
import bid.storage.SystemsBid
import lookup.BiddingBase

// The engine's convention answers, NT tries and forced bids.

/** The side's convention (ns_convention / ew_convention), null for none. */
private fun BidEngine.sideConvention(): String? =
    auction.currentState()?.conventionFor(seat)?.takeIf { it.isNotEmpty() && it != "-" }

/** Partner's last call: the call two before the one to make. */
private fun BidEngine.partnerCall(): BidSystem? = if (history.size >= 2) history[history.size - 2] else null

/** The contract code of the last contract bid of the auction, 0 when there is none. */
private fun BidEngine.lastContractCode(): Int = bids.lastOrNull { it.bidCode.toIntOrNull() != null }?.bidCode?.toInt() ?: 0

/** The pair's stopper convention (team_pair stopper_convention, a bs_convention id): SHOW_STOPPER or ASK_STOPPER. */
private fun BidEngine.stopperConvention(): String? =
    BiddingConventions.values().getOrNull(auctionState.stopperConvention)?.code

private fun BidEngine.fittingRows(convention: String, call: Int): List<SystemsBid> =
    BiddingBase.responsesFor(this, call, ResponsePlan(convention), null)

/** An answer is due in the side's convention: partner's last call carries it. */
fun isConventionResponseDue(engine: BidEngine, partnerCall: BidSystem, candidates: List<SystemsBid>, strain: Suit2?,
                            unused: Boolean): Boolean {
    val code = partnerCall.convention
    return !code.isNullOrEmpty() && code == engine.sideConvention()
}

/** The rows of the side's convention that answer partner's last call and fit the hand. */
fun conventionResponses(engine: BidEngine, strain: Suit2?): List<SystemsBid> {
    val code = engine.sideConvention() ?: return emptyList()
    val call = engine.partnerCall()?.bidShortName?.toIntOrNull() ?: return emptyList()
    return engine.fittingRows(code, call)
}

/**
 * Starts an NT try after partner's suit bid (call) when the hand lacks a stopper in one or two
 * of the suits the side has not shown, so no trumps needs partner's stoppers.
 */
fun evaluateNtTry(engine: BidEngine, call: Int, strain: Suit2?): NtTryState {
    if (call !in 1..35 || (call - 1) % 5 == 4 || engine.stopperConvention() == null) {
        return NtTryState.NTT_NONE
    }
    return if (engine.countUnheldSuits() in 1..2) NtTryState.NTT_STARTED else NtTryState.NTT_NONE
}

/** The try bid of the pair's stopper convention over partner's last call, or null. */
fun ntTryBid(engine: BidEngine): SystemsBid? {
    val code = engine.stopperConvention() ?: return null
    val call = engine.partnerCall()?.bidShortName?.toIntOrNull() ?: return null
    return BidRules.pickBid(null, engine.hand, engine.fittingRows(code, call), null, false)
}

/** While an NT try is under way, the answers of the pair's stopper convention to partner's call. */
fun ntTryResponses(announcement: Announcement?, state: NtTryState, engine: BidEngine): List<SystemsBid> {
    if (!state.isActive) {
        return emptyList()
    }
    val code = announcement?.code ?: engine.stopperConvention() ?: return emptyList()
    val call = engine.partnerCall()?.bidShortName?.toIntOrNull() ?: return emptyList()
    return engine.fittingRows(code, call)
}

/** The cheapest contract of each strain above the last contract, among the natural bids. */
private fun BidEngine.cheapestBids(): List<SystemsBid> {
    val last = lastContractCode()
    return BidRepository.findApprovedBids()
        .filter { (it.bidShortName.toIntOrNull() ?: 0) > last }
        .groupBy { it.suit }
        .values.map { sameStrain -> sameStrain.minBy { it.bidShortName.toInt() } }
}

/** The suits (letters) the opponents have bid. */
private fun BidEngine.opponentSuits(): List<String> = candidateBids.mapNotNull { it.suit }.filter { it != "NT" }.distinct()

/**
 * With a cue-bid try under way, the cue bid: the cheapest bid in a suit of the opponents, or
 * null when they have bid none.
 */
fun findSaverBid(engine: BidEngine, strain: Suit2?): SystemsBid? {
    val opponents = engine.opponentSuits()
    return engine.cheapestBids().filter { it.suit in opponents }.minByOrNull { it.bidShortName.toInt() }
}

/**
 * Partner's call forces a bid: the best of the cheapest bids in each strain, in partner's or our
 * own suits first and never in a suit of the opponents.
 */
fun findCompetitiveBid(engine: BidEngine): SystemsBid? {
    val state = engine.auction.currentState() ?: return null
    val own = state.getSuitsBid(engine.seat).map { it.toString() }
    val partner = state.getSuitsBid(engine.seat.partner()).map { it.toString() }
    return BidRules.pickCompetitiveBid(engine.opponentSuits(), engine.hand, engine.cheapestBids(), partner, own)
}
