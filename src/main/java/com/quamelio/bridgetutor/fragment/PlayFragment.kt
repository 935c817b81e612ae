package com.quamelio.bridgetutor.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.bridge.bidding.GameType
import app.bridge.bidding.ScoringType
import app.bridge.bidding.Seat
import binding.PlayFragmentBinding
import app.navigation2.ActionPlayFragmentToHelpFragment
import app.navigation2.PlayBaseFragment
import app.navigation2.PlayFragmentArgs
import app.navigation2.PlayFragmentCallback
import ui.setDebouncedClickListener
import util.navigateSafely
import viewmodel.updateHandLayout
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.deal.HandLayoutBottom
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.quamelio.bridgetutor.play.CardPlayLayout
import com.quamelio.bridgetutor.play.PlayingTableCentre
import com.quamelio.bridgetutor.play.PlayingTableLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.bridge.bidding.Card
import app.bridge.sync.removeCards
import com.quamelio.bridgetutor.CardImageView
import app.bridge.sync.resetCardViews
import app.bridge.tricks.CardAnimations
import app.navigation2.attachHand
import app.navigation2.dataPack
import app.navigation2.eastCards
import app.navigation2.northCards
import app.navigation2.playState
import app.navigation2.showHand
import app.navigation2.southCards
import app.navigation2.westCards

// ========================================================================
// PlayFragment — thin adapter over PlayBaseFragment
// ========================================================================
class PlayFragment : PlayBaseFragment()
{
    //region # Definitions
    private val navArgs by navArgs<PlayFragmentArgs>()

    //endregion

    //region # Play lifecycle

    /** Returns the score screen action for the current game type. */
    fun getPlayerCount(): Int {
        // Only GT_RUBBER goes to the rubber score screen; every other game type uses the
        // match score screen.
        return when (getPlayViewModel().getGameType()) {
            GameType.GT_RUBBER -> R.id.action_playFragment_to_rubberScoreFragment
            else -> R.id.action_playFragment_to_matchScoreFragment
        }
    }

    //endregion

    //region # View accessors
    override fun getPlayingTable(): PlayingTableLayout {
        return getBinding().playTable.biddingTableLayout as PlayingTableLayout
    }

    override fun getClaimFab(): FloatingActionButton {
        return getBinding().saveLoadButton
    }

    override fun getSouthCardLayout(): CardPlayLayout = getBinding().playTable.bottomCardPlayLayout

    override fun getRootLayout(binding: Any): ConstraintLayout {
        return getBinding().root
    }

    override fun getNorthLabel(): TextView {
        return getBinding().playTable.textViewNorth
    }

    override fun getNorthCardLayout(): CardPlayLayout = getBinding().playTable.topCardPlayLayout

    override fun getEastLabel(): TextView {
        return getBinding().playTable.textViewSouth
    }

    override fun getWestLabel(): TextView {
        return getBinding().playTable.textViewWest
    }

    override fun getSecondaryFab(): FloatingActionButton {
        return getBinding().restartButton
    }

    override fun getSouthLabel(): TextView {
        return getBinding().playTable.textViewEast
    }

    override fun getWestCardLayout(): CardPlayLayout = getBinding().playTable.leftCardPlayLayout

    override fun getPrimaryFab(): FloatingActionButton {
        return getBinding().infoButton
    }

    override fun getSouthHand(): HandLayoutBottom {
        return getBinding().layoutBottomHand2
    }

    override fun getEastHand(): HandSpreadingLayout  {
        return getBinding().layoutRightHand
    }

    override fun getEastCardLayout(): CardPlayLayout = getBinding().playTable.rightCardPlayLayout

    override fun getWestHand(): HandSpreadingLayout {
        return getBinding().layoutLeftHand
    }

    override fun getCentreTable(): PlayingTableCentre {
        return getBinding().playTable.layoutTableCentre
    }

    override fun getNorthHand(): HandSpreadingLayout {
        return getBinding().layoutTopHand
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The replay draws the step it stands on: its last trick when it opens.
        if (getPlayViewModel().playState(1).isDealComplete()) showTricks(shownTricks())

        // Callback code 0 is used as a preferences source; the cast throws if it returns anything
        // else. A missing key reads as true.
        val prefs = PlayFragmentCallback(this, 0).invoke() as SharedPreferences
        perceivedEnabled = prefs.getBoolean(getString(R.string.enable_perceived), true) // default should be true

        if (perceivedEnabled) {
            // Card clicks are bound only when the preference is on; the !! throws if the view
            // model reports no active seat.
            val activeSeat = getPlayViewModel().getActiveSeat(1)!!
            getPlayingTable().bindCardClicks(this, activeSeat)
        }
    }

    override fun getEastName(
        currentPlayer: Seat?,
        isYouOnlyName: Boolean
    ): String {
        if(isYouOnlyName) {
            return currentPlayer.pickForRole("W", "E")
        } else {
            return currentPlayer.pickForRole(getString(R.string.p_w), getString(R.string.p_e))
        }
    }

