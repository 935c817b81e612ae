/*
 * Routes taps on the play screen's action buttons to the owning PlayBaseFragment and its play view
 * model. invoke dispatches on which, and handleClick then branches on the current text of the
 * claim or play button. Each branch reads and writes the shared play state through
 * owner.getPlayViewModel() and picks cards through PlayEngine. It ends by selecting a card view,
 * refreshing buttons, starting automatic play or navigating. Labels are matched against localized
 * strings from the hosting MainActivity, so both button branches stop before matching when the
 * fragment has no context.
 */
package app.navigation2

import androidx.preference.PreferenceManager
import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.ButtonState
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.bridge.bidding.Suit2
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.cards
import com.quamelio.bridgetutor.fragment.getPlayViewModel
import jalberix.PlayEngine
import ui.isViewReady

/**
 * Callbacks of the play screen, selected by [which]:
 * 1 handles the claim button, 2 the play button, 3 follows the fragment's navigation
 * directions, and any other value yields the default shared preferences.
 */
class ActionButtonListener(val owner: PlayBaseFragment, val which: Int) : () -> Any {

    fun handleClick() {
        when (which) {
            1 -> {
                // Without a context the label lookups below would fail, because they cast the
                // context to MainActivity.
                if (owner.context == null) return

                // The first label that equals the button's current text wins. Any other text falls
                // through to the else branch, which plays a card for the player at position 1.
                when (owner.textViewList.claimButton().text) {

                    (owner.context as MainActivity).resources.getString(R.string.show_all) ->
                        owner.showAllHands()

                    (owner.context as MainActivity).resources.getString(R.string.as_seen) ->
                        owner.showAsSeen()

                    (owner.context as MainActivity).resources.getString(R.string.claim) -> {
                        val seat = owner.getPlayViewModel().getPlayerAt(1)
                        // A user at position 1 is asked whether they are claiming; any other seat
                        // gets the owner's claim message. The `!!` throws if claimMessage returns
                        // null.
                        val message = (if (seat.isUser()) owner.getString(R.string.are_you_claiming)
                        else owner.claimMessage(seat))!!
                        val builder = c8.b_2(owner.requireContext())
                        builder.m(message)
                        builder.l()
                        // The Yes and No answers get separate ClaimDialogListener instances, told
                        // apart only by the 0 and 1 arguments.
                        builder.o(owner.getString(R.string.Yes), ClaimDialogListener(owner, 0))
                        builder.n(owner.getString(R.string.No), ClaimDialogListener(owner, 1))
                        builder.f().show()
                    }

                    else -> {
                        // Once the deal is over, the tap starts automatic play instead of choosing
                        // a card.
                        if (TutorPlayViewModel.isDealFinished(owner.getPlayViewModel())) {
                            owner.launchAutoPlay()
                        }
                        else {
                            // Find the appropriate hand to play.
                            val handLayout = owner.getPlayViewModel()
                                .findHandLayoutForOwner(owner.handLayoutGroup!!, 1)
                                ?: throw Exception("Should not get here.")
                            val controller = owner.getPlayViewModel().playViewDataPack
                            val playPresenter = controller.primaryQueue
                            val playState = playPresenter.getPlayState()!!
                            // A card selected before goes back to the hand, which the pick below must follow suit from.
                            owner.returnCardInPlay()
                            // The hand is the first entry stored for the next player's seat,
                            // indexed by that seat's ordinal.
                            val hand = playPresenter.playerArray[Seat.fromCode(playState.nextPlayer).ordinal]!![0]

                            // Leading a trick takes the engine's card; otherwise pick until a legal one comes up.
                            var card: Card
                            if (playPresenter.getPlayState()!!.cardsInTrick == 0) {
                                card = PlayEngine.pickCard(hand, playPresenter)
                            }
                            else {
                                // This only gives card a starting value: the while loop runs at
                                // least once because legal starts false. The value is therefore
                                // always replaced by a pick that isLegalPlay accepted.
                                card = Card.fromIndex(ka.q_2.G1(hand.cards)[0])
                                var legal = false
                                while (!legal) {
                                    card = PlayEngine.pickCard(hand, playPresenter)
                                    legal = PlayEngine.isLegalPlay(playPresenter, card)
                                }
                            }

                            // Both this lookup and the one above throw when the layout holds no
                            // view for the owner or card.
                            val cardView = handLayout.findCardViewFor(card)
                                ?: throw Exception("Should not get here.")

                            if (isViewReady(cardView, owner)) {
                                owner.onCardSelected(card, cardView)
                            }
                            // Buttons are refreshed even when the card view is not ready and
                            // nothing was selected.
                            owner.refreshButtons()
                        }
                    }
                }
            }

            2 -> {
                // This value is later passed to navigate as a destination or action resource id
                // when the score button is tapped.
                val playerCount = owner.getPlayerCount()

                // Force some combinations of button settings.
                val state = owner.getPlayViewModel().playViewDataPack.state.value
                // A missing state counts as "GREY". That differs from BLUE, so the forcing step
                // below runs: setBidText("BLUE") is still called, while the apply block returns
                // early because value is null.
                val auctionButtonState = state?.auctionButtonState ?: "GREY"

                if (auctionButtonState != ButtonState.BLUE.toString()) {

                    owner.getPlayViewModel().setBidText("BLUE")

                    // The current state object is changed in place and then passed back through
                    // update. return@apply skips this when there is no state yet.
                    owner.getPlayViewModel().playViewDataPack.state.apply {
                        val gameState = value ?: return@apply
                        gameState.auctionButtonEnabled = true
                        update(gameState)
                        isLoaded()
                    }

                    owner.getPlayViewModel().setOpeningBid("BLUE")
                }

                val gameState = owner.getPlayViewModel().playViewDataPack.state.value
                val playButtonState = gameState?.playButtonState ?: "GREY"

                // Same forcing for the play button: any state other than RED sets the declarer
                // note to "RED" and enables the button.
                if (playButtonState != ButtonState.RED.toString()) {
                    owner.getPlayViewModel().setDeclarerNote("RED")
                    owner.getPlayViewModel().playViewDataPack.state.apply {
                        val gameState = value ?: return@apply
                        gameState.playButtonEnabled = true
                        update(gameState)
                        isLoaded()
                    }
                }

                // This check comes after the forcing above, so those state changes happen even
                // without a context.
                if (owner.context == null) return

                when (owner.textViewList.playButton().text) {

                    (owner.context as MainActivity).resources.getString(R.string.score_button) -> {
                        owner.getPlayViewModel().setBidText(ButtonState.INACTIVE.toString())

                        owner.getPlayViewModel().playViewDataPack.state.apply {
                            // value!! requires a state to exist here and throws otherwise.
                            val gameState = value!!
                            gameState.auctionButtonEnabled = false
                            update(gameState)
                            isLoaded()
                        }

                        owner.getPlayViewModel().setDeclarerNote("GREY")
                        owner.getPlayViewModel().playViewDataPack.state.apply {
                            val gameState = value!!
                            gameState.playButtonEnabled = false
                            update(gameState)
                            isLoaded()
                        }

                        // Both buttons are disabled before leaving, so the screen does not keep
                        // live buttons behind the navigation.
                        owner.navHostFragment?.navController?.navigate(playerCount, null)
                    }

                    (owner.context as MainActivity).resources.getString(R.string.next_trick) -> {
                        // Order matters: views are refreshed and the finished trick cleared before
                        // the card result is applied, the active hand set and the buttons
                        // refreshed. Only then is the deal checked for completion.
                        owner.getPlayViewModel().refreshViews()
                        owner.handLayoutGroup!!.clearTrick()

                        owner.applyCardResult()
                        owner.setActiveHand()
                        owner.refreshButtons()

                        if (TutorPlayViewModel.isDealFinished(owner.getPlayViewModel())) {
                            owner.launchAutoPlay()
                        }
                        else if (!owner.autoPlayEnabled && !owner.playAll) {
                            owner.playRemainingTricks()
                        }
                    }

                    (owner.context as MainActivity).resources.getString(R.string.hint) ->
                    {
                        if (!TutorPlayViewModel.isDealFinished(owner.getPlayViewModel())) {
                            // Find the appropriate hand to play.
                            val handLayout = owner.getPlayViewModel()
                                .findHandLayoutForOwner(owner.handLayoutGroup!!, 1)
                                ?: throw Exception("Should not get here.")
                            val viewModel = owner.getPlayViewModel()
                            val controller = viewModel.playViewDataPack
                            val playPresenter = controller.primaryQueue
                            val playState = playPresenter.getPlayState()!!

                            val announcement = AnnouncementTypes.getContractCodeByCaption(
                                controller.primaryDao.getAuctionState()!!.contractCode)
                            val contractSuit = Suit2.fromCode(announcement.suitCode)
                            // The most recent trick without a card led decides who is on lead.
                            var lastTrick = playPresenter.trickList.asReversed()
                                .firstOrNull { it.cardLed == "-" }
                            // For example, if the state says seat X is next but that trick was led
                            // by Y, the state is rewritten to Y and saved before position is read.
                            // The hint is then computed for Y.
                            lastTrick?.run {
                                if (ledBy != playState.nextPlayer) {
                                    playState.setNextPlayer(ledBy)
                                    playPresenter.savePlayState(playState)
                                    playPresenter.isLoaded()
                                }
                            }
                            val position: Seat = Seat.fromCode(playState.nextPlayer)
                            // The contract's trick count from the auction feeds the engine's
                            // search.
                            val tricksThisDeal: Int = announcement.tricks

                            val suggestedPlay = PlayEngine.computeBestPlay(
                                contractSuit,
                                tricksThisDeal,
                                position,
                                controller.reports.value!!,
                                playPresenter,
                                controller.primaryDao,
                                viewModel,
                                false,
                                false,
                                1
                            )
                            // The suggested play is recorded in the presenter before its card is
                            // shown. card!! then requires the engine to have filled in a card.
                            playPresenter.playCardLocal(suggestedPlay)

                            val hint = suggestedPlay.card!!

                            val cardView = handLayout.findCardViewFor(hint)
                                ?: throw Exception("Should not get here.")

                            if (isViewReady(cardView, owner)) {
                                owner.onCardSelected(hint, cardView)
                            }
                        }
                        else {
                            owner.launchAutoPlay()
                        }

                        // Runs after both the hint and the auto-play branch.
                        owner.refreshButtons()
                    }

                    (owner.context as MainActivity).resources.getString(R.string.play_card) -> {
                        if (TutorPlayViewModel.isDealFinished(owner.getPlayViewModel())) {
                            owner.launchAutoPlay()
                        }
                        else {
                            // The hand at position 1 is made active without the flag before
                            // tryPlayCard. If tryPlayCard reports failure, nothing else happens.
                            owner.setActiveHand(owner.getPlayViewModel().getPlayerAt(1), false)
                            if (owner.tryPlayCard()) {
                                owner.getPlayViewModel().bindTextViews(
                                    owner.textViewList,
                                    owner.s()
                                )

                                owner.applyCardResult()

                                // In play-all mode the hand is re-activated with the flag set, but
                                // only while no bid is pending at position 1.
                                if (owner.playAll &&
                                    !owner.getPlayViewModel().hasBidPending(1)) {
                                    owner.setActiveHand(owner.getPlayViewModel().getPlayerAt(1), true)
                                }

                                if (!owner.autoPlayEnabled && !owner.playAll) {
                                    owner.playRemainingTricks()
                                }
                            }
                        }
                    }

                    else -> {
                        // An unrecognized play-button label either starts automatic play for a
                        // finished deal or plays the remaining tricks.
                        if (TutorPlayViewModel.isDealFinished(owner.getPlayViewModel())) {
                            owner.launchAutoPlay()
                        }
                        else owner.playRemainingTricks()
                    }
                }
            }

            else -> {
                val directions = owner.navDirections()
                // When the fragment offers no directions, the tap does nothing.
                if (directions != null) {
                    owner.navHostFragment?.navController?.navigate(directions)
                }
            }
        }
    }

    /**
     * Values 1 to 3 return Unit after handling the tap. Any other value returns the default
     * preferences, and the cast throws if the context is null or not a MainActivity.
     */
    override fun invoke(): Any {
        return when (which) {
            1, 2, 3 -> {
                handleClick()
                Unit
            }
            else -> {
                val activity = owner.context as MainActivity
                PreferenceManager.getDefaultSharedPreferences(activity)
            }
        }
    }
}
