/*
 * Lists the simulations of the current deal and reports the user's pick to a shared selection
 * holder. onCreate builds that holder from the app-wide deal settings provider. onCreateView
 * inflates the layout, checks the required child views, and wires the adapter, layout manager and
 * button listeners. onViewCreated then refreshes the simulation data, fills the adapter and
 * selects the first entry. The adapter, layout manager and binding exist only between onCreateView
 * and onDestroyView, so the non-null assertions in onViewCreated depend on that call order.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import app.bridge.tricks.SimAdapter
import simlist.SimSelectionListener

import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton

import util.AppUtils

import common.ViewStyler

import app.bidding.viewmodel.BidSelectionHolder
import app.auction.PlayState

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import app.bridge.ui.DealSettingsProvider


import app.navigation2.BaseGameFragment
import app.navigation2.SimsInfoActions
import app.navigation2.SimsInfoFragmentArgs
import app.navigation2.SimsInfoToHelpAction
import app.navigation2.SimsInfoToPlayInfoAction

import app.binding.DealInfoBinding

class SimsInfoFragment : BaseGameFragment(), SimSelectionListener {

    /**
     * Created in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var layoutManager: RecyclerViewLayoutManager? = null
    @JvmField var adapter: SimAdapter? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated reads it.
     */
    lateinit var viewModel: BidSelectionHolder
    private var binding: DealInfoBinding? = null
    /**
     * Lazily reads the navigation arguments; getHomeDestination uses them to choose where the
     * close action leads.
     */
    private val viewModelLazy = navArgs<SimsInfoFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val constraintLayout = inflater.inflate(R.layout.sims_info_fragment, container, false)
        val guideline = AppUtils.findChildViewById(constraintLayout, R.id.horizontalGuidelineA) as Guideline?
        val guideline1 = AppUtils.findChildViewById(constraintLayout, R.id.horizontalGuidelineB) as Guideline?
        var missingId = R.id.layout_simulation_footer
        val layoutFooter = AppUtils.findChildViewById(constraintLayout,
            R.id.layout_simulation_footer) as ConstraintLayout?
        if (layoutFooter != null) {
            missingId = R.id.layout_simulation_header
            val layoutHeader = AppUtils.findChildViewById(constraintLayout,
                R.id.layout_simulation_header) as ConstraintLayout?
            if (layoutHeader != null) {
                missingId = R.id.layout_simulation_list
                val layoutList = AppUtils.findChildViewById(constraintLayout,
                    R.id.layout_simulation_list) as ConstraintLayout?
                if (layoutList != null) {
                    val mainScreenButton = AppUtils.findChildViewById(constraintLayout,
                        R.id.mainScreenButton) as FloatingActionButton?
                    missingId = R.id.selectSimulationCancelButton
                    val cancelButton = AppUtils.findChildViewById(constraintLayout,
                        R.id.selectSimulationCancelButton) as Button?
                    if (cancelButton != null) {
                        missingId = R.id.selectSimulationOKButton
                        val okButton = AppUtils.findChildViewById(constraintLayout,
                            R.id.selectSimulationOKButton) as Button?
                        if (okButton != null) {
                            missingId = R.id.sims_recycler_view
                            val recyclerView = AppUtils.findChildViewById(constraintLayout,
                                R.id.sims_recycler_view) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.textView_simulationsText
                                val textView = AppUtils.findChildViewById(constraintLayout,
                                    R.id.textView_simulationsText) as TextView?
                                if (textView != null) {
                                    // The binding is built only once every checked view is
                                    // present.
                                    val newBinding = DealInfoBinding(constraintLayout as ConstraintLayout,
                                        guideline, guideline1, layoutFooter, layoutHeader, layoutList,
                                        mainScreenButton, cancelButton, okButton, recyclerView, textView)
                                    binding = newBinding
                                    val root = newBinding.root
                                    // Without a context, the root is returned without an adapter,
                                    // layout manager or listeners.
                                    if (context != null) {
                                        // The cast requires the activity to host a NavHostFragment
                                        // under nav_host_fragment; a missing fragment makes the
                                        // cast throw.
                                        val navHostFragment = this.activity?.supportFragmentManager
                                            ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                                        val navController = navHostFragment.navController
                                        // The adapter starts with an empty list; onViewCreated
                                        // loads the real simulations.
                                        adapter = SimAdapter(inflater, ArrayList<PlayState>(), this)
                                        layoutManager = RecyclerViewLayoutManager(requireContext())
                                        binding!!.simsRecyclerView.layoutManager = layoutManager
                                        binding!!.simsRecyclerView.adapter = adapter
                                        // Both buttons get their own SimsInfoActions built from
                                        // the same fragment and NavController, differing only in
                                        // the integer passed.
                                        binding!!.selectSimulationOKButton.setDebouncedClickListener(
                                            SimsInfoActions(this, navController, 0)::invoke)
                                        binding!!.selectSimulationCancelButton.setDebouncedClickListener(
                                            SimsInfoActions(this, navController, 1)::invoke)
                                        (binding!!.mainScreenButton as FloatingActionButton?).let {
                                            it?.setDebouncedClickListener(SimsInfoActions(navController, this)::invoke)
                                        }
                                        ViewStyler.setBackground(arrayOf(
                                            binding!!.layoutSimulationHeader,
                                            binding!!.layoutSimulationFooter),
                                            darkTheme = false)
                                        ViewStyler.setCloseButtonConstraint(binding!!.simsRecyclerView)
                                        ViewStyler.styleButtons(arrayOf<Button>(
                                            binding!!.selectSimulationOKButton,
                                            binding!!.selectSimulationCancelButton))
                                        ViewStyler.setRoundButtonBackground(arrayOf<TextView>(
                                            binding!!.textViewSimulationsText))
                                    }
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so the exception message names the view that
        // was absent.
        val resourceName = constraintLayout.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Dropping these references keeps the destroyed view hierarchy from being held while the
     * fragment itself stays alive.
     */
    override fun onDestroyView() {
        adapter = null
        layoutManager = null
        binding = null
        super.onDestroyView()
        return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(this,
            R.string.sim_info)
        val simAdapter = adapter!!
        val gameController = viewModel.gameController
        // Assumes the current deal is already set; a null value makes the assertion throw.
        val dealNumber = gameController.currentDeal.value!!.dealNumber
        val trickRepository = gameController.trickRepository
        var simList = trickRepository.sims
        // Shared with the runner, which sets it to signal that the repository's simulation list
        // was reloaded.
        val reloaded = Ref.BooleanRef()
        // Blocks the calling thread until the runner finishes, so the flag is final when read
        // below.
        AppUtils.runBlocking(SessionRefreshRunner(dealNumber, trickRepository, null, reloaded))
        // Re-read the list when the runner reports that it was refreshed
        if (reloaded.element) {
            // The earlier reference may point to the list from before the reload, so it is fetched
            // again.
            simList = trickRepository.sims
        }
        simAdapter.updateSimulations(simList)
        // On an empty list there is no first item, and no selection is sent to the holder.
        adapter!!.getFirstItem()?.let {
            viewModel.selectSimulation(it.wallId)
        }
        // Highlights in the adapter the same row that was just selected in the holder.
        adapter!!.selectedItem = adapter!!.getFirstItemIndex()
        return
    }

    override fun getHomeDestination(): NavDirections {
        // For example, closeActionType "Play" with wallId 7 passes both values. Any other non-null
        // type passes the type with a null wallId. A null type passes two nulls.
        val navDirections = if (viewModelLazy.value.closeActionType != null) {
            if (viewModelLazy.value.closeActionType == "Play") {
                SimsInfoToPlayInfoAction(viewModelLazy.value.closeActionType, viewModelLazy.value.wallId)
            } else {
                SimsInfoToPlayInfoAction(viewModelLazy.value.closeActionType, null)
            }
        } else {
            SimsInfoToPlayInfoAction(null, null)
        }
        return navDirections
    }

    /**
     * Every argument is fixed except the title, which comes from the sim_info string resource.
     */
    override fun getHelpDestination(): NavDirections {
        return SimsInfoToHelpAction(
            2,
            4,
            getString(
                R.string.sim_info),
            "SimsInfo",
            null,
            false,
            intArrayOf(
                19
            ))

    }

    /** A tapped row shows that simulation's result. */
    override fun simSelected(sim: PlayState) = viewModel.selectSimulation(sim.wallId)

    /**
     * Leads to the bo main fragment through a fixed navigation action with no arguments.
     */
    override fun getBoDestination(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_simsInfoFragment_to_boMainFragment)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires a provider instance; the assertion throws if none is returned.
        val settingsProvider = DealSettingsProvider.getInstance(requireContext())!!
        // The refresh runs before the holder is built, so the holder starts from refreshed game
        // state. The later assertion still requires gameController to be non-null.
        settingsProvider.gameController?.refresh()
        viewModel = BidSelectionHolder(settingsProvider.gameController!!, settingsProvider)
    }

}
