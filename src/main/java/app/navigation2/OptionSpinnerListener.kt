/*
 * Handles selections in an option spinner, in one of two modes fixed at construction. Mode 0
 * treats the choice as a stopper convention: it stores 17 on the team pair for the label "Show"
 * and 18 for any other label, then reloads the cached details. Any other mode passes the chosen
 * BiddingSystem to setBidDivisor. Each branch ends by asking the fragment to reselect the stored
 * value in this spinner.
 */
package app.navigation2

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.bridge.sync.TeamPairExistsChecker
import app.bridge.ui.DealSettingsProvider
import app.bridge.bidding.BiddingSystem as BiddingSystemOption
import com.quamelio.bridgetutor.EnumTextItem

class OptionSpinnerListener(
    private val spinner: Spinner,
    private val fragment: BidOptionsFragment,
    private val offer: Int,
    private val col: Int,
    private val mode: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) = when (mode) {
        0 -> {
            val selected = spinner.adapter.getItem(position) as EnumTextItem<*>
            val vm = fragment.viewModel
            val value = selected.label
            val repo = vm.repository
            val dealRepo = repo.dealRepo
            val tpd = 2
            // This is an exact string match on the label, so any other text, including a
            // differently cased "show", stores 18.
            val isStopper = value == "Show"
            // Without a matching team pair nothing is saved, but selectStopperConvention still
            // runs.
            val tp = dealRepo.findTeamPair(offer, col, tpd)
            if (tp != null) {
                val dao = dealRepo.teamPairDao
                val repository = TeamPairExistsChecker(dao)
                val convention = if (isStopper) {
                    17
                } else {
                    18
                }
                tp.stopperConvention = convention
                repository.saveAll(listOf(tp))
                // Reloading after the save keeps teamPairDetails in step with the row just
                // written.
                dealRepo.teamPairDetails = DealSettingsProvider.loadAll(dao, tpd)
            }
            fragment.selectStopperConvention(spinner, offer, col)
        }

        else -> {
            val selected = spinner.adapter.getItem(position) as EnumTextItem<*>
            val vm = fragment.viewModel
            // In this mode each item's value must be a BiddingSystem, or the cast throws.
            val system = selected.value as BiddingSystemOption
            vm.setBidDivisor(offer, col, system)
            fragment.selectSystemOption(spinner, offer, col)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
