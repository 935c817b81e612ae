/*
 * Builds the Compose bridge table screen. bridgeScreen obtains Dimensions and hands off to
 * tableLayout. tableLayout derives button states from the TableViewModel, keeps a remembered
 * new-rubber dialog flag and coroutine scope, and carries out pending start, reset and deal-action
 * requests during composition. It then picks a row for orientation 2 or a column otherwise, and
 * fills it through playersLayout, which emits the info panel, the board and the button panel in
 * that order. Each composable packs per-parameter change flags into 3-bit slots starting at bit 1
 * and re-packs them to match its callee's parameter order; the leaf buttons and infoText also use
 * those flags to skip unchanged calls. The constructor builds the two always-shown menu items,
 * main and help, from the Context.
 */
package app.bridge.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Configuration;


import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.play_billing.h0;

import common.ButtonState;
import common.DealAction;
import app.bridge.bidding.GameType;
import app.bridge.bidding.Seat;
import common.Widgets;
import app.bridge.sync.GameController;
import app.bridge.sync.RubberViewModel;
import app.auction.DealState;
import app.auction.GameState;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import app.bidding.viewmodel.TableViewModel;

public final class BridgeMenuScreen {
    public final Context context;
    public final androidx.navigation.NavController controller;

    /**
     * Builds two AlwaysShownItem entries, main first and help second. Each holds a title, a
     * description read from the same string id as its title, a HelpClickLambda bound to this
     * screen, and an icon from icons.MainIcons. The two-entry array is then passed to g5.a_2.W.
     */
    public BridgeMenuScreen(Context context, androidx.navigation.NavController controller) {
        AlwaysShownItem[] items = new AlwaysShownItem[2];
        this.context = context;
        this.controller = controller;
        kotlin.collections.CollectionsKt.emptyList();
        ha.a_2.I(context, R.string.back);
        ha.a_2.I(context, R.string.deal);
        String mainTitle = ha.a_2.I(context, R.string.main);
        androidx.compose.ui.graphics.vector.ImageVector mainIcon = icons.MainIcons.home();
        String mainDescription = ha.a_2.I(context, R.string.main);
        x9.b_2.o(mainTitle);
        // Both items use HelpClickLambda; only the index argument, 0 here and 1 for the help item,
        // tells them apart.
        HelpClickLambda onMainClick = new HelpClickLambda(this, 0);
        items[0] = new AlwaysShownItem(mainTitle, mainDescription, onMainClick, mainIcon);
        String helpTitle = ha.a_2.I(context, R.string.help);
        androidx.compose.ui.graphics.vector.ImageVector helpIcon = icons.MainIcons.help();
        String helpDescription = ha.a_2.I(context, R.string.help);
        x9.b_2.o(helpTitle);
        HelpClickLambda onHelpClick = new HelpClickLambda(this, 1);
        items[1] = new AlwaysShownItem(helpTitle, helpDescription, onHelpClick, helpIcon);
        g5.a_2.W(items);
    }

