/*
 * Runs the card play screen of a bridge deal on top of BaseGameFragment, with subclasses supplying
 * the views, the layout and a few hooks. onCreate takes the play view model from
 * DealSettingsProvider. onCreateView gathers the subclass's views into lists and arrays, reads the
 * play preferences and sets up the four hands. onViewCreated binds the view model's texts and
 * calls refreshPlay. After that, the primary button, through onPrimaryAction, plays the user's
 * chosen card, starts the next trick or calls continuePlay, which auto plays machine seats until
 * the user or dummy has to act. Table 1 is the user's play state and table 2 a partner table,
 * played in step with it whenever isTwoPlayer holds. The claimPending flag is set while a claim
 * dialog is open and cleared by its fragment result; while it is set, auto play stops and the
 * controls stay disabled.
 */
package app.navigation2

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.deal.HandLayoutBottom
import com.quamelio.bridgetutor.deal.HandSpreadingLayout
import com.quamelio.bridgetutor.fragment.PlayFragment
import com.quamelio.bridgetutor.play.CardPlayLayout
import com.quamelio.bridgetutor.play.PlayingTableCentre
import com.quamelio.bridgetutor.play.PlayingTableLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation2.PlayScoring as BasePlayViewModel
import app.bidding.viewmodel.TutorPlayViewModel
import app.binding.InfoBarBinding
import app.bridge.bidding.Card
import app.bridge.bidding.Contract
import app.bridge.bidding.Seat
import app.bridge.bidding.SelectionReason
import app.bridge.bidding.ViewScaler
import app.bridge.bidding.Vulnerability
import app.delay.CardSelectionResult
import app.bridge.rules.CardPlayer
import app.auction.PlayState
import app.bridge.tricks.CardAnimations
import app.bridge.tricks.HandLayoutList
import app.bridge.ui.DealSettingsProvider
import app.bridge.bidding.ConfirmDialogFragment
import app.settings.PlaySettings
import app.views.ButtonList
import app.views.FabList
import app.views.TextViewList

/**
 * Base fragment for the card play screens.
 */
abstract class PlayBaseFragment : BaseGameFragment() {
    companion object {
        /**
         * A mask with bit 1 clear, so passing it to setActiveHandDefault or applyCardResultDefault
         * uses the given player or card rather than the default.
         */
        const val NO_FLAGS = 0

        /**
         * Returns first only for SOUTH; null and every other seat, NORTH included, get second.
         */
        @JvmStatic
        fun chooseForSeat(seat: Seat?, first: String, second: String): String =
            when (seat) {
                Seat.SOUTH -> first
                else -> second
            }

        /**
         * activateHand as the card click handler calls it: bit 1 of mask leaves the player to its
         * default, the next to play.
         */
        @JvmStatic
        fun setActiveHandDefault(fragment: PlayBaseFragment, player: Seat?, mask: Int) =
            if (mask and 1 != 0) fragment.activateHand() else fragment.activateHand(player!!)

        /** showTrick as the card click handler calls it: bit 1 of mask leaves the card out. */
        @JvmStatic
        fun applyCardResultDefault(fragment: PlayBaseFragment, card: Card?, mask: Int) =
            if (mask and 1 != 0) fragment.showTrick() else fragment.showTrick(card)

        /**
         * Static wrapper around updateButtons, so the label, colour and enabled state of the
         * buttons can be refreshed from a static call site.
         */
        @JvmStatic
        fun refreshButtons(fragment: PlayBaseFragment) = fragment.updateButtons()
    }

    /**
     * Assigned once in onCreate; nearly every method reads it, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var playViewModel: TutorPlayViewModel
    /**
     * Both bindings are dereferenced with !! in onCreateView and bindButtonListeners, so a
     * subclass has to assign them before those run; onDestroyView sets them back to null.
     */
    var landscapeBinding: InfoBarBinding? = null
    var portraitBinding: InfoBarBinding? = null

    /**
     * Held as Any so the subclass chooses the root type; getRootLayout turns it into the
     * ConstraintLayout that onCreateView returns.
     */
    var rootView: Any? = null
    /**
     * Found by R.id.nav_host_fragment in the activity; the plain cast throws if no such fragment
     * is there.
     */
    var navHostFragment: NavHostFragment? = null
    /**
     * Holds the four hand layouts in the order North, South, West, East; showTrick, activateHand,
     * undoTricks and the play methods all iterate it or look up a seat in it.
     */
    var handLayoutGroup: HandLayoutList? = null
    /**
     * Collected only so ViewScaler can scale them together; the first two are the landscape and
     * portrait action areas.
     */
    var constraintLayouts: Array<ConstraintLayout>? = null
    /**
     * Five slots whose content depends on orientation; in landscape the third and fourth are null,
     * so ViewScaler.scaleTables has to take null entries.
     */
    var tableLayouts: Array<TableLayout?>? = null
    var labelViews: Array<TextView>? = null
    /**
     * Fourteen texts passed together to ViewScaler.scaleTexts; in landscape the fifth slot holds
     * the show all button.
     */
    var scoreViews: Array<TextView?>? = null
    /**
     * Read by fixed index elsewhere: 0 takes the declarer binding, 1 vulnerability, 2 contract, 3
     * tricks, and 7 to 10 are the North, South, East and West labels that highlightPlayer and
     * resetLabelColors colour.
     */
    var textViewList = TextViewList()          // Active TextViews.
    /**
     * Index 0 is the show all (secondary) button and index 1 the auto play (primary) button;
     * updateButtons and setControlsEnabled rely on that order.
     */
    var buttonList = ButtonList()        // Active Buttons.
    var fabList = FabList()

    /**
     * Loaded from the auto play preference in onCreateView and again in onViewCreated.
     */
    var autoPlayEnabled = false
    /**
     * True only in a PlayFragment whose play all preference is on; it shows every hand, lets
     * activateHand activate any seat, and keeps updateButtons from showing the auto play label.
     */
    var playAll = false
    /**
     * The "as seen" text in a PlayFragment and "show all" elsewhere, passed to
     * secondaryActionLabel to build the secondary button text.
     */
    var showAllLabel: String = ""
    /**
     * Set during refreshPlay's updateButtons and for the whole of autoPlayAll; while it is set,
     * playNextCard offers no claim, and the value is passed to secondaryActionLabel.
     */
    var isUpdating = false
    /**
     * True from the moment the claim dialog is shown until its result arrives or playAllRemaining
     * finishes; it ends the auto play loop and keeps controls disabled through
     * setControlsEnabled(!claimPending).
     */
    var claimPending = false

    /**
     * Maps each undo choice's resource id to its text, so the dialog's OK handler can tell which
     * item was picked by comparing the checked item's string with these values.
     */
    val resourceStrings: LinkedHashMap<Int, String> = linkedMapOf()

