/*
 * Shows the hands tab of the score-info screens for the deal chosen there. onCreate builds a
 * BridgeViewModel from the shared repositories. onCreateView inflates the layout, binds its
 * header, body and footer, and wires the footer and header buttons to the navigation controller.
 * onViewCreated fills the header with the deal number, dealer, score state, contract and room,
 * then lays out the four hands of the active deal. onDestroyView clears the three bindings, and
 * the !! reads in onViewCreated rely on onCreateView having set them first.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.BridgeViewModel
import app.db.cursor.BridgeRepositories
import app.navigation.HelpNavigationAction
import app.navigation2.ActionScoreInfoHandsToScoreInfo
import app.navigation2.BaseGameFragment
import app.navigation2.HelpArgsDirections
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.databinding.HandsLayoutBinding
import com.quamelio.bridgetutor.databinding.LeftMiddleRightFooterBinding
import com.quamelio.bridgetutor.databinding.PlayInfoHeaderBinding

/**
 * Hands tab of the score-info screens: the four hands of the deal chosen in the deal list. Its
 * footer leads to the bids, play and score tabs.
 */
class ScoreInfoHandsFragment : BaseGameFragment() {
    private var header: PlayInfoHeaderBinding? = null
    private var hands: HandsLayoutBinding? = null
    private var footer: LeftMiddleRightFooterBinding? = null
    lateinit var viewModel: BridgeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! throw if the repositories or their repository are null, so the view model always
        // has a repository.
        val repos = BridgeRepositories.getInstance(requireContext())!!
        viewModel = BridgeViewModel(repos.repository!!, repos)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.score_info_hands_fragment, container, false)
        // Each child is looked up by id and bound separately, so the layout must contain
        // layout_header, layout_body and layout_footer.
        header = PlayInfoHeaderBinding.bind(view.findViewById(R.id.layout_header))
        hands = HandsLayoutBinding.bind(view.findViewById(R.id.layout_body))
        footer = LeftMiddleRightFooterBinding.bind(view.findViewById(R.id.layout_footer))
        // If the activity or the nav host fragment is missing, the safe-call chain yields null and
        // the cast to NavHostFragment throws.
        val navController =
            (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Left, middle and right lead to the bids, play and score tabs.
        with(footer!!) {
            buttonLeft.setText(R.string.bids)
            buttonMiddle.setText(R.string.play)
            buttonRight.setText(R.string.score)
            setDebouncedClickListener(buttonLeft, HelpNavigationAction(navController, 13))
            setDebouncedClickListener(buttonMiddle, HelpNavigationAction(navController, 14))
            setDebouncedClickListener(buttonRight, HelpNavigationAction(navController, 15))
        }
        // The header's main-screen button and the Bridge Player item lead to the play menu, as on the other tabs.
        header!!.mainScreenButton?.let { setDebouncedClickListener(it) { navController.navigate(getBoDestination()) } }
        return view
    }

    /**
     * The bindings are dropped before the base class tears down, so no view references outlive the
     * view.
     */
    override fun onDestroyView() {
        header = null
        hands = null
        footer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MainActivity
        // The board title is set once, while textDealNumber is bound to the view model for the
        // view's lifetime.
        header!!.dealNumberValue.text = getBoardTitle(viewModel)
        viewModel.bindScore(header!!.textDealNumber, viewLifecycleOwner)
        viewModel.bindDealerName(header!!.textDealer, viewLifecycleOwner, activity.suitNames!!)
        viewModel.bindScoreState(header!!.textViewScoreState, viewLifecycleOwner, activity.bidLevelNames!!)
        // The contract line binds both the contract text and the doubled marker, using the
        // activity's resources.
        viewModel.bindContractLine(header!!.textviewContract, header!!.textviewContractdoubled, viewLifecycleOwner, activity)
        // Rubber play has no rooms.
        if (viewModel.isRubberPlay) {
            header!!.textRoomText.visibility = View.GONE
            header!!.textRoom.visibility = View.GONE
        } else {
            viewModel.bindRoundNumber(header!!.textRoom, viewLifecycleOwner)
        }
        // The chosen deal's cards, each layout showing its seat's hand.
        val deal = viewModel.repository.tutorRepository.getActiveDeal()
        with(hands!!) {
            layoutNorthHand.setHandOwner("N")
            layoutSouthHand.setHandOwner("S")
            layoutEastHand.setHandOwner("E")
            layoutWestHand.setHandOwner("W")
            // Without an active deal, the seat owners are still set, but the HCP texts and hand
            // layouts are left as inflated.
            if (deal != null) {
                textHCPNorth.text = deal.northHcp.toString()
                textHCPSouth.text = deal.southHcp.toString()
                textHCPEast.text = deal.eastHcp.toString()
                textHCPWest.text = deal.westHcp.toString()
                // Each of the four layouts receives the whole deal.
                for (hand in listOf(layoutNorthHand, layoutSouthHand, layoutEastHand, layoutWestHand)) {
                    BridgeBiddingViewModel.spreadDealHand(deal, hand)
                }
            }
        }
        setToolbarTitle(R.string.hands)
    }

    /**
     * Home returns to the score info screen with a null argument.
     */
    override fun getHomeDestination(): NavDirections = ActionScoreInfoHandsToScoreInfo(null)

    override fun getBoDestination(): NavDirections = ActionOnlyNavDirections(R.id.action_scoreInfoHandsFragment_to_boMainFragment)

    /** The score info's help (the deals of the rubber or the boards of the match); Help returns here. */
    override fun getHelpDestination(): NavDirections = HelpArgsDirections(R.id.action_scoreInfoHandsFragment_to_helpFragment,
        2, 4, getString(R.string.score_info), "ScoreInfoHands", null, false, intArrayOf(if (viewModel.isRubberPlay) 31 else 36))
}
