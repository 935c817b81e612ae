/*
 * Refreshes the money and pause/end texts on the main thread, waits for that, then updates the
 * text-view list if the root view exists.
 */
package app.navigation2

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.quamelio.bridgetutor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LessonSyncCoroutine(@JvmField val fragment: PlayBaseFragment) {

    suspend fun run() {
        // The join below suspends run until this block finishes, so the text-view update always
        // follows it.
        fragment.getPlayViewModel().viewModelScope.launch(Dispatchers.Main) {
            val textView = fragment.rootView?.findViewById<TextView>(R.id.moneyTextView)
            if (textView != null) {
                PlayViewModel.updateMoneyText(textView)
            }
            fragment.stopPauseEndTexts()
        }.join()
        if (fragment.rootView != null) {
            fragment.getPlayViewModel().updateTextViews(fragment.textViewList, fragment.s())
        }
    }
}
