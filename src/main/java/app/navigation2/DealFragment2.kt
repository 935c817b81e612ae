/*
 * Base fragment for the deal import and export screen. It keeps its view bindings on the
 * application object through storeBindings and reads them back through the companion accessors and
 * currentHandBinding. onCreate fetches the TableViewModel. onCreateView calls the subclass
 * inflateRootView and buildRootLayout, then scales the layouts and wires the import, export,
 * bidding and reset buttons. onViewCreated binds view-model data to the text views. An imported
 * file returns through openFileLauncher to loadDeal, which pushes the deal into the session's
 * auction and play for one or two tables.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.MainApplication
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.bidding.viewmodel.TableViewModel
import app.binding.ScreenBinding
import app.binding.BridgeLayoutBinding
import app.binding.DealInfoBinding
import app.bridge.bidding.BoardDisplayConfig
import app.bridge.bidding.GameType
import app.bridge.bidding.HandLayoutType
import app.bridge.bidding.Seat
import app.bridge.bidding.scaleButtons
import app.bridge.bidding.scaleConstraintLayout
import app.bridge.bidding.scaleHeaderLayouts
import app.bridge.bidding.scaleLabels
import app.bridge.bidding.scaleLinearLayouts
import app.bridge.bidding.scaleTableLayout
import app.bridge.bidding.scaleTextViews
import app.bridge.bidding.setHandLayoutWidth
import app.bridge.sync.StateHolder
import app.bridge.ui.DealSettingsProvider
import app.auction.TeamPair as TeamPosition
import app.navigation2.GameStates
import app.games.io.ParseType
import app.games.parser.DealParser
import app.util.ErrorLogger
import app.navigation2.displayHand
import app.util.findViewModels
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Subclasses supply only inflateRootView and buildRootLayout. onCreateView, onViewCreated and
 * onDestroyView are final, so the lifecycle wiring here cannot be replaced.
 */
abstract class DealFragment2 : BaseGameFragment() {

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Reads the ScreenBinding that storeBindings put into MainApplication.networkMonitor. The
         * !! throws if the application instance or that field is null, so storeBindings must run
         * before any caller gets here.
         */
        @JvmStatic
        val buttonBinding: ScreenBinding
            get() = MainApplication.instance?.networkMonitor!!

        /**
         * Reads back the DealInfoBinding that storeBindings stored in
         * MainApplication.preferenceStore. It throws the same way if storeBindings has not run.
         */
        fun getMainBinding(): DealInfoBinding =
            MainApplication.instance?.preferenceStore!!

        /**
         * Colours and enables the bidding button. It uses the button bar's button when that
         * binding has one and otherwise the one in the main binding. If neither has a bidding
         * button, nothing changes.
         */
        @JvmStatic
        fun setButtonState(color: Int, isEnabled: Boolean) {
            if ((buttonBinding.buttonBidding as Button?) != null) {
                (buttonBinding.buttonBidding as Button?)!!.isEnabled = isEnabled
                (buttonBinding.buttonBidding as Button?)!!.setTextColor(color)
            } else {
                (getMainBinding().buttonBidding as Button?)?.isEnabled = isEnabled
                (getMainBinding().buttonBidding as Button?)?.setTextColor(color)
            }
        }

