/*
 * Reacts to a choice in the system spinner. It first gives the option spinner a new adapter built
 * for the chosen system. If a matching team pair row exists, it writes the system id onto it,
 * saves it and reloads the cached team pair details. It then swaps the stored option for a default
 * when the option does not fit the chosen system. Last, it reselects that option in the option
 * spinner. The adapter is replaced before selectSystemOption runs, so the selection is made
 * against the new list.
 */
package app.navigation2

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import app.bridge.sync.TeamPairExistsChecker
import app.bridge.ui.DealSettingsProvider
import app.bridge.bidding.HandOwner as BiddingSystem
import app.bridge.bidding.BiddingSystem as BiddingSystemOption
import com.quamelio.bridgetutor.EnumTextItem

class BiddingSystemSpinnerListener(
    private val systemSpinner: Spinner,
    private val fragment: BidOptionsFragment,
    private val optionSpinner: Spinner,
    private val offer: Int,
    private val col: Int
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Each adapter item must be an EnumTextItem whose value is the aliased BiddingSystem type;
        // otherwise these casts throw ClassCastException.
        val selected = systemSpinner.adapter.getItem(position) as EnumTextItem<*>
        val system = selected.value as BiddingSystem

        val type = 2

        optionSpinner.adapter = fragment.createSystemOptionAdapter(optionSpinner, system)

        val vm = fragment.viewModel
        val repo = vm.repository
        val dealRepo = repo.dealRepo
        // When no team pair matches offer and col, nothing is saved and the details are not
        // reloaded, but the option check below still runs.
        val tp = dealRepo.findTeamPair(offer, col, type)
        if (tp != null) {
            val dao = dealRepo.teamPairDao
            val repository = TeamPairExistsChecker(dao)
            tp.biddingSystemId = system.id
            repository.saveAll(listOf(tp))
            // Reloading right after the save keeps teamPairDetails in step with the stored row.
            dealRepo.teamPairDetails = DealSettingsProvider.loadAll(dao, type)
        }

        // Make sure the stored option still belongs to the selected system
        when (system.ordinal) {
            // Ordinal 0 pins the option to BSO_SAYC, and ordinal 2 pins it to BSO_SEF;
            // setBidDivisor is called only when the stored option differs.
            0 -> {
                if (dealRepo.getTeamPair(offer, col, type) != BiddingSystemOption.BSO_SAYC) {
                    vm.setBidDivisor(offer, col, BiddingSystemOption.BSO_SAYC)
                }
            }
            2 -> {
                if (dealRepo.getTeamPair(offer, col, type) != BiddingSystemOption.BSO_SEF) {
                    vm.setBidDivisor(offer, col, BiddingSystemOption.BSO_SEF)
                }
            }
            else -> {
                // Any other ordinal accepts every option whose systemType is 2. For example, with
                // ordinal 1 and a stored option whose systemType is 3, the option is replaced with
                // BSO_ACOL_STRONG_2.
                val correctionSystems = BiddingSystemOption.values().filter { it.systemType == 2 }
                val currentSystem = dealRepo.getTeamPair(offer, col, type)
                if (currentSystem !in correctionSystems) {
                    vm.setBidDivisor(offer, col, BiddingSystemOption.BSO_ACOL_STRONG_2)
                }
            }
        }

        fragment.selectSystemOption(optionSpinner, offer, col)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No action
    }
}
