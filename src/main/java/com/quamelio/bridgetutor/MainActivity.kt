/*
 * Sets up the app's main screen and keeps shared display state and localized name tables for it.
 * onCreate applies the splash theme, derives a size class from the smallest screen width, shows
 * either a custom header bar or full-screen mode depending on orientation, and fills the shared
 * BoardDisplayConfig scale values. It then loads the repository and controller, installs the crash
 * handler and caches string arrays built from enum resources. The companion exposes the live
 * activity from the start of onCreate until onDestroy, where every cached field is released.
 * setGameControlsEnabled relies on onCreateOptionsMenu having stored the menu, and onResume and
 * onPause register and unregister a preference listener in pairs.
 */
package com.quamelio.bridgetutor

import a2.v_2

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.TrafficStats
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.PersistableBundle
import android.view.Menu
import android.view.WindowManager
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import app.bridge.bidding.BidRules
import app.bridge.bidding.BoardDisplayConfig
import app.bridge.bidding.CrashHandler
import app.bridge.bidding.DeviceSize
import app.bridge.bidding.PreferencesChangeListener
import app.bridge.bidding.ScaleProvider
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.bidding.Suit2
import app.bridge.bidding.Vulnerability

import app.bridge.sync.GameController

import app.bridge.ui.BidRepository
import app.bridge.ui.DealSettingsProvider

import app.db.cursor.BridgeRepositories

import b.b0_2

import bid.storage.SystemsCardLoc

import app.splash.SplashScreenActivityHelper
import app.splash.SplashScreenThemer

import p4.z_2

