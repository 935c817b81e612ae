/*
 * Handles a dialog button press for a PlayBaseFragment, choosing the branch from the action code
 * fixed at construction rather than from the pressed button. Action 0 marks a claim and calls
 * playAllRemaining, action 1 refreshes the title and action button, and any other code reads the
 * checked row of the AlertDialog's list.
 */
package app.navigation2

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R

class DialogClickListener(
    val fragment: PlayBaseFragment,
    val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                // claimPending is set first so that playAllRemaining already sees it.
                fragment.claimPending = true
                fragment.playAllRemaining()
            }
            1 -> {
                // The same text becomes both the visible title and the button's accessibility
                // description, so the two stay in step.
                val newText = fragment.playViewModel.getClaimOrSelectText(
                    fragment.context as MainActivity,
                    fragment.showAllLabel,
                    false,
                    fragment.isUpdating
                )
                fragment.textViewList.getTitleView().setText(newText)
                fragment.buttonList.getActionButton().setContentDescription(newText)
                fragment.buttonList.getActionButton().setBackground(
                    ContextCompat.getDrawable(fragment.context as MainActivity, R.drawable.blue_button_land_120)
                )
            }
            else -> {
                // Undo tricks — roll back N tricks based on which radio button was selected.
                val alertDialog = dialog as AlertDialog
                val listView = alertDialog.listView
                val outItem = listView.adapter.getItem(listView.checkedItemPosition)
                // Rows are matched against the localized strings, so the adapter items must be
                // those same strings; any row matching none of the four falls through to
                // restartDeal.
                when {
                    outItem == fragment.getString(R.string.rb_one) -> fragment.undoTricks(1)
                    outItem == fragment.getString(R.string.rb_two) -> fragment.undoTricks(2)
                    outItem == fragment.getString(R.string.rb_four) -> fragment.undoTricks(4)
                    outItem == fragment.getString(R.string.rb_eight) -> fragment.undoTricks(8)
                    else -> fragment.restartDeal()
                }
            }
        }
    }
}