    /**
     * Final, so every subclass gets the view model from DealSettingsProvider; the !! throws if the
     * provider returns null for this context.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playViewModel = DealSettingsProvider.get(requireContext())!!.createPlayViewModel()
    }

    /**
     * Final; the order of steps matters because later ones read what earlier ones set: root
     * inflation, navigation, the claim listener, button listeners, view collections, and then hand
     * setup only when not restoring. With a null context it returns the root layout untouched.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        rootView = inflateRoot(inflater, container)
        // The ConstraintLayout returned here is the fragment's view; rootView keeps whatever
        // inflateRoot produced.
        val view = getRootLayout(rootView!!)
        context?.let {
            navHostFragment = activity?.supportFragmentManager
                ?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            // Runs after navHostFragment is assigned, so a subclass can use it inside
            // setupNavigation.
            setupNavigation()

            // This key must match the tag the claim dialog is shown with in playNextCard. Clearing
            // claimPending before updateButtons matters because updateButtons ends with
            // setControlsEnabled(!claimPending). While a claim is pending, the buttons and hand
            // listeners stay disabled.
            // Yes (isOK) plays the claimed tricks out, as the Claim button's Yes does; after No the
            // claimer plays on, the claim is not offered again.
            parentFragmentManager.setFragmentResultListener("AcceptRejectClaim", this) { _, result ->
                claimPending = false
                updateButtons()
                if (result.getBoolean("isOK")) playAllRemaining() else playOnAfterClaimDeclined()
            }

            // Needs portraitBinding and landscapeBinding, so the subclass must have set them by
            // this point.
            bindButtonListeners()

            // The orientation decides which binding fills each slot of the arrays and lists below.
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            // Twelve layouts: both action areas, the table and centre, the four card play layouts
            // and the four hands.
            constraintLayouts = arrayOf<ConstraintLayout>(
                landscapeBinding!!.action,
                portraitBinding!!.action, getPlayingTable(), getCentreTable(), getNorthCardLayout(),
                getEastCardLayout(), getSouthCardLayout(), getWestCardLayout(), getNorthHand(), getSouthHand(),
                getWestHand(), getEastHand()
            )
            tableLayouts = arrayOf(
                landscapeBinding!!.infoTable,
                if (isLandscape) landscapeBinding!!.playingTable else portraitBinding!!.playingTable,
                if (isLandscape) null else landscapeBinding!!.boardTable,
                if (isLandscape) null else portraitBinding!!.infoTable,
                if (isLandscape) landscapeBinding!!.info as TableLayout? else portraitBinding!!.boardTable,
            )
            // Six label views given to ViewScaler.scaleLabels: both portrait texts and the four
            // seat labels.
            labelViews = arrayOf(
                portraitBinding!!.contractText, getNorthLabel(), getSouthLabel(), getEastLabel(), getWestLabel(),
                portraitBinding!!.boardText
            )
            scoreViews = arrayOf<TextView?>(
                landscapeBinding!!.scoreText,
                landscapeBinding!!.contractText,
                landscapeBinding!!.declarerText,
                landscapeBinding!!.vulnerableText,
                if (isLandscape) landscapeBinding!!.showAllButton else portraitBinding!!.scoreText,
                if (isLandscape) landscapeBinding!!.playLevelText else portraitBinding!!.dealerText,
                if (isLandscape) landscapeBinding!!.statusText as TextView? else portraitBinding!!.playLevelText,
                if (isLandscape) landscapeBinding!!.boardText else portraitBinding!!.trickCount,
                if (isLandscape) landscapeBinding!!.defenderText else portraitBinding!!.declarerTricks,
                if (isLandscape) landscapeBinding!!.trickCount else portraitBinding!!.trickLabel,
                if (isLandscape) landscapeBinding!!.declarerTricks else portraitBinding!!.declarerText,
                if (isLandscape) landscapeBinding!!.trickLabel else portraitBinding!!.defenderTricks,
                if (isLandscape) landscapeBinding!!.defenderTricks else portraitBinding!!.defenderText,
                if (isLandscape) landscapeBinding!!.dealerText else portraitBinding!!.vulnerableText,
            )

            // Cleared first because onCreateView runs again each time the view is recreated, and
            // the list outlives the view.
            buttonList.clear()
            buttonList.add(portraitBinding!!.showAllButton as Button)
            buttonList.add(portraitBinding!!.autoPlayButton as Button)
            // The action labels are the buttons' own texts (primary on auto play, secondary on show
            // all); the hand's score goes to the score text.
            textViewList.primaryAction = buttonList[1]
            textViewList.secondaryAction = buttonList.showAllButton()
            textViewList.trickScore = landscapeBinding!!.scoreText
            // Order is primary, claim, secondary, score; setControlsEnabled treats them all alike,
            // so the order only matters to code that reads by index.
            fabList.clear()
            fabList.add(getPrimaryFab())
            fabList.add(getClaimFab())
            fabList.add(getSecondaryFab())
            fabList.add(getScoreButton())

            // Thirteen entries go in; the order fixes the indices read elsewhere, with the
            // portrait contract text at 6, the four seat labels at 7 to 10, and defender tricks
            // and board text at 11 and 12.
            textViewList.clear()
            textViewList.add(landscapeBinding!!.contractText)
            textViewList.add(landscapeBinding!!.vulnerableText)
            textViewList.add((if (isLandscape) landscapeBinding!!.playLevelText else portraitBinding!!.dealerText)!!)
            textViewList.add(
                (if (isLandscape) landscapeBinding!!.statusText as TextView? else portraitBinding!!.playLevelText)!!
            )
            textViewList.add((if (isLandscape) landscapeBinding!!.trickCount else portraitBinding!!.trickLabel)!!)
            textViewList.add(
                (if (isLandscape) landscapeBinding!!.declarerTricks else portraitBinding!!.declarerText)!!
            )
            textViewList.add(portraitBinding!!.contractText)
            textViewList.add(getNorthLabel())
            textViewList.add(getSouthLabel())
            textViewList.add(getEastLabel())
            textViewList.add(getWestLabel())
            textViewList.add(
                (if (isLandscape) landscapeBinding!!.defenderTricks else portraitBinding!!.defenderText)!!
            )
            textViewList.add(portraitBinding!!.boardText)

            val buttons = buttonList
            val fabs = fabList
            val textViews = textViewList
            buttonList = buttons
            fabList = fabs
            // A new, empty hand list is made on every view creation; the four hands are added only
            // on the non-restoring path below.
            handLayoutGroup = HandLayoutList()
            textViewList = textViews

            // Filled once per view creation from the current resources, so the undo dialog's
            // choices and its comparisons use the same strings.
            resourceStrings[R.string.rb_one] = getString(R.string.rb_one)
            resourceStrings[R.string.rb_two] = getString(R.string.rb_two)
            resourceStrings[R.string.rb_four] = getString(R.string.rb_four)
            resourceStrings[R.string.rb_eight] = getString(R.string.rb_eight)
            resourceStrings[R.string.rb_all] = getString(R.string.rb_all)

            // Check for restore status
            if (!isRestoring()) {
                // The settings hook runs before the preferences are read, so values read from the
                // preferences below replace any the hook set.
                onRestoreSettings()
                if (context != null) {
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())

                    // The play level is stored as a string with "5" as default; toInt throws
                    // NumberFormatException on a value that is not a number.
                    val playLevelSetting =
                        (sharedPreferences.getString(getString(R.string.play_level), "5"))!!.toInt()

                    // The level goes to the global PlaySettings and to the view model's player
                    // state; playChosenCard copies PlaySettings.playLevel back into the player
                    // state before each user play.
                    PlaySettings.playLevel = playLevelSetting

                    playViewModel.dataPack.playerState.playLevel = playLevelSetting

                    autoPlayEnabled = sharedPreferences.getBoolean(getString(R.string.auto_play_pref), false)
                    // The play all preference counts only in a PlayFragment; in any other subclass
                    // playAll stays false.
                    playAll = sharedPreferences.getBoolean(getString(R.string.play_all_pref), false) &&
                        this is PlayFragment
                    // The cast means the fragment has to be hosted by MainActivity, or a
                    // ClassCastException follows.
                    showAllLabel =
                        if (this is PlayFragment) (context as MainActivity).resources.getString(R.string.as_seen)
                        else (context as MainActivity).resources.getString(R.string.show_all)
                }
                val viewModel = playViewModel
                // Table 1 is always prepared; table 2 only in two-player mode, the same pairing
                // used throughout the play methods.
                viewModel.prepareHand(1)
                if (viewModel.isTwoPlayer()) {
                    viewModel.prepareHand(2)
                }
                // The order added here, North, South, West, East, is the order the group is
                // iterated in everywhere else.
                handLayoutGroup!!.add(getNorthHand())
                handLayoutGroup!!.add(getSouthHand())
                handLayoutGroup!!.add(getWestHand())
                handLayoutGroup!!.add(getEastHand())
                // The table 1 declarer goes to each name getter; the default getters ignore it,
                // but overrides can name seats relative to it.
                val declarer = playViewModel.declarer(1)
                // North and South get rotation 0; West and East take their start and final
                // rotations from the overridable getters, 270 by default, and allCaps true gives
                // them the one-letter names.
                setupHand(getNorthHand(), getNorthCardLayout(), getNorthName(declarer), 0, 0)
                setupHand(getSouthHand(), getSouthCardLayout(), getSouthName(declarer), 0, 0)
                setupHand(
                    getWestHand(), getWestCardLayout(), getWestName(declarer, true),
                    getWestStartRotation(), getWestRotation()
                )
                setupHand(
                    getEastHand(), getEastCardLayout(), getEastName(declarer, true),
                    getEastStartRotation(), getEastRotation()
                )
                // Scaling runs only on this fresh-setup path; a restored screen is not rescaled
                // here.
                ViewScaler.scaleLayouts(constraintLayouts!!, false)
                ViewScaler.scaleTables(tableLayouts!!)
                ViewScaler.scaleButtons(buttonList.toTypedArray())
                ViewScaler.scaleLabels(labelViews!!)
                ViewScaler.scaleTexts(scoreViews!!)
            }
        }
        return view
    }

    // Derived classes should implement this to do class specific view creation.
    // Usually this would involve inflation of a Layout or Layout group as the root view.
    abstract fun inflateRoot(inflater: LayoutInflater, container: ViewGroup?): Any
    // Derived classes return inflated root Layout Group containing the playing table.  If here
    // is more than one screen layout this function would return the one actually bound.
    abstract fun getRootLayout(rootView: Any): ConstraintLayout

    /**
     * True skips the preference reading, hand setup and scaling in onCreateView.
     */
    abstract fun isRestoring(): Boolean

