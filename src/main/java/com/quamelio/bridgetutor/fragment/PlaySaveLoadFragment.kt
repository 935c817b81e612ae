/*
 * Imports and exports deal files for play mode and feeds a loaded deal into the shared
 * TutorPlayViewModel. parseDealFile reads a URI into a list of parsed entries plus a
 * PlayViewDisconnectedDataPack, and loadDeal copies that pack into one player view, or two for
 * match games, before starting a new play. generateDeals rebuilds the same pack from previously
 * imported deal strings. playViewModel is set in onCreate and must exist before any later call
 * that uses it.
 */
package com.quamelio.bridgetutor.fragment

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.databinding.PlaySaveLoadFragmentBinding
import com.quamelio.bridgetutor.db.datapack.PlayDataPack
import com.quamelio.bridgetutor.db.datapack.PlayViewDisconnectedDataPack

import dealfile.PlayType
import dealfile.gameStateHelper

import app.bridge.bidding.GameType
import app.games.io.PreferencesLoader
import app.bridge.bidding.Seat

import java.io.IOException

import app.games.parser.DealParser

import app.bridge.ui.DealSettingsProvider

import app.navigation2.DealFragment2
import app.navigation2.PlaySaveLoadArgs
import app.navigation2.PlaySaveLoadToHelpAction
import app.navigation2.PlaySaveLoadToPlayAction
import app.navigation2.setDealLayouts

import app.bidding.viewmodel.TutorPlayViewModel
import app.navigation2.clearAndEnqueueModifiedUnits
import app.navigation2.clearAndRecordTrickBuilder
import app.navigation2.getPlayerSeat
import app.navigation2.getPlayerView
import app.navigation2.getTrickLevel
import app.navigation2.player1Queue
import app.navigation2.player1Recorder
import app.navigation2.player2Queue
import app.navigation2.player2Recorder
import app.navigation2.playFlow
import app.navigation2.playViewModel
import app.navigation2.playerNames
import app.navigation2.restoreFrom
import app.navigation2.setTrickLevel
import app.navigation2.startNewPlay

class PlaySaveLoadFragment : DealFragment2() {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var playViewModel: TutorPlayViewModel

    /**
     * Navigation arguments; only sourceFragment is read, to choose the home destination.
     */
    val args: PlaySaveLoadArgs by navArgs()

    /* Override life cycle functions */

    override fun buildRootLayout(binding: Any): ConstraintLayout {

        // The binding is the object returned by inflateRootView, so the cast holds for that path.
        val b = binding as PlaySaveLoadFragmentBinding
        return b.root
    }

