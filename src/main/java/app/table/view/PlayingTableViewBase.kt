/*
 * Drives a card-play table screen for one lesson slide, moving between a lower and an upper
 * trick/card position. inflateContent loads the previous slide, the saved player position, the
 * deal, the auction and the play state through blocking calls. It then fixes the selected trick
 * and card, registers the four hand views supplied by subclasses, names the seats relative to the
 * slide's hand, and links each hand to its play area. refreshTrickDisplay, refreshCardPlays and
 * refreshLayouts then rebuild the shown state in that order. The navigation hooks re-enter the
 * same screen at the selected position, or step forward one card.
 */
package app.table.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.navigation.NavController
import app.auction.AuctionState
import app.auction.PlayState
import app.auction.Trick
import app.bidding.viewmodel.DealViewModel
import app.bridge.bidding.BidRules
import app.bridge.bidding.Card
import app.bridge.bidding.Contract
import app.bridge.bidding.Seat
import app.bridge.holder.CardIdHelper
import app.bridge.sync.AuctionManager
import app.bridge.tricks.HandAnimations
import app.bridge.tricks.HandLayoutRegistry
import app.bridge.ui.DealSettingsProvider
import androidx.lifecycle.LifecycleOwner
import app.navigation2.ActionBTSlideFragmentSelf
import app.navigation2.BTSlideFragmentArgs
import app.lesson.Slide
import app.slides.TrickPlayerView
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.deal.HandLayoutBottom
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.quamelio.bridgetutor.play.CardPlayLayout
import com.quamelio.bridgetutor.play.PlayingTableCentre
import com.quamelio.bridgetutor.play.PlayingTableLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.runBlocking
import java.util.ArrayList

abstract class PlayingTableViewBase(context: Context, view: View, controller: DealViewModel, _viewLifecycleOwner: LifecycleOwner) : TableLayoutBase(context, view, controller, _viewLifecycleOwner)
{
    /**
     * Null from onStart until inflateContent fills it; refreshHandColours, refreshLayouts and
     * placeCard dereference it with !!, so they throw if called in that gap.
     */
    var handLayouts: HandLayoutRegistry? = null
    /**
     * Selected trick number, counted from 1, since refreshTrickDisplay reads tricks[selectedRow -
     * 1]; selectedCol is the card count within that trick.
     */
    var selectedRow: Int = 1
    var selectedCol: Int = 0
    var dealState: Slide? = null
    /**
     * Bounds of the positions this slide may show: the min pair comes from the previous slide's
     * end, the max pair from this slide's own trickNumber and cardNumber.
     */
    var minRow = 1
    var minCol = 0
    var maxRow = 1
    var maxCol = 0
    var boardNumber : Int =0

    /**
     * Scale factor applied to the table's layout params in bindLayout.
     */
    val cardScale: Double = 0.6


    val tableLayout: ConstraintLayout = view.findViewById(R.id.layout_table)
    val playingTableLayout: PlayingTableLayout = view.findViewById(R.id.playingTableLayout)
    val centreLayout: PlayingTableCentre = view.findViewById(R.id.layout_table_centre)

    val topPlayLayout: CardPlayLayout = view.findViewById(R.id.topCardPlayLayout)
    val bottomPlayLayout: CardPlayLayout = view.findViewById(R.id.bottomCardPlayLayout)
    val leftPlayLayout: CardPlayLayout = view.findViewById(R.id.leftCardPlayLayout)
    val rightPlayLayout: CardPlayLayout = view.findViewById(R.id.rightCardPlayLayout)

    val contractTableLayout: TableLayout = view.findViewById(R.id.contractTableLayout)
    val tricksTableLayout: TableLayout = view.findViewById(R.id.tricksTableLayout)


