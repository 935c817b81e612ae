/*
 * Shows a slide's hand together with the auction so far as a four-seat bid table. inflateContent
 * publishes the deal and any stored auction state to the repository and loads the bids up to the
 * slide's bid number. Once the hand layout is laid out, it paints the table through SeatView.
 * bindLayout sizes the hand from the display style and the parent's width. hideInfo is set when no
 * stored auction exists; it hides the info button and skips the hint and navigation setup.
 */
package app.table.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import app.bidding.viewmodel.DealViewModel
import app.bridge.bidding.BidRules
import app.bridge.bidding.BoardDisplayConfig
import app.bridge.bidding.HandLayoutType
import app.bridge.holder.CardIdHelper
import app.bridge.ui.DealSettingsProvider
import app.lesson.Slide
import app.navigation2.BTSlideFragmentArgs
import bridge.bidding.SeatView
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

class BidTableView(
    context: Context?,
    rootView: View,
    controller: DealViewModel?,
    _viewLifecycleOwner: LifecycleOwner
) : TableLayoutBase(context, rootView, controller, _viewLifecycleOwner) {

    /**
     * True when no stored auction state exists for this bid; read by inflateContent and
     * onNavigationAttached.
     */
    private var hideInfo = false

    private val tableLayout: ConstraintLayout = rootView.findViewById(R.id.layout_table)
    private val bidTableLayout: ConstraintLayout = rootView.findViewById(R.id.bid_table_layout)
    private val auctionTable: TableLayout = rootView.findViewById(R.id.auction_table)
    private val handOwnerTable: TableLayout = rootView.findViewById(R.id.handOwnerTableLayout)
    private val ownerText: TextView = rootView.findViewById(R.id.text_view_owner)
    /**
     * Four blocks of five, one block per player: the player view, then bid views from latest back
     * to three calls prior. SeatView receives them in this order.
     */
    private val playerBidViews: Array<TextView?> = arrayOf(
        rootView.findViewById(R.id.textViewPlayer1),
        rootView.findViewById(R.id.textViewPlayer1BidLatest),
        rootView.findViewById(R.id.textViewPlayer1BidPrevious),
        rootView.findViewById(R.id.textViewPlayer1Bid2Prior),
        rootView.findViewById(R.id.textViewPlayer1Bid3Prior),

        rootView.findViewById(R.id.textViewPlayer2),
        rootView.findViewById(R.id.textViewPlayer2BidLatest),
        rootView.findViewById(R.id.textViewPlayer2BidPrevious),
        rootView.findViewById(R.id.textViewPlayer2Bid2Prior),
        rootView.findViewById(R.id.textViewPlayer2Bid3Prior),

        rootView.findViewById(R.id.textViewPlayer3),
        rootView.findViewById(R.id.textViewPlayer3BidLatest),
        rootView.findViewById(R.id.textViewPlayer3BidPrevious),
        rootView.findViewById(R.id.textViewPlayer3Bid2Prior),
        rootView.findViewById(R.id.textViewPlayer3Bid3Prior),

        rootView.findViewById(R.id.textViewPlayer4),
        rootView.findViewById(R.id.textViewPlayer4BidLatest),
        rootView.findViewById(R.id.textViewPlayer4BidPrevious),
        rootView.findViewById(R.id.textViewPlayer4Bid2Prior),
        rootView.findViewById(R.id.textViewPlayer4Bid3Prior)
    )
    internal val handLayout: HandSpreadingLayout = rootView.findViewById(R.id.hand_layout)
    private val infoButton: FloatingActionButton = rootView.findViewById(R.id.infoButton)
    /**
     * Created in inflateContent and used only inside the layout callback there.
     */
    private var bidPainter: SeatView? = null

    override fun inflateContent(slide: Slide?, inflater: LayoutInflater, args: BTSlideFragmentArgs?) {
        super.inflateContent(slide, inflater, args)

        // Load or derive the current deal state for rendering.
        val dealId = slide!!.dealId
        // The deal state is published first, because the layout callback below reads it back from
        // the repository.
        controller.repository.dealSource.value = DealSettingsProvider.getDealState(dealId)!!

        // Rotate the hand layout to the selected player's seat.
        handLayout.apply {
            setHandOwner(slide.hand)
            setHandLayoutType(HandLayoutType.HLT_AUCTION)
            ownerText.text = slide.hand
        }

        // Load saved bids for this hand up to the requested bid number.
        val asid = controller.loadBidSummary()!!
        // Index bidNumber - 1 reads the state before the slide's call: bid number 4 reads stored
        // state 3.
        val savedDeal = DealSettingsProvider.getAuctionState(
            dealId,
            slide.bidNumber - 1,
            asid.biddingSystemId
        )
        // A missing state marks the slide as having no info to offer.
        hideInfo = savedDeal == null
        val post = controller.repository
        // Both tests hold exactly when a stored state exists, and only then is it published.
        if (savedDeal != null && !hideInfo) {
            post.auctionSource.value = savedDeal
        }
        val auctionController = controller.repository.auctionSource
        // Bids load whether or not a stored state was found.
        auctionController.loadBids(dealId, slide.bidNumber)

        // Paint the bids once the layout is ready.
        bidPainter = SeatView(context, playerBidViews.requireNoNulls())
        // requireNoNulls above throws if any of the twenty views is missing. doOnLayout runs the
        // block at once if the hand is already laid out and not awaiting layout, otherwise after
        // its next layout. The repository values are read when it runs.
        handLayout.doOnLayout {
            val repository = controller.repository
            DealSettingsProvider.applyDealState(repository.dealSource.value!!, handLayout)
            val activity = context as MainActivity
            // The table is built from the current seat of the deal, using the activity's suit
            // symbols and mode names, which must be non-null.
            bidPainter!!.render(
                repository.auctionSource.buildBidTable(
                    repository.dealSource.currentSeat(),
                    activity.suitSymbols!!,
                    activity.biddingModeNames!!)
            )
        }
        // GONE also frees the button's space, unlike INVISIBLE.
        infoButton.visibility = if (hideInfo) View.GONE else View.VISIBLE
    }

    override fun onNavigationAttached(navController: NavController) {
        super.onNavigationAttached(navController)
        // Hints and navigation are only attached when a stored auction exists.
        if (!hideInfo) {
            controller.toggleHints(true)
            CardIdHelper.attachNavigation(navController, CardIdHelper.navigationTag())
        }
    }

    override fun bindLayout(parent: ConstraintLayout?) {
        if (parent != null) {
            val horizontalOffset = 0.5
            val layoutParams = parent.layoutParams
            val parentLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            BidRules.setHorizontalBias(tableLayout, parentLayoutParams, horizontalOffset)
        }
        // The bid table layout is hidden here. The tables and text views, the owner label
        // included, are fitted through BidRules.
        BidRules.setLayoutsVisible(arrayOf(bidTableLayout), false)
        BidRules.fitTables(arrayOf(auctionTable, handOwnerTable))
        BidRules.fitTextViews(arrayOf<TextView?>(*playerBidViews, *arrayOf(ownerText)))
        val context = context!!
        val handLayout = handLayout
        // Grid mode keeps the height already on the hand's params. Otherwise ordinals 1, 2 and 3
        // ask for 150, 180 and 260 dp, and any other ordinal, 0 included, for 110 dp.
        val handHeight: Int = when {
            BoardDisplayConfig.enableGrid -> (handLayout.layoutParams as ConstraintLayout.LayoutParams).height
            BoardDisplayConfig.displayStyle.ordinal == 1 -> BidRules.dpToPx(150f, context)
            BoardDisplayConfig.displayStyle.ordinal == 2 -> BidRules.dpToPx(180f, context)
            BoardDisplayConfig.displayStyle.ordinal == 3 -> BidRules.dpToPx(260f, context)
            else -> BidRules.dpToPx(110f, context)
        }
        // Outside grid mode this is maxCols minus the parent width minus an ordinal-based offset.
        // For example, maxCols 1000, parent width 200 and a 240 px offset (120 dp at density 2)
        // give 560.
        val handWidth = if (!BoardDisplayConfig.enableGrid) {
            // Ordinals 1, 2 and 3 reserve 120, 200 and 350 dp; any other ordinal reserves 120 dp.
            val handOffset = when (BoardDisplayConfig.displayStyle.ordinal) {
                1 -> BidRules.dpToPx(120f, context)
                2 -> BidRules.dpToPx(200f, context)
                3 -> BidRules.dpToPx(350f, context)
                else -> BidRules.dpToPx(120f, context)
            }
            // If parent is null in this branch, no outer width is subtracted.
            val outerParams = parent?.layoutParams as ConstraintLayout.LayoutParams?
            val outerWidth = if (BoardDisplayConfig.enableGrid) 0 else outerParams?.width ?: 0
            // Inside this branch enableGrid is false, so this is maxCols, and outerWidth above is
            // the parent width.
            val availableWidth =
                if (BoardDisplayConfig.enableGrid) BoardDisplayConfig.maxRows else BoardDisplayConfig.maxCols
            availableWidth - outerWidth - handOffset
        } else {
            // Grid mode uses maxRows with no parent width or offset removed.
            if (BoardDisplayConfig.enableGrid) BoardDisplayConfig.maxRows else BoardDisplayConfig.maxCols
        }
        BidRules.setLayoutSize(handLayout, handHeight, handWidth.toInt())
    }
}
