package common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.theme.ColorPalette
import kotlin.Unit
import app.theme.Dimensions
import com.quamelio.bridgetutor.R

/** Buttons and dialogs of the deal screen, and its sizes read in composition. */
class Widgets {
    /**
     * A screen button: hidden unless show; DISABLED (or not enabled) can't be tapped, ACTIVE is drawn in blue,
     * INACTIVE in grey. width 0 fills the row; color 0 keeps the button colour of the state.
     */
    @Composable
    fun actionButton(
        dimensions: Dimensions, show: Boolean, label: String, enabled: Boolean, state: ButtonState, version: Int,
        onClick: () -> Unit, width: Float = 0f, color: Long = 0L,
    ) {
        if (!show) return
        val container = when {
            color != 0L -> Color(color.toULong())
            state == ButtonState.ACTIVE -> Color(ColorPalette.blueColor.toULong())
            state == ButtonState.INACTIVE -> Color(ColorPalette.grayColor.toULong())
            else -> ButtonDefaults.buttonColors().containerColor
        }
        Button(
            onClick = onClick,
            modifier = if (width > 0f) Modifier.width(Dp(Dimensions.scaleWidth(width, !dimensions.compact))) else Modifier.fillMaxWidth(),
            enabled = enabled && state != ButtonState.DISABLED,
            colors = ButtonDefaults.buttonColors(containerColor = container),
        ) {
            Text(label)
        }
    }

    /** A yes/no dialog shown while visible; dismissing it counts as no. */
    @Composable
    fun confirmDialog(text: String, visible: Boolean, onNo: () -> Unit, onYes: () -> Unit) {
        if (!visible) return
        AlertDialog(
            onDismissRequest = onNo,
            text = { Text(text) },
            confirmButton = { TextButton(onClick = onYes) { Text(stringResource(R.string.Yes)) } },
            dismissButton = { TextButton(onClick = onNo) { Text(stringResource(R.string.No)) } },
        )
    }

    companion object {
        @JvmStatic
        fun rememberDimensions(composer: Composer): Dimensions = Dimensions.current(composer)

        @JvmStatic
        fun scaledWidth(dp: Float, portrait: Boolean): Float = Dimensions.scaleWidth(dp, portrait)

        @JvmStatic
        fun scaledHeight(dp: Float, portrait: Boolean): Float = Dimensions.scaleHeight(dp, portrait)

        /** Seat names, in Seat order. */
        @JvmStatic
        fun seatNames(composer: Composer): Array<String> = bridge.BridgeUi.playerNames(composer)
    }
}
