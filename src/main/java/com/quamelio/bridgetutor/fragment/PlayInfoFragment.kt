/*
 * Shows one deal's play information: a header with deal number, dealer, score state and contract,
 * a right panel with a list or table of selections, and simulation controls with their answer
 * text. onCreate gets the view model from AppContainer. onCreateView builds the PlayInfoBinding by
 * hand from child views, publishes it on MainApplication, and sets up adapters, click actions and
 * styling. onViewCreated drops stored simulations that no longer match the deal, binds live data
 * to the texts and ends with updateControls. The published binding and view lifecycle owner let
 * the progressBar getter and the static loadPlayInfo reach the views without holding the
 * fragment's own fields.
 */
package com.quamelio.bridgetutor.fragment

import actions.NavActions
import adapter.PlayListAdapter
import adapter.PlayTableAdapter
import adapter.SelectionListener
import adapter.SelectionReceiver
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import binding.PlayInfoBinding
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.MainApplication
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import data.LoadSimulationResultsTask
import data.LoadSimulationsTask
import data.ResetSimulationsTask
import data.SimulationResults
import data.SimulationStore
import app.binding.DealBinding
import databinding.GameBinding
import app.binding.ScreenBinding
import di.AppContainer
import fb.i1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.SelectionItem
import ui.ActionPlayInfoFragmentToPlayFragment
import ui.BaseFragment
import ui.HelpDirections
import ui.PlayInfoClickAction
import ui.PlaySimulationTask
import app.navigation2.PlayInfoFragmentArgs
import util.BootstrapHelper
import util.ContractText
import viewmodel.PlayInfoViewModel

/**
 * Selections reach the two adapters through different callbacks: accept updates the list adapter,
 * onReasonSelected updates the table adapter.
 */
class PlayInfoFragment : BaseFragment(), SelectionListener, SelectionReceiver {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! in this class holds
     * only while a view exists.
     */
    private var binding: PlayInfoBinding? = null
    private var navHostFragment: NavHostFragment? = null
    private var layoutManager: RecyclerViewLayoutManager? = null
    lateinit var viewModel: PlayInfoViewModel
    private var listAdapter: PlayListAdapter? = null
    private var tableAdapter: PlayTableAdapter? = null
    /**
     * Picks which adapter the right panel gets in onCreateView and which one updateControls binds;
     * setUseListAdapter only changes this flag and does not reassign the panel's adapter itself.
     */
    private var useListAdapter: Boolean = true

    /**
     * Navigation arguments are read lazily on first use, through getArgs.
     */
    private val argsLazy by navArgs<PlayInfoFragmentArgs>()

    /**
     * The sourceFragment argument picks the way back: the three "PlayBy…" values map to their own
     * actions, "Play" passes showAllSourceFragment on, and any other value, including an
     * unexpected string, goes to the play fragment with null.
     */
    override fun getHomeDestination(): NavDirections = when (getArgs().sourceFragment) {
        "PlayByNorthSouth" -> ActionOnlyNavDirections(R.id.action_playInfoFragment_to_playByNorthSouthFragment)
        "PlayByEast" -> ActionOnlyNavDirections(R.id.action_playInfoFragment_to_playByEastFragment)
        "PlayByWest" -> ActionOnlyNavDirections(R.id.action_playInfoFragment_to_playByWestFragment)
        "Play" -> ActionPlayInfoFragmentToPlayFragment(getArgs().showAllSourceFragment)
        else -> ActionPlayInfoFragmentToPlayFragment(null)
    }

    override fun getHelpDestination(): NavDirections {
        val action = HelpDirections(2, 4, getString(R.string.play_info), "PlayInfo", null, false, intArrayOf(18, 19))
        return action
    }

