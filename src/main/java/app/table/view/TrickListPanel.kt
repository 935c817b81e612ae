/*
 * Restores a deal's auction and trick play from storage and shows the played tricks as a
 * scrollable list with the current trick selected. inflateContent takes the deal and card
 * positions from the navigation args and applies the loaded auction and play state to the
 * controller's presenters. When the card position is below 4 it also adjusts the play state, then
 * hands the presenter's trick list to a new TrickAdapter. bindLayout scales the list and scrolls
 * to the selected trick, so it needs inflateContent to have built the adapter after the last
 * onStart, which clears it. onNavigationAttached re-navigates to this slide with the current
 * positions.
 */
package app.table.view

import app.lesson.DealSummary
import app.lesson.Slide
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.bridge.tricks.SelectionCallback
import app.bridge.tricks.TrickAdapter
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.BoardDisplayConfig
import app.bridge.bidding.scaleLayout
import app.bridge.bidding.scaleRecyclerView
import app.bidding.viewmodel.DealViewModel
import app.bridge.holder.navigateSafely
import app.bridge.sync.AuctionManager
import app.bridge.sync.TrickPlayPresenter
import app.auction.Trick
import app.auction.PlayState
import app.navigation2.ActionBTSlideFragmentSelf
import app.navigation2.BTSlideFragmentArgs

/**
 * Panel listing the tricks of the current deal in a RecyclerView.
 */
class TrickListPanel(context: Context, rootView: View, parentFragment: DealViewModel,
_viewLifecycleOwner: LifecycleOwner)
    :TableLayoutBase(context,rootView,parentFragment,_viewLifecycleOwner),
        SelectionCallback {
    private val trickListLayout: ConstraintLayout = rootView.findViewById(R.id.layout_trick_list)
    private val tricksRecyclerView: RecyclerView =rootView.findViewById(R.id.tricks_recycler_view)
    /**
     * Card position within a trick, taken from args.currentCard; values below 4 trigger the
     * play-state adjustment in inflateContent.
     */
    private var trickIndex:Int = 0
    /**
     * These are defaults until inflateContent copies them from the navigation args.
     * onNavigationAttached sends whatever values are current.
     */
    private var dealIndex:Int = 1
    /**
     * Created in inflateContent and cleared in onStart; bindLayout dereferences it with !!, so it
     * throws if run between onStart and the next inflateContent.
     */
    private var trickAdapter: TrickAdapter? = null

    override fun onStart() {
        trickAdapter = null
    }
    override fun onNavigationAttached(navController: NavController) {
        super.onNavigationAttached(navController)
        // Hints are switched off before navigating to this same slide fragment with the current
        // deal and trick positions.
        controller.showHints = false
        val selection = ActionBTSlideFragmentSelf(dealIndex,trickIndex)
        navController.navigateSafely(selection)
    }

    /**
     * Selections reported by the adapter are not acted on; the shown selection is set in
     * inflateContent.
     */
    override fun accept(trick: Trick?) {

    }

    override fun inflateContent(
            slide:Slide, inflater: LayoutInflater,
            args: BTSlideFragmentArgs?
    ) {
        super.inflateContent(slide, inflater, args)

        // args must be non-null or the !! throws; currentTrick feeds dealIndex and currentCard
        // feeds trickIndex.
        dealIndex = args!!.currentTrick
        trickIndex = args.currentCard

        // Both the bid summary and the auction state must exist, since a null from either throws
        // at !!.
        val dealSummary: DealSummary = controller.loadBidSummary()!!
        val auctionState = AuctionManager.loadAuctionState(
                slide.dealId,
                dealSummary.biddingSystemId)!!

        val repository = controller.repository
        repository.biddingPresenter.applyAuctionState(auctionState)
        // The contract code decides which side the dummy handling below works on.
        val sideToDoubledDummy = AnnouncementTypes.fromContract(auctionState.contractCode)
        val trickLifeCycle = repository.trickPresenter

        // Play state, tricks and card views all load for the same dealId and dealIndex, so the
        // presenter's list and views describe one position.
        val dealSet = TrickPlayPresenter.loadPlayState(slide.dealId, dealIndex)!!
        trickLifeCycle.applyPlayState(dealSet)
        trickLifeCycle.trickList = TrickPlayPresenter.loadTricks(slide.dealId, dealIndex).toMutableList()
        trickLifeCycle.cardViews = TrickPlayPresenter.loadCardViews(slide.dealId, dealIndex).toTypedArray()
        // Trick still in progress: rebuild the current play state from the last trick
        val mustPlayReplaceDummy = trickIndex < 4
        if (mustPlayReplaceDummy){
            // dealIndex counts from 1, so dealIndex 3 selects trickList[2]; that trick and the
            // card position decide what removeDummyCard changes in the current play state, which
            // is then applied again.
            val lastCompletedTrick = trickLifeCycle.trickList[dealIndex - 1]
            val play = trickLifeCycle.current() as PlayState
            trickLifeCycle.removeDummyCard(
                    play,lastCompletedTrick,trickIndex,sideToDoubledDummy
            )
            trickLifeCycle.applyPlayState(play)
            // At card position 0 the newest entry is dropped from the list, e.g. five loaded
            // tricks become four.
            if(trickIndex == 0){
                trickLifeCycle.trickList.removeLast()
            }
        }
        // The adapter starts with an empty list and receives the presenter's list just below,
        // followed by a full refresh.
        trickAdapter = TrickAdapter(
                inflater,ArrayList<Trick>(),
                this
        )
        val layoutManager = RecyclerViewLayoutManager(context)
        tricksRecyclerView.layoutManager = layoutManager
        tricksRecyclerView.adapter = trickAdapter
        trickAdapter!!.tricks = trickLifeCycle.trickList
        trickAdapter!!.notifyDataSetChanged()
        val updatedDeal = controller.findCurrentSlide()!!
        var currentTrick: Trick? = null
        // trickNumber counts from 1: trickNumber 2 with three tricks selects trickList[1]; a
        // trickNumber past the list end leaves the selection null.
        if(updatedDeal.trickNumber <= trickLifeCycle.trickList.size) {
            currentTrick = trickLifeCycle
                    .trickList[updatedDeal.trickNumber-1]
        }

        trickAdapter!!.updateSelection(currentTrick)
    }
    override fun bindLayout(layout: ConstraintLayout?) {
        layout?.let {
            trickListLayout.scaleLayout(
                    BoardDisplayConfig.defaultScale,
                    it.layoutParams as ConstraintLayout.LayoutParams, 0.6
            )
        }
        tricksRecyclerView.scaleRecyclerView(BoardDisplayConfig.defaultScale)
        val adapter = trickAdapter!!
        // Scroll to the selected trick
        val indexOfTrick: Trick? = if(adapter.selectedIndex == -1 ){
            null
        }else{
            if(adapter.trickList.size > adapter.selectedIndex)
            adapter.trickList[adapter.selectedIndex]
            else null
        }
        indexOfTrick?.also{
            // Scrolling uses the trick's own number minus one rather than the selected index, e.g.
            // trick 4 scrolls to position 3.
            tricksRecyclerView.scrollToPosition(
                    it.trickNumber - 1
            )
        }
    }
}
