/*
 * Shows an editable deal screen with a list per seat (north, south, west, east), spinners for
 * dealer and vulnerability, and debounced buttons whose actions are handled by DealEditTask and
 * NavClickListener. onCreate fetches the TableViewModel, onCreateView builds the four adapters and
 * wires the listeners, and onViewCreated copies each seat's saved order back into the shared state
 * from viewModel.repository.instance before calling refreshDealLists. refreshDealLists fills every
 * adapter from the view model and marks each seat's stored selection; resetSelection clears those
 * selections in the same shared state. Views, adapters and the binding exist only between
 * onCreateView and onDestroyView.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.bidding.viewmodel.TableViewModel
import com.quamelio.bridgetutor.EnumTextItem as LabeledValue
import app.bridge.bidding.Seat
import app.bridge.bidding.Vulnerability
import app.navigation2.applyGoogleAuctionStyle
import app.navigation2.applyGoogleBackgroundStyle
import app.navigation2.applyGoogleButtonStyle
import app.navigation2.applyGoogleFloatingLabelTextInputStyle
import app.navigation2.applyGoogleLabelStyle
import app.navigation2.applyGoogleSpinnerStyle
import app.navigation2.applyGoogleTableStyle
import app.bridge.ui.DealSettingsProvider
import app.binding.DealEditBinding
import app.deal.async.DealChangeListener
import app.deal.async.ClickListener
import app.deal.async.NorthBiddingAdapter
import app.deal.async.SouthBiddingAdapter
import app.deal.async.WestBiddingAdapter
import app.deal.async.EastBiddingAdapter
import app.deal.async.SeatSelectionListener
import app.deal.async.ViewStateListener
import app.navigation2.BaseGameFragment
import app.navigation2.DealEditTask
import app.navigation2.DealEditSpinnerListener
import app.navigation2.DealEditToHelpAction
import app.navigation2.currentDealType
import app.navigation2.currentSouthSelection
import app.navigation2.currentWestSelection
import app.navigation2.database
import app.navigation2.eastOrder
import app.navigation2.eastSelection
import app.navigation2.instance
import app.navigation2.isEmpty
import app.navigation2.northOrder
import app.navigation2.northSelection
import app.navigation2.savedEastOrder
import app.navigation2.savedNorthOrder
import app.navigation2.savedSouthOrder
import app.navigation2.savedWestOrder
import app.navigation2.southOrder
import app.navigation2.southSelection
import app.navigation2.update
import app.navigation2.westOrder
import app.navigation2.westSelection
import app.nav.NavClickListener
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager

/**
 * Registers itself as the seat-selection, deal-change, view-state and click listener passed to
 * each of the four bidding adapters.
 */
class DealEditFragment : BaseGameFragment(), SeatSelectionListener, DealChangeListener, ViewStateListener, ClickListener {
    /**
     * Each seat has its own layout manager and adapter pair, created in onCreateView and nulled in
     * onDestroyView, so code that uses them with !! must run while the view exists.
     */
    var northLayoutManager: RecyclerViewLayoutManager? = null
    var northAdapter: NorthBiddingAdapter? = null
    var southLayoutManager: RecyclerViewLayoutManager? = null
    var southAdapter: SouthBiddingAdapter? = null
    var westLayoutManager: RecyclerViewLayoutManager? = null
    var westAdapter: WestBiddingAdapter? = null
    var eastLayoutManager: RecyclerViewLayoutManager? = null
    var eastAdapter: EastBiddingAdapter? = null
    /**
     * Set only inside onCreateView's context check; reading it before that, or when the context
     * was null, throws because it is lateinit.
     */
    lateinit var navHostFragment: NavHostFragment
    /**
     * Assigned in onCreate, which runs before onCreateView, so onCreateView can read currentSeat
     * and the repository from it.
     */
    lateinit var viewModel: TableViewModel
    /**
     * Non-null only from inflation until onDestroyView; every binding!! access below depends on
     * that window.
     */
    private var binding: DealEditBinding? = null
    /**
     * These defaults are replaced in onCreateView by values from the view model and cleared in
     * onDestroyView; refreshDealLists dereferences both with !!, so they must be set before it
     * runs.
     */
    @JvmField var dealer: Seat? = Seat.SOUTH
    @JvmField var vulnerability: Vulnerability? = Vulnerability.ALL_NONVUL


