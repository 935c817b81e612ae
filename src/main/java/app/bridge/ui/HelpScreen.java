/*
 * Builds the Compose UI of the help screen. showHelpScreen works out the layout dimensions, a
 * non-null title and a privacy flag, then calls layoutHelpScreen, which wraps layoutHelpContent in
 * a row in landscape and in a column otherwise. layoutHelpContent draws the three-cell header
 * panel first (layoutHelpRows, whose cells come from drawHelpRow, drawHelpTitle and
 * drawPrivacyLink) and the list panel second (layoutHelpSections and drawItemList, which shows
 * data in a LazyColumn). drawHelpEntry renders one topic entry as a bold title row above a text
 * row. The class declares no fields, so each method works only from its arguments and the
 * Composer. Each method opens a restart group first and closes it last, before it registers its
 * restart lambda.
 */
package app.bridge.ui;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Configuration;


import com.quamelio.bridgetutor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the help screen's composable methods. Each one takes a Composer and an int change mask as
 * trailing arguments, following the Compose calling convention. Any call between them must forward
 * the mask bits shifted to the slots of the callee's own parameters.
 */
public final class HelpScreen {

    /**
     * Loads the back-arrow icon and resolves the back and help strings through the given context.
     * The instance stores none of them, so the composable methods below do not depend on which
     * constructor was used.
     */
    public HelpScreen(Context context, androidx.navigation.NavController state) {
        x9.b_2.s("context", context);
        app.db.ImageBitmapHelper.loadArrowBackIcon();
        x9.b_2.q("getString(...)", ha.ResourceHelper.getString(context, R.string.back));
        x9.b_2.q("getString(...)", ha.ResourceHelper.getString(context, R.string.help));
        new ArrayList<>();
    }

    public HelpScreen(androidx.lifecycle.LifecycleOwner owner) {
    }

