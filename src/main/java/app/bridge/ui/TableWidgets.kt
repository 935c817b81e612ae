package app.bridge.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.Dimensions
import com.quamelio.bridgetutor.R

/** The table screen's deal-info texts, info button and spacers (ChoiceGroupRenderer hands its calls on to these). */
object TableWidgets {
    private fun color(packed: Long) = Color(packed.toULong())

    private fun textSize(landscape: Boolean) = s.Modifiers.scaleSp(14.sp, Dimensions.scaleWidth(1.0f, !landscape))

    /** The space above the first button of a column (landscape) or row. */
    @Composable
    fun headerSpacer(theme: Dimensions, landscape: Boolean) {
        Spacer(if (landscape) Modifier.width(Dp(theme.sectionSpacing)) else Modifier.height(Dp(theme.sectionSpacing)))
    }

    /** The space between two buttons of a column. */
    @Composable
    fun columnSpacer(theme: Dimensions) {
        Spacer(Modifier.height(Dp(theme.gap)))
    }

    /** The space between two buttons of a row. */
    @Composable
    fun rowSpacer(theme: Dimensions) {
        Spacer(Modifier.width(Dp(theme.gap)))
    }

    /** One line of the deal-info panel, in foreground on background; label (a string resource, 0 for none) goes first. */
    @Composable
    fun infoText(theme: Dimensions, label: Int, text: String, landscape: Boolean, background: Long, foreground: Long, bold: Boolean) {
        val line = if (label != 0) stringResource(label) + " " + text else text
        Text(line, modifier = Modifier.background(color(background)).padding(Dp(theme.labelHorizontalPadding), Dp(theme.labelVerticalPadding)),
            color = color(foreground), fontSize = textSize(landscape), fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
    }

    /** The button that opens the deal-info screen. */
    @Composable
    fun infoButton(onClick: () -> Unit) {
        IconButton(onClick = onClick, modifier = Modifier.padding(2.dp)) {
            Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.info))
        }
    }
}