    /**
     * Emits the bid button through Widgets.actionButton with a label from R.string.bid.
     * vulnTextVersion carries the caller's change flags, one 3-bit slot per parameter starting at
     * bit 1. isBreakdownEnabled becomes actionButton's fourth argument and buttonState its fifth.
     * Callers in this file pass fixed values for the second and fifth parameters, so those slots
     * arrive already filled.
     */
    public final void bidButton(Dimensions dimensions, boolean showBidButton, boolean isBreakdownEnabled,
            ButtonState buttonState, int vulnReqVersion, kotlin.jvm.functions.Function0 onBidButtonClick, Composer composer,
            int vulnTextVersion) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-618947782);
        // Compose change flags: which parameters differ from the last composition
        int dirty;
        // If the caller left the dimensions slot (bits 1–3) at zero, the composer compares the
        // argument with its stored copy and records 4 for changed or 2 for unchanged. A non-zero
        // slot from the caller is kept as it is. The checks below repeat this for each later slot,
        // three bits further up each time.
        if ((vulnTextVersion & 0xe) == 0) {
            dirty = (composerImpl.changed(dimensions) ? 4 : 2) | vulnTextVersion;
        } else {
            dirty = vulnTextVersion;
        }
        if ((vulnTextVersion & 0x70) == 0) {
            dirty |= composerImpl.changed(showBidButton) ? 32 : 16;
        }
        if ((vulnTextVersion & 0x380) == 0) {
            dirty |= composerImpl.changed(isBreakdownEnabled) ? 256 : 128;
        }
        if ((vulnTextVersion & 0x1c00) == 0) {
            dirty |= composerImpl.changed(buttonState) ? 2048 : 1024;
        }
        if ((vulnTextVersion & 0xe000) == 0) {
            dirty |= composerImpl.changed(vulnReqVersion) ? 16384 : 8192;
        }
        if ((vulnTextVersion & 0x70000) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda object counts as
            // changed even when its body is the same.
            dirty |= composerImpl.changedInstance(onBidButtonClick) ? 131072 : 65536;
        }
        // 0x5b6db keeps bit 0 plus the lowest and highest bit of each of the six slots. 74898
        // (0x12492) is the pattern where every slot has only its low bit set and bit 0 is clear. A
        // skip therefore needs all six arguments unchanged and the composer in skipping mode. For
        // example, a changed buttonState writes 2048 (bit 11), leaving bit 10 clear, and the match
        // fails.
        if ((0x5b6db & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Widgets widgets = BridgeMenuScreenKt.instance;
            String label = h0.b1(R.string.bid, composerImpl);
            // Shifting by 3 moves isBreakdownEnabled, buttonState, vulnReqVersion and
            // onBidButtonClick up one slot each, because actionButton takes the label as its third
            // parameter. For example, buttonState's bits 10–12 become bits 13–15 (0xe000). The
            // label's slot stays zero, so actionButton has no change information for it.
            int shifted = dirty << 3;
            // The trailing 384 sets bits 7 and 8, the positions of the 0.0F and 0L arguments, in
            // the same one-bit-per-parameter layout that infoText reads from its defaults word.
            widgets.actionButton(dimensions, showBidButton, label, isBreakdownEnabled, buttonState, vulnReqVersion,
                    onBidButtonClick, 0.0F, 0L, composerImpl,
                    0xe000 & shifted | (0x40000000 | dirty & 0xe | dirty & 0x70 | shifted & 0x1c00) | 0x70000 & shifted
                            | shifted & 0x380000, 384);
        }
        // endRestartGroup returns null when nothing read here can invalidate this group. Otherwise
        // the scope receives an object holding every argument and the original flags, so the
        // button can be recomposed on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j0.j1_2(this, dimensions, showBidButton, isBreakdownEnabled, buttonState, vulnReqVersion,
                    onBidButtonClick, vulnTextVersion));
        }
    }

    /**
     * Entry point of the table screen: obtains Dimensions from Widgets.rememberDimensions and
     * forwards everything to tableLayout. tableLayout has an extra dimensions parameter at
     * position 1, so each callback slot is shifted left three bits. For example, onBidButtonClick
     * at bits 10–12 lands at bits 13–15 (0xe000), tableLayout's slot for the same callback. The
     * incoming configuration and viewModel slots are not carried over; 0x208 sets the top bit of
     * tableLayout's configuration and viewModel slots instead.
     */
    public final void bridgeScreen(Configuration configuration, TableViewModel viewModel, kotlin.jvm.functions.Function0 onMainScreenButtonClick,
            kotlin.jvm.functions.Function0 onBidButtonClick, kotlin.jvm.functions.Function0 onTeamsButtonClick, kotlin.jvm.functions.Function0 onSaveLoadButtonClick,
            kotlin.jvm.functions.Function0 onDealInfoButtonClick, kotlin.jvm.functions.Function0 onDealEditButtonClick, Composer composer, int eta) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(379543754);
        Dimensions dimensions = Widgets.rememberDimensions(composerImpl);
        int shifted = eta << 3;
        tableLayout(configuration, dimensions, viewModel, onMainScreenButtonClick, onBidButtonClick, onTeamsButtonClick,
                onSaveLoadButtonClick, onDealInfoButtonClick, onDealEditButtonClick, composerImpl,
                shifted & 0x1c00 | 0x40000208 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                        | 0x1c00000 & shifted | shifted & 0xe000000);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ScreenLambda gets the raw eta, not the shifted word, so a restart re-enters
            // bridgeScreen with the flags it first received.
            scope.updateScope(new ScreenLambda(this, configuration, viewModel, onMainScreenButtonClick, onBidButtonClick,
                    onTeamsButtonClick, onSaveLoadButtonClick, onDealInfoButtonClick, onDealEditButtonClick, eta));
        }
    }

    /**
     * Draws the board: the caller's modifier is combined with
     * androidx.compose.foundation.layout.d_2.c and ColorPalette.board, then a constraint layout is
     * built whose content is a BidCardStackComposable receiving every argument. No change flags
     * are computed here. eta and eta1 pass into the content unchanged, laid out as playersLayout
     * built them: eta holds parameters 0–9 and eta1 holds onDealEditButtonClick in its first slot.
     */
    public final void dealBoard(Dimensions dimensions, boolean isLandscape, androidx.compose.ui.Modifier modifier, int highCardPoints,
            int[] handData, int trickNumber, int currentSeat, float boardScale, kotlin.jvm.functions.Function0 onSaveLoadButtonClick,
            kotlin.jvm.functions.Function0 onDealInfoButtonClick, kotlin.jvm.functions.Function0 onDealEditButtonClick, Composer composer, int eta, int eta1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1331768073);
        androidx.compose.ui.Modifier boardModifier = androidx.compose.foundation.a_2.d(
                modifier.then(androidx.compose.foundation.layout.d_2.c), ColorPalette.board);
        // Constraint layout holding the import, info and edit buttons and the card stack
        constraint.LayoutScope.layout(boardModifier, (layoutScope, onHelpersChanged) -> new BidCardStackComposable(layoutScope, onHelpersChanged, dimensions,
                        onSaveLoadButtonClick, eta, onDealInfoButtonClick, highCardPoints, onDealEditButtonClick, eta1,
                        isLandscape, boardScale, currentSeat, trickNumber, this, handData), composerImpl);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarLambda(this, dimensions, isLandscape, modifier, highCardPoints, handData,
                    trickNumber, currentSeat, boardScale, onSaveLoadButtonClick, onDealInfoButtonClick,
                    onDealEditButtonClick, eta, eta1));
        }
    }

    /**
     * Hosts the three action buttons on ColorPalette.panel. Orientation 2
     * (Configuration.ORIENTATION_LANDSCAPE) builds a column whose width is scaled from
     * dimensions.panels.buttons and fills it through buttonColumn. Any other orientation builds a
     * row whose height is scaled from the same value and fills it through landscapeButtonRow.
     * playersLayout passes its new-deal handler as onMainScreenButtonClick and its bid handler as
     * onSaveLoadButtonClick.
     */
    public final void buttonsLayout(Configuration configuration, Dimensions dimensions, ButtonState newGameButtonState,
            boolean showTeamsNamesButton, ButtonState saveLoadButtonState, kotlin.jvm.functions.Function0 onMainScreenButtonClick,
            kotlin.jvm.functions.Function0 onSaveLoadButtonClick, kotlin.jvm.functions.Function0 onTeamsButtonClick, Composer composer, int eta) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1365184756);
        int orientation = configuration.orientation;
        androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // The two branches open replaceable groups with different keys, so after a rotation the
        // composer drops the old panel's slots instead of reusing them for the other layout.
        if (orientation == 2) {
            // Landscape: buttons stacked in a column
            composerImpl.startReplaceableGroup(-728244041);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.a_2.d(emptyModifier, ColorPalette.panel),
                            Widgets.scaledWidth(dimensions.panels.buttons, false)));
            androidx.compose.ui.Alignment.Horizontal alignment = u1.a_2.F;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.f;
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.q_2.a(arrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(panelModifier);
            // invalidApplier does not return normally; the throw only closes the branch.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // A new layout node is created from nodeFactory only while the composer is inserting,
            // which is the first composition of this group. On later passes useNode reuses the
            // existing node, and only its properties are written below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, measurePolicy, s1.f_2.f);
            h0.S0(composerImpl, locals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
            // The composite key is written only on insertion or when the x9.b_2.e test between the
            // remembered value and compositeKey fails, so an unchanged key costs no update.
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), compositeKey)) {
                s.s1_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, content, composerImpl, 0, 2058660585);
            // buttonColumn has no configuration parameter, so each slot moves down one (eta >> 3).
            // Dimensions go from bits 4–6 to bits 1–3, newGameButtonState from bits 7–9 to bits
            // 4–6, and so on through onTeamsButtonClick, which goes from bits 22–24 to bits 19–21
            // (0x380000).
            int shifted = eta >> 3;
            buttonColumn(dimensions, newGameButtonState, showTeamsNamesButton, saveLoadButtonState,
                    onMainScreenButtonClick, onSaveLoadButtonClick, onTeamsButtonClick, composerImpl,
                    0x1000000 | shifted & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | 0x70000 & shifted | shifted & 0x380000);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        } else {
            // Portrait: buttons in a row
            composerImpl.startReplaceableGroup(-728243043);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.a_2.d(emptyModifier, ColorPalette.panel),
                            Widgets.scaledHeight(dimensions.panels.buttons, true)));
            androidx.compose.ui.Alignment.Vertical alignment = u1.a_2.C;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.f;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(arrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(panelModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, measurePolicy, s1.f_2.f);
            h0.S0(composerImpl, locals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), compositeKey)) {
                s.s1_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, content, composerImpl, 0, 2058660585);
            // landscapeButtonRow has the same parameter order as buttonColumn, so the flags are
            // re-packed the same way.
            int shifted = eta >> 3;
            landscapeButtonRow(dimensions, newGameButtonState, showTeamsNamesButton, saveLoadButtonState,
                    onMainScreenButtonClick, onSaveLoadButtonClick, onTeamsButtonClick, composerImpl,
                    0x1000000 | shifted & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | 0x70000 & shifted | shifted & 0x380000);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new j0.d1_2(this, configuration, dimensions, newGameButtonState, showTeamsNamesButton,
                    saveLoadButtonState, onMainScreenButtonClick, onSaveLoadButtonClick, onTeamsButtonClick, eta));
        }
    }

    /**
     * Stacks a header spacer, then the new-deal, teams and bid buttons separated by column
     * spacers. Every button gets false as its second argument and 2 as its int argument. The bid
     * button receives showTeamsNamesButton as isBreakdownEnabled, saveLoadButtonState as its state
     * and onSaveLoadButtonClick as its click. Traced back through playersLayout, these are
     * !bidInactive, the bid button state and onBidButtonClick from tableLayout.
     */
    public final void buttonColumn(Dimensions dimensions, ButtonState newGameButtonState, boolean showTeamsNamesButton,
            ButtonState saveLoadButtonState, kotlin.jvm.functions.Function0 onMainScreenButtonClick, kotlin.jvm.functions.Function0 onSaveLoadButtonClick,
            kotlin.jvm.functions.Function0 onTeamsButtonClick, Composer composer, int eta) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(982893043);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.g;
        androidx.compose.ui.Alignment.Horizontal alignment = u1.a_2.F;
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.q_2.a(arrangement, alignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int compositeKey = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
        kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(emptyModifier);
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        h0.S0(composerImpl, measurePolicy, s1.f_2.f);
        h0.S0(composerImpl, locals, s1.f_2.e);
        kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
        if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), compositeKey)) {
            s.s1_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        s.s1_2.p(0, content, new l0.l2_2(composerImpl), composerImpl, 2058660585);
        ChoiceGroupRenderer spacers = ButtonSpacing.instance;
        // dimensionFlags keeps the caller's dimensions slot (bits 1–3). Every child takes
        // dimensions first, so this slot is copied unchanged into each call.
        int dimensionFlags = eta & 0xe;
        // 0x30 fills the slot of the literal boolean with both low bits set, the same non-zero
        // marking that this file's buttons accept without comparing.
        int spacerFlags = dimensionFlags | 0x230;
        spacers.headerSpacer(dimensions, false, composerImpl, spacerFlags);
        // newGameButtonState arrives in bits 4–6, and eta << 3 & 0x380 moves it to bits 7–9,
        // newDealButton's buttonState slot. 0x30 and 0xc00 fill the slots of the literal false and
        // 2 with both low bits set, so newDealButton does not compare them.
        // onMainScreenButtonClick stays in bits 13–15 as the click.
        newDealButton(dimensions, false, newGameButtonState, 2, onMainScreenButtonClick, composerImpl,
                0x40c30 | dimensionFlags | eta << 3 & 0x380 | 0xe000 & eta);
        spacers.columnSpacer(dimensions, false, composerImpl, spacerFlags);
        // eta >> 9 & 0x1c00 moves onTeamsButtonClick from bits 19–21 to bits 10–12, teamsButton's
        // fourth slot. 0x1b0 fills the slots of the literal false and 2.
        teamsButton(dimensions, false, 2, onTeamsButtonClick, composerImpl, 0x81b0 | dimensionFlags | eta >> 9 & 0x1c00);
        spacers.columnSpacer(dimensions, false, composerImpl, spacerFlags);
        // Slots 2, 3 and 5 line up between buttonColumn and bidButton, so those bits are copied
        // without shifting. 0x6030 fills the slots of the literal false (slot 1) and 2 (slot 4).
        bidButton(dimensions, false, showTeamsNamesButton, saveLoadButtonState, 2, onSaveLoadButtonClick, composerImpl,
                0x206030 | dimensionFlags | eta & 0x380 | eta & 0x1c00 | 0x70000 & eta);
        ScopeUpdateScope scope = s.s1_2.u(composerImpl, false, true, false, false);
        if (scope != null) {
            // ButtonRowLambda is shared with landscapeButtonRow; the last argument, 0 here and 1
            // there, is the only difference between the two registrations.
            scope.updateScope(new ButtonRowLambda(this, dimensions, newGameButtonState, showTeamsNamesButton,
                    saveLoadButtonState, onMainScreenButtonClick, onSaveLoadButtonClick, onTeamsButtonClick, eta, 0));
        }
    }

    /**
     * Called by buttonsLayout when orientation is not 2. Builds a column with a header spacer on
     * top and, beneath it, a row holding the new-deal, teams and bid buttons separated by row
     * spacers. Every button gets true as its second argument and 1 as its int argument. The flags
     * for the three buttons are re-packed exactly as in buttonColumn.
     */
    public final void landscapeButtonRow(Dimensions dimensions, ButtonState newGameButtonState,
            boolean showTeamsNamesButton, ButtonState saveLoadButtonState, kotlin.jvm.functions.Function0 onMainScreenButtonClick,
            kotlin.jvm.functions.Function0 onSaveLoadButtonClick, kotlin.jvm.functions.Function0 onTeamsButtonClick, Composer composer, int eta) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-55060067);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.g;
        androidx.compose.ui.Alignment.Horizontal columnAlignment = u1.a_2.F;
        composerImpl.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(arrangement, columnAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKey = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
        kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(emptyModifier);
        // The applier check is computed once and reused for the inner row, since both nodes are
        // emitted through the same composer.
        boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = s1.f_2.f;
        h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocals = s1.f_2.e;
        h0.S0(composerImpl, columnLocals, setLocals);
        kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
        if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), columnKey)) {
            s.s1_2.v(columnKey, composerImpl, columnKey, setCompositeKey);
        }
        s.s1_2.p(0, columnContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
        ChoiceGroupRenderer spacers = ButtonSpacing.instance;
        int dimensionFlags = eta & 0xe;
        int spacerFlags = dimensionFlags | 0x230;
        // The header spacer is emitted into the column before the row opens, so it sits above the
        // buttons rather than beside them.
        spacers.headerSpacer(dimensions, true, composerImpl, spacerFlags);
        androidx.compose.ui.Alignment.Vertical rowAlignment = u1.a_2.C;
        composerImpl.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.m0_2.a(arrangement, rowAlignment, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKey = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.a_2.j(emptyModifier);
        if (!hasApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        h0.S0(composerImpl, rowPolicy, setMeasurePolicy);
        h0.S0(composerImpl, rowLocals, setLocals);
        if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), rowKey)) {
            s.s1_2.v(rowKey, composerImpl, rowKey, setCompositeKey);
        }
        s.s1_2.p(0, rowContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
        newDealButton(dimensions, true, newGameButtonState, 1, onMainScreenButtonClick, composerImpl,
                0x40c30 | dimensionFlags | eta << 3 & 0x380 | 0xe000 & eta);
        spacers.rowSpacer(dimensions, true, composerImpl, spacerFlags);
        teamsButton(dimensions, true, 1, onTeamsButtonClick, composerImpl, 0x81b0 | dimensionFlags | eta >> 9 & 0x1c00);
        spacers.rowSpacer(dimensions, true, composerImpl, spacerFlags);
        bidButton(dimensions, true, showTeamsNamesButton, saveLoadButtonState, 1, onSaveLoadButtonClick, composerImpl,
                0x206030 | dimensionFlags | eta & 0x380 | eta & 0x1c00 | 0x70000 & eta);
        s.s1_2.i(composerImpl, false, true, false, false);
        ScopeUpdateScope scope = s.s1_2.u(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new ButtonRowLambda(this, dimensions, newGameButtonState, showTeamsNamesButton,
                    saveLoadButtonState, onMainScreenButtonClick, onSaveLoadButtonClick, onTeamsButtonClick, eta, 1));
        }
    }

    /**
     * Hosts the deal info panel on ColorPalette.panel. In orientation 2 it builds a column whose
     * width is scaled from dimensions.panels.info, with children spaced by
     * dimensions.infoRows.spacing, and calls dealerInfoRow with false. Otherwise it builds a row
     * twice dimensions.infoRows.rowHeight tall and calls dealerInfoRow with true. That doubled
     * height fits dealerInfoRow's true branch, which stacks two rows of rowHeight each.
     */
    public final void dealInfo(Configuration configuration, Dimensions dimensions, String dealNumber, String dealerName,
            String hcp, String vulnerabilityText, kotlin.jvm.functions.Function0 onClick, Composer composer, int eta) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1536160984);
        int orientation = configuration.orientation;
        androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        if (orientation == 2) {
            composerImpl.startReplaceableGroup(747052233);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.a_2.d(emptyModifier, ColorPalette.panel),
                            Widgets.scaledWidth(dimensions.panels.info, false)));
            androidx.compose.ui.Alignment.Horizontal alignment = u1.a_2.F;
            float spacing = Widgets.scaledHeight(dimensions.infoRows.spacing, false);
            v.e_2 arrangement = new v.e_2(spacing);
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.q_2.a(arrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(panelModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, measurePolicy, s1.f_2.f);
            h0.S0(composerImpl, locals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), compositeKey)) {
                s.s1_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, content, composerImpl, 0, 2058660585);
            // dealerInfoRow drops configuration and inserts isLandscape before onClick. Slots 1–5
            // therefore move down one (eta >> 3), onClick stays in bits 19–21 (eta & 0x380000),
            // and 0x30000 fills the isLandscape slot for the literal.
            int shifted = eta >> 3;
            dealerInfoRow(dimensions, dealNumber, dealerName, hcp, vulnerabilityText, false, onClick, composerImpl,
                    shifted & 0xe000 | (shifted & 0xe | 0x1030000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00)
                            | eta & 0x380000);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(747053431);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.a_2.d(emptyModifier, ColorPalette.panel),
                            Widgets.scaledHeight(dimensions.infoRows.rowHeight * 2, true)));
            androidx.compose.ui.Alignment.Vertical alignment = u1.a_2.C;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.f;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(arrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(panelModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, measurePolicy, s1.f_2.f);
            h0.S0(composerImpl, locals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), compositeKey)) {
                s.s1_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, content, composerImpl, 0, 2058660585);
            int shifted = eta >> 3;
            dealerInfoRow(dimensions, dealNumber, dealerName, hcp, vulnerabilityText, true, onClick, composerImpl,
                    shifted & 0xe000 | (shifted & 0xe | 0x1030000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00)
                            | eta & 0x380000);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BridgeScreenLambda(this, configuration, dimensions, dealNumber, dealerName, hcp, vulnerabilityText,
                    onClick, eta));
        }
    }

    /**
     * Reads the view model, derives the button states and lays out the table. It also performs
     * pending requests kept in view-model state; these run inside composition, each time this
     * group recomposes. Orientation 2 builds a row and any other orientation a column, each filled
     * by playersLayout. The two branches differ only in the container, the board modifier and the
     * isLandscape literal, which is false for orientation 2 and true otherwise.
     */
    public final void tableLayout(Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            kotlin.jvm.functions.Function0 onMainScreenButtonClick, kotlin.jvm.functions.Function0 onBidButtonClick, kotlin.jvm.functions.Function0 onTeamsButtonClick,
            kotlin.jvm.functions.Function0 onSaveLoadButtonClick, kotlin.jvm.functions.Function0 onDealInfoButtonClick, kotlin.jvm.functions.Function0 onDealEditButtonClick,
            Composer composer, int eta) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(988768697);
        // dealState is only read with getValue inside the layout branches, where it supplies the
        // DealState for playersLayout.
        l0.k3_2 dealState = fb.x_2.K(viewModel.dealFlow, composerImpl);
        boolean dealComplete = viewModel.isDealComplete();
        // The new-deal button is ACTIVE when the deal is complete or bidding is in progress,
        // provided the view model is not busy; otherwise it is NORMAL. For example, a complete
        // deal while busy gives NORMAL, and a complete deal while idle gives ACTIVE.
        ButtonState newGameButtonState = ((dealComplete || viewModel.isBidding()) && !viewModel.isBusy())
                ? ButtonState.ACTIVE : ButtonState.NORMAL;
        // bidInactive is true when bidding is not under way or the view model is busy. Its
        // negation reaches bidButton as isBreakdownEnabled through playersLayout and buttonColumn.
        // For example, bidding while idle gives false, so bidButtonState is NORMAL.
        boolean bidInactive = !viewModel.isBidding() || viewModel.isBusy();
        ButtonState bidButtonState = bidInactive ? ButtonState.INACTIVE : ButtonState.NORMAL;
        RubberViewModel rubberViewModel = viewModel.rubber;
        // refreshState is called before getValue, so the GameState read below comes after the
        // refresh.
        rubberViewModel.refreshState();
        RubberViewModel gameController = rubberViewModel;
        Object gameValue = gameController.getValue();
        x9.b_2.o(gameValue);
        String status = ((GameState) gameValue).rubberState;
        // rubberComplete comes from comparing rubberState with the literal "Complete". It is
        // handed, with the dialog flag and the view model, to the new-deal click object.
        boolean rubberComplete = x9.b_2.e(status, "Complete");
        Object dealValue = viewModel.repository.reports.getValue();
        x9.b_2.o(dealValue);
        // The value of animationSpeed() is what this layout uses as currentSeat, both for
        // playersLayout and for DealActionTask.
        int currentSeat = viewModel.animationSpeed();
        composerImpl.startReplaceableGroup(-1370703910);
        // Composer.Empty marks a slot with no remembered value. The dialog flag is therefore
        // created from Boolean.FALSE only on the first composition, and the same holder comes back
        // on every later one. Without this, each recomposition would start the dialog hidden
        // again.
        Object rememberedDialogState = composerImpl.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (rememberedDialogState == empty) {
            rememberedDialogState = fb.x_2.L0(Boolean.FALSE);
            composerImpl.updateRememberedValue(rememberedDialogState);
        }
        l0.e1_2 showNewRubberDialog = (l0.e1_2) rememberedDialogState;
        composerImpl.endReplaceableGroup();
        // onNewDealClick is rebuilt on every composition from rubberComplete, the dialog flag and
        // the view model. It reaches newDealButton's click through playersLayout, buttonsLayout
        // and the button column or row.
        c0.p onNewDealClick = new c0.p(rubberComplete, showNewRubberDialog, viewModel, 4);
        int orientation = configuration.orientation;
        androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
        l0.u2_2 vulnerabilityTextRes = viewModel.vulnerabilityTextRes;
        l0.y2_2 handState = viewModel.handData;
        l0.u2_2 pointsState = viewModel.highCardPoints;
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        if (orientation == 2) {
            composerImpl.startReplaceableGroup(-1370703480);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, measurePolicy, s1.f_2.f);
            h0.S0(composerImpl, locals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), compositeKey)) {
                s.s1_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, content, composerImpl, 0, 2058660585);
            androidx.compose.ui.Modifier boardModifier = v.o0_2.weight(v.o0_2.a, emptyModifier);
            DealState deal = (DealState) dealState.getValue();
            int points = pointsState.g();
            String vulnerabilityText = h0.b1(vulnerabilityTextRes.g(), composerImpl);
            int[] handData = (int[]) handState.getValue();
            // trickNumber is animateNewDealState of the repository's current reports value, read
            // at this point in each branch.
            Object currentDeal = viewModel.repository.reports.getValue();
            x9.b_2.o(currentDeal);
            int trickNumber = ((DealState) currentDeal).animateNewDealState;
            float boardScale = viewModel.boardScale();
            // playersLayout has 21 parameters, so its flags span three words of ten 3-bit slots:
            // this word for parameters 0–9, the next for 10–19 and the last (64) for
            // onNewDealClick. Shifting eta left three bits moves each callback up one slot. For
            // example, onBidButtonClick at bits 13–15 lands at bits 16–18, slot 5 of the second
            // word, which is parameter 15.
            int shifted = eta << 3;
            playersLayout(configuration, dimensions, false, boardModifier, deal, points, vulnerabilityText, handData,
                    trickNumber, currentSeat, boardScale, newGameButtonState, !bidInactive, bidButtonState,
                    onMainScreenButtonClick, onBidButtonClick, onTeamsButtonClick, onSaveLoadButtonClick,
                    onDealInfoButtonClick, onDealEditButtonClick, onNewDealClick, composerImpl,
                    eta & 0x70 | 0x1000188 | 0x8000,
                    shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                            | shifted & 0xe000000 | shifted & 0x70000000, 64);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-1370702234);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compositeKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 content = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, measurePolicy, s1.f_2.f);
            h0.S0(composerImpl, locals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), compositeKey)) {
                s.s1_2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, content, composerImpl, 0, 2058660585);
            androidx.compose.ui.Modifier boardModifier = v.r_2.a(emptyModifier);
            DealState deal = (DealState) dealState.getValue();
            int points = pointsState.g();
            String vulnerabilityText = h0.b1(vulnerabilityTextRes.g(), composerImpl);
            int[] handData = (int[]) handState.getValue();
            Object currentDeal = viewModel.repository.reports.getValue();
            x9.b_2.o(currentDeal);
            int trickNumber = ((DealState) currentDeal).animateNewDealState;
            float boardScale = viewModel.boardScale();
            int shifted = eta << 3;
            playersLayout(configuration, dimensions, true, boardModifier, deal, points, vulnerabilityText, handData,
                    trickNumber, currentSeat, boardScale, newGameButtonState, !bidInactive, bidButtonState,
                    onMainScreenButtonClick, onBidButtonClick, onTeamsButtonClick, onSaveLoadButtonClick,
                    onDealInfoButtonClick, onDealEditButtonClick, onNewDealClick, composerImpl,
                    eta & 0x70 | 0x1000188 | 0x8000,
                    shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                            | shifted & 0xe000000 | shifted & 0x70000000, 64);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        }
        composerImpl.startReplaceableGroup(-1370700987);
        // The confirm dialog is composed only while the remembered flag is true, and its
        // replaceable group lets its slots be added and removed as one unit. The two
        // ResetClickLambda objects share the view model and the flag and differ only in the index,
        // 0 or 1.
        if ((Boolean) showNewRubberDialog.getValue()) {
            BridgeMenuScreenKt.instance.confirmDialog(h0.b1(R.string.start_new_rubber, composerImpl),
                    (Boolean) showNewRubberDialog.getValue(), new ResetClickLambda(viewModel, showNewRubberDialog, 0),
                    new ResetClickLambda(viewModel, showNewRubberDialog, 1), composerImpl, 32768);
        }
        composerImpl.endReplaceableGroup();
        // Remembered coroutine scope of this composition
        composerImpl.startReplaceableGroup(773894976);
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedScope = composerImpl.rememberedValue();
        // The coroutine scope is created only while the slot is empty, so every recomposition
        // receives the same scope. It is used only when the pending deal action equals 1.
        if (rememberedScope == empty) {
            kotlinx.coroutines.CoroutineScope coroutineContext = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
            l0.b0_2 scopeHolder = new l0.b0_2(coroutineContext);
            composerImpl.updateRememberedValue(scopeHolder);
            rememberedScope = scopeHolder;
        }
        composerImpl.endReplaceableGroup();
        kotlinx.coroutines.CoroutineScope coroutineScope = ((l0.b0_2) rememberedScope).w;
        composerImpl.endReplaceableGroup();
        // startRubberRequested is cleared right after beginRound, so a rubber starts once per
        // request. Left set, it would start again on every recomposition that reads it.
        if ((Boolean) viewModel.startRubberRequested.getValue()) {
            gameController.beginRound(GameType.GT_RUBBER, 0);
            viewModel.setStartRubberRequested(false);
        }
        // Bidding and play are reset and the repository's turn finished before the points and hand
        // data are recomputed, so the stored values describe the reset state. Then the request is
        // cleared and the deal action set to AND_RESET. A reset request takes precedence: the
        // pending deal action is not examined in the same pass.
        if ((Boolean) viewModel.resetRequested.getValue()) {
            viewModel.resetBidding();
            viewModel.resetPlay();
            viewModel.repository.finishTurn();
            pointsState.i(viewModel.countHighCardPoints());
            handState.setValue(viewModel.collectHandData());
            viewModel.setResetRequested(false);
            viewModel.setDealAction(DealAction.AND_RESET);
        } else {
            // A pending action of 1 hands a DealActionTask, holding currentSeat and the view
            // model, to g5.a_2.T together with the remembered scope. Any other value, 0 included,
            // sets the action to AND_NONE.
            int pendingAction = viewModel.dealActionState.g();
            if (pendingAction == 1) {
                g5.a_2.T(coroutineScope, null, 0, new DealActionTask(currentSeat, viewModel, null), 3);
            } else {
                viewModel.setDealAction(DealAction.AND_NONE);
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BidHelpContent(this, configuration, dimensions, viewModel, onMainScreenButtonClick,
                    onBidButtonClick, onTeamsButtonClick, onSaveLoadButtonClick, onDealInfoButtonClick,
                    onDealEditButtonClick, eta));
        }
    }

    /**
     * Turns the deal into display strings, then emits dealInfo, dealBoard and buttonsLayout in
     * that order, which is the order the enclosing row or column places them. The strings are the
     * deal number, the dealer name from Widgets.seatNames indexed by the ordinal of the dealer's
     * Seat, and the point count. dealInfo's onClick is onMainScreenButtonClick. buttonsLayout
     * receives onNewDealClick, onBidButtonClick and onTeamsButtonClick in its main, save-load and
     * teams positions.
     */
    public final void playersLayout(Configuration configuration, Dimensions dimensions, boolean isLandscape,
            androidx.compose.ui.Modifier modifier, DealState deal, int highCardPoints, String vulnerabilityText, int[] handData,
            int trickNumber, int currentSeat, float boardScale, ButtonState newGameButtonState,
            boolean showTeamsNamesButton, ButtonState saveLoadButtonState, kotlin.jvm.functions.Function0 onMainScreenButtonClick,
            kotlin.jvm.functions.Function0 onBidButtonClick, kotlin.jvm.functions.Function0 onTeamsButtonClick, kotlin.jvm.functions.Function0 onSaveLoadButtonClick,
            kotlin.jvm.functions.Function0 onDealInfoButtonClick, kotlin.jvm.functions.Function0 onDealEditButtonClick, kotlin.jvm.functions.Function0 onNewDealClick, Composer composer,
            int eta, int eta1, int eta2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1924688745);
        String dealNumber = String.valueOf(deal.dealNumber);
        String dealerName = Widgets.seatNames(composerImpl)[Seat.Companion.fromIndex(deal.dealer).ordinal()];
        String points = String.valueOf(highCardPoints);
        int dimensionFlags = eta & 0x70;
        // vulnerabilityText is parameter 6 here (bits 19–21), and shifted3 & 0x70000 places it at
        // bits 16–18, dealInfo's slot 5. onMainScreenButtonClick sits in slot 4 of eta1 (bits
        // 13–15), and eta1 << 6 & 0x380000 moves it to bits 19–21, dealInfo's onClick slot. The
        // three strings built above get empty slots.
        int shifted3 = eta >> 3;
        dealInfo(configuration, dimensions, dealNumber, dealerName, points, vulnerabilityText, onMainScreenButtonClick,
                composerImpl, 0x1000008 | dimensionFlags | shifted3 & 0x70000 | eta1 << 6 & 0x380000);
        int shifted9 = eta >> 9;
        int shifted1 = eta1 << 3;
        // dealBoard has 11 parameters, so its second flag word holds only onDealEditButtonClick:
        // eta1 >> 27 & 0xe moves it from bits 28–30 to bits 1–3. In the first word, boardScale
        // goes from eta1 bits 1–3 to bits 22–24 (eta1 << 21). trickNumber and currentSeat go from
        // slots 8 and 9 down to slots 5 and 6 (eta >> 9).
        dealBoard(dimensions, isLandscape, modifier, highCardPoints, handData, trickNumber, currentSeat, boardScale,
                onSaveLoadButtonClick, onDealInfoButtonClick, onDealEditButtonClick, composerImpl,
                shifted3 & 0xe | 0x8000 | shifted3 & 0x70 | shifted3 & 0x380 | eta >> 6 & 0x1c00 | shifted9 & 0x70000
                        | shifted9 & 0x380000 | eta1 << 21 & 0x1c00000 | 0xe000000 & shifted1 | 0x70000000 & shifted1,
                eta1 >> 27 & 0xe | 0x40);
        // onNewDealClick is in the third word's first slot, and eta2 << 15 & 0x70000 moves it to
        // bits 16–18, buttonsLayout's onMainScreenButtonClick slot. newGameButtonState,
        // showTeamsNamesButton and saveLoadButtonState go from slots 1–3 of eta1 to slots 2–4
        // through eta1 << 3.
        buttonsLayout(configuration, dimensions, newGameButtonState, showTeamsNamesButton, saveLoadButtonState,
                onNewDealClick, onBidButtonClick, onTeamsButtonClick, composerImpl,
                dimensionFlags | 0x8000008 | shifted1 & 0x380 | shifted1 & 0x1c00 | 0xe000 & shifted1
                        | eta2 << 15 & 0x70000 | shifted1 & 0x380000 | shifted1 & 0x1c00000);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLayoutLambda(this, configuration, dimensions, isLandscape, modifier, deal,
                    highCardPoints, vulnerabilityText, handData, trickNumber, currentSeat, boardScale,
                    newGameButtonState, showTeamsNamesButton, saveLoadButtonState, onMainScreenButtonClick,
                    onBidButtonClick, onTeamsButtonClick, onSaveLoadButtonClick, onDealInfoButtonClick,
                    onDealEditButtonClick, onNewDealClick, eta, eta1, eta2));
        }
    }

    /**
     * With isLandscape false, emits infoText, the vulnerability text and the info button carrying
     * onClick straight into the caller's container. With true, builds a column of two rows, each
     * rowHeight tall on ColorPalette.panel: the first holds infoText and the second the
     * vulnerability text. ColorPalette.panel and ColorPalette.board are passed as infoText's
     * background and foreground, so infoText's color defaults are never used from here.
     */
    public final void dealerInfoRow(Dimensions dimensions, String dealNumber, String dealerName, String hcp,
            String vulnerabilityText, boolean isLandscape, kotlin.jvm.functions.Function0 onClick, Composer composer, int eta) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1732383009);
        if (!isLandscape) {
            composerImpl.startReplaceableGroup(-996470284);
            long panelColor = ColorPalette.panel;
            long boardColor = ColorPalette.board;
            int dimensionFlags = eta & 0xe;
            // The first four slots line up with infoText and are copied as they are. 0x6000 fills
            // the isLandscape slot for the literal. A defaults word of 0 means both colors come
            // from the arguments, and their empty slots make infoText compare them.
            infoText(dimensions, dealNumber, dealerName, hcp, false, panelColor, boardColor, composerImpl,
                    dimensionFlags | 0x1006000 | eta & 0x70 | eta & 0x380 | eta & 0x1c00, 0);
            ChoiceGroupRenderer infoPanel = LoadingPanelState.loading;
            // eta >> 9 & 0x70 moves vulnerabilityText from bits 13–15 to bits 4–6. The defaults
            // word 56 sets bits 3, 4 and 5, the positions of the 0L, 0L and null arguments, in the
            // layout infoText reads.
            infoPanel.vulnerabilityText(dimensions, vulnerabilityText, false, 0L, 0L, null, composerImpl,
                    dimensionFlags | 0x180180 | eta >> 9 & 0x70, 56);
            // eta >> 18 & 0xe moves onClick from bits 19–21 to bits 1–3, since it is infoButton's
            // first parameter.
            infoPanel.infoButton(onClick, composerImpl, eta >> 18 & 0xe | 0x30);
            composerImpl.endReplaceableGroup();
        } else {
            // Landscape: info texts in one row, vulnerability in a second row
            composerImpl.startReplaceableGroup(-996469775);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.e;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = u1.a_2.F;
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(arrangement, columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(emptyModifier);
            // Computed once and reused for the column and both rows, which are all emitted through
            // the same composer.
            boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = s1.f_2.f;
            h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = s1.f_2.e;
            h0.S0(composerImpl, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setCompositeKey = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), columnKey)) {
                s.s1_2.v(columnKey, composerImpl, columnKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, columnContent, composerImpl, 0, 2058660585);
            long panelColor = ColorPalette.panel;
            androidx.compose.ui.Modifier infoRowModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.a_2.d(emptyModifier, panelColor),
                            Widgets.scaledHeight(dimensions.infoRows.rowHeight, true)));
            androidx.compose.ui.Alignment.Vertical rowAlignment = u1.a_2.C;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical infoArrangement = v.g_2.f;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy infoRowPolicy = v.m0_2.a(infoArrangement, rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int infoRowKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap infoRowLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 infoRowContent = androidx.compose.ui.layout.a_2.j(infoRowModifier);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, infoRowPolicy, setMeasurePolicy);
            h0.S0(composerImpl, infoRowLocals, setLocals);
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), infoRowKey)) {
                s.s1_2.v(infoRowKey, composerImpl, infoRowKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, infoRowContent, composerImpl, 0, 2058660585);
            long boardColor = ColorPalette.board;
            int dimensionFlags = eta & 0xe;
            infoText(dimensions, dealNumber, dealerName, hcp, true, panelColor, boardColor, composerImpl,
                    dimensionFlags | 0x1006000 | eta & 0x70 | eta & 0x380 | eta & 0x1c00, 0);
            s.s1_2.i(composerImpl, false, true, false, false);
            // The vulnerability row reuses the column's arrangement rather than the one built for
            // the info row.
            androidx.compose.ui.Modifier vulnerabilityRowModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.g(
                            androidx.compose.foundation.a_2.d(emptyModifier, panelColor),
                            Widgets.scaledHeight(dimensions.infoRows.rowHeight, true)));
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy vulnerabilityRowPolicy = v.m0_2.a(arrangement, rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int vulnerabilityRowKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap vulnerabilityRowLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 vulnerabilityRowContent = androidx.compose.ui.layout.a_2.j(vulnerabilityRowModifier);
            if (!hasApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            h0.S0(composerImpl, vulnerabilityRowPolicy, setMeasurePolicy);
            h0.S0(composerImpl, vulnerabilityRowLocals, setLocals);
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), vulnerabilityRowKey)) {
                s.s1_2.v(vulnerabilityRowKey, composerImpl, vulnerabilityRowKey, setCompositeKey);
            }
            s.s1_2.h(composerImpl, vulnerabilityRowContent, composerImpl, 0, 2058660585);
            LoadingPanelState.loading.vulnerabilityText(dimensions, vulnerabilityText, true, 0L, 0L, null,
                    composerImpl, dimensionFlags | 0x180180 | eta >> 9 & 0x70, 56);
            s.s1_2.i(composerImpl, false, true, false, false);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new f0.w1_2(this, dimensions, dealNumber, dealerName, hcp, vulnerabilityText, isLandscape,
                    onClick, eta));
        }
    }

    /**
     * Emits the deal number, dealer name and point texts through LoadingPanelState.loading, all
     * with the same colors. The defaults word has one bit per parameter. Bits 0–4 give the first
     * five parameters fixed slots without comparison. Bits 5 and 6 (0x20, 0x40) make the colors
     * fall back to ColorPalette.infoBackground and ColorPalette.infoForeground.
     */
    public final void infoText(Dimensions dimensions, String dealNumber, String dealerName, String hcp,
            boolean isLandscape, long backgroundColor, long foregroundColor, Composer composer, int eta, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1148854580);
        int dirty;
        // For example, defaults bit 0 sets both low bits of slot 0 (value 6), so dimensions are
        // never compared.
        if ((defaults & 1) != 0) {
            dirty = eta | 6;
        } else if ((eta & 0xe) == 0) {
            dirty = (composerImpl.changed(dimensions) ? 4 : 2) | eta;
        } else {
            dirty = eta;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((eta & 0x70) == 0) {
            dirty |= composerImpl.changed(dealNumber) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((eta & 0x380) == 0) {
            dirty |= composerImpl.changed(dealerName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((eta & 0x1c00) == 0) {
            dirty |= composerImpl.changed(hcp) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((eta & 0xe000) == 0) {
            dirty |= composerImpl.changed(isLandscape) ? 16384 : 8192;
        }
        if ((0x70000 & eta) == 0) {
            // A color slot is marked changed only when the color is not defaulted and the composer
            // sees a new value. A defaulted color records 65536 here, and its slot is cleared in
            // the defaults block below.
            dirty |= (defaults & 0x20) == 0 && composerImpl.changed(backgroundColor) ? 131072 : 65536;
        }
        if ((0x380000 & eta) == 0) {
            dirty |= (defaults & 0x40) == 0 && composerImpl.changed(foregroundColor) ? 1048576 : 524288;
        }
        // 0x2db6db keeps bit 0 and the low and high bits of all seven slots. 599186 (0x92492)
        // requires every slot to read unchanged and bit 0 to be clear before the composer may
        // skip.
        if ((0x2db6db & dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // When bit 0 of eta is set and the stored defaults are still valid, the defaults group
            // is skipped and only the defaulted color slots are cleared. Otherwise any omitted
            // color is filled from ColorPalette and its slot cleared.
            composerImpl.startDefaults();
            if ((eta & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Default colors for omitted arguments
                if ((defaults & 0x20) != 0) {
                    backgroundColor = ColorPalette.infoBackground;
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    foregroundColor = ColorPalette.infoForeground;
                    dirty &= ~0x380000;
                }
            }
            composerImpl.endDefaults();
            ChoiceGroupRenderer infoPanel = LoadingPanelState.loading;
            int baseFlags = dirty & 0xe | 0x30000;
            // dirty >> 6 moves isLandscape from bits 13–15 to bits 7–9 and the two colors from
            // bits 16–21 to bits 10–15, matching the third to fifth parameters of each text call.
            // Each call then puts its own text in bits 4–6. dealNumber is already there,
            // dealerName comes from bits 7–9 via dirty >> 3, and hcp comes from bits 10–12 via the
            // same >> 6.
            int shifted = dirty >> 6;
            int landscapeFlags = shifted & 0x380;
            int backgroundFlags = shifted & 0x1c00;
            int foregroundFlags = shifted & 0xe000;
            infoPanel.dealNumberText(dimensions, dealNumber, isLandscape, backgroundColor, foregroundColor,
                    composerImpl, baseFlags | dirty & 0x70 | landscapeFlags | backgroundFlags | foregroundFlags, 0);
            infoPanel.dealerNameText(dimensions, dealerName, isLandscape, backgroundColor, foregroundColor,
                    composerImpl, baseFlags | dirty >> 3 & 0x70 | landscapeFlags | backgroundFlags | foregroundFlags, 0);
            infoPanel.hcpText(dimensions, hcp, isLandscape, backgroundColor, foregroundColor, composerImpl,
                    baseFlags | shifted & 0x70 | landscapeFlags | backgroundFlags | foregroundFlags, 0);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConventionContentLambda(this, dimensions, dealNumber, dealerName, hcp, isLandscape,
                    backgroundColor, foregroundColor, eta, defaults));
        }
    }

    /**
     * Emits the new-deal button through actionButton with a label from R.string.new_deal and the
     * fourth argument fixed to true. teamsVersion carries the caller's flags. The button is
     * skipped only when all five slots read unchanged with bit 0 clear (0xb6db against 9362, which
     * is 0x2492).
     */
    public final void newDealButton(Dimensions dimensions, boolean showSaveLoad, ButtonState buttonState,
            int vulnReqVersion, kotlin.jvm.functions.Function0 onNewDealButtonClick, Composer composer, int teamsVersion) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1134427717);
        int dirty;
        if ((teamsVersion & 0xe) == 0) {
            dirty = (composerImpl.changed(dimensions) ? 4 : 2) | teamsVersion;
        } else {
            dirty = teamsVersion;
        }
        if ((teamsVersion & 0x70) == 0) {
            dirty |= composerImpl.changed(showSaveLoad) ? 32 : 16;
        }
        if ((teamsVersion & 0x380) == 0) {
            dirty |= composerImpl.changed(buttonState) ? 256 : 128;
        }
        if ((teamsVersion & 0x1c00) == 0) {
            dirty |= composerImpl.changed(vulnReqVersion) ? 2048 : 1024;
        }
        if ((teamsVersion & 0xe000) == 0) {
            dirty |= composerImpl.changedInstance(onNewDealButtonClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Widgets widgets = BridgeMenuScreenKt.instance;
            String label = h0.b1(R.string.new_deal, composerImpl);
            // dirty << 6 moves buttonState, vulnReqVersion and onNewDealButtonClick up two slots,
            // past the label and the literal true. For example, buttonState's bits 7–9 become bits
            // 13–15. 0xc00 fills the literal's slot, and the label's slot is left zero.
            int shifted = dirty << 6;
            widgets.actionButton(dimensions, showSaveLoad, label, true, buttonState, vulnReqVersion,
                    onNewDealButtonClick, 0.0F, 0L, composerImpl,
                    0xe000 & shifted | (0x40000c00 | dirty & 0xe | dirty & 0x70) | 0x70000 & shifted
                            | shifted & 0x380000, 384);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListLambda(this, dimensions, showSaveLoad, buttonState, vulnReqVersion,
                    onNewDealButtonClick, teamsVersion));
        }
    }

    /**
     * Emits the teams button with a label from R.string.teams, the fourth argument true and the
     * state fixed to ButtonState.ACTIVE whatever the caller's button states. Skipping requires all
     * four slots unchanged and bit 0 clear (0x16db against 1170, which is 0x492).
     */
    public final void teamsButton(Dimensions dimensions, boolean showTeamsNamesButton, int vulnReqVersion,
            kotlin.jvm.functions.Function0 onTeamsButtonClick, Composer composer, int teamsVersion) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1519788898);
        int dirty;
        if ((teamsVersion & 0xe) == 0) {
            dirty = (composerImpl.changed(dimensions) ? 4 : 2) | teamsVersion;
        } else {
            dirty = teamsVersion;
        }
        if ((teamsVersion & 0x70) == 0) {
            dirty |= composerImpl.changed(showTeamsNamesButton) ? 32 : 16;
        }
        if ((teamsVersion & 0x380) == 0) {
            dirty |= composerImpl.changed(vulnReqVersion) ? 256 : 128;
        }
        if ((teamsVersion & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onTeamsButtonClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Widgets widgets = BridgeMenuScreenKt.instance;
            String label = h0.b1(R.string.teams, composerImpl);
            ButtonState activeState = ButtonState.ACTIVE;
            // dirty << 9 moves vulnReqVersion from bits 7–9 to bits 16–18 and onTeamsButtonClick
            // from bits 10–12 to bits 19–21, past the label, the literal true and ACTIVE. 0x6c00
            // fills the slots of those two constants.
            int shifted = dirty << 9;
            widgets.actionButton(dimensions, showTeamsNamesButton, label, true, activeState, vulnReqVersion,
                    onTeamsButtonClick, 0.0F, 0L, composerImpl,
                    0x40006c00 | dirty & 0xe | dirty & 0x70 | 0x70000 & shifted | shifted & 0x380000, 384);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new v.p(this, dimensions, showTeamsNamesButton, vulnReqVersion, onTeamsButtonClick,
                    teamsVersion));
        }
    }
}
