/*
 * Draws a Compose screen of bridge hand probability tools. ScreenContent looks up the current
 * Dimensions and passes them to BodySection, which places MainContent in a row for landscape
 * (orientation 2) and in a column otherwise. MainContent stacks the top bar, the hands panel and
 * the probability panel. ProbabilityRows reads the deal selections and contract state from the
 * TableViewModel and passes them, with callbacks bound to that view model, into the result box and
 * four calculation rows. Each composable opens a restart group and, when the runtime returns a
 * scope, registers a lambda holding its arguments so that part can be recomposed on its own.
 */
package app.bridge.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Configuration;


import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;
import common.HlsLayout;
import app.auction.DealInfoState;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import app.theme.OddsDimensions;
import app.bidding.viewmodel.TableViewModel;

/**
 * Holds the Android context and the navigation controller given at construction. Every composable
 * is an instance method, so both hand panels can reach the context and each restart lambda is
 * handed this same object to call back into.
 */
public final class BridgeOddsScreen {
    /**
     * Passed to HandsPanel.instance.Hands by both hand panels, and the source of every string
     * resource read in the constructor.
     */
    public final Context context;
    /**
     * Navigation controller supplied by the caller. The two button actions built in the
     * constructor receive this screen object, so they can reach it through this public field.
     */
    public final androidx.navigation.NavController navigator;

    /**
     * Builds two AlwaysShownButton entries, main first and help second. Each gets a label and a
     * content description read from the same string resource, a MainIcons vector and an
     * OpenHelpAction bound to this screen. The finished array is handed to g5.a_2.W.
     */
    public BridgeOddsScreen(Context context, androidx.navigation.NavController navController) {
        x9.b_2.s("context", context);
        // Fixed length of two: slot 0 receives the main button and slot 1 the help button. Adding
        // a third button would need a larger array.
        AlwaysShownButton[] buttons = new AlwaysShownButton[2];
        this.context = context;
        this.navigator = navController;
        kotlin.collections.CollectionsKt.emptyList();
        x9.b_2.q("getString(...)", ha.a_2.I(context, R.string.back));
        x9.b_2.q("getString(...)", ha.a_2.I(context, R.string.deal_info));
        String mainLabel = ha.a_2.I(context, R.string.main);
        // The main button's icon comes from MainIcons.home() and its label from R.string.main; the
        // help button repeats the same pattern with help().
        androidx.compose.ui.graphics.vector.ImageVector mainIcon = icons.MainIcons.home();
        String mainDescription = ha.a_2.I(context, R.string.main);
        x9.b_2.o(mainLabel);
        // Both click actions come from the same class. The integer 0 here and 1 for the help
        // button is the only thing that tells them apart.
        OpenHelpAction mainClick = new OpenHelpAction(this, 0);
        buttons[0] = new AlwaysShownButton(mainLabel, mainDescription, mainClick, mainIcon);
        String helpLabel = ha.a_2.I(context, R.string.help);
        androidx.compose.ui.graphics.vector.ImageVector helpIcon = icons.MainIcons.help();
        String helpDescription = ha.a_2.I(context, R.string.help);
        x9.b_2.o(helpLabel);
        OpenHelpAction helpClick = new OpenHelpAction(this, 1);
        buttons[1] = new AlwaysShownButton(helpLabel, helpDescription, helpClick, helpIcon);
        // Both slots are filled before this call, so neither array entry is null when the array is
        // passed on.
        g5.a_2.W(buttons);
    }

