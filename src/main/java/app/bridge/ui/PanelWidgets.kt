package app.bridge.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bridge.bidding.ButtonStyle
import app.bridge.bidding.Seat
import app.theme.ColorPalette
import app.theme.Dimensions
import kotlin.Unit

/** The play-menu panel's and the odds screen's buttons, board and selectors (BidRules hands its calls on to these). */
object PanelWidgets {
    private fun color(packed: Long) = Color(packed.toULong())

    private fun textSize(portrait: Boolean, theme: Dimensions): TextUnit = s.Modifiers.scaleSp(14.sp, Dimensions.scaleWidth(if (theme.compact) 0.8f else 1.0f, portrait))

    /** An icon button with its label under it; label is also the icon's description unless one is given. */
    @Composable
    fun iconButton(
        theme: Dimensions, icon: Painter, label: String, modifier: Modifier, onClick: () -> Unit,
        enabled: Boolean = true, contentDescription: String? = null,
    ) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            IconButton(onClick = onClick, enabled = enabled) {
                Icon(painter = icon, contentDescription = contentDescription ?: label, tint = color(ColorPalette.blackColor))
            }
            Text(label, fontSize = textSize(!theme.compact, theme), color = color(ColorPalette.blackColor))
        }
    }

    /**
     * A square play-menu button of side size dp: FILLED, TONAL (the next step) or OUTLINED, framed in color.
     * Landscape (orientation 2) writes the label a little smaller.
     */
    @Composable
    fun actionButton(
        theme: Dimensions, size: Float, label: String, enabled: Boolean, style: ButtonStyle, orientation: Int,
        onClick: () -> Unit, color: Long,
    ) {
        val modifier = Modifier.size(Dp(size))
        val border = BorderStroke(2.dp, color(color))
        val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
            Text(label, fontSize = textSize(orientation != 2, theme), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        when (style) {
            ButtonStyle.FILLED -> Button(onClick = onClick, modifier = modifier, enabled = enabled, border = border, content = content)
            ButtonStyle.TONAL -> FilledTonalButton(onClick = onClick, modifier = modifier, enabled = enabled, border = border, content = content)
            ButtonStyle.OUTLINED -> OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, border = border, content = content)
        }
    }

    /**
     * The board in the middle of the play-menu panel: the seat initials at its sides (North on top), a vulnerable
     * side's in red, the dealer's in bold, and title in the middle. Tapping it calls onClick when given.
     */
    @Composable
    fun board(
        theme: Dimensions, portrait: Boolean, northSouthVulnerable: Boolean = false, eastWestVulnerable: Boolean = false,
        dealer: Seat? = null, title: String? = null, onClick: (() -> Unit)? = null,
    ) {
        val initials = bridge.BridgeUi.playerInitials(androidx.compose.runtime.currentComposer)
        val size = textSize(portrait, theme)
        Box(modifier = Modifier.fillMaxSize().padding(4.dp)) {
            for (seat in Seat.values()) {
                val vulnerable = if (seat == Seat.NORTH || seat == Seat.SOUTH) northSouthVulnerable else eastWestVulnerable
                val alignment = when (seat) {
                    Seat.NORTH -> Alignment.TopCenter
                    Seat.SOUTH -> Alignment.BottomCenter
                    Seat.WEST -> Alignment.CenterStart
                    else -> Alignment.CenterEnd
                }
                Text(
                    initials[seat.ordinal], modifier = Modifier.align(alignment), fontSize = size,
                    color = color(if (vulnerable) ColorPalette.redColor else ColorPalette.whiteColor),
                    fontWeight = if (seat == dealer) FontWeight.Bold else FontWeight.Normal,
                )
            }
            if (title != null) {
                if (onClick != null) {
                    TextButton(onClick = onClick, modifier = Modifier.align(Alignment.Center)) { Text(title, fontSize = size) }
                } else {
                    Text(title, modifier = Modifier.align(Alignment.Center), fontSize = size, color = color(ColorPalette.whiteColor))
                }
            }
        }
    }

    /** One status line of the play-menu panel (under or beside its button). */
    @Composable
    fun statusText(theme: Dimensions, portrait: Boolean, text: String) {
        Text(text, fontSize = textSize(portrait, theme), color = color(ColorPalette.blackColor), textAlign = TextAlign.Center)
    }

    /**
     * A labelled choice among values, width dp wide, showing values[position]; choosing an entry calls
     * onSelected with its index.
     */
    @Composable
    fun OptionSelector(
        theme: Dimensions, portrait: Boolean, values: Array<String>, label: String, width: Float, position: Int,
        onSelected: (Int) -> Unit,
    ) {
        var open by remember { mutableStateOf(false) }
        val size = textSize(portrait, theme)
        Column(modifier = Modifier.width(Dp(Dimensions.scaleWidth(width, portrait))), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, fontSize = size)
            Box {
                TextButton(onClick = { open = true }, colors = ButtonDefaults.textButtonColors(contentColor = color(ColorPalette.blackColor))) {
                    Text(values.getOrElse(position) { "" }, fontSize = size, fontWeight = FontWeight.Bold)
                }
                DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                    values.forEachIndexed { index, value ->
                        DropdownMenuItem(text = { Text(value) }, onClick = {
                            open = false
                            onSelected(index)
                        })
                    }
                }
            }
        }
    }

    /** A list of items (their texts), one a row with a radio button, items[position] chosen; choosing a row calls onItem with its index. */
    @Composable
    fun itemList(theme: Dimensions, portrait: Boolean, position: Int, items: List<*>, onItem: (Int) -> Unit) {
        val size = textSize(portrait, theme)
        Column {
            items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.fillMaxWidth().selectable(selected = index == position, onClick = { onItem(index) }),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = index == position, onClick = { onItem(index) })
                    Text(item.toString(), fontSize = size, color = color(ColorPalette.blackColor))
                }
            }
        }
    }

    /** The inline content of an annotated text that shows icon (in color, a text line high) where the text has id. */
    @Composable
    fun iconContent(id: String, theme: Dimensions, portrait: Boolean, icon: ImageVector, description: String, color: Long): Map<String, InlineTextContent> {
        val size = textSize(portrait, theme)
        return mapOf(id to InlineTextContent(Placeholder(size, size, PlaceholderVerticalAlign.TextCenter)) {
            Icon(imageVector = icon, contentDescription = description, tint = color(color))
        })
    }
}
