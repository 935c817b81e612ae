package app.bridge.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;

import com.quamelio.bridgetutor.R;

import app.bridge.bidding.BidRules;
import common.HlsLayout;
import app.auction.DealInfoState;
import app.theme.ColorPalette;
import theme.Dimensions;
import theme.OddsDimensions;
import app.bidding.viewmodel.TableViewModel;

public final class BridgeOddsScreen {
    public final Context context;
    public final m4.u_2 navigator;

    /**
     * This builds the two always-shown buttons: main at index 0 and help at index 1. Their
     * ButtonClickLambda instances differ only in the integer 0 or 1, so that value must stay
     * distinct per button.
     */
    public BridgeOddsScreen(Context context, m4.g0 navController) {
        x9.b_2.s("context", context);
        AlwaysShownButton[] buttons = new AlwaysShownButton[2];
        this.context = context;
        this.navigator = navController;
        wa.h_2.N();
        x9.b_2.q("getString(...)", ha.a_2.I(context, R.string.back));
        x9.b_2.q("getString(...)", ha.a_2.I(context, R.string.deal_info));
        String mainLabel = ha.a_2.I(context, R.string.main);
        h1.f_2 mainIcon = h9.y0_2.z();
        String mainDescription = ha.a_2.I(context, R.string.main);
        x9.b_2.o(mainLabel);
        ButtonClickLambda mainClick = new ButtonClickLambda(this, 0);
        buttons[0] = new AlwaysShownButton(mainLabel, mainDescription, mainClick, mainIcon);
        String helpLabel = ha.a_2.I(context, R.string.help);
        h1.f_2 helpIcon = x9.b_2.J();
        String helpDescription = ha.a_2.I(context, R.string.help);
        x9.b_2.o(helpLabel);
        ButtonClickLambda helpClick = new ButtonClickLambda(this, 1);
        buttons[1] = new AlwaysShownButton(helpLabel, helpDescription, helpClick, helpIcon);
        g5.a_2.W(buttons);
    }

