package app.bridge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Dimensions
import com.quamelio.bridgetutor.R
import common.ButtonState
import theme.Palette

/** The bidding screen's info-panel texts, bid buttons and bid-count dialog (InfoPanel and BridgeUi hand their calls on to these). */
object BiddingWidgets {
    private fun color(packed: Long) = Color(packed.toULong())

    private fun textSize(portrait: Boolean): TextUnit = s.Modifiers.scaleSp(14.sp, Dimensions.scaleWidth(1.0f, portrait))

    /** The panel's title line. */
    @Composable
    fun header(theme: Dimensions, portrait: Boolean) {
        Text(stringResource(R.string.bid), modifier = Modifier.fillMaxWidth().padding(2.dp), fontSize = textSize(portrait),
            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, color = color(Palette.text))
    }

    /** One value line of the panel, in textColor on background. */
    @Composable
    fun valueText(theme: Dimensions, text: String, portrait: Boolean, textColor: Long, background: Long) {
        Text(text, modifier = Modifier.fillMaxWidth().background(color(background)).padding(2.dp), fontSize = textSize(portrait),
            textAlign = TextAlign.Center, color = color(textColor))
    }

    /** The user's high-card points, after the "HCP:" label. */
    @Composable
    fun hcpText(theme: Dimensions, hcp: String, portrait: Boolean, textColor: Long, background: Long) {
        valueText(theme, stringResource(R.string.hcp_colon) + " " + hcp, portrait, textColor, background)
    }

    /** The button back to the main screen. */
    @Composable
    fun mainScreenButton(onClick: () -> Unit) {
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(2.dp)) { Text(stringResource(R.string.main)) }
    }

    /** A bid-bar button: ACTIVE in the highlight colour, DISABLED dimmed, otherwise the panel colour. */
    @Composable
    fun bidButton(theme: Dimensions, portrait: Boolean, text: String, enabled: Boolean, state: ButtonState, onClick: () -> Unit) {
        val background = when (state) {
            ButtonState.ACTIVE -> Palette.highlight
            ButtonState.DISABLED, ButtonState.INACTIVE -> Palette.dimmed
            else -> Palette.panel
        }
        Button(
            onClick = onClick, enabled = enabled, modifier = Modifier.padding(2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = color(background), contentColor = color(Palette.text),
                disabledContainerColor = color(Palette.dimmed), disabledContentColor = color(Palette.text)),
        ) {
            Text(text, fontSize = textSize(portrait), fontWeight = FontWeight.Bold)
        }
    }

    /** A dialog choosing one of options by radio button; ok hands the chosen option to onSelected and closes. */
    @Composable
    fun choiceDialog(
        theme: Dimensions, portrait: Boolean, message: String, options: List<String>, ok: String,
        onSelected: (String) -> Unit, cancel: String, onDismiss: () -> Unit,
    ) {
        var chosen by remember { mutableStateOf(0) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    if (chosen in options.indices) onSelected(options[chosen])
                    onDismiss()
                }) { Text(ok) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(cancel) } },
            text = {
                Column {
                    Text(message, fontSize = textSize(portrait))
                    options.forEachIndexed { index, option ->
                        Row(
                            modifier = Modifier.fillMaxWidth().selectable(selected = index == chosen, onClick = { chosen = index }),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            RadioButton(selected = index == chosen, onClick = { chosen = index })
                            Text(option, fontSize = textSize(portrait))
                        }
                    }
                }
            },
        )
    }
}