        /**
         * Shows a non-cancelable dialog with the fragment's getLongErrorDescription text. The OK
         * button only closes it. The dialog is built on MainActivity.currentContext(), which must
         * be non-null.
         */
        @JvmStatic
        fun showImportError(fragment: DealFragment2) {
            MaterialAlertDialogBuilder(MainActivity.currentContext()!!).apply {
                setMessage("${fragment.getLongErrorDescription()}")
                setCancelable(false)
                setPositiveButton("OK") { _, _ -> }
                create().show()
            }
        }
    }

    /**
     * The view references below are set while the view exists and are all cleared in
     * onDestroyView.
     */
    var inflatedView: Any? = null
    var mainBinding: DealInfoBinding? = null
    var buttonBarBinding: ScreenBinding? = null
    var handBinding: BridgeLayoutBinding? = null
    var navHostFragment: NavHostFragment? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dealViewModel: TableViewModel

    /**
     * Holder for the imported deal. A fresh one is created in onCreateView, loadDeal reads it and
     * generateDeals fills it. It is null after onDestroyView.
     */
    @JvmField var dealData: StateHolder? = null
    /**
     * Deals parsed from the picked file. generateDeals requires this to be non-null.
     */
    @JvmField var importedDeals: List<Any?>? = null

    @JvmField var importPending = false
    /**
     * When true, updateBoardVisibility disables the game controls and shows the progress indicator
     * instead of the board.
     */
    @JvmField var hideBoard      = false
    /**
     * Passed through to DealParser.write by generateDeals.
     */
    @JvmField var keepOrder      = false

    @JvmField var startEnabled = true

    var openFileLauncher: ActivityResultLauncher<Intent>? = null
    var saveFileLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Hand-layout binding that storeBindings stored in MainApplication.configLoader. Every hand,
     * header and HCP view below is reached through it.
     */
    val currentHandBinding: BridgeLayoutBinding
        get() = MainApplication.instance?.configLoader!!

    init {
        registerForActivityResult(f.c_2()) { }
        // Launchers are registered during construction, as the Activity Result API requires
        // registration before the fragment is started. A cancelled picker changes nothing.
        // BOMainResultHandler keeps the parsed deals; the overwrite dialogs whose answers would
        // generate one are shown by nothing, so the first deal read is loaded here.
        openFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            importedDeals = null
            // importedDeals was set to null just before, so the emptiness check that follows sees
            // only deals produced by this result.
            BOMainResultHandler(this, 1).onActivityResult(result)
            // The game type comes from the stored settings, not from the fragment.
            if (!importedDeals.isNullOrEmpty()) loadDeal(dealData, DealSettingsProvider.getRepositories(requireContext())!!.settings.gameType)
            // Runs after every open result, whether or not a deal was loaded.
            FragmentTaskRunnable(this, 2).run()
        }
        // Save results go to the same handler class with code 2 instead of 1.
        saveFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { BOMainResultHandler(this, 2).onActivityResult(it) }
    }

    /**
     * Inflates the views through the subclass. Unless context is null, it then wires listeners and
     * scales every panel, header, hand, button and label before returning the root layout.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflatedView = inflateRootView(inflater, container)
        // The inflated object is stored on the application, and buildRootLayout receives it back
        // from there rather than from the local value.
        MainApplication.instance?.payload = inflatedView
        val layoutView = buildRootLayout(MainApplication.instance?.payload!!)

        // With no context, the bare layout is returned and nothing is wired or scaled.
        if (context != null) {
            // This is an unchecked cast: it throws unless nav_host_fragment resolves to a
            // NavHostFragment.
            navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            dealData = StateHolder()
            importedDeals = ArrayList()

            // Both overwrite-dialog result keys go to the same handler class, with codes 3 and 4.
            // The listeners follow this fragment's lifecycle.
            parentFragmentManager.setFragmentResultListener("OverwriteOkCancel", this, BOMainResultHandler(this, 3))
            parentFragmentManager.setFragmentResultListener("OverwriteYesNo", this, BOMainResultHandler(this, 4))

            (buttonBinding.buttonImport as Button).setDebouncedClickListener {
                openFileLauncher?.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*"))
            }

            // This uses the same button-bar-then-main-binding fallback as setButtonState.
            if ((buttonBinding.buttonBidding as Button?) != null)
                (buttonBinding.buttonBidding as Button?)!!.setDebouncedClickListener {
                    DocumentPickerLambda(this, 1).c()
                }
            else (getMainBinding().buttonBidding as Button?)?.setDebouncedClickListener {
                    DocumentPickerLambda(this, 1).c()
                }

            (buttonBinding.buttonExport as Button).setDebouncedClickListener {
                // Opens a create-document picker; the chosen target comes back through
                // saveFileLauncher.
                saveFileLauncher?.launch(Intent(Intent.ACTION_CREATE_DOCUMENT).setType("*/*"))
            }
            (getMainBinding().floatingButton as FloatingActionButton?)?.setDebouncedClickListener {
                // The floating button clears play progress and hides the hands, but does not
                // reload a deal.
                resetDeal()
            }

            // Tags each hand layout with its seat letter.
            currentHandBinding.layoutNorthHand.setHandOwner("N")
            currentHandBinding.layoutSouthHand.setHandOwner("S")
            currentHandBinding.layoutEastHand.setHandOwner("E")
            currentHandBinding.layoutWestHand.setHandOwner("W")

            scaleLinearLayouts(
                arrayOf<LinearLayout>(
                    currentHandBinding.layoutNorth, currentHandBinding.layoutSouth,
                    currentHandBinding.layoutEast, currentHandBinding.layoutWest
                )
            )
            val mainLayout = getMainBinding()
            val buttonLayout = buttonBinding
            scaleConstraintLayout(mainLayout.layoutDealPanel as ConstraintLayout)
            scaleConstraintLayout(buttonLayout.layoutButtonPanel)
            scaleHeaderLayouts(
                arrayOf(
                    currentHandBinding.layoutNorthHeader, currentHandBinding.layoutSouthHeader,
                    currentHandBinding.layoutEastHeader, currentHandBinding.layoutWestHeader
                )
            )
            scaleTableLayout(getMainBinding().tableDealInfo as TableLayout)

            val handLayouts = arrayOf<HandSpreadingLayout>(
                currentHandBinding.layoutNorthHand, currentHandBinding.layoutSouthHand,
                currentHandBinding.layoutEastHand, currentHandBinding.layoutWestHand
            )
            val mainLayout1 = getMainBinding()
            val buttonLayout1 = buttonBinding
            val northHeader: View = currentHandBinding.layoutNorthHeader
            val dealPanelParams = (mainLayout1.layoutDealPanel as ConstraintLayout).layoutParams as ConstraintLayout.LayoutParams
            val buttonPanelParams = buttonLayout1.layoutButtonPanel.layoutParams as ConstraintLayout.LayoutParams
            val headerParams = northHeader.layoutParams as LinearLayout.LayoutParams
            // Width left for each hand once the side panels and the header are taken off
            val handWidth = if (BoardDisplayConfig.enabled)
                // Example: with BoardDisplayConfig.enabled, maxRows 1000 and a header width of 200
                // give a hand width of 800. Otherwise, maxCols 1200 minus 300 + 200 + 100 gives
                // 600.
                BoardDisplayConfig.maxRows - headerParams.width
            else
                BoardDisplayConfig.maxCols - (dealPanelParams.width + buttonPanelParams.width + headerParams.width)
            // All four hands get the same width.
            for (i in 0 until 4) {
                setHandLayoutWidth(handLayouts[i], handWidth)
            }

            // The bidding button is taken from either binding. The !! throws if neither binding
            // has one.
            val buttonList = arrayOf(
                (buttonBinding.buttonBidding as Button?) ?: (getMainBinding().buttonBidding as Button?)!!,
                buttonBinding.buttonImport as Button,
                buttonBinding.buttonExport as Button
            )
            scaleButtons(buttonList)

            scaleLabels(arrayOf<TextView>(buttonBinding.textExportLabel, buttonBinding.textImportLabel, buttonBinding.textProgress))

            scaleTextViews(
                arrayOf(
                    getMainBinding().textTitle as TextView, getMainBinding().textDealNumber as TextView,
                    getMainBinding().textDealDetails as TextView, getMainBinding().textDealer as TextView,
                    getMainBinding().textViewScoreState as TextView,
                    currentHandBinding.textNorth, currentHandBinding.textHCPNorthLabel, currentHandBinding.textHCPNorth,
                    currentHandBinding.textSouth, currentHandBinding.textHCPSouthLabel, currentHandBinding.textHCPSouth,
                    currentHandBinding.textEast, currentHandBinding.textHCPEastLabel, currentHandBinding.textHCPEast,
                    currentHandBinding.textWest, currentHandBinding.textHCPWestLabel, currentHandBinding.textHCPWest
                )
            )

            // Records the hosting activity on the application object.
            MainApplication.instance?.currentActivity = activity

            // Cancels any earlier visibility job, so only one update is pending. The new one runs
            // on the main thread.
            loadJob?.cancel()
            loadJob = null
            loadJob = fragmentScope.launch(Dispatchers.Main) {
                updateBoardVisibility()
            }
        }

        return layoutView
    }

    /**
     * Toggles between the board and the progress indicator according to hideBoard. When true, the
     * activity's game controls are disabled and the progress bar and text are shown; when false,
     * the reverse. With no current context it does nothing.
     */
    fun updateBoardVisibility() {
        if (MainActivity.currentContext() != null) buttonBinding.apply {
            if (hideBoard) {
                (MainActivity.currentContext()!! as MainActivity).setGameControlsEnabled(false)
                getProgressBar().visibility = View.VISIBLE
                textProgress.visibility     = View.VISIBLE
            } else {
                (MainActivity.currentContext()!! as MainActivity).setGameControlsEnabled(true)
                getProgressBar().visibility = View.GONE
                textProgress.visibility     = View.GONE
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // refreshDealView and updateHcpLabels read this owner back with !!, so they depend on this
        // line having run.
        MainApplication.instance?.processLifecycle = viewLifecycleOwner
        arrayListOf<HandSpreadingLayout>(
            currentHandBinding.layoutNorthHand, currentHandBinding.layoutSouthHand,
            currentHandBinding.layoutEastHand, currentHandBinding.layoutWestHand
        ).forEach {
            // Every hand is set to HLT_SAVELOAD.
            it.setHandLayoutType(HandLayoutType.HLT_SAVELOAD)
        }

        (getMainBinding().textTitle as TextView).text = getDealDescription(dealViewModel)
        // These bindings are tied to viewLifecycleOwner, so they stop updating when the view is
        // destroyed.
        dealViewModel.bindDealNumber(getMainBinding().textDealNumber as TextView, viewLifecycleOwner)
        dealViewModel.bindDealer(
            getMainBinding().textDealer as TextView, viewLifecycleOwner,
            (requireActivity() as MainActivity).suitNames!!
        )
        dealViewModel.bindScoreState(
            getMainBinding().textViewScoreState as TextView, viewLifecycleOwner,
            (requireActivity() as MainActivity).bidLevelNames!!
        )

        val biddingInfo = dealViewModel.dealData.dealState.getState()
        val playInfo: Boolean? = biddingInfo?.bidHistoryAvailable
        val d = dealViewModel.dealData.dealState
        // The bidding button is enabled in orange only when the deal state is at stage 1 and
        // bidHistoryAvailable is true. A null flag counts as false. getState() must be non-null
        // here.
        if (d.isAtStage(d.getState()!!.phase, 1) && playInfo != null && playInfo) {
            setButtonState(
                ContextCompat.getColor(requireContext(), R.color.orange), true /* enabled */
            )
        } else {
            setButtonState(
                ContextCompat.getColor(requireContext(), R.color.lightGrey), false /* disabled */
            )
        }

        // The back callback is removed automatically when the view lifecycle ends.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackNavigationCallback(2, this))

        setDealIoTitle()
        refreshDealView()
    }

    /**
     * Open so a subclass can show a different toolbar title.
     */
    open fun setDealIoTitle() {
        setToolbarTitle(R.string.deal_io)
    }

    /**
     * Drops this fragment's view and deal references before the superclass tears the view down.
     */
    final override fun onDestroyView() {
        importedDeals = null
        dealData = null
        navHostFragment = null
        inflatedView = null
        mainBinding = null
        buttonBarBinding = null
        handBinding = null
        super.onDestroyView()
    }

    /**
     * Returns the inflated object. onCreateView stores it as the payload passed to
     * buildRootLayout.
     */
    abstract fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): Any
    /**
     * Builds the root ConstraintLayout from the payload; onCreateView returns it.
     */
    abstract fun buildRootLayout(payload: Any): ConstraintLayout

    /**
     * Rebinds the deal texts, republishes the current deal state and shows or hides the hands.
     * Import is always enabled; export only when dealViewModel.isReady().
     */
    fun refreshDealView() {
        updateBoardVisibility()
        // Uses the owner stored in onViewCreated rather than a parameter, so the bindings follow
        // the current view lifecycle.
        val lifecycleOwner = MainApplication.instance?.processLifecycle!!

        dealViewModel.bindDealNumber(getMainBinding().textDealNumber as TextView, lifecycleOwner)
        dealViewModel.bindDealer(getMainBinding().textDealer as TextView, lifecycleOwner, MainActivity.instance!!.suitNames!!)
        dealViewModel.bindScoreState(getMainBinding().textViewScoreState as TextView, lifecycleOwner, MainActivity.instance!!.bidLevelNames!!)

        val d = dealViewModel.dealData.dealState
        // The same state object is set again and published so observers bound above receive it.
        val newD = d.getState()!!

        d.getState()?.release()
        d.setState(newD)
        d.publish()
        updateHcpLabels()

        // Is there any play data to display ?
        if (dealViewModel.dealData.dealState.getState()!!.currentSeat != -1) {
            currentHandBinding.layoutNorthHand.visibility = View.VISIBLE
            currentHandBinding.layoutSouthHand.visibility = View.VISIBLE
            currentHandBinding.layoutEastHand.visibility = View.VISIBLE
            currentHandBinding.layoutWestHand.visibility = View.VISIBLE
            showHand(currentHandBinding.layoutNorthHand)
            showHand(currentHandBinding.layoutSouthHand)
            showHand(currentHandBinding.layoutEastHand)
            showHand(currentHandBinding.layoutWestHand)
        } else {
            hideHands()
        }

        (buttonBinding.buttonImport as Button).isEnabled = true
        (buttonBinding.buttonExport as Button).isEnabled = dealViewModel.isReady()
        // The progress bar ends hidden here, after updateBoardVisibility ran at the start.
        val progressBar = getProgressBar()
        // Throws IllegalStateException if the application instance is null.
        checkNotNull(MainApplication.instance)
        progressBar.visibility = View.GONE
    }

    /**
     * Returns the button bar's progress bar, or the main binding's if the bar has none. It throws
     * if neither exists.
     */
    fun getProgressBar(): ProgressBar {
        val progressBar: ProgressBar
        if ((buttonBinding.progressBar as ProgressBar?) != null) {
            progressBar = (buttonBinding.progressBar as ProgressBar?)!!
        } else {
            progressBar = (getMainBinding().progressBar as ProgressBar?)!!
        }
        return progressBar
    }

    /**
     * The import button follows enabled. Export also needs isReady(). Bidding also needs
     * bidHistoryAvailable to be true.
     */
    fun setControlsEnabled(enabled: Boolean) {
        val biddingInfo = dealViewModel.dealData.dealState.getState()
        val playInfo: Boolean? = biddingInfo?.bidHistoryAvailable
        try {
            val context = MainApplication.currentContext()!!
            if (enabled && playInfo != null && playInfo) {
                setButtonState(ContextCompat.getColor(context, R.color.orange), true)
            } else {
                setButtonState(ContextCompat.getColor(context, R.color.lightGrey), false)
            }
        } catch (e: IllegalStateException) {
            ErrorLogger.log(e)
        }
        (MainApplication.instance?.networkMonitor!!.buttonImport as Button).isEnabled = enabled
        (MainApplication.instance?.networkMonitor!!.buttonExport as Button).isEnabled = enabled && dealViewModel.isReady()
    }

    fun hideHands() {
        currentHandBinding.layoutNorthHand.visibility = View.GONE
        currentHandBinding.layoutSouthHand.visibility = View.GONE
        currentHandBinding.layoutEastHand.visibility = View.GONE
        currentHandBinding.layoutWestHand.visibility = View.GONE
    }

    /**
     * Sets the current deal's seat, trick, lead and card counters to zero in place, republishes
     * it, rebinds HCP and hides the hands. The auction and play objects are not touched.
     */
    fun resetDeal() {
        updateBoardVisibility()
        val d = dealViewModel.dealData.dealState
        val deal = d.getState()!!
        deal.currentSeat = 0
        deal.trickNumber = 0
        deal.leadSeat = 0
        deal.cardNumber = 0
        d.setState(deal)
        d.publish()
        updateHcpLabels()
        hideHands()
    }

    /**
     * Clears bidding, then loads the holder's deal as the current board. Example: currentBoard() 0
     * gives isFirstBoard true and board 1; currentBoard() 3 gives board 3 and isFirstBoard false.
     * source must be a non-null StateHolder or the cast throws.
     */
    open fun loadDeal(source: Any?, gameType: GameType) {
        resetBidding()
        val model = dealViewModel
        val holder = source as StateHolder
        val isFirstBoard = model.currentBoard() == 0
        val boardNumber = Math.max(model.currentBoard(), 1)
        val deal = holder.dealState
        val dealer = deal.dealer
        holder.setBoardNumber(boardNumber)

        val session = model.dealData
        // Session state is replaced in order: board info, deal, trick history (cleared and then
        // refilled), then the tables are reset.
        session.boardInfo.update(boardNumber, holder.header.id, dealer)
        session.dealState.loadDeal(deal, boardNumber, dealer, isFirstBoard)
        val history = session.trickHistory
        history.clear()
        history.setTricks(holder.tricks)
        history.setWinners(holder.winners)
        session.resetTables()

        val auction = session.auction
        auction.setBoard(boardNumber)
        auction.publish()
        // Table one starts with team pairs (1,1) and (2,2), using the session's table-1 dealer and
        // vulnerability and the deal's dealer seat.
        session.auction.startAuction(
            boardNumber, session.dealerFor(1), session.vulnerabilityFor(1),
            TeamPosition(1, 1), TeamPosition(2, 2), Seat.fromName(dealer), false
        )
        val play = session.play
        play.setBoard(boardNumber)
        play.setBoardNumber(boardNumber)
        play.publish()
        play.startPlay(boardNumber, false)

        // The second table mirrors the first with the pairs swapped to (2,1) and (1,2), using
        // table-2 dealer and vulnerability.
        if (model.hasSecondTable()) {
            val auction2 = session.auction2
            auction2.setBoard(boardNumber)
            auction2.publish()
            session.auction2.startAuction(
                boardNumber, session.dealerFor(2), session.vulnerabilityFor(2),
                TeamPosition(2, 1), TeamPosition(1, 2), Seat.fromName(dealer), false
            )
            val play2 = session.play2
            // Table-two play takes the board through setPlayBoard rather than setBoard and
            // setBoardNumber.
            play2.setPlayBoard(boardNumber)
            play2.publish()
            play2.startPlay(boardNumber, false)
        }
    }

    /**
     * Resets hands and scores, clears each auction's board only when that auction is at stage 1,
     * and resets play last. Both auctions must have a non-null state.
     */
    open fun resetBidding() {
        dealViewModel.resetHands()
        dealViewModel.resetScores()
        val session = dealViewModel.dealData
        val auction = session.auction
        if (auction.isAtStage(auction.getState()!!.phase, auction.stages, 1)) {
            session.auction.setBoard(null)
        }
        val auction2 = session.auction2
        if (auction2.isAtStage(auction2.getState()!!.phase, auction2.stages, 1)) {
            auction2.setBoard(null)
        }
        dealViewModel.resetPlay()
    }

    /**
     * Writes the view model's export data to the chosen URI through GameStates.
     */
    open fun saveDealFile(context: Context?, uri: Uri?, gameType: GameType) {
        GameStates.writeDeals(uri, context, getExportData(dealViewModel), gameType)
    }

    /**
     * Open for subclasses; showImportError shows this text.
     */
    open fun getLongErrorDescription(): String {
        return getString(R.string.import_failed)
    }

    @Throws(IOException::class)
    open fun parseDealFile(uri: Uri?, gameType: GameType): Pair<List<Any?>, StateHolder> {
        val context = requireContext()
        val fragmentManager = parentFragmentManager
        val holder = StateHolder()
        val lines = GameStates.readLines(context, uri)
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val levelKey = context.getString(R.string.play_level)
        val playLevel = preferences.getString(levelKey, "5")!!.toInt()
        val deals = ArrayList<Any?>()
        val parser = DealParser()
        val success: Boolean
        try {
            val result = parser.parse(lines, context, holder, ParseType.PT_DEAL, playLevel, gameType, fragmentManager)
            val status = result.second
            for (deal in result.first) {
                deals.add(deal)
            }
            success = status.isSuccess()
        } catch (e: Exception) {
            System.err.println(e.message)
            System.err.print(e.printStackTrace())
            throw e
        }
        // The list is copied with toList before it is returned.
        return if (success) Pair(deals.toList(), holder) else Pair(ArrayList(), holder)
    }

    /**
     * Writes importedDeals into dealData through the parser and returns the holder on success or
     * null on failure. Both fields must be non-null, which holds only between onCreateView and
     * onDestroyView.
     */
    open fun generateDeals(gameType: GameType): Any? {
        val deals = importedDeals!!
        val holder = dealData!!
        val context = requireContext()
        val keep = keepOrder
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val levelKey = context.getString(R.string.play_level)
        val playLevel = preferences.getString(levelKey, "5")!!.toInt()
        val parser = DealParser()
        try {
            return if (!parser.write(deals, context, ParseType.PT_DEAL, gameType, holder, playLevel, keep).isSuccess()) null else holder
        } catch (e: Exception) {
            System.err.println(e.message)
            System.err.print(e.printStackTrace())
            throw e
        }
    }

    /**
     * Acts only while the deal state is at stage 1. If rewinding is possible, it undoes a step,
     * clears playIndex and bidHistoryAvailable, publishes, and rewinds to the phase. The trick
     * history is reloaded whenever the stage check passes.
     */
    open fun rewindPlay() {
        val session = dealViewModel.dealData
        val d = session.dealState
        if (d.isAtStage(d.getState()!!.phase, 1)) {
            val d1 = session.dealState
            if (d1.canRewind(d1.getState()!!.phase, 1)) {
                d1.undo()
                val deal = d1.getState()!!
                deal.playIndex = 0
                deal.bidHistoryAvailable = false
                val current = d1.getState()!!
                d1.getState()?.release()
                d1.setState(current)
                d1.publish()
                d1.setState(deal)
                d1.publish()
                d1.rewindTo(deal.phase, 1)
            }
            session.trickHistory.reloadTricks()
        }
    }

    /**
     * Binds each seat's HCP text view to the view model under the stored lifecycle owner.
     */
    fun updateHcpLabels() {
        val lifecycleOwner = MainApplication.instance?.processLifecycle!!
        dealViewModel.bindHcp(currentHandBinding.textHCPNorth, lifecycleOwner, Seat.NORTH)
        dealViewModel.bindHcp(currentHandBinding.textHCPSouth, lifecycleOwner, Seat.SOUTH)
        dealViewModel.bindHcp(currentHandBinding.textHCPEast, lifecycleOwner, Seat.EAST)
        dealViewModel.bindHcp(currentHandBinding.textHCPWest, lifecycleOwner, Seat.WEST)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created, so dealViewModel is set before onCreateView and
        // onViewCreated use it. findViewModels must return non-null.
        dealViewModel = findViewModels(requireContext())!!.tableViewModel()
    }

    /**
     * Draws the current deal state's hand into the given layout; the state must be non-null.
     */
    fun showHand(layout: HandSpreadingLayout) {
        displayHand(dealViewModel.dealData.dealState.getState()!!, layout)
    }

    /**
     * Keeps the three bindings on the fragment and also publishes them on MainApplication, where
     * buttonBinding, getMainBinding and currentHandBinding read them.
     */
    fun storeBindings(mainBinding: DealInfoBinding, buttonBarBinding: ScreenBinding, handBinding: BridgeLayoutBinding) {
        this.mainBinding      = mainBinding
        this.buttonBarBinding = buttonBarBinding
        this.handBinding      = handBinding

        MainApplication.instance!!.configLoader     = this.handBinding
        MainApplication.instance!!.preferenceStore  = this.mainBinding
        MainApplication.instance!!.networkMonitor   = this.buttonBarBinding
    }
}
