/*
 * Shows a list of the calls the next bidder could make at a saved point of an auction, each with a
 * description and help text. inflateContent fills the view model's repository sources with the
 * saved game state, deal and auction. It then builds the options once and hands them to a
 * BidInfoAdapter on the recycler. bindLayout positions and prepares that list. onStart clears the
 * cached list, adapter and state, so the next inflateContent rebuilds them.
 */
package app.table.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.auction.AuctionState
import app.auction.Bid
import app.bidding.viewmodel.DealViewModel
import app.bridge.bidding.BidRules
import app.bridge.bidding.Seat
import app.bridge.holder.CardIdHelper
import app.bridge.sync.RubberViewModel
import app.bridge.ui.DealSettingsProvider
import app.lesson.Slide
import app.navigation2.BTSlideFragmentArgs
import bridge.bidding.BidClickListener
import bridge.bidding.BidInfoAdapter
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.preference.PreferenceManager

/**
 * Extends TableLayoutBase, whose context, controller and inflate/bind hooks are used and
 * overridden here.
 */
class BidHelpView(
    context: Context?,
    rootView: View,
    controller: DealViewModel?,
    _viewLifecycleOwner: LifecycleOwner
) : TableLayoutBase(context, rootView, controller, _viewLifecycleOwner), BidClickListener {

    private val helpLayout: ConstraintLayout = rootView.findViewById(R.id.layout_bid_help)
    private val bidsRecyclerView: RecyclerView = rootView.findViewById(R.id.bids_recycler_view)
    private var adapter: BidInfoAdapter? = null
    /**
     * Auction state one call before the slide's bid number; its nextPlayer and asid drive the
     * option search.
     */
    private var currentBid: AuctionState? = null
    /**
     * True when no stored auction exists for the saved hand's bid; then no options are searched
     * and the list stays empty.
     */
    private var isNewAuction = false
    /**
     * Null means the options are not yet built since the last onStart, so inflateContent computes
     * them at most once per start.
     */
    private var bids: List<Bid>? = null

    /**
     * Clearing these makes the next inflateContent create a fresh adapter and recompute the
     * options rather than reuse an earlier slide's.
     */
    override fun onStart() {
        bids = null
        adapter = null
        currentBid = null
    }

    override fun inflateContent(slide: Slide?, inflater: LayoutInflater, args: BTSlideFragmentArgs?) {
        super.inflateContent(slide, inflater, args)
        val savedSlide = controller.loadSavedHand()!!
        val auctionController = controller.repository

        // Restore the game state and the deal of the saved hand.
        auctionController.gameStateSource.value = RubberViewModel.loadGameState(savedSlide.dealId)!!
        auctionController.dealSource.value = DealSettingsProvider.getDealState(savedSlide.dealId)!!

        val lesson = controller.loadBidSummary()!!
        // Index bidNumber - 1 reads the state before the slide's call: bid number 3 reads stored
        // state 2.
        val savedDeal = DealSettingsProvider.getAuctionState(
            savedSlide.dealId,
            savedSlide.bidNumber - 1,
            lesson.biddingSystemId
        )
        isNewAuction = savedDeal == null
        val post = auctionController.auctionSource
        // Both tests hold exactly when a stored state exists; it is replayed from South, moved one
        // round on and published.
        if (savedDeal != null && !isNewAuction) {
            savedDeal.setSeat(Seat.SOUTH)
            savedDeal.advanceRoundBid()
            post.value = savedDeal
        }

        // Bids load even for a new auction, the saved rubber only for an existing one.
        post.loadBids(savedSlide.dealId, savedSlide.bidNumber)
        if (!isNewAuction) {
            post.loadSavedRubber(savedSlide.dealId, savedSlide.bidNumber)
        }

        val layoutManager = RecyclerViewLayoutManager(context)
        bidsRecyclerView.layoutManager = layoutManager
        // The adapter starts empty and gets its rows at the end, once the options are known.
        val newAdapter = BidInfoAdapter(inflater, ArrayList(), this, context)
        adapter = newAdapter
        bidsRecyclerView.adapter = newAdapter

        val slideLesson = controller.loadBidSummary()!!
        // This lookup uses the current slide, not the saved hand, and for an existing auction
        // replaces the state published above.
        val auctionState = DealSettingsProvider.getAuctionState(
            slide!!.dealId,
            slide.bidNumber - 1,
            slideLesson.biddingSystemId
        )
        currentBid = auctionState
        if (!isNewAuction) {
            auctionController.auctionSource.value = auctionState!!
        }

        // Offer the possible bids of the next player, sorted for display.
        if (bids == null) {
            if (!isNewAuction) {
                val liveCalls = currentBid!!
                val evaluationViewModel = context as MainActivity
                val biddingModeNames = evaluationViewModel.biddingModeNames!!
                // The engine reads the game's teams (version 0): made from the preferences when none
                // are stored yet, as the play menu does.
                val tutorSession = DealSettingsProvider.getRepositories(evaluationViewModel)!!.tutorSessionRepository
                if (tutorSession.repository.dealRepo.getBidBundles(1, 0).isEmpty()) {
                    tutorSession.loadBiddingConfig(evaluationViewModel, PreferenceManager.getDefaultSharedPreferences(evaluationViewModel))
                }
                // The hand is nextPlayer's (the seat the options are for), read before
                // advanceRoundBid moves the round on.
                val helpHand = auctionController.dealSource.cardsFor(Seat.fromCode(liveCalls.nextPlayer))!!
                val helpVul = auctionController.gameStateSource.getVulnerability()
                liveCalls.advanceRoundBid()
                // One row per call: a call that several rules of the system give (2C Stayman with
                // four hearts, with four spades) is listed once.
                val sortedBids = auctionController.auctionSource.collectBidOptions(
                    helpHand,
                    helpVul,
                    0,
                    biddingModeNames,
                    liveCalls,
                    false,
                    liveCalls.asid,
                    -1
                ).sortedWith(compareBy { it.rank }).distinctBy { it.rank }
                // The options are ordered by rank, and since sortedWith is stable, distinctBy
                // keeps the first option returned for each rank: ranks 7, 3, 7 give 3, 7.
                bids = sortedBids
                for (bid in sortedBids) {
                    // Only the exact description "Natural" is swapped for the localized text plus
                    // a no-meaning help line; other rows keep their own wording.
                    if (bid.bidDescription == "Natural") {
                        bid.setBidDescription(evaluationViewModel.getString(R.string.Natural))
                        bid.bidHelp = evaluationViewModel.getString(R.string.no_meaning)
                    }
                }
            } else {
                // A new auction shows an empty list.
                bids = ArrayList()
            }
        }
        // The whole list is replaced, so every row is redrawn and the view returns to its top.
        adapter!!.bids = bids!!
        adapter!!.notifyDataSetChanged()
        bidsRecyclerView.scrollToPosition(0)
    }


    override fun onNavigationAttached(navController: NavController) {
        super.onNavigationAttached(navController)
        // Hints are off while the option list is showing.
        controller.toggleHints(false)
        CardIdHelper.attachNavigation(navController, CardIdHelper.navigationTag())
    }

    override fun bindLayout(parent: ConstraintLayout?) {
        if (parent != null) {
            val horizontalOffset = 0.5
            val layoutParams = parent.layoutParams
            // The parent's params must be ConstraintLayout.LayoutParams or this cast throws; 0.5
            // is the bias handed to BidRules for the help layout.
            val parentLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            BidRules.setHorizontalBias(helpLayout, parentLayoutParams, horizontalOffset)
        }
        // The recycler is set up even when there is no parent.
        BidRules.setupRecycler(bidsRecyclerView)
    }

}
