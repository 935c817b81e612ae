/*
 * Builds the bidding-options screen that subclasses lay out. onCreate creates a PlayViewModel from
 * the deal repositories. onCreateView inflates through the subclass hooks, connects the next
 * button and the optional floating button, and then runs onSetupComplete and setupViews. The
 * spinner helpers fill adapters with EnumTextItem lists, pick the position that matches what the
 * view model or team DAO stores for a given index and flag, and attach the listener classes. Every
 * spinner helper reads viewModel, so none may run before onCreate has assigned it.
 */
package app.navigation2

import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.bidding.viewmodel.PlayViewModel
import app.bridge.ui.DealSettingsProvider
import app.bridge.bidding.BidRules
import app.bridge.bidding.BiddingConventions
import app.bridge.bidding.HandOwner as BiddingSystem
import app.bridge.bidding.BiddingSystem as BiddingSystemOption
import app.bridge.bidding.BoardDisplayConfig
import com.quamelio.bridgetutor.EnumTextItem
import com.quamelio.bridgetutor.PlayerFlag
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.StopperConvention
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Subclasses supply every view through the abstract getters, and the lifecycle overrides are
 * final, so subclasses extend only through onSetupComplete, setupViews and onViewReady.
 */
abstract class BidOptionsFragment : BaseGameFragment() {
    @JvmField
    var navHostFragment: NavHostFragment? = null
    /**
     * Holds whatever inflateRootView returned, untyped, for the lifetime of the view.
     */
    var rootView: Any? = null
    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PlayViewModel

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null repository holder fails here at the non-null assertion, and tutorDaos is
        // initialized before it is passed on as non-null.
        val dealRepo = DealSettingsProvider.getRepositories(requireContext())!!
        dealRepo.tutorDaos?.ensureInitialized()
        viewModel = PlayViewModel(dealRepo.tutorDaos!!, dealRepo)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated object is stored and then handed back to the subclass, which returns the
        // ConstraintLayout that becomes the fragment's view.
        val inflatedView = inflateRootView(inflater, container)
        rootView = inflatedView
        val contentView = createContentLayout(inflatedView)
        // Without an attached context the content is returned unwired: there are no click
        // listeners and neither hook runs.
        if (context != null) {
            val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment)
            // The hosting activity must contain a NavHostFragment under nav_host_fragment, or this
            // cast fails.
            val navHostFragment = fragment as NavHostFragment
            this.navHostFragment = navHostFragment
            val controller = navHostFragment.navController
            // Repeated taps are debounced, and each accepted tap runs a fresh
            // BiddingSystemCallback with argument 1.
            setDebouncedClickListener(this, getNextButton()) { BiddingSystemCallback(this, 1).invoke() }
            val button = getFloatingButton()
            if (button != null) {
                // The floating button is optional; when it is present it navigates with the
                // directions from getNavGraph.
                setDebouncedClickListener(this, button) { controller.navigate(getNavGraph()) }
            }
            // The subclass hook runs before the default view state is applied, so setupViews can
            // override what it set.
            onSetupComplete()
            setupViews()
        }
        return contentView
    }

    abstract fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): Any

    abstract fun getNavController(): NavDirections

    abstract fun getNavGraph(): NavDirections

    abstract fun createContentLayout(view: Any): ConstraintLayout

    abstract fun getLeftLayout(): ConstraintLayout

    abstract fun getRightLayout(): ConstraintLayout

    abstract fun getNextButton(): Button

    abstract fun getTitleView(): TextView

    abstract fun getSubtitleView(): TextView

    abstract fun getFloatingButton(): FloatingActionButton?

    open fun onSetupComplete() {
    }

    /**
     * The default state hides both side layouts, enables the next button and shows the title and
     * subtitle.
     */
    open fun setupViews() {
        val suit = BoardDisplayConfig.getDefaultScale()
        BidRules.setLayoutsVisible(arrayOf(getLeftLayout(), getRightLayout()), false)
        BidRules.setButtonsEnabled(arrayOf(getNextButton()))
        BidRules.setTextViewsVisible(arrayOf(getTitleView(), getSubtitleView()))
    }

    /**
     * View-bound references are dropped before the superclass tears the view down, so the fragment
     * does not keep the old view alive.
     */
    final override fun onDestroyView() {
        navHostFragment = null
        rootView = null
        super.onDestroyView()
    }

    open fun onViewReady() {
    }

    /**
     * Reads the stored system option short name, defaulting to "Acol(S)", then sets the toolbar
     * title and calls onViewReady last.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val string = getString(R.string.acol_system_option)
        BiddingSystemOption.helper.getBiddingSystemOptionByShortName(
            preferences.getString(string, "Acol(S)")!!
        )
        setToolbarTitle(this, R.string.teams)
        onViewReady()
    }

    open fun isSystemOptionEnabled(): Boolean {
        return false
    }

    /**
     * Returns true when the selected option differs from the team pair stored under (index, flag,
     * 0); a selected item that is not an EnumTextItem holding a BiddingSystemOption throws
     * ClassCastException.
     */
    fun isDifferentSystemOption(spinner: Spinner, index: Int, flag: Int): Boolean {
        val option = (spinner.selectedItem as EnumTextItem<*>).value as BiddingSystemOption
        return option != viewModel.dealRepository.teamDao.getTeamPair(index, flag, 0)
    }

    /**
     * The stored conventionIndex is turned into BiddingConventions text. With no stored pair the
     * text is empty, so any stopper with non-empty text counts as different.
     */
    fun isDifferentStopper(spinner: Spinner, index: Int, flag: Int): Boolean {
        val stopper = (spinner.selectedItem as EnumTextItem<*>).value as StopperConvention
        val teamPair = viewModel.dealRepository.teamDao.findTeamPair(index, flag, 0)
        val levelText = if (teamPair != null) BiddingConventions.values()[teamPair.conventionIndex].text else ""
        return stopper.text != levelText
    }

    /**
     * The selection uses the stored value's ordinal as the spinner position, so this list must
     * keep the enum's declaration order.
     */
    fun setupBiddingSystemSpinner(spinner: Spinner, index: Int, flag: Int) {
        spinner.adapter =
            createSpinnerAdapter(spinner, listOf(EnumTextItem("SAYC", BiddingSystem.BS_SAYC), EnumTextItem("Acol", BiddingSystem.BS_ACOL), EnumTextItem("SEF", BiddingSystem.BS_SEF)))
        selectBiddingSystem(spinner, index, flag)
    }

    fun selectBiddingSystem(spinner: Spinner, index: Int, flag: Int) {
        // On a miss, the bidding config is loaded from preferences and the lookup is tried once
        // more; a second miss fails at the non-null assertion below.
        var diffHands = viewModel.findResult(index, flag, 2)
        if (diffHands == null) {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            viewModel.loadBiddingConfig(requireContext(), preferences)
            diffHands = viewModel.findResult(index, flag, 2)
        }
        val handOwner = diffHands!!
        setSpinnerSelection(spinner, handOwner.ordinal)
    }

    /**
     * The listener receives the options spinner too, so a change of system can act on the linked
     * spinner.
     */
    fun setOnLinkedSpinnerSelected(system: Spinner, options: Spinner, index: Int, flag: Int) {
        system.onItemSelectedListener = BiddingSystemSpinnerListener(system, this, options, index, flag)
    }

    fun setOnSpinnerSelected(spinner: Spinner, index: Int, player: String) {
        spinner.onItemSelectedListener = SpinnerItemSelectedListener(index, spinner, this, player)
    }

    /**
     * This shares OptionSpinnerListener with setOnStopperChangeListener; the two differ only in
     * the final argument, 0 here and 1 there.
     */
    fun setOnStopperSelected(spinner: Spinner, handIndex: Int, playerIndex: Int) {
        spinner.onItemSelectedListener = OptionSpinnerListener(spinner, this, handIndex, playerIndex, 0)
    }

    fun setOnStopperChangeListener(spinner: Spinner, index: Int, flag: Int) {
        spinner.onItemSelectedListener = OptionSpinnerListener(spinner, this, index, flag, 1)
    }

    fun setupStopperSpinner(spinner: Spinner, handIndex: Int, playerIndex: Int) {
        // Show sits at position 0 and Ask at position 1; selectStopperConvention picks between
        // these two positions.
        spinner.adapter =
            createSpinnerAdapter(spinner, listOf(EnumTextItem(getString(R.string.Show), StopperConvention.SC_SHOW_STOPPER), EnumTextItem(getString(R.string.Ask), StopperConvention.SC_ASK_STOPPER)))
        selectStopperConvention(spinner, handIndex, playerIndex)
    }

    fun selectStopperConvention(spinner: Spinner, handIndex: Int, seatIndex: Int) {
        // This reads the pair under third argument 2, while isDifferentStopper compares against
        // the pair under 0.
        var levelText = viewModel.dealRepository.teamDao.findTeamPair(handIndex, seatIndex, 2)?.let { BiddingConventions.values()[it.conventionIndex].text }
        if (levelText == null) {
            levelText = ""
        }
        val over = BiddingConventions.fromText(levelText)
        // Ask (position 1) is the default. Show is chosen only when the mapping table gives 1 for
        // the convention's ordinal, and a missing pair passes empty text to fromText.
        var selectionIndex = 1
        when (OptionSwitchMaps.WhenMappings.handOwnerCases[over.ordinal]) {
            1 -> selectionIndex = 0
        }
        setSpinnerSelection(spinner, selectionIndex)
    }

    fun setupPlayerFlagSpinner(spinner: Spinner, flag: Int, player: String) {
        // As with the system spinner, the position is the PlayerFlag ordinal, so these six entries
        // must follow the enum's declaration order.
        spinner.adapter =
            createSpinnerAdapter(spinner, listOf(EnumTextItem(getString(R.string.brave), PlayerFlag.FL_BRAVE), EnumTextItem(getString(R.string.happy), PlayerFlag.FL_HAPPY), EnumTextItem(getString(R.string.calm), PlayerFlag.FL_CALM), EnumTextItem(getString(R.string.sad), PlayerFlag.FL_SAD), EnumTextItem(getString(R.string.timid), PlayerFlag.FL_TIMID), EnumTextItem(getString(R.string.random), PlayerFlag.FL_RANDOM)))
        selectPlayerFlag(spinner, flag, player)
    }

    fun selectPlayerFlag(spinner: Spinner, index: Int, player: String) {
        // A missing distribution record leaves the text empty, and fromText decides which flag
        // that becomes.
        val queryIndex = viewModel.dealRepository.teamDao.findDistribution(index, player)
        var levelText = queryIndex?.let { PlayerFlag.values()[it.flagIndex].text }
        if (levelText == null) {
            levelText = ""
        }
        setSpinnerSelection(spinner, PlayerFlag.fromText(levelText).ordinal)
    }

    /**
     * The contents of the option list depend on the stored bidding system, so it is looked up
     * first, with the same preference-loading retry as selectBiddingSystem.
     */
    fun setupSystemSpinner(spinner: Spinner, index: Int, flag: Int) {
        var queryIndex = viewModel.findResult(index, flag, 2)

        if (queryIndex == null) {
            val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            viewModel.loadBiddingConfig(requireContext(), preferences)
            queryIndex = viewModel.findResult(index, flag, 2)

        }

        val bidRule = queryIndex!!

        spinner.adapter = createSystemOptionAdapter(spinner, bidRule)
        selectSystemOption(spinner, index, flag)
    }

    fun createSystemOptionAdapter(
        spinner: Spinner,
        biddingSystem: BiddingSystem
    ): ArrayAdapter<*> {
        // SAYC and SEF each give one dash entry, and Acol gives four; the when covers all three
        // systems.
        return createSpinnerAdapter(
            spinner,
            when (biddingSystem) {
                BiddingSystem.BS_SAYC -> {
                    listOf(EnumTextItem<BiddingSystemOption>(getString(R.string.dash), BiddingSystemOption.BSO_SAYC))
                }
                BiddingSystem.BS_ACOL -> {
                    listOf(
                        EnumTextItem<BiddingSystemOption>(getString(R.string.strong_twos), BiddingSystemOption.BSO_ACOL_STRONG_2),
                        EnumTextItem(getString(R.string.weak_twos), BiddingSystemOption.BSO_ACOL_WEAK_2),
                        EnumTextItem(getString(R.string.benjamin), BiddingSystemOption.BSO_ACOL_BENJI),
                        EnumTextItem(getString(R.string.reverse_benjamin), BiddingSystemOption.BSO_ACOL_REV_BENJI)
                    )

                }
                BiddingSystem.BS_SEF -> {
                    listOf(EnumTextItem<BiddingSystemOption>(getString(R.string.dash), BiddingSystemOption.BSO_SEF))
                }
            }
        )
    }

    fun selectSystemOption(spinner: Spinner, index: Int, flag: Int) {
        val option = viewModel.dealRepository.teamDao.getTeamPair(index, flag, 2)
        option.ordinal.let {
            // position of the stored option in the system option spinner
            val selectedOption = when (it) {
                // For example, a stored option with ordinal 4 selects position 2, ordinals 0, 1
                // and 3 all select 0, and any ordinal above 4 selects 3.
                0, 3, 1 -> 0
                2 -> 1
                4 -> 2
                else -> 3
            }
            setSpinnerSelection(spinner, selectedOption)
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0

        /**
         * Returns false only when owner is non-null and equals the selected system, so a null
         * owner always counts as different.
         */
        fun isDifferentSystem(spinner: Spinner, owner: BiddingSystem?): Boolean {
            val dVal = (spinner.selectedItem as EnumTextItem<*>).value as BiddingSystem
            return if (owner != null && dVal == owner) {
                false
            } else {
                true
            }
        }
    }
}
