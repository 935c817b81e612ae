package app.navigation2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.auction.AuctionState
import app.auction.GameState
import app.auction.PlayState
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.bridge.sync.AuctionManager
import app.bridge.sync.RubberViewModel
import app.bridge.sync.TrickPlayPresenter
import app.bridge.tricks.HandLayoutList
import app.bridge.tricks.PlayClickListener
import app.bridge.tricks.HandLayoutList as HandLayouts
import app.delay.CardSelectionResult
import app.views.TextViewList
import com.quamelio.bridgetutor.CardImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The play screen's button listener (ActionButtonListener) and its countdown (CountdownCoroutine)
 * name PlayBaseFragment's members and the play model by words of their own; these map them.
 */

/** The claim dialog's answers: Yes (0) plays the claimed tricks out, No (1) takes the claim off the button. */
typealias ClaimDialogListener = DialogClickListener

/** The secondary button's label: claim, select, show all or as seen. */
fun TextViewList.claimButton() = secondaryActionText()

/** The primary button's label: score, next trick, hint, play card or auto play. */
fun TextViewList.playButton() = primaryActionText()

/** Show All and As Seen switch between the play screen and the replay of the play (onPlayStart). */
fun PlayBaseFragment.showAllHands() = onPlayStart()

fun PlayBaseFragment.showAsSeen() = onPlayStart()

/** The user holds North-South. */
fun Seat.isUser(): Boolean = isNorthSouth()

/** "South claims the remaining tricks", in the declarer's name for dummy. */
fun PlayBaseFragment.claimMessage(seat: Seat): String = getDeclaredClaimText(seat)

/** The score screen the Score label opens (the destination of the fragment's score action). */
fun PlayBaseFragment.getPlayerCount(): Int = getDestinationId()

/**
 * The last trick plays itself out (SessionEndCoroutine), then the buttons show where the play stands. A card the
 * user selected first (an import at trick 13 shows the trick's first hand) goes back, as before auto play all.
 */
fun PlayBaseFragment.launchAutoPlay() {
    playViewModel.viewModelScope.launch(Dispatchers.Main) {
        returnSelectedCard()
        endSession()
        updateButtons()
    }
}

/** The computer seats play on up to the user's turn. */
fun PlayBaseFragment.playRemainingTricks() = continuePlay()

fun PlayBaseFragment.refreshButtons() = updateButtons()

fun PlayBaseFragment.applyCardResult() = showTrick()

fun PlayBaseFragment.setActiveHand(player: Seat = playViewModel.nextToPlay(1), enabled: Boolean = true) =
    activateHand(player, enabled)

fun PlayBaseFragment.tryPlayCard(): Boolean = playChosenCard()

/** The fragment's view lifecycle, which text bindings follow. */
fun PlayBaseFragment.s(): LifecycleOwner = viewLifecycleOwner

/** A card chosen for the user is tapped in its hand, as the user taps it. */
fun PlayBaseFragment.onCardSelected(card: Card, cardView: CardImageView) = PlayClickListener(this).onClick(cardView)

/** Where the fragment returns to. */
fun PlayBaseFragment.navDirections() = getHomeDestination()

/** The table's completed trick leaves the table: nothing stays selected. */
fun HandLayoutList.clearTrick() = clearSelection()

/** The game state (its deal, auction, play and score buttons) is stored. */
fun RubberViewModel.update(state: GameState) = dispatchValue(state)

/** Table 1's views of the four hands, in seat order. */
val TrickPlayPresenter.playerArray get() = playerViewArray

val PlayState.cardsInTrick: Int get() = cardNumber

fun TrickPlayPresenter.savePlayState(state: PlayState) = saveState(state)

/** The engine's suggestion is recorded in the play state (its reason) before its card is selected. */
fun TrickPlayPresenter.playCardLocal(selection: CardSelectionResult) {
    val state = getPlayState()!!
    state.hintReason = selection.selectionReason.ordinal
    saveState(state)
}

fun AuctionManager.getAuctionState(): AuctionState? = getValue() as AuctionState?

/** The tricks of a contract the engine is told: its level (as the view model's best play passes it). */
val AnnouncementTypes.tricks: Int get() = level

// The countdown's names.

typealias GameType = app.bridge.bidding.GameType

/** The remaining delay of the play state a presenter holds (untyped there). */
var Any.finalDelay: Long
    get() = (this as PlayState).finalDelay
    set(value) { (this as PlayState).finalDelay = value }

/** The presenter's held play state is replaced (and published). */
fun TrickPlayPresenter.setValue(state: Any) = dispatchValue(state)

/** The hands of a table are laid out again; table 2 (the other room) has none on screen. */
fun updateCardOffset(fragment: PlayBaseFragment, table: Int) {
    if (table == 1) fragment.handLayoutGroup?.forEach { it.requestLayout() }
}

/** The seat the countdown's highlight starts from: the table's next to play. */
fun app.bidding.viewmodel.TutorPlayViewModel.seatFor(table: Int): Seat = nextToPlay(table)

fun PlayBaseFragment.highlightScoreViews() = resetLabelColors()

fun PlayBaseFragment.colorPlayerLabel(seat: Seat) = highlightPlayer(seat)

/** The held play state is stored (the remaining delay). */
fun TrickPlayPresenter.trackState() = isLoaded()

/** Nothing of the hands stays selected once the countdown ends. */
fun HandLayouts.cancel() = clearSelection()

suspend fun CoroutineScope.pauseOneTenthSecond() = PauseTask().invoke(this)

suspend fun CoroutineScope.pauseOneTenthSecondB() = DelayedActionTask().invoke(this)

suspend fun CoroutineScope.pauseOneTenthSecondC() = WaitTask().invoke(this)

/**
 * No to a claim the playing seat offered: the seats play on to the user's turn with no claim offered
 * (none is while isUpdating is set), and the No handler takes the claim off the secondary button.
 */
fun PlayBaseFragment.playOnAfterClaimDeclined() {
    isUpdating = true
    try {
        autoPlayUntilUser()
    } finally {
        isUpdating = false
    }
    (parentFragmentManager.findFragmentByTag("AcceptRejectClaim") as androidx.fragment.app.DialogFragment?)?.dialog?.let {
        DialogClickListener(this, 1).onClick(it, android.content.DialogInterface.BUTTON_NEGATIVE)
    }
}

/**
 * A card the seat to play has selected but not played (in play, on the table) goes back to its hand,
 * in the player views and on screen, so that another card can be selected or the engine play.
 */
fun PlayBaseFragment.returnCardInPlay() {
    val table = playViewModel.gameController.primaryQueue
    val state = table.getPlayState() ?: return
    val seat = Seat.fromCode(state.nextPlayer)
    val inPlay = table.playerViewArray[seat.ordinal]?.firstOrNull()?.cardInPlay ?: -1
    if (inPlay == -1) return
    app.bridge.ui.DealSettingsProvider.returnCardToHand(seat, table.playerViewArray, state)
    handLayoutGroup?.findLayout(seat)?.let { layout ->
        layout.findCardView(Card.fromIndex(inPlay))?.visibility = android.view.View.VISIBLE
        app.bridge.tricks.CardAnimations.clearPlayed(layout)
    }
}

/** Before the engine plays for every seat, the user's selection is dropped and its card goes back. */
fun PlayBaseFragment.returnSelectedCard() {
    returnCardInPlay()
    val table = playViewModel.gameController.primaryQueue
    val state = table.getPlayState() ?: return
    if (state.cardSelected == "-") return
    state.cardSelected = "-"
    table.saveState(state)
    handLayoutGroup?.clearSelection()
}