    abstract fun setupNavigation()

    /**
     * Called first in onViewCreated, before shouldSkipSetup is checked, so views are bound even
     * when the rest of the setup is skipped.
     */
    abstract fun bindViews()

    abstract fun getDestinationId(): Int

    // Display name for this seat, N or North for example.
    open fun getNorthName(declarer: Seat?): String {
        // The default ignores declarer and returns the resource text; overrides may use the
        // declarer to choose the name.
        return getString(R.string.p_n)
    }

    open fun getEastName(declarer: Seat?, allCaps: Boolean): String {
        // With allCaps the literal "E" is returned instead of the resource text; onCreateView
        // passes true for the side hands.
        return if (allCaps) "E" else getString(R.string.p_e)
    }

    open fun getSouthName(declarer: Seat?): String {
        return getString(R.string.p_s)
    }

    open fun getWestName(declarer: Seat?, allCaps: Boolean): String {
        return if (allCaps) "W" else getString(R.string.p_w)
    }

    // Card rotations for the side hands.
    open fun getWestStartRotation(): Int = 270
    /**
     * setupHand applies the start rotation first and this one last, so this is the rotation the
     * card play layout keeps.
     */
    open fun getWestRotation(): Int = 270
    open fun getEastStartRotation(): Int = 270
    open fun getEastRotation(): Int = 270

    /**
     * These getters are called again and again (in setControlsEnabled and the textViewList fill
     * among others), so each should keep returning the same view for the bound layout.
     */
    abstract fun getPlayingTable(): PlayingTableLayout
    abstract fun getCentreTable(): PlayingTableCentre
    abstract fun getNorthLabel(): TextView
    abstract fun getSouthLabel(): TextView
    abstract fun getWestLabel(): TextView
    abstract fun getEastLabel(): TextView
    abstract fun getNorthHand(): HandSpreadingLayout
    abstract fun getSouthHand(): HandLayoutBottom
    abstract fun getWestHand(): HandSpreadingLayout
    abstract fun getEastHand(): HandSpreadingLayout
    abstract fun getNorthCardLayout(): CardPlayLayout
    abstract fun getSouthCardLayout(): CardPlayLayout
    abstract fun getWestCardLayout(): CardPlayLayout
    abstract fun getEastCardLayout(): CardPlayLayout

    abstract fun getScoreButton(): FloatingActionButton
    abstract fun getPrimaryFab(): FloatingActionButton
    abstract fun getClaimFab(): FloatingActionButton
    abstract fun getSecondaryFab(): FloatingActionButton

    /**
     * Builds the claim dialog's message as the claimer's display name followed by the
     * claims-remaining-tricks text; when dummy claims, for example South with North declaring, the
     * name shown is North's.
     */
    fun getDeclaredClaimText(seat: Seat): String {
        var declarerName: String = requireActivity().getString(seat.nameRes)
        val declarer = playViewModel.declarer(1)

        // A claim by dummy is made in the declarer's name.
        if (declarer != null && seat == declarer.partner()) declarerName = requireActivity().getString(declarer.nameRes)

        val tricksText = getString(R.string.claims_remaining_tricks)
        return "$declarerName $tricksText"
    }

    // Hook for derived classes.
    open fun onPlayStart() {}

    // Hook for derived classes.
    open fun clearLayoutCache() {}

    /**
     * Called from onCreateView only when isRestoring is false, before the preferences are read.
     */
    open fun onRestoreSettings() {}

    /**
     * View references are dropped here. textViewList, buttonList and fabList keep the old views
     * until onViewCreated refills them, as coroutines of the view model's scope (finishDeal's
     * score, the countdown) may still reach them after the view is gone.
     */
    final override fun onDestroyView() {
        handLayoutGroup = null
        constraintLayouts = null
        tableLayouts = null
        labelViews = null
        scoreViews = null
        navHostFragment = null
        rootView = null
        landscapeBinding = null
        portraitBinding = null
        super.onDestroyView()
    }