    val contractText: TextView = view.findViewById(R.id.textview_contract)
    val contractDoubledText: TextView = view.findViewById(R.id.textview_contractdoubled)
    val nsNameText: TextView = view.findViewById(R.id.text_view_NSText)
    val ewNameText: TextView = view.findViewById(R.id.text_view_EWText)
    @JvmField
    val nsScoreText: TextView = view.findViewById(R.id.text_view_NS)
    @JvmField
    val ewScoreText: TextView = view.findViewById(R.id.text_view_EW)

    val northLabel: TextView = view.findViewById(R.id.textViewNorth)
    val southLabel: TextView = view.findViewById(R.id.textViewSouth)
    val eastLabel: TextView = view.findViewById(R.id.textViewEast)
    val westLabel: TextView = view.findViewById(R.id.textViewWest)

    val infoButton: FloatingActionButton = view.findViewById(R.id.infoButton)
    val nextButton: FloatingActionButton = view.findViewById(R.id.nextButton)


    /**
     * Used as the east play area's first rotation in refreshCardPlays; getRightOffset supplies its
     * second.
     */
    abstract fun getRightRotation(): Int

    /**
     * Second rotation for the east play area unless a subclass overrides it.
     */
    open fun getRightOffset(): Int
    {
        return 270
    }

    open fun getLeftOffset(): Int
    {
        return 270
    }

    /**
     * First rotation for the west play area; getLeftOffset supplies its second.
     */
    open fun getLeftRotation(): Int
    {
        return 270
    }

    /**
     * Subclasses supply the hand views; refreshCardPlays assigns each one its seat code.
     */
    abstract fun getNorthHand(): HandSpreadingLayout

    abstract fun getEastHand(): HandSpreadingLayout

    abstract fun getWestHand(): HandSpreadingLayout

    abstract fun getSouthHand(): HandLayoutBottom



    /**
     * Replays the current trick's played cards onto the table, then resets all four seat labels to
     * yellow and, while play is unfinished, turns the next player's label orange.
     */
    fun refreshHandColours()
    {
        val playSource = controller.repository.playSource

        val currentTrick : Trick? =
            if (playSource.hasTricks()) playSource.currentTrick() else null

        if (currentTrick != null)
        {
            // A led card of -1 means the trick has not started, so every hand's played card is
            // cleared instead.
            if (currentTrick.cardLedInt == -1)
            {
                // no card led yet: clear the cards played to the table
                for (handLayout in handLayouts!!) HandAnimations.unsetHandLayout(handLayout)
            }
            else
            {
                // Later cards go round from the leader: the second to the leader's left, the third
                // to the partner, the fourth to the right. placeCard skips any slot still -1.
                val seatLed = Seat.fromCode(currentTrick.ledBy)

                placeCard(currentTrick.cardLedInt, seatLed)
                placeCard(currentTrick.cardSecondInt, seatLed.left())
                placeCard(currentTrick.cardThirdInt, seatLed.partner())
                placeCard(currentTrick.cardFourthInt, seatLed.right())
            }
        }

        // Casts the context to MainActivity, which throws if the view was built from any other
        // context.
        val mainActivity = context as MainActivity
        val yellow = ContextCompat.getColor(mainActivity, R.color.yellowText)
        northLabel.setTextColor(yellow)
        southLabel.setTextColor(yellow)
        eastLabel.setTextColor(yellow)
        westLabel.setTextColor(yellow)
        if (!playSource.isPlayComplete())
        {
            val playingSeat = playSource.nextToPlay()

            val orange = ContextCompat.getColor(mainActivity, R.color.orange)

            // Compares the next seat's code with the owner of the south, north and west hands in
            // turn; any other seat colours the east label.
            if (playingSeat.code == getSouthHand().mHandOwner) southLabel.setTextColor(orange)
            else if (playingSeat.code == getNorthHand().mHandOwner) northLabel.setTextColor(orange)
            else if (playingSeat.code == getWestHand().mHandOwner) westLabel.setTextColor(orange)
            else eastLabel.setTextColor(orange)
        }
    }