    /**
     * Builds the view and, only when a context is attached, does all adapter, listener, spinner
     * and style setup; without a context the bare inflated root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root itself.
        val fragmentBinding = DealEditBinding.inflate(inflater, container, false)
        binding = fragmentBinding

        if (context != null) {
            val fm: FragmentManager? = activity?.supportFragmentManager
            navHostFragment = fm?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController: NavController = navHostFragment.navController
            // Each seat starts with an empty list; refreshDealLists later replaces the contents
            // through setItems.
            val northList: MutableList<Any> = java.util.ArrayList<Any>()
            northAdapter = NorthBiddingAdapter(inflater, northList, this)
            northLayoutManager = RecyclerViewLayoutManager(requireContext())
            binding!!.northRecyclerView.layoutManager = northLayoutManager
            binding!!.northRecyclerView.adapter = northAdapter
            val southList: MutableList<Any> = java.util.ArrayList<Any>()
            southAdapter = SouthBiddingAdapter(inflater, southList, this)
            southLayoutManager = RecyclerViewLayoutManager(requireContext())
            binding!!.southRecyclerView.layoutManager = southLayoutManager
            binding!!.southRecyclerView.adapter = southAdapter
            val westList: MutableList<Any> = java.util.ArrayList<Any>()
            westAdapter = WestBiddingAdapter(inflater, westList, this)
            westLayoutManager = RecyclerViewLayoutManager(requireContext())
            binding!!.westRecyclerView.layoutManager = westLayoutManager
            binding!!.westRecyclerView.adapter = westAdapter
            val eastList: MutableList<Any> = java.util.ArrayList<Any>()
            eastAdapter = EastBiddingAdapter(inflater, eastList, this)
            eastLayoutManager = RecyclerViewLayoutManager(requireContext())
            binding!!.eastRecyclerView.layoutManager = eastLayoutManager
            binding!!.eastRecyclerView.adapter = eastAdapter
            // The second DealEditTask argument tells the shared task class which button fired: 0
            // swap, 1 new, 2 OK, 3 cancel.
            val swapClick = DealEditTask(this, 0)
            setDebouncedClickListener(binding!!.swapButton, swapClick)
            val newClick = DealEditTask(this, 1)
            setDebouncedClickListener(binding!!.newButton, newClick)
            val okClick = DealEditTask(this, 2)
            setDebouncedClickListener(binding!!.selectdealEditOKButton, okClick)
            val cancelClick = DealEditTask(this, 3)
            setDebouncedClickListener(binding!!.selectdealEditCancelButton, cancelClick)
            // The main screen button only exists in some layout variants
            val mainScreenButton = binding!!.mainScreenButton
            // The nullable binding property is skipped when the inflated layout has no such
            // button, so no listener is attached.
            if (mainScreenButton != null) {
                val threadClick = NavClickListener(
                    navController,
                    24,
                    this@DealEditFragment
                )
                setDebouncedClickListener(
                    mainScreenButton,
                    threadClick
                )
            }
            // Loaded here rather than in the field initializers so the spinners open on the view
            // model's current seat and the vulnerability stored in the database.
            dealer = viewModel.currentSeat
            vulnerability = viewModel.repository.database.getVulnerability()
            val dealerSpinner: Spinner = binding!!.dealerSpinner
            // The spinner is positioned by dealer.ordinal, so the order of these items must match
            // the declaration order of Seat for the displayed dealer to be the stored one.
            dealerSpinner.adapter = createSpinnerAdapter(
                dealerSpinner,
                listOf<LabeledValue<Seat>>(
                    LabeledValue(
                        getString(R.string.p_south),
                        Seat.SOUTH
                    ), LabeledValue(
                        getString(R.string.p_west),
                        Seat.WEST
                    ), LabeledValue(getString(R.string.p_north), Seat.NORTH),
                    LabeledValue(
                        getString(R.string.p_east),
                        Seat.EAST
                    )
                )
            )
            // Selecting before assigning the listener keeps this initial selection from reaching
            // DealEditSpinnerListener.
            setSpinnerSelection(dealerSpinner, dealer!!.ordinal)
            // Code 0 marks this listener as the dealer spinner; the vulnerability spinner gets
            // code 1.
            dealerSpinner.onItemSelectedListener = DealEditSpinnerListener(this, 0)
            val vulnerabilitySpinner: Spinner = binding!!.vulnerabilitySpinner
            // As with the dealer list, the item order must match Vulnerability's declaration order
            // because the position comes from vulnerability.ordinal.
            vulnerabilitySpinner.adapter = createSpinnerAdapter(
                vulnerabilitySpinner,
                listOf<LabeledValue<Vulnerability>>(
                    LabeledValue<Vulnerability>(
                        getString(R.string.rs_all_nonvul),
                        Vulnerability.ALL_NONVUL
                    ),
                    LabeledValue<Vulnerability>(getString(R.string.rs_ns_vul), Vulnerability.NS_VUL),
                    LabeledValue<Vulnerability>(getString(R.string.rs_ew_vul), Vulnerability.EW_VUL),
                    LabeledValue<Vulnerability>(getString(R.string.rs_all_vul), Vulnerability.ALL_VUL)
                )
            )
            setSpinnerSelection(vulnerabilitySpinner, vulnerability!!.ordinal)
            vulnerabilitySpinner.onItemSelectedListener = DealEditSpinnerListener(this, 1)
            // The remaining calls only style the header, footer, labels, spinners, tables and
            // buttons and do not change data.
            applyGoogleAuctionStyle(arrayOf<ConstraintLayout>(binding!!.layoutDealEditHeader, binding!!.layoutDealEditFooter), false)
            applyGoogleBackgroundStyle(binding!!.biddingTableLayout)
            applyGoogleFloatingLabelTextInputStyle(
                binding!!.textViewNorth,
                binding!!.textViewEast,
                binding!!.textViewSouth,
                binding!!.textViewWest,
                binding!!.textDealer,
                binding!!.textVulnerability
            )
            applyGoogleSpinnerStyle(binding!!.dealerSpinner, binding!!.vulnerabilitySpinner)
            applyGoogleTableStyle(binding!!.northRecyclerView)
            applyGoogleTableStyle(binding!!.southRecyclerView)
            applyGoogleTableStyle(binding!!.westRecyclerView)
            applyGoogleTableStyle(binding!!.eastRecyclerView)
            applyGoogleButtonStyle(
                binding!!.selectdealEditOKButton,
                binding!!.selectdealEditCancelButton,
                binding!!.swapButton,
                binding!!.newButton
            )
            applyGoogleLabelStyle(binding!!.textViewDealEditsText)
        }
        return fragmentBinding.root
    }

    /**
     * Home navigation from this screen goes straight to the deal fragment.
     */
    override fun getHomeDestination(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_dealEditFragment_to_dealFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the provider returns null, so a missing DealSettingsProvider stops creation
        // here.
        val repository = DealSettingsProvider.forContext(requireContext())!!
        viewModel = repository.tutorRepositoryLive
    }