    /**
     * The preferences are read again on every view creation, so a change made while the view was
     * gone takes effect here; super.onViewCreated and everything after it are skipped when the
     * view model says setup should be skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews()
        if (!playViewModel.shouldSkipSetup()) {
            super.onViewCreated(view, savedInstanceState)
            if (context != null) {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
                autoPlayEnabled = sharedPreferences.getBoolean(getString(R.string.auto_play_pref), false)
                playAll = sharedPreferences.getBoolean(getString(R.string.play_all_pref), false) &&
                    this is PlayFragment
                showAllLabel =
                    if (this is PlayFragment) (context as MainActivity).resources.getString(R.string.as_seen)
                    else (context as MainActivity).resources.getString(R.string.show_all)
            }
            // Attaches whatever is in the hand group; after a restoring onCreateView the group is
            // empty and no hand is attached.
            for (layout in handLayoutGroup!!) {
                playViewModel.attachHand(layout)
            }
            // The declarer text is bound with NORTH unless table 1's declarer is SOUTH; for
            // example an East declarer gives NORTH.
            playViewModel.bindDeclarer(
                textViewList[0], viewLifecycleOwner,
                if (playViewModel.declarer(1) != Seat.SOUTH) Seat.NORTH else Seat.SOUTH
            )
            // vulnerabilityNames is dereferenced with !!, so MainActivity must have it loaded
            // before the view is created.
            playViewModel.bindVulnerability(
                textViewList[1], viewLifecycleOwner,
                (requireActivity() as MainActivity).vulnerabilityNames!!
            )
            setToolbarTitle(R.string.play)
            setControlsEnabled(true)
            // Builds the hands and buttons from the current deal, so a recreated view shows the
            // play as it stood.
            refreshPlay()
        }
    }

    /**
     * Resets one hand for a new deal and ties it to its card play layout: owner and cleared cards
     * with faces up, then the play layout gets its rotation, owner, default image and location,
     * and last the hand gets the view model and the play layout.
     */
    fun setupHand(
        layout: HandSpreadingLayout, cardLayout: CardPlayLayout, owner: String, startRotation: Int, rotation: Int,
    ) {
        layout.setHandOwner(owner)
        layout.clearCards()
        layout.mShowBacks = false
        cardLayout.setCardRotation(startRotation)
        cardLayout.setCardOwner(layout.mHandOwner)
        // The first child of the play layout holds the default card image.
        val drawable = (cardLayout.children.first() as ImageView).drawable
        cardLayout.setDefaultDrawable(drawable)
        cardLayout.setHandLocation(layout.mHandLocation)
        // Applied after the owner, drawable and location are set, so the final rotation is the one
        // left on the layout.
        cardLayout.setCardRotation(rotation)
        layout.setPlayerView(playViewModel)
        layout.setCardPlayLayout(cardLayout)
    }

    /**
     * Show all sends action 1 and auto play action 2 to ActionButtonListener through a debounced
     * click; the landscape auto play view opens the undo dialog only when it is a
     * FloatingActionButton, since the safe cast gives null otherwise.
     */
    open fun bindButtonListeners() {
        val showAllButton = portraitBinding!!.showAllButton as Button
        setDebouncedClickListener(showAllButton, ActionButtonListener(this, 1))
        val autoPlayButton = portraitBinding!!.autoPlayButton as Button
        setDebouncedClickListener(autoPlayButton, ActionButtonListener(this, 2))
        val fab = landscapeBinding!!.autoPlayButton as? FloatingActionButton
        if (fab != null) {
            setOnClickAction(fab) { showUndoTricksDialog() }
        }
    }

    /**
     * Chooses the action by the primary button's current text, which updateButtons last set: score
     * does nothing, next trick clears the table and continues, hint continues, play card continues
     * only after a successful play, and any other label (auto play) continues. updateButtons runs
     * at the end even without a context.
     */
    fun onPrimaryAction() {
        if (context != null) {
            val text = textViewList.primaryActionText().text
            // The comparisons are exact string matches against the current resources, so the
            // labels set in updateButtons and these checks must use the same resource ids.
            if (text != (context as MainActivity).resources.getString(R.string.score_button)) {
                if (text == (context as MainActivity).resources.getString(R.string.next_trick)) {
                    playViewModel.nextTrick()
                    handLayoutGroup!!.clearSelection()
                    showTrick()
                    // continuePlay only launches a coroutine, so the updateButtons call below runs
                    // before the auto play does.
                    continuePlay()
                } else if (text == (context as MainActivity).resources.getString(R.string.hint)) {
                    continuePlay()
                } else if (text == (context as MainActivity).resources.getString(R.string.play_card)) {
                    if (playChosenCard()) {
                        playViewModel.refreshTexts(textViewList, viewLifecycleOwner)
                        showTrick()
                        continuePlay()
                    }
                } else {
                    continuePlay()
                }
            }
        }
        updateButtons()
    }

    /**
     * Offers undo choices sized to the tricks played: one and all always, two above one trick,
     * four above three and eight above seven. For example five tricks whose last has no card yet
     * counts as four, giving one, two, four and all.
     */
    fun showUndoTricksDialog() {
        var title = requireContext().getString(R.string.number_of_tricks)
        // When the deal has already been scored, the title says so, since undoing changes a scored
        // deal.
        if (playViewModel.isDealScored()) {
            title = title + " " + getString(R.string.deal_already_scored)
        }
        if (context != null) {
            val builder = MaterialAlertDialogBuilder(requireContext())
            val viewModel = playViewModel
            val choices = arrayListOf(resourceStrings[R.string.rb_one]!!)
            var size = viewModel.playState(1).tricks.size
            val trick = viewModel.playState(1).currentTrick()
            // A trick without a card played yet does not count.
            if (!(trick != null && trick.firstCard != -1)) {
                size--
            }
            if (size > 1) {
                choices.add(resourceStrings[R.string.rb_two]!!)
                if (size > 3) {
                    choices.add(resourceStrings[R.string.rb_four]!!)
                    if (size > 7) {
                        choices.add(resourceStrings[R.string.rb_eight]!!)
                    }
                }
            }
            choices.add(resourceStrings[R.string.rb_all]!!)
            builder.setTitle(title)
            // Not cancelable, so only OK or Cancel closes it; the single-choice list starts on the
            // first item, one trick, and needs no listener because OK reads the checked position.
            builder.setCancelable(false)
            builder.setSingleChoiceItems(choices.toTypedArray(), 0, null)
            // The checked item's text is matched against resourceStrings; "all", or any text that
            // matches none of the counts, restarts the whole deal.
            builder.setPositiveButton("OK") { dialog, _ ->
                val listView = (dialog as AlertDialog).listView
                when (listView.getItemAtPosition(listView.checkedItemPosition)) {
                    resourceStrings[R.string.rb_one] -> undoTricks(1)
                    resourceStrings[R.string.rb_two] -> undoTricks(2)
                    resourceStrings[R.string.rb_four] -> undoTricks(4)
                    resourceStrings[R.string.rb_eight] -> undoTricks(8)
                    else -> restartDeal()
                }
            }
            builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        }
    }