    /**
     * Entry point for the screen. A null title becomes the empty string. showPrivacy is true only
     * for page 0, so page 1 or any other number leaves header cell 2 empty.
     */
    public void showHelpScreen(Configuration configuration, String title, List data, int page, Composer composer, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("data", data);
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-559042481);
        app.bridge.bidding.BidRules rules = BidRulesHolder.INSTANCE;
        // The dimensions come from BidRules.currentDimensions for the current composition. They
        // pass unchanged down to every lower method, which scales them again through BidRules.
        layoutHelpScreen(configuration, app.bridge.bidding.BidRules.currentDimensions(composerImpl), title == null ? "" : title, page == 0, data,
                composerImpl, 294920);
        // Re-run this composable when its scope is invalidated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original title, before the null-to-empty substitution,
            // and the original page. A restart of this scope therefore repeats both derivations.
            scope.updateScope(new y.u_2(this, configuration, title, data, page, changed, 3));
        }
    }

    /**
     * Draws the header title in ColorPalette.greenColor and bold weight, at the size
     * BidRules.textSize picks from the portrait flag and dimensions.fontSize. When all three
     * inputs are reported unchanged it can skip drawing entirely.
     */
    public void drawHelpTitle(app.theme.Dimensions dimensions, String helpScreenTitle, boolean portrait, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(956685426);
        int dirty;
        // Each parameter owns three bits of the mask: dimensions bits 1–3 (0xe), title bits 4–6
        // (0x70), portrait bits 7–9 (0x380). When the caller leaves a slot at zero, the composer
        // is asked, and 'different' (4, 32, 256) or 'same' (2, 16, 128) is merged into dirty.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(helpScreenTitle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(portrait) ? 256 : 128;
        }
        // 0x2db keeps bit 0 plus the lowest and highest bit of each three-bit slot. 146 is
        // 2+16+128, the lowest bits only, and these are set for 'same' and also for 'static'. If
        // the caller passes 0 and all three inputs compare equal, dirty is exactly 146, and while
        // the composer is skipping the previous output is kept. A title reported as 32 has its
        // lowest bit clear, so the body runs.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long textColor = app.theme.ColorPalette.greenColor;
            long fontSize = app.bridge.bidding.BidRules.textSize(portrait, dimensions.fontSize);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
            composerImpl.startReplaceableGroup(-1722655328);
            // True only when the title slot reads 'different' (32). The semantics properties are
            // rebuilt in that case, or on first composition when the slot still holds the empty
            // marker. Otherwise the remembered object is reused, so recomposition does not hand a
            // new lambda to the semantics modifier.
            boolean titleChanged = (dirty & 0x70) == 32;
            Object semantics = composerImpl.rememberedValue();
            if (titleChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new s.f1_2(helpScreenTitle, 14);
                composerImpl.updateRememberedValue(semantics);
            }
            kotlin.jvm.functions.Function1 properties = (kotlin.jvm.functions.Function1) semantics;
            composerImpl.endReplaceableGroup();
            // dirty >> 3 & 0xe moves the title bits from 4–6 down to 1–3, the slot of this call's
            // first argument, so the title comparison already made here is passed on instead of
            // being repeated.
            j0.s1_2.b(helpScreenTitle, s.Modifiers.semantics(modifier, properties), textColor, fontSize, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x30000, 0, 131024);
        }
        // Reached on both the skip path and the draw path. The restart lambda is given the
        // caller's original changed value, not dirty, so a restart runs the comparisons again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(HelpRestartLambda.title(this, dimensions, helpScreenTitle, portrait, changed));
        }
    }

    /**
     * Lays out the panel that holds the data list on a ColorPalette.greenColor background.
     * Landscape nests a row inside a column and passes portrait false to drawItemList. Any other
     * orientation nests a column inside a row and passes portrait true.
     */
    public void layoutHelpSections(Configuration configuration, app.theme.Dimensions dimensions, List data, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-920001298);
        int orientation = configuration.orientation;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = u1.a_2.F;
        androidx.compose.ui.Alignment.Vertical verticalAlignment = u1.a_2.C;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        Integer zero = 0;
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Portrait (1) and undefined (0) both take the
        // else branch.
        if (orientation == 2) {
            composerImpl.startReplaceableGroup(-578354444);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier,
                    app.theme.ColorPalette.greenColor));
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(v.g_2.c, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(panelModifier);
            // Before each nested layout emits its node, the applier type is checked.
            // invalidApplier throws, so the throw null after it is never reached. validApplier is
            // computed once and reused for the inner node because both use the same composer.
            boolean validApplier = applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Nodes are emitted in a fixed order. First the reusable node is started. It is
            // created with nodeFactory while the composer is inserting and reused otherwise. Then
            // its measure policy and composition locals are updated. Changing this order or
            // dropping a step breaks the match between the composer's slots and the node tree.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            // The compound key hash is written to the node only on insertion, or when the check
            // against the remembered value fails, so an unchanged node skips that update on
            // recomposition.
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), columnHash)) {
                s.s1_2.v(columnHash, composerImpl, columnHash, setHash);
            }
            s.s1_2.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.e;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.m0_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, setLocals);
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), rowHash)) {
                s.s1_2.v(rowHash, composerImpl, rowHash, setHash);
            }
            s.s1_2.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            // changed >> 3 & 0xe moves this method's dimensions bits (4–6) into drawItemList's
            // first slot (1–3). The rest of the mask is the constant 0x11c0.
            drawItemList(dimensions, data, false, composerImpl, changed >> 3 & 0xe | 0x11c0);
            s.s1_2.i(composerImpl, false, true, false, false);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        } else {
            // This group key differs from the landscape branch. After a rotation, Compose
            // therefore replaces the whole panel rather than reusing a row node where a column
            // was, or the reverse.
            composerImpl.startReplaceableGroup(-578353801);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier,
                    app.theme.ColorPalette.greenColor));
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.m0_2.a(v.g_2.a, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.a_2.j(panelModifier);
            boolean validApplier = applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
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
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), rowHash)) {
                s.s1_2.v(rowHash, composerImpl, rowHash, setHash);
            }
            s.s1_2.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.g_2.e;
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(arrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, setLocals);
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), columnHash)) {
                s.s1_2.v(columnHash, composerImpl, columnHash, setHash);
            }
            s.s1_2.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            // Same mask as the landscape call. Only the portrait literal differs, and it is true
            // here.
            drawItemList(dimensions, data, true, composerImpl, changed >> 3 & 0xe | 0x11c0);
            s.s1_2.i(composerImpl, false, true, false, false);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(HelpRestartLambda.sections(this, configuration, dimensions, data, changed));
        }
    }

    /**
     * Draws the data list inside a padded box: a LazyColumn on a ColorPalette.pinkColor
     * background, whose items come from HelpListContent. HelpListContent receives the data, this
     * instance, the background modifier, the dimensions and the portrait flag. There is no skip
     * check, so the whole body runs each time this scope recomposes.
     */
    public void drawItemList(app.theme.Dimensions dimensions, List data, boolean portrait, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(849737032);
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        // All four box paddings come from spacing.listPadding. They alternate BidRules.scaleWidth
        // and BidRules.scaleHeight (width, height, width, height), each called with true, so the
        // horizontal and vertical margins differ whenever the two scalings do.
        float startPadding = app.bridge.bidding.BidRules.scaleWidth(dimensions.spacing.listPadding, true);
        app.theme.Spacing spacing = dimensions.spacing;
        float topPadding = app.bridge.bidding.BidRules.scaleHeight(spacing.listPadding, true);
        float listPadding = spacing.listPadding;
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.n(modifier, startPadding,
                topPadding, app.bridge.bidding.BidRules.scaleWidth(listPadding, true), app.bridge.bidding.BidRules.scaleHeight(listPadding, true)));
        composerImpl.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = v.k_2.c(u1.a_2.w, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxHash = composerImpl.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        s1.g_2.t.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
        kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.a_2.j(boxModifier);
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
        com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxPolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxLocals, s1.f_2.e);
        kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
        if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), boxHash)) {
            s.s1_2.v(boxHash, composerImpl, boxHash, setHash);
        }
        s.s1_2.p(0, boxContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
        androidx.compose.ui.Modifier listBackground = androidx.compose.foundation.a_2.d(modifier, app.theme.ColorPalette.pinkColor);
        // The defaults mask 254 sets bits 1–7, so every argument between the modifier and the
        // content lambda falls back to its default, and the nulls and false passed in those
        // positions are not used.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.foundation.layout.d_2.d(listBackground), null, null, false, null, null, null, false,
                new HelpListContent(data, this, listBackground, dimensions, portrait), composerImpl, 0, 254);
        ScopeUpdateScope scope = s.s1_2.u(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.updateScope(HelpRestartLambda.itemList(this, dimensions, data, portrait, changed));
        }
    }

    /**
     * Lays out the fixed three-cell header panel on ColorPalette.lightGrayColor. In landscape it
     * is a column whose width comes from BidRules.scaleWidth(panelSize, false), with the cells
     * stacked. Otherwise it is a row whose height comes from BidRules.scaleHeight(panelSize,
     * true), with weighted cells. spacing.rowPadding goes into both the panel modifier and each
     * cell modifier.
     */
    public void layoutHelpRows(Configuration configuration, app.theme.Dimensions dimensions, String helpScreenTitle, boolean showPrivacy,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(701360308);
        int orientation = configuration.orientation;
        androidx.compose.ui.Alignment centerAlignment = u1.a_2.z;
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
        Integer zero = 0;
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Same landscape test as layoutHelpSections, so the header and list panels always switch
        // orientation together.
        if (orientation == 2) {
            composerImpl.startReplaceableGroup(-1018958378);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.a_2.d(modifier, app.theme.ColorPalette.lightGrayColor),
                    app.bridge.bidding.BidRules.scaleWidth(dimensions.spacing.panelSize, false)));
            app.theme.Spacing spacing = dimensions.spacing;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(panelModifier, spacing.rowPadding);
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
            boolean validApplier = applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), columnHash)) {
                s.s1_2.v(columnHash, composerImpl, columnHash, setHash);
            }
            s.s1_2.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            composerImpl.startReplaceableGroup(-1018957877);
            // Exactly three cells, indices 0 to 2. drawHelpRow decides what each one shows and
            // draws nothing for any other index. Adding a cell means raising this bound and
            // handling the new index there.
            for (int row = 0; row < 3; row++) {
                androidx.compose.ui.Modifier cellModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.m(
                        v.r_2.a(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.f(modifier))),
                        0.0F, spacing.rowPadding, 1), app.theme.ColorPalette.lightGrayColor);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = s.s1_2.c(composerImpl, 733328855, centerAlignment, false, composerImpl, -1323940314);
                int boxHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                s1.g_2.t.getClass();
                kotlin.jvm.functions.Function0 boxFactory = s1.f_2.b;
                kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.a_2.j(cellModifier);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(boxFactory);
                } else {
                    composerImpl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxPolicy, s1.f_2.f);
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxLocals, s1.f_2.e);
                kotlin.jvm.functions.Function2 setBoxHash = s1.f_2.h;
                if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), boxHash)) {
                    s.s1_2.v(boxHash, composerImpl, boxHash, setBoxHash);
                }
                s.s1_2.h(composerImpl, boxContent, composerImpl, zero, 2058660585);
                // changed << 3 moves each slot up by one. The dimensions bits 4–6 land at 7–9
                // (0x380), the title bits 7–9 at 10–12 (0x1c00) and the showPrivacy bits 10–12 at
                // 13–15 (0xe000), which is where drawHelpRow reads them. Example: dimensions
                // 'same' (16) becomes 128.
                int shifted = changed << 3;
                drawHelpRow(row, shifted & 0x380 | 0x40006 | shifted & 0x1c00 | shifted & 0xe000, composerImpl, dimensions,
                        helpScreenTitle, false, showPrivacy);
                // These closing calls must stay paired with the groups and the node opened earlier
                // in the same pass. Each cell must leave the composer's group and node stack as it
                // found it, or the next cell starts in the wrong place.
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
            s.s1_2.i(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            // This group key differs from the landscape branch, so a rotation rebuilds the header
            // instead of turning a column node into a row.
            composerImpl.startReplaceableGroup(-1018956985);
            androidx.compose.ui.Modifier panelModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.a_2.d(modifier, app.theme.ColorPalette.lightGrayColor),
                    app.bridge.bidding.BidRules.scaleHeight(dimensions.spacing.panelSize, true)));
            app.theme.Spacing spacing = dimensions.spacing;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(panelModifier, spacing.rowPadding);
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
            boolean validApplier = applier instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), rowHash)) {
                s.s1_2.v(rowHash, composerImpl, rowHash, setHash);
            }
            s.s1_2.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            androidx.compose.foundation.layout.RowScope rowScope = v.o0_2.a;
            composerImpl.startReplaceableGroup(-1018956487);
            for (int row = 0; row < 3; row++) {
                // weight is taken from rowScope, which is why rowScope is fetched before the loop.
                // spacing.rowPadding is the first of the two padding values here and 0 the second,
                // the reverse of the landscape branch.
                androidx.compose.ui.Modifier cellModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.m(
                        v.o0_2.weight(rowScope,
                                androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.f(modifier))),
                        spacing.rowPadding, 0.0F, 2), app.theme.ColorPalette.lightGrayColor);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = s.s1_2.c(composerImpl, 733328855, centerAlignment, false, composerImpl, -1323940314);
                int boxHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                s1.g_2.t.getClass();
                kotlin.jvm.functions.Function0 boxFactory = s1.f_2.b;
                kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.a_2.j(cellModifier);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(boxFactory);
                } else {
                    composerImpl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxPolicy, s1.f_2.f);
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxLocals, s1.f_2.e);
                kotlin.jvm.functions.Function2 setBoxHash = s1.f_2.h;
                if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), boxHash)) {
                    s.s1_2.v(boxHash, composerImpl, boxHash, setBoxHash);
                }
                s.s1_2.h(composerImpl, boxContent, composerImpl, zero, 2058660585);
                int shifted = changed << 3;
                // Same mask as the landscape call. The portrait literal is true here, so
                // drawHelpTitle and drawPrivacyLink use their portrait text size.
                drawHelpRow(row, shifted & 0x380 | 0x40006 | shifted & 0x1c00 | shifted & 0xe000, composerImpl, dimensions,
                        helpScreenTitle, true, showPrivacy);
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
            s.s1_2.i(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(HelpRestartLambda.rows(this, configuration, dimensions, helpScreenTitle, showPrivacy, changed));
        }
    }

    /**
     * Draws the content of one header cell, chosen by row. Each outcome has its own replaceable
     * group key, so when a cell's content kind changes, Compose discards the old content rather
     * than reusing it. There is no skip check, so the body reruns fully whenever this scope
     * recomposes.
     */
    public void drawHelpRow(int row, int changed, Composer composer, app.theme.Dimensions dimensions, String helpScreenTitle, boolean portrait,
            boolean showPrivacy) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-372165119);
        // Row 1 shows the title, row 2 the privacy link, row 0 stays empty.
        if (row != 1) {
            // Any row other than 1 or 2, including 0 and negative values, gets an empty group and
            // draws nothing.
            if (row != 2) {
                composerImpl.startReplaceableGroup(35722016);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(35721888);
                // The row-2 group stays even when showPrivacy is false, and the cell is left
                // empty. showHelpScreen sets showPrivacy only for page 0.
                if (showPrivacy) {
                    // changed >> 6 & 0xe takes the dimensions bits 7–9 into drawPrivacyLink's slot
                    // 1–3. changed << 3 & 0x70 lifts bits 1–3 into its slot 4–6 for portrait.
                    // 0x200 is constant.
                    drawPrivacyLink(dimensions, portrait, composerImpl, changed >> 6 & 0xe | 0x200 | changed << 3 & 0x70);
                }
                composerImpl.endReplaceableGroup();
            }
        } else {
            composerImpl.startReplaceableGroup(35721788);
            // changed >> 6 places bits 7–9 (dimensions) at 1–3 and bits 10–12 (title) at 4–6.
            // changed << 6 & 0x380 lifts bits 1–3 into drawHelpTitle's portrait slot 7–9. Example:
            // a changed title arrives from layoutHelpRows as 2048 and becomes 32 after >> 6, which
            // drawHelpTitle treats as 'different'.
            int shifted = changed >> 6;
            drawHelpTitle(dimensions, helpScreenTitle, portrait, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0x1000) | changed << 6 & 0x380);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures every argument together with the original changed mask, so a restart
            // redraws the same cell with the same comparisons.
            scope.updateScope(new ButtonLambda(this, portrait, row, dimensions, helpScreenTitle, showPrivacy, changed));
        }
    }

    /**
     * Places the header panel and the list panel side by side in a row in landscape, and stacks
     * them in a column otherwise. Both branches call layoutHelpContent with the same mask, so only
     * the container differs.
     */
    public void layoutHelpScreen(Configuration configuration, app.theme.Dimensions dimensions, String helpScreenTitle, boolean showPrivacy,
            List data, Composer composer, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("dimensions", dimensions);
        x9.b_2.s("helpScreenTitle", helpScreenTitle);
        x9.b_2.s("data", data);
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1804071907);
        int orientation = configuration.orientation;
        Integer zero = 0;
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Orientation 2 is landscape. Every other value takes the column branch.
        if (orientation == 2) {
            composerImpl.startReplaceableGroup(646298335);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.a_2.j(fillModifier);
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
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), rowHash)) {
                s.s1_2.v(rowHash, composerImpl, rowHash, setHash);
            }
            s.s1_2.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            // layoutHelpContent has the same parameter order as this method, so the dimensions,
            // title and showPrivacy bits (4–6, 7–9, 10–12) pass through unshifted, and the
            // constant 0x48008 is added.
            layoutHelpContent(configuration, dimensions, helpScreenTitle, showPrivacy, data, composerImpl,
                    changed & 0x70 | 0x48008 | changed & 0x380 | changed & 0x1c00);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        } else {
            // This key differs from the landscape branch, so rotating replaces the row container
            // with a column rather than updating it in place.
            composerImpl.startReplaceableGroup(646298739);
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.c;
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(fillModifier);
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
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, s1.f_2.e);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), columnHash)) {
                s.s1_2.v(columnHash, composerImpl, columnHash, setHash);
            }
            s.s1_2.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            layoutHelpContent(configuration, dimensions, helpScreenTitle, showPrivacy, data, composerImpl,
                    changed & 0x70 | 0x48008 | changed & 0x380 | changed & 0x1c00);
            s.s1_2.i(composerImpl, false, true, false, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SuitListContent is built with 0 here and with 1 in layoutHelpContent. That trailing
            // number is the only difference between the two restart lambdas.
            scope.updateScope(new SuitListContent(this, configuration, dimensions, helpScreenTitle, showPrivacy, data, changed, 0));
        }
    }

    /**
     * Emits the header panel first and the list panel second. Inside the row or column from
     * layoutHelpScreen, this order puts the header at the start in landscape and on top otherwise,
     * so swapping the two calls moves it.
     */
    public void layoutHelpContent(Configuration configuration, app.theme.Dimensions dimensions, String helpScreenTitle, boolean showPrivacy,
            List data, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-61971719);
        int dimensionsChanged = changed & 0x70;
        // layoutHelpRows has no data parameter before showPrivacy, so the bits at 4–6, 7–9 and
        // 10–12 keep their positions.
        layoutHelpRows(configuration, dimensions, helpScreenTitle, showPrivacy, composerImpl,
                0x8008 | dimensionsChanged | changed & 0x380 | changed & 0x1c00);
        // Only the dimensions bits are forwarded. The rest of the mask is the constant 0x1208.
        layoutHelpSections(configuration, dimensions, data, composerImpl, dimensionsChanged | 0x1208);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SuitListContent(this, configuration, dimensions, helpScreenTitle, showPrivacy, data, changed, 1));
        }
    }

    /**
     * Renders one TopicText as a column of two rows: entry.title in bold and entry.text in normal
     * weight. Both are white and sized by BidRules.textSize(portrait, dimensions.fontSize).
     * defaults is the Compose default-argument mask, so an omitted modifier (bit 2) is replaced by
     * Modifier.Companion.
     */
    public void drawHelpEntry(app.help.TopicText entry, androidx.compose.ui.Modifier modifier, app.theme.Dimensions dimensions, boolean portrait, Composer composer,
            int changed, int defaults) {
        x9.b_2.s("data", entry);
        x9.b_2.s("dimensions", dimensions);
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-92981517);
        int dirty;
        // defaults bits 1, 2, 4 and 8 stand for entry, modifier, dimensions and portrait. A
        // defaulted argument is marked static (6, 0x30, 0x180, 0xc00) rather than compared, since
        // its value is fixed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier entryModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            entryModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            entryModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            entryModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(dimensions) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(portrait) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and the lowest and highest bit of four slots. 1170 is 2+16+128+1024.
        // Example: with defaults 15 and changed 0, the static slots 6, 0x30, 0x180 and 0xc00 mask
        // to exactly 1170, so the entry may skip while the composer is skipping.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs. On the skip path
            // entryModifier keeps the passed value, and the restart lambda also receives defaults,
            // so the substitution happens again on restart.
            if (modifierDefault != 0) {
                entryModifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d_2.c(entryModifier);
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(columnModifier);
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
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
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), columnHash)) {
                s.s1_2.v(columnHash, composerImpl, columnHash, setHash);
            }
            s.ComposeNodes.materialize(columnContent, composerImpl);
            composerImpl.startReplaceableGroup(2058660585);
            // Both inner rows start from entryModifier, not from the bare Modifier. The title row
            // receives spacing.titlePadding and the text row spacing.bodyPadding, and both use the
            // same row arrangement and vertical alignment.
            androidx.compose.ui.Modifier titleRowModifier = androidx.compose.foundation.layout.d_2.f(entryModifier);
            app.theme.Spacing spacing = dimensions.spacing;
            androidx.compose.ui.Modifier paddedTitleRow = androidx.compose.foundation.layout.a_2.k(titleRowModifier, spacing.titlePadding);
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = v.g_2.a;
            androidx.compose.ui.Alignment.Vertical rowAlignment = u1.a_2.B;
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = v.m0_2.a(rowArrangement, rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int titleRowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 titleRowContent = androidx.compose.ui.layout.a_2.j(paddedTitleRow);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, titleRowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, titleRowLocals, setLocals);
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), titleRowHash)) {
                s.s1_2.v(titleRowHash, composerImpl, titleRowHash, setHash);
            }
            s.s1_2.p(0, titleRowContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
            String title = entry.title;
            long textColor = app.theme.ColorPalette.whiteColor;
            long fontSize = dimensions.fontSize;
            // The title is read from entry, not from a parameter, so the mask passed is a constant
            // and not derived from dirty.
            j0.s1_2.b(title, null, textColor, app.bridge.bidding.BidRules.textSize(portrait, fontSize), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            s.s1_2.i(composerImpl, false, true, false, false);
            androidx.compose.ui.Modifier textRowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.f(entryModifier), spacing.bodyPadding);
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy textRowPolicy = v.m0_2.a(rowArrangement, rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int textRowHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap textRowLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 textRowContent = androidx.compose.ui.layout.a_2.j(textRowModifier);
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, textRowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, textRowLocals, setLocals);
            if (composerImpl.getInserting() || !x9.b_2.e(composerImpl.rememberedValue(), textRowHash)) {
                s.s1_2.v(textRowHash, composerImpl, textRowHash, setHash);
            }
            s.s1_2.p(0, textRowContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
            // The body reuses textColor and fontSize read for the title, so title and body differ
            // only in weight. A mask of 0 leaves every comparison to the callee.
            j0.s1_2.b(entry.text, null, textColor, app.bridge.bidding.BidRules.textSize(portrait, fontSize), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131058);
            s.s1_2.i(composerImpl, false, true, false, false);
            s.s1_2.i(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(HelpRestartLambda.entry(this, entry, entryModifier, dimensions, portrait, changed, defaults));
        }
    }

    /**
     * Draws a button coloured with ColorPalette.blueColor, labelled from the R.string.Privacy
     * resource, whose click action is built around the composition's UriHandler. Its size follows
     * the portrait flag and the dimensions.
     */
    public void drawPrivacyLink(app.theme.Dimensions dimensions, boolean portrait, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1379868693);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(dimensions) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x5b keeps bit 0 and the lowest and highest bit of the dimensions and portrait slots. 18
        // is 2+16, meaning both are 'same' or static. Only then, and only while the composer is
        // skipping, is the button left as it was.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changed(portrait) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // consume reads the UriHandler provided to the composition at this point, so this must
            // run during composition and picks up whatever handler an ancestor provides.
            androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            String privacyLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.Privacy, composerImpl);
            z1.a_2 onClick = new z1.a_2(10, uriHandler);
            androidx.compose.ui.Modifier linkModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.o(
                    g5.a_2.p(androidx.compose.ui.Modifier.Companion, h5.f0_2.P), null, 3), null, 3);
            // The label is not a parameter, so its change is found by composer.changed on the
            // string itself rather than through dirty bits. The semantics properties are rebuilt
            // only when the label differs or on first composition.
            composerImpl.startReplaceableGroup(1255670449);
            boolean labelChanged = composerImpl.changed(privacyLabel);
            Object semantics = composerImpl.rememberedValue();
            if (labelChanged || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new s.f1_2(privacyLabel, 15);
                composerImpl.updateRememberedValue(semantics);
            }
            kotlin.jvm.functions.Function1 properties = (kotlin.jvm.functions.Function1) semantics;
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier buttonModifier = s.Modifiers.semantics(linkModifier, properties);
            androidx.compose.foundation.layout.PaddingValues contentPadding = j0.s_2.a;
            // The button content is created through composableLambda with a fixed key and tracking
            // on, so the same lambda object is kept across recompositions while it takes the
            // current label, dimensions and portrait values.
            com.google.android.gms.internal.play_billing.h0.a(onClick, buttonModifier, false, null,
                    j0.s_2.a(app.theme.ColorPalette.blueColor, 0L, composerImpl, 14), null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1498936283, true, new KeyEventHandler(privacyLabel, dimensions, portrait, 2)), composerImpl,
                    805306368, 492);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed mask, so a restart of this
            // scope runs the dimensions and portrait comparisons again.
            scope.updateScope(new e0.e_2(this, dimensions, portrait, changed, 2));
        }
    }
}