class MainActivity : AppCompatActivity(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * Assigned at the top of onCreate and cleared in onDestroy only while it still points to
         * that activity.
         */
        var instance: MainActivity? = null

        /**
         * Returns the same object as instance, typed as Context.
         */
        val appContext: Context?
            get() = instance

        fun currentContext(): Context? = instance

        fun appContext(): Context? = instance
    }

    /**
     * Exposed as a plain field to Java callers; it is the repository's tutorDaos value, and
     * onCreate throws if that is null.
     */
    @JvmField
    var viewModel: GameController? = null
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a new one
     * is created on every onResume.
     */
    var prefsListener: PreferencesChangeListener? = null
    var optionsMenu: Menu? = null
    var suitNames: Array<String>? = null
    var suitSymbols: Array<String>? = null
    var biddingModeNames: Array<String>? = null
    var byText: String? = null
    var passedOutText: String? = null
    var doubledText: String? = null
    var redoubledText: String? = null
    var bidLevelNames: Array<String>? = null
    var strainNames: Array<String>? = null
    /** The selection reason names (strainNames), as a field for the trick reason list. */
    @JvmField
    var strNames: Array<String>? = null
    /**
     * Built by associateBy, which keeps a LinkedHashMap in source order; when two entries share a
     * (cardId, lang) pair, the later one replaces the earlier.
     */
    @JvmField
    var handsByKey: LinkedHashMap<Pair<*, *>, SystemsCardLoc>? = null

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        println("onSaveInstanceState")
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Measured in kibibytes: the check compares against 300 * 1024 = 307200 bytes.
     */
    val maxBundleSize = 300

    /**
     * saves the activity state
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is written into a Parcel only to measure its serialized size.
        val parcel = Parcel.obtain()
        val bundleSize: Long
        try {
            parcel.writeBundle(outState)
            bundleSize = parcel.dataSize().toLong()
        } finally {
            // Recycled in finally so the pooled Parcel is returned even if writeBundle throws.
            parcel.recycle()
        }
        // For example, a 400000-byte bundle exceeds 307200, so all saved state is dropped and the
        // activity restarts without it rather than risking an oversized transaction.
        if (bundleSize > maxBundleSize * 1024) {
            val msg = "onSaveInstanceState - bundle size = $bundleSize"
            println(msg)
            // don't save the state at all
            outState.clear()
        }
    }

    // enable or disable the game controls
    fun setGameControlsEnabled(enabled: Boolean) {
        // If there is no action bar, the back callback is neither added nor removed.
        supportActionBar?.run {
            when (enabled) {
                true -> {
                    backCallback.remove()
                    this.setDisplayHomeAsUpEnabled(true)
                }
                false -> {
                    // while disabled, the back button is intercepted
                    this@MainActivity.onBackPressedDispatcher.addCallback(this@MainActivity, backCallback)
                    this.setDisplayHomeAsUpEnabled(false)
                }
            }
        }
        // Before onCreateOptionsMenu runs, optionsMenu is null and only the action bar is updated.
        optionsMenu?.run {
            // Each id must exist in R.menu.game_menu; otherwise findItem returns null and the
            // assignment throws.
            findItem(R.id.mainbt).isEnabled = enabled
            findItem(R.id.mainbo).isEnabled = enabled
            findItem(R.id.save).isEnabled = enabled
            findItem(R.id.help).isEnabled = enabled
        }
    }

    /**
     * Enabled from construction with an empty handler, so whenever it is registered, back presses
     * do nothing.
     */
    val backCallback = object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {} }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before anything else so that appContext is non-null for the rest of onCreate.
        instance = this

        // API 31 and above use the platform splash screen support; older versions get a themed
        // fallback.
        val splashScreenHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenActivityHelper(this)
        } else {
            SplashScreenThemer(this)
        }
        // Applied before super.onCreate so the theme is in effect when the activity builds its
        // window.
        splashScreenHelper.applyTheme()
        super.onCreate(savedInstanceState)

        // Check the screen width and orientation
        val deviceSize =
            resources.configuration.smallestScreenWidthDp.let {
                // A smallest width of 360 dp falls into DS_MOBILE; 320 gives DS_SMALL and 600 or
                // more gives DS_TABLET.
                when {
                    it < 350 -> DeviceSize.DS_SMALL
                    it < 600 -> DeviceSize.DS_MOBILE
                    else     -> DeviceSize.DS_TABLET
                }
            }
        // Only phones in landscape go full screen; tablets in any orientation and phones in
        // portrait get the custom header.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            && deviceSize != DeviceSize.DS_TABLET
        ) {
            // Hide the action bar for landscape orientation
            supportActionBar?.hide()

            // Hide the status bar and navigation bar for landscape orientation
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // The insets controller can be null, in which case the bars stay visible.
                window.insetsController?.run {
                    hide(
                        android.view.WindowInsets.Type.statusBars()
                                or android.view.WindowInsets.Type.navigationBars()
                    )
                    v_2.r(this)
                }
            } else {
                // Below API 30 the window flag is the only available way to hide the status bar.
                @Suppress("DEPRECATION")
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } else {
            // Show the action bar for portrait orientation
            val headerView = TextView(this)

            // Adjust the text color based on the theme's mode
            val isNightMode = (appContext!!.resources.configuration.uiMode
                    and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // Night mode is read from the uiMode night bits; a night theme gets a black header,
            // otherwise purple_700.
            val backcolor = if (isNightMode) R.color.black else R.color.purple_700
            headerView.run {
                setBackgroundColor(getColor(backcolor))
                setTextColor(getColor(R.color.white))
                setTypeface(null, Typeface.BOLD)
                text = getString(R.string.app_name)
                // A DS_MOBILE device such as the 360 dp example gets an 18 sp title.
                textSize = when (deviceSize)
                {
                    DeviceSize.DS_SMALL -> 14f
                    DeviceSize.DS_MOBILE -> 18f
                    else -> 24f
                }
            }

            // Custom views are shown only when this display option is on, so it must be set for
            // the header to appear.
            supportActionBar?.run { setDisplayShowCustomEnabled(true) }
            // The header view is the title; the theme's own title would show a second one beside it.
            supportActionBar?.setDisplayShowTitleEnabled(false)

            // Use the headerView as the action bar's custom view
            supportActionBar?.run { setCustomView(headerView) }

            // Show the action bar
            supportActionBar?.show()
        }

        // The cast throws if computeScale returns anything other than a Float.
        BoardDisplayConfig.defaultScale =
                ScaleProvider(this, 1).computeScale() as Float

        // True only in portrait; a square or undefined orientation counts as not enabled.
        BoardDisplayConfig.enabled = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // compute and remember the display style
        if (BoardDisplayConfig.displayStyle == DeviceSize.DS_NONE)
            // Computed only while the stored style is still DS_NONE, so a value already stored is
            // left unchanged.
            BoardDisplayConfig.displayStyle =
                resources.configuration.smallestScreenWidthDp
                    .run {
                        when {
                            this < 350 -> DeviceSize.DS_SMALL
                            this < 600 -> DeviceSize.DS_MOBILE
                            else       -> DeviceSize.DS_TABLET
                        }
                    }

        // Portrait block, guarded by animated being false. It takes screen height and width in dp
        // and divides each by a reference size for the display style.
        if (BoardDisplayConfig.enabled && !BoardDisplayConfig.animated) {
            BoardDisplayScope.run {
                minScale = resources.configuration.screenHeightDp.toFloat()
                maxScale = resources.configuration.screenWidthDp.toFloat()
                minRows = BidRules.dpToPx(minScale, this@MainActivity)
                maxRows = BidRules.dpToPx(maxScale, this@MainActivity)
                // For example, on DS_MOBILE with screenHeightDp 713 and screenWidthDp 392, zoomX =
                // 713 / 713 = 1 and zoomY = 392 / 392 = 1.
                zoomX = minScale / when (displayStyle)
                {
                    DeviceSize.DS_SMALL -> 509f
                    DeviceSize.DS_MOBILE -> 713f
                    else -> 1200f
                }
                zoomY = maxScale / when (displayStyle)
                {
                    DeviceSize.DS_SMALL -> 320f
                    DeviceSize.DS_MOBILE -> 392f
                    else -> 900f
                }
                // The average of the two ratios; with zoomX 1.2 and zoomY 0.8 it is 1.0.
                zoomZ = (zoomX + zoomY) / 2
                startX = BidRules.computeStartOffset(this@MainActivity)
                animated = true
            }
        }

        // Non-portrait counterpart of the block above, guarded by showHints and using landscape
        // reference sizes; for example, DS_SMALL with screenHeightDp 296 gives dpScale 1.
        if (BoardDisplayConfig.enabled.not() && BoardDisplayConfig.showHints.not()) {
            BoardDisplayScope.run {
                handScale = resources.configuration.screenHeightDp.toFloat()
                tableScale = resources.configuration.screenWidthDp.toFloat()
                minCols = BidRules.dpToPx(handScale, this@MainActivity)
                maxCols = BidRules.dpToPx(tableScale, this@MainActivity)
                dpScale = handScale / when (displayStyle)
                {
                    DeviceSize.DS_SMALL -> 296f
                    DeviceSize.DS_MOBILE -> 368f
                    else -> 820f
                }
                dpScaleY = tableScale / when (displayStyle)
                {
                    DeviceSize.DS_SMALL -> 533f
                    DeviceSize.DS_MOBILE -> 737f
                    else -> 1280f
                }
                dpScaleZ = (dpScale + dpScaleY) / 2
                // The vertical start offset is computed only for tablets; phones keep their
                // existing startY.
                if (displayStyle == DeviceSize.DS_TABLET)
                    startY = BidRules.computeStartOffset(this@MainActivity)
                showHints = true
            }
        }

        // Set the content view
        setContentView(R.layout.activity_main)

        // get the repository
        val repository: BridgeRepositories = DealSettingsProvider.getRepositories(this)
            ?: throw Exception("MainActivity: repository == null")
        // ensureInitialized runs only on a non-null value; the !! then throws if tutorDaos was
        // null.
        viewModel = repository.tutorDaos.apply { this?.ensureInitialized() }!!

        // initialize the default unhandled exception handler
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this, this))
        // Tags socket traffic from this thread so it can be told apart in network usage
        // statistics.
        TrafficStats.setThreadStatsTag(10001)

        // only need to display the 4 hand names
        suitNames = arrayOf(
            getString(Seat.values()[0].nameRes),
            getString(Seat.values()[1].nameRes),
            getString(Seat.values()[2].nameRes),
            getString(Seat.values()[3].nameRes),
        )

        // Reads Seat entries 0 to 3 by index, so it throws if Seat has fewer than four values.
        suitSymbols = arrayOf(
            getString(Seat.values()[0].symbolRes),
            getString(Seat.values()[1].symbolRes),
            getString(Seat.values()[2].symbolRes),
            getString(Seat.values()[3].symbolRes),
        )

        // Reads the first five Suit2 values by index; any further values are not included.
        biddingModeNames = arrayOf(
            getString(Suit2.values()[0].nameRes),
            getString(Suit2.values()[1].nameRes),
            getString(Suit2.values()[2].nameRes),
            getString(Suit2.values()[3].nameRes),
            getString(Suit2.values()[4].nameRes),
        )

        // Each text is resolved once from resources in the current locale and cached until
        // onDestroy.
        byText = getString(R.string.by)
        passedOutText = getString(R.string.passed_out)
        getString(R.string.pass)
        getString(R.string.double_)
        getString(R.string.redouble)
        doubledText = getString(R.string.doubled)
        redoubledText = getString(R.string.redoubled)
        // Reads the first six Vulnerability values by index.
        bidLevelNames = arrayOf(
            getString(Vulnerability.values()[0].nameRes),
            getString(Vulnerability.values()[1].nameRes),
            getString(Vulnerability.values()[2].nameRes),
            getString(Vulnerability.values()[3].nameRes),
            getString(Vulnerability.values()[4].nameRes),
            getString(Vulnerability.values()[5].nameRes),
        )

        // index the entries by their (cardId, lang) key
        handsByKey = BidRepository.findAllCardNames()
            .associateBy<SystemsCardLoc, Pair<*, *>> { hand -> Pair(hand.cardId, hand.lang) } as
                LinkedHashMap<Pair<*, *>, SystemsCardLoc>

        // Covers every SelectionReason value in declaration order, so index i matches
        // SelectionReason.values()[i].
        strainNames = mutableListOf<String>()
            .apply {
                for (index in 0 until SelectionReason.values().size) {
                    add(getString(SelectionReason.values()[index].nameRes))
                }}
            .toTypedArray()
        // Both fields refer to the same array object.
        strNames = strainNames

        // intercept backwards navigation
        onBackPressedDispatcher.addCallback(this@MainActivity, b0_2(3, this))
    }

    /**
     * creates the options menu
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.game_menu, menu)
        // Stored so setGameControlsEnabled can toggle menu items later.
        optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * called when the activity is about to be destroyed
     */
    override fun onDestroy() {

        // Releases cached strings, arrays and the controller so they do not outlive the activity.
        suitNames = null
        suitSymbols = null
        biddingModeNames = null
        byText = null
        passedOutText = null
        doubledText = null
        redoubledText = null
        bidLevelNames = null
        handsByKey = null
        strainNames = null
        strNames = null

        viewModel = null
        optionsMenu = null
        // The identity check leaves instance alone if a newer activity has already replaced it.
        if (instance === this) instance = null

        super.onDestroy()
    }

    /**
     * called when a shared preference changes
     * @param sharedPreferences the user preferences
     * @param key the key of the value that changed
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
    }

    /**
     * called when the activity is paused
     */
    override fun onPause() {
        // The preference file name comes from z_2.b(this), which must return the same name here as
        // in onResume, or the listener stays registered.
        super.onPause()
        val preferences = getSharedPreferences(
            z_2.b(this), Context.MODE_PRIVATE)
        // Unregisters the listener created in the matching onResume, so at most one listener is
        // registered at a time.
        preferences.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    /**
     * called when the activity is resumed
     */
    override fun onResume() {
        super.onResume()
        // A fresh listener is created on every resume and replaces the reference unregistered in
        // onPause.
        prefsListener = PreferencesChangeListener(this)
        val preferences = getSharedPreferences(
            z_2.b(this), Context.MODE_PRIVATE)
        preferences.registerOnSharedPreferenceChangeListener(prefsListener)
    }
}