    /**
     * Plays the card the view model chooses for the machine seat on table 1 from the given hand,
     * after CardAnimations.canPlay accepts the card's view; completePlay then updates the hand
     * group. No chosen card, no view for it, a refused animation or a refused play each end in an
     * exception.
     */
    fun playSelectedCard(layout: HandSpreadingLayout) {
        val viewModel = playViewModel
        var played = true
        val selection = viewModel.chooseCard(1)
        val card = selection.card!!
        val cardView = layout.findCardView(card) ?: throw Exception("Should not get here.")
        if (CardAnimations.canPlay(cardView, this)) {
            val tutorViewModel = playViewModel
            val group = handLayoutGroup!!
            // CardPlayer.play applies the selection to table 1's data; only on success does
            // completePlay update the views.
            val result = CardPlayer.play(tutorViewModel.dataPack, selection, 1)
            if (result) {
                tutorViewModel.completePlay(group, this)
            }
            if (!result) {
                played = false
            }
        } else {
            played = false
        }
        if (!played) {
            throw Exception("Should not happen.")
        }
    }

    /**
     * Plays the partner table's chosen card in data only, with no view change: the play is
     * recorded first, then applied, and a complete trick is collected at once so table 2 is ready
     * for its next lead.
     */
    fun playPartnerCard() {
        val selection = playViewModel.chooseCard(2)
        val card = selection.card!!
        recordPlay(card.ordinal, 2, playViewModel.nextToPlay(2).code)
        val played = CardPlayer.play(playViewModel.dataPack, selection, 2)
        if (played) {
            val state = playViewModel.playState(2)
            if (playViewModel.isTrickComplete(2)) {
                state.collectTrick()
            }
        }
        if (!played) {
            throw Exception("Should not happen.")
        }
    }

    /**
     * Plays the card the user chose on table 1 and returns false only when the play is refused,
     * after showing the valid-card message and reactivating the hand to play. With no status or a
     * playedCard of "-", nothing is done and true is returned, so the caller carries on as after a
     * play.
     */
    fun playChosenCard(): Boolean {
        val viewModel = playViewModel
        var result = true
        val status = viewModel.playState(1).current()
        if (if (status != null) status.playedCard != "-" else false) {
            val tutorViewModel = playViewModel
            val group = handLayoutGroup!!
            val playViewDataPack = tutorViewModel.dataPack
            val state = playViewDataPack.playerState
            // The global play level is copied into the player state before the play, so a level
            // changed in settings applies from this card on.
            state.playLevel = PlaySettings.playLevel
            val current = state.current()
            val card = if (current != null && current.playedCard != "-") Card.fromCode(current.playedCard) else null
            val played = if (card != null) {
                // The seat comes from the status's playerCode, and its active cards are refreshed
                // around each of the three table updates, highlighted only while no trick is
                // complete.
                val seat = Seat.fromCode(state.current()!!.playerCode)
                val firstTrick = state.tricks.size == 0
                val cards = state.cardsOf(seat)
                for (cardState in cards.filter { it.isActive }) {
                    cardState.refresh(highlighted = firstTrick)
                }
                DealSettingsProvider.moveCardToPlay(seat, state.hands, card, firstTrick, state.current()!!)
                for (cardState in cards.filter { it.isActive }) {
                    cardState.refresh(highlighted = firstTrick)
                }
                val denomination = state.current()!!.denomination()
                val latest = state.current()!!
                // Trick number 1 while the trick list is empty, otherwise the number held in the
                // latest status.
                val trickNumber = if (state.tricks.isEmpty()) 1 else latest.trickNumber
                DealSettingsProvider.updatePlayedCards(seat, state.hands, firstTrick, denomination, trickNumber)
                for (cardState in cards.filter { it.isActive }) {
                    cardState.refresh(highlighted = firstTrick)
                }
                // The card is taken from the seat's hand and put into the trick before
                // CardPlayer.play records the play with reason CSR_USER_PLAY; that call's result
                // decides success.
                state.removeCard(card, seat)
                state.addToTrick(card, seat)
                CardPlayer.play(playViewDataPack, CardSelectionResult(card, SelectionReason.CSR_USER_PLAY), 1)
            } else {
                false
            }
            if (played) {
                tutorViewModel.completePlay(group, this)
            }
            if (!played) {
                if (context != null) {
                    val builder = MaterialAlertDialogBuilder(requireContext())
                    builder.setMessage(getString(R.string.valid_card))
                    builder.setCancelable(false)
                    builder.setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                    builder.create().show()
                }
                activateHand(playViewModel.nextToPlay(1))
                result = false
            } else if (playViewModel.isTwoPlayer()) {
                playPartnerCard()
            }
        }
        return result
    }

    /**
     * Plays one machine card on table 1 from the hand the view model says is next; if a trick is
     * under way, that hand's owner must be the trick's seat to play, or an exception is thrown.
     * With a null context nothing is played.
     */
    fun playNextCard() {
        val group = handLayoutGroup!!
        val layout = playViewModel.nextHandLayout(group, 1) ?: throw Exception("Should not get here.")
        val trick = playViewModel.playState(1).currentTrick()
        if (trick != null) {
            val seat = trick.seatToPlay() ?: throw Exception("Should not get here")
            val handOwner = layout.getHandOwner()
            if (seat.code != handOwner) {
                throw Exception("Should not get here")
            }
        }
        if (context != null) {
            // No claim is offered while isUpdating is set, so playing out an accepted claim
            // through autoPlayAll never offers it again.
            if (!isUpdating && playViewModel.shouldOfferClaim(1)) {
                // Set before the dialog is shown, so autoPlayUntilUser stops at its next check and
                // no card is played until the result listener clears it.
                claimPending = true
                val claimer = Seat.fromCode(layout.mHandOwner)
                ConfirmDialogFragment.newInstance(
                    getString(R.string.claim), getDeclaredClaimText(claimer),
                    getString(R.string.Yes), getString(R.string.No)
                ).show(parentFragmentManager, "AcceptRejectClaim")
            } else {
                playSelectedCard(layout)
            }
        }
    }

    /**
     * Runs autoPlayUntilUser on the main thread in the view model's scope; because
     * Dispatchers.Main dispatches, it starts only after the current click handler has returned.
     */
    fun continuePlay() {
        playViewModel.viewModelScope.launch(Dispatchers.Main) {
            autoPlayUntilUser()
        }
    }

    /**
     * Resets the four seat labels, indices 7 to 10, to yellow before highlightPlayer colours the
     * seat to play.
     */
    fun resetLabelColors() {
        if (context != null) {
            val color = ContextCompat.getColor(context as MainActivity, R.color.yellowText)
            textViewList[7].setTextColor(color)
            textViewList[8].setTextColor(color)
            textViewList[9].setTextColor(color)
            textViewList[10].setTextColor(color)
        }
    }

