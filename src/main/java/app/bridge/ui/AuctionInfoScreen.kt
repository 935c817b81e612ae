package app.bridge.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.Dp
import app.bridge.bidding.Seat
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
 * The auction-info screen (auction info and score-info auction info): the auction's result, a slider to pick a call,
 * the auction grid and the list of calls with their meanings (the first commit's BidGridContent, BidGridItemContent and
 * SongItemContent; a tap on a call picks it too), and the help of the selected call.
 */
object AuctionInfoScreen {
    @JvmStatic
    @Composable
    fun render(configuration: Configuration, viewModel: AuctionViewModel, scoreInfo: Boolean, onMainScreenButtonClick: () -> Unit) {
        val suitNames = BridgeUi.bidSuitNames(androidx.compose.runtime.currentComposer)
        val initials = BridgeUi.playerInitials(androidx.compose.runtime.currentComposer)
        val passedOut = stringResource(R.string.passed_out)
        val by = stringResource(R.string.by)
        val passName = BridgeUi.passString(androidx.compose.runtime.currentComposer)
        val dimensions = BridgeUi.currentDimensions(androidx.compose.runtime.currentComposer)
        val portrait = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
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
            // The auction grid: the seats from the dealer, then each call under its bidder, the selected call in amber
            // (BidGridContent with BidGridItemContent cells); then the calls with their meanings (SongItemContent rows).
            val onCall: (Int) -> Unit = { index -> selectCall.onIndexChanged(index) }
            val labels = ArrayList<String>()
            var seat = bids.firstOrNull()?.bidder?.let { Seat.fromCode(it) } ?: Seat.NORTH
            repeat(4) {
                labels.add(initials[seat.ordinal])
                seat = seat.lho()
            }
            bids.forEach { labels.add(if (it.bidCode == "PASS") passName else it.describeBid(suitNames, false)) }
            LazyVerticalGrid(GridCells.Fixed(4), Modifier.fillMaxWidth().heightIn(max = Dp(dimensions.itemHeight * 5))) {
                BidGridContent(dimensions, labels, portrait, onCall, selected).invoke(this)
            }
            LazyColumn(Modifier.weight(1f)) {
                BidGridContent(bids, selected, dimensions, onCall, portrait).invoke(this)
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
