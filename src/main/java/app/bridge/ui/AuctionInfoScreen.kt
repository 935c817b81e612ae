package app.bridge.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.auction.Bid
import app.bidding.viewmodel.AuctionViewModel
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.theme.ColorPalette
import bridge.BridgeUi
import com.quamelio.bridgetutor.fragment.chosenAuction
import com.quamelio.bridgetutor.fragment.chosenBids
import com.quamelio.bridgetutor.R

/**
 * The auction-info screen (auction info and score-info auction info): the auction's result, its calls in order with
 * the selected one highlighted, a slider and taps to pick a call, and the meaning of the selected call.
 */
object AuctionInfoScreen {
    @JvmStatic
    @Composable
    fun render(configuration: Configuration, viewModel: AuctionViewModel, scoreInfo: Boolean, onMainScreenButtonClick: () -> Unit) {
        val suitNames = BridgeUi.bidSuitNames(androidx.compose.runtime.currentComposer)
        val initials = BridgeUi.playerInitials(androidx.compose.runtime.currentComposer)
        val passedOut = stringResource(R.string.passed_out)
        val by = stringResource(R.string.by)
        // Score info shows the stored auction of the deal chosen in its list, auction info the auction under way.
        val chosen = remember { if (scoreInfo) viewModel.chosenAuction() else null }
        val chosenBids = remember { chosen?.let { viewModel.chosenBids(it) } }
        val result = if (chosen == null) BridgeBiddingViewModel.getAuctionResultText(viewModel, passedOut, suitNames, initials, by)
            else if (chosen.auctionStatus == "AS_PASSED_OUT") passedOut else chosen.describeContract(by, initials, suitNames)
        val bids: List<Bid> = chosenBids ?: viewModel.auctionAt(1).bids ?: emptyList()
        // The slider and the taps move the bid index (SliderChangeLambda kind 0), which also resets the call index.
        val selected = viewModel.biddingIndex.getInt()
        val selectCall = SliderChangeLambda(viewModel, 0)
        Column(Modifier.fillMaxSize().background(Color(ColorPalette.paleGrayColor.toULong())).padding(8.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Text(result, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                Button(onClick = onMainScreenButtonClick) { Text(stringResource(R.string.main)) }
            }
            if (bids.size > 1) {
                Slider(
                    value = selected.coerceIn(0, bids.size - 1).toFloat(),
                    onValueChange = { selectCall.onIndexChanged(it.toInt()) },
                    valueRange = 0f..(bids.size - 1).toFloat(),
                    steps = (bids.size - 2).coerceAtLeast(0),
                )
            }
            LazyColumn(Modifier.weight(1f)) {
                itemsIndexed(bids) { index, bid ->
                    val highlight = if (index == selected) Color(ColorPalette.yellowColor.toULong()) else Color.Transparent
                    Row(Modifier.fillMaxWidth().background(highlight).clickable { selectCall.onIndexChanged(index) }.padding(4.dp)) {
                        Text(bid.bidder ?: "", Modifier.weight(0.2f))
                        Text(bid.describeBid(suitNames, false), Modifier.weight(0.8f))
                    }
                }
            }
            bids.getOrNull(selected)?.let { bid ->
                Column(Modifier.fillMaxWidth().background(Color(ColorPalette.whiteColor.toULong())).padding(8.dp)) {
                    Text(bid.describeBid(suitNames, false), fontWeight = FontWeight.Bold)
                    bid.conventionName?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                    bid.bidDescription?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                    bid.bidHelp?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                }
            }
        }
    }
}