    /**
     * Places one seat's card of the trick on the table. The trick's own card wins when cardIndex
     * is not -1; otherwise the passed card is used only if this seat is the current player, else
     * nothing is placed. The passed view is used only for the current player; other seats look the
     * card up in their hand.
     */
    fun placeTrickCard(seat: Seat, cardIndex: Int, card: Card?, currentPlayer: Seat, cardView: CardImageView?) {
        var playedCard = card
        var view = cardView
        if (cardIndex != -1) {
            playedCard = Card.fromIndex(cardIndex)
        } else if (playedCard == null || currentPlayer != seat) {
            playedCard = null
        }
        if (playedCard != null) {
            // A seat with no hand layout, or a card with no view, throws, so the hand must still
            // hold the card's view when it is placed.
            val layout = handLayoutGroup!!.findLayout(seat) ?: throw Exception("Should not get here.")
            if (view == null || currentPlayer != seat) {
                view = layout.findCardView(playedCard)
            }
            if (view == null) {
                throw Exception("Should not get here.")
            }
            CardAnimations.placeCard(layout.linkedCardPlayLayout, view)
        }
    }

    /**
     * Shows the trick in progress and then either marks the seat to play or finishes the deal.
     * When the view model is showing tricks and a new trick has just begun mid-deal, the second
     * last trick is shown, the one just won; for example with three tricks listed, the one at
     * index 1.
     */
    fun showTrick(card: Card? = null, cardView: CardImageView? = null) {
        val currentPlayer = playViewModel.nextToPlay(1)
        val showing = playViewModel.isShowingTrick()
        val trick = if (showing) {
            val state = playViewModel.playState(1)
            if (state.hasTricks()) {
                if (!state.isDealComplete()) {
                    if (state.current()!!.newTrickStarted) {
                        state.tricks[state.tricks.size - 2]
                    } else {
                        state.tricks.last()
                    }
                } else {
                    state.tricks.last()
                }
            } else {
                null
            }
        } else {
            null
        }
        if (trick != null) {
            // A trick with no card yet and no card passed in means the table is cleared of every
            // hand's played card.
            if (trick.firstCard == -1 && card == null) {
                for (layout in handLayoutGroup!!) {
                    CardAnimations.clearPlayed(layout)
                }
            } else {
                // The four cards are placed in order of play from the leader: left-hand opponent,
                // partner, then right-hand opponent.
                val leader = Seat.fromCode(trick.leaderCode)
                placeTrickCard(leader, trick.firstCard, card, currentPlayer, cardView)
                placeTrickCard(leader.leftHandOpponent(), trick.secondCard, card, currentPlayer, cardView)
                placeTrickCard(leader.partner(), trick.thirdCard, card, currentPlayer, cardView)
                placeTrickCard(leader.rightHandOpponent(), trick.fourthCard, card, currentPlayer, cardView)
            }
        }
        resetLabelColors()
        if (!playViewModel.playState(1).isDealComplete()) {
            textViewList.trickScoreText().visibility = View.GONE
            highlightPlayer(playViewModel.nextToPlay(1))
            // Controls come back only when no claim is pending, the same rule updateButtons ends
            // with.
            setControlsEnabled(!claimPending)
        } else {
            finishDeal()
        }
    }

    /**
     * Enables or disables every button and FAB together; hand click listeners are set or removed,
     * so a disabled screen also ignores card taps.
     */
    open fun setControlsEnabled(state: Boolean) {
        for (view in buttonList) {
            view.isEnabled = state
        }
        for (fab in fabList) {
            fab.isEnabled = state
        }
        // Setting enabled to true sets click listeners on the hands, setting false removes them.
        if (state) {
            getNorthHand().setOnClickListeners(this)
            getSouthHand().setOnClickListeners(this)
            getWestHand().setOnClickListeners(this)
            getEastHand().setOnClickListeners(this)
        } else {
            getNorthHand().removeClickListeners()
            getSouthHand().removeClickListeners()
            getWestHand().removeClickListeners()
            getEastHand().removeClickListeners()
        }
    }

    /**
     * Hands are rebuilt from the current deal, a finished one too (its hands then hold no card).
     * Owner codes other than "S", "N" and "E" get the West cards.
     */
    fun refreshPlay() {
        // Binds the contract to index 2 and the tricks to index 3 using MainActivity's name and
        // text tables, each dereferenced with !!.
        playViewModel.bindContract(
            textViewList[2], viewLifecycleOwner,
            (requireActivity() as MainActivity).suitNames!!,
            (requireActivity() as MainActivity).levelNames!!,
            (requireActivity() as MainActivity).doubledText!!,
            (requireActivity() as MainActivity).redoubledText!!
        )
        playViewModel.bindTricks(
            textViewList[3], viewLifecycleOwner,
            (requireActivity() as MainActivity).tricksWonText!!,
            (requireActivity() as MainActivity).tricksNeededText!!
        )
        playViewModel.refreshTexts(textViewList, viewLifecycleOwner)
            val group = handLayoutGroup!!
            val viewModel = playViewModel
            val showAll = playAll
            // Every hand is rebuilt from the current deal; with no current deal the !! throws.
            val deal = viewModel.dataPack.deal.current()!!
            for (layout in group) {
                val list = when (layout.getHandOwner()) {
                    "S" -> deal.southCards.toMutableList()
                    "N" -> deal.northCards.toMutableList()
                    "E" -> deal.eastCards.toMutableList()
                    else -> deal.westCards.toMutableList()
                }
                // Two separate copies of the seat's cards are passed, so the layout's two lists do
                // not share one list.
                layout.setCards(list.toMutableList(), list.toMutableList())
                layout.setPlayerView(viewModel)
                // With playAll every hand is shown; otherwise showHand decides by seat.
                viewModel.showHand(layout, showAll)
            }
        showTrick()
        activateHand()
        try {
            // isUpdating is held only around updateButtons so secondaryActionLabel sees it;
            // finally clears it even if updateButtons throws.
            isUpdating = true
            updateButtons()
        } finally {
            isUpdating = false
        }
        // The score text is hidden first; finishDeal shows it again once the score is computed.
        textViewList.trickScoreText().visibility = View.GONE
        if (playViewModel.playState(1).isDealComplete()) {
            finishDeal()
        }
    }

    /**
     * Restarts the current deal from its first card on both tables: states restarted with all
     * flags false, every removed card view put back into its hand, hands prepared and reloaded
     * from the deal, the selection cleared, and the screen rebuilt by refreshPlay.
     */
    fun restartDeal() {
        val viewModel = playViewModel
        val state = viewModel.playState(1)
        state.restart(state.current()!!.deal, false, false, false)
        if (viewModel.isTwoPlayer()) {
            val partnerState = viewModel.playState(2)
            partnerState.restart(partnerState.current()!!.deal, false, false, false)
        }
        for (layout in handLayoutGroup!!) {
            // Loops until the hand has no removed view left, so every card played returns, however
            // many tricks were played.
            while (layout.deletedViews.isNotEmpty()) {
                layout.restoreDeletedView()
            }
        }
        val tutorViewModel = playViewModel
        tutorViewModel.prepareHand(1)
        if (tutorViewModel.isTwoPlayer()) {
            tutorViewModel.prepareHand(2)
        }
        val dealViewModel = playViewModel
        // Both tables get the same hands from the current deal.
        val hands = dealViewModel.dataPack.deal.current()!!.hands()
        dealViewModel.playState(1).setHands(hands)
        if (dealViewModel.isTwoPlayer()) {
            dealViewModel.playState(2).setHands(hands)
        }
        handLayoutGroup!!.clearSelection()
        refreshPlay()
    }

