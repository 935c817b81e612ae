package app.bridge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.bidding.viewmodel.AuctionViewModel
import app.theme.Dimensions
import model.AuctionCall
import theme.Palette

/**
 * The grid of offered calls: each cell shows one call, the selected one on the highlight colour. Tapping a call
 * selects it and remembers it as the auction's suggested call (0 for pass), which the user-bid button then shows.
 */
class BidListContent(
    private val bidButtons: List<*>, private val cellHeight: Float, private val halfHeight: Float,
    private val selectedIndex: MutableIntState, private val dimensions: Dimensions, private val viewModel: AuctionViewModel,
    private val portrait: Boolean,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(bidButtons.size) { index ->
            val call = bidButtons[index] as AuctionCall
            val names = bridge.BridgeUi.bidSuitNames(androidx.compose.runtime.currentComposer)
            val selected = index == selectedIndex.intValue
            Text(
                if (call.code == "PASS") bridge.BridgeUi.passString(androidx.compose.runtime.currentComposer) else call.display(names, false),
                modifier = Modifier.fillMaxWidth().height(Dp(cellHeight))
                    .background(Color((if (selected) Palette.highlight else Palette.panel).toULong()))
                    .clickable {
                        selectedIndex.intValue = index
                        val state = viewModel.auctionAt(1).currentState()
                        state.selectedBid = call.code.toIntOrNull() ?: 0
                        viewModel.setRoundNumber(viewModel.getRoundNumber() + 1)
                    },
                fontSize = s.Modifiers.scaleSp(14.sp, Dimensions.scaleWidth(1.0f, portrait)),
                textAlign = TextAlign.Center,
                color = Color(Palette.text.toULong()),
            )
        }
    }
}