    /**
     * Binds a hand view to its play area: assigns the owner, resets the hand's location, shows
     * faces, and gives the play area the owner, location and the default drawable taken from its
     * first child. cardRotation is set twice, so bottomRotation is the value it is left with.
     */
    fun setupHand(handLayout: HandSpreadingLayout, cardPlayLayout: CardPlayLayout, handOwner: String, topRotation: Int, bottomRotation: Int)
    {
        handLayout.handOwner = handOwner
        handLayout.resetHandLocation()
        handLayout.showBacks = false

        cardPlayLayout.cardRotation = topRotation
        cardPlayLayout.cardOwner = handLayout.mHandOwner
        // Throws if the play area has no children or its first child is not an ImageView.
        val defaultView = cardPlayLayout.children.firstOrNull() as ImageView
        cardPlayLayout.defaultDrawable = defaultView.getDrawable()

        cardPlayLayout.handLocation = handLayout.handLocation
        cardPlayLayout.cardRotation = bottomRotation
        handLayout.setRestrictedPlayerView(controller)
        handLayout.setCardPlayLayout(cardPlayLayout)
    }

    /**
     * Drops the hand registry so stale views are not reused before inflateContent builds a new
     * one.
     */
    final override fun onStart()
    {
        handLayouts = null
    }

    final override fun inflateContent(slide: Slide, inflater: LayoutInflater, args: BTSlideFragmentArgs?)
    {
        super.inflateContent(slide, inflater, args)

        // Requires a current lesson; a null one throws here.
        val lesson = controller.currentLesson()!!
        val dealModel = controller.repository
        val playerSource = dealModel.playerSource
        var previousSlide : Slide? = null

        // the previous slide of the lesson determines the initial position
        if (slide.number > 1)
        {
            // Slide 1 has no predecessor, so the lower bound falls back to trick 1, card 0.
            var previousSlideId: Int = -1
            runBlocking {
                previousSlideId = playerSource.findSlideId(slide.number - 1, lesson.id)
            }
            runBlocking {
                previousSlide = playerSource.findSlide(previousSlideId)
            }
        }
        val lastSlide = previousSlide
        // Kept for refreshCardPlays, which derives every seat from this slide's hand.
        dealState = slide

        runBlocking {
            playerSource.loadPlayer()
        }

        this.boardNumber = slide.dealId
        minRow = if (lastSlide != null) lastSlide.trickNumber else 1
        minCol = if (lastSlide != null) lastSlide.cardNumber else 0

        // Requires navigation args; null args throw here.
        val currentCard = args!!.currentCard
        val currentTrick = args!!.currentTrick

        // Position (1, 0) is treated as "no position given", so the view starts at the lower bound
        // instead.
        if (currentTrick == 1 && currentCard == 0)
        {
            selectedRow = minRow
            selectedCol = minCol
        }
        else
        {
            selectedRow = currentTrick
            selectedCol = currentCard
        }

        maxRow = slide.trickNumber
        maxCol = slide.cardNumber

        val player = dealModel.playerSource.current()!!

        val playerRow = player.currentTrick.toInt()
        val playerCol = player.currentCard.toInt()

        // Flattens trick and card into one number for the range test. Example: lower bound trick 2
        // card 1 gives 5, upper bound trick 4 card 0 gives 12, and a saved player at trick 3 card
        // 2 gives 10. That lies inside the range, so the player's own position is selected.
        // Outside it, the chosen position is written back through setBidPosition.
        val playerValue = ((playerRow - 1) * 4) + playerCol
        val minValue = ((minRow - 1) * 4) + minCol
        val maxValue = ((maxRow - 1) * 4) + maxCol

        if (playerValue > maxValue || playerValue < minValue)
        {
            // keep the selected position
            controller.setBidPosition(selectedRow, selectedCol)
        }
        else
        {
            selectedRow = playerRow
            selectedCol = playerCol
        }

        val dealManager = dealModel.dealSource
        // Throws if no deal is registered for this board number.
        val deal = DealSettingsProvider.dealFor(boardNumber)!!

        dealManager.update(deal)


        val auctionManager = dealModel.auctionSource
        val boardNo = boardNumber
        val lessonNumber = lesson.number
        var loadedAuction: AuctionState? = null
        runBlocking {
            loadedAuction = AuctionManager.load(boardNo, lessonNumber)
        }
        // Throws if no auction was stored for this board and lesson.
        auctionManager.update(loadedAuction!!)

        val auctionState = dealModel.auctionSource.current() as AuctionState
        var declarerSeat: Seat? = null

        // sync the play state with the declarer of the auction
        val declarerText = auctionState.declarer
        // "-" marks an auction with no declarer, and then the play state's declarer is left
        // untouched.
        if (declarerText != "-") declarerSeat = Seat.fromCode(declarerText)


        if (declarerSeat != null) {
            val playManager = dealModel.playSource

            val playState = playManager.current() as PlayState
            playState.setDeclarer(declarerSeat.code)
            playManager.update(playState)

            playManager.refresh()

        }


        // Runs before the hand registry exists; it only touches the play source, not the hand
        // views.
        refreshTrickDisplay()

        // Hands are registered in the order north, south, west, east.
        handLayouts = HandLayoutRegistry()

        val northHandLayout = getNorthHand()
        if (northHandLayout != null) this.handLayouts!!.add(northHandLayout)
        val southHandLayout = getSouthHand()
        if (southHandLayout != null) this.handLayouts!!.add(southHandLayout)
        val westHandLayout = getWestHand()
        if (westHandLayout != null) this.handLayouts!!.add(westHandLayout)
        val eastHandLayout = getEastHand()
        if (eastHandLayout != null) this.handLayouts!!.add(eastHandLayout)

        // South is the slide's hand, north its partner, west its left and east its right;
        // refreshCardPlays uses the same mapping.
        northLabel.text = seatName(Seat.fromCode(slide.hand).partner())
        southLabel.text = seatName(Seat.fromCode(slide.hand))
        westLabel.text = seatName(Seat.fromCode(slide.hand).left())
        eastLabel.text = seatName(Seat.fromCode(slide.hand).right())

        // Must come before refreshLayouts, which picks each hand's cards by the owner that
        // setupHand assigns here.
        refreshCardPlays()
        refreshLayouts()



    }