    override fun getWestName(
        currentPlayer: Seat?,
        isYouOnlyName: Boolean
    ): String {
        if(isYouOnlyName) {
            return currentPlayer.pickForRole("E", "W")
        } else {
            return currentPlayer.pickForRole(getString(R.string.p_e), getString(R.string.p_w))
        }
    }

    override fun getNorthName(currentPlayer: Seat?): String {
        return currentPlayer.pickForRole(getString(R.string.p_s), getString(R.string.p_n))
    }

    override fun onPlayStart() {
        // If the host fragment or its navController is null, navigation is skipped without error.
        getHomeDestination().let {getHostFragment()?.navController?.navigate(it)}
    }

    override fun activateHand(player: Seat, update: Boolean) {
        super.activateHand(player, update)
        if (perceivedEnabled) {
            // Rebound on every player change so card clicks follow the seat that is now active.
            val activeSeat = getPlayViewModel().getActiveSeat(1)!!
            getPlayingTable().bindCardClicks(this, activeSeat)
        }
    }

    fun hasNoActiveSeat(): Boolean {
        // Seat index 1 matches the index used by every other getActiveSeat call in this class.
        return getPlayViewModel().getActiveSeat(1) == null
    }

    fun navigateToAuctionIfNeeded() {
        // && binds tighter than ||, so this reads "no active seat, or (deal finished and hand 1
        // empty)"; either case returns to the auction.
        if (hasNoActiveSeat() ||
            getPlayViewModel().isDealFinished() && getPlayViewModel().getPlayerHand(1).cards.isEmpty()
        ) {
            // Unlike onPlayStart, a missing host fragment throws here instead of being skipped.
            getHostFragment()!!.navController.navigateSafely(
                ActionOnlyNavDirections(R.id.action_playFragment_to_auctionFragment)
            )
        }
    }

    fun refreshHandLayouts() {
        // Throws if handLayouts is null or holds a null entry.
        for (layout in handLayouts!!) {
            getPlayViewModel().updateHandLayout(layout!!)
        }
    }
    //endregion
    fun getAutoPlayAllButton(): FloatingActionButton {
        return getBinding().autoPlayAllButton
    }

    override fun getSouthName(currentPlayer: Seat?): String {
        return currentPlayer.pickForRole(getString(R.string.p_n), getString(R.string.p_s))
    }

    override fun getHomeDestination(): NavDirections {
        // A null sourceFragment, or any string other than these three exact, case-sensitive names,
        // falls back to the auction screen.
        val destination = navArgs.sourceFragment?.let { source ->
            when(source) {
                "PlayByNorthSouth" -> ActionOnlyNavDirections(R.id.action_playFragment_to_playByNorthSouthFragment)
                "PlayByWest" -> ActionOnlyNavDirections(R.id.action_playFragment_to_playByWestFragment)
                "PlayByEast" -> ActionOnlyNavDirections(R.id.action_playFragment_to_playByEastFragment)
                else ->  ActionOnlyNavDirections(R.id.action_playFragment_to_auctionFragment)
            }
        } ?: ActionOnlyNavDirections(R.id.action_playFragment_to_auctionFragment)
        return destination
    }


    override fun getHelpDestination(): NavDirections {
        // The topic is HT_RUBBER_SCORING's ordinal; the subtopics are help topic numbers.
        return ActionPlayFragmentToHelpFragment(
            ScoringType.HT_RUBBER_SCORING.ordinal,
            4,
            getString(R.string.play),
            "Play",
            null,
            false,
            // Help topics shown for this screen
            intArrayOf(23, 13, 17)
        )
    }

