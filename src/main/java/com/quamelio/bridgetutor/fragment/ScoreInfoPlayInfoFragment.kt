/*
 * Builds the play-info screen for the current deal in the score section: a header with deal,
 * dealer, vulnerability, room and contract, a trick list with N-S and E-W scores, and a footer of
 * three buttons. onCreate fetches the TutorPlayViewModel. onCreateView inflates the binding, wires
 * the click listeners and the list, refreshes hands, and hands view arrays to BidRules.
 * onViewCreated then binds header texts to the view lifecycle and fills labels, buttons and the
 * list. The list shows one of two adapters chosen by showFirstAdapter, and their selections return
 * through accept and onReasonSelected.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.bridge.bidding.BidRules
import bidding.ScoreFormatter
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.quamelio.bridgetutor.databinding.ScoreInfoPlayInfoFragmentBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.navigation.HelpNavigationAction as t_2
import model.Trick
import app.navigation2.BaseGameFragment
import app.navigation2.ScoreInfoNavLambda
import app.navigation2.ScoreInfoTogglePlayLambda
import app.navigation2.ScorePlayInfoToHelpAction
import app.navigation2.ScorePlayInfoToScoreInfoAction
import app.bridge.tricks.ReasonAdapter
import app.bridge.tricks.ReasonListener
import app.bridge.tricks.SelectionCallback
import app.bridge.tricks.TrickAdapter
import util.GameUtils
import app.bidding.viewmodel.TutorPlayViewModel

/**
 * [BaseGameFragment] subclass.
 */