    /**
     * Drops every view-bound reference before the base class runs, so the adapters and binding do
     * not outlive the view; dealer and vulnerability are reloaded in the next onCreateView.
     */
    override fun onDestroyView() {
        dealer = null
        vulnerability = null
        northAdapter = null
        northLayoutManager = null
        southAdapter = null
        southLayoutManager = null
        westAdapter = null
        westLayoutManager = null
        eastAdapter = null
        eastLayoutManager = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Builds the help action from fixed arguments and the localized edit title.
     */
    override fun getHelpDestination(): NavDirections
        {
            return DealEditToHelpAction(
                2,
                4,
                getString(R.string.edit),
                "DealEdit",
                null, false, intArrayOf(44)
            )
        }

    /**
     * The saved per-seat orders are copied into the working orders and published through update
     * before refreshDealLists reads the same holder, so editing resumes from the saved order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val holder = viewModel.repository.instance
        // Throws if the holder has no value yet; the state object is modified in place and then
        // passed back through update.
        val state = holder.getValue()!!
        state.northOrder = state.savedNorthOrder
        state.southOrder = state.savedSouthOrder
        state.westOrder = state.savedWestOrder
        state.eastOrder = state.savedEastOrder
        holder.update(state)
        holder.isLoaded()
        setToolbarTitle(R.string.edit)
        refreshDealLists()
    }

    /**
     * Navigation for the bo destination from this screen.
     */
    override fun getBoDestination(): NavDirections {
        return ActionOnlyNavDirections(R.id.action_dealEditFragment_to_boMainFragment)
    }

    /**
     * Rebuilds all four seat lists and their selections from the view model and the shared state;
     * it dereferences binding and every adapter with !!, so it must only be called while the view
     * exists.
     */
    fun refreshDealLists() {
        // Re-applies the dealer and vulnerability fields to the spinners so they agree with the
        // current field values.
        val dealerSpinner: Spinner = binding!!.dealerSpinner
        setSpinnerSelection(dealerSpinner, dealer!!.ordinal)
        val vulnerabilitySpinner: Spinner = binding!!.vulnerabilitySpinner
        setSpinnerSelection(vulnerabilitySpinner, vulnerability!!.ordinal)
        // Collects each seat's list first so the same list object is given to the adapter and then
        // searched for the selected item.
        val bidding: MutableMap<Seat, List<*>> =
            LinkedHashMap<Seat, List<*>>()
        val dealStateHolder = viewModel.repository.instance
        val state = dealStateHolder.value!!
        // When the state is empty or an index is selected, buildCardList is used; otherwise
        // buildHandCards is given an extra per-seat argument. In both branches the first argument
        // steps by 13 per seat: 1, 14, 27, 40.
        if (state.isEmpty || (dealStateHolder.value != null && dealStateHolder.value?.selectedIndex != -1)) {
            bidding[Seat.NORTH] = viewModel.buildCardList(1, Seat.NORTH)
            bidding[Seat.SOUTH] = viewModel.buildCardList(14, Seat.SOUTH)
            bidding[Seat.WEST] = viewModel.buildCardList(27, Seat.WEST)
            bidding[Seat.EAST] = viewModel.buildCardList(40, Seat.EAST)
        } else {
            bidding[Seat.NORTH] = viewModel.buildHandCards(
                1,
                51,
                Seat.NORTH
            )
            bidding[Seat.SOUTH] = viewModel.buildHandCards(
                14,
                38,
                Seat.SOUTH
            )
            bidding[Seat.WEST] = viewModel.buildHandCards(
                27,
                12,
                Seat.WEST
            )
            bidding[Seat.EAST] = viewModel.buildHandCards(
                40,
                25,
                Seat.EAST
            )
        }
        // Each adapter receives its new list and is then notified, so the lists refresh together
        // before selections are applied.
        northAdapter!!.setItems(bidding[Seat.NORTH]!!)
        northAdapter!!.notifyDataChanged()
        southAdapter!!.setItems(bidding[Seat.SOUTH]!!)
        southAdapter!!.notifyDataChanged()
        westAdapter!!.setItems(bidding[Seat.WEST]!!)
        westAdapter!!.notifyDataChanged()
        eastAdapter!!.setItems(bidding[Seat.EAST]!!)
        eastAdapter!!.notifyDataChanged()
        // A value of -1 means no selection; then null is passed to setSelectedCard, clearing any
        // highlight. Otherwise the first item in the seat's new list matching the stored code is
        // chosen.
        val northSelection = viewModel.repository.instance.value!!.northSelection
        var northSelect: Any? = null
        if (northSelection != -1) {
            northSelect = TableViewModel.findFirstByCode(
                northSelection,
                bidding[Seat.NORTH]!!
            )
        }
        northAdapter!!.setSelectedCard(northSelect)
        // Same lookup for south, using the holder's currentSouthSelection accessor instead of
        // reading the state value directly.
        val southSelection = viewModel.repository.instance.currentSouthSelection()
        var southSelect: Any? = null
        if (southSelection != -1) {
            southSelect = TableViewModel.findFirstByCode(
                southSelection,
                bidding[Seat.SOUTH]!!
            )
        }
        southAdapter!!.setSelectedCard(southSelect)
        // West follows the same rule: -1 clears the selection, any other code is looked up in the
        // west list.
        val westSelection = viewModel.repository.instance.currentWestSelection()
        var westSelect: Any? = null
        if (westSelection != -1) {
            westSelect = TableViewModel.findFirstByCode(
                westSelection,
                bidding[Seat.WEST]!!
            )
        }
        westAdapter!!.setSelectedCard(westSelect)
        // East reads eastSelection from the state value, as north does.
        val eastSelection = viewModel.repository.instance.value!!.eastSelection
        var eastSelect: Any? = null
        if (eastSelection != -1) {
            eastSelect = TableViewModel.findFirstByCode(
                eastSelection,
                bidding[Seat.EAST]!!
            )
        }
        eastAdapter!!.setSelectedCard(eastSelect)
        // The swap button is only enabled for deal type 2
        val isLocked = viewModel.repository.instance.currentDealType() == 2
        binding!!.swapButton.isEnabled = isLocked
        // The text colour follows the enabled flag, primary colour when enabled and mid grey when
        // disabled, so the button's look matches whether it responds.
        val swapTint = if (isLocked) {
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        } else {
            ContextCompat.getColor(requireContext(), R.color.midGrey)
        }
        binding!!.swapButton.setTextColor(swapTint)
    }

    companion object {
        @JvmStatic
        fun resetSelection(fragment: DealEditFragment) {
            val holder = fragment.viewModel.repository.instance
            // Throws if the holder has no value; the same state object is changed in place and
            // then passed to update.
            val state = holder.value!!
            state.northSelection = -1
            state.southSelection = -1
            state.westSelection = -1
            state.eastSelection = -1
            holder.update(state)
            holder.isLoaded()
        }
    }
}
