package app.bridge.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.bridge.bidding.ButtonDrawables
import app.bridge.bidding.ButtonStyle
import app.bridge.bidding.Card
import app.bridge.bidding.Seat
import app.theme.ColorPalette
import app.theme.Dimensions
import com.quamelio.bridgetutor.R
import common.ButtonState

/**
 * The drawing of the screens' small composables whose bodies the decompiled code lacks. Each is entered through the
 * name its callers use (BidRules, DealSettingsProvider, ChoiceGroupRenderer), whose restart lambda is the first
 * commit's; the sizes come from the theme (Dimensions, ButtonConfigs' tables).
 */
object PanelBodies {
    private fun color(packed: Long) = Color(packed.toULong())

    /** A packed sp size (the theme's tables) as a TextUnit. */
    fun sp(packed: Long): TextUnit = TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)

    /** The theme's body text size, scaled to the screen. */
    fun textSize(theme: Dimensions, portrait: Boolean): TextUnit = sp(Dimensions.textSize(portrait, theme.textSize))

    /** A line of text, label then text, in the theme's text colour on background, framed in border. */
    @Composable
    fun infoText(theme: Dimensions, label: String, text: String, portrait: Boolean, background: Long, border: Long, weight: FontWeight?) {
        Text(if (label.isEmpty()) text else "$label $text",
            modifier = Modifier.background(color(background)).border(Dp(1f), color(border))
                .padding(Dp(theme.labelHorizontalPadding), Dp(theme.labelVerticalPadding)),
            color = color(theme.contentColor), fontSize = textSize(theme, portrait), fontWeight = weight)
    }

    /** A line of text across the panel, centred, in the theme's text colour on background, framed in border. */
    @Composable
    fun panelText(theme: Dimensions, text: String, portrait: Boolean, background: Long, border: Long, bold: Boolean) {
        Text(text, modifier = Modifier.fillMaxWidth().background(color(background)).border(Dp(1f), color(border))
            .padding(Dp(theme.labelVerticalPadding)),
            fontSize = textSize(theme, portrait), fontWeight = if (bold) FontWeight.Bold else null, textAlign = TextAlign.Center,
            color = color(theme.contentColor))
    }

    /** The button that opens an info screen. */
    @Composable
    fun infoButton(onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = Modifier.padding(2.dp)) {
            Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.info))
        }
    }

    /** A plain button back to the main screen. */
    @Composable
    fun mainButton(onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(2.dp)) { Text(stringResource(R.string.main)) }
    }

    /** An icon button (the theme's icon-button size) with its label under it. */
    @Composable
    fun iconButton(theme: Dimensions, icon: Painter, label: String, modifier: Modifier, onClick: () -> Unit, enabled: Boolean, description: String?) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            IconButton(onClick = onClick, enabled = enabled) {
                Icon(painter = icon, contentDescription = description ?: label, tint = color(ColorPalette.blackColor),
                    modifier = Modifier.size(Dp(theme.icon.height * 0.7f)))
            }
            Text(label, fontSize = sp(theme.icon.textSize), color = color(ColorPalette.blackColor))
        }
    }

    /**
     * A screen button (new deal, teams, bid, auto-bid, user bid): upright, in a row, the width of the theme's button
     * panel; lying, in a column, as wide as the column; ACTIVE in blue, INACTIVE in grey, DISABLED (or not enabled) can't be
     * tapped; color 0 keeps the colour of the state.
     */
    @Composable
    fun screenButton(theme: Dimensions, portrait: Boolean, label: String, enabled: Boolean, state: ButtonState, variant: Int,
                     onClick: () -> Unit, color: Long) {
        val container = when {
            color != 0L -> color(color)
            state == ButtonState.ACTIVE -> color(ColorPalette.blueColor)
            state == ButtonState.INACTIVE -> color(ColorPalette.grayColor)
            else -> ButtonDefaults.buttonColors().containerColor
        }
        Button(
            onClick = onClick,
            modifier = (if (portrait) Modifier.width(Dp(Dimensions.scaleWidth(theme.panels.buttons, portrait))) else Modifier.fillMaxWidth())
                .padding(Dp(theme.bidGrid.itemPadding)),
            enabled = enabled && state != ButtonState.DISABLED,
            colors = ButtonDefaults.buttonColors(containerColor = container),
        ) {
            Text(label, fontSize = textSize(theme, portrait), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }

    /** A screen button padded start and end dp at its sides. */
    @Composable
    fun paddedButton(theme: Dimensions, start: Float, end: Float, label: String, enabled: Boolean, state: ButtonState, variant: Int,
                     onClick: () -> Unit, color: Long) {
        Box(Modifier.padding(start = Dp(start), end = Dp(end))) { screenButton(theme, true, label, enabled, state, variant, onClick, color) }
    }

    /**
     * The board in the middle of the play-menu panel: the seat initials at its sides (North on top), a vulnerable
     * side's in red, the dealer's in bold, and title in the middle. Tapping it calls onClick when given.
     */
    @Composable
    fun board(theme: Dimensions, portrait: Boolean, northSouthVulnerable: Boolean = false, eastWestVulnerable: Boolean = false,
              dealer: Seat? = null, title: String? = null, onClick: (() -> Unit)? = null) {
        val initials = bridge.BridgeUi.playerInitials(androidx.compose.runtime.currentComposer)
        val size = textSize(theme, portrait)
        Box(modifier = Modifier.fillMaxSize().padding(Dp(theme.gap))) {
            for (seat in Seat.values()) {
                val vulnerable = if (seat == Seat.NORTH || seat == Seat.SOUTH) northSouthVulnerable else eastWestVulnerable
                val alignment = when (seat) {
                    Seat.NORTH -> Alignment.TopCenter
                    Seat.SOUTH -> Alignment.BottomCenter
                    Seat.WEST -> Alignment.CenterStart
                    else -> Alignment.CenterEnd
                }
                Text(initials[seat.ordinal], modifier = Modifier.align(alignment), fontSize = size,
                    color = color(if (vulnerable) ColorPalette.redColor else ColorPalette.whiteColor),
                    fontWeight = if (seat == dealer) FontWeight.Bold else FontWeight.Normal)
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

    /** A square play-menu button of side size dp: FILLED, TONAL (the next step) or OUTLINED, framed in color; landscape (2) writes smaller. */
    @Composable
    fun actionButton(theme: Dimensions, size: Float, label: String, enabled: Boolean, style: ButtonStyle, orientation: Int,
                     onClick: () -> Unit, color: Long) {
        val modifier = Modifier.size(Dp(size))
        val border = BorderStroke(Dp(theme.bidGrid.itemPadding), color(color))
        val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
            Text(label, fontSize = textSize(theme, orientation != 2), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        when (style) {
            ButtonStyle.FILLED -> Button(onClick = onClick, modifier = modifier, enabled = enabled, border = border, content = content)
            ButtonStyle.TONAL -> FilledTonalButton(onClick = onClick, modifier = modifier, enabled = enabled, border = border, content = content)
            ButtonStyle.OUTLINED -> OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, border = border, content = content)
        }
    }

    /** A status line of the play-menu panel. */
    @Composable
    fun statusText(theme: Dimensions, portrait: Boolean, text: String) {
        Text(text, fontSize = textSize(theme, portrait), color = color(ColorPalette.blackColor), textAlign = TextAlign.Center)
    }

    /**
     * A labelled choice among values, width dp wide, showing values[position]; choosing one shows it at once (the
     * selector's own selected answer, as the first commit's ExposedDropdownLambda holds it) and calls onSelected with its index.
     */
    @Composable
    fun optionSelector(theme: Dimensions, portrait: Boolean, values: Array<String>, label: String, width: Float, position: Int,
                       onSelected: (Int) -> Unit) {
        var open by remember { mutableStateOf(false) }
        var selected by remember(position) { mutableStateOf(position) }
        val size = textSize(theme, portrait)
        Column(modifier = Modifier.width(Dp(Dimensions.scaleWidth(width, portrait))), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, fontSize = size)
            Box {
                Text(values.getOrElse(selected) { "" }, modifier = Modifier.clickable { open = true }.padding(Dp(theme.labelVerticalPadding)),
                    fontSize = size, fontWeight = FontWeight.Bold, color = color(ColorPalette.blackColor))
                DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                    values.forEachIndexed { index, value ->
                        DropdownMenuItem(text = { Text(value) }, onClick = {
                            open = false
                            selected = index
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
        Column {
            items.forEachIndexed { index, item -> radioRow(theme, item.toString(), index == position, true) { onItem(index) } }
        }
    }

    /** A row with a radio button, selected or not, and its text; tapping it (while enabled) calls onClick. */
    @Composable
    fun radioRow(theme: Dimensions, text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().selectable(selected = selected, enabled = enabled, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = onClick, enabled = enabled, modifier = Modifier.size(Dp(theme.radioSize)))
            Text(text, fontSize = textSize(theme, true), color = color(ColorPalette.blackColor))
        }
    }

    /** The face of a card: upright, landscape ("_land") or turned by rotation (180, 270). */
    @Composable
    fun cardFace(card: Card, landscape: Boolean, rotation: Int, modifier: Modifier?, scale: ContentScale?) {
        val drawables = ButtonDrawables(card, androidx.compose.ui.platform.LocalContext.current)
        val res = when (rotation) {
            180 -> drawables.icon180Res
            270 -> drawables.icon270LandRes
            else -> if (landscape) drawables.iconLandRes else drawables.iconRes
        }
        Image(painterResource(res), card.caption, modifier ?: Modifier.fillMaxSize(), contentScale = scale ?: ContentScale.Fit)
    }

    /** The inline content of an annotated text that shows icon (in color, a text line high) where the text has id. */
    @Composable
    fun iconContent(id: String, theme: Dimensions, portrait: Boolean, icon: ImageVector, description: String, color: Long): Map<String, InlineTextContent> {
        val size = textSize(theme, portrait)
        return mapOf(id to InlineTextContent(Placeholder(size, size, PlaceholderVerticalAlign.TextCenter)) {
            Icon(imageVector = icon, contentDescription = description, tint = color(color))
        })
    }
}
