package app.bridge.ui

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.bidding.viewmodel.AuctionViewModel
import app.theme.Dimensions
import com.quamelio.bridgetutor.R
import common.HlsLayout
import hand.HandState

/**
 * The auction with South's hand: the auction-info screen (result, calls, slider, the selected call's meaning; its
 * button is onMain) above South's cards, then the Save, Info and Help buttons
 * (settingsBlock: a row, a column when the screen lies). BridgeScreenLambda and ScreenLambda
 * (kind 2) restart these two.
 */
class BridgeScreen {
    /** The hand fanned in portrait, a suit a row in landscape. */
    @Composable
    fun renderContent(
        configuration: Configuration, dimensions: Dimensions, viewModel: AuctionViewModel,
        onMain: () -> Unit, onSave: () -> Unit, onInfo: () -> Unit, onHelp: () -> Unit,
    ) {
        val portrait = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        val hands = HandState(if (portrait) HlsLayout.HLS_FAN else HlsLayout.HLS_VERTICAL, portrait)
        renderWithDimensions(configuration, dimensions, viewModel, hands, onMain, onSave, onInfo, onHelp)
    }

    @Composable
    fun renderWithDimensions(
        configuration: Configuration, dimensions: Dimensions, viewModel: AuctionViewModel, hands: HandState,
        onMain: () -> Unit, onSave: () -> Unit, onInfo: () -> Unit, onHelp: () -> Unit,
    ) {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) { AuctionInfoScreen.render(configuration, viewModel, false, onMain) }
            HandsPanel.instance.Hands(hands.layout, hands.portrait, context, dimensions, viewModel.hands, viewModel.collectHandData(), currentComposer, 0)
            InfoPanels.shared.settingsBlock(configuration, dimensions, stringResource(R.string.save), stringResource(R.string.info),
                stringResource(R.string.help), onSave, onInfo, onHelp, true, true, true, currentComposer, 0, 0, 0)
        }
    }
}