    fun getMainMenuDestination(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_playFragment_to_boMainFragment)
    }

    override fun setupNavigation() {
        // Only requires the binding to be present
        getBinding()
    }

    override fun bindButtonListeners() {
        // Base listeners first
        super.bindButtonListeners()

        // Info button
        setDebouncedClickListener(
            getPrimaryFab(),
            PlayFragmentCallback(this, 1)
        )

        // Save/load button
        setDebouncedClickListener(
            getClaimFab(),
            PlayFragmentCallback(this, 2)
        )

        // Auto-play all
        setDebouncedClickListener(
            getAutoPlayAllButton(),
            PlayFragmentCallback(this, 3)
        )

        // Secondary FAB (restart)
        setDebouncedClickListener(
            getSecondaryFab(),
            PlayFragmentCallback(this, 4)
        )

        // Player name labels
        setDebouncedClickListener(getNorthLabel(), PlayFragmentCallback(this, 5))
        // Codes 1 to 8 each map to exactly one view; code 0 is kept for the preferences lookup in
        // onViewCreated.
        setDebouncedClickListener(getEastLabel(), PlayFragmentCallback(this, 6))
        setDebouncedClickListener(getSouthLabel(), PlayFragmentCallback(this, 7))
        setDebouncedClickListener(getWestLabel(), PlayFragmentCallback(this, 8))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // The base's hooks, under this screen's names.
    override fun getDestinationId(): Int = getPlayerCount()

    override fun isRestoring(): Boolean = hasNoActiveSeat()

    override fun bindViews() = navigateToAuctionIfNeeded()

    override fun getScoreButton(): FloatingActionButton = getAutoPlayAllButton()

    override fun getBoDestination(): NavDirections = getMainMenuDestination()

    override fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): Any = inflateBinding(inflater, container)

    // Read from the enable_perceived preference
    var perceivedEnabled = false

    override fun setControlsEnabled(enabled: Boolean) {
        super.setControlsEnabled(enabled)
        // Throws if called before inflateBinding has set landscapeBinding; a layout without
        // actionButton is skipped by the safe call.
        this.landscapeBinding!!.actionButton?.isEnabled = enabled
    }
    override fun onRestoreSettings() {
        // May be null here, unlike in onViewCreated, since no !! is applied; the name getters take
        // a nullable seat.
        val activeSeat = getPlayViewModel().getActiveSeat(1)
        val statusText = landscapeBinding!!.statusText
        statusText.text = activeSeat.pickForRole(
            getString(R.string.you_are_north),
            getString(R.string.you_are_south)
        )

        // i18n support via string resources
        getNorthLabel().text = getNorthName(activeSeat)
        getEastLabel().text = getSouthName(activeSeat)
        getSouthLabel().text = getEastName(activeSeat, false)
        getWestLabel().text = getWestName(activeSeat, false)
    }

    //endregion
    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): Any {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        val binding = PlayFragmentBinding.inflate(inflater, container, false)
        // Stored at inflation time because setControlsEnabled and onRestoreSettings dereference
        // landscapeBinding with !!.
        landscapeBinding = binding.layoutHeader
        portraitBinding = binding.layoutFooter
        return binding
    }

    /**
     * Throws before inflation, or if rootView holds a different binding type.
     */
    fun getBinding(): PlayFragmentBinding = rootView!! as PlayFragmentBinding

    //region # Replay of the played tricks
    /** The number of tricks on show; -1 while the play is shown as it stands. */
    var replayTricks = -1

    /** One trick back. */
    fun previousStep() = showTricks(shownTricks() - 1)

    /** One trick on. */
    fun nextStep() = showTricks(shownTricks() + 1)

    fun shownTricks(): Int =
        if (replayTricks < 0) getPlayViewModel().playState(1).tricks.size else replayTricks

    /**
     * Shows the hands after [count] tricks (kept within 0 and the tricks played), the last of them
     * on the table: each hand shows again every card it held, then the cards of the tricks before
     * the last one leave it.
     */
    fun showTricks(count: Int) {
        val tricks = getPlayViewModel().playState(1).tricks
        replayTricks = count.coerceIn(0, tricks.size)
        val shown = tricks.take(replayTricks)
        val played = shown.dropLast(1)
            .flatMap { listOf(it.cardLedInt, it.cardSecondInt, it.cardThirdInt, it.cardFourthInt) }
            .filter { it != -1 }.toIntArray()
        // The cards the last step put on the table go back to their hands.
        for (view in replayPlaced) {
            view.visibility = View.VISIBLE
        }
        replayPlaced.clear()
        val deal = getPlayViewModel().dataPack.deal.current()!!
        for (layout in handLayouts!!) {
            val held = when (layout.getHandOwner()) {
                "S" -> deal.southCards
                "N" -> deal.northCards
                "E" -> deal.eastCards
                else -> deal.westCards
            }
            layout.resetCardViews()
            // The cards the screen opened with on the table are back in the hands too.
            held.forEach { layout.findCardView(Card.fromIndex(it))?.visibility = View.VISIBLE }
            layout.removeCards(played, held.toIntArray())
            CardAnimations.clearPlayed(layout)
        }
        val last = shown.lastOrNull() ?: return
        // The cards go down in play order from the leader, as showTrick places them.
        var seat = Seat.fromCode(last.ledBy)
        for (card in listOf(last.cardLedInt, last.cardSecondInt, last.cardThirdInt, last.cardFourthInt)) {
            if (card != -1) {
                handLayouts!!.findLayout(seat)?.findCardView(Card.fromIndex(card))?.let { replayPlaced.add(it) }
            }
            placeTrickCard(seat, card, null, seat, null)
            seat = seat.leftHandOpponent()
        }
    }

    /** The card views the replay has put on the table. */
    val replayPlaced = ArrayList<CardImageView>()

    /** The hands are drawn again from the play as it stands, or as the replay's step left them. */
    fun refreshHands() {
        for (layout in handLayouts!!) {
            getPlayViewModel().attachHand(layout)
            getPlayViewModel().showHand(layout, playAll)
        }
        if (replayTricks >= 0) showTricks(replayTricks)
    }

    /**
     * In the default view the hands show the play and take card clicks; while a seat's view of the
     * other hands is shown, the controls rest.
     */
    fun setDefaultView(default: Boolean) = setControlsEnabled(default && !claimPending)
    //endregion
}