    override fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): Any {

        val binding = PlaySaveLoadFragmentBinding.inflate(inflater, container, false)
        // Hands the header, footer and hands layouts to the base class before the binding is
        // returned.
        setDealLayouts(binding.layoutHeader, binding.layoutFooter, binding.layoutHands)

        return binding
    }

    /* Override dialog functions */

    override fun setDealIoTitle() {

        setToolbarTitle(R.string.play_io)
    }

    @Throws(IOException::class)
    override fun parseDealFile(uri: Uri?, gameType: GameType): Pair<List<Any?>, PlayViewDisconnectedDataPack> {

        val context = MainActivity.appContext()!!
        val logger = parentFragmentManager
        // Match games build the pack with two tables (two rooms) and every other game type with one.
        val handIndex = if (gameType == GameType.GT_MATCH) 2 else 1
        val deal = PlayViewDisconnectedDataPack(handIndex)
        val dealData = gameStateHelper.readStreamFromUri(context, uri)
        // The play level comes from shared preferences, defaulting to "5" when unset; a stored
        // non-numeric value makes toInt throw.
        val prefs = PreferencesLoader(context, 16).load() as SharedPreferences
        val dealLevel =
            prefs.getString(context.getString(R.string.play_level), "5")!!.toInt()
        val instance = DealParser()

        val scheduleList = mutableListOf<Any?>()
        val success: Boolean
        try {
            val pResult =
                instance.parseDeals(
                    dealData,
                    context,
                    deal,
                    PlayType.PT_PLAY,
                    dealLevel,
                    gameType,
                    logger
                )
            val status = pResult.second
            // Entries are copied before the status is checked; on failure the copied list is
            // dropped.
            pResult.first.forEach { scheduleList.add(it) }
            success = status.isSuccess()
        } catch (e: java.lang.Exception) {

            // Logs the failure and rethrows, so the caller still receives the original exception.
            System.err.println(e.message)
            System.err.print(e.printStackTrace())
            throw e
        }

        // Both branches return the same pack object; only the list tells the caller whether
        // parsing succeeded.
        return if (success)
            Pair(scheduleList.toMutableList(), deal)
        else
            Pair(mutableListOf<List<Int>>(), deal)
    }

    override fun loadDeal(dealData: Any?, gameType: GameType) {

        // Base class handling runs first, then the view model is filled from the same data.
        super.loadDeal(dealData, gameType)

        // Load the game to bidding view model
        playViewModel.importGame(
            dealData as PlayDataPack,
            gameType,
            MainActivity.instance!!.playerNames!!
        )

        val model = playViewModel

        // Update play states to ViewModel
        val playState = dealData as PlayViewDisconnectedDataPack
        // The model's trick level is written into the pack before the views restore from it, so
        // restored views carry the model's level.
        playState.setTrickLevel(model.getTrickLevel())
        // View 1 is always restored; view 2 only for match games, matching the two-table pack
        // built in parseDealFile.
        var biddingState = model.getPlayerView(1)
        var seat = 1
        biddingState.restoreFrom(playState, seat)
        if (gameType == GameType.GT_MATCH) {
            biddingState = model.getPlayerView(2)
            seat = 2
            biddingState.restoreFrom(playState, seat)
        }

        // Start the new play
        model.gameController.playFlow.startNewPlay()
    }

    /**
     * Empty body, so a reset request from the base class changes nothing in this fragment.
     */
    override fun resetBidding() {
    }

    override fun generateDeals(gameType: GameType): Any? {

        // Requires importedDeals from the base class to be non-null, or this throws before any
        // parsing.
        val codeStrings = importedDeals!!
        val deal = dealData as PlayViewDisconnectedDataPack
        val keepOrder = keepOrder
        val context = MainActivity.appContext()!!

        val prefs = PreferencesLoader(context, 19).load() as SharedPreferences
        // Reads the same play_level key and default as parseDealFile.
        val dealLevel = prefs.getString(context.getString(R.string.play_level), "5")!!.toInt()
        val instance = DealParser()

        try {
            val pResult =
                instance.rebuildDeals(
                    codeStrings,
                    context,
                    PlayType.PT_PLAY,
                    gameType,
                    deal,
                    dealLevel,
                    keepOrder
                )

            // Returns the refilled pack on success; an unsuccessful status without an exception
            // falls through to null.
            if (pResult.isSuccess()) return deal
        } catch (e: java.lang.Exception) {
            System.err.println(e.message)
            System.err.print(e.printStackTrace())
            throw e
        }

        return null
    }

    override fun saveDealFile(context: Context?, uri: Uri?, gameType: GameType) {

        val model = playViewModel
        // Export uses the seat index the base class derives from the model.
        gameStateHelper.exportGame(uri, context, getSeatIndex(model), gameType)
    }

    override fun getHelpDestination(): NavDirections {

        return PlaySaveLoadToHelpAction(
            2,
            4,
            getString(R.string.import_export),
            "PlaySaveLoad",
            null,
            false,
            intArrayOf(15)
        )
    }

    override fun getHomeDestination(): NavDirections {

        // Only player view 1's seat decides the destination.
        val seat = playViewModel.getPlayerSeat(1)
        val fromFragment = args.sourceFragment

        return if (fromFragment != null) {
            // This return leaves the whole function: source "Play" with seat EAST goes to the play
            // action, while any other non-null source with seat EAST goes to the play-by-East
            // screen.
            if (fromFragment == "Play")
                return PlaySaveLoadToPlayAction(null)

            when (seat) {
                // North and South share one destination.
                Seat.NORTH, Seat.SOUTH -> {
                    ActionOnlyNavDirections(R.id.action_playSaveLoadFragment_to_playByNorthSouthFragment)
                }

                Seat.EAST -> {
                    ActionOnlyNavDirections(R.id.action_playSaveLoadFragment_to_playByEastFragment)
                }

                Seat.WEST -> {
                    ActionOnlyNavDirections(R.id.action_playSaveLoadFragment_to_playByWestFragment)
                }

                else -> {
                    // Seats other than the four listed fall back to the plain play action.
                    PlaySaveLoadToPlayAction(null)
                }
            }
        } else {
            // With no source fragment, the seat is ignored.
            PlaySaveLoadToPlayAction(null)
        }
    }

    override fun getBoDestination(): NavDirections {

        return ActionOnlyNavDirections(R.id.action_playSaveLoadFragment_to_boMainFragment)
    }

    override fun getLongErrorDescription(): String {

        // Uses the application context, so the text does not depend on this fragment being
        // attached.
        return MainActivity.appContext()!!.getString(R.string.import_failed_retry)
    }

    override fun rewindPlay() {

        // Base rewind runs before the recorders and queues are reset.
        super.rewindPlay()

        val model = playViewModel
        val controller = model.gameController
        // Player 1's recorder is always reset; player 2's only in match play.
        controller.player1Recorder.clearAndRecordTrickBuilder()
        if (model.isMatchPlay()) {
            controller.player2Recorder.clearAndRecordTrickBuilder()
        }

        val queueModel = playViewModel
        val queueController = queueModel.gameController
        // Queues are reset after the recorders, again with player 2 only in match play.
        queueController.player1Queue.clearAndEnqueueModifiedUnits()
        if (queueModel.isMatchPlay()) {
            queueController.player2Queue.clearAndEnqueueModifiedUnits()
        }
    }

    /* Override lifecycle fun */

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The lookup must return settings; a null result throws here and leaves playViewModel
        // unset.
        val settings = DealSettingsProvider.lookup(requireContext())!!
        playViewModel = settings.playViewModel()
    }
}
