/*
 * Provides the import and export screen for auction deals on top of the DealFragment2 hooks:
 * navigation targets, layout inflation, file parsing, deal generation, loading, saving and
 * rewinding. The auctionViewModel field is set in onCreate and shared by the overrides that load,
 * reset, save or rewind. parseDealFile reads the file's lines from a URI, imports them into a
 * fresh AuctionViewDisconnectedDataPack using the play level from preferences, and returns an
 * empty list when the result is not valid. generateDeals builds deals from importedDeals into mEty
 * and returns that pack, or null when the build is not valid.
 */
package com.quamelio.bridgetutor.fragment

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.bidding.viewmodel.AuctionViewModel
import app.games.io.DealResult
import app.bridge.bidding.GameType
import app.games.io.PrefsProvider
import app.bridge.ui.DealSettingsProvider
import app.binding.BridgeLayoutBinding
import app.binding.ContractBinding
import app.binding.DealInfoBinding
import app.binding.ScreenBinding
import app.navigation2.GameStateHolder
import app.navigation2.exportGameTypeOne
import app.navigation2.readStreamFromUri
import app.games.io.MatchScoreBinding
import app.lessons.dialog.LessonDialogHelper
import app.navigation.NavActionById
import androidx.navigation.NavDirections
import app.navigation2.ActionAuctionSaveLoadToHelp
import app.navigation2.BaseGameFragment
import app.navigation2.DealFragment2
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.db.datapack.AuctionViewDisconnectedDataPack
import g5.a_2
import java.io.IOException
import ka.q_2
import app.games.io.isValid
import app.games.parser.buildDeals
import app.games.parser.importDeals
import app.navigation2.mEty
import app.navigation2.rewind

class AuctionSaveLoadFragment : DealFragment2() {