    /**
     * Once play has gone past the first card of the first trick, hints are switched on and the
     * screen navigates to itself at the selected position.
     */
    final override fun onNavigationAttached(navController: NavController)
    {
        super.onNavigationAttached(navController)
        val tricks = controller.repository.playSource.tricks
        if (tricks.isNotEmpty() && (tricks.size != 1 || tricks[0].cardSecondInt != -1))
        {
            this.controller.setShowHints(true)

            CardIdHelper.navigateSafely(navController,
                ActionBTSlideFragmentSelf(
                    selectedRow,
                    selectedCol))
        }
    }

    /**
     * Moves one card forward unless already at the upper bound. The card index runs 0 to 4 before
     * wrapping: trick 2 card 4 becomes card 5, which exceeds 4, so the position becomes trick 3
     * card 0. The view is then redrawn in the same order as inflateContent uses.
     */
    final override fun onNavigationDetached(navController: NavController)
    {
        if (selectedRow != maxRow || selectedCol != maxCol)
        {
            if (++selectedCol > 4)
            {
                selectedCol = 0
                selectedRow++
            }

            controller.setBidPosition(selectedRow, selectedCol)
            refreshTrickDisplay()
            refreshCardPlays()
            refreshLayouts()
        }
    }

    /**
     * Scales the table and play areas, fills the contract text from the auction, and scales the
     * score texts and seat labels.
     */
    override fun bindLayout(layout: ConstraintLayout?)
    {
        if (layout != null)
        {
            // Casts the given layout's params to ConstraintLayout params, which throws if its
            // parent is another layout type.
            val layoutParams = layout.layoutParams as ConstraintLayout.LayoutParams
            BidRules.scaleLayoutParams(
                tableLayout,
                layoutParams,
                cardScale
            )
        }

        val playLayouts =
            arrayOf<ConstraintLayout>(
                playingTableLayout,
                centreLayout,
                topPlayLayout, rightPlayLayout,
                bottomPlayLayout, leftPlayLayout
            )
        BidRules.scaleLayouts(playLayouts, false)

        val tables = arrayOf(contractTableLayout, tricksTableLayout)
        BidRules.scaleTableLayouts(tables)

        val mainActivity = context as MainActivity
        // These activity strings must already be set; any that is null throws.
        val suitNames = mainActivity.suitNames!!
        val suitSymbols = mainActivity.suitSymbols!!

        val byString = mainActivity.byText!!

        val passedOutString = mainActivity.passedOutText!!

        val s: String = this.controller.repository.auctionSource.describeContract(
            byString, passedOutString, suitNames, suitSymbols)

        contractText.text = s

        val doubledString = mainActivity.doubledText!!
        val redoubledString = mainActivity.redoubledText!!


        val auctionState = this.controller.repository.auctionSource.current() as AuctionState
        val contractedString = auctionState.doublingText(doubledString, redoubledString)
        contractDoubledText.text = contractedString
        if (contractDoubledText.text == "") contractDoubledText.visibility = View.GONE


        BidRules.scaleTextViews(arrayOf<TextView>(contractText, contractDoubledText, nsNameText, ewNameText, nsScoreText, ewScoreText))

        BidRules.scaleSeatLabels(arrayOf<TextView>(northLabel, southLabel, eastLabel, westLabel))
    }

