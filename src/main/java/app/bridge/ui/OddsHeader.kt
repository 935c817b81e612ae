package app.bridge.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.auction.DealState
import app.bidding.viewmodel.TableViewModel
import app.theme.Dimensions
import com.quamelio.bridgetutor.R
import common.ButtonState
import common.Widgets
import theme.Palette

/**
 * The deal-info (odds) screen's header (TutorDefaults.defaultTutorSettings): the Main button, then the current deal's
 * number, dealer and vulnerability in the deal-info panel's texts, and, when showPointCountPerDeal, the point count
 * pointCountPerDeal.
 */
class OddsHeader {
    @Composable
    fun TopBar(
        configuration: Configuration, dimensions: Dimensions, viewModel: TableViewModel, onMainScreenButtonClick: () -> Unit,
        showPointCountPerDeal: Boolean = false, pointCountPerDeal: Int = 0,
    ) {
        val landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val deal = viewModel.repository.reports.getValue() as DealState
        val dealerName = viewModel.getDealerName(bridge.BridgeUi.playerNames(currentComposer))
        Row(Modifier.fillMaxWidth().background(Color(Palette.panel.toULong())), verticalAlignment = Alignment.CenterVertically) {
            Widgets().actionButton(dimensions, true, stringResource(R.string.main), true, ButtonState.NORMAL, 0, onMainScreenButtonClick,
                dimensions.panels.buttons)
            TableWidgets.headerSpacer(dimensions, true)
            TableWidgets.infoText(dimensions, R.string.deal_colon, deal.dealNumber.toString(), landscape, Palette.panel, Palette.text, false)
            TableWidgets.infoText(dimensions, R.string.dealer, dealerName, landscape, Palette.panel, Palette.text, false)
            TableWidgets.infoText(dimensions, 0, stringResource(viewModel.vulnerabilityTextRes.g()), landscape, Palette.panel, Palette.text, true)
            if (showPointCountPerDeal) {
                TableWidgets.infoText(dimensions, R.string.hcp_colon, pointCountPerDeal.toString(), landscape, Palette.panel, Palette.text, false)
            }
        }
    }
}