    /**
     * Assigned in onCreate; any override that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var auctionViewModel: AuctionViewModel

    override fun setDealIoTitle(): Unit {
        BaseGameFragment.setToolbarTitle(this,R.string.bid_io)
    }

    override fun getHomeDestination(): NavDirections {
        return NavActionById(R.id.action_auctionSaveLoadFragment_to_auctionFragment)
    }

    override fun getHelpDestination(): NavDirections {
        var scoring1 = getString(R.string.import_export)
        var gameType1 = intArrayOf(15)
        return ActionAuctionSaveLoadToHelp(
            2,
            4,
            scoring1,
            "AuctionSaveLoad",
            null,
            false,
            gameType1
        )
    }

    override fun getBoDestination(): NavDirections = NavActionById(R.id.action_auctionSaveLoadFragment_to_boMainFragment)

    override fun loadDeal(seat: Any?, game: GameType) {
        // The base class loads first, then the view model imports the same seat. The cast throws
        // ClassCastException for any other type, and a null MainActivity.instance or
        // biddingModeNames makes the !! throw.
        super.loadDeal(seat, game)
        auctionViewModel.importGame(
            seat as AuctionViewDisconnectedDataPack,
            game,
            MainActivity.instance!!.biddingModeNames!!
        )
    }

    override fun resetBidding() {
        // Refreshes the bidding before clearing pending entries, so the clear runs against the
        // refreshed state.
        auctionViewModel.refreshBidding()
        auctionViewModel.clearPending()
    }

    override fun saveDealFile(context: Context?, uri: Uri?, game: GameType) {
        // Exports through the shared GameStateHolder helper, using the seat index taken from the
        // current view model.
        GameStateHolder.helper.exportGameTypeOne(uri, context, getSeatIndex(auctionViewModel), game)
    }

    override fun getLongErrorDescription(): String = getString(R.string.import_failed_retry)

    override fun buildRootLayout(dest: Any): ConstraintLayout {
        // Expects the ContractBinding returned by inflateRootView; any other object throws
        // ClassCastException.
        return (dest as ContractBinding).root
    }


    @Throws(IOException::class)
    override fun parseDealFile(uri: Uri?, game: GameType): Pair<List<Any?>, app.bridge.sync.StateHolder> {
        val helper = GameStateHolder.helper
        val context = requireContext()
        val fragmentLifecycle = lifecycle
        // Game ordinal 0 builds the pack with 1, and every other game type builds it with 2.
        val dataPack = AuctionViewDisconnectedDataPack(if (game.ordinal == 0) 1 else 2)
        val lines = helper.readStreamFromUri(context, uri)
        val preferences = PrefsProvider(context, 14).get() as SharedPreferences
        val levelKey = context.getString(R.string.play_level)
        // The level defaults to "5" only when the key is absent; a stored value that is not an
        // integer throws NumberFormatException.
        val parseInt: Int =
            java.lang.Integer.parseInt(preferences.getString(levelKey, "5")!!)
        val cardLists = java.util.ArrayList<Any?>()
        val result: Pair<*, *>
        val valid: Boolean
        // Import failures are printed to standard error and rethrown, so the caller still receives
        // the exception.
        try {
            result = LessonDialogHelper().importDeals(lines, context, dataPack, MatchScoreBinding.PT_AUCTION, parseInt, game, fragmentLifecycle)
            cardLists.addAll(result.first as Collection<Any?>)
            valid = (result.second as DealResult).isValid()
        } catch (e: java.lang.Exception) {
            System.err.println(e.message)
            System.err.print(e.printStackTrace())
            throw e
        }
        // Both branches return the same dataPack, so only the list shows whether the import
        // succeeded.
        return if (valid) {
            Pair(q_2.F1(cardLists), dataPack)
        } else {
            Pair(ArrayList<Any?>(), dataPack)
        }
    }

    override fun inflateRootView(dst: LayoutInflater, src: ViewGroup?): Any {
        // Inflates without attaching to the parent; the fragment framework attaches the returned
        // view.
        val actionView: View = dst.inflate(R.layout.auction_save_load_fragment, src, false)
        val actionRoot = actionView as androidx.constraintlayout.widget.ConstraintLayout
        val footerId = R.id.layout_footer
        // The footer, hands and header are looked up in that order. The first lookup that returns
        // null ends inflation with a NullPointerException naming that resource.
        val footer = a_2.A<View>(actionView, footerId)
        if (footer != null) {
            val importExport = ScreenBinding.bindImportExport(footer)
            val handsId = R.id.layout_hands
            val hands = a_2.A<View>(actionView, handsId)
            if (hands != null) {
                val bridgeLayout = BridgeLayoutBinding.bind(hands)
                val headerId = R.id.layout_header
                val header = a_2.A<View>(actionView, headerId)
                if (header != null) {
                    val dealInfo = DealInfoBinding.bind(header)
                    val contractBinding = ContractBinding(actionRoot, importExport, bridgeLayout, dealInfo)
                    // The three child bindings are stored before the combined binding is returned.
                    storeBindings(dealInfo, importExport, bridgeLayout)
                    return contractBinding
                } else {
                    throw NullPointerException("Missing required view with ID: ${actionView.resources.getResourceName(headerId)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${actionView.resources.getResourceName(handsId)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${actionView.resources.getResourceName(footerId)}")
        }
    }


    override fun generateDeals(game: GameType): Any? {
        // Requires importedDeals to be set, normally by an earlier parse, and mEty to be an
        // AuctionViewDisconnectedDataPack; otherwise !! or the cast throws.
        val deals = importedDeals!!
        val dataPack = mEty as AuctionViewDisconnectedDataPack
        val context = requireContext()
        val keepDealOrder = keepOrder
        val preferences = PrefsProvider(context, 17).get() as SharedPreferences
        val levelKey = context.getString(R.string.play_level)
        val level = Integer.parseInt(preferences.getString(levelKey, "5")!!)
        val lessonHelper = LessonDialogHelper()

        try {
            val generated = lessonHelper.buildDeals(
                deals,
                context,
                MatchScoreBinding.PT_AUCTION,
                game,
                dataPack,
                level,
                keepDealOrder
            )

            // An invalid build returns null instead of the pack, which the caller can test for.
            if (!generated.isValid()) {
                return null
            } else {
                return dataPack
            }
        } catch (e: Exception) {
            System.err.println(e.message)
            System.err.print(e.printStackTrace())
            throw e
        }
    }

    /**
     * Rewinds the base state, then the primary DAO, and the secondary DAO only when the view model
     * reports match play.
     */
    override fun rewindPlay(): Unit {
        super.rewindPlay()
        val auctionRepository = auctionViewModel.repository
        auctionRepository.primaryDao.rewind()
        if (auctionViewModel.isMatchPlay()) {
            auctionRepository.secondaryDao.rewind()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // getRepositories must return non-null, or the !! throws during creation.
        auctionViewModel = DealSettingsProvider.getRepositories(requireContext())!!.getTutorRepository()
    }
}
