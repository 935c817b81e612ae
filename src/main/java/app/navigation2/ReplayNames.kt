package app.navigation2

import com.quamelio.bridgetutor.R

/**
 * The secondary button as the play screens' button lambda reads its label (ActionButtonListener
 * 1): Show All on a play-by-seat screen and As Seen on the play screen switch between the two
 * (onPlayStart); any other label keeps the play-all action.
 */
fun PlayBaseFragment.onSecondaryAction() {
    val text = textViewList.secondaryActionText().text
    if (text == getString(R.string.show_all) || text == getString(R.string.as_seen)) onPlayStart() else playAllRemaining()
}