    /**
     * Takes back count tricks. An empty current trick is dropped first; then with target = trick
     * number minus count, a target above zero rewinds both tables and puts count removed views
     * back into each hand. For example trick 6 and count 4 give target 2; trick 3 and count 4 give
     * -1, and the deal restarts.
     */
    fun undoTricks(count: Int) {
        var remaining = count
        val trick = playViewModel.playState(1).currentTrick()
        if (!(trick != null && trick.firstCard != -1)) {
            val viewModel = playViewModel
            viewModel.playState(1).undoCurrentTrick()
            if (viewModel.isTwoPlayer()) {
                viewModel.playState(2).undoCurrentTrick()
            }
        }
        val current = playViewModel.playState(1).currentTrick()
        var dummy: Seat? = null
        val trickNumber: Int? = current?.trickNumber
        if (trickNumber != null) {
            val target = trickNumber - remaining
            if (target > 0) {
                val viewModel = playViewModel
                viewModel.playState(1).rewindTo(target)
                if (viewModel.isTwoPlayer()) {
                    viewModel.playState(2).rewindTo(target)
                }
                val group = handLayoutGroup!!
                while (remaining > 0) {
                    for (layout in group) {
                        // Each pass calls restoreDeletedView once on every hand, so count passes
                        // are made, one for each trick taken back.
                        layout.restoreDeletedView()
                    }
                    remaining--
                }
                playViewModel.nextTrick()
                val state = playViewModel.playState(1)
                val declarer = playViewModel.declarer(1)
                if (declarer != null) {
                    dummy = declarer.partner()
                }
                // The new trick is started with the declarer's partner; with no declarer on table
                // 1 the !! throws.
                state.startTrickWith(dummy!!)
                handLayoutGroup!!.clearSelection()
                refreshPlay()
                val playerState = playViewModel.dataPack.playerState
                val status = playerState.current()!!
                // A 5000 ms delay is put into the status and published before the countdown runs.
                status.delayMillis = 5000L
                playerState.update(status)
                playerState.publish()
                // The delay is counted down, the highlight going round the seats, the controls resting.
                playViewModel.viewModelScope.launch(Dispatchers.Main) { runCountdown() }
            } else {
                restartDeal()
            }
        } else {
            restartDeal()
        }
    }

    /**
     * Plays machine cards until the user's turn, dummy's turn, a complete trick on table 1 or a
     * pending claim; each table 1 card is followed by a table 2 card in two-player mode. The
     * texts, trick and active hand are refreshed when it stops.
     */
    fun autoPlayUntilUser() {
        while (!playViewModel.isUserTurn() && !playViewModel.isDummyTurn() &&
            !playViewModel.isTrickComplete(1) && !claimPending
        ) {
            playNextCard()
            // claimPending is checked again because playNextCard may have opened the claim dialog
            // instead of playing, and then no partner card must follow.
            if (playViewModel.isTwoPlayer() && !claimPending) {
                playPartnerCard()
            }
        }
        playViewModel.refreshTexts(textViewList, viewLifecycleOwner)
        showTrick()
        activateHand()
    }

    /**
     * Plays cards until the view model is showing a trick and table 1's trick is complete;
     * isUpdating is held the whole time, so no claim is offered, and finally clears it on any
     * exit.
     */
    fun autoPlayAll() {
        try {
            isUpdating = true
            while (!playViewModel.isShowingTrick() || !playViewModel.isTrickComplete(1)) {
                playNextCard()
                if (playViewModel.isTwoPlayer()) {
                    playPartnerCard()
                }
            }
            showTrick()
            activateHand()
        } finally {
            isUpdating = false
        }
    }

    /**
     * Plays out the rest of the deal after a claim is accepted, trick by trick, then clears
     * claimPending and refreshes the buttons.
     */
    fun playAllRemaining() {
        playViewModel.viewModelScope.launch(Dispatchers.Main) {
            // Trick after trick to the end of the deal; then a claim played out is over.
            returnSelectedCard()
            while (!playViewModel.playState(1).isDealComplete()) {
                // A complete trick is cleared and the next begun before autoPlayAll, because
                // autoPlayAll stops as soon as a trick is complete.
                if (playViewModel.isTrickComplete(1)) {
                    playViewModel.nextTrick()
                    handLayoutGroup!!.clearSelection()
                }
                autoPlayAll()
            }
            claimPending = false
            updateButtons()
        }
    }

    /**
     * Colours the label of the seat to play orange by the seat's ordinal; with South declaring,
     * ordinal 0 colours the North label, and otherwise the same ordinal colours the South label.
     */
    fun highlightPlayer(seat: Seat) {
        if (context != null) {
            val color = ContextCompat.getColor(context as MainActivity, R.color.orange)
            // Labels are laid out differently when South is not the declarer.
            if (playViewModel.declarer(1) == Seat.SOUTH) {
                when (seat.ordinal) {
                    0 -> textViewList[7].setTextColor(color)
                    1 -> textViewList[9].setTextColor(color)
                    2 -> textViewList[8].setTextColor(color)
                    3 -> textViewList[10].setTextColor(color)
                }
            } else {
                when (seat.ordinal) {
                    0 -> textViewList[8].setTextColor(color)
                    1 -> textViewList[10].setTextColor(color)
                    2 -> textViewList[7].setTextColor(color)
                    3 -> textViewList[9].setTextColor(color)
                }
            }
        }
    }

    /**
     * Both play states are finished at once; scoring runs later in a view model coroutine, table 1
     * before table 2.
     */
    fun finishDeal() {
        val viewModel = playViewModel
        val pack = viewModel.dataPack
        pack.playerState.finish()
        if (viewModel.isTwoPlayer()) {
            pack.partnerState.finish()
        }
        playViewModel.viewModelScope.launch(Dispatchers.Main) {
            showScore(1)
            if (playViewModel.isTwoPlayer()) {
                showScore(2)
            }
        }
    }

    /**
     * Scores one table from the deal record and stores the total in its play state; only table 1's
     * total is shown, with a plus sign when positive.
     */
    fun showScore(player: Int) {
        val viewModel = playViewModel
        val record = viewModel.dealRecord()
        val declaring = viewModel.isDeclaringSide(player)
        val score = viewModel.scoreFor(
            player, declaring,
            BasePlayViewModel.scoringBasis(Contract.parse(record.contractText), declaring)
        )
        val vulnerability = viewModel.sideVulnerability(player)
        // Points for the declaring side count positive, the rest negative.
        var total = if (!declaring) -score.contractPoints else score.contractPoints
        // The undertrick penalty has the opposite sign: declarers subtract it and defenders add
        // it. For example a declarer two down with a penalty of 100 gets -100, the defenders +100.
        total += if (declaring) -score.undertrickPenalty else score.undertrickPenalty
        total += if (!declaring) -score.doubledBonus else score.doubledBonus
        total += if (!declaring) -score.slamBonus else score.slamBonus
        // Any vulnerability other than NONE takes the vulnerable bonus. For example a declarer
        // with 120 contract points, 30 overtrick points and a non-vulnerable bonus of 50 totals
        // 200, and the defenders get -200.
        val bonus = if (declaring) {
            when (vulnerability) {
                Vulnerability.NONE -> score.nonVulnerableBonus
                else -> score.vulnerableBonus
            }
        } else {
            when (vulnerability) {
                Vulnerability.NONE -> -score.nonVulnerableBonus
                else -> -score.vulnerableBonus
            }
        }
        total += bonus
        total += if (!declaring) -score.overtrickPoints else score.overtrickPoints
        val state = viewModel.playState(player)
        val status = state.current()!!
        // The total is written back to the status and published, so observers of the play state
        // see the score.
        status.score = total
        state.update(status)
        state.publish()
        if (player == 1) {
            textViewList.trickScoreText().visibility = View.VISIBLE
            // Checked because this runs in a view model coroutine that may finish after the view
            // is gone, and viewLifecycleOwner throws without a view.
            if (view != null) {
                val holder = playViewModel.playState(player)
                val points = holder.current()!!.score
                holder.showText(
                    textViewList.trickScoreText(), viewLifecycleOwner,
                    if (points > 0) "+$points" else points.toString()
                )
            }
        }
    }