    /**
     * Gives each hand its full dealt cards, narrows them to the cards it still holds, then
     * refreshes the hands, trick counts and label colours. Each is refreshed at once if already
     * laid out, or through a listener after its next layout pass.
     */
    fun refreshLayouts()
    {
        val deal = controller.repository.dealSource.current()!!
        val playSource = controller.repository.playSource

        for (handLayout in handLayouts!!)
        {
            // Owner codes E, N and S are matched; any other owner is given west's cards.
            val hand = when (handLayout.handOwner)
            {
                "E" -> deal.eastCards.toMutableList() // East
                "N" -> deal.northCards.toMutableList() // North
                "S" -> deal.southCards.toMutableList() // South
                else -> deal.westCards.toMutableList() // West
            }

            // The same card list is passed for both arguments.
            handLayout.setCards(hand.toIntArray(), hand.toIntArray())

            val seat = Seat.fromCode(handLayout.mHandOwner)

            val remainingDisplay = playSource.handState(seat).remainingCards.toIntArray()

            playSource.applyRemainingCards(handLayout, remainingDisplay)
        }

        this.handLayouts!!.forEach { if (it.isLaidOut && !it.isLayoutRequested) {playSource.refreshHandLayout(it, false) } else it.addOnLayoutChangeListener(HandLayoutChangeListener(this, it)) }
        // The listener tags 0, 1 and 2 tell the shared listener class whether to bind NS tricks,
        // EW tricks or refresh the label colours.
        nsScoreText.let { if (it.isLaidOut && !it.isLayoutRequested) playSource.bindNsTricks(it, lifecycleOwner) else it.addOnLayoutChangeListener(TextLayoutChangeListener(this, 0)) }
        ewScoreText.let { if (it.isLaidOut && !it.isLayoutRequested) playSource.bindEwTricks(it, lifecycleOwner) else it.addOnLayoutChangeListener(TextLayoutChangeListener(this, 1)) }



        playingTableLayout.let { if (it.isLaidOut && !it.isLayoutRequested) {refreshHandColours() } else it.addOnLayoutChangeListener(TextLayoutChangeListener(this, 2)) }


        val tricks = playSource.tricks
        // Shown under the same condition that onNavigationAttached uses: play has gone past the
        // first card of the first trick.
        infoButton.visibility =
            if (tricks.isNotEmpty() && (tricks.size != 1 || tricks[0].cardSecondInt != -1)) View.VISIBLE
            else View.GONE

        // The next button disappears once the upper bound is reached, since there is nothing
        // further to step to.
        nextButton.visibility = if (selectedRow == maxRow
            && selectedCol == maxCol
        ) View.GONE else View.VISIBLE
    }

