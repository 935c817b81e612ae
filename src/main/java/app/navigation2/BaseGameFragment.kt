/*
 * Base screen for the game fragments that sets up the shared options menu, debounced click
 * handling, spinner styling and toolbar titles. onViewCreated registers a FragmentMenuProvider of
 * kind 0, which sends each selected item back to handleMenuItem. That method switches screens
 * through the overridable get*Destination hooks and starts the save flow through filePicker. job
 * and viewModelScope are shared state, also reachable as loadJob and fragmentScope.
 */
package app.navigation2

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.BOMainFragment
import com.quamelio.bridgetutor.fragment.HelpFragment
import com.quamelio.bridgetutor.fragment.MainFragment
import app.bridge.ui.DealSettingsProvider
import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bidding.viewmodel.TableViewModel
import app.bridge.bidding.GameType
import app.bridge.holder.CardIdHelper
import app.auction.DealState
import app.callback.FilePickerCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

open class BaseGameFragment : Fragment() {

    /**
     * Last coroutine job started by a screen; loadJob reads and writes this same field.
     */
    var job: Job? = null

    val viewModelScope: CoroutineScope = CoroutineScope(x9.b_2.a())

    // --- Save / Open ---

    val filePicker: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FilePickerCallback(1, this)
    )

    /**
     * Minimum gap, in milliseconds, between two accepted clicks on a view wired through
     * setDebouncedClickListener.
     */
    val clickDebounceMs = 500L

    /**
     * Navigation hooks read by handleMenuItem. Each returns null here, so the matching help, main
     * or BO menu item does nothing unless a subclass overrides it, yet the item is still reported
     * as handled.
     */
    open fun getHomeDestination(): NavDirections? = null
    open fun getHelpDestination(): NavDirections? = null
    open fun getBoDestination(): NavDirections? = null
    open fun getMainDestination(): NavDirections? = null

    /**
     * Ties the menu provider to viewLifecycleOwner, so it is removed when this fragment's view is
     * destroyed and added again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(
            FragmentMenuProvider(0, this),
            viewLifecycleOwner
        )
    }

    /**
     * Requires contractState to hold a non-null DealState; a null value or another type throws
     * before seatIndex is read.
     */
    open fun getSeatIndex(viewModel: TableViewModel): Int {
        return (viewModel.repository.contractState.value!! as DealState).seatIndex
    }

    fun getBoardLabel(viewModel: BridgeBiddingViewModel): String {
        val gt = viewModel.getGameType()
        // Rubber games use the deal_colon label, and a match uses board_colon.
        return when (gt) {
            GameType.GT_RUBBER -> getString(R.string.deal_colon)
            else -> getString(R.string.board_colon)
        }
    }

    fun setSpinnerSelection(spinner: Spinner, index: Int) {
        spinner.setSelection(index, false)
    }

    /** Sets a click listener that ignores clicks arriving within [clickDebounceMs] of the previous one. */
    fun View.setDebouncedClickListener(action: () -> Unit) {
        // Reads the gap once at registration. With 500 ms, a tap 300 ms after an accepted one is
        // dropped and a tap 600 ms after it goes through.
        val debounceMs = clickDebounceMs
        val state = wa.r_2()
        setOnClickListener(DebouncedClickListener(
            state, debounceMs, object : va.a_2 { override fun c(): Any = action() }, 0
        ))
    }

    /** The call forms the screens also use: (view, action) and setClickAction. */
    @JvmName("setDebouncedClickListenerOn")
    fun setDebouncedClickListener(view: View, action: Function0<*>) = view.setDebouncedClickListener { action.invoke() }

    fun setClickAction(view: View, action: Function0<*>) = view.setDebouncedClickListener { action.invoke() }

    fun setOnClickAction(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)

    /** setToolbarTitle for this screen. */
    fun setToolbarTitle(titleResId: Int) = setToolbarTitle(this, titleResId)

    /** The names the save/load screens use for [viewModelScope] and [job]. */
    val fragmentScope: CoroutineScope get() = viewModelScope
    /**
     * Setting loadJob replaces job, so a job stored under either name is visible under the other.
     */
    var loadJob: Job?
        get() = job
        set(value) { job = value }

    /**
     * Builds an adapter over items with the yellow row layout and tints the spinner's background
     * yellow. The adapter is returned, not attached, so the caller sets it on the spinner.
     */
    fun <T> createSpinnerAdapter(
        spinner: Spinner,
        items: List<T>
    ): ArrayAdapter<T> {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_row_yellow, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Works on a new drawable built from the background's constant state; the spinner must
        // have a background that supplies one, otherwise the !! throws.
        val bg = spinner.background.constantState!!.newDrawable()
        val color = ContextCompat.getColor(requireContext(), R.color.yellowText)
        // API 29 and later get the compat blend-mode filter and earlier versions a PorterDuff
        // filter. Both use SRC_ATOP, drawing the color only over the background's opaque pixels.
        val cf = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                color,
                BlendModeCompat.SRC_ATOP
            )
        } else {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        bg.colorFilter = cf
        spinner.background = bg
        return adapter
    }

    /**
     * Returns true for home, help, mainbt, mainbo and save, even when no navigation or file picker
     * starts. Any other id returns false so other providers can handle it.
     */
    fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
            }
            R.id.help -> {
                val navHostFragment = (activity as AppCompatActivity?)!!.supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                // Checks only the first child of the nav host, which must exist; navigation is
                // skipped when help is already showing there.
                if (navHostFragment.childFragmentManager.fragments[0] !is HelpFragment) {
                    val dest = getHelpDestination()
                    if (dest != null) {
                        CardIdHelper.navigate(navHostFragment.navController, dest)
                    }
                }
            }
            R.id.mainbt -> {
                val navHostFragment2 = (activity as AppCompatActivity?)!!.supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                if (navHostFragment2.childFragmentManager.fragments[0] !is MainFragment) {
                    val dest = getMainDestination()
                    if (dest != null) {
                        CardIdHelper.navigate(navHostFragment2.navController, dest)
                    }
                }
            }
            R.id.mainbo -> {
                val navHostFragment3 = (activity as AppCompatActivity?)!!.supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                if (navHostFragment3.childFragmentManager.fragments[0] !is BOMainFragment) {
                    val dest = getBoDestination()
                    if (dest != null) {
                        CardIdHelper.navigate(navHostFragment3.navController, dest)
                    }
                }
            }
            // Save proceeds only when DealSettingsProvider finds settings and the contract state's
            // selectedIndex is not -1. It then opens a chooser for ACTION_CREATE_DOCUMENT with any
            // MIME type, and FilePickerCallback(1, this) receives the result.
            R.id.save -> {
                val appSettings = DealSettingsProvider.find(requireContext())
                if (appSettings != null) {
                    val state = appSettings.tutorProgressRepository.repository.contractState.getValue()!! as DealState
                    if (state.selectedIndex != -1) {
                        val intent = Intent().setType("*/*")
                            .setAction(Intent.ACTION_CREATE_DOCUMENT)
                        val chooser = Intent.createChooser(intent, "Create a file...")
                        filePicker?.launch(chooser)
                    }
                }
            }
            else -> return false
        }
        return true
    }

    companion object {
        /** The (fragment, view, action) call form of the debounced click listener. */
        @JvmStatic
        fun setDebouncedClickListener(fragment: BaseGameFragment, view: View, action: Function0<*>) =
            fragment.setDebouncedClickListener(view, action)

        /**
         * Changes the title text only when the action bar has a custom view, which must be a
         * TextView. Custom display is turned on whenever an action bar exists, and nothing happens
         * without one.
         */
        @JvmStatic
        fun setToolbarTitle(fragment: BaseGameFragment, titleResId: Int) {
            val activity = (fragment.activity as AppCompatActivity?)!!
            val actionBar = activity.supportActionBar
            if (actionBar != null) {
                if (actionBar.customView != null) {
                    val textView = actionBar.customView as TextView
                    textView.text = fragment.getString(titleResId)
                }
                actionBar.setDisplayShowCustomEnabled(true)
            }
        }
    }

}
