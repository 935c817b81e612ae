/*
 * Shows the deals of the current game with each deal's auction and play result, and opens hand,
 * bid, play or score details for the selected deal or switches room. onCreate builds a
 * BridgeViewModel from the app's repositories. onCreateView binds the layout, sets up the deal
 * RecyclerView and the debounced buttons, and scales tables and texts. onViewCreated loads deals,
 * auctions and plays, then sets the buttons' enabled state and fills the adapter. The view-bound
 * fields are cleared in onDestroyView, so updateLists and updateButtons need a live view.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager
import com.quamelio.bridgetutor.databinding.ScoreInfoFragmentBinding
import adapters.DealClickListener
import adapters.DealInfoAdapter
import app.bridge.bidding.GameType
import common.TableLayoutZoom
import app.db.cursor.BridgeRepositories
import kotlinx.coroutines.runBlocking
import app.auction.AuctionState
import app.auction.DealState
import app.auction.PlayState
import app.navigation2.ActionScoreInfoFragmentToHelpFragment
import app.navigation2.BaseGameFragment
import app.navigation2.ScoreInfoFragmentArgs
import app.navigation2.ScoreInfoCallback
import app.bidding.viewmodel.BridgeViewModel

class ScoreInfoFragment : BaseGameFragment(), DealClickListener {

    /**
     * View-scoped references: set in onCreateView and nulled in onDestroyView, so every !! on them
     * assumes the view exists.
     */
    private var binding: ScoreInfoFragmentBinding? = null
    private var adapter: DealInfoAdapter? = null
    private var layoutManager: RecyclerViewLayoutManager? = null
    @JvmField var navHostFragment: NavHostFragment? = null

    // ViewModels
    lateinit var viewModel: BridgeViewModel

    /**
     * Reads ScoreInfoFragmentArgs from the arguments bundle on first access and throws
     * IllegalStateException if the fragment has no arguments.
     */
    private val navArgsLazy = NavArgsLazy(ScoreInfoFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this does not have any arguments.")
    }

    // Local caches updated from the ViewModel
    private var dealList: List<DealState> = mutableListOf()
    /**
     * Untyped copies of the DAO results; updateLists casts them unchecked to AuctionState and
     * PlayState lists, so a wrong element type only fails when the adapter reads an element.
     */
    private var auctionList: MutableList<*> = mutableListOf<Any>()
    private var playList: MutableList<*> = mutableListOf<Any>()

    /**
     * The help topic array holds one entry: 31 in rubber play, otherwise 36.
     */
    override fun getHelpDestination(): NavDirections {
        // Help topic numbers for rubber play and for other play
        val helpTopic = if (viewModel.isRubberPlay()) 31 else 36
        return ActionScoreInfoFragmentToHelpFragment(
            2,
            4,
            getString(R.string.score_info),
            "ScoreInfo",
            null,
            false,
            intArrayOf(helpTopic)
        )
    }

    /**
     * Returns to the screen named by the sourceFragment argument; any value other than
     * "MatchScore" or "RubberScore" goes to the main screen.
     */
    override fun getHomeDestination(): NavDirections = when (navArgsLazy.value.sourceFragment) {
        "MatchScore" -> ActionOnlyNavDirections(R.id.action_scoreInfoFragment_to_matchScoreFragment)
        "RubberScore" -> ActionOnlyNavDirections(R.id.action_scoreInfoFragment_to_rubberScoreFragment)
        else -> ActionOnlyNavDirections(R.id.action_scoreInfoFragment_to_boMainFragment)
    }

    override fun getBoDestination(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scoreInfoFragment_to_boMainFragment)

    /**
     * References are dropped before super so the fragment keeps nothing from the destroyed view
     * hierarchy.
     */
    override fun onDestroyView() {
        adapter = null
        layoutManager = null
        navHostFragment = null
        binding = null
        super.onDestroyView()
    }

    // set up ViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the repositories instance and its repository are force-unwrapped, so a null throws
        // here; initialize() runs before the ViewModel is built on the repository.
        val repos = BridgeRepositories.getInstance(requireContext())!!
        val repository = repos.repository
        repository?.initialize()
        viewModel = BridgeViewModel(repository!!, repos)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.score_info_fragment, container, false)
        binding = ScoreInfoFragmentBinding.bind(view)

        // Set up the views only while attached to a context
        if (context != null) {
            // Initialize adapter and layout manager
            adapter = DealInfoAdapter(
                inflater,
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                this
            )
            layoutManager = RecyclerViewLayoutManager(requireContext())
            binding!!.dealsRecyclerView.layoutManager = layoutManager
            binding!!.dealsRecyclerView.adapter = adapter

            // Set up NavHostFragment
            navHostFragment = activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            // Taken once here and captured by the main-screen listener below.
            val navController = navHostFragment!!.navController

            // Set up click listeners
            binding!!.handsButton.setDebouncedClickListener {
                navigateToHandInfo()
            }

            binding!!.bidsButton.setDebouncedClickListener {
                navigateToBidInfo()
            }

            binding!!.playButton.setDebouncedClickListener {
                navigateToPlayInfo()
            }

            binding!!.scoreButton.setDebouncedClickListener {
                navigateToScoreInfo()
            }

            // The main-screen button is optional in the binding; when absent no listener is set.
            binding!!.mainScreenButton?.setDebouncedClickListener {
                navController.navigate(getHomeDestination())
            }

            binding!!.roomSwitchButton.setDebouncedClickListener {
                navigateToRoomSwitch()
            }

            // Adjust the sizes of the tables, layouts, buttons and texts
            TableLayoutZoom.adjustTables(
                arrayOf(binding!!.playTableLayout, binding!!.playTableLayout2))
            TableLayoutZoom.adjustLayouts(
                arrayOf(binding!!.layoutHeader, binding!!.layoutFooter, binding!!.layoutDealList),
                false)
            TableLayoutZoom.adjustButtons(
                arrayOf(binding!!.handsButton, binding!!.bidsButton, binding!!.playButton, binding!!.scoreButton))
            TableLayoutZoom.adjustTitles(arrayOf(binding!!.textViewBids, binding!!.textViewHands, binding!!.textViewPlay, binding!!.textViewScore))
            TableLayoutZoom.adjustTexts(arrayOf(binding!!.textViewDeals, binding!!.textViewYouAre, binding!!.textRoomText, binding!!.textRoom))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only rubber play hides the room label, room value and room switch button.
        if (viewModel.isRubberPlay()) {
            binding!!.textRoomText.visibility = View.GONE
            binding!!.textRoom.visibility = View.GONE
            binding!!.roomSwitchButton.visibility = View.GONE
        }

        // Rubber games label the list as deals; a match calls them boards.
        val gameName = when (viewModel.getGameType()) {
            GameType.GT_RUBBER -> getString(R.string.deals)
            else -> getString(R.string.boards)
        }
        binding!!.textViewDeals.text = gameName
        // The toolbar title is always the deals string, even when the list label reads boards.
        setToolbarTitle(R.string.deals)

        // Order matters: loading selects a default deal that updateButtons reads, and fills the
        // lists that updateLists hands to the adapter.
        loadDealsAndPlays()

        updateButtons()
        updateLists()
    }

    // The buttons' actions are ScoreInfoCallback's: 0 hands, 1 bids, 2 play, 3 score, 4 room switch.
    private fun navigateToHandInfo() = ScoreInfoCallback(this, 0).invoke()

    private fun navigateToBidInfo() = ScoreInfoCallback(this, 1).invoke()

    private fun navigateToPlayInfo() = ScoreInfoCallback(this, 2).invoke()

    private fun navigateToScoreInfo() = ScoreInfoCallback(this, 3).invoke()

    private fun navigateToRoomSwitch() = ScoreInfoCallback(this, 4).invoke()

    /**
     * Replaces all adapter lists and redraws every row, then highlights the tutor repository's
     * active deal rather than the ViewModel's selected deal.
     */
    fun updateLists() {
        viewModel.setRubberState(binding!!.textRoom, viewLifecycleOwner)
        adapter!!.let { adapter ->
            adapter.deals = dealList
            @Suppress("UNCHECKED_CAST")
            adapter.contracts = auctionList as List<AuctionState>
            @Suppress("UNCHECKED_CAST")
            adapter.results = playList as List<PlayState>
            adapter.notifyDataSetChanged()
        }
        adapter!!.setSelectedDeal(viewModel.repository.tutorRepository.getActiveDeal())
    }

    // To execute when Hands, Bids, Play or Score button is pressed
    fun updateButtons() {
        // A selected deal of 0 means none; loadDealsAndPlays sets 0 when the choice is missing
        // from the list.
        val screenNum = viewModel.getSelectedDeal()
        // Enable/disable buttons based on dealList and screenNum
        val chosenDealEnabled = !viewModel.getDeals().isEmpty() && screenNum > 0
        binding!!.handsButton.isEnabled = chosenDealEnabled
        binding!!.bidsButton.isEnabled = chosenDealEnabled && viewModel.hasAuction(screenNum)
        binding!!.playButton.isEnabled = chosenDealEnabled && viewModel.hasPlay()
        binding!!.scoreButton.isEnabled = chosenDealEnabled && viewModel.hasScore(screenNum)
    }

    /**
     * Stores the results on the tutor repository as well as in this fragment's caches.
     */
    fun loadDealsAndPlays() {
        // Load the deals with their auctions and plays
        dealList = viewModel.getDeals()

        val repository = viewModel.repository
        val gameId = repository.tutorRepository.getGameId()
        val auctionDao = repository.tutorRepository.auctionDao
        var auctions: List<*> = ArrayList<Any>()
        // runBlocking holds the calling thread, here the main thread, until the DAO query returns.
        runBlocking { auctions = auctionDao.getAuctions(gameId) }
        // A mutable copy is stored on the repository and the cache is then read back from that
        // property.
        repository.tutorRepository.auctions = auctions.toMutableList()
        auctionList = repository.tutorRepository.auctions

        val playRepository = viewModel.repository
        val playGameId = playRepository.tutorRepository.getGameId()
        val playDao = playRepository.tutorRepository.playDao
        var plays: List<*> = ArrayList<Any>()
        // Same blocking read as for auctions, for the game id fetched again from the repository.
        runBlocking { plays = playDao.getPlays(playGameId) }
        playRepository.tutorRepository.plays = plays.toMutableList()
        playList = playRepository.tutorRepository.plays

        // Handle selected deal: default to the first deal if none is selected
        var selectedDeal = viewModel.getSelectedDeal()
        // Example: no selection (0) and deals numbered 5 and 6 selects deal 5.
        if (dealList.isNotEmpty() && selectedDeal == 0) {
            selectedDeal = dealList[0].dealNumber
            viewModel.selectDeal(selectedDeal)
        }
        // Clear the selection if the deal is not found
        if (dealList.none { it.dealNumber == selectedDeal }) {
            viewModel.selectDeal(0)
        }
    }

}