    /**
     * Loads, with blocking calls, the play state, player views and tricks stored for this board at
     * the selected trick and replaces the play source's copies. When tricks exist and the card
     * index is below 4, it then applies the selected trick up to that card to the current state.
     */
    fun refreshTrickDisplay()
    {
        val dealNumber = boardNumber

        val bidNumber = selectedRow

        val trickCard = selectedCol

        val dealModel = controller.repository

        val playSource = dealModel.playSource

        var playState: PlayState? = null
        runBlocking {
            playState = playSource.loadPlayState(dealNumber, bidNumber)
        }

        playSource.update(playState!!)

        var playerViews: List<TrickPlayerView> = ArrayList()
        runBlocking {
            playerViews = playSource.loadPlayerViews(dealNumber, bidNumber)
        }
        playSource.playerViews = playerViews.toTypedArray()

        var trickList: List<Trick> = ArrayList()
        runBlocking {
            trickList = playSource.loadTricks(dealNumber, bidNumber)
        }
        playSource.tricks = trickList.toMutableList()

        val contractCode = Contract.getContractCodeByCaption((dealModel.auctionSource.current() as AuctionState).contractCode)

        val playManager = dealModel.playSource
        // Card index 4 skips the partial-trick step and leaves the loaded state as it is.
        if (playManager.tricks.isNotEmpty()
            && trickCard < 4
        )
        {
            val currentState = playManager.current() as PlayState
            // Reads the trick list at selectedRow - 1, which throws if fewer tricks were loaded.
            playManager.applyTrick(currentState,
                playManager.tricks.get(bidNumber - 1),
                trickCard, contractCode)

            playManager.update(currentState)
        }

    }

    /**
     * Only S, W and EAST are matched explicitly; any other seat gets the north string.
     */
    fun seatName(seat: Seat): String
    {
        return when (seat)
        {
            Seat.S  -> context.getString(R.string.p_s)
            Seat.W -> context.getString(R.string.p_w)
            Seat.EAST -> context.getString(R.string.p_e)
            else -> context.getString(R.string.p_n)
        }
    }

    /**
     * Animates one played card from its owner's hand into that hand's linked play area; -1 means
     * no card and does nothing. A missing hand view or card view throws.
     */
    fun placeCard(cardInt: Int, currentSeat: Seat)
    {
        val scenarioCard : Card? = if (cardInt != -1) Card.fromId(cardInt) else null
        if (scenarioCard != null)
        {
            val handLayout = handLayouts!!.findLayout(currentSeat)

            if (handLayout == null) throw Exception("handLayout == null: Should not get here.")
            val cardImageView = handLayout.findCardViewFor(scenarioCard)

            if (cardImageView == null) throw Exception("cardImageView == null: Should not get here.")
            HandAnimations.playCard(handLayout.linkedCardPlayLayout, cardImageView)
        }
    }

    /**
     * North and south get rotation 0 for both values; west and east take their rotations from the
     * overridable getters.
     */
    fun refreshCardPlays()
    {

        val northSeat = Seat.fromCode(dealState!!.hand).partner().code
        val southSeat = Seat.fromCode(dealState!!.hand).code
        val westSeat = Seat.fromCode(dealState!!.hand).left().code
        val eastSeat = Seat.fromCode(dealState!!.hand).right().code

        setupHand(getNorthHand(), topPlayLayout, northSeat, 0, 0)

        setupHand(getSouthHand(), bottomPlayLayout, southSeat, 0, 0)
        setupHand(getWestHand(), leftPlayLayout, westSeat, getLeftRotation(), getLeftOffset())

        setupHand(getEastHand(), rightPlayLayout, eastSeat, getRightRotation(), getRightOffset())
    }

}