class ScoreInfoPlayInfoFragment : BaseGameFragment(), SelectionCallback, ReasonListener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Non-null only from onCreateView until onDestroyView; every access uses !!, so calling the
     * update methods outside that window throws NullPointerException.
     */
    var binding: ScoreInfoPlayInfoFragmentBinding? = null
    var layoutManager: RecyclerViewLayoutManager? = null
    var firstAdapter: TrickAdapter? = null
    var secondAdapter: ReasonAdapter? = null
    /**
     * Decides both which adapter the recycler view gets in onCreateView and which list
     * updateRoomAndAdapter refreshes; true selects the trick adapter.
     */
    var showFirstAdapter = true
    /**
     * Set in onCreate, which runs before onCreateView, so both view callbacks can read it.
     */
    lateinit var viewModel: TutorPlayViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ScoreInfoPlayInfoFragmentBinding.inflate(inflater, container, false)
        val view = binding!!.root
        // When no context is attached, only the bare inflated root is returned, with no listeners,
        // adapters or BidRules registration.
        if (context != null) {
            // If the activity has no fragment with id nav_host_fragment, this cast throws instead
            // of yielding null.
            val navHost = activity?.supportFragmentManager?.findFragmentById(
                R.id.nav_host_fragment
            ) as NavHostFragment
            val navController = navHost.navController
            // Both adapters start with empty lists and are filled later by updateRoomAndAdapter
            // through the view model; this fragment is their selection and reason listener.
            firstAdapter = TrickAdapter(inflater, ArrayList<Trick>(), this)
            secondAdapter = ReasonAdapter(inflater, ArrayList<Trick>(), this, requireActivity() as MainActivity)
            layoutManager = RecyclerViewLayoutManager(requireContext())
            binding!!.layoutBody.trickRecyclerView!!.setLayoutManager(layoutManager)
            binding!!.layoutBody.trickRecyclerView!!.setAdapter(if (showFirstAdapter) firstAdapter else secondAdapter)
            // Each footer button gets a debounced listener built from the nav controller and a
            // number; the same three buttons are registered with BidRules at the end.
            var button: Button = binding!!.layoutFooter.buttonLeft!!
            setDebouncedClickListener(
                this,
                button,
                t_2(navController, 16)
            )
            button = binding!!.layoutFooter.buttonMiddle!!
            setDebouncedClickListener(
                this,
                button,
                t_2(navController, 17)
            )
            button = binding!!.layoutFooter.buttonRight!!
            setDebouncedClickListener(
                this,
                button,
                t_2(navController, 18)
            )
            // The header button is null-checked because it may be absent, while the two body
            // switch buttons are asserted with !!.
            var floatingActionButton: FloatingActionButton? = binding!!.layoutHeader.mainScreenButton
            if (floatingActionButton != null) {
                setDebouncedClickListener(
                    this,
                    floatingActionButton,
                    ScoreInfoNavLambda(navController, this, 0)
                )
            }
            // Both switch buttons use the same lambda type and differ only in the second argument,
            // 0 or 1.
            floatingActionButton = binding!!.layoutBody.switchButton
            setDebouncedClickListener(
                this,
                floatingActionButton!!,
                ScoreInfoTogglePlayLambda(this, 0)
            )
            floatingActionButton = binding!!.layoutBody.roomSwitchButton
            setDebouncedClickListener(
                this,
                floatingActionButton!!,
                ScoreInfoTogglePlayLambda(this, 1)
            )
            // Table 1 is always refreshed; table 2 only when isMatchPlay is true.
            val tutorTableViewModel = viewModel.getTableViewModel(1)
            tutorTableViewModel.refreshHands()

            // refresh hands
            if (viewModel.isMatchPlay()) {
                val tutorTableViewModel2 = viewModel.getTableViewModel(2)
                tutorTableViewModel2.refreshHands()
            }
            // BidRules receives these arrays by position, so the order of the entries is the order
            // it sees; keep it when editing.
            val tableLayouts: Array<TableLayout?> = arrayOfNulls(3)
            tableLayouts[0] = binding!!.layoutHeader.contractTable
            tableLayouts[1] = binding!!.layoutHeader.playTable
            tableLayouts[2] = binding!!.layoutBody.trickFooterTable
            BidRules.setTableLayouts(tableLayouts)
            val layouts: Array<ConstraintLayout?> = arrayOfNulls(4)
            layouts[0] = binding!!.layoutHeader.root
            layouts[1] = binding!!.layoutBody.trickListLayout
            layouts[2] = binding!!.layoutBody.trickFooterLayout
            layouts[3] = binding!!.layoutFooter.rootLayout
            BidRules.setLayoutsVisibility(layouts, false)
            // All sixteen slots are filled: header text views at 0 to 9, body views at 10 to 15.
            // The variable is then reused for the three footer labels passed to setTextViewsMode.
            var views: Array<TextView?> = arrayOfNulls(16)
            views[0] = binding!!.layoutHeader.textViewScoreState
            views[1] = binding!!.layoutHeader.dealNumberValue
            views[2] = binding!!.layoutHeader.textDealNumber
            views[3] = binding!!.layoutHeader.scoreStateText
            views[4] = binding!!.layoutHeader.textDealer
            views[5] = binding!!.layoutHeader.contractText
            views[6] = binding!!.layoutHeader.textRoom
            views[7] = binding!!.layoutHeader.dealerValue
            views[8] = binding!!.layoutHeader.textviewContract
            views[9] = binding!!.layoutHeader.textviewContractdoubled
            views[10] = binding!!.layoutBody.contractText
            views[11] = binding!!.layoutBody.textViewNS
            views[12] = binding!!.layoutBody.nsLabelText
            views[13] = binding!!.layoutBody.textViewEW
            views[14] = binding!!.layoutBody.madeText
            views[15] = binding!!.layoutBody.textViewContractMade
            BidRules.setTextViews(views)
            views = arrayOfNulls(3)
            views[0] = binding!!.layoutFooter.contractMadeText
            views[1] = binding!!.layoutFooter.ewText
            views[2] = binding!!.layoutFooter.ewLabelText
            BidRules.setTextViewsMode(views)
            val buttons = arrayOfNulls<Button>(3)
            buttons[0] = binding!!.layoutFooter.buttonLeft
            buttons[1] = binding!!.layoutFooter.buttonMiddle
            buttons[2] = binding!!.layoutFooter.buttonRight
            BidRules.setButtons(buttons)
        }
        return view
    }

    /**
     * Clears every reference into the view hierarchy because the fragment can outlive its view;
     * showFirstAdapter and viewModel are kept for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        firstAdapter = null
        secondAdapter = null
        layoutManager = null
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Rubber play hides the room label, header contract text and room switch; other modes show
        // the switch, and the two labels keep the visibility the layout gives them.
        if (viewModel.isRubberPlay()) {
            binding!!.layoutHeader.contractText!!.visibility = View.GONE
            binding!!.layoutHeader.textRoom!!.visibility = View.GONE
            binding!!.layoutBody.roomSwitchButton!!.visibility = View.GONE
        } else {
            binding!!.layoutBody.roomSwitchButton!!.visibility = View.VISIBLE
        }
        if (context != null) {
            // The same string goes to contentDescription so screen readers announce it; the cast
            // throws if the fragment is hosted by another activity.
            var strMilestone = (getContext() as MainActivity).resources.getString(R.string.hands)
            binding!!.layoutFooter.contractMadeText!!.text = strMilestone
            binding!!.layoutFooter.contractMadeText!!.contentDescription = strMilestone
            strMilestone = (getContext() as MainActivity).resources.getString(R.string.bids)
            binding!!.layoutFooter.ewText!!.text = strMilestone
            binding!!.layoutFooter.ewText!!.contentDescription = strMilestone
            // the right button leads to the score tab (18)
            binding!!.layoutFooter.buttonRight!!.setText(R.string.score)
            binding!!.layoutFooter.ewLabelText!!.setText(R.string.score)
        }
        // Each bind call is handed viewLifecycleOwner, which is valid only between onCreateView
        // and onDestroyView. The MainActivity name arrays are asserted non-null, so an unset one
        // fails here.
        binding!!.layoutHeader.dealNumberValue!!.text = getBoardLabel(viewModel)
        viewModel.bindScore(binding!!.layoutHeader.textDealNumber!!, viewLifecycleOwner)
        viewModel.bindDealerName(
            binding!!.layoutHeader.textDealer!!,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).suitNames!!
        )
        viewModel.bindBoardVulnerability(
            binding!!.layoutHeader.textViewScoreState!!,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).bidLevelNames!!
        )
        // The room label is bound again by updateRoomAndAdapter at the end of this method.
        viewModel.bindRoundNumber(binding!!.layoutHeader.textRoom!!, viewLifecycleOwner)
        viewModel.bindAnnouncementText(
            binding!!.layoutHeader.textviewContract!!,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).suitSymbols!!,
            (requireActivity() as MainActivity).biddingModeNames!!,
            (requireActivity() as MainActivity).byText!!,
            (requireActivity() as MainActivity).passedOutText!!
        )
        viewModel.bindContractText(
            binding!!.layoutHeader.textviewContractdoubled!!,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).doubledText!!,
            (requireActivity() as MainActivity).redoubledText!!
        )
        // Order: score labels, then button states, then the room, contract line and trick list.
        setToolbarTitle(this, R.string.play_info)
        updateScoreLabels()
        updateButtons()
        updateRoomAndAdapter()
    }

    /**
     * Home returns to the score info screen with a null argument.
     */
    override fun getHomeDestination(): NavDirections {
        return ScorePlayInfoToScoreInfoAction(null)
    }

    override fun getHelpDestination(): NavDirections {
        return ScorePlayInfoToHelpAction(
            2, 4, getString(
                R.string.score_info
            ), "ScoreInfoPlayInfo", null, false, intArrayOf(39)
        )
    }

    override fun getBoDestination(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_scorePlayInfoFragment_to_boMainFragment)
    }


    /**
     * Called by TrickAdapter, which received this fragment as its SelectionCallback, and passes
     * the chosen trick back to that same adapter; it throws if fired after onDestroyView.
     */
    override fun accept(trick: Trick) {
        firstAdapter!!.updateSelection(trick)
    }

    /**
     * Called by ReasonAdapter and passes the trick back to it, under the same lifetime rule as
     * accept.
     */
    override fun onReasonSelected(trick: Trick) {
        secondAdapter!!.updateSelection(trick)
    }

    // Shows the N-S and E-W scores and the contract result of the current deal.
    fun updateScoreLabels() {
        // Each block finds one entry in scoreTable.results by the current deal's number and the
        // current room. With no current deal or no match, the N-S and E-W labels are left as they
        // were.
        val nsText = binding!!.layoutBody.textViewNS!!
        val nsOwner = viewLifecycleOwner
        val nsTable = viewModel.repository.scoreTable
        val nsDeal = nsTable.currentDeal()
        if (nsDeal != null) {
            val nsResult = GameUtils.findResult(nsTable.results, nsDeal.number, nsTable.currentRoom())
            if (nsResult != null) {
                nsTable.showScore(nsText, nsOwner, nsResult.nsScore.toString())
            }
        }
        val ewText = binding!!.layoutBody.textViewEW!!
        val ewOwner = viewLifecycleOwner
        val ewTable = viewModel.repository.scoreTable
        val ewDeal = ewTable.currentDeal()
        if (ewDeal != null) {
            val ewResult = GameUtils.findResult(ewTable.results, ewDeal.number, ewTable.currentRoom())
            if (ewResult != null) {
                ewTable.showScore(ewText, ewOwner, ewResult.ewScore.toString())
            }
        }
        val madeText = binding!!.layoutBody.textViewContractMade!!
        val madeOwner = viewLifecycleOwner
        val madeTable = viewModel.repository.scoreTable
        val madeDeal = madeTable.currentDeal()
        // The made label is written in every case: a matching result is formatted, no match writes
        // "0", and no current deal writes an empty string. The formatter gets the sum of both
        // scores, e.g. nsScore 420 and ewScore 0 pass 420.
        val contractMade: Any = if (madeDeal != null) {
            val madeResult = GameUtils.findResult(madeTable.results, madeDeal.number, madeTable.currentRoom())
            if (madeResult != null) {
                ScoreFormatter.contractResult(madeResult.contract, madeResult.nsScore + madeResult.ewScore)
            } else {
                0
            }
        } else {
            ""
        }
        madeTable.showScore(madeText, madeOwner, contractMade.toString())
    }

    fun updateButtons() {
        // Left and middle are always enabled; right is enabled only when canPlayCard accepts the
        // declared tricks.
        val selectedTrick = viewModel.getDeclaredTricks()
        binding!!.layoutFooter.buttonLeft!!.isEnabled = true
        binding!!.layoutFooter.buttonMiddle!!.isEnabled = true
        binding!!.layoutFooter.buttonRight!!.isEnabled = viewModel.canPlayCard(selectedTrick)
    }

    fun updateRoomAndAdapter() {
        // Rebinds room and contract line so they follow the current room, which matters when a
        // switch button changes it.
        viewModel.bindRoundNumber(binding!!.layoutHeader.textRoom!!, viewLifecycleOwner)
        viewModel.bindContractLine(binding!!.layoutHeader.textviewContract!!, binding!!.layoutHeader.textviewContractdoubled!!, viewLifecycleOwner, requireActivity() as MainActivity)
        // firstAdapter is filled with updateTrickListView, secondAdapter with updateTrickList; the
        // branch follows the same flag onCreateView used to pick the recycler view's adapter.
        if (showFirstAdapter) {
            viewModel.updateTrickListView(firstAdapter!!)
        } else {
            viewModel.updateTrickList(secondAdapter!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so viewModel is set before any view code reads it; a null from
        // getViewModels throws here.
        val viewModels = GameUtils.getViewModels(requireContext())
        viewModel = viewModels!!.getTutorPlayViewModel()
    }

}
