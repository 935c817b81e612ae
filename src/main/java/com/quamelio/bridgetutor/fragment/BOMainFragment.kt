/*
 * Runs a bidding main screen: it resets the bidding in a view model obtained in onCreate and then
 * checks the deal repository. If the list built from its bid bundles is empty, it loads a bidding
 * configuration from shared preferences. Home and main navigation both lead to mainFragment.
 */
package com.quamelio.bridgetutor.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bridge.holder.CardIdHelper
import app.bridge.ui.DealSettingsProvider
import app.navigation.NavActionById
import androidx.navigation.NavDirections
import app.navigation2.BaseGameFragment
import app.navigation2.MainFragmentAction
import app.ui.help.HelpComposeLambda
import com.quamelio.bridgetutor.R
import g5.a_2
import ka.q_2
import t0.b_2

class BOMainFragment : BaseGameFragment() {

    /**
     * Assigned in onCreate, which the fragment lifecycle runs before onViewCreated reads it.
     */
    lateinit var viewModel: BridgeBiddingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return a_2.s(this, b_2(-1360261453, HelpComposeLambda(15, this), true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset happens before the repository check, so the configuration is loaded onto
        // freshly reset bidding.
        viewModel.resetBidding()

        val repo = viewModel.repository
        val bidBundles = repo.dealRepo.getBidBundles(1, 0)
        val cards = q_2.G1(bidBundles)

        // The configuration is loaded only when the list is empty, so existing bid bundles are
        // kept and not reconfigured on each view creation.
        if (cards.isEmpty()) {
            val config = MainFragmentAction(this, 1)
            val prefs = config.get() as SharedPreferences
            viewModel.loadBiddingConfig(requireContext(), prefs)
        }
        // The toolbar title is set after any configuration load.
        BaseGameFragment.setToolbarTitle(this,R.string.BridgePlayer)
    }

    /**
     * Uses the same action as getMainDestination, so home and main both reach mainFragment.
     */
    override fun getHomeDestination(): NavDirections = NavActionById(R.id.action_boMainFragment_to_mainFragment)

    override fun getHelpDestination(): NavDirections {
        return CardIdHelper.createHelpDestination(2,
                intArrayOf(12, 13, 14, 25),
                getString(R.string.help),
                "BoMain",
                112
            )
        }

    override fun getMainDestination(): NavDirections = NavActionById(R.id.action_boMainFragment_to_mainFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getRepositories must return non-null, or the !! throws during creation.
        viewModel = DealSettingsProvider.getRepositories(requireContext())!!.getTutorSessionRepository()
    }
}
