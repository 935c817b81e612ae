/*
 * Shows the bridge score screen for the current deal, with one layout for rubber play and another
 * for match play. onCreate builds a BridgeViewModel from the shared DealSettingsProvider
 * controller. onCreateView wires the footer, header and room-switch buttons to navigation and
 * resizes the views. onViewCreated binds the header texts, hides the unused score rows and calls
 * updateScoreValues. That method copies one set of per-category numbers into the "We" and "They"
 * columns, and the room switch button calls it again.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ScoreInfoScoreBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.bidding.viewmodel.BridgeViewModel
import app.bridge.bidding.DisplayScale
import app.bridge.bidding.resizeButtons
import app.bridge.bidding.resizeHeaderTextViews
import app.bridge.bidding.resizeLayouts
import app.bridge.bidding.resizeTables
import app.bridge.bidding.resizeTextViews
import app.bridge.ui.DealSettingsProvider
import app.navigation2.BaseGameFragment
import app.navigation2.ScoreInfoScoreToHelpAction
import app.navigation2.ScoreInfoScoreToScoreInfoAction
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R

class ScoreInfoScoreFragment : BaseGameFragment() {
    /**
     * Backing field for the view binding; it holds a value only from onCreateView until
     * onDestroyView.
     */
    private var _binding: ScoreInfoScoreBinding? = null
    /**
     * Assigned in onCreate, so every later lifecycle method relies on onCreate having run first.
     */
    lateinit var viewModel: BridgeViewModel
    /**
     * Non-null accessor over _binding; reading it before onCreateView or after onDestroyView
     * throws, because of the !! assertion.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! assertions mean a provider instance and its controller must already exist when
        // this fragment is created.
        val options = DealSettingsProvider.getInstance(requireContext())!!
        val controller = options.controller
        // Points are updated on the controller before the view model is built from that same
        // controller.
        controller?.updatePoints()
        viewModel = BridgeViewModel(controller!!, options)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = ScoreInfoScoreBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        // All listener wiring and resizing below runs only while the fragment is attached to a
        // context.
        if (context != null) {
            // Options are created on the view model before any of the click handlers below can use
            // it.
            viewModel.createOptions()

            // The activity's fragment found under R.id.nav_host_fragment must be a
            // NavHostFragment, or this cast throws.
            val navController =
                (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            // first the footer
            with(binding.layoutFooter) {
                // Footer buttons lead, from left to right, to the hands, bids and play screens of
                // the score info flow.
                setDebouncedClickListener(buttonLeft) {
                    navController.navigate(R.id.action_scoreInfoScoreFragment_to_scoreInfoHandsFragment)
                }
                setDebouncedClickListener(buttonMiddle) {
                    navController.navigate(R.id.action_scoreInfoScoreFragment_to_scoreInfoBidsFragment)
                }
                setDebouncedClickListener(buttonRight) {
                    navController.navigate(R.id.action_scoreInfoScoreFragment_to_scoreInfoPlayFragment)
                }
            }

            // The header may have no main screen button, so its listener is attached only when the
            // view exists; it navigates to getBoDestination().
            binding.layoutHeader.mainScreenButton?.let {
                setDebouncedClickListener(it) {
                    navController.navigate(getBoDestination())
                }
            }
            // switchRoom changes the room on the view model, and updateScoreValues then rebinds
            // the header and reloads every score row for the new room.
            setDebouncedClickListener(binding.roomSwitchButton) {
                viewModel.switchRoom()
                updateScoreValues()
            }

            val rubberBody = binding.layoutScoreRubberBody
            val displayScale = DisplayScale.scale
            // Sizing is applied to the header tables, the layouts, the score and footer texts, the
            // header texts and the footer buttons, each through its own resize helper.
            resizeTables(
                arrayOf(binding.layoutHeader.tableLeft, binding.layoutHeader.tableRight)
            )
            resizeLayouts(
                arrayOf(binding.layoutHeader.root, rubberBody.root, binding.layoutFooter.root),
                false
            )
            // The list takes in every label and value cell of the rubber body, including the rows
            // hidden later in onViewCreated, plus the three footer label texts.
            resizeTextViews(
                arrayOf(
                    rubberBody.textViewCategory,
                    rubberBody.textViewWe,
                    rubberBody.textViewThey,
                    rubberBody.textViewOvertricks,
                    rubberBody.textViewWeOvertricks,
                    rubberBody.textViewTheyOvertricks,
                    rubberBody.textViewUndertricks,
                    rubberBody.textViewWeUndertricks,
                    rubberBody.textViewTheyUndertricks,
                    rubberBody.textViewSlams,
                    rubberBody.textViewWeSlams,
                    rubberBody.textViewTheySlams,
                    rubberBody.textViewDoubles,
                    rubberBody.textViewWeDoubles,
                    rubberBody.textViewTheyDoubles,
                    rubberBody.textHonors,
                    rubberBody.textViewWeHonors,
                    rubberBody.textViewTheyHonors,
                    rubberBody.textViewLine,
                    rubberBody.textViewWeLine,
                    rubberBody.textViewTheyLine,
                    rubberBody.textGame1,
                    rubberBody.textViewWeGame1,
                    rubberBody.textViewTheyGame1,
                    rubberBody.textViewGame2,
                    rubberBody.textViewWeGame2,
                    rubberBody.textViewTheyGame2,
                    rubberBody.textViewGame3,
                    rubberBody.textViewWeGame3,
                    rubberBody.textViewTheyGame3,
                    rubberBody.textViewTotal,
                    rubberBody.textViewWeTotal,
                    rubberBody.textViewTheyTotal,
                    binding.layoutFooter.contractMadeText,
                    binding.layoutFooter.ewText,
                    binding.layoutFooter.ewLabelText
                )
            )
            resizeHeaderTextViews(
                arrayOf(
                    binding.layoutHeader.textViewScoreState,
                    binding.layoutHeader.dealNumberValue,
                    binding.layoutHeader.textDealNumber,
                    binding.layoutHeader.textDealerLabel,
                    binding.layoutHeader.textDealer,
                    binding.layoutHeader.contractValue,
                    binding.layoutHeader.textRoom,
                    binding.layoutHeader.textContractLabel,
                    binding.layoutHeader.textviewContract,
                    binding.layoutHeader.textviewContractdoubled
                )
            )
            resizeButtons(
                arrayOf(
                    binding.layoutFooter.buttonLeft,
                    binding.layoutFooter.buttonMiddle,
                    binding.layoutFooter.buttonRight
                )
            )
        }

        return root
    }

    override fun onDestroyView() {
        // Clearing the binding before super drops the references to the destroyed view hierarchy
        // while this fragment instance can still be reused.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In rubber play the contract value, room text and room switch button are hidden, so
        // switching rooms can be reached only in match play.
        if (viewModel.isRubberPlay) {
            binding.layoutHeader.contractValue.visibility = View.GONE
            binding.layoutHeader.textRoom.visibility = View.GONE
            binding.roomSwitchButton.visibility = View.GONE
        }

        // The three footer texts are given the names of the hands, bids and play screens, and each
        // content description is set to the same string.
        if (context != null) {
            (context as MainActivity).resources.getString(R.string.hands).let { text ->
                binding.layoutFooter.contractMadeText.text = text
                binding.layoutFooter.contractMadeText.contentDescription = text
            }
            (context as MainActivity).resources.getString(R.string.bids).let { text ->
                binding.layoutFooter.ewText.text = text
                binding.layoutFooter.ewText.contentDescription = text
            }
            (context as MainActivity).resources.getString(R.string.play).let { text ->
                binding.layoutFooter.ewLabelText.text = text
                binding.layoutFooter.ewLabelText.contentDescription = text
            }
        }

        // Each header binding below passes viewLifecycleOwner, which ties its observation to the
        // view's lifecycle rather than the fragment's.
        binding.layoutHeader.dealNumberValue.text = getBoardTitle(viewModel)
        viewModel.bindScore(
            binding.layoutHeader.textDealNumber,
            viewLifecycleOwner
        )
        // The dealer, score state, announcement and contract bindings read localized arrays and
        // texts from MainActivity; each one must be non-null here because of the !! assertions.
        viewModel.bindDealerName(
            binding.layoutHeader.textDealer,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).suitNames!!
        )
        viewModel.bindScoreState(
            binding.layoutHeader.textViewScoreState,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).bidLevelNames!!
        )
        viewModel.bindRoundNumber(binding.layoutHeader.textRoom, viewLifecycleOwner)
        viewModel.bindAnnouncementText(
            binding.layoutHeader.textviewContract,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).suitSymbols!!,
            (requireActivity() as MainActivity).biddingModeNames!!,
            (requireActivity() as MainActivity).byText!!,
            (requireActivity() as MainActivity).passedOutText!!
        )
        viewModel.bindContractText(
            binding.layoutHeader.textviewContractdoubled,
            viewLifecycleOwner,
            (requireActivity() as MainActivity).doubledText!!,
            (requireActivity() as MainActivity).redoubledText!!
        )

        // Only one game row is kept: the line row and game rows 2 and 3 are hidden, and the first
        // game row is relabeled "below" because it shows the below values.
        binding.layoutScoreRubberBody.let {
            it.textViewLine.visibility = View.GONE
            it.textViewWeLine.visibility = View.GONE
            it.textViewTheyLine.visibility = View.GONE
            it.textViewGame2.visibility = View.GONE
            it.textViewWeGame2.visibility = View.GONE
            it.textViewTheyGame2.visibility = View.GONE
            it.textViewGame3.visibility = View.GONE
            it.textViewWeGame3.visibility = View.GONE
            it.textViewTheyGame3.visibility = View.GONE
            this.getString(R.string.below).let { text ->
                it.textGame1.text = text
            }
        }

        // updateScoreValues runs last, after the header bindings and the enabled buttons are set
        // up.
        setToolbarTitle(R.string.score)
        enableButtons()
        updateScoreValues()
    }

    override fun getHomeDestination(): NavDirections {
        // Home returns to the score info screen with a null argument.
        return ScoreInfoScoreToScoreInfoAction(null)
    }

    override fun getHelpDestination(): NavDirections {
        // The first and fifth arguments depend on the play mode: rubber gives 4 and "Rubber", and
        // match gives 5 and "Match".
        return ScoreInfoScoreToHelpAction(
            if (viewModel.isRubberPlay) 4 else 5,
            4,
            null,
            "ScoreInfoScore",
            if (viewModel.isRubberPlay) "Rubber" else "Match",
            false,
            null
        )
    }

    override fun getBoDestination(): NavDirections {
        // Plain action with no arguments, also used by the header main screen button.
        return ActionOnlyNavDirections(R.id.action_scoreInfoScoreFragment_to_boMainFragment)
    }

    /**
     * Rebinds the room and contract line, then fills the fourteen score cells from one of three
     * sources: the rubber score, room 1 of the board summary, or room 2 of the board summary. It
     * runs again after each room switch.
     */
    fun updateScoreValues() {
        // bind room number text
        viewModel.bindRoundNumber(binding.layoutHeader.textRoom, viewLifecycleOwner)
        // The contract line is rebound here as well as the room, because both change when the room
        // is switched.
        viewModel.bindContractLine(binding.layoutHeader.textviewContract, binding.layoutHeader.textviewContractdoubled, viewLifecycleOwner, requireActivity() as MainActivity)

        with(binding.layoutScoreRubberBody) {
            // These locals are named for the NS/EW pair of room 1, but they hold whichever source
            // the branch below selects, and that source is then bound to the cells.
            var ns1Total: Int
            var ew1Total: Int
            var ns1Game: Int
            var ew1Game: Int
            var ns1Below: Int
            var ew1Below: Int
            var ns1OverTricks: Int
            var ew1OverTricks: Int
            var ns1UnderTricks: Int
            var ew1UnderTricks: Int
            var ns1Slams: Int
            var ew1Slams: Int
            var ns1Doubles: Int
            var ew1Doubles: Int

            // The play mode is read once, so the row label and the values cannot come from
            // different modes within one refresh.
            var isRubber = viewModel.isRubberPlay

            // The label of the honors row and the values it shows are chosen together: "honors" in
            // rubber and "game" in match.
            textHonors.also {
                if (isRubber) {
                    if (context != null) {
                        it.text = (context as MainActivity).resources.getString(R.string.honors)
                    }
                    val dealScore = viewModel.buildRubberScore()
                    ns1OverTricks = dealScore.nsOverTricks
                    ew1OverTricks = dealScore.ewOverTricks
                    ns1UnderTricks = dealScore.nsUnderTricks
                    ew1UnderTricks = dealScore.ewUnderTricks
                    ns1Slams = dealScore.nsSlams
                    ew1Slams = dealScore.ewSlams
                    ns1Doubles = dealScore.nsDoubles
                    ew1Doubles = dealScore.ewDoubles
                    // In rubber the honors row is fed from nsHonors and ewHonors through the
                    // variables named Game.
                    ns1Game = dealScore.nsHonors
                    ew1Game = dealScore.ewHonors
                    ns1Below = dealScore.nsBelow
                    ew1Below = dealScore.ewBelow
                    ns1Total = dealScore.nsTotal
                    ew1Total = dealScore.ewTotal
                } else {
                    if (context != null) {
                        it.text = (context as MainActivity).resources.getString(R.string.game)
                    }
                    // Match play: the two columns are the teams at the room's table (team 1's
                    // table 2 points are stored as ns2). Room 1 shows ns1 and ew1, room 2 ns2 and ew2.
                    val boardSummary = viewModel.buildSummary()
                    // Room 1 selects the ns1/ew1 fields, and any other room number selects the
                    // ns2/ew2 fields; for example, in room 2, ns2Total is shown in the "We" total
                    // cell.
                    if (viewModel.repository.game.currentRoom() == 1) {
                        ns1OverTricks = boardSummary.ns1OverTricks
                        ew1OverTricks = boardSummary.ew1OverTricks
                        ns1UnderTricks = boardSummary.ns1UnderTricks
                        ew1UnderTricks = boardSummary.ew1UnderTricks
                        ns1Slams = boardSummary.ns1Slams
                        ew1Slams = boardSummary.ew1Slams
                        ns1Doubles = boardSummary.ns1Doubles
                        ew1Doubles = boardSummary.ew1Doubles
                        ns1Game = boardSummary.ns1Game
                        ew1Game = boardSummary.ew1Game
                        ns1Below = boardSummary.ns1Below
                        ew1Below = boardSummary.ew1Below
                        ns1Total = boardSummary.ns1Total
                        ew1Total = boardSummary.ew1Total
                    } else {
                        ns1OverTricks = boardSummary.ns2OverTricks
                        ew1OverTricks = boardSummary.ew2OverTricks
                        ns1UnderTricks = boardSummary.ns2UnderTricks
                        ew1UnderTricks = boardSummary.ew2UnderTricks
                        ns1Slams = boardSummary.ns2Slams
                        ew1Slams = boardSummary.ew2Slams
                        ns1Doubles = boardSummary.ns2Doubles
                        ew1Doubles = boardSummary.ew2Doubles
                        ns1Game = boardSummary.ns2Game
                        ew1Game = boardSummary.ew2Game
                        ns1Below = boardSummary.ns2Below
                        ew1Below = boardSummary.ew2Below
                        ns1Total = boardSummary.ns2Total
                        ew1Total = boardSummary.ew2Total
                    }
                }
            }

            // NS values always go to the "We" cells and EW values to the "They" cells, one
            // bindTrickCount call per cell.
            viewModel.bindTrickCount(textViewWeOvertricks, viewLifecycleOwner, ns1OverTricks)
            viewModel.bindTrickCount(textViewTheyOvertricks, viewLifecycleOwner, ew1OverTricks)
            viewModel.bindTrickCount(textViewWeUndertricks, viewLifecycleOwner, ns1UnderTricks)
            viewModel.bindTrickCount(textViewTheyUndertricks, viewLifecycleOwner, ew1UnderTricks)
            viewModel.bindTrickCount(textViewWeSlams, viewLifecycleOwner, ns1Slams)
            viewModel.bindTrickCount(textViewTheySlams, viewLifecycleOwner, ew1Slams)
            viewModel.bindTrickCount(textViewWeDoubles, viewLifecycleOwner, ns1Doubles)
            viewModel.bindTrickCount(textViewTheyDoubles, viewLifecycleOwner, ew1Doubles)
            viewModel.bindTrickCount(textViewWeHonors, viewLifecycleOwner, ns1Game)
            viewModel.bindTrickCount(textViewTheyHonors, viewLifecycleOwner, ew1Game)
            // The first game row, relabeled "below" in onViewCreated, shows the below values.
            viewModel.bindTrickCount(textViewWeGame1, viewLifecycleOwner, ns1Below)
            viewModel.bindTrickCount(textViewTheyGame1, viewLifecycleOwner, ew1Below)
            viewModel.bindTrickCount(textViewWeTotal, viewLifecycleOwner, ns1Total)
            viewModel.bindTrickCount(textViewTheyTotal, viewLifecycleOwner, ew1Total)
        }
    }

    /**
     * Enables all three footer buttons; onViewCreated calls it on each new view.
     */
    fun enableButtons() {
        with(binding.layoutFooter) {
            buttonLeft.isEnabled = true
            buttonMiddle.isEnabled = true
            buttonRight.isEnabled = true
        }
    }
}