    override fun getBoDestination(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_playInfoFragment_to_boMainFragment)
    }

    /**
     * Throws if called after onDestroyView or when the adapter was never created, because
     * listAdapter is then null.
     */
    override fun accept(selection: SelectionItem) {
        listAdapter!!.updateSelection(selection)
    }

    /**
     * Same lifetime rule as accept, applied to the table adapter.
     */
    override fun onReasonSelected(selection: SelectionItem) {
        tableAdapter!!.updateSelection(selection)
    }

    // Looks up a required child view and fails the same way a generated view binding does.
    private fun <T : View> requireChild(parent: View, id: Int): T =
        ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id),
            )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.play_info_fragment, container, false)

        // Required views go through requireChild and fail at once if absent; the optional ones
        // (main screen button, contract table, progress bars, footer, simulation text layout) use
        // findChildViewById and may be null.
        val layoutBody = requireChild<View>(view, R.id.layout_body)
        val screen = ScreenBinding.bind(layoutBody)
        val layoutHeader = requireChild<View>(view, R.id.layout_header)
        val deal = DealBinding(
            layoutHeader as ConstraintLayout,
            ViewBindings.findChildViewById<FloatingActionButton>(layoutHeader, R.id.mainScreenButton),
            ViewBindings.findChildViewById<TableLayout>(layoutHeader, R.id.playContractTableLayout),
            requireChild<TableLayout>(layoutHeader, R.id.playTableLayout),
            ViewBindings.findChildViewById<ProgressBar>(layoutHeader, R.id.progressBar),
            requireChild<TextView>(layoutHeader, R.id.textDealNumber),
            requireChild<TextView>(layoutHeader, R.id.textDealNumberText),
            requireChild<TextView>(layoutHeader, R.id.textDealer),
            requireChild<TextView>(layoutHeader, R.id.textDealerText),
            requireChild<TextView>(layoutHeader, R.id.textRoom),
            requireChild<TextView>(layoutHeader, R.id.textRoomText),
            requireChild<TextView>(layoutHeader, R.id.textViewScoreState),
            requireChild<TextView>(layoutHeader, R.id.textview_contract),
            requireChild<TextView>(layoutHeader, R.id.textview_contractText),
            requireChild<TextView>(layoutHeader, R.id.textview_contractdoubled),
        )
        // The layout's root must be a ConstraintLayout, or this cast throws.
        val root = view as ConstraintLayout
        val layoutSims = requireChild<View>(view, R.id.layout_sims)
        val layoutAnswer = requireChild<ConstraintLayout>(layoutSims, R.id.layout_answer)
        val layoutFooter = ViewBindings.findChildViewById<ConstraintLayout>(layoutSims, R.id.layout_footer)
        val simsLayout = layoutSims as ConstraintLayout
        val game = GameBinding(
            simsLayout,
            layoutAnswer,
            layoutFooter,
            simsLayout,
            requireChild<ConstraintLayout>(layoutSims, R.id.layout_simulation_control),
            ViewBindings.findChildViewById<ConstraintLayout>(layoutSims, R.id.layout_simulation_text),
            requireChild<TextView>(layoutSims, R.id.oddsOfMaking),
            ViewBindings.findChildViewById<ProgressBar>(layoutSims, R.id.progressBar),
            requireChild<Button>(layoutSims, R.id.runSimulationButton),
            requireChild<Button>(layoutSims, R.id.selectSimulationButton),
            requireChild<TextView>(layoutSims, R.id.textView_answer),
            requireChild<TextView>(layoutSims, R.id.text_view_RunText),
            requireChild<TextView>(layoutSims, R.id.text_view_ShowText),
            requireChild<TextView>(layoutSims, R.id.text_view_sim_id),
            requireChild<TextView>(layoutSims, R.id.text_view_SimsText),
        )
        // The same root layout fills two positions of PlayInfoBinding, and the sims layout
        // likewise fills two positions of GameBinding above.
        val newBinding = PlayInfoBinding(root, screen, deal, root, game, 1)
        binding = newBinding

        // Published here so the progressBar getter and loadPlayInfo can find the views;
        // onDestroyView removes it only if it is still this fragment's binding.
        MainApplication.instance?.analyticsHelper = newBinding

        val rootLayout: ConstraintLayout = newBinding.root

        // Adapters, the layout manager, click actions and styling are set up only while the
        // fragment has a context; otherwise these fields stay null.
        if (context != null) {
            listAdapter = PlayListAdapter(inflater, ArrayList<SelectionItem>(), this)
            tableAdapter = PlayTableAdapter(inflater, ArrayList<SelectionItem>(), this, requireActivity() as MainActivity)
            layoutManager = RecyclerViewLayoutManager(requireContext())
            binding!!.screen.rightPanel.layoutManager = layoutManager
            // The right panel gets one adapter here, chosen by useListAdapter at creation time.
            binding!!.screen.rightPanel.adapter = if (useListAdapter) listAdapter else tableAdapter

            // A plain cast is used, so a missing nav host fragment throws here rather than leaving
            // navHostFragment null.
            navHostFragment =
                activity?.supportFragmentManager
                    ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHostFragment!!.navController

            val runSimulationButton = binding!!.game.runSimulationButton
            // The three buttons share one action class and differ only in the integer code: 0 for
            // run, 1 for select, 2 for switch.
            setClickAction(runSimulationButton, PlayInfoClickAction(this, 0))
            val selectSimulationButton = binding!!.game.selectSimulationButton
            setClickAction(selectSimulationButton, PlayInfoClickAction(this, 1))
            val switchToCardButtonsButton = binding!!.screen.switchButton
            setClickAction(switchToCardButtonsButton, PlayInfoClickAction(this, 2))

            val switchToHistoryTableButton = binding!!.deal.dealButton
            // The deal button is optional in the header layout, so the navigation click is
            // attached only when it exists.
            if (switchToHistoryTableButton != null) {
                setClickAction(switchToHistoryTableButton, NavActions(navController, 26, this))
            }

            // Styling takes nullable arrays so optional views from the binding can be passed
            // without checks.
            BootstrapHelper.styleTables(
                arrayOf<TableLayout?>(
                    binding!!.deal.playContractTableLayout,
                    binding!!.deal.playTableLayout,
                    binding!!.screen.trickFooterTable as TableLayout,
                ),
            )

            BootstrapHelper.styleLayouts(
                arrayOf<ConstraintLayout?>(
                    binding!!.deal.rootLayout,
                    binding!!.screen.trickFooterLayout as ConstraintLayout,
                    binding!!.screen.trickListLayout as ConstraintLayout,
                    binding!!.game.layoutSimulationControl,
                    binding!!.game.layoutAnswer,
                    binding!!.game.layoutSimulationText,
                    binding!!.game.layoutSims,
                ),
                false,
            )

            BootstrapHelper.styleButtons(
                arrayOf<Button>(
                    binding!!.game.runSimulationButton,
                    binding!!.game.selectSimulationButton,
                ),
            )

            BootstrapHelper.styleSimTexts(
                arrayOf<TextView?>(
                    binding!!.game.dealNumberText,
                    binding!!.game.textViewAnswer,
                    binding!!.game.roomValue,
                    binding!!.game.contractText,
                    binding!!.game.contractDoubledText,
                    binding!!.game.textViewSimId,
                ),
            )

            BootstrapHelper.styleTexts(
                arrayOf<TextView?>(
                    binding!!.deal.textViewScoreState,
                    binding!!.deal.dealNumberValue,
                    binding!!.deal.textDealNumber,
                    binding!!.deal.textDealerText,
                    binding!!.deal.textDealer,
                    binding!!.deal.textRoomText,
                    binding!!.deal.textRoom,
                    binding!!.deal.textviewContractText,
                    binding!!.deal.textviewContract,
                    binding!!.deal.textviewContractdoubled,
                    binding!!.screen.textViewNSText,
                    binding!!.screen.textViewNS,
                    binding!!.screen.textViewEWText,
                    binding!!.screen.textViewEW,
                    binding!!.screen.textViewContractMadeText,
                    binding!!.screen.textViewContractMade,
                ),
            )
        }

        return rootLayout
    }

    /**
     * The identity checks clear the application-wide references only if they still point at this
     * fragment's binding and lifecycle owner, so a newer view that registered already keeps its
     * own.
     */
    override fun onDestroyView() {
        MainApplication.instance?.let { app ->
            if (app.analyticsHelper === binding) app.analyticsHelper = null
            if (app.lifecycleOwner === viewLifecycleOwner) app.lifecycleOwner = null
        }
        binding = null
        listAdapter = null
        tableAdapter = null
        layoutManager = null
        navHostFragment = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Published for loadPlayInfo, which binds live data without a reference to this view's
        // lifecycle.
        MainApplication.instance?.lifecycleOwner = viewLifecycleOwner

        // The stored-simulation check runs only when computeHighestBid(1) returns true.
        if (viewModel.computeHighestBid(1)) {
            val repository = viewModel.repository
            val dealId = repository.currentDeal.current()!!.id
            val store = repository.simulationStore
            var simulations = store.simulations
            // The task reports through this flag; runBlocking holds the calling thread until
            // loading ends, and the list is read again only when the flag says the load took
            // place.
            val loaded = Ref.BooleanRef()
            runBlocking(block = LoadSimulationsTask(dealId, store, loaded))
            if (loaded.element) {
                simulations = store.simulations
            }
            if (simulations.isNotEmpty()) {
                val firstSimulation = simulations[0]
                val hands = repository.dealHands.current()!!
                val bidding = repository.biddingState.current()!!
                val state = repository.simScores.current()!!
                // Example: equal sequences but a first simulation whose dealKey differs from the
                // bidding's gives sameDeal false, which is enough to reset.
                val sameDeal = bidding.sequence == state.sequence && bidding.dealKey == firstSimulation.dealKey
                val bridgeRepository = viewModel.bridgeRepository
                // Stored simulations are dropped when they belong to another deal or other hands.
                if (!sameDeal ||
                    !(state.north == ka.n_2.N0(hands.north) &&
                        state.east == ka.n_2.N0(hands.east) &&
                        state.south == ka.n_2.N0(hands.south))
                ) {
                    // The reset goes through a fresh SimulationStore built from the database, and
                    // simScores is refreshed afterwards so later reads see the cleared state; the
                    // reset flag is not read.
                    val currentDealId = repository.currentDeal.current()!!.id
                    val database = bridgeRepository.database
                    val resetStore = SimulationStore(database.H(), database.L())
                    val reset = Ref.BooleanRef()
                    runBlocking(block = ResetSimulationsTask(currentDealId, resetStore, reset))
                    repository.simScores.refresh()
                }
            }
        }

        // Each header text is bound to live data with viewLifecycleOwner, so updates stop with the
        // view; the activity's name and text arrays must already be non-null, or the !! throws.
        binding!!.deal.dealNumberValue.text = dealNumberLabel(viewModel)
        viewModel.bindDealNumber(binding!!.deal.textDealNumber, viewLifecycleOwner)
        viewModel.bindDealer(
            binding!!.deal.textDealer,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).suitNames!!,
        )
        viewModel.bindScoreState(
            binding!!.deal.textViewScoreState,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).bidLevelNames!!,
        )
        viewModel.bindContract(
            binding!!.deal.textviewContract,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).suitSymbols!!,
            (requireActivity() as MainActivity).biddingModeNames!!,
            (requireActivity() as MainActivity).byText!!,
            (requireActivity() as MainActivity).passedOutText!!,
        )
        viewModel.bindContractDoubled(
            binding!!.deal.textviewContractdoubled,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).doubledText!!,
            (requireActivity() as MainActivity).redoubledText!!,
        )
        viewModel.bindRunSimulationButton(binding!!.game.runSimulationButton, viewLifecycleOwner)
        viewModel.bindAnswer(binding!!.game.textViewAnswer, viewLifecycleOwner)

        showTitle(R.string.play_info)

        val sims = viewModel.repository.simScores.current()!!.simCount

        // Selecting a simulation makes sense only once at least one has run.
        binding!!.game.selectSimulationButton.isEnabled = sims > 0

        // The bar starts hidden and is shown again only in the running branch below. Example:
        // simCount 5 with crashReportingEnabled false and initialized true shows stop_sims and the
        // bar; simCount 0 or 13 skips the branch and leaves it hidden.
        progressBar.visibility = View.GONE
        if (sims in 1..12) {
            binding!!.game.dealNumberText.text = getString(R.string.sim_complete)
            binding!!.game.contractText.text =
                if (MainApplication.instance!!.crashReportingEnabled) {
                    progressBar.visibility = View.VISIBLE
                    getString(R.string.stopping_sims)
                } else if (MainApplication.instance!!.initialized) {
                    progressBar.visibility = View.VISIBLE
                    getString(R.string.stop_sims)
                } else
                    getString(R.string.continue_sims)
            viewModel.bindScoreText(binding!!.game.textViewAnswer, viewLifecycleOwner)
        }

        val scores = viewModel.repository.simScores
        // A sim id of 0 is shown as "-" and any other id as its number.
        val shownSimId = scores.current()!!.simId
        scores.bindText(
            binding!!.game.textViewSimId,
            viewLifecycleOwner,
            if (shownSimId == 0) "-" else shownSimId.toString(),
        )

        val simId = viewModel.repository.simScores.current()!!.simId
        // With sim id 0 the texts show the real play scores from playerScores(1), and the
        // made-contract text uses nsTricks plus ewTricks. Otherwise they show the simulation's
        // scores, with nsScore plus ewScore passed to ContractText.format.
        if (simId == 0) {
            viewModel.repository.playerScores(1).bindNorthSouth(
                binding!!.screen.textViewNS,
                viewLifecycleOwner,
            )
            viewModel.repository.playerScores(1).bindEastWest(
                binding!!.screen.textViewEW,
                viewLifecycleOwner,
            )
            val dealData = viewModel.dealLiveData(1)
            val currentDeal = dealData.current()!!
            dealData.bindText(
                binding!!.screen.textViewContractMade,
                viewLifecycleOwner,
                ContractText.format(currentDeal.contract, currentDeal.nsTricks + currentDeal.ewTricks),
            )
        } else if (viewModel.computeHighestBid(simId)) {
            val simScores = viewModel.repository.simScores
            simScores.bindText(
                binding!!.screen.textViewNS,
                viewLifecycleOwner,
                simScores.current()?.nsScore.toString(),
            )
            simScores.bindText(
                binding!!.screen.textViewEW,
                viewLifecycleOwner,
                simScores.current()?.ewScore.toString(),
            )
            val state = simScores.current()!!
            simScores.bindText(
                binding!!.screen.textViewContractMade,
                viewLifecycleOwner,
                ContractText.format(state.contract, state.nsScore + state.ewScore),
            )
            val currentDeal = viewModel.dealLiveData(1).current()!!
            val store = viewModel.repository.simulationStore
            // The results object starts with an empty list captured as initialItems; store.results
            // gets the loaded items only when the task set the flag, otherwise that empty list.
            val results = SimulationResults(store.dao)
            results.setItems(ArrayList())
            val initialItems = results.items
            val loaded = Ref.BooleanRef()
            runBlocking(
                block = LoadSimulationResultsTask(currentDeal.id, simId, currentDeal.boardNumber, results, loaded),
            )
            store.results = ka.q_2.G1(if (loaded.element) results.items else initialItems)
        }
        // Runs last so the adapter and answer bindings reflect the simulation state settled above.
        updateControls()
    }

    fun getArgs(): PlayInfoFragmentArgs = argsLazy

    // The simulation buttons' names (PlayInfoClickAction).
    fun getBinding(): PlayInfoBinding? = binding

    fun getNavHostFragment(): NavHostFragment? = navHostFragment

    fun getUseListAdapter(): Boolean = useListAdapter

    fun setUseListAdapter(value: Boolean) {
        useListAdapter = value
    }

    fun getListAdapter(): PlayListAdapter? = listAdapter

    fun getTableAdapter(): PlayTableAdapter? = tableAdapter

    /**
     * Reads the bar from the binding published on MainApplication, not from this fragment's field:
     * in landscape the header's bar, otherwise the simulation area's bar; throws if that bar is
     * absent from the layout.
     */
    val progressBar: ProgressBar
        get() =
            if (MainApplication.instance!!.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                MainApplication.instance!!.analyticsHelper?.deal?.progressBar!!
            else
                MainApplication.instance!!.analyticsHelper?.game?.progressBar!!

    /**
     * Binds whichever adapter useListAdapter selects, then settles the answer area by simulation
     * count. Example: simCount 8 only rebinds the score text; simCount 13 marks the current sim
     * score finished, saves it, and binds the final answer and the run button. The select button
     * is enabled in both cases whenever at least one simulation exists.
     */
    fun updateControls() {
        if (useListAdapter)
            viewModel.bindListAdapter(listAdapter!!)
        else
            viewModel.bindTableAdapter(tableAdapter!!)

        val sims = viewModel.repository.simScores.current()!!.simCount

        if (sims in 0..12)
            viewModel.bindScoreText(binding!!.game.textViewAnswer, viewLifecycleOwner)
        else {
            viewModel.repository.apply {
                simScores.current()!!.let {
                    it.finished = true
                    simScores.update(it)
                }
                simScores.save()
            }

            viewModel.bindAnswer(binding!!.game.textViewAnswer, viewLifecycleOwner)
            viewModel.bindRunSimulationButton(binding!!.game.runSimulationButton, viewLifecycleOwner)
        }

        binding!!.game.selectSimulationButton.isEnabled = sims > 0
    }

    /**
     * viewModel is lateinit, so it must be assigned here before onViewCreated and updateControls
     * touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityViewModel = AppContainer.from(requireContext())!!
        viewModel = activityViewModel.playInfoViewModel()
    }

    companion object {
        const val NO_FLAG = 0

        @JvmStatic
        suspend fun loadPlayInfo(playInfoFragment: PlayInfoFragment) {
            if (MainApplication.bootstrapHelper.contextWrapper != null) {
                playInfoFragment.apply {
                    viewModel.bindScoreText(
                        MainApplication.instance?.analyticsHelper?.game?.textViewAnswer!!,
                        MainApplication.instance?.lifecycleOwner!!,
                    )
                    withContext(i1_2.x, PlaySimulationTask())
                }
            }
        }
    }
}
