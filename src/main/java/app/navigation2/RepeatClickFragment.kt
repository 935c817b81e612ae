/*
 * Base fragment that registers a menu provider tied to its view lifecycle. It offers click
 * listeners that drop taps arriving within 500 ms of the last accepted one. It also updates the
 * support action bar's custom title and up indicator. Subclasses may override the header, footer
 * and sidebar methods to supply navigation directions, which default to null.
 */
package app.navigation2

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class RepeatClickFragment : Fragment() {

    /**
     * Because of the SupervisorJob, a failing child coroutine does not cancel its siblings or the
     * scope. With no dispatcher given, children run on Dispatchers.Default.
     */
    val scope = CoroutineScope(SupervisorJob())
    var pendingJob: Job? = null

    private val maxRepeats = 4
    private val repeatIntervalMs = 500L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuProvider = FragmentMenuProvider(1, this)
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // re-created view does not stack a second provider.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    fun setRepeatClickListener(button: View, action: () -> Unit) {
        val interval = repeatIntervalMs
        // Each listener captures its own lastClickTime, so every button throttles separately. The
        // interval counts from the last accepted click: clicks at 1000, 1300 and 1600 ms run the
        // action at 1000 and 1600 only.
        var lastClickTime = 0L
        // Ignore clicks that come within the interval of the last accepted one
        button.setOnClickListener {
            // elapsedRealtime is monotonic, so changes to the wall clock cannot block or release
            // clicks.
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                action()
            }
        }
    }

    /** The extension form of [setRepeatClickListener] the screens call on their buttons. */
    @JvmName("setRepeatClickListenerOn")
    fun View.setRepeatClickListener(action: Function0<*>) = setRepeatClickListener(this) { action.invoke() }

    open fun getHeaderFragment(): NavDirections? = null

    open fun getFooterFragment(): NavDirections? = null

    open fun getSidebarFragment(): NavDirections? = null

    fun setTitle(viewId: Int, showIndicator: Boolean) = updateToolbar(viewId, showIndicator)

    /**
     * Same as setTitle; both delegate to updateToolbar.
     */
    fun setToolbar(viewId: Int, showIndicator: Boolean) = updateToolbar(viewId, showIndicator)

    companion object {
        /** The static form of [setRepeatClickListener]. */
        @JvmStatic
        fun setClickListener(fragment: RepeatClickFragment, button: View, action: Function0<*>) =
            fragment.setRepeatClickListener(button) { action.invoke() }
    }

    fun updateToolbar(viewId: Int, showIndicator: Boolean) {
        // This throws if the fragment is not attached, and the activity must be an
        // AppCompatActivity.
        val actionBar = (activity as AppCompatActivity?)!!.supportActionBar
        if (actionBar != null) {
            // The title is written only when a custom view exists, and that view must be a
            // TextView; the up indicator is set either way.
            if (actionBar.customView != null) {
                (actionBar.customView as TextView).text = getString(viewId)
            }
            actionBar.setDisplayHomeAsUpEnabled(showIndicator)
        }
    }
}
