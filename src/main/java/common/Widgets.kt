package common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.Unit
import app.theme.Dimensions
import com.quamelio.bridgetutor.R

/** Buttons and dialogs of the deal screen, and its sizes read in composition. */
class Widgets {
    /** A screen button of the deal screen (New Deal, Teams, Bid), as BidRules.renderParams draws it. */
    fun actionButton(
        dimensions: Dimensions, portrait: Boolean, label: String, enabled: Boolean, state: ButtonState, variant: Int,
        onClick: () -> Unit, weight: Float, color: Long, composer: Composer, changed: Int, defaults: Int,
    ) = app.bridge.ui.PointsInserter.rules.renderParams(dimensions, portrait, label, enabled, state, variant, onClick, weight, color, composer,
        changed, defaults)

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
