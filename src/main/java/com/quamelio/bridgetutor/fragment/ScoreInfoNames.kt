package com.quamelio.bridgetutor.fragment

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import adapters.DealInfoAdapter
import app.auction.AuctionState
import app.auction.Bid
import app.auction.DealState
import app.auction.GameState
import app.auction.PlayState
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.BridgeViewModel
import app.bridge.dao.AuctionStateDaoImpl
import app.bridge.dao.PlayDao
import app.bridge.dao.PlayStateDaoImpl2
import app.bridge.sync.GameController
import app.bridge.sync.RoundDao
import app.bridge.sync.RubberViewModel
import app.db.cursor.BridgeRepositories

/* The score info screen's names for the model. */

/** The shared game controller of the repository graph. */
val BridgeRepositories.repository: GameController? get() = gameRepository

/** Loads the controller's state if not done yet. */
fun GameController.initialize() = ensureInitialized()

/** The deals of the game, as the score info list shows them. */
@Suppress("UNCHECKED_CAST")
fun BridgeViewModel.getDeals(): List<DealState> = loadPlayers() as List<DealState>

/** The number of the deal chosen in the list, 0 when none. */
fun BridgeViewModel.getSelectedDeal(): Int = (repository.state.getValue() as GameState).selectedDealId

/** Chooses a deal by number (0 for none) and stores the choice. */
fun BridgeViewModel.selectDeal(dealNumber: Int) = setStatus(dealNumber)

/** Shows the room being looked at (1 or 2). */
fun BridgeViewModel.setRubberState(view: TextView, owner: LifecycleOwner) = bindRoundNumber(view, owner)

/** Highlights the row of the deal with the same number (none for null). */
fun DealInfoAdapter.setSelectedDeal(deal: DealState?) = selectDeal(deal)

/*
 * The game's rooms: the rubber/match holder keeps, next to the deals (bids), the auctions (history)
 * and plays (pending) of the room being looked at, read from the auction_state and play_state rows.
 */

/** The game's holder, which keeps the score info lists. */
val GameController.tutorRepository: RubberViewModel get() = state

/** The room being looked at (1 or 2): the auction_id of its auction and play rows. */
fun RubberViewModel.getGameId(): Int = turnIndex()

val RubberViewModel.auctionDao: AuctionStateDaoImpl get() = lessonDao
val RubberViewModel.playDao: PlayDao get() = listDao

/** The live (version 0) auctions of one room, one per deal in deal order. */
fun AuctionStateDaoImpl.getAuctions(gameId: Int): List<AuctionState> = findTricksByAuction(gameId, 0)

/** The live (version 0) plays of one room, one per deal in deal order. */
@Suppress("UNCHECKED_CAST")
fun PlayDao.getPlays(gameId: Int): List<PlayState> =
    (this as PlayStateDaoImpl2).findPlayStatesForAuction(gameId, 0) as List<PlayState>

var RubberViewModel.auctions: MutableList<*>
    get() = history
    set(v) { history = ArrayList(v) }

var RubberViewModel.plays: MutableList<*>
    get() = pending
    set(v) { pending = ArrayList(v) }

/** The loaded deal chosen in the list, or null when none is chosen. */
@Suppress("UNCHECKED_CAST")
fun RubberViewModel.getActiveDeal(): DealState? {
    val selected = (getValue() as GameState).selectedDealId
    return (bids as List<DealState>).firstOrNull { it.dealNumber == selected }
}

/** The room's auctions hold one for this deal. */
@Suppress("UNCHECKED_CAST")
fun BridgeViewModel.hasAuction(dealNumber: Int): Boolean =
    (repository.tutorRepository.auctions as List<AuctionState>).any { it.dealNumber == dealNumber }

/** The stored auction of the deal chosen in the list, in the room being looked at, as the tab headers read it. */
fun BridgeBiddingViewModel.chosenAuction(): AuctionState? =
    repository.state.lastTrick()?.let { repository.state.loadHand(it.dsid) }

/** Its calls in bid order, read as AuctionManager.loadAuctionState reads the held auction's (bid order 0 left out). */
@Suppress("UNCHECKED_CAST")
fun BridgeBiddingViewModel.chosenBids(auction: AuctionState): List<Bid> =
    (RoundDao(Bid::class.java, auctionAt(1).bidDao).load(auction.asid, auction.auctionId, auction.version) as List<Bid>)
        .filter { it.bidNumber > 0 }

/** The room has a play of any deal. */
fun BridgeViewModel.hasPlay(): Boolean = repository.tutorRepository.plays.isNotEmpty()

/** The deal has been scored. */
@Suppress("UNCHECKED_CAST")
fun BridgeViewModel.hasScore(dealNumber: Int): Boolean =
    (repository.state.bids as List<DealState>).any { it.dealNumber == dealNumber && it.hasBeenScored }