    /**
     * Sets the primary label by priority: score once the deal is complete, next trick while a
     * complete trick is shown, auto play when it is neither the user's nor dummy's turn and
     * playAll is off, and otherwise hint or play card. The secondary label comes from the view
     * model; then the colours and tips follow, and controls are enabled unless a claim is pending.
     */
    fun updateButtons() {
        val viewModel = playViewModel
        if (viewModel.dataPack.deal.current()!!.isComplete) {
            viewModel.showTip(TutorialTip.SCORE.toString())
        } else {
            viewModel.showTip(TutorialTip.PLAY.toString())
        }
        if (context != null) {
            val tutorViewModel = playViewModel
            val activity = context as MainActivity
            val showAll = playAll
            val text: String = if (tutorViewModel.playState(1).isDealComplete()) {
                activity.resources.getString(R.string.score_button)
            } else if (tutorViewModel.isShowingTrick() && tutorViewModel.isTrickComplete(1)) {
                activity.resources.getString(R.string.next_trick)
            } else if (!tutorViewModel.isUserTurn(false) && !tutorViewModel.isDummyTurn(false) && !showAll) {
                activity.resources.getString(R.string.auto_play)
            } else {
                val status = tutorViewModel.playState(1).current()
                // Play card is shown only once table 1's status holds a selected card; no status
                // or "-" gives hint.
                if (status == null || status.selectedCard == "-") {
                    activity.resources.getString(R.string.hint)
                } else {
                    activity.resources.getString(R.string.play_card)
                }
            }
            textViewList.primaryActionText().text = text
            // Each button's content description is kept equal to its text, so accessibility
            // services read the current action.
            buttonList[1].contentDescription = text
            val secondaryText = playViewModel.secondaryActionLabel(
                context as MainActivity, showAllLabel, true, isUpdating
            )
            textViewList.secondaryActionText().text = secondaryText
            buttonList.showAllButton().contentDescription = secondaryText
            val orangeButton: Int
            val blueButton: Int
            // Landscape and portrait use different button drawables; the colour choice below is
            // the same for both.
            if ((context as MainActivity).resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
            ) {
                orangeButton = R.drawable.orange_button_land_120
                blueButton = R.drawable.blue_button_land_120
            } else {
                orangeButton = R.drawable.orange_button_120
                blueButton = R.drawable.blue_button_120
            }
            val primaryButton: View = buttonList[1]
            val primaryText = textViewList.primaryActionText().text
            // The primary button is orange unless its label is hint or a claim is on offer, so the
            // orange button is always the suggested action.
            primaryButton.background =
                if (primaryText != (context as MainActivity).resources.getString(R.string.hint)) {
                    if (textViewList.secondaryActionText().text !=
                        (context as MainActivity).resources.getString(R.string.claim)
                    ) {
                        AppCompatResources.getDrawable(context as MainActivity, orangeButton)
                    } else {
                        AppCompatResources.getDrawable(context as MainActivity, blueButton)
                    }
                } else {
                    AppCompatResources.getDrawable(context as MainActivity, blueButton)
                }
            val secondaryButton: View = buttonList.showAllButton()
            secondaryButton.background =
                if (textViewList.secondaryActionText().text ==
                    (context as MainActivity).resources.getString(R.string.claim)
                ) {
                    AppCompatResources.getDrawable(context as MainActivity, orangeButton)
                } else {
                    AppCompatResources.getDrawable(context as MainActivity, blueButton)
                }
            // The tips follow the final label: the score tip with score, the play tip otherwise,
            // each hiding the other.
            if (textViewList.primaryActionText().text ==
                (context as MainActivity).resources.getString(R.string.score_button)
            ) {
                playViewModel.showTip(TutorialTip.SCORE.toString())
                playViewModel.hideTip(TutorialTip.PLAY.toString())
            } else {
                playViewModel.showTip(TutorialTip.PLAY.toString())
                playViewModel.hideTip(TutorialTip.SCORE.toString())
            }
        }
        // Runs even without a context, so a pending claim keeps the controls disabled.
        setControlsEnabled(!claimPending)
    }

    /**
     * Deactivates every hand, then with enabled true reactivates only the given seat's hand, and
     * only if it is the user's or dummy's, or playAll is on, the deal is not over, and no complete
     * trick is being shown. With enabled false every hand stays inactive; a seat with no layout
     * throws.
     */
    open fun activateHand(player: Seat = playViewModel.nextToPlay(1), enabled: Boolean = true) {
        val viewModel = playViewModel
        val group = handLayoutGroup!!
        val showAll = playAll
        for (layout in group) {
            layout.setActive(this, false)
        }
        if (enabled) {
            val layout = group.findLayout(player) ?: throw Exception("Should not get here.")
            if ((viewModel.isUserHand(layout) || viewModel.isDummyHand(layout) || showAll) &&
                !viewModel.playState(1).isDealComplete() &&
                (!viewModel.isShowingTrick() || !viewModel.isTrickComplete(1))
            ) {
                layout.setActive(this, true)
            }
        }
    }

    /**
     * A tapped card becomes table 1's selected card, held by the seat to play, as recordPlay
     * records it (the card click handler selects it, Play Card plays it).
     */
    fun selectTappedCard(cardView: CardImageView) {
        val state = playViewModel.playState(1)
        val status = state.current()!!
        // The card's label is stored as table 1's played card, credited to the seat to play, and
        // left unconfirmed.
        status.playedCard = cardView.card!!.label
        status.playedBy = playViewModel.nextToPlay(1).code
        status.confirmed = false
        // The status is updated but not published, unlike recordPlay.
        state.update(status)
    }

    /**
     * Stores a played card on one table's status, taking the card from its index and the seat from
     * its code; a null code on either is stored as "-", the value the play methods read as no
     * card. The status is then published.
     */
    fun recordPlay(cardIndex: Int, hand: Int, player: String) {
        val viewModel = playViewModel
        val card = Card.fromIndex(cardIndex)
        val seat = Seat.fromCode(player)
        val state = viewModel.playState(hand)
        val status = state.current()!!
        status.playedCard = card.code ?: "-"
        status.playedBy = seat.code ?: "-"
        status.confirmed = false
        state.update(status)
        state.publish()
    }
}