    /**
     * Draws one row: cards-in-suit, suit and more-or-less selectors, then the calculate button for
     * option 1. Each parameter has a three-bit slot in changed (dimensions at 0xe, portrait at
     * 0x70, and so on up to onCardsInSuitSelected at 0x70000000), and onSuitSelected and
     * onMoreOrLessSelected spill into changed1. The body passes those slices on to each callee
     * rather than asking the composer about its own arguments. Unlike OptionButton, it has no skip
     * test.
     */
    public final void CardsInSuitSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int cardsInSuitPosition, int suitPosition, int moreOrLessPosition, kotlin.jvm.functions.Function0 onCalculate, kotlin.jvm.functions.Function1 onCardsInSuitSelected,
            kotlin.jvm.functions.Function1 onSuitSelected, kotlin.jvm.functions.Function1 onMoreOrLessSelected, Composer composerParam, int changed, int changed1) {
        Composer composer = (Composer) composerParam;
        // Opens the restart group whose scope is fetched at the end of the method. The key is
        // fixed for this method, so the runtime can tell this group apart from its siblings.
        composer.startRestartGroup(2127273923);
        // spacing is the first of four inset values, and the other three are zero. The pale gray
        // color and the row height are layered on the same chain.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier.Companion,
                spacing, 0.0F, 0.0F, 0.0F), ColorPalette.paleGrayColor), height));
        androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.C;
        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = v.g_2.a;
        // spacing is used twice: as the first inset value of the modifier above, and here as the
        // gap between the row's children.
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.startReplaceableGroup(693286680);
        // The measure policy is built from the spaced arrangement and the vertical alignment,
        // inside the replaceable group opened just before.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        // The compound key hash and the current composition locals are captured before the node is
        // created, so they describe this position in the tree.
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        s1.g_2.t.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
        kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        // A layout node is built only when the composer's applier is an Applier. Otherwise
        // invalidApplier is called and the method leaves by throwing.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // On the first composition the composer is inserting, so a new node comes from
        // nodeFactory. On later passes the existing node is reused, and its children keep their
        // slots.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The measure policy and the locals are attached to the node in that order, each through
        // its own setter taken from s1.f_2.
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
        kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
        // The key hash is written only on insertion or when the remembered value differs from the
        // current hash. An unchanged recomposition skips that write.
        if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        s.s1_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        // Row content: three selectors followed by the calculate button
        String[] cardsInSuitValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.suit_lengths_values, composer);
        // One shared BidRules instance draws all three selectors in this row. Each call gets its
        // own values array, label, width, selected position and callback.
        BidRules selector = PanelDefaults.defaultStyle;
        String cardsInSuitLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.cards_in_suit, composer);
        float cardsInSuitWidth = dimensions.odds.cardsInSuitWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        // Bits common to all three selector calls: the dimensions and portrait slots are passed as
        // they are, plus the fixed 0x1000200 bits. Only the position and callback slots differ
        // from call to call.
        int selectorFlags = 0x1000200 | dimensionsFlag | portraitFlag;
        int shifted9 = changed >> 9;
        // cardsInSuitPosition already sits in slot 5 (mask 0x70000), which is where OptionSelector
        // expects its position, so it is masked in place. onCardsInSuitSelected sits in slot 9
        // (0x70000000). Shifting it right by 9 bits moves it to slot 6 (0x380000), the callback
        // slot.
        selector.OptionSelector(dimensions, portrait, cardsInSuitValues, cardsInSuitLabel, cardsInSuitWidth, cardsInSuitPosition,
                onCardsInSuitSelected, composer, selectorFlags | changed & 0x70000 | shifted9 & 0x380000);
        // Each selector loads its values from its own string-array resource during composition.
        // Here that is the list of suits.
        String[] suitValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.suits_values, composer);
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        OddsDimensions odds = dimensions.odds;
        // suitPosition moves from slot 6 down to slot 5 with a 3-bit shift. onSuitSelected lives
        // in the first slot of changed1 (0xe), so a left shift of 18 bits moves it to 0x380000.
        selector.OptionSelector(dimensions, portrait, suitValues, suitsLabel, odds.suitsWidth, suitPosition, onSuitSelected, composer,
                selectorFlags | changed >> 3 & 0x70000 | changed1 << 18 & 0x380000);
        String[] moreOrLessValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.more_or_less_values, composer);
        String moreOrLessLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.more_or_less, composer);
        float moreOrLessWidth = odds.moreOrLessWidth;
        int shifted6 = changed >> 6;
        // moreOrLessPosition drops from slot 7 (0x1c00000) to slot 5 with a 6-bit shift.
        // onMoreOrLessSelected sits in the second slot of changed1 (0x70), and a left shift of 15
        // moves it to 0x380000. ProbabilityRows passes 512 as changed1, so both of these callback
        // slices arrive as zero.
        selector.OptionSelector(dimensions, portrait, moreOrLessValues, moreOrLessLabel, moreOrLessWidth, moreOrLessPosition,
                onMoreOrLessSelected, composer, selectorFlags | shifted6 & 0x70000 | changed1 << 15 & 0x380000);
        // Option 1 identifies this row's button, and OptionButton compares it with selectedOption
        // to pick a color. The 0xc00 bits fill the option slot, so OptionButton does not ask the
        // composer about that literal. selectedOption moves from slot 4 to slot 2 (shift right 6)
        // and onCalculate from slot 8 to slot 5 (shift right 9).
        OptionButton(dimensions, portrait, selectedOption, 1,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateCardsInSuitProbability, composer), onCalculate,
                composer, 0x200c00 | dimensionsFlag | portraitFlag | shifted6 & 0x380 | shifted9 & 0x70000);
        // The scope may be null, and then no restart lambda is registered. When it is present,
        // ChartLambda is handed every argument, both flag words included.
        ScopeUpdateScope scope = s.s1_2.u(composer, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new ChartLambda(this, dimensions, portrait, height, spacing, selectedOption, cardsInSuitPosition,
                    suitPosition, moreOrLessPosition, onCalculate, onCardsInSuitSelected, onSuitSelected, onMoreOrLessSelected, changed,
                    changed1));
        }
    }

    /**
     * Entry point for the screen. It resolves Dimensions through BidRules.currentDimensions and
     * passes everything to BodySection. onMainScreenButtonClick moves from slot 2 (0x380) to slot
     * 3 (0x1c00) with a left shift of 3, because the inserted dimensions argument pushes it one
     * place later in BodySection.
     */
    public final void ScreenContent(Configuration configuration, TableViewModel viewModel, kotlin.jvm.functions.Function0 onMainScreenButtonClick,
            Composer composerParam, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("viewModel", viewModel);
        x9.b_2.s("onMainScreenButtonClick", onMainScreenButtonClick);
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(1752294748);
        BidRules selector = PanelDefaults.defaultStyle;
        BodySection(configuration, BidRules.currentDimensions(composer), viewModel, onMainScreenButtonClick, composer,
                changed << 3 & 0x1c00 | 0x8208);
        // This method ends its group through endRestartGroup directly. The returned scope, if any,
        // gets a ListContentLambda with index 1 and the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContentLambda(this, configuration, viewModel, onMainScreenButtonClick, changed, 1));
        }
    }

    /**
     * Hosts the hand display in a teal container. Landscape (orientation 2) puts VerticalPanel
     * inside a column, and any other orientation puts FanPanel inside a row. Each branch sits in a
     * replaceable group with its own key, so a rotation replaces the subtree instead of matching
     * it against the other branch's nodes.
     */
    public final void PanelLayout(Configuration configuration, Dimensions dimensions, TableViewModel viewModel, androidx.compose.ui.Modifier modifier,
            Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-1711967882);
        int orientation = configuration.orientation;
        Integer zero = 0;
        // The applier is read once, before the branch, and checked in whichever branch runs.
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (orientation == 2) {
            composer.startReplaceableGroup(-1562649000);
            // Both branches build the same teal modifier from the caller's modifier. Only the
            // container type and the child panel differ.
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier, ColorPalette.tealColor));
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = u1.a_2.F;
            composer.startReplaceableGroup(-483455358);
            // The column uses the arrangement v.g_2.c and the horizontal alignment above. The row
            // branch below uses v.g_2.a with a vertical alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.q_2.a(v.g_2.c, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(panelModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // changed >> 3 & 0xe moves dimensions from slot 1 (0x70) in this method to slot 0 in
            // VerticalPanel, where dimensions is the first parameter.
            VerticalPanel(dimensions, viewModel, composer, changed >> 3 & 0xe | 0x240);
            s.s1_2.i(composer, false, true, false, false);
            composer.endReplaceableGroup();
        } else {
            // Distinct key from the landscape group, so the row and the column are never reused
            // for each other.
            composer.startReplaceableGroup(-1562648567);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier, ColorPalette.tealColor));
            androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.C;
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(v.g_2.a, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(panelModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // Same slot move as the landscape branch, so FanPanel finds the change state of
            // dimensions in its first slot.
            FanPanel(dimensions, viewModel, composer, changed >> 3 & 0xe | 0x240);
            s.s1_2.i(composer, false, true, false, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ConfigLambda receives the caller's modifier as well, so a restart rebuilds the teal
            // container from the same base.
            scope.updateScope(new ConfigLambda(this, configuration, dimensions, viewModel, modifier, changed, 1));
        }
    }

    /**
     * Hand panel for landscape. It asks HandsPanel for the HLS_VERTICAL layout with the boolean
     * false, and passes the screen's context and the view model's hands and trick counts as read
     * during this composition.
     */
    public final void VerticalPanel(Dimensions dimensions, TableViewModel viewModel, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-277245604);
        // changed << 9 & 0x1c00 moves dimensions from slot 0 here to slot 3 in Hands, where
        // dimensions is the fourth argument after the layout, the boolean and the context.
        HandsPanel.instance.Hands(HlsLayout.HLS_VERTICAL, false, context, dimensions, viewModel.getHands(), viewModel.getTrickCounts(),
                composer, changed << 9 & 0x1c00 | 0x240236);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The ContentLambda index, 0 here and 1 in FanPanel, is the only difference between
            // the two panels' restart lambdas.
            scope.updateScope(new ContentLambda(this, dimensions, viewModel, changed, 0));
        }
    }

    /**
     * Hand panel for every orientation other than landscape. It matches VerticalPanel except for
     * the HLS_FAN layout, the boolean true and the lambda index.
     */
    public final void FanPanel(Dimensions dimensions, TableViewModel viewModel, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-2071910000);
        HandsPanel.instance.Hands(HlsLayout.HLS_FAN, true, context, dimensions, viewModel.getHands(), viewModel.getTrickCounts(),
                composer, changed << 9 & 0x1c00 | 0x240236);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(this, dimensions, viewModel, changed, 1));
        }
    }

    /**
     * Rectangular button for one calculation. Each parameter has a three-bit slot in changed. A
     * zero slot means the caller left it open, so the composer is asked and the slot is set to 4
     * (changed) or 2 (unchanged), shifted into place. When each of the six slots reads 2, the
     * masked total is 2+16+128+1024+8192+65536 = 74898, and a skipping composer jumps to the group
     * end without drawing.
     */
    public final void OptionButton(Dimensions dimensions, boolean portrait, int selectedOption, int option, String label,
            kotlin.jvm.functions.Function0 onClick, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-161094848);
        int flags;
        // dimensions is the first case. An open slot starts flags from changed plus 4 or 2, and a
        // filled slot copies changed, so the later ORs only add to open slots.
        if ((changed & 0xe) == 0) {
            flags = (composer.changed(dimensions) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.changed(portrait) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // selectedOption and option are compared by value. If either changes, the slot reads
            // 256 or 2048 and the button is redrawn, which is how a new selection updates the
            // highlight color.
            flags |= composer.changed(selectedOption) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composer.changed(option) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            flags |= composer.changed(label) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            // onClick is compared with changedInstance, which checks identity. ProbabilityRows
            // builds a new action object on every pass, so this slot reads as changed for buttons
            // it draws.
            flags |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x5b6db & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The shape is the plain rectangle. It is given to the button call below, not to the
            // background modifier.
            androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The button of the currently selected calculation is highlighted
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(androidx.compose.ui.Modifier.Companion,
                    selectedOption == option ? ColorPalette.blueColor : ColorPalette.tealColor),
                    BidRules.scaleVertical(dimensions.odds.buttonSize, portrait)), BidRules.scaleHorizontal(dimensions.odds.buttonSize, portrait));
            // The remembered semantics object is rebuilt only when the label slot reads 16384,
            // which is the changed value 4 placed in slot 4 (4 << 12), or when nothing has been
            // stored yet. Otherwise the stored object is reused.
            composer.startReplaceableGroup(1712295974);
            int labelChanged = (0xe000 & flags) == 16384 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (labelChanged != 0 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new s.f1_2(label, 10);
                composer.updateRememberedValue(cached);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cached;
            composer.endReplaceableGroup();
            // The cached object is applied through s.Modifiers.semantics on top of the size and
            // color modifier, so the semantics entry is built from label.
            androidx.compose.ui.Modifier semanticsModifier = s.Modifiers.semantics(buttonModifier, semantics);
            androidx.compose.foundation.layout.PaddingValues buttonPadding = j0.s_2.a;
            // The button color repeats the blue-or-teal choice used for the background, with pale
            // yellow as the second color. flags >> 15 & 0xe moves onClick from slot 5 (0x70000) to
            // slot 0 of the callee, where it is the first argument.
            com.google.android.gms.internal.play_billing.h0.a(onClick, semanticsModifier, false, shape,
                    j0.s_2.a(selectedOption == option ? ColorPalette.blueColor : ColorPalette.tealColor, ColorPalette.paleYellowColor,
                            composer, 12),
                    null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1839681744, true, new e0.g_2(1, dimensions, portrait)), composer,
                    flags >> 15 & 0xe | 0x30000c00, 484);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // SectionLambda receives the original changed, not the computed flags, so a restart
            // works out the slots again.
            scope.updateScope(new SectionLambda(this, dimensions, portrait, selectedOption, option, label, onClick, changed));
        }
    }

    /**
     * Lays out the result box and four calculation rows. portrait is true for every orientation
     * except 2, and each value from dimensions.odds is scaled with BidRules.scaleVertical or
     * scaleHorizontal using that flag. Landscape draws one column whose width is the scaled
     * panelSize. Any other orientation draws a row whose height is the scaled panelSize, with a
     * column inside it.
     */
    public final void ProbabilityColumns(Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-1816757320);
        int orientation = configuration.orientation;
        Integer zero = 0;
        boolean portrait;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Every other value, including
        // undefined (0), is treated as portrait.
        if (orientation == 2) {
            portrait = false;
        } else {
            portrait = true;
        }
        // Index 0 holds the spacing between rows, the others the heights of the rows
        float[] rowHeights = new float[6];
        // rowHeights[1] is read by the result row, 2 by cards in suit, 3 by HCP, 4 by hand type
        // and 5 by length. All entries are scaled here, so ProbabilityRows uses them unchanged.
        rowHeights[0] = BidRules.scaleVertical(dimensions.odds.rowSpacing, portrait);
        OddsDimensions odds = dimensions.odds;
        rowHeights[1] = BidRules.scaleVertical(odds.resultHeight, portrait);
        rowHeights[2] = BidRules.scaleVertical(odds.cardsInSuitHeight, portrait);
        rowHeights[3] = BidRules.scaleVertical(odds.hcpHeight, portrait);
        rowHeights[4] = BidRules.scaleVertical(odds.handTypeHeight, portrait);
        rowHeights[5] = BidRules.scaleVertical(odds.lengthHeight, portrait);
        odds.getClass();
        // The same 3.0, scaled horizontally, becomes the start padding of the result row and the
        // spacing argument of each calculation row.
        float startPadding = BidRules.scaleHorizontal(3.0F, portrait);
        // Orientation is read again here to choose the container, while the earlier read only set
        // portrait. Both reads come from the same Configuration.
        int currentOrientation = configuration.orientation;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = u1.a_2.F;
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        float rowSpacing = odds.rowSpacing;
        float panelSize = odds.panelSize;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // Each orientation uses its own replaceable group key, so the single column and the
        // row-with-column layout are not reused for each other.
        if (currentOrientation == 2) {
            composer.startReplaceableGroup(790924574);
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.d(modifierCompanion,
                    ColorPalette.paleGrayColor), BidRules.scaleHorizontal(panelSize, portrait)));
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = v.g_2.a;
            // The vertical gap between the stacked rows is scaled from rowSpacing, the same source
            // as rowHeights[0].
            float spacing = BidRules.scaleVertical(rowSpacing, portrait);
            v.e_2 columnArrangement = new v.e_2(spacing);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.q_2.a(columnArrangement, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(columnModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // changed >> 3 & 0xe moves dimensions from slot 1 to slot 0 of ProbabilityRows. The
            // other slots are filled from the fixed 0x41040 bits.
            ProbabilityRows(dimensions, viewModel, portrait, rowHeights, startPadding, composer, changed >> 3 & 0xe | 0x41040);
            s.s1_2.i(composer, false, true, false, false);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(790925684);
            // One color is used for both the outer row and the inner column, so any part of the
            // row not covered by the column shows the same gray.
            long panelColor = ColorPalette.paleGrayColor;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(modifierCompanion,
                    panelColor), BidRules.scaleVertical(panelSize, portrait)));
            composer.startReplaceableGroup(693286680);
            // The outer row has no spacing of its own and uses alignment u1.a_2.B. All gaps
            // between the calculation rows come from the inner column's arrangement.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
            // The applier check is computed once and reused for the nested column node, which must
            // pass the same test.
            boolean validApplier = applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // The inner column holds the rows. It takes the panel color again and the same scaled
            // rowSpacing arrangement as the landscape branch.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifierCompanion, panelColor));
            float spacing = BidRules.scaleVertical(rowSpacing, portrait);
            v.e_2 columnArrangement = new v.e_2(spacing);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(columnArrangement, horizontalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 columnMaterialized = androidx.compose.ui.layout.a_2.j(columnModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, columnPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), columnKeyHash)) {
                s.s1_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            s.s1_2.h(composer, columnMaterialized, composer, zero, 2058660585);
            // The call and its flags match the landscape branch, so the rows come out the same and
            // only their container differs.
            ProbabilityRows(dimensions, viewModel, portrait, rowHeights, startPadding, composer, changed >> 3 & 0xe | 0x41040);
            s.s1_2.i(composer, false, true, false, false);
            s.s1_2.i(composer, false, true, false, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContentLambda(this, configuration, dimensions, viewModel, changed, 2));
        }
    }

    /**
     * Draws, in order, the result box and the cards-in-suit, HCP, hand type and length rows. Each
     * row gets its selected positions from one DealInfoState, the highlighted option from
     * contractIndex.g(), and new callbacks bound to the view model, told apart by an integer.
     */
    public final void ProbabilityRows(Dimensions dimensions, TableViewModel viewModel, boolean portrait, float[] rowHeights,
            float startPadding, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(960502419);
        // All selector positions below come from this one value, so the four rows show the same
        // deal state within a pass.
        DealInfoState dealState = (DealInfoState) fb.x_2.K(viewModel.contractState, composer).getValue();
        // The contract text is read straight from its state holder and becomes the text of the
        // result box.
        String contractText = (String) viewModel.contractText.getValue();
        // rowHeights[1] is the height of the result row, and rowHeights[0], the row gap, is also
        // passed as the top padding above it.
        float resultHeight = rowHeights[1];
        float topPadding = rowHeights[0];
        int dimensionsFlag = changed & 0xe;
        // The dimensions and portrait slots pass straight through. startPadding moves from slot 4
        // (0xe000) to slot 5 of ResultBox (0x70000) with a left shift of 3, since ResultBox takes
        // resultText and two heights before it.
        ResultBox(dimensions, contractText, portrait, resultHeight, topPadding, startPadding, composer,
                0x200000 | dimensionsFlag | changed & 0x380 | changed << 3 & 0x70000);
        float cardsInSuitHeight = rowHeights[2];
        l0.u2_2 contractIndex = viewModel.contractIndex;
        // contractIndex.g() is called once for each row, and each row's OptionButton compares the
        // result with its fixed option from 1 to 4.
        int selectedOption = contractIndex.g();
        int cardsInSuitPosition = dealState.cardsInSuitPosition;
        int suitPosition = dealState.suitPosition;
        int cardsMoreOrLessPosition = dealState.cardsMoreOrLessPosition;
        // Callback indexes used below. EstimateAction: 1 cards in suit, 2 HCP, 3 hand type, 0
        // length. DealInfoUpdateLambda: 1 cards in suit, 2 suit, 3 cards more-or-less, 4 HCP, 5
        // HCP more-or-less, 6 hand type, 0 length.
        EstimateAction onCardsInSuitCalculate = new EstimateAction(viewModel, 1);
        DealInfoUpdateLambda onCardsInSuitSelected = new DealInfoUpdateLambda(viewModel, 1);
        DealInfoUpdateLambda onSuitSelected = new DealInfoUpdateLambda(viewModel, 2);
        DealInfoUpdateLambda onCardsMoreOrLessSelected = new DealInfoUpdateLambda(viewModel, 3);
        int shifted3 = changed >> 3;
        int portraitFlag = shifted3 & 0x70;
        int spacingFlag = shifted3 & 0x1c00;
        // sectionFlags moves portrait from slot 2 to slot 1 and startPadding from slot 4 to slot 3
        // (0xe000 >> 3 = 0x1c00), matching the order dimensions, portrait, height, spacing in each
        // section. The other slots stay zero, so OptionButton asks the composer about those
        // itself.
        int sectionFlags = dimensionsFlag | portraitFlag | spacingFlag;
        CardsInSuitSection(dimensions, portrait, cardsInSuitHeight, startPadding, selectedOption, cardsInSuitPosition, suitPosition,
                cardsMoreOrLessPosition, onCardsInSuitCalculate, onCardsInSuitSelected, onSuitSelected, onCardsMoreOrLessSelected,
                composer, sectionFlags, 512);
        // The HCP row receives 8 as its second flag word. HcpSection reads only changed for its
        // own slots and hands this 8 to its restart lambda.
        HcpSection(dimensions, portrait, rowHeights[3], startPadding, contractIndex.g(), dealState.hcpPosition,
                dealState.hcpMoreOrLessPosition, new EstimateAction(viewModel, 2), new DealInfoUpdateLambda(viewModel, 4),
                new DealInfoUpdateLambda(viewModel, 5), composer, sectionFlags, 8);
        float handTypeHeight = rowHeights[4];
        int handTypeSelectedOption = contractIndex.g();
        int handTypePosition = dealState.handTypePosition;
        EstimateAction onHandTypeCalculate = new EstimateAction(viewModel, 3);
        DealInfoUpdateLambda onHandTypeSelected = new DealInfoUpdateLambda(viewModel, 6);
        // singleSelectorFlags is sectionFlags plus 0x8000000, used for the two rows that have one
        // selector and only one flag word.
        int singleSelectorFlags = 0x8000000 | dimensionsFlag | portraitFlag | spacingFlag;
        HandTypeSection(dimensions, portrait, handTypeHeight, startPadding, handTypeSelectedOption, handTypePosition,
                onHandTypeCalculate, onHandTypeSelected, composer, singleSelectorFlags);
        // The length row gets EstimateAction 0 and DealInfoUpdateLambda 0 but draws option 4.
        LengthSection(dimensions, portrait, rowHeights[5], startPadding, contractIndex.g(), dealState.lengthPosition,
                new EstimateAction(viewModel, 0), new DealInfoUpdateLambda(viewModel, 0), composer, singleSelectorFlags);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PanelLambda receives the same rowHeights array object, so a restart of this method
            // reads the heights ProbabilityColumns filled in.
            scope.updateScope(new PanelLambda(this, dimensions, viewModel, portrait, rowHeights, startPadding, changed));
        }
    }

    /**
     * Top bar. It delegates to TutorDefaults.defaultTutorSettings.TopBar with false and 0 as the
     * fifth and sixth arguments. dimensions (0x70) and onMainScreenButtonClick (0x1c00) keep their
     * slots, and the fixed bits 0x180208 fill the configuration and viewModel slots.
     */
    public final void HeaderSection(Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            kotlin.jvm.functions.Function0 onMainScreenButtonClick, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-1368619746);
        TutorDefaults.defaultTutorSettings.TopBar(configuration, dimensions, viewModel, onMainScreenButtonClick, false, 0, composer,
                changed & 0x70 | 0x180208 | changed & 0x1c00, 48);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigurationContent(this, configuration, dimensions, viewModel, onMainScreenButtonClick, changed, 0));
        }
    }

    /**
     * Root layout. Landscape uses a row with the shared fill modifier, and MainContent receives a
     * weighted modifier. Otherwise a column is used, and MainContent receives v.r_2.a applied to
     * the plain Modifier. In both branches onMainScreenButtonClick moves from slot 3 to slot 4
     * (0x1c00 << 3 = 0xe000), because MainContent takes a modifier before it.
     */
    public final void BodySection(Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            kotlin.jvm.functions.Function0 onMainScreenButtonClick, Composer composerParam, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("dimensions", dimensions);
        x9.b_2.s("viewModel", viewModel);
        x9.b_2.s("onMainScreenButtonClick", onMainScreenButtonClick);
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(6453771);
        int orientation = configuration.orientation;
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Integer zero = 0;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // A separate replaceable key for each orientation keeps the row and the column from being
        // matched against each other after a rotation.
        if (orientation == 2) {
            composer.startReplaceableGroup(-570935277);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            composer.startReplaceableGroup(693286680);
            // The row uses arrangement v.g_2.a and alignment u1.a_2.B. The column branch uses
            // v.g_2.c with u1.a_2.E.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // MainContent is the row's only child and receives the weight built from v.o0_2, so
            // the modifier it passes to PanelLayout carries that weight.
            MainContent(configuration, dimensions, viewModel, v.o0_2.weight(v.o0_2.a, modifierCompanion), onMainScreenButtonClick, composer,
                    changed & 0x70 | 0x40208 | changed << 3 & 0xe000);
            s.s1_2.i(composer, false, true, false, false);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-570934809);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // The flag word is the same as in the landscape call. Only the modifier given to
            // MainContent differs between orientations.
            MainContent(configuration, dimensions, viewModel, v.r_2.a(modifierCompanion), onMainScreenButtonClick, composer,
                    changed & 0x70 | 0x40208 | changed << 3 & 0xe000);
            s.s1_2.i(composer, false, true, false, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigurationContent(this, configuration, dimensions, viewModel, onMainScreenButtonClick, changed, 1));
        }
    }

    /**
     * Emits three parts in order: HeaderSection, PanelLayout and ProbabilityColumns, inside
     * whichever container BodySection opened. Only PanelLayout receives the modifier; the header
     * and the probability panel build their own modifiers.
     */
    public final void MainContent(Configuration configuration, Dimensions dimensions, TableViewModel viewModel, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onMainScreenButtonClick, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-2142213468);
        int dimensionsFlag = changed & 0x70;
        int flags = dimensionsFlag | 0x8208;
        // dimensions keeps slot 1 for all three callees. onMainScreenButtonClick moves from slot 4
        // to slot 3 of HeaderSection, while the modifier already sits in slot 3 for PanelLayout.
        HeaderSection(configuration, dimensions, viewModel, onMainScreenButtonClick, composer, flags | changed >> 3 & 0x1c00);
        PanelLayout(configuration, dimensions, viewModel, modifier, composer, flags | changed & 0x1c00);
        // ProbabilityColumns takes neither a modifier nor the callback, so only the dimensions
        // slot and fixed bits are passed to it.
        ProbabilityColumns(configuration, dimensions, viewModel, composer, dimensionsFlag | 0x1208);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelLambda(this, configuration, dimensions, viewModel, modifier, onMainScreenButtonClick, changed, 1));
        }
    }

    /**
     * Draws the HCP row: a points selector, a bold label box, a more-or-less selector and the
     * calculate button for option 2. changed holds ten parameter slots, up to onMoreOrLessSelected
     * at 0x70000000. changed1 is only carried into the restart lambda.
     */
    public final void HcpSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int hcpPosition, int moreOrLessPosition, kotlin.jvm.functions.Function0 onCalculate, kotlin.jvm.functions.Function1 onHcpSelected, kotlin.jvm.functions.Function1 onMoreOrLessSelected,
            Composer composerParam, int changed, int changed1) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(749641843);
        androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // spacing is the first of the four inset values, and the rest are zero. The same padded
        // modifier then takes the panel color and the row height.
        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F);
        long panelColor = ColorPalette.paleGrayColor;
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(padded,
                panelColor), height));
        androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.C;
        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = v.g_2.a;
        // spacing also sets the gap between the selector, the label box, the second selector and
        // the button.
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        s1.g_2.t.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
        kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        // Computed once and reused for the nested label box node, which must pass the same check.
        boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        kotlin.jvm.functions.Function2 setMeasurePolicy = s1.f_2.f;
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, setMeasurePolicy);
        kotlin.jvm.functions.Function2 setLocalMap = s1.f_2.e;
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, setLocalMap);
        kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
        if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        s.s1_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        // The points selector's values come from the hcp_values resource, and its width from
        // dimensions.odds.hcpWidth.
        String[] hcpValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.hcp_values, composer);
        BidRules selector = PanelDefaults.defaultStyle;
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        float hcpWidth = dimensions.odds.hcpWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int selectorFlags = dimensionsFlag | 0x1000200 | portraitFlag;
        int shifted6 = changed >> 6;
        // hcpPosition already sits in slot 5 (0x70000). onHcpSelected moves from slot 8
        // (0xe000000) right by 6 into slot 6 (0x380000).
        selector.OptionSelector(dimensions, portrait, hcpValues, suitsLabel, hcpWidth, hcpPosition, onHcpSelected, composer,
                selectorFlags | changed & 0x70000 | shifted6 & 0x380000);
        // "HCP" label box between the two selectors
        String highCardPointsDescription = com.google.android.gms.internal.play_billing.h0.b1(R.string.high_card_points, composer);
        androidx.compose.ui.Alignment centerAlignment = u1.a_2.z;
        // The label box takes the panel color, and its children are placed with centerAlignment.
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.a_2.d(modifierCompanion, panelColor), null, 3);
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = v.k_2.c(centerAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 boxMaterialized = androidx.compose.ui.layout.a_2.j(boxModifier);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer, boxPolicy, setMeasurePolicy);
        com.google.android.gms.internal.play_billing.h0.S0(composer, boxLocalMap, setLocalMap);
        if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), boxKeyHash)) {
            s.s1_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        s.s1_2.p(0, boxMaterialized, new l0.l2_2(composer), composer, 2058660585);
        // The visible text comes from the HCP resource, while the semantics below are built from
        // the high_card_points resource.
        String hcpText = com.google.android.gms.internal.play_billing.h0.b1(R.string.HCP, composer);
        // The inner padding of the text scales the shared label paddings horizontally and
        // vertically with the same portrait flag as the rest of the row.
        androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.p(modifierCompanion, null, 3),
                BidRules.scaleHorizontal(dimensions.labelHorizontalPadding, portrait),
                BidRules.scaleVertical(dimensions.labelVerticalPadding, portrait));
        composer.startReplaceableGroup(-1287027422);
        // The semantics object is rebuilt only when the description string changes or nothing has
        // been stored yet, so recompositions with the same locale reuse it.
        boolean descriptionChanged = composer.changed(highCardPointsDescription);
        Object cached = composer.rememberedValue();
        if (descriptionChanged || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            cached = new s.f1_2(highCardPointsDescription, 11);
            composer.updateRememberedValue(cached);
        }
        kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) cached;
        composer.endReplaceableGroup();
        // Bold black text at the font size scaled by BidRules.scaleFontSize for the current
        // orientation.
        j0.s1_2.b(hcpText, s.Modifiers.semantics(textModifier, semantics), ColorPalette.blackColor,
                BidRules.scaleFontSize(portrait, dimensions.fontSize), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196608, 0, 131024);
        s.s1_2.i(composer, false, true, false, false);
        // moreOrLessPosition moves from slot 6 to slot 5 with >> 3, and onMoreOrLessSelected from
        // slot 9 to slot 6 with >> 9.
        selector.OptionSelector(dimensions, portrait,
                com.google.android.gms.internal.play_billing.h0.a1(R.array.more_or_less_values, composer),
                com.google.android.gms.internal.play_billing.h0.b1(R.string.more_or_less, composer), dimensions.odds.moreOrLessWidth,
                moreOrLessPosition, onMoreOrLessSelected, composer, selectorFlags | changed >> 3 & 0x70000 | changed >> 9 & 0x380000);
        // Option 2 identifies the HCP button. selectedOption (slot 4, 0xe000) and onCalculate
        // (slot 7, 0x1c00000) both shift right by 6, landing in slots 2 and 5 of OptionButton.
        OptionButton(dimensions, portrait, selectedOption, 2,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateHCPProbability, composer), onCalculate, composer,
                dimensionsFlag | 0x200c00 | portraitFlag | shifted6 & 0x380 | shifted6 & 0x70000);
        ScopeUpdateScope scope = s.s1_2.u(composer, false, true, false, false);
        if (scope != null) {
            // SeatContent receives both flag words, so the 8 from ProbabilityRows is kept for the
            // restart.
            scope.updateScope(new SeatContent(this, dimensions, portrait, height, spacing, selectedOption, hcpPosition, moreOrLessPosition,
                    onCalculate, onHcpSelected, onMoreOrLessSelected, changed, changed1));
        }
    }

    /**
     * Row with one selector: hand type values and the calculate button for option 3. changed alone
     * carries its eight parameter slots, ending with onHandTypeSelected at 0x1c00000. The last
     * ScoreContent argument, 0 here and 1 in LengthSection, is the only difference between the two
     * restart lambdas.
     */
    public final void HandTypeSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int handTypePosition, kotlin.jvm.functions.Function0 onCalculate, kotlin.jvm.functions.Function1 onHandTypeSelected, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(1417119795);
        // Built like the other rows: spacing as the first inset, the pale gray color, then the row
        // height.
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier.Companion,
                spacing, 0.0F, 0.0F, 0.0F), ColorPalette.paleGrayColor), height));
        androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.C;
        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = v.g_2.a;
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        s1.g_2.t.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
        kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
        kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
        if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        s.s1_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        // Values come from the hand_type_values resource, and the width from
        // dimensions.odds.handTypeWidth.
        String[] handTypeValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.hand_type_values, composer);
        BidRules selector = PanelDefaults.defaultStyle;
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        float handTypeWidth = dimensions.odds.handTypeWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int shifted3 = changed >> 3;
        // handTypePosition stays in slot 5. onHandTypeSelected shifts right by 3, from slot 7 to
        // slot 6.
        selector.OptionSelector(dimensions, portrait, handTypeValues, suitsLabel, handTypeWidth, handTypePosition, onHandTypeSelected,
                composer, 0x1000200 | dimensionsFlag | portraitFlag | changed & 0x70000 | shifted3 & 0x380000);
        // selectedOption moves from slot 4 to slot 2 with >> 6, and onCalculate from slot 6
        // (0x380000) to slot 5 with >> 3.
        OptionButton(dimensions, portrait, selectedOption, 3,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateHandTypeProbability, composer), onCalculate,
                composer, dimensionsFlag | 0x200c00 | portraitFlag | changed >> 6 & 0x380 | shifted3 & 0x70000);
        ScopeUpdateScope scope = s.s1_2.u(composer, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new ScoreContent(this, dimensions, portrait, height, spacing, selectedOption, handTypePosition, onCalculate,
                    onHandTypeSelected, changed, 0));
        }
    }

    /**
     * Same structure as HandTypeSection, with the any_suit_length_values array, lengthWidth,
     * option 4 and ScoreContent index 1. The flag slices are computed the same way because the
     * parameters come in the same order.
     */
    public final void LengthSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int lengthPosition, kotlin.jvm.functions.Function0 onCalculate, kotlin.jvm.functions.Function1 onLengthSelected, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(1578568528);
        androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.Modifier.Companion,
                spacing, 0.0F, 0.0F, 0.0F), ColorPalette.paleGrayColor), height));
        androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.C;
        androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = v.g_2.a;
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        s1.g_2.t.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
        kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
        kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
        if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        s.s1_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        String[] lengthValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.any_suit_length_values, composer);
        BidRules selector = PanelDefaults.defaultStyle;
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        float lengthWidth = dimensions.odds.lengthWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int shifted3 = changed >> 3;
        // Same shifts as the hand type row: the position stays in slot 5, and the callback moves
        // from slot 7 to slot 6.
        selector.OptionSelector(dimensions, portrait, lengthValues, suitsLabel, lengthWidth, lengthPosition, onLengthSelected, composer,
                0x1000200 | dimensionsFlag | portraitFlag | changed & 0x70000 | shifted3 & 0x380000);
        // The button is highlighted only when contractIndex.g() returns 4, and its action is the
        // EstimateAction with index 0 from ProbabilityRows.
        OptionButton(dimensions, portrait, selectedOption, 4,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateLengthProbability, composer), onCalculate,
                composer, dimensionsFlag | 0x200c00 | portraitFlag | changed >> 6 & 0x380 | shifted3 & 0x70000);
        ScopeUpdateScope scope = s.s1_2.u(composer, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new ScoreContent(this, dimensions, portrait, height, spacing, selectedOption, lengthPosition, onCalculate,
                    onLengthSelected, changed, 1));
        }
    }

    /**
     * Draws the result row: a bordered box with resultText in bold black, followed by the
     * what_odds prompt in teal. Six parameters fill six slots, and the skip test matches
     * OptionButton's: with every slot at 2 the masked flags equal 74898, and a skipping composer
     * leaves the row unchanged.
     */
    public final void ResultBox(Dimensions dimensions, String resultText, boolean portrait, float height, float topPadding,
            float startPadding, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(785019879);
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (composer.changed(dimensions) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            // resultText is compared by value, so a new contract text string with the same content
            // does not force a redraw.
            flags |= composer.changed(resultText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composer.changed(portrait) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composer.changed(height) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= composer.changed(topPadding) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= composer.changed(startPadding) ? 131072 : 65536;
        }
        if ((0x5b6db & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // startPadding and topPadding are the first two of four inset values, and the last two
            // are zero.
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, startPadding, topPadding, 0.0F, 0.0F);
            long panelColor = ColorPalette.paleGrayColor;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(padded,
                    panelColor), height));
            androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.C;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = v.g_2.a;
            // startPadding also sets the gap between the bordered box and the prompt text.
            v.e_2 rowArrangement = new v.e_2(startPadding);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = s1.f_2.h;
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
            // Bordered box holding the result text
            androidx.compose.ui.Alignment centerAlignment = u1.a_2.z;
            // The box size scales resultBoxWidth horizontally and resultBoxHeight vertically. The
            // 5.0 and the text black passed on the next line are added to this size chain for the
            // border named above.
            androidx.compose.ui.Modifier boxSize = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.d(modifierCompanion,
                    panelColor), BidRules.scaleHorizontal(dimensions.odds.resultBoxWidth, portrait)),
                    BidRules.scaleVertical(dimensions.odds.resultBoxHeight, portrait));
            long textColor = ColorPalette.blackColor;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.a_2.e(boxSize, 5.0F, textColor);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = s.s1_2.c(composer, 733328855, centerAlignment, false, composer, -1323940314);
            int boxKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 boxMaterialized = androidx.compose.ui.layout.a_2.j(boxModifier);
            // Reuses the applier check made for the row.
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, boxPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !x9.b_2.e(composer.rememberedValue(), boxKeyHash)) {
                s.s1_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            s.s1_2.p(0, boxMaterialized, new l0.l2_2(composer), composer, 2058660585);
            String resultDescription = com.google.android.gms.internal.play_billing.h0.b1(R.string.result, composer);
            androidx.compose.ui.Modifier resultModifier = androidx.compose.foundation.a_2.d(modifierCompanion, panelColor);
            composer.startReplaceableGroup(-64709961);
            // The cached semantics for the result text are rebuilt only when the result resource
            // string changes or on first composition. The prompt below follows the same rule in
            // its own group and uses the same empty marker.
            boolean resultChanged = composer.changed(resultDescription);
            Object cachedResult = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (resultChanged || cachedResult == empty) {
                cachedResult = new s.f1_2(resultDescription, 12);
                composer.updateRememberedValue(cachedResult);
            }
            kotlin.jvm.functions.Function1 resultSemantics = (kotlin.jvm.functions.Function1) cachedResult;
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier resultTextModifier = s.Modifiers.semantics(resultModifier, resultSemantics);
            long fontSize = dimensions.fontSize;
            // The scaled size is computed once here and recomputed for the prompt from the same
            // fontSize, so both texts match.
            long scaledFontSize = BidRules.scaleFontSize(portrait, fontSize);
            androidx.compose.ui.text.font.FontWeight fontWeight;
            androidx.compose.ui.text.font.FontWeight oddsFontWeight = fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            // flags >> 3 & 0xe moves resultText from slot 1 to slot 0 of the text call, where it
            // is the first argument.
            j0.s1_2.b(resultText, resultTextModifier, textColor, scaledFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, flags >> 3 & 0xe | 0x30000, 0, 131024);
            s.s1_2.i(composer, false, true, false, false);
            // The prompt text is read from the what_odds resource, and the same string also builds
            // its semantics.
            String whatOdds = com.google.android.gms.internal.play_billing.h0.b1(R.string.what_odds, composer);
            androidx.compose.ui.Modifier oddsModifier = androidx.compose.foundation.a_2.d(modifierCompanion, panelColor);
            composer.startReplaceableGroup(652228799);
            boolean oddsChanged = composer.changed(whatOdds);
            Object cachedOdds = composer.rememberedValue();
            if (oddsChanged || cachedOdds == empty) {
                cachedOdds = new s.f1_2(whatOdds, 13);
                composer.updateRememberedValue(cachedOdds);
            }
            kotlin.jvm.functions.Function1 oddsSemantics = (kotlin.jvm.functions.Function1) cachedOdds;
            composer.endReplaceableGroup();
            // The prompt shares the bold weight and the scaled font size, but it is teal and
            // passes s.Modifiers.fontStyle(1) as its style.
            j0.s1_2.b(whatOdds, s.Modifiers.semantics(oddsModifier, oddsSemantics), ColorPalette.tealColor,
                    BidRules.scaleFontSize(portrait, fontSize), s.Modifiers.fontStyle(1), oddsFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 131008);
            s.s1_2.i(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FlagContent receives the original changed, so a restart runs the slot checks again.
            scope.updateScope(new FlagContent(this, dimensions, resultText, portrait, height, topPadding, startPadding, changed));
        }
    }
}
