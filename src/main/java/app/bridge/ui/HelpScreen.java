package app.bridge.ui;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;

import com.quamelio.bridgetutor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Help screen built from nested rows and columns. Each layout method takes a trailing changed mask
 * with three bits per parameter slot: the first slot at 0xe, then 0x70, 0x380, 0x1c00 and 0xe000.
 * Before returning, each method hands its own arguments and the incoming mask to a new lambda
 * stored in the scope.
 */
public final class HelpScreen implements n1.m_2 {

    public HelpScreen(Context context, app.navigation.ScreenState state) {
        x9.b_2.s("context", context);
        app.db.ImageBitmapHelper.loadArrowBackIcon();
        x9.b_2.q("getString(...)", ha.ResourceHelper.getString(context, R.string.back));
        x9.b_2.q("getString(...)", ha.ResourceHelper.getString(context, R.string.help));
        new ArrayList<>();
    }

    public HelpScreen(t1.u_2 owner) {
    }

    /**
     * A null title becomes an empty string. The privacy link is shown only when page is 0, so any
     * other page, negative ones included, hides it.
     */
    public void showHelpScreen(Configuration configuration, String title, List data, int page, l0.k_2 composer, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("data", data);
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(-559042481);
        app.bridge.bidding.BidRules rules = BidRulesHolder.INSTANCE;
        // 294920 is 0x48008, which puts 4 in slots 0, 4 and 5 (bits 3, 15 and 18). The dimensions,
        // title and showPrivacy slots stay 0, and layoutHelpScreen passes those three slots on
        // unchanged.
        layoutHelpScreen(configuration, app.bridge.bidding.BidRules.currentDimensions(composerImpl), title == null ? "" : title, page == 0, data,
                composerImpl, 294920);
        // Re-run this composable when its scope is invalidated.
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new y.u_2(this, configuration, title, data, page, changed, 3);
        }
    }

    /**
     * Draws the title in green and bold at BidRules.textSize(portrait, dimensions.fontSize). Mask
     * slots are dimensions 0xe, title 0x70 and portrait 0x380.
     */
    public void drawHelpTitle(app.theme.Dimensions dimensions, String helpScreenTitle, boolean portrait, l0.k_2 composer, int changed) {
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(956685426);
        int dirty;
        // A slot the caller left at 0 is filled here with 4 when composerImpl.g(dimensions) is
        // true and with 2 otherwise. The next two checks do the same for the other slots, giving
        // 32/16 and 256/128.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(helpScreenTitle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(portrait) ? 256 : 128;
        }
        // 0x2db tests bit 0 plus the low and high bit of each slot. 146 (0x92) requires bits 1, 4
        // and 7 set and bits 0, 3, 6 and 9 clear, so the body is skipped only when every slot has
        // its low bit set and composerImpl.A() is true.
        if ((dirty & 0x2db) == 146 && composerImpl.A()) {
            composerImpl.O();
        } else {
            long textColor = app.theme.ColorPalette.greenColor;
            long fontSize = app.bridge.bidding.BidRules.textSize(portrait, dimensions.fontSize);
            e2.n_2 fontWeight = e2.n_2.B;
            x0.k_2 modifier = x0.k_2.b;
            composerImpl.T(-1722655328);
            // Only an exact 32 in the title slot counts as changed. A caller-supplied 0x30 or 0x10
            // keeps the cached semantics object.
            boolean titleChanged = (dirty & 0x70) == 32;
            Object semantics = composerImpl.J();
            // The semantics object is also rebuilt when the stored value is PairSummary.w.
            // Otherwise the earlier object is reused.
            if (titleChanged || semantics == PairSummary.w) {
                semantics = new s.f1_2(helpScreenTitle, 14);
                composerImpl.f0(semantics);
            }
            va.c_2 properties = (va.c_2) semantics;
            composerImpl.s(false);
            // dirty >> 3 & 0xe moves the title slot into the first slot of the text call. For
            // example, dirty 0x22 gives 0x4, combined with 0x30000.
            j0.s1_2.b(helpScreenTitle, x1.l_2.a(modifier, properties), textColor, fontSize, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x30000, 0, 131024);
        }
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new OptionRowLambda(this, dimensions, helpScreenTitle, portrait, changed, 2);
        }
    }

    /**
     * Green panel holding the item list. Orientation 2 is Configuration.ORIENTATION_LANDSCAPE;
     * every other value, including undefined, takes the else branch.
     */
    public void layoutHelpSections(Configuration configuration, app.theme.Dimensions dimensions, List data, l0.k_2 composer, int changed) {
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(-920001298);
        int orientation = configuration.orientation;
        x0.e_2 horizontalAlignment = u1.a_2.F;
        x0.f_2 verticalAlignment = u1.a_2.C;
        x0.k_2 modifier = x0.k_2.b;
        Integer zero = 0;
        l0.d_2 applier = composerImpl.a;
        // Landscape uses an outer column with a row inside and draws the list with portrait false.
        // Both branches give the inner container the v.g_2.e arrangement.
        if (orientation == 2) {
            composerImpl.T(-578354444);
            x0.n_2 panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier,
                    app.theme.ColorPalette.greenColor));
            composerImpl.T(-483455358);
            q1.g0 columnPolicy = v.q_2.a(v.g_2.c, horizontalAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            l0.p1_2 columnLocals = composerImpl.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(panelModifier);
            boolean validApplier = applier instanceof l0.d_2;
            // applier is declared as l0.d_2, so this test fails only when it is null. In that
            // case, if fb.x_2.A0() returns, throw null raises a NullPointerException.
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            j0.b0_2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
            j0.b0_2 setLocals = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, setLocals);
            j0.b0_2 setHash = s1.f_2.h;
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), columnHash)) {
                g4.CompositeHelper.v(columnHash, composerImpl, columnHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
            v.b_2 arrangement = v.g_2.e;
            composerImpl.T(693286680);
            q1.g0 rowPolicy = v.m0_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int rowHash = composerImpl.P;
            l0.p1_2 rowLocals = composerImpl.o();
            t0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), rowHash)) {
                g4.CompositeHelper.v(rowHash, composerImpl, rowHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            // changed >> 3 & 0xe moves the dimensions slot (0x70) into drawItemList's first slot,
            // and 0x11c0 sets fixed values in the others. For example, changed 0x20 becomes 0x4 |
            // 0x11c0.
            drawItemList(dimensions, data, false, composerImpl, changed >> 3 & 0xe | 0x11c0);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            composerImpl.s(false);
        } else {
            composerImpl.T(-578353801);
            x0.n_2 panelModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(modifier,
                    app.theme.ColorPalette.greenColor));
            composerImpl.T(693286680);
            q1.g0 rowPolicy = v.m0_2.a(v.g_2.a, verticalAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int rowHash = composerImpl.P;
            l0.p1_2 rowLocals = composerImpl.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(panelModifier);
            boolean validApplier = applier instanceof l0.d_2;
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            j0.b0_2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, setMeasurePolicy);
            j0.b0_2 setLocals = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, setLocals);
            j0.b0_2 setHash = s1.f_2.h;
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), rowHash)) {
                g4.CompositeHelper.v(rowHash, composerImpl, rowHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
            v.b_2 arrangement = v.g_2.e;
            composerImpl.T(-483455358);
            q1.g0 columnPolicy = v.q_2.a(arrangement, horizontalAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            l0.p1_2 columnLocals = composerImpl.o();
            t0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, setLocals);
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), columnHash)) {
                g4.CompositeHelper.v(columnHash, composerImpl, columnHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            drawItemList(dimensions, data, true, composerImpl, changed >> 3 & 0xe | 0x11c0);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            composerImpl.s(false);
        }
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ListContentLambda(this, configuration, dimensions, data, changed, 3);
        }
    }

    /**
     * Pads the list box on all four sides from the single listPadding value. Start and end go
     * through scaleWidth, top and bottom through scaleHeight. The box is then filled with a pink
     * list that receives data and portrait.
     */
    public void drawItemList(app.theme.Dimensions dimensions, List data, boolean portrait, l0.k_2 composer, int changed) {
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(849737032);
        x0.k_2 modifier = x0.k_2.b;
        float startPadding = app.bridge.bidding.BidRules.scaleWidth(dimensions.spacing.listPadding, true);
        app.theme.Spacing spacing = dimensions.spacing;
        float topPadding = app.bridge.bidding.BidRules.scaleHeight(spacing.listPadding, true);
        float listPadding = spacing.listPadding;
        x0.n_2 boxModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.n(modifier, startPadding,
                topPadding, app.bridge.bidding.BidRules.scaleWidth(listPadding, true), app.bridge.bidding.BidRules.scaleHeight(listPadding, true)));
        composerImpl.T(733328855);
        q1.g0 boxPolicy = v.k_2.c(u1.a_2.w, false, composerImpl);
        composerImpl.T(-1323940314);
        int boxHash = composerImpl.P;
        l0.p1_2 boxLocals = composerImpl.o();
        s1.g_2.t.getClass();
        w0.a_2 nodeFactory = s1.f_2.b;
        t0.b_2 boxContent = androidx.compose.ui.layout.a_2.j(boxModifier);
        if (!(composerImpl.a instanceof l0.d_2)) {
            fb.x_2.A0();
            throw null;
        }
        composerImpl.W();
        if (composerImpl.O) {
            composerImpl.n(nodeFactory);
        } else {
            composerImpl.i0();
        }
        com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxPolicy, s1.f_2.f);
        com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxLocals, s1.f_2.e);
        j0.b0_2 setHash = s1.f_2.h;
        if (composerImpl.O || !x9.b_2.e(composerImpl.J(), boxHash)) {
            g4.CompositeHelper.v(boxHash, composerImpl, boxHash, setHash);
        }
        a2.ViewBindings.p(0, boxContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
        x0.n_2 listBackground = androidx.compose.foundation.a_2.d(modifier, app.theme.ColorPalette.pinkColor);
        fb.x_2.m(androidx.compose.foundation.layout.d_2.d(listBackground), null, null, false, null, null, null, false,
                new app.cursor.ListContentAction(data, this, listBackground, dimensions, portrait), composerImpl, 0, 254);
        l0.v1_2 scope = g4.CompositeHelper.u(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.d = new OptionRowLambda(this, dimensions, data, portrait, changed, 3);
        }
    }

    /**
     * Side panel of three cells. Landscape stacks them in a column whose width comes from
     * scaleWidth(panelSize, false). Other orientations lay them in a row whose height comes from
     * scaleHeight(panelSize, true).
     */
    public void layoutHelpRows(Configuration configuration, app.theme.Dimensions dimensions, String helpScreenTitle, boolean showPrivacy,
            l0.k_2 composer, int changed) {
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(701360308);
        int orientation = configuration.orientation;
        x0.g_2 centerAlignment = u1.a_2.z;
        x0.k_2 modifier = x0.k_2.b;
        Integer zero = 0;
        l0.d_2 applier = composerImpl.a;
        if (orientation == 2) {
            composerImpl.T(-1018958378);
            x0.n_2 panelModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.n(
                    androidx.compose.foundation.a_2.d(modifier, app.theme.ColorPalette.lightGrayColor),
                    app.bridge.bidding.BidRules.scaleWidth(dimensions.spacing.panelSize, false)));
            app.theme.Spacing spacing = dimensions.spacing;
            x0.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(panelModifier, spacing.rowPadding);
            composerImpl.T(-483455358);
            q1.g0 columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            l0.p1_2 columnLocals = composerImpl.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
            boolean validApplier = applier instanceof l0.d_2;
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, s1.f_2.e);
            j0.b0_2 setHash = s1.f_2.h;
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), columnHash)) {
                g4.CompositeHelper.v(columnHash, composerImpl, columnHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            composerImpl.T(-1018957877);
            // Always exactly three cells; drawHelpRow decides what each index shows.
            for (int row = 0; row < 3; row++) {
                x0.n_2 cellModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.m(
                        v.r_2.a(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.f(modifier))),
                        0.0F, spacing.rowPadding, 1), app.theme.ColorPalette.lightGrayColor);
                q1.g0 boxPolicy = app.nav.StringBuilderHelper.c(composerImpl, 733328855, centerAlignment, false, composerImpl, -1323940314);
                int boxHash = composerImpl.P;
                l0.p1_2 boxLocals = composerImpl.o();
                s1.g_2.t.getClass();
                w0.a_2 boxFactory = s1.f_2.b;
                t0.b_2 boxContent = androidx.compose.ui.layout.a_2.j(cellModifier);
                if (!validApplier) {
                    fb.x_2.A0();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(boxFactory);
                } else {
                    composerImpl.i0();
                }
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxPolicy, s1.f_2.f);
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxLocals, s1.f_2.e);
                j0.b0_2 setBoxHash = s1.f_2.h;
                if (composerImpl.O || !x9.b_2.e(composerImpl.J(), boxHash)) {
                    g4.CompositeHelper.v(boxHash, composerImpl, boxHash, setBoxHash);
                }
                app.nav.StringBuilderHelper.h(composerImpl, boxContent, composerImpl, zero, 2058660585);
                // Shifting left by 3 moves dimensions, title and showPrivacy from 0x70, 0x380 and
                // 0x1c00 to 0x380, 0x1c00 and 0xe000, matching drawHelpRow's layout. The
                // configuration slot lands at 0x70 and is masked away. 0x40006 gives the first
                // slot (portrait, a literal here) the value 0x6 and leaves the row slot 0.
                int shifted = changed << 3;
                drawHelpRow(row, shifted & 0x380 | 0x40006 | shifted & 0x1c00 | shifted & 0xe000, composerImpl, dimensions,
                        helpScreenTitle, false, showPrivacy);
                composerImpl.s(false);
                composerImpl.s(true);
                composerImpl.s(false);
                composerImpl.s(false);
            }
            app.nav.StringBuilderHelper.i(composerImpl, false, false, true, false);
            composerImpl.s(false);
            composerImpl.s(false);
        } else {
            composerImpl.T(-1018956985);
            x0.n_2 panelModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.a_2.d(modifier, app.theme.ColorPalette.lightGrayColor),
                    app.bridge.bidding.BidRules.scaleHeight(dimensions.spacing.panelSize, true)));
            app.theme.Spacing spacing = dimensions.spacing;
            x0.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(panelModifier, spacing.rowPadding);
            composerImpl.T(693286680);
            q1.g0 rowPolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composerImpl);
            composerImpl.T(-1323940314);
            int rowHash = composerImpl.P;
            l0.p1_2 rowLocals = composerImpl.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
            boolean validApplier = applier instanceof l0.d_2;
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, s1.f_2.e);
            j0.b0_2 setHash = s1.f_2.h;
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), rowHash)) {
                g4.CompositeHelper.v(rowHash, composerImpl, rowHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            v.o0_2 rowScope = v.o0_2.a;
            composerImpl.T(-1018956487);
            // Same three cells and the same mask mapping as the landscape loop, but laid out in a
            // row with start padding and portrait passed as true.
            for (int row = 0; row < 3; row++) {
                x0.n_2 cellModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.m(
                        v.n0_2.a(rowScope,
                                androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.f(modifier))),
                        spacing.rowPadding, 0.0F, 2), app.theme.ColorPalette.lightGrayColor);
                q1.g0 boxPolicy = app.nav.StringBuilderHelper.c(composerImpl, 733328855, centerAlignment, false, composerImpl, -1323940314);
                int boxHash = composerImpl.P;
                l0.p1_2 boxLocals = composerImpl.o();
                s1.g_2.t.getClass();
                w0.a_2 boxFactory = s1.f_2.b;
                t0.b_2 boxContent = androidx.compose.ui.layout.a_2.j(cellModifier);
                if (!validApplier) {
                    fb.x_2.A0();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(boxFactory);
                } else {
                    composerImpl.i0();
                }
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxPolicy, s1.f_2.f);
                com.google.android.gms.internal.play_billing.h0.S0(composerImpl, boxLocals, s1.f_2.e);
                j0.b0_2 setBoxHash = s1.f_2.h;
                if (composerImpl.O || !x9.b_2.e(composerImpl.J(), boxHash)) {
                    g4.CompositeHelper.v(boxHash, composerImpl, boxHash, setBoxHash);
                }
                app.nav.StringBuilderHelper.h(composerImpl, boxContent, composerImpl, zero, 2058660585);
                int shifted = changed << 3;
                drawHelpRow(row, shifted & 0x380 | 0x40006 | shifted & 0x1c00 | shifted & 0xe000, composerImpl, dimensions,
                        helpScreenTitle, true, showPrivacy);
                composerImpl.s(false);
                composerImpl.s(true);
                composerImpl.s(false);
                composerImpl.s(false);
            }
            app.nav.StringBuilderHelper.i(composerImpl, false, false, true, false);
            composerImpl.s(false);
            composerImpl.s(false);
        }
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new PanelLambda2(this, configuration, dimensions, helpScreenTitle, showPrivacy, changed);
        }
    }

    /**
     * The mask layout here is portrait 0xe, row 0x70, dimensions 0x380, title 0x1c00 and
     * showPrivacy 0xe000. Row values other than 1 and 2, negative ones included, draw nothing.
     */
    public void drawHelpRow(int row, int changed, l0.k_2 composer, app.theme.Dimensions dimensions, String helpScreenTitle, boolean portrait,
            boolean showPrivacy) {
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(-372165119);
        // Row 1 shows the title, row 2 the privacy link, row 0 stays empty.
        if (row != 1) {
            if (row != 2) {
                composerImpl.T(35722016);
                composerImpl.s(false);
            } else {
                composerImpl.T(35721888);
                // With showPrivacy false, the row 2 cell stays empty.
                if (showPrivacy) {
                    // changed >> 6 & 0xe moves dimensions into the first slot, and changed << 3 &
                    // 0x70 moves portrait into the second. For example, changed 0x186 becomes 0x6
                    // | 0x30 | 0x200.
                    drawPrivacyLink(dimensions, portrait, composerImpl, changed >> 6 & 0xe | 0x200 | changed << 3 & 0x70);
                }
                composerImpl.s(false);
            }
        } else {
            composerImpl.T(35721788);
            int shifted = changed >> 6;
            // Shifting right by 6 brings dimensions and title down to 0xe and 0x70. changed << 6 &
            // 0x380 moves portrait from the first slot to the third, and 0x1000 fills a fourth
            // slot.
            drawHelpTitle(dimensions, helpScreenTitle, portrait, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0x1000) | changed << 6 & 0x380);
            composerImpl.s(false);
        }
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new ButtonLambda(this, portrait, row, dimensions, helpScreenTitle, showPrivacy, changed);
        }
    }

    /**
     * Landscape places the rows panel and the sections side by side in a row. Other orientations
     * stack them in a column.
     */
    public void layoutHelpScreen(Configuration configuration, app.theme.Dimensions dimensions, String helpScreenTitle, boolean showPrivacy,
            List data, l0.k_2 composer, int changed) {
        x9.b_2.s("configuration", configuration);
        x9.b_2.s("dimensions", dimensions);
        x9.b_2.s("helpScreenTitle", helpScreenTitle);
        x9.b_2.s("data", data);
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(-1804071907);
        int orientation = configuration.orientation;
        Integer zero = 0;
        l0.d_2 applier = composerImpl.a;
        if (orientation == 2) {
            composerImpl.T(646298335);
            FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
            composerImpl.T(693286680);
            q1.g0 rowPolicy = v.m0_2.a(v.g_2.a, u1.a_2.B, composerImpl);
            composerImpl.T(-1323940314);
            int rowHash = composerImpl.P;
            l0.p1_2 rowLocals = composerImpl.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, rowLocals, s1.f_2.e);
            j0.b0_2 setHash = s1.f_2.h;
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), rowHash)) {
                g4.CompositeHelper.v(rowHash, composerImpl, rowHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, rowContent, composerImpl, zero, 2058660585);
            // Passes the dimensions, title and showPrivacy slots on at their own positions and
            // sets 0x48008 for the configuration, data and trailing slots. Both branches make the
            // identical call.
            layoutHelpContent(configuration, dimensions, helpScreenTitle, showPrivacy, data, composerImpl,
                    changed & 0x70 | 0x48008 | changed & 0x380 | changed & 0x1c00);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            composerImpl.s(false);
        } else {
            composerImpl.T(646298739);
            FillElement fillModifier = androidx.compose.foundation.layout.d_2.c;
            composerImpl.T(-483455358);
            q1.g0 columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            l0.p1_2 columnLocals = composerImpl.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(fillModifier);
            if (!(applier instanceof l0.d_2)) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, s1.f_2.f);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, s1.f_2.e);
            j0.b0_2 setHash = s1.f_2.h;
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), columnHash)) {
                g4.CompositeHelper.v(columnHash, composerImpl, columnHash, setHash);
            }
            app.nav.StringBuilderHelper.h(composerImpl, columnContent, composerImpl, zero, 2058660585);
            layoutHelpContent(configuration, dimensions, helpScreenTitle, showPrivacy, data, composerImpl,
                    changed & 0x70 | 0x48008 | changed & 0x380 | changed & 0x1c00);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            composerImpl.s(false);
        }
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new n2_2(this, configuration, dimensions, helpScreenTitle, showPrivacy, data, changed, 0);
        }
    }

    public void layoutHelpContent(Configuration configuration, app.theme.Dimensions dimensions, String helpScreenTitle, boolean showPrivacy,
            List data, l0.k_2 composer, int changed) {
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(-61971719);
        int dimensionsChanged = changed & 0x70;
        // The rows panel is composed before the sections, so it always comes first in the parent
        // row or column.
        layoutHelpRows(configuration, dimensions, helpScreenTitle, showPrivacy, composerImpl,
                0x8008 | dimensionsChanged | changed & 0x380 | changed & 0x1c00);
        // data is the fifth slot here but the third in layoutHelpSections, so its slot is not
        // passed on. Instead, 0x1208 sets 4 in the first, third and fourth slots.
        layoutHelpSections(configuration, dimensions, data, composerImpl, dimensionsChanged | 0x1208);
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new n2_2(this, configuration, dimensions, helpScreenTitle, showPrivacy, data, changed, 1);
        }
    }

    /**
     * One help entry: a bold title row above a body row, both white at BidRules.textSize(portrait,
     * dimensions.fontSize). Bits of defaults mark omitted parameters: 1 for entry, 2 for modifier,
     * 4 for dimensions and 8 for portrait.
     */
    public void drawHelpEntry(x5.HelpEntry entry, x0.n_2 modifier, app.theme.Dimensions dimensions, boolean portrait, l0.k_2 composer,
            int changed, int defaults) {
        x9.b_2.s("data", entry);
        x9.b_2.s("dimensions", dimensions);
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(-92981517);
        int dirty;
        // A defaulted parameter gets slot value 6, 0x30, 0x180 or 0xc00. Each of these sets the
        // slot's low bit and clears its high bit, so defaults never block the skip below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        x0.n_2 entryModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            entryModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            entryModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            entryModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(dimensions) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(portrait) ? 2048 : 1024;
        }
        // 1170 is 0x492. Bits 1, 4, 7 and 10 (the low bit of each of the four slots) must be set,
        // and bits 0, 3, 6, 9 and 12 must be clear.
        if ((dirty & 0x16db) == 1170 && composerImpl.A()) {
            composerImpl.O();
        } else {
            // The passed modifier is replaced by x0.k_2.b only when bit 2 of defaults is set. If
            // the body is skipped, entryModifier keeps the passed value for the stored lambda.
            if (modifierDefault != 0) {
                entryModifier = x0.k_2.b;
            }
            x0.n_2 columnModifier = androidx.compose.foundation.layout.d_2.c(entryModifier);
            composerImpl.T(-483455358);
            q1.g0 columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, composerImpl);
            composerImpl.T(-1323940314);
            int columnHash = composerImpl.P;
            l0.p1_2 columnLocals = composerImpl.o();
            s1.g_2.t.getClass();
            w0.a_2 nodeFactory = s1.f_2.b;
            t0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(columnModifier);
            boolean validApplier = composerImpl.a instanceof l0.d_2;
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            j0.b0_2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnPolicy, setMeasurePolicy);
            j0.b0_2 setLocals = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, columnLocals, setLocals);
            j0.b0_2 setHash = s1.f_2.h;
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), columnHash)) {
                g4.CompositeHelper.v(columnHash, composerImpl, columnHash, setHash);
            }
            columnContent.i(new l0.l2_2(composerImpl), composerImpl, 0);
            composerImpl.T(2058660585);
            // Both rows are built from entryModifier. The title row is padded with titlePadding
            // and the text row with bodyPadding.
            x0.n_2 titleRowModifier = androidx.compose.foundation.layout.d_2.f(entryModifier);
            app.theme.Spacing spacing = dimensions.spacing;
            x0.n_2 paddedTitleRow = androidx.compose.foundation.layout.a_2.k(titleRowModifier, spacing.titlePadding);
            composerImpl.T(693286680);
            v.c_2 rowArrangement = v.g_2.a;
            x0.f_2 rowAlignment = u1.a_2.B;
            q1.g0 titleRowPolicy = v.m0_2.a(rowArrangement, rowAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int titleRowHash = composerImpl.P;
            l0.p1_2 titleRowLocals = composerImpl.o();
            t0.b_2 titleRowContent = androidx.compose.ui.layout.a_2.j(paddedTitleRow);
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, titleRowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, titleRowLocals, setLocals);
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), titleRowHash)) {
                g4.CompositeHelper.v(titleRowHash, composerImpl, titleRowHash, setHash);
            }
            a2.ViewBindings.p(0, titleRowContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
            String title = entry.title;
            long textColor = app.theme.ColorPalette.whiteColor;
            long fontSize = dimensions.fontSize;
            j0.s1_2.b(title, null, textColor, app.bridge.bidding.BidRules.textSize(portrait, fontSize), null, e2.n_2.B, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            x0.n_2 textRowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.f(entryModifier), spacing.bodyPadding);
            composerImpl.T(693286680);
            q1.g0 textRowPolicy = v.m0_2.a(rowArrangement, rowAlignment, composerImpl);
            composerImpl.T(-1323940314);
            int textRowHash = composerImpl.P;
            l0.p1_2 textRowLocals = composerImpl.o();
            t0.b_2 textRowContent = androidx.compose.ui.layout.a_2.j(textRowModifier);
            if (!validApplier) {
                fb.x_2.A0();
                throw null;
            }
            composerImpl.W();
            if (composerImpl.O) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.i0();
            }
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, textRowPolicy, setMeasurePolicy);
            com.google.android.gms.internal.play_billing.h0.S0(composerImpl, textRowLocals, setLocals);
            if (composerImpl.O || !x9.b_2.e(composerImpl.J(), textRowHash)) {
                g4.CompositeHelper.v(textRowHash, composerImpl, textRowHash, setHash);
            }
            a2.ViewBindings.p(0, textRowContent, new l0.l2_2(composerImpl), composerImpl, 2058660585);
            j0.s1_2.b(entry.text, null, textColor, app.bridge.bidding.BidRules.textSize(portrait, fontSize), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131058);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
            app.nav.StringBuilderHelper.i(composerImpl, false, true, false, false);
        }
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new g0(this, entry, entryModifier, dimensions, portrait, changed, defaults);
        }
    }

    /**
     * Blue button labelled with R.string.Privacy. Its click object is built around the handler
     * read with t1.g1_2.o.
     */
    public void drawPrivacyLink(app.theme.Dimensions dimensions, boolean portrait, l0.k_2 composer, int changed) {
        l0.p composerImpl = (l0.p) composer;
        composerImpl.U(-1379868693);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.g(dimensions) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // There are only two slots here. 0x5b with 18 (0x12) requires bits 1 and 4 set and bits 0,
        // 3 and 6 clear. The portrait slot is computed only inside this test and is never stored
        // in dirty.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.h(portrait) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.A()) {
            composerImpl.O();
        } else {
            t1.g2_2 uriHandler = (t1.g2_2) composerImpl.l(t1.g1_2.o);
            String privacyLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.Privacy, composerImpl);
            z1.a_2 onClick = new z1.a_2(10, uriHandler);
            x0.n_2 linkModifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.o(
                    g5.a_2.p(x0.k_2.b, h5.f0_2.P), null, 3), null, 3);
            composerImpl.T(1255670449);
            // The semantics object is rebuilt when composerImpl.g(privacyLabel) is true or the
            // stored value is PairSummary.w, and reused otherwise.
            boolean labelChanged = composerImpl.g(privacyLabel);
            Object semantics = composerImpl.J();
            if (labelChanged || semantics == PairSummary.w) {
                semantics = new s.f1_2(privacyLabel, 15);
                composerImpl.f0(semantics);
            }
            va.c_2 properties = (va.c_2) semantics;
            composerImpl.s(false);
            x0.n_2 buttonModifier = x1.l_2.a(linkModifier, properties);
            v.g0 contentPadding = j0.s_2.a;
            com.google.android.gms.internal.play_billing.h0.a(onClick, buttonModifier, false, null,
                    j0.s_2.a(app.theme.ColorPalette.blueColor, 0L, composerImpl, 14), null, null, null,
                    fb.x_2.L(composerImpl, 1498936283, new KeyEventHandler(privacyLabel, dimensions, portrait, 2)), composerImpl,
                    805306368, 492);
        }
        l0.v1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new e0.e_2(this, dimensions, portrait, changed, 2);
        }
    }
}
