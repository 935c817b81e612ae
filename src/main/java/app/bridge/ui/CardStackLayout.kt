package app.bridge.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import constraint.LayoutScope
import constraints.AnchorRef
import constraints.ConstraintRef
import kotlin.math.PI
import kotlin.math.cos

/**
 * The fans of 13 cards of the deal screen (BidCardStackComposable) and of the auction table (ActionBarContent): the
 * card size and the guidelines the cards are constrained to. The card faces are DealSettingsProvider's (dealCards),
 * the class the screens also name as CardStackLayout (EmptyPanelState.empty). Card c sits at the
 * vertical guideline c and at the arc height min(c, 12 - c), rotated (6 - c) * -10 degrees, so the outer cards hang lower,
 * as on a circle.
 */
open class CardStackLayout {
    companion object {
        /**
         * A card's size as a packed DpSize (width in the high 32 bits): width * scale * factor wide and half as high again.
         * The origin offsets place the fan (stackOffsets) and do not change the size.
         */
        @JvmStatic
        fun cardSize(offsetX: Float, offsetY: Float, slots: Boolean, width: Float, scale: Float, factor: Float): Long {
            return pack(width * scale * factor)
        }

        /** The seven arc heights (fractions of the board's height), outer cards' first: 0.1 for the middle card, 0.3 outside. */
        @JvmStatic
        fun createRefs(scope: LayoutScope): ArrayList<AnchorRef> = arc(scope.scope)

        /** The auction table's fan (ActionBarContent): the same arc. */
        @JvmStatic
        fun cardAnchors(deck: q2.o_2): ArrayList<AnchorRef> = arc(deck.scope)

        private fun arc(scope: ConstraintLayoutScope): ArrayList<AnchorRef> {
            val anchors = ArrayList<AnchorRef>()
            for (row in 0 until 7) {
                val angle = (6 - row) * 10.0 * PI / 180.0
                anchors.add(AnchorRef(scope.createGuidelineFromTop((0.1 + 0.4 * (1.0 - cos(angle))).toFloat())))
            }
            return anchors
        }

        /**
         * The auction table's card size (ActionBarContent): cardWidth, or less when thirteen cards overlapping by overlap do not fit
         * the table's width (less the play cursor's offset when it shows), times scale; half as high again.
         */
        @JvmStatic
        fun handCardSize(cardWidth: Float, cursorOffset: Float, cursorVisible: Boolean, tableWidth: Float, scale: Float, overlap: Float): Long {
            val available = tableWidth - if (cursorVisible) cursorOffset else 0f
            val fitting = available / (1f + 12f * (cardWidth - overlap) / cardWidth)
            return pack(minOf(cardWidth, fitting) * scale)
        }

        /**
         * The auction table's thirteen card positions, half a card apart, centred across the table as the deal screen's
         * (stackOffsets), but never before the play cursor when it shows. cardWidth (unscaled) is not needed: size holds the
         * width used.
         */
        @JvmStatic
        fun cardOffsets(deck: q2.o_2, size: Long, cursorOffset: Float, cardWidth: Float, cursorVisible: Boolean): ArrayList<ConstraintRef> =
            offsets(deck.scope, size, centred(size, if (cursorVisible) cursorOffset else 0f))

        /** The start of a fan of seven card widths centred on the screen's width, not before least. */
        private fun centred(cardSize: Long, least: Float): Float =
            maxOf(least, (app.theme.Dimensions.screenWidth() - 7 * java.lang.Float.intBitsToFloat((cardSize shr 32).toInt())) / 2f)

        private fun pack(cardWidth: Float): Long {
            val cardHeight = cardWidth * 1.5f
            return (java.lang.Float.floatToRawIntBits(cardWidth).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(cardHeight).toLong() and 0xffffffffL)
        }

        private fun offsets(scope: ConstraintLayoutScope, cardSize: Long, start: Float): ArrayList<ConstraintRef> {
            val cardWidth = java.lang.Float.intBitsToFloat((cardSize shr 32).toInt())
            val offsets = ArrayList<ConstraintRef>()
            for (card in 0 until 13) {
                offsets.add(ConstraintRef(scope.createGuidelineFromStart((start + card * cardWidth / 2f).dp)))
            }
            return offsets
        }

        /**
         * The thirteen card positions, half a card width apart, the fan (seven card widths) centred across the board (the
         * screen's width), but never nearer its start than originX (0 without slots). originY is the arc's business
         * (createRefs) and does not move them.
         */
        @JvmStatic
        fun stackOffsets(scope: LayoutScope, cardSize: Long, originY: Float, originX: Float, slots: Boolean): ArrayList<ConstraintRef> {
            return offsets(scope.scope, cardSize, centred(cardSize, if (slots) originX else 0f))
        }
    }
}
