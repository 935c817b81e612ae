package app.bridge.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bridge.bidding.ButtonDrawables
import app.bridge.bidding.Card
import app.theme.Dimensions
import common.HlsLayout

/**
 * The odds screen's hand panel: South's cards, overlapping by the card metrics' overlap, one suit a row (HLS_VERTICAL)
 * or all thirteen in one row (HLS_FAN). Portrait shows the upright card drawables, landscape the "_land" ones.
 */
class HandsPanel {
    @Composable
    fun Hands(layout: HlsLayout, portrait: Boolean, context: Context, dimensions: Dimensions, suits: Array<List<*>>, cards: IntArray) {
        val width = dimensions.cards.cardWidth.dp
        val step = (dimensions.cards.cardWidth - dimensions.cards.overlap).dp
        if (layout == HlsLayout.HLS_FAN) {
            CardRow(cards.map { Card.CARD_SET.byCode(it) }, portrait, context, width, step)
        } else {
            Column {
                for (suit in suits) {
                    CardRow(suit.map { it as Card }, portrait, context, width, step)
                }
            }
        }
    }

    @Composable
    private fun CardRow(cards: List<Card>, portrait: Boolean, context: Context, width: Dp, step: Dp) {
        Box {
            cards.forEachIndexed { index, card ->
                val drawables = ButtonDrawables(card, context)
                Image(painterResource(if (portrait) drawables.iconRes else drawables.iconLandRes), card.caption,
                    Modifier.padding(start = step * index).width(width))
            }
        }
    }

    companion object {
        @JvmField val instance = HandsPanel()
    }
}