    /**
     * This builds one row: the cards-in-suit, suit and more-or-less selectors, then the calculate
     * button with option 1. Ten three-bit slots starting at bit 1 fill changed up to bit 30. The
     * eleventh and twelfth parameters, onSuitSelected and onMoreOrLessSelected, therefore keep
     * their slots in changed1, at 0xe and 0x70.
     */
    public final void CardsInSuitSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int cardsInSuitPosition, int suitPosition, int moreOrLessPosition, va.a_2 onCalculate, va.c_2 onCardsInSuitSelected,
            va.c_2 onSuitSelected, va.c_2 onMoreOrLessSelected, l0.k_2 composerParam, int changed, int changed1) {
        l0.p composer = (l0.p) composerParam;
        composer.U(2127273923);
        x0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.n(x0.k_2.b,
                spacing, 0.0F, 0.0F, 0.0F), ColorPalette.paleGrayColor), height));
        x0.f_2 verticalAlignment = u1.a_2.C;
        v.c_2 startArrangement = v.g_2.a;
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.T(693286680);
        q1.g0 measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.T(-1323940314);
        int keyHash = composer.P;
        l0.p1_2 localMap = composer.o();
        s1.g_2.t.getClass();
        w0.a_2 nodeFactory = s1.f_2.b;
        t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        // If composer.a is not an l0.d_2, the call cannot go on. Should fb.x_2.A0() return, throw
        // null ends it with a NullPointerException.
        if (!(composer.a instanceof l0.d_2)) {
            fb.x_2.A0();
            throw null;
        }
        composer.W();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
        j0.b0_2 setKeyHash = s1.f_2.h;
        // The key hash is written only when composer.O is set or when composer.J() returns a value
        // different from keyHash.
        if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
            g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        a2.g_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        // Row content: three selectors followed by the calculate button
        String[] cardsInSuitValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.suit_lengths_values, composer);
        BidRules selector = PanelDefaults.defaultStyle;
        String cardsInSuitLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.cards_in_suit, composer);
        float cardsInSuitWidth = dimensions.odds.cardsInSuitWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        // All three selectors share these bits. dimensions and portrait sit at the same positions
        // (0xe, 0x70) in OptionSelector's parameters, so their slots pass through unshifted.
        int selectorFlags = 0x1000200 | dimensionsFlag | portraitFlag;
        int shifted9 = changed >> 9;
        // cardsInSuitPosition is the sixth parameter (0x70000), which is already OptionSelector's
        // position slot. onCardsInSuitSelected is the tenth (0x70000000), and shifting it right by
        // 9 lands it in 0x380000, the callback slot.
        selector.OptionSelector(dimensions, portrait, cardsInSuitValues, cardsInSuitLabel, cardsInSuitWidth, cardsInSuitPosition,
                onCardsInSuitSelected, composer, selectorFlags | changed & 0x70000 | shifted9 & 0x380000);
        String[] suitValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.suits_values, composer);
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        OddsDimensions odds = dimensions.odds;
        // suitPosition moves from 0x380000 down to 0x70000 by the shift right of 3. onSuitSelected
        // comes from changed1 slot 0xe, and the shift left of 18 puts it at 0x380000.
        selector.OptionSelector(dimensions, portrait, suitValues, suitsLabel, odds.suitsWidth, suitPosition, onSuitSelected, composer,
                selectorFlags | changed >> 3 & 0x70000 | changed1 << 18 & 0x380000);
        String[] moreOrLessValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.more_or_less_values, composer);
        String moreOrLessLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.more_or_less, composer);
        float moreOrLessWidth = odds.moreOrLessWidth;
        int shifted6 = changed >> 6;
        // moreOrLessPosition (0x1c00000) shifted right by 6 becomes 0x70000. onMoreOrLessSelected,
        // from changed1 slot 0x70, shifted left by 15 becomes 0x380000.
        selector.OptionSelector(dimensions, portrait, moreOrLessValues, moreOrLessLabel, moreOrLessWidth, moreOrLessPosition,
                onMoreOrLessSelected, composer, selectorFlags | shifted6 & 0x70000 | changed1 << 15 & 0x380000);
        // selectedOption (0xe000) shifted right by 6 fills OptionButton's third slot, 0x380.
        // onCalculate (0xe000000) shifted right by 9 fills its sixth slot, 0x70000. The label slot
        // is left at zero, so OptionButton compares the label on every pass. The literal option
        // arrives with 0xc00 already in its slot, so OptionButton never compares it. That value
        // has the slot's lowest bit set and highest bit clear, so it still passes the skip test.
        OptionButton(dimensions, portrait, selectedOption, 1,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateCardsInSuitProbability, composer), onCalculate,
                composer, 0x200c00 | dimensionsFlag | portraitFlag | shifted6 & 0x380 | shifted9 & 0x70000);
        // When a scope comes back, the lambda stored in it captures every argument, including both
        // changed words. Any parameter added to this method must also be added to
        // CardsInSuitRestartLambda.
        l0.v1_2 scope = g4.p1_2.u(composer, false, true, false, false);
        if (scope != null) {
            scope.d = new CardsInSuitRestartLambda(this, dimensions, portrait, height, spacing, selectedOption, cardsInSuitPosition,
                    suitPosition, moreOrLessPosition, onCalculate, onCardsInSuitSelected, onSuitSelected, onMoreOrLessSelected, changed,
                    changed1);
        }
    }

    /**
     * This is the entry point. It takes its dimensions from BidRules.currentDimensions and
     * delegates everything else to BodySection.
     */
    public final void ScreenContent(Configuration configuration, TableViewModel viewModel, va.a_2 onMainScreenButtonClick,
            l0.k_2 composerParam, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("viewModel", viewModel);
        x9.b_2.s("onMainScreenButtonClick", onMainScreenButtonClick);
        l0.p composer = (l0.p) composerParam;
        composer.U(1752294748);
        BidRules selector = PanelDefaults.defaultStyle;
        // onMainScreenButtonClick is the third parameter here (0x380) but the fourth of
        // BodySection (0x1c00), hence the shift left of 3.
        BodySection(configuration, BidRules.currentDimensions(composer), viewModel, onMainScreenButtonClick, composer,
                changed << 3 & 0x1c00 | 0x8208);
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListContentLambda(this, configuration, viewModel, onMainScreenButtonClick, changed, 1);
        }
    }

    /**
     * This is the hands panel container over a teal background. Landscape gives a column holding
     * VerticalPanel; every other orientation gives a row holding FanPanel.
     */
    public final void PanelLayout(Configuration configuration, Dimensions dimensions, TableViewModel viewModel, x0.n_2 modifier,
            l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(-1711967882);
        int orientation = configuration.orientation;
        Integer zero = 0;
        l0.d_2 applier = composer.a;
        if (orientation == 2) {
            composer.T(-1562649000);
            x0.n_2 panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier, ColorPalette.tealColor));
            x0.e_2 horizontalAlignment = u1.a_2.F;
            composer.T(-483455358);
            q1.g0 measurePolicy = v.q_2.a(v.g_2.c, horizontalAlignment, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            l0.p1_2 localMap = composer.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(panelModifier);
            if (!(applier instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            j0.b0_2 setKeyHash = s1.f_2.h;
            if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
                g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // dimensions is the second parameter here (0x70) and the first of VerticalPanel (0xe),
            // so it is shifted right by 3.
            VerticalPanel(dimensions, viewModel, composer, changed >> 3 & 0xe | 0x240);
            s.s1_2.i(composer, false, true, false, false);
            composer.s(false);
        } else {
            composer.T(-1562648567);
            x0.n_2 panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier, ColorPalette.tealColor));
            x0.f_2 verticalAlignment = u1.a_2.C;
            composer.T(693286680);
            q1.g0 measurePolicy = v.m0_2.a(v.g_2.a, verticalAlignment, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            l0.p1_2 localMap = composer.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(panelModifier);
            if (!(applier instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            j0.b0_2 setKeyHash = s1.f_2.h;
            if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
                g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            FanPanel(dimensions, viewModel, composer, changed >> 3 & 0xe | 0x240);
            s.s1_2.i(composer, false, true, false, false);
            composer.s(false);
        }
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ConfigLambda(this, configuration, dimensions, viewModel, modifier, changed, 1);
        }
    }

    /**
     * This is the landscape hand layout: HLS_VERTICAL with false. FanPanel differs only in HLS_FAN
     * with true, and in the last ContentLambda integer (0 here, 1 there).
     */
    public final void VerticalPanel(Dimensions dimensions, TableViewModel viewModel, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(-277245604);
        // Shifting left by 9 moves dimensions from slot 0xe to Hands' fourth slot, 0x1c00.
        HandsPanel.instance.Hands(HlsLayout.HLS_VERTICAL, false, context, dimensions, viewModel.getHands(), viewModel.getTrickCounts(),
                composer, changed << 9 & 0x1c00 | 0x240236);
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda(this, dimensions, viewModel, changed, 0);
        }
    }

    public final void FanPanel(Dimensions dimensions, TableViewModel viewModel, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(-2071910000);
        HandsPanel.instance.Hands(HlsLayout.HLS_FAN, true, context, dimensions, viewModel.getHands(), viewModel.getTrickCounts(),
                composer, changed << 9 & 0x1c00 | 0x240236);
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentLambda(this, dimensions, viewModel, changed, 1);
        }
    }

    /**
     * This is the calculate button for one row. It is blue when selectedOption equals option and
     * teal otherwise. The four rows use options 1 to 4, so at most one button is blue at a time,
     * and none is when selectedOption matches no row.
     */
    public final void OptionButton(Dimensions dimensions, boolean portrait, int selectedOption, int option, String label,
            va.a_2 onClick, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(-161094848);
        int flags;
        // Each parameter owns three bits starting at bit 1: dimensions 0xe, portrait 0x70,
        // selectedOption 0x380, option 0x1c00, label 0xe000 and onClick 0x70000. A slot the caller
        // already filled is kept as it is. An empty slot is filled here with the larger value when
        // the composer check reports true and with the smaller one otherwise.
        if ((changed & 0xe) == 0) {
            flags = (composer.g(dimensions) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.h(portrait) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composer.e(selectedOption) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composer.e(option) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            flags |= composer.g(label) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= composer.i(onClick) ? 131072 : 65536;
        }
        // This is the skip test. 0x5b6db keeps bit 0 plus the lowest and highest bit of each of
        // the six three-bit slots. 74898 requires bit 0 and every highest bit to be clear and
        // every lowest bit to be set. The lowest bit is the one the smaller values (2, 16, 128,
        // 1024, 8192, 65536) set, so with all six parameters reported unchanged the masked flags
        // are 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898. A slot holding the larger value (4, 32,
        // 256, ...) has its lowest bit clear and sends the call into the drawing branch.
        if ((0x5b6db & flags) == 74898 && composer.A()) {
            composer.O();
        } else {
            s.f0_2 shape = k7.g_2.d;
            // The button of the currently selected calculation is highlighted
            x0.n_2 buttonModifier = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(x0.k_2.b,
                    selectedOption == option ? ColorPalette.blueColor : ColorPalette.tealColor),
                    BidRules.scaleVertical(dimensions.odds.buttonSize, portrait)), BidRules.scaleHorizontal(dimensions.odds.buttonSize, portrait));
            composer.T(1712295974);
            // 16384 is the larger value in the label slot (0xe000). The s.f1_2 is rebuilt and
            // stored only in that case, or when the slot still holds BidRepository.empty.
            // Otherwise the stored instance is reused across passes.
            int labelChanged = (0xe000 & flags) == 16384 ? 1 : 0;
            Object cached = composer.J();
            if (labelChanged != 0 || cached == BidRepository.empty) {
                cached = new s.f1_2(label, 10);
                composer.f0(cached);
            }
            va.c_2 semantics = (va.c_2) cached;
            composer.s(false);
            x0.n_2 semanticsModifier = x1.l_2.a(buttonModifier, semantics);
            v.g0 buttonPadding = j0.s_2.a;
            // The fill colour here and the background in buttonModifier use the same
            // selectedOption == option test. Change them together or the two colours will
            // disagree.
            com.google.android.gms.internal.play_billing.h0.a(onClick, semanticsModifier, false, shape,
                    j0.s_2.a(selectedOption == option ? ColorPalette.blueColor : ColorPalette.tealColor, ColorPalette.paleYellowColor,
                            composer, 12),
                    null, null, null, fb.x_2.L(composer, -1839681744, new e0.g_2(1, dimensions, portrait)), composer,
                    flags >> 15 & 0xe | 0x30000c00, 484);
        }
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SectionLambda(this, dimensions, portrait, selectedOption, option, label, onClick, changed);
        }
    }

    /**
     * This lays out the result box and the four rows. Landscape uses a single fixed-width column.
     * Every other orientation uses a fixed-height row wrapping a column, which is why that branch
     * opens two nodes and closes two.
     */
    public final void ProbabilityColumns(Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(-1816757320);
        int orientation = configuration.orientation;
        Integer zero = 0;
        boolean portrait;
        // Only orientation 2 (Configuration.ORIENTATION_LANDSCAPE) counts as non-portrait.
        // ORIENTATION_UNDEFINED (0) and every other value are laid out as portrait.
        if (orientation == 2) {
            portrait = false;
        } else {
            portrait = true;
        }
        // Index 0 holds the spacing between rows, the others the heights of the rows
        float[] rowHeights = new float[6];
        rowHeights[0] = BidRules.scaleVertical(dimensions.odds.rowSpacing, portrait);
        OddsDimensions odds = dimensions.odds;
        rowHeights[1] = BidRules.scaleVertical(odds.resultHeight, portrait);
        rowHeights[2] = BidRules.scaleVertical(odds.cardsInSuitHeight, portrait);
        rowHeights[3] = BidRules.scaleVertical(odds.hcpHeight, portrait);
        rowHeights[4] = BidRules.scaleVertical(odds.handTypeHeight, portrait);
        rowHeights[5] = BidRules.scaleVertical(odds.lengthHeight, portrait);
        odds.getClass();
        // The same scaled 3.0 is handed on as startPadding and spacing. The row methods use it
        // both as the start inset and as the gap between the children of each row.
        float startPadding = BidRules.scaleHorizontal(3.0F, portrait);
        // This is read again from the same configuration, so the landscape test below agrees with
        // the portrait flag set above.
        int currentOrientation = configuration.orientation;
        x0.e_2 horizontalAlignment = u1.a_2.F;
        x0.k_2 modifierCompanion = x0.k_2.b;
        float rowSpacing = odds.rowSpacing;
        float panelSize = odds.panelSize;
        l0.d_2 applier = composer.a;
        if (currentOrientation == 2) {
            composer.T(790924574);
            x0.n_2 columnModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.d(modifierCompanion,
                    ColorPalette.paleGrayColor), BidRules.scaleHorizontal(panelSize, portrait)));
            v.c_2 startArrangement = v.g_2.a;
            float spacing = BidRules.scaleVertical(rowSpacing, portrait);
            v.e_2 columnArrangement = new v.e_2(spacing);
            composer.T(-483455358);
            q1.g0 measurePolicy = v.q_2.a(columnArrangement, horizontalAlignment, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            l0.p1_2 localMap = composer.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(columnModifier);
            if (!(applier instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            j0.b0_2 setKeyHash = s1.f_2.h;
            if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
                g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            ProbabilityRows(dimensions, viewModel, portrait, rowHeights, startPadding, composer, changed >> 3 & 0xe | 0x41040);
            s.s1_2.i(composer, false, true, false, false);
            composer.s(false);
        } else {
            composer.T(790925684);
            long panelColor = ColorPalette.paleGrayColor;
            x0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(modifierCompanion,
                    panelColor), BidRules.scaleVertical(panelSize, portrait)));
            composer.T(693286680);
            q1.g0 measurePolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            l0.p1_2 localMap = composer.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
            // The result of this check is reused for the inner column, which is built with the
            // same nodeFactory.
            boolean validApplier = applier instanceof l0.d_2;
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            j0.b0_2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, setMeasurePolicy);
            j0.b0_2 setLocalMap = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, setLocalMap);
            j0.b0_2 setKeyHash = s1.f_2.h;
            if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
                g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            x0.n_2 columnModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifierCompanion, panelColor));
            float spacing = BidRules.scaleVertical(rowSpacing, portrait);
            v.e_2 columnArrangement = new v.e_2(spacing);
            composer.T(-483455358);
            q1.g0 columnPolicy = v.q_2.a(columnArrangement, horizontalAlignment, composer);
            composer.T(-1323940314);
            int columnKeyHash = composer.P;
            l0.p1_2 columnLocalMap = composer.o();
            t0.b_2 columnMaterialized = androidx.compose.ui.layout.a_2.j(columnModifier);
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, columnPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer, columnLocalMap, setLocalMap);
            if (composer.O || !x9.b_2.e(composer.J(), columnKeyHash)) {
                g4.p1_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            s.s1_2.h(composer, columnMaterialized, composer, zero, 2058660585);
            ProbabilityRows(dimensions, viewModel, portrait, rowHeights, startPadding, composer, changed >> 3 & 0xe | 0x41040);
            s.s1_2.i(composer, false, true, false, false);
            // These close in order: first the inner column, then the outer row.
            s.s1_2.i(composer, false, true, false, false);
            composer.s(false);
        }
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListContentLambda(this, configuration, dimensions, viewModel, changed, 2);
        }
    }

    /**
     * This builds the result box followed by the four rows, top to bottom. The same contractIndex
     * value goes to every row as selectedOption. Each calculate and selection callback is told
     * apart only by the integer given to CalculateClickLambda or SelectionLambda.
     */
    public final void ProbabilityRows(Dimensions dimensions, TableViewModel viewModel, boolean portrait, float[] rowHeights,
            float startPadding, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(960502419);
        DealInfoState dealState = (DealInfoState) fb.x_2.K(viewModel.contractState, composer).getValue();
        String contractText = (String) viewModel.contractText.getValue();
        // rowHeights[0] is used as the result box's top padding, not as a row height.
        float resultHeight = rowHeights[1];
        float topPadding = rowHeights[0];
        int dimensionsFlag = changed & 0xe;
        // portrait stays at 0x380. startPadding moves from the fifth slot (0xe000) to ResultBox's
        // sixth (0x70000) by the shift left of 3. contractText gets no slot, so ResultBox compares
        // it itself.
        ResultBox(dimensions, contractText, portrait, resultHeight, topPadding, startPadding, composer,
                0x200000 | dimensionsFlag | changed & 0x380 | changed << 3 & 0x70000);
        float cardsInSuitHeight = rowHeights[2];
        l0.u2_2 contractIndex = viewModel.contractIndex;
        int selectedOption = contractIndex.g();
        int cardsInSuitPosition = dealState.cardsInSuitPosition;
        int suitPosition = dealState.suitPosition;
        int cardsMoreOrLessPosition = dealState.cardsMoreOrLessPosition;
        CalculateClickLambda onCardsInSuitCalculate = new CalculateClickLambda(viewModel, 1);
        SelectionLambda onCardsInSuitSelected = new SelectionLambda(viewModel, 1);
        SelectionLambda onSuitSelected = new SelectionLambda(viewModel, 2);
        SelectionLambda onCardsMoreOrLessSelected = new SelectionLambda(viewModel, 3);
        // The shift right of 3 moves portrait (0x380) to the sections' second slot, 0x70. It also
        // moves startPadding (0xe000) to their fourth slot, 0x1c00, where they take it as spacing.
        int shifted3 = changed >> 3;
        int portraitFlag = shifted3 & 0x70;
        int spacingFlag = shifted3 & 0x1c00;
        int sectionFlags = dimensionsFlag | portraitFlag | spacingFlag;
        CardsInSuitSection(dimensions, portrait, cardsInSuitHeight, startPadding, selectedOption, cardsInSuitPosition, suitPosition,
                cardsMoreOrLessPosition, onCardsInSuitCalculate, onCardsInSuitSelected, onSuitSelected, onCardsMoreOrLessSelected,
                composer, sectionFlags, 512);
        HcpSection(dimensions, portrait, rowHeights[3], startPadding, contractIndex.g(), dealState.hcpPosition,
                dealState.hcpMoreOrLessPosition, new CalculateClickLambda(viewModel, 2), new SelectionLambda(viewModel, 4),
                new SelectionLambda(viewModel, 5), composer, sectionFlags, 8);
        float handTypeHeight = rowHeights[4];
        int handTypeSelectedOption = contractIndex.g();
        int handTypePosition = dealState.handTypePosition;
        CalculateClickLambda onHandTypeCalculate = new CalculateClickLambda(viewModel, 3);
        SelectionLambda onHandTypeSelected = new SelectionLambda(viewModel, 6);
        int singleSelectorFlags = 0x8000000 | dimensionsFlag | portraitFlag | spacingFlag;
        HandTypeSection(dimensions, portrait, handTypeHeight, startPadding, handTypeSelectedOption, handTypePosition,
                onHandTypeCalculate, onHandTypeSelected, composer, singleSelectorFlags);
        LengthSection(dimensions, portrait, rowHeights[5], startPadding, contractIndex.g(), dealState.lengthPosition,
                new CalculateClickLambda(viewModel, 0), new SelectionLambda(viewModel, 0), composer, singleSelectorFlags);
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new RowsRestartLambda(this, dimensions, viewModel, portrait, rowHeights, startPadding, changed);
        }
    }

    /**
     * dimensions and the click handler sit at the same slot positions in TopBar (0x70, 0x1c00), so
     * their slots pass through unshifted.
     */
    public final void HeaderSection(Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            va.a_2 onMainScreenButtonClick, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(-1368619746);
        TutorDefaults.defaults.TopBar(configuration, dimensions, viewModel, onMainScreenButtonClick, false, 0, composer,
                changed & 0x70 | 0x180208 | changed & 0x1c00, 48);
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(this, configuration, dimensions, viewModel, onMainScreenButtonClick, changed, 0);
        }
    }

    public final void BodySection(Configuration configuration, Dimensions dimensions, TableViewModel viewModel,
            va.a_2 onMainScreenButtonClick, l0.k_2 composerParam, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("dimensions", dimensions);
        x9.b_2.s("viewModel", viewModel);
        x9.b_2.s("onMainScreenButtonClick", onMainScreenButtonClick);
        l0.p composer = (l0.p) composerParam;
        composer.U(6453771);
        int orientation = configuration.orientation;
        x0.k_2 modifierCompanion = x0.k_2.b;
        Integer zero = 0;
        l0.d_2 applier = composer.a;
        if (orientation == 2) {
            composer.T(-570935277);
            FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
            composer.T(693286680);
            q1.g0 measurePolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            l0.p1_2 localMap = composer.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            j0.b0_2 setKeyHash = s1.f_2.h;
            if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
                g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            // onMainScreenButtonClick moves from BodySection's fourth slot (0x1c00) to
            // MainContent's fifth (0xe000) by the shift left of 3, because MainContent takes a
            // modifier before it.
            MainContent(configuration, dimensions, viewModel, v.n0_2.a(v.o0_2.a, modifierCompanion), onMainScreenButtonClick, composer,
                    changed & 0x70 | 0x40208 | changed << 3 & 0xe000);
            s.s1_2.i(composer, false, true, false, false);
            composer.s(false);
        } else {
            composer.T(-570934809);
            FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
            composer.T(-483455358);
            q1.g0 measurePolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            l0.p1_2 localMap = composer.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
            j0.b0_2 setKeyHash = s1.f_2.h;
            if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
                g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            s.s1_2.h(composer, materialized, composer, zero, 2058660585);
            MainContent(configuration, dimensions, viewModel, v.r_2.a(modifierCompanion), onMainScreenButtonClick, composer,
                    changed & 0x70 | 0x40208 | changed << 3 & 0xe000);
            s.s1_2.i(composer, false, true, false, false);
            composer.s(false);
        }
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(this, configuration, dimensions, viewModel, onMainScreenButtonClick, changed, 1);
        }
    }

    /**
     * The three children appear in screen order: header, hands panel, then the probability area.
     */
    public final void MainContent(Configuration configuration, Dimensions dimensions, TableViewModel viewModel, x0.n_2 modifier,
            va.a_2 onMainScreenButtonClick, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(-2142213468);
        int dimensionsFlag = changed & 0x70;
        int flags = dimensionsFlag | 0x8208;
        // The click handler's slot (0xe000) shifted right by 3 becomes HeaderSection's 0x1c00. The
        // modifier's slot, 0x1c00, goes unchanged to PanelLayout, where it is also the fourth
        // parameter.
        HeaderSection(configuration, dimensions, viewModel, onMainScreenButtonClick, composer, flags | changed >> 3 & 0x1c00);
        PanelLayout(configuration, dimensions, viewModel, modifier, composer, flags | changed & 0x1c00);
        ProbabilityColumns(configuration, dimensions, viewModel, composer, dimensionsFlag | 0x1208);
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PanelLambda(this, configuration, dimensions, viewModel, modifier, onMainScreenButtonClick, changed, 1);
        }
    }

    /**
     * This builds the HCP row: the HCP selector, the "HCP" label box, the more-or-less selector,
     * and the button with option 2. All ten parameters before the composer fit in changed, so
     * changed1 is only handed on to HcpRestartLambda.
     */
    public final void HcpSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int hcpPosition, int moreOrLessPosition, va.a_2 onCalculate, va.c_2 onHcpSelected, va.c_2 onMoreOrLessSelected,
            l0.k_2 composerParam, int changed, int changed1) {
        l0.p composer = (l0.p) composerParam;
        composer.U(749641843);
        x0.k_2 modifierCompanion = x0.k_2.b;
        x0.n_2 padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F);
        long panelColor = ColorPalette.paleGrayColor;
        x0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(padded,
                panelColor), height));
        x0.f_2 verticalAlignment = u1.a_2.C;
        v.c_2 startArrangement = v.g_2.a;
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.T(693286680);
        q1.g0 measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.T(-1323940314);
        int keyHash = composer.P;
        l0.p1_2 localMap = composer.o();
        s1.g_2.t.getClass();
        w0.a_2 nodeFactory = s1.f_2.b;
        t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        boolean validApplier = composer.a instanceof l0.d_2;
        if (!validApplier) {
            fb.x_2.A0();
            throw null;
        }
        composer.W();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.i0();
        }
        j0.b0_2 setMeasurePolicy = s1.f_2.f;
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, setMeasurePolicy);
        j0.b0_2 setLocalMap = s1.f_2.e;
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, setLocalMap);
        j0.b0_2 setKeyHash = s1.f_2.h;
        if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
            g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        a2.g_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        String[] hcpValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.hcp_values, composer);
        BidRules selector = PanelDefaults.defaultStyle;
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        float hcpWidth = dimensions.odds.hcpWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int selectorFlags = dimensionsFlag | 0x1000200 | portraitFlag;
        int shifted6 = changed >> 6;
        // hcpPosition is already at 0x70000. onHcpSelected (0xe000000) shifted right by 6 becomes
        // 0x380000.
        selector.OptionSelector(dimensions, portrait, hcpValues, suitsLabel, hcpWidth, hcpPosition, onHcpSelected, composer,
                selectorFlags | changed & 0x70000 | shifted6 & 0x380000);
        // "HCP" label box between the two selectors
        String highCardPointsDescription = com.google.android.gms.internal.play_billing.h0.b1(R.string.high_card_points, composer);
        x0.g_2 centerAlignment = u1.a_2.z;
        x0.n_2 boxModifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.a_2.d(modifierCompanion, panelColor), null, 3);
        composer.T(733328855);
        q1.g0 boxPolicy = v.k_2.c(centerAlignment, false, composer);
        composer.T(-1323940314);
        int boxKeyHash = composer.P;
        l0.p1_2 boxLocalMap = composer.o();
        t0.b_2 boxMaterialized = androidx.compose.ui.layout.a_2.j(boxModifier);
        if (!validApplier) {
            fb.x_2.A0();
            throw null;
        }
        composer.W();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer, boxPolicy, setMeasurePolicy);
        com.google.android.gms.internal.play_billing.h0.S0(composer, boxLocalMap, setLocalMap);
        if (composer.O || !x9.b_2.e(composer.J(), boxKeyHash)) {
            g4.p1_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        a2.g_2.p(0, boxMaterialized, new l0.l2_2(composer), composer, 2058660585);
        String hcpText = com.google.android.gms.internal.play_billing.h0.b1(R.string.HCP, composer);
        x0.n_2 textModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.p(modifierCompanion, null, 3),
                BidRules.scaleHorizontal(dimensions.labelHorizontalPadding, portrait),
                BidRules.scaleHorizontal(dimensions.labelVerticalPadding, portrait));
        // The semantics object is rebuilt only when the description is reported changed or the
        // slot still holds BidRepository.empty. Otherwise the stored one is reused.
        composer.T(-1287027422);
        boolean descriptionChanged = composer.g(highCardPointsDescription);
        Object cached = composer.J();
        if (descriptionChanged || cached == BidRepository.empty) {
            cached = new s.f1_2(highCardPointsDescription, 11);
            composer.f0(cached);
        }
        va.c_2 semantics = (va.c_2) cached;
        composer.s(false);
        j0.s1_2.b(hcpText, x1.l_2.a(textModifier, semantics), ColorPalette.blackColor,
                BidRules.scaleFontSize(portrait, dimensions.fontSize), null, e2.n_2.B, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 196608, 0, 131024);
        s.s1_2.i(composer, false, true, false, false);
        // moreOrLessPosition (0x380000) shifted right by 3 and onMoreOrLessSelected (0x70000000)
        // shifted right by 9 land in OptionSelector's position and callback slots.
        selector.OptionSelector(dimensions, portrait,
                com.google.android.gms.internal.play_billing.h0.a1(R.array.more_or_less_values, composer),
                com.google.android.gms.internal.play_billing.h0.b1(R.string.more_or_less, composer), dimensions.odds.moreOrLessWidth,
                moreOrLessPosition, onMoreOrLessSelected, composer, selectorFlags | changed >> 3 & 0x70000 | changed >> 9 & 0x380000);
        // onCalculate is the eighth parameter (0x1c00000), so the same shift right of 6 that moves
        // selectedOption to 0x380 moves it to 0x70000.
        OptionButton(dimensions, portrait, selectedOption, 2,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateHCPProbability, composer), onCalculate, composer,
                dimensionsFlag | 0x200c00 | portraitFlag | shifted6 & 0x380 | shifted6 & 0x70000);
        l0.v1_2 scope = g4.p1_2.u(composer, false, true, false, false);
        if (scope != null) {
            scope.d = new HcpRestartLambda(this, dimensions, portrait, height, spacing, selectedOption, hcpPosition, moreOrLessPosition,
                    onCalculate, onHcpSelected, onMoreOrLessSelected, changed, changed1);
        }
    }

    /**
     * This builds the hand-type row: one selector and the button with option 3. It shares
     * SectionRestartLambda with LengthSection; the two are told apart by the last integer (0 here,
     * 1 there).
     */
    public final void HandTypeSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int handTypePosition, va.a_2 onCalculate, va.c_2 onHandTypeSelected, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(1417119795);
        x0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.n(x0.k_2.b,
                spacing, 0.0F, 0.0F, 0.0F), ColorPalette.paleGrayColor), height));
        x0.f_2 verticalAlignment = u1.a_2.C;
        v.c_2 startArrangement = v.g_2.a;
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.T(693286680);
        q1.g0 measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.T(-1323940314);
        int keyHash = composer.P;
        l0.p1_2 localMap = composer.o();
        s1.g_2.t.getClass();
        w0.a_2 nodeFactory = s1.f_2.b;
        t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        if (!(composer.a instanceof l0.d_2)) {
            fb.x_2.A0();
            throw null;
        }
        composer.W();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
        j0.b0_2 setKeyHash = s1.f_2.h;
        if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
            g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        a2.g_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        String[] handTypeValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.hand_type_values, composer);
        BidRules selector = PanelDefaults.defaultStyle;
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        float handTypeWidth = dimensions.odds.handTypeWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int shifted3 = changed >> 3;
        // onHandTypeSelected is the eighth parameter (0x1c00000), and the shift right of 3 puts it
        // in the callback slot, 0x380000.
        selector.OptionSelector(dimensions, portrait, handTypeValues, suitsLabel, handTypeWidth, handTypePosition, onHandTypeSelected,
                composer, 0x1000200 | dimensionsFlag | portraitFlag | changed & 0x70000 | shifted3 & 0x380000);
        // selectedOption shifted right by 6 goes to 0x380. onCalculate, the seventh parameter
        // (0x380000), shifted right by 3 goes to 0x70000.
        OptionButton(dimensions, portrait, selectedOption, 3,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateHandTypeProbability, composer), onCalculate,
                composer, dimensionsFlag | 0x200c00 | portraitFlag | changed >> 6 & 0x380 | shifted3 & 0x70000);
        l0.v1_2 scope = g4.p1_2.u(composer, false, true, false, false);
        if (scope != null) {
            scope.d = new SectionRestartLambda(this, dimensions, portrait, height, spacing, selectedOption, handTypePosition, onCalculate,
                    onHandTypeSelected, changed, 0);
        }
    }

    /**
     * This builds the length row: one selector and the button with option 4. The slot remapping is
     * the same as in HandTypeSection.
     */
    public final void LengthSection(Dimensions dimensions, boolean portrait, float height, float spacing, int selectedOption,
            int lengthPosition, va.a_2 onCalculate, va.c_2 onLengthSelected, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(1578568528);
        x0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.n(x0.k_2.b,
                spacing, 0.0F, 0.0F, 0.0F), ColorPalette.paleGrayColor), height));
        x0.f_2 verticalAlignment = u1.a_2.C;
        v.c_2 startArrangement = v.g_2.a;
        v.e_2 rowArrangement = new v.e_2(spacing);
        composer.T(693286680);
        q1.g0 measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
        composer.T(-1323940314);
        int keyHash = composer.P;
        l0.p1_2 localMap = composer.o();
        s1.g_2.t.getClass();
        w0.a_2 nodeFactory = s1.f_2.b;
        t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
        if (!(composer.a instanceof l0.d_2)) {
            fb.x_2.A0();
            throw null;
        }
        composer.W();
        if (composer.O) {
            composer.n(nodeFactory);
        } else {
            composer.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, s1.f_2.e);
        j0.b0_2 setKeyHash = s1.f_2.h;
        if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
            g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
        }
        a2.g_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
        String[] lengthValues = com.google.android.gms.internal.play_billing.h0.a1(R.array.any_suit_length_values, composer);
        BidRules selector = PanelDefaults.defaultStyle;
        String suitsLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.suits, composer);
        float lengthWidth = dimensions.odds.lengthWidth;
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int shifted3 = changed >> 3;
        selector.OptionSelector(dimensions, portrait, lengthValues, suitsLabel, lengthWidth, lengthPosition, onLengthSelected, composer,
                0x1000200 | dimensionsFlag | portraitFlag | changed & 0x70000 | shifted3 & 0x380000);
        OptionButton(dimensions, portrait, selectedOption, 4,
                com.google.android.gms.internal.play_billing.h0.b1(R.string.calculateLengthProbability, composer), onCalculate,
                composer, dimensionsFlag | 0x200c00 | portraitFlag | changed >> 6 & 0x380 | shifted3 & 0x70000);
        l0.v1_2 scope = g4.p1_2.u(composer, false, true, false, false);
        if (scope != null) {
            scope.d = new SectionRestartLambda(this, dimensions, portrait, height, spacing, selectedOption, lengthPosition, onCalculate,
                    onLengthSelected, changed, 1);
        }
    }

    /**
     * This builds the result row: a box around resultText followed by the "what odds" text. The
     * slots are dimensions 0xe, resultText 0x70, portrait 0x380, height 0x1c00, topPadding 0xe000
     * and startPadding 0x70000.
     */
    public final void ResultBox(Dimensions dimensions, String resultText, boolean portrait, float height, float topPadding,
            float startPadding, l0.k_2 composerParam, int changed) {
        l0.p composer = (l0.p) composerParam;
        composer.U(785019879);
        int flags;
        if ((changed & 0xe) == 0) {
            flags = (composer.g(dimensions) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x70) == 0) {
            flags |= composer.g(resultText) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            flags |= composer.h(portrait) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            flags |= composer.d(height) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            flags |= composer.d(topPadding) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            flags |= composer.d(startPadding) ? 131072 : 65536;
        }
        // This is the same skip test as in OptionButton, over the same six slot positions. With
        // all six parameters reported unchanged the sum is 2 + 16 + 128 + 1024 + 8192 + 65536 =
        // 74898; anything else draws.
        if ((0x5b6db & flags) == 74898 && composer.A()) {
            composer.O();
        } else {
            x0.k_2 modifierCompanion = x0.k_2.b;
            x0.n_2 padded = androidx.compose.foundation.layout.a_2.n(modifierCompanion, startPadding, topPadding, 0.0F, 0.0F);
            long panelColor = ColorPalette.paleGrayColor;
            x0.n_2 rowModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(padded,
                    panelColor), height));
            x0.f_2 verticalAlignment = u1.a_2.C;
            v.c_2 startArrangement = v.g_2.a;
            // startPadding serves both as the start inset and as the gap between the two children.
            v.e_2 rowArrangement = new v.e_2(startPadding);
            composer.T(693286680);
            q1.g0 measurePolicy = v.m0_2.a(rowArrangement, verticalAlignment, composer);
            composer.T(-1323940314);
            int keyHash = composer.P;
            l0.p1_2 localMap = composer.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 materialized = androidx.compose.ui.layout.a_2.j(rowModifier);
            boolean validApplier = composer.a instanceof l0.d_2;
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            j0.b0_2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composer, measurePolicy, setMeasurePolicy);
            j0.b0_2 setLocalMap = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composer, localMap, setLocalMap);
            j0.b0_2 setKeyHash = s1.f_2.h;
            if (composer.O || !x9.b_2.e(composer.J(), keyHash)) {
                g4.p1_2.v(keyHash, composer, keyHash, setKeyHash);
            }
            a2.g_2.p(0, materialized, new l0.l2_2(composer), composer, 2058660585);
            // Bordered box holding the result text
            x0.g_2 centerAlignment = u1.a_2.z;
            x0.n_2 boxSize = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.d(modifierCompanion,
                    panelColor), BidRules.scaleHorizontal(dimensions.odds.resultBoxWidth, portrait)),
                    BidRules.scaleVertical(dimensions.odds.resultBoxHeight, portrait));
            long textColor = ColorPalette.blackColor;
            x0.n_2 boxModifier = androidx.compose.foundation.a_2.e(boxSize, 5.0F, textColor);
            q1.g0 boxPolicy = s.s1_2.c(composer, 733328855, centerAlignment, false, composer, -1323940314);
            int boxKeyHash = composer.P;
            l0.p1_2 boxLocalMap = composer.o();
            t0.b_2 boxMaterialized = androidx.compose.ui.layout.a_2.j(boxModifier);
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composer.W();
            if (composer.O) {
                composer.n(nodeFactory);
            } else {
                composer.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composer, boxPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composer, boxLocalMap, setLocalMap);
            if (composer.O || !x9.b_2.e(composer.J(), boxKeyHash)) {
                g4.p1_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            a2.g_2.p(0, boxMaterialized, new l0.l2_2(composer), composer, 2058660585);
            String resultDescription = com.google.android.gms.internal.play_billing.h0.b1(R.string.result, composer);
            x0.n_2 resultModifier = androidx.compose.foundation.a_2.d(modifierCompanion, panelColor);
            composer.T(-64709961);
            boolean resultChanged = composer.g(resultDescription);
            Object cachedResult = composer.J();
            d0.f_2 empty = BidRepository.empty;
            // This is rebuilt only when the result description is reported changed or the slot
            // still holds empty.
            if (resultChanged || cachedResult == empty) {
                cachedResult = new s.f1_2(resultDescription, 12);
                composer.f0(cachedResult);
            }
            va.c_2 resultSemantics = (va.c_2) cachedResult;
            composer.s(false);
            x0.n_2 resultTextModifier = x1.l_2.a(resultModifier, resultSemantics);
            long fontSize = dimensions.fontSize;
            long scaledFontSize = BidRules.scaleFontSize(portrait, fontSize);
            e2.n_2 fontWeight;
            e2.n_2 oddsFontWeight = fontWeight = e2.n_2.B;
            j0.s1_2.b(resultText, resultTextModifier, textColor, scaledFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, flags >> 3 & 0xe | 0x30000, 0, 131024);
            s.s1_2.i(composer, false, true, false, false);
            String whatOdds = com.google.android.gms.internal.play_billing.h0.b1(R.string.what_odds, composer);
            x0.n_2 oddsModifier = androidx.compose.foundation.a_2.d(modifierCompanion, panelColor);
            composer.T(652228799);
            boolean oddsChanged = composer.g(whatOdds);
            Object cachedOdds = composer.J();
            if (oddsChanged || cachedOdds == empty) {
                cachedOdds = new s.f1_2(whatOdds, 13);
                composer.f0(cachedOdds);
            }
            va.c_2 oddsSemantics = (va.c_2) cachedOdds;
            composer.s(false);
            j0.s1_2.b(whatOdds, x1.l_2.a(oddsModifier, oddsSemantics), ColorPalette.tealColor,
                    BidRules.scaleFontSize(portrait, fontSize), new e2.l_2(1), oddsFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 196608, 0, 131008);
            s.s1_2.i(composer, false, true, false, false);
        }
        l0.v1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ResultRestartLambda(this, dimensions, resultText, portrait, height, topPadding, startPadding, changed);
        }
    }
}
