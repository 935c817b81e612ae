/*
 * Builds the bidding screen of a bridge game with Jetpack Compose. composeScreen looks up the
 * current Dimensions and calls composeBiddingScreen. That method reads the AuctionViewModel,
 * gathers the offered calls, picks a suggested call (asking an advisor when needed), and works out
 * the text, state and enabled flag of every button. It packs all of this into one BiddingState.
 * composeMainContent then emits the info panel, the bid panel and the button bar in an order that
 * depends on orientation. Each method opens a restart group, passes its arguments' changed bits on
 * to its children, and registers a restart object built from its own arguments.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.play_billing.h0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import align.Alignments;
import arrays.ArrayUtils;
import arrays.EmptyMap;
import arrays.ListUtils;
import bid.storage.SystemsBid;
import bridge.BridgeUi;
import common.ButtonState;
import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.NtTryState;
import app.bridge.bidding.Seat;
import bridge.Sizes;
import app.theme.Spacing;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.SlamState;
import app.bridge.bidding.Vulnerability;
import buttons.ActionButtonContent;
import calls.CallFactory;
import collections.CollectionUtils;
import common.CommonUtils;
import kotlin.jvm.functions.Function3;
import composeutil.ComposeUtils;
import constraints.ConstraintScope;
import conventions.BiddingContext;
import conventions.SuitSupport;
import dialogs.DialogToggle;
import engine.Auction;
import app.bridge.sync.GameController;
import engine.CallAdvisor;
import engine.StateSource;
import app.bridge.sync.RubberViewModel;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import helpers.Helpers;
import history.CallHistory;
import icons.MainIcons;
import layout.Arrangements;
import androidx.compose.foundation.layout.Arrangement;
import layout.ColumnContext;
import layout.ColumnContextImpl;
import layout.SpacedArrangement;
import layouthelpers.LayoutHelpers;
import androidx.compose.ui.layout.MeasurePolicy;
import model.AuctionCall;
import app.auction.AuctionState;
import model.CallRecord;
import model.ConventionInfo;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import navigation.OptionSelected;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import scopeutils.SemanticsLabel;
import semantics.SemanticsUtils;
import state.BiddingState;
import textres.TextResources;
import textutils.MapUtils;
import textutils.TextUtils;
import app.theme.Dimensions;
import theme.Palette;
import tuples.Tuple;
import vector.IconVector;
import viewmodel.BiddingTexts;
import app.bidding.viewmodel.AuctionViewModel;
import widgets.ButtonColorsFactory;
import kotlin.jvm.functions.Function2;
import widgets.Texts;
import widgets.WidgetRestart;

/**
 * Its only fields are the Context and NavController set at construction; the compose methods keep
 * their changing state in the AuctionViewModel and in remembered Compose slots, not in this
 * object.
 */
public final class BiddingScreen {

    /**
     * Used by the constructor to resolve the toolbar strings; being final, it stays the same
     * Context for the life of this object.
     */
    public final Context context;

    public final NavController navigation;

    /**
     * Builds two toolbar entries in a fixed order: index 0 is the main item with
     * ShowHelpAction(this, 0) and the home icon, index 1 the help item with ShowHelpAction(this,
     * 1) and the help icon. Both actions are the same class, so the int argument is the only thing
     * that tells them apart.
     */
    public BiddingScreen(Context context, NavController navigator) {
        ToolbarItem[] items = new ToolbarItem[2];
        this.context = context;
        this.navigation = navigator;
        CollectionUtils.emptyList();
        TextResources.getString(context, R.string.back);
        TextResources.getString(context, R.string.bid);
        // Each item's title and content description are read from the same string resource, so the
        // visible label and the accessibility text of each entry cannot differ.
        String mainTitle = TextResources.getString(context, R.string.main);
        IconVector mainIcon = MainIcons.homeIcon();
        String mainDescription = TextResources.getString(context, R.string.main);
        ShowHelpAction mainAction = new ShowHelpAction(this, 0);
        items[0] = new ToolbarItem(mainTitle, mainDescription, mainAction, mainIcon);
        String helpTitle = TextResources.getString(context, R.string.help);
        IconVector helpIcon = CommonUtils.helpIcon();
        String helpDescription = TextResources.getString(context, R.string.help);
        ShowHelpAction helpAction = new ShowHelpAction(this, 1);
        items[1] = new ToolbarItem(helpTitle, helpDescription, helpAction, helpIcon);
        Helpers.listFromArray(items);
    }

    /**
     * Composes one seat's column, top-aligned, holding in this order the seat-name row, the HCP
     * row and the suit panel. In changed, Compose's convention gives each argument three bits
     * after bit 0, counted from dimensions (slot 0) through portrait, activeSeat, seatName, hcp,
     * bidSuitNames and alignment to arrangement (slot 7); screen takes no slot. A slot value of
     * 0b001 means same and 0b011 means static, and both let a child skip.
     */
    public static final void composeSeatColumn(BiddingScreen screen, Dimensions dimensions, boolean portrait, Seat activeSeat, String seatName, String hcp,
            String[] bidSuitNames, Alignment.Horizontal alignment, Arrangement.Horizontal arrangement, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1714106128);
        Modifier modifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.ui.Modifier.Companion, null, 3);
        Arrangement.Vertical top = Arrangements.columnTop;
        // Shifting right by 12 moves every argument down four slots, so alignment lands in slot 2
        // and arrangement in slot 3; arrangementFlag below picks slot 3 from here and hands it to
        // the HCP row and the suit panel, where arrangement is also the fourth argument.
        int shifted = changed >> 12;
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy policy = v.q_2.a(top, alignment, comp);
        comp.startReplaceableGroup(-1323940314);
        int keyHash = comp.getCompoundKeyHash();
        CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
        // Whatever changed holds, this evaluates to 6. After the shift by 3, & 0x70 drops the
        // alignment bits, and 0x36 leaves 0x30. Then 0x30 << 9 is 0x6000, which has no bits inside
        // 0x1c00. So the value passed below as contentFlags >> 3 & 0x70 is 0.
        int contentFlags = ((shifted & 0x380 | 0x36) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // invalidApplier throws, so the throw after it is never reached; it only tells Java that
        // this branch does not fall through to the node code.
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        // While the composer is inserting (first composition of this group), a new layout node is
        // created from the factory; on later passes, the existing node is reused in place, which
        // keeps the column's children and their state.
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, policy, s1.f_2.f);
        h0.S0(comp, locals, s1.f_2.e);
        Function2 setKeyHash = s1.f_2.h;
        // The key hash is written on insertion, or when the remembered value no longer equals the
        // current compound key hash; otherwise this step is skipped on every recomposition.
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
        }
        s.s1_2.p(contentFlags >> 3 & 0x70, content, new l0.l2_2(comp), comp, 2058660585);
        // seatName is trimmed before the lookup, so a name with surrounding spaces resolves like
        // the bare name. The resolved seat is compared with activeSeat inside composeSideRow to
        // choose the highlight color.
        Seat rowSeat = Seat.Companion.fromName(TextUtils.trim(seatName).toString());
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int shiftedLeft = changed << 3;
        int shiftedRight = changed >> 6;
        // The flags are remapped to composeSideRow's order (dimensions, portrait, rowSeat,
        // activeSeat, seatName, arrangement). Shifting left by 3 moves activeSeat from slot 2 to
        // slot 3 and seatName from slot 3 to slot 4. Shifting right by 6 moves arrangement from
        // slot 7 to slot 5. rowSeat, computed here, has no caller bits.
        screen.composeSideRow(dimensions, portrait, rowSeat, activeSeat, seatName, arrangement, comp,
                0x200000 | dimensionsFlag | portraitFlag | shiftedLeft & 0x1c00 | shiftedLeft & 0xe000 | 0x70000 & shiftedRight);
        int arrangementFlag = shifted & 0x1c00;
        // Shifting right by 6 moves hcp from slot 4 to slot 2, its place in composeHcpRow;
        // dimensions and portrait keep slots 0 and 1 in every child call.
        screen.composeHcpRow(dimensions, portrait, hcp, arrangement, comp, 0x8000 | dimensionsFlag | portraitFlag | shiftedRight & 0x380 | arrangementFlag);
        screen.composeSuitPanel(dimensions, portrait, bidSuitNames, arrangement, comp, 0x8200 | dimensionsFlag | portraitFlag | arrangementFlag);
        // A non-null scope means this column read state that may change; the WidgetRestart
        // registered on it is built from every argument of this call, so Compose can re-run just
        // this column.
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new WidgetRestart(screen, dimensions, portrait, activeSeat, seatName, hcp, bidSuitNames, alignment, arrangement, changed));
        }
    }

    /**
     * Stacks the seat overlay above the auction table in a column centered horizontally, on the
     * background color, filling the area that modifier allows. Argument slots in changed:
     * dimensions 0, portrait 1, modifier 2, state 3.
     */
    public final void composeBidPanel(Dimensions dimensions, boolean portrait, Modifier modifier, BiddingState state, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(706931382);
        Modifier panelModifier = androidx.compose.foundation.a_2.d(modifier.then(androidx.compose.foundation.layout.d_2.c), Palette.background);
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy policy = v.q_2.a(Arrangements.columnTop, Alignments.centerHorizontally, comp);
        comp.startReplaceableGroup(-1323940314);
        int keyHash = comp.getCompoundKeyHash();
        CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 content = androidx.compose.ui.layout.a_2.j(panelModifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, policy, s1.f_2.f);
        h0.S0(comp, locals, s1.f_2.e);
        Function2 setKeyHash = s1.f_2.h;
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
        }
        s.s1_2.p(0, content, new l0.l2_2(comp), comp, 2058660585);
        Modifier tableModifier = v.r_2.a(androidx.compose.ui.Modifier.Companion);
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        // changed >> 3 & 0x380 moves state from slot 3 to slot 2, because composeOverlay takes
        // (dimensions, portrait, state).
        composeOverlay(dimensions, portrait, state, comp, dimensionsFlag | 0x1000 | portraitFlag | 0x200 | changed >> 3 & 0x380);
        // Every table argument after the modifier is taken from the same BiddingState the overlay
        // received, so both parts render from one snapshot built in composeBiddingScreen.
        composeAuctionTable(dimensions, portrait, tableModifier, state.auctionCells, state.tableScale, state.eraseEnabled, state.bidsEnabled, state.onShowBidCount,
                state.onBidSelected, comp, 0x40001000 | dimensionsFlag | portraitFlag);
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new PanelLambda2(this, dimensions, portrait, modifier, state, changed, 0));
        }
    }

    /**
     * In landscape (orientation 2 is Configuration.ORIENTATION_LANDSCAPE), the bar is a column
     * that spaces the three buttons evenly, with a size from scaledHeight(buttonBar, false). In
     * any other orientation, it is a row centered vertically, sized with scaledWidth(buttonBar,
     * true). The branches open replaceable groups with different keys, so a rotation replaces the
     * bar's nodes instead of reusing them.
     */
    public final void composeButtonBar(Configuration configuration, Dimensions dimensions, String autoBidText, String userBidText, boolean autoBidEnabled,
            ButtonState autoBidState, Function0 onAutoBidClick, boolean doubleEnabled, int doubleLabel, Function0 onDoubleClick, ButtonState userBidState,
            boolean userBidEnabled, Function0 onUserBidClick, Composer composer, int changed, int changed1) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(963656716);
        int orientation = configuration.orientation;
        Modifier base = androidx.compose.ui.Modifier.Companion;
        Integer zero = 0;
        Applier applier = comp.getApplier();
        if (orientation == 2) {
            comp.startReplaceableGroup(513682920);
            Modifier modifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.d(base,
                    Palette.panel), BridgeUi.scaledHeight(dimensions.sizes.buttonBar, false)));
            Alignment.Horizontal alignment = Alignments.start;
            Arrangement.HorizontalOrVertical arrangement = Arrangements.evenSpacing;
            comp.startReplaceableGroup(-483455358);
            MeasurePolicy policy = v.q_2.a(arrangement, alignment, comp);
            comp.startReplaceableGroup(-1323940314);
            int keyHash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
            if (!(applier instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            h0.S0(comp, policy, s1.f_2.f);
            h0.S0(comp, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
            }
            s.s1_2.h(comp, content, comp, zero, 2058660585);
            int shifted = changed << 3;
            int shifted1 = changed1 << 3;
            // The flags are remapped to composeButtonRow, which adds portrait and variant as slots
            // 1 and 2. changed >> 3 & 0xe moves dimensions from slot 1 to slot 0. 0x1b0 marks
            // slots 1 and 2 as 0b011 (static), since both are literals. changed << 3 moves
            // autoBidText and the later arguments up one slot. onDoubleClick, slot 9 here, becomes
            // slot 0 of the second int via changed >> 27 & 0xe.
            composeButtonRow(dimensions, false, 1, autoBidText, userBidText, autoBidEnabled, autoBidState, onAutoBidClick, doubleEnabled, doubleLabel,
                    onDoubleClick, userBidState, userBidEnabled, onUserBidClick, comp,
                    changed >> 3 & 0xe | 0x1b0 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                    | 0xe000000 & shifted | 0x70000000 & shifted,
                    changed >> 27 & 0xe | 0x8000 | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00);
            s.s1_2.i(comp, false, true, false, false);
            comp.endReplaceableGroup();
        } else {
            comp.startReplaceableGroup(513684320);
            Modifier modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(base,
                    Palette.panel), BridgeUi.scaledWidth(dimensions.sizes.buttonBar, true)));
            Alignment.Vertical alignment = Alignments.centerVertically;
            Arrangement.HorizontalOrVertical arrangement = Arrangements.evenSpacing;
            comp.startReplaceableGroup(693286680);
            MeasurePolicy policy = v.m0_2.a(arrangement, alignment, comp);
            comp.startReplaceableGroup(-1323940314);
            int keyHash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
            if (!(applier instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            h0.S0(comp, policy, s1.f_2.f);
            h0.S0(comp, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
            }
            s.s1_2.h(comp, content, comp, zero, 2058660585);
            int shifted = changed << 3;
            int shifted1 = changed1 << 3;
            // Same remapping as the landscape branch; only the literals differ, portrait true and
            // variant 2, against false and 1 above.
            composeButtonRow(dimensions, true, 2, autoBidText, userBidText, autoBidEnabled, autoBidState, onAutoBidClick, doubleEnabled, doubleLabel,
                    onDoubleClick, userBidState, userBidEnabled, onUserBidClick, comp,
                    changed >> 3 & 0xe | 0x1b0 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                    | 0xe000000 & shifted | 0x70000000 & shifted,
                    changed >> 27 & 0xe | 0x8000 | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00);
            s.s1_2.i(comp, false, true, false, false);
            comp.endReplaceableGroup();
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterLambda(this, configuration, dimensions, autoBidText, userBidText, autoBidEnabled, autoBidState, onAutoBidClick,
                    doubleEnabled, doubleLabel, onDoubleClick, userBidState, userBidEnabled, onUserBidClick, changed, changed1));
        }
    }

    /**
     * Emits the auto-bid button, the double/redouble button and the user-bid button in this order,
     * so they appear first to last along the parent's axis. This method computes no dirty flags
     * and never skips; each button checks its own arguments. Compose packs ten three-bit slots
     * into one int, so arguments from the eleventh (onDoubleClick) on are carried in changed1.
     */
    public final void composeButtonRow(Dimensions dimensions, boolean portrait, int variant, String autoBidText, String userBidText, boolean autoBidEnabled,
            ButtonState autoBidState, Function0 onAutoBidClick, boolean doubleEnabled, int doubleLabel, Function0 onDoubleClick, ButtonState userBidState,
            boolean userBidEnabled, Function0 onUserBidClick, Composer composer, int changed, int changed1) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-816911079);
        int dimensionsFlag = changed & 0xe;
        int portraitFlag = changed & 0x70;
        int common = 0x1000000 | dimensionsFlag | portraitFlag;
        int shiftedRight = changed >> 6;
        int variantFlag = changed << 9 & 0x70000;
        // The flags are remapped to the auto-bid button's slot order (dimensions, portrait,
        // enabled, text, state, variant, onClick). changed >> 9 moves autoBidEnabled from slot 5
        // to 2. changed >> 6 moves autoBidState from 6 to 4. changed << 9 moves variant from 2 to
        // 5. changed >> 3 & 0x380000 moves onAutoBidClick from 7 to 6. autoBidText stays in slot
        // 3.
        composeAutoBidButton(variant, changed >> 9 & 0x380 | common | changed & 0x1c00 | shiftedRight & 0xe000 | variantFlag | changed >> 3 & 0x380000, comp,
                autoBidState, dimensions, autoBidText, onAutoBidClick, portrait, autoBidEnabled);
        int shifted18 = changed >> 18;
        // The action button takes (dimensions, portrait, enabled, labelRes, onClick). Shifting
        // right by 18 moves doubleEnabled from slot 8 to 2 and doubleLabel from 9 to 3.
        // onDoubleClick comes from slot 0 of changed1, and << 12 places it in slot 4.
        composeActionButton(dimensions, portrait, doubleEnabled, doubleLabel, onDoubleClick, comp,
                0x40000 | dimensionsFlag | portraitFlag | shifted18 & 0x380 | shifted18 & 0x1c00 | changed1 << 12 & 0xe000);
        int shifted9 = changed1 << 9;
        // The user-bid button's slots are (dimensions, portrait, text, enabled, state, variant,
        // onClick). userBidText moves from slot 4 to 2. From changed1, userBidEnabled (slot 2)
        // goes to 3, userBidState (slot 1) to 4 and onUserBidClick (slot 3) to 6. Variant moves to
        // slot 5 as for the auto-bid button.
        composeUserBidButton(variant, shiftedRight & 0x380 | common | changed1 << 3 & 0x1c00 | shifted9 & 0xe000 | variantFlag | shifted9 & 0x380000, comp,
                userBidState, dimensions, userBidText, onUserBidClick, portrait, userBidEnabled);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SortLambda(this, dimensions, portrait, variant, autoBidText, userBidText, autoBidEnabled, autoBidState, onAutoBidClick,
                    doubleEnabled, doubleLabel, onDoubleClick, userBidState, userBidEnabled, onUserBidClick, changed, changed1));
        }
    }

    /**
     * Paints the background over the given modifier and lays the table out in a constraint layout;
     * each time the layout calls the lambda, a new ActionBarContent receives the layout's scope
     * and helper callback together with every argument and this screen.
     */
    public final void composeAuctionTable(Dimensions dimensions, boolean portrait, Modifier modifier, int[] cells, float scale, boolean eraseEnabled,
            boolean bidsEnabled, Function0 onShowBidCount, Function0 onBidSelected, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-548290190);
        Modifier tableModifier = androidx.compose.foundation.a_2.d(modifier.then(androidx.compose.foundation.layout.d_2.c), Palette.background);
        // The table and its buttons in a constraint layout (q2.o_2 is the content's scope)
        q2.o_2.layout(tableModifier, (constraintScope, onHelpersChanged) -> new ActionBarContent(constraintScope, onHelpersChanged, dimensions,
                onShowBidCount, eraseEnabled, changed, onBidSelected, bidsEnabled, portrait, scale, this, cells), comp);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HandRowLambda(this, dimensions, portrait, modifier, cells, scale, eraseEnabled, bidsEnabled, onShowBidCount,
                    onBidSelected, changed));
        }
    }

    /**
     * Landscape side panel: a column holding, in order, the contract summary drawn with portrait =
     * false, the main-screen button, and the list of offered calls with the bidding system's name
     * above it. The list's height is the same scaled infoPanel height used for the panel itself,
     * so the list's cell sizes follow the panel size.
     */
    public final void composeContractInfo(Dimensions dimensions, String hcp, String rubberStateName, String contractName, String contractDoubled,
            List bidButtons, AuctionCall selectedBid, String biddingSystemName, AuctionViewModel viewModel, Function0 onMainScreenButtonClick,
            Composer composer, int changed, int changed1) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-793891929);
        Modifier base = androidx.compose.ui.Modifier.Companion;
        long panelColor = Palette.panel;
        Modifier modifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.a_2.d(base,
                panelColor), BridgeUi.scaledHeight(dimensions.sizes.infoPanel, false)), 10.0F));
        Alignment.Horizontal alignment = Alignments.start;
        float spacing = BridgeUi.scaledWidth(0.0F, false);
        SpacedArrangement arrangement = new SpacedArrangement(spacing);
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy policy = v.q_2.a(arrangement, alignment, comp);
        comp.startReplaceableGroup(-1323940314);
        int keyHash = comp.getCompoundKeyHash();
        CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, policy, s1.f_2.f);
        h0.S0(comp, locals, s1.f_2.e);
        Function2 setKeyHash = s1.f_2.h;
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
        }
        s.s1_2.p(0, content, new l0.l2_2(comp), comp, 2058660585);
        ColumnContextImpl column = ColumnContextImpl.INSTANCE;
        // composeContractSummary's first five arguments have the same slots here (dimensions, hcp,
        // rubberStateName, contractName, contractDoubled), so their bits pass straight through;
        // 0x30000 marks the literal portrait in slot 5 as static. defaults is 0, so both colors
        // given here are used as passed.
        composeContractSummary(dimensions, hcp, rubberStateName, contractName, contractDoubled, false, panelColor, Palette.background, comp,
                changed & 0xe | 0x8030000 | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | changed & 0xe000, 0);
        // changed >> 27 & 0xe moves onMainScreenButtonClick from slot 9 to slot 0, the callback's
        // position in mainScreenButton.
        InfoPanels.shared.mainScreenButton(onMainScreenButtonClick, comp, changed >> 27 & 0xe | 0x30);
        float listHeight = BridgeUi.scaledHeight(dimensions.sizes.infoPanel, false);
        int shifted = changed >> 6;
        // The flags are remapped to composeBidButtonList (column, dimensions, portrait,
        // bidButtons, selectedBid, height, viewModel, biddingSystemName). dimensions moves from
        // slot 0 to 1, selectedBid from 6 to 4 and viewModel from 8 to 6, while biddingSystemName
        // keeps slot 7. bidButtons gets no caller bits.
        composeBidButtonList(column, dimensions, false, bidButtons, selectedBid, listHeight, viewModel, biddingSystemName, comp,
                changed << 3 & 0x70 | 0x8001186 | 0x8000 | shifted & 0xe000 | 0x200000 | shifted & 0x380000 | 0x1c00000 & changed);
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new ContractInfoLambda(this, dimensions, hcp, rubberStateName, contractName, contractDoubled, bidButtons, selectedBid,
                    biddingSystemName, viewModel, onMainScreenButtonClick, changed, changed1));
        }
    }

    /**
     * Portrait counterpart of composeContractInfo: a top-aligned row of two columns. On the left
     * is the contract summary drawn with portrait = true, whose modifier gets 0.5F. On the right
     * is a column, centered vertically, holding the bid list. There is no main-screen button, and
     * the list height comes from Sizes.panelHeight / 2 rather than the scaled infoPanel size.
     */
    public final void composeScoreSummary(Dimensions dimensions, String hcp, String rubberStateName, String contractName, String contractDoubled,
            List bidButtons, AuctionCall selectedBid, String biddingSystemName, AuctionViewModel viewModel, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-567132457);
        Modifier base = androidx.compose.ui.Modifier.Companion;
        long panelColor = Palette.panel;
        Modifier modifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.a_2.d(base,
                panelColor), BridgeUi.scaledWidth(dimensions.sizes.infoPanel, true)));
        comp.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = v.m0_2.a(Arrangements.rowStart, Alignments.top, comp);
        comp.startReplaceableGroup(-1323940314);
        int rowKeyHash = comp.getCompoundKeyHash();
        CompositionLocalMap rowLocals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 rowContent = androidx.compose.ui.layout.a_2.j(modifier);
        // The applier check is done once and reused for the row and both nested columns, since all
        // three nodes are emitted into the same composer.
        boolean validApplier = comp.getApplier() instanceof Applier;
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        Function2 setPolicy = s1.f_2.f;
        h0.S0(comp, rowPolicy, setPolicy);
        Function2 setLocals = s1.f_2.e;
        h0.S0(comp, rowLocals, setLocals);
        Function2 setKeyHash = s1.f_2.h;
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), rowKeyHash)) {
            s.s1_2.v(rowKeyHash, comp, rowKeyHash, setKeyHash);
        }
        s.s1_2.p(0, rowContent, new l0.l2_2(comp), comp, 2058660585);
        Modifier summaryModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.a_2.d(base, panelColor), 0.5F);
        Alignment.Horizontal alignment = Alignments.start;
        Arrangement.Vertical top = Arrangements.columnTop;
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy summaryPolicy = v.q_2.a(top, alignment, comp);
        comp.startReplaceableGroup(-1323940314);
        int summaryKeyHash = comp.getCompoundKeyHash();
        CompositionLocalMap summaryLocals = comp.getCurrentCompositionLocalMap();
        Function3 summaryContent = androidx.compose.ui.layout.a_2.j(summaryModifier);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, summaryPolicy, setPolicy);
        h0.S0(comp, summaryLocals, setLocals);
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), summaryKeyHash)) {
            s.s1_2.v(summaryKeyHash, comp, summaryKeyHash, setKeyHash);
        }
        s.s1_2.p(0, summaryContent, new l0.l2_2(comp), comp, 2058660585);
        // Same flag forwarding as in composeContractInfo; only the literal portrait differs (true
        // here), and that slot is marked static either way.
        composeContractSummary(dimensions, hcp, rubberStateName, contractName, contractDoubled, true, panelColor, Palette.background, comp,
                changed & 0xe | 0x8030000 | changed & 0x70 | changed & 0x380 | changed & 0x1c00 | changed & 0xe000, 0);
        s.s1_2.i(comp, false, true, false, false);
        Modifier listModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.a_2.k(base,
                10.0F), panelColor));
        Arrangement.HorizontalOrVertical centered = Arrangements.centered;
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy listPolicy = v.q_2.a(centered, alignment, comp);
        comp.startReplaceableGroup(-1323940314);
        int listKeyHash = comp.getCompoundKeyHash();
        CompositionLocalMap listLocals = comp.getCurrentCompositionLocalMap();
        Function3 listContent = androidx.compose.ui.layout.a_2.j(listModifier);
        if (!validApplier) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, listPolicy, setPolicy);
        h0.S0(comp, listLocals, setLocals);
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), listKeyHash)) {
            s.s1_2.v(listKeyHash, comp, listKeyHash, setKeyHash);
        }
        s.s1_2.p(0, listContent, new l0.l2_2(comp), comp, 2058660585);
        ColumnContextImpl column = ColumnContextImpl.INSTANCE;
        // The height is taken from the shared Sizes value, not from dimensions, so the list height
        // does not follow the scaled panel height in this layout.
        float listHeight = Sizes.panelHeight / 2;
        int shifted = changed >> 6;
        composeBidButtonList(column, dimensions, true, bidButtons, selectedBid, listHeight, viewModel, biddingSystemName, comp,
                changed << 3 & 0x70 | 0x8001186 | 0x8000 | shifted & 0xe000 | 0x200000 | shifted & 0x380000 | 0x1c00000 & changed);
        s.s1_2.i(comp, false, true, false, false);
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new BidHelpContent(this, dimensions, hcp, rubberStateName, contractName, contractDoubled, bidButtons, selectedBid,
                    biddingSystemName, viewModel, changed));
        }
    }

    /**
     * Entry for the whole screen. It first derives every displayed value from the view model:
     * texts, enabled flags, the offered calls, the selected call, and the labels and states of the
     * three buttons. It then builds one BiddingState and emits composeMainContent inside a row
     * (landscape) or a column (other orientations). The bid-count dialog is emitted last, while
     * its remembered flag is true.
     */
    public final void composeBiddingScreen(Configuration configuration, Dimensions dimensions, AuctionViewModel viewModel, boolean active,
            Function0 onMainScreenButtonClick, Function0 onSaveLoadButtonClick, Function0 onAuctionInfoButtonClick, NavHostFragment fragment,
            String[] bidSuitNames, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(309972949);
        ComposeUtils.collect(viewModel.events, comp);
        viewModel.refresh();
        viewModel.getRoundNumber(); // read here, so the round counter the calls advance recomposes the screen
        String hcp = String.valueOf(viewModel.userHcp());
        // The rubber state's name is looked up from the string resource its current state reports,
        // so it follows the rubber as the view model changes it.
        String rubberStateName = h0.b1(viewModel.rubber.currentRubberState().nameRes(), comp);
        comp.startReplaceableGroup(-456155366);
        String passedOut = h0.b1(R.string.passed_out, comp);
        comp.endReplaceableGroup();
        String[] suitNames = BridgeUi.bidSuitNames(comp);
        String[] initials = BridgeUi.playerInitials(comp);
        comp.startReplaceableGroup(1083794627);
        String byString = h0.b1(R.string.by, comp);
        comp.endReplaceableGroup();
        String contractName = BiddingTexts.contractName(viewModel, passedOut, suitNames, initials, byString);
        comp.startReplaceableGroup(655759567);
        String doubled = h0.b1(R.string.doubled, comp);
        comp.endReplaceableGroup();
        comp.startReplaceableGroup(540910844);
        String redoubled = h0.b1(R.string.redoubled, comp);
        comp.endReplaceableGroup();
        String contractDoubled = BiddingTexts.doubledText(viewModel, doubled, redoubled);
        // A locked view model disables the menu, saving, bidding and erasing alike. Bidding also
        // needs auction 1 still open, and erasing needs at least one call in it.
        boolean menuEnabled = !viewModel.isLocked();
        boolean saveEnabled = !viewModel.isLocked();
        boolean bidsEnabled = !viewModel.auction(1).isComplete() && !viewModel.isLocked();
        boolean eraseEnabled = viewModel.auction(1).calls.size() > 0 && !viewModel.isLocked();
        comp.startReplaceableGroup(1434094433);
        // Remembered with no keys, so the flag made on the first composition survives every
        // recomposition of this group; it starts as false, so the dialog stays hidden until
        // something sets it.
        Object dialogSlot = comp.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (dialogSlot == empty) {
            dialogSlot = ComposeUtils.mutableValueOf(Boolean.FALSE);
            comp.updateRememberedValue(dialogSlot);
        }
        MutableState showBidCountDialog = (MutableState) dialogSlot;
        comp.endReplaceableGroup();
        comp.startReplaceableGroup(1434094504);
        // The toggle is remembered too, so the same Function0 instance reaches the table on each
        // pass, and an identity comparison such as changedInstance sees it as unchanged.
        Object openSlot = comp.rememberedValue();
        if (openSlot == empty) {
            openSlot = new DialogToggle(showBidCountDialog, 2);
            comp.updateRememberedValue(openSlot);
        }
        Function0 onShowBidCount = (Function0) openSlot;
        comp.endReplaceableGroup();
        // onBidSelected, onAutoBidClick and onDoubleClick are all BidSuitAction objects over the
        // same view model and suit names; only the last argument (0, 1 or 2) distinguishes them.
        BidSuitAction onBidSelected = new BidSuitAction(viewModel, bidSuitNames, 0);
        String[] playerInitials = BridgeUi.playerInitials(comp);
        String[] describeSuitNames = BridgeUi.bidSuitNames(comp);
        // The auction is described starting from the view model's first seat, with player initials
        // and suit names looked up in this composition, so the text follows the current locale
        // resources.
        String[] auctionDescription = viewModel.auction(1).describe(viewModel.firstSeat(), playerInitials, describeSuitNames);
        Seat west = Seat.WEST;
        // Per-seat HCP and suit texts are read only for West, North and East; they go into
        // BiddingState, while the summaries show the userHcp string computed above.
        String westHcp = AuctionViewModel.seatHcp(viewModel, west);
        Seat north = Seat.NORTH;
        String northHcp = AuctionViewModel.seatHcp(viewModel, north);
        Seat east = Seat.EAST;
        String eastHcp = AuctionViewModel.seatHcp(viewModel, east);
        String[] westSuits = AuctionViewModel.seatSuits(viewModel, west);
        String[] northSuits = AuctionViewModel.seatSuits(viewModel, north);
        String[] eastSuits = AuctionViewModel.seatSuits(viewModel, east);
        String[] callSuitNames = BridgeUi.bidSuitNames(comp);
        String passString = BridgeUi.passString(comp);
        // Offered calls, in order: a pass for the user's seat (seatFor(1)), then the options
        // computed from the next seat's card lengths, current rubber state and point count.
        // Nothing is added once auction 1 is complete, and the options are left out when cardsFor
        // returns null.
        ArrayList bidButtons = new ArrayList<>();
        Auction auction = viewModel.auction(1);
        boolean complete = auction.isComplete();
        GameController engine = viewModel.gameController;
        if (!complete) {
            Seat seat = viewModel.seatFor(1);
            SystemsBid passBid = ComposeSupport.bidFor(BidKind.PASS);
            bidButtons.add(auction.makeCall(seat, passBid, 0, passString));
            Seat nextSeat = auction.nextSeat();
            int[] lengths = engine.dealState.cardsFor(auction.nextSeat());
            if (lengths != null) {
                RubberViewModel table = engine.rubber;
                int points = table.pointsFor(nextSeat);
                bidButtons.addAll(auction.callOptions(lengths, table.currentRubberState(), points, callSuitNames));
            }
        }
        // With a second table, its options are appended only while auction 1 has no calls yet.
        // They are computed for the second auction's next seat with a point count of 0, not the
        // seat's points.
        if (viewModel.hasSecondTable()) {
            Auction secondAuction = viewModel.auction(2);
            if (auction.calls.isEmpty()) {
                Seat seat = secondAuction.nextSeat();
                int[] lengths = engine.dealState.cardsFor(seat);
                if (lengths != null) {
                    bidButtons.addAll(secondAuction.callOptions(lengths, engine.rubber.currentRubberState(), 0, callSuitNames));
                }
            }
        }
        Object currentState = viewModel.auction(1).currentState();
        // The remembered suggestion is an int; String.valueOf turns it into the buttons' code
        // form, so a stored 7 becomes "7" and matches a button whose code is "7". When several
        // buttons match, the first one is chosen.
        String suggested = String.valueOf(((AuctionState) currentState).selectedBid);
        ArrayList matching = new ArrayList<>();
        for (Object call : bidButtons) {
            if (Objects.equals(((AuctionCall) call).code, suggested)) {
                matching.add(call);
            }
        }
        AuctionCall selectedBid;
        if (!matching.isEmpty()) {
            selectedBid = (AuctionCall) matching.get(0);
        } else {
            // No remembered suggestion among the offered calls: ask the advisor for one.
            Auction userAuction = viewModel.auction(1);
            Seat seat = userAuction.nextSeat();
            int[] lengths = engine.dealState.cardsFor(seat);
            RubberViewModel table = engine.rubber;
            Vulnerability tableState = table.currentRubberState();
            int points = table.pointsFor(seat);
            // Default selection: the first offered call, which is the pass whenever auction 1 is
            // still open, or null when nothing is offered. An advised bid below may replace it.
            if (bidButtons.isEmpty()) {
                selectedBid = null;
            } else {
                selectedBid = (AuctionCall) bidButtons.get(0);
            }
            AuctionState auctionState = (AuctionState) userAuction.currentState();
            Seat bidder = userAuction.nextSeat();
            CallHistory history = userAuction.history;
            // At most one kind of try is consulted per pass, in this order: notrump try, cue-bid
            // try, slam try. Each needs a default selection and a bidder whose try is not yet
            // finished.
            if (selectedBid != null && auctionState.hasNtTry(bidder) && !auctionState.isFinishedFor(bidder)) {
                int position = userAuction.positionOf(bidder, null);
                // The context is built from a snapshot of the auction state (round, bid number
                // within the round, status, pass count) plus the bidder's card lengths, the
                // table's vulnerability state, points and position, so the advisor sees the
                // auction as it stands in this pass.
                BiddingContext biddingContext = BiddingContext.create(auctionState.roundNumber, bidder, userAuction, lengths, auctionState.roundBidNumber,
                        auctionState.auctionStatus, auctionState.passCount, tableState, points, position);
                int round = auctionState.roundNumber;
                // The advisor is asked only from round 3 on; in rounds 1 and 2, the first offered
                // call stays selected.
                if (round > 2) {
                    AuctionCall advice = new CallAdvisor(history).suggest(biddingContext);
                    if (advice != null) {
                        String[] specialNames = BridgeUi.specialBidNames();
                        String code = advice.code;
                        SystemsBid bid;
                        // Codes listed by BridgeUi.specialBidNames are taken as BidKind constant
                        // names and turned into bids directly; BidKind.valueOf throws
                        // IllegalArgumentException for a listed name that has no constant.
                        if (ArrayUtils.containsElement(specialNames, code)) {
                            bid = ComposeSupport.bidFor(BidKind.valueOf(code));
                        } else {
                            ConventionInfo convention = biddingContext.convention;
                            if (convention != null) {
                                // The convention's index selects a BiddingConventions constant by
                                // position, so it must lie within values(), or an
                                // ArrayIndexOutOfBoundsException is thrown.
                                BiddingConventions conventionType = BiddingConventions.values()[convention.index];
                                Object contextState = biddingContext.source.current();
                                NtTryState stage = ((AuctionState) contextState).getNtTry(biddingContext.seat);
                                ArrayList candidates = new ArrayList<>();
                                ArrayList calls = biddingContext.calls;
                                // Candidates are built only when the context holds three or four
                                // calls and the try stage is none of NONE, COMPLETE or ERROR. With
                                // three calls whose codes are "3", "7" and "9", the call is
                                // conventionBids(code, "7", "9", "3"). With four, calls 1 and 2
                                // are joined into one code, call 3 follows, and call 0 always goes
                                // last.
                                if (Helpers.listOf(new Integer[]{3, 4}).contains(calls.size())
                                        && !Helpers.listOf(new NtTryState[]{NtTryState.NTT_NONE, NtTryState.NTT_COMPLETE,
                                        NtTryState.NTT_ERROR}).contains(stage)) {
                                    int size = calls.size();
                                    String conventionCode = conventionType.code;
                                    if (size == 3) {
                                        candidates = ComposeSupport.conventionBids(conventionCode, ((CallRecord) calls.get(1)).code, ((CallRecord) calls.get(2)).code,
                                                ((CallRecord) calls.get(0)).code);
                                    } else {
                                        candidates = ComposeSupport.conventionBids(conventionCode,
                                                LayoutHelpers.joinCodes(((CallRecord) calls.get(1)).code, ((CallRecord) calls.get(2)).code),
                                                ((CallRecord) calls.get(3)).code, ((CallRecord) calls.get(0)).code);
                                    }
                                }
                                // A single candidate is used as is; several are narrowed by
                                // chooseBid, given an empty first list and no third argument; none
                                // leaves the default selection in place.
                                if (!candidates.isEmpty()) {
                                    if (candidates.size() == 1) {
                                        bid = (SystemsBid) candidates.get(0);
                                    } else {
                                        bid = biddingContext.chooseBid(new ArrayList<>(), candidates, null);
                                    }
                                } else {
                                    bid = null;
                                }
                            } else {
                                bid = null;
                            }
                        }
                        if (bid != null) {
                            // The advised bid replaces the default only when one was found;
                            // otherwise selectedBid keeps the first offered call.
                            selectedBid = Auction.makeCallDefault(userAuction, bidder, bid, 0, 12);
                        }
                    }
                }
            } else if (selectedBid != null && auctionState.hasCueBidTry(bidder) && !auctionState.isFinishedFor(bidder)) {
                int position = userAuction.positionOf(bidder, null);
                BiddingContext biddingContext = BiddingContext.create(auctionState.roundNumber, bidder, userAuction, lengths, auctionState.roundBidNumber,
                        auctionState.auctionStatus, auctionState.passCount, tableState, points, position);
                int round = auctionState.roundNumber;
                if (round > 2) {
                    AuctionCall advice = new CallAdvisor(history).suggest(biddingContext);
                    if (advice != null) {
                        String[] specialNames = BridgeUi.specialBidNames();
                        String code = advice.code;
                        SystemsBid bid;
                        if (ArrayUtils.containsElement(specialNames, code)) {
                            bid = ComposeSupport.bidFor(BidKind.valueOf(code));
                        } else {
                            ConventionInfo convention = biddingContext.convention;
                            // Cue-bid advice needs the state's allowCueBids flag and a convention.
                            // Candidates come from responseBids for the seat's current cue-bid
                            // try. The chosen bid, whether the single candidate or the one from
                            // chooseBid, then passes through adjustBid before use.
                            if (auctionState.allowCueBids && convention != null) {
                                Object contextState = biddingContext.source.current();
                                List candidates = BiddingContext.responseBids(biddingContext, biddingContext.engine.auction.getCueBidTry(biddingContext.seat), null);
                                if (!candidates.isEmpty()) {
                                    bid = BiddingContext.adjustBid(candidates.size() == 1 ? (SystemsBid) candidates.get(0)
                                            : biddingContext.chooseBid(new ArrayList<>(), candidates, null), biddingContext, null);
                                } else {
                                    bid = null;
                                }
                            } else {
                                bid = null;
                            }
                        }
                        if (bid != null) {
                            selectedBid = Auction.makeCallDefault(userAuction, bidder, bid, 0, 12);
                        }
                    }
                }
            } else if (selectedBid != null && auctionState.hasSlamTry(bidder) && !auctionState.isFinishedFor(bidder)) {
                int position = userAuction.positionOf(bidder, null);
                BiddingContext biddingContext = BiddingContext.create(auctionState.roundNumber, bidder, userAuction, lengths, auctionState.roundBidNumber,
                        auctionState.auctionStatus, auctionState.passCount, tableState, points, position);
                int round = auctionState.roundNumber;
                if (round > 2) {
                    AuctionCall advice = new CallAdvisor(history).suggest(biddingContext);
                    if (advice != null) {
                        String[] specialNames = BridgeUi.specialBidNames();
                        String code = advice.code;
                        SystemsBid bid;
                        if (ArrayUtils.containsElement(specialNames, code)) {
                            bid = ComposeSupport.bidFor(BidKind.valueOf(code));
                        } else {
                            SuitSupport suitHelper = SuitSupport.helper;
                            // Any advised code that is not special must be numeric: parseInt turns
                            // it into a call index for CallFactory, and a non-numeric code throws
                            // NumberFormatException here.
                            int callIndex = Integer.parseInt(code);
                            StateSource source = biddingContext.source;
                            Object sourceState = source.current();
                            AuctionState contextState = (AuctionState) sourceState;
                            Seat contextSeat = biddingContext.seat;
                            SlamState suitType = contextState.getSlamTry(contextSeat);
                            AnnouncementTypes call = CallFactory.fromIndex(callIndex);
                            Object nameState = source.current();
                            String suitName = ((AuctionState) nameState).getSuitAgreed(contextSeat);
                            // A notrump slam try uses noTrumpBid. A try in one of the four suits,
                            // or any other try whose agreed suit is a suit, goes to suitBid with
                            // the agreed-suit name. Both suit cases make the same call, so the
                            // second test only widens which slam states reach it.
                            if (Helpers.singletonList(SlamState.ST_NOTRUMPS).contains(suitType)) {
                                bid = SuitSupport.noTrumpBid(biddingContext, call);
                            } else {
                                SlamState[] suits = new SlamState[4];
                                SlamState hearts = SlamState.ST_HEARTS;
                                SlamState spades = SlamState.ST_SPADES;
                                suits[0] = SlamState.ST_CLUBS;
                                suits[1] = SlamState.ST_DIAMONDS;
                                suits[2] = hearts;
                                suits[3] = spades;
                                if (Helpers.listOf(suits).contains(suitType)) {
                                    bid = suitHelper.suitBid(biddingContext, suitType, call, suitName);
                                } else if (suitType.agreedSuit != null && suitType.agreedSuit.isSuit()) {
                                    bid = suitHelper.suitBid(biddingContext, suitType, call, suitName);
                                } else {
                                    bid = null;
                                }
                            }
                        }
                        if (bid != null) {
                            selectedBid = Auction.makeCallDefault(userAuction, bidder, bid, 0, 12);
                        }
                    }
                }
            }
            // Remember the first non-pass suggestion so later recompositions keep it selected.
            String selectedCode;
            int suggestion;
            // This block runs only when no offered call matched the stored value. For example, a
            // selected code "7" with a stored 0 stores 7, which matches on the next pass. A
            // nonzero stored value is kept as it is. A pass or no selection stores 0. Any code
            // other than "PASS" reaching parseInt must be numeric.
            if (selectedBid != null && !Objects.equals(selectedCode = selectedBid.code, "PASS")) {
                suggestion = auctionState.selectedBid;
                if (suggestion == 0) {
                    suggestion = Integer.parseInt(selectedCode);
                }
            } else {
                suggestion = 0;
            }
            // The state is written back and listeners are notified on every pass that reaches this
            // branch, whether or not the stored value changed.
            auctionState.selectedBid = suggestion;
            userAuction.updateState(auctionState);
            userAuction.notifyChanged();
        }
        BridgeUi components = BridgeComponents.shared;
        String[] playerNames = BridgeUi.playerNames(comp);
        // Empty once the auction is over or auction 1 is complete; otherwise the name of the
        // user's seat, read from playerNames by Seat ordinal, so playerNames needs an entry for
        // every Seat.
        String autoBidText = !AuctionViewModel.isAuctionOver(viewModel) && !viewModel.auction(1).isComplete() ? playerNames[viewModel.seatFor(1).ordinal()] : "";
        boolean autoBidEnabled = !AuctionViewModel.isAuctionOver(viewModel) && !viewModel.auction(1).isComplete() && !viewModel.isLocked();
        ButtonState autoBidState = ButtonState.NORMAL;
        // Auto-bid state: DISABLED when the auction is over or auction 1 is complete, ACTIVE when
        // it is not the user's turn, and NORMAL when the user must bid. The user-bid button below
        // is ACTIVE in that last case.
        if (!AuctionViewModel.isAuctionOver(viewModel)) {
            if (viewModel.auction(1).isComplete()) {
                autoBidState = ButtonState.DISABLED;
            } else if (!AuctionViewModel.isUserToBid(viewModel)) {
                autoBidState = ButtonState.ACTIVE;
            }
        } else {
            autoBidState = ButtonState.DISABLED;
        }
        BidSuitAction onAutoBidClick = new BidSuitAction(viewModel, bidSuitNames, 1);
        comp.startReplaceableGroup(85568864);
        String playString = h0.b1(R.string.play, comp);
        comp.endReplaceableGroup();
        String passText = BridgeUi.passString(comp);
        String[] userSuitNames = BridgeUi.bidSuitNames(comp);
        String userBidText;
        // User-bid text: the play string once auction 1 is complete. While the user is to bid with
        // a selection, it is the pass text for code "PASS", or otherwise the call shown with the
        // user's suit names. In every other case, including an auction that is over, it is empty.
        if (!AuctionViewModel.isAuctionOver(viewModel)) {
            if (viewModel.auction(1).isComplete()) {
                userBidText = playString;
            } else if (AuctionViewModel.isUserToBid(viewModel) && selectedBid != null) {
                userBidText = Objects.equals(selectedBid.code, "PASS") ? passText : selectedBid.display(userSuitNames, false);
            } else {
                userBidText = "";
            }
        } else {
            userBidText = "";
        }
        // Enabled while the auction is not over and either auction 1 is complete (the button then
        // offers play) or it is the user's turn, and only when the view model is not locked.
        boolean userBidEnabled = !AuctionViewModel.isAuctionOver(viewModel) && (viewModel.auction(1).isComplete() || AuctionViewModel.isUserToBid(viewModel))
                && !viewModel.isLocked();
        // DISABLED when the auction is over, or when auction 1 is open and another seat is to bid.
        // ACTIVE when the user is to bid or auction 1 is complete. Locking does not change this
        // state, only userBidEnabled.
        ButtonState userBidState = !AuctionViewModel.isAuctionOver(viewModel)
                ? !viewModel.auction(1).isComplete() && !AuctionViewModel.isUserToBid(viewModel) ? ButtonState.DISABLED : ButtonState.ACTIVE
                : ButtonState.DISABLED;
        ArrayList bidList = bidButtons;
        // The click action receives the same userBidText, playString and passText computed here,
        // plus the offered calls, so it works from the values this pass displays.
        AuctionBidAction onUserBidClick = new AuctionBidAction(viewModel, fragment, bidSuitNames, userBidText, playString, passText, bidList);
        Auction doubleAuction = viewModel.auction(1);
        // Double is enabled only on the user's turn in an open auction 1 where a double or a
        // redouble is allowed.
        boolean doubleEnabled = AuctionViewModel.isUserToBid(viewModel) && !viewModel.auction(1).isComplete()
                && (doubleAuction.canDouble() || doubleAuction.canRedouble());
        MutableState doubleStatus = viewModel.doubleStatus;
        // doubleStatus is reset to penalty on every pass and overwritten below only for a takeout
        // double or a redouble; in every other case, including when no double is possible, it
        // stays penalty.
        doubleStatus.setValue("DS_PENALTY_DOUBLED");
        Auction labelAuction = viewModel.auction(1);
        int doubleLabel;
        if (AuctionViewModel.isUserToBid(viewModel) && !viewModel.auction(1).isComplete()) {
            if (labelAuction.canDouble()) {
                Object labelState = labelAuction.currentState();
                AuctionState doubleState = (AuctionState) labelState;
                boolean takeout;
                // A takeout double is considered only when the auction status is
                // "AS_ONE_SIDED_EW"; any other status gives the plain double label.
                if (Objects.equals(doubleState.auctionStatus, "AS_ONE_SIDED_EW")) {
                    int openingCode = Integer.parseInt(doubleState.lastBid);
                    int unsupported;
                    // A last-bid code of 5 counts as unsupported outright. Any other code is
                    // unsupported when its strain is a suit whose code is not in the declarer's
                    // getSuitsBid. A notrump strain never is.
                    if (openingCode != 5) {
                        int openingIndex = Integer.parseInt(doubleState.lastBid);
                        AnnouncementTypes opening = CallFactory.fromIndex(openingIndex);
                        if (opening.strain() != Suit2.BS_NOTRUMPS) {
                            Seat declarer = Seat.Companion.fromName(doubleState.declarer);
                            Suit2 strain = opening.strain();
                            if (!TextUtils.contains(doubleState.getSuitsBid(declarer), strain.code)) {
                                unsupported = 1;
                            } else {
                                unsupported = 0;
                            }
                        } else {
                            unsupported = 0;
                        }
                    } else {
                        unsupported = 1;
                    }
                    if (unsupported != 0) {
                        Seat firstSeat = Seat.Companion.fromName(((AuctionCall) labelAuction.calls.get(0)).seatName);
                        // (size + 3) / 4 rounds up to whole rounds: 5 calls give 2, 8 give 2 and 9
                        // give 3.
                        int rounds = (labelAuction.calls.size() + 3) / 4;
                        Seat south = Seat.SOUTH;
                        // South's distance from the first caller in seat order: 0 when South made
                        // the first call, 1 when South follows that seat, 2 when South is its
                        // partner, and 3 otherwise.
                        int offset = south == firstSeat ? 0 : south == firstSeat.next() ? 1 : south == firstSeat.partner() ? 2 : 3;
                        ArrayList roundCalls = BridgeUi.roundCalls(rounds, offset, labelAuction.records);
                        int size = roundCalls.size();
                        // Only one or two round calls are judged. With one, its code must be in
                        // the list of single codes. With two, the (first, last) pair must be in
                        // the pair table; codes 2 and 5 give Tuple(2, 5), which is listed, so the
                        // double is a takeout. firstCode is -1 for a single call and is unused
                        // then.
                        if (1 <= size && size < 3) {
                            int lastCode = Integer.parseInt(((CallRecord) ListUtils.last(roundCalls)).code);
                            int firstCode = size == 2 ? Integer.parseInt(((CallRecord) roundCalls.get(0)).code) : -1;
                            if (size == 1) {
                                takeout = ArrayUtils.containsInt(new int[]{1, 2, 3, 4, 7, 8, 9, 11, 12, 13, 14, 16, 17, 18, 19},
                                        lastCode);
                            } else if (size == 2) {
                                takeout = ArrayUtils.containsElement(new Tuple[]{new Tuple(1, 2),
                                        new Tuple(1, 3), new Tuple(1, 4),
                                        new Tuple(1, 5), new Tuple(1, 6),
                                        new Tuple(2, 3), new Tuple(2, 4),
                                        new Tuple(2, 5), new Tuple(2, 6),
                                        new Tuple(2, 7), new Tuple(3, 4),
                                        new Tuple(3, 5), new Tuple(3, 6),
                                        new Tuple(3, 7), new Tuple(3, 8),
                                        new Tuple(4, 5), new Tuple(4, 6),
                                        new Tuple(4, 7), new Tuple(4, 8),
                                        new Tuple(4, 9)}, new Tuple(firstCode, lastCode));
                            } else {
                                takeout = false;
                            }
                        } else {
                            takeout = false;
                        }
                    } else {
                        takeout = false;
                    }
                } else {
                    takeout = false;
                }
                // A takeout double sets DS_TAKEOUT_DOUBLED and the takeout label; every other
                // double keeps the penalty status set above and the plain double label.
                if (takeout) {
                    doubleStatus.setValue("DS_TAKEOUT_DOUBLED");
                    doubleLabel = R.string.takeout_bid;
                } else {
                    doubleLabel = R.string.double_;
                }
            } else if (labelAuction.canRedouble()) {
                doubleStatus.setValue("DS_REDOUBLED");
                doubleLabel = R.string.redouble_bid;
            } else {
                doubleLabel = R.string.double_;
            }
        } else {
            doubleLabel = R.string.double_;
        }
        BidSuitAction onDoubleClick = new BidSuitAction(viewModel, bidSuitNames, 2);
        Seat userSeat = viewModel.seatFor(1);
        String systemName = viewModel.systemName();
        // All screen values are gathered into one BiddingState, so composeMainContent and its
        // children read a snapshot built in this pass; auctionCells must hold an int[] or the cast
        // throws ClassCastException.
        BiddingState state = new BiddingState(active, userSeat, hcp, rubberStateName, contractName, contractDoubled, viewModel.tableScale(),
                onMainScreenButtonClick, (int[]) viewModel.auctionCells.getValue(), westHcp, northHcp, eastHcp, westSuits, northSuits, eastSuits,
                auctionDescription, bidList, selectedBid, menuEnabled, saveEnabled, eraseEnabled, bidsEnabled, onSaveLoadButtonClick,
                onAuctionInfoButtonClick, onShowBidCount, onBidSelected, autoBidText, userBidText, autoBidEnabled, autoBidState, onAutoBidClick,
                doubleEnabled, doubleLabel, onDoubleClick, userBidState, userBidEnabled, onUserBidClick, systemName);
        int orientation = configuration.orientation;
        // Only orientation 2 counts as landscape; portrait, square and undefined orientations all
        // use the portrait layout.
        boolean portrait = orientation != 2;
        Modifier base = androidx.compose.ui.Modifier.Companion;
        Applier applier = comp.getApplier();
        // Landscape: a row filling the screen whose children are the contract info panel, the bid
        // panel (given a weight modifier) and the vertical button bar. Otherwise: a column,
        // centered horizontally, holding the bid panel, the score summary and the horizontal
        // button bar. Distinct group keys keep the two layouts apart when the orientation changes.
        if (orientation == 2) {
            comp.startReplaceableGroup(1434098826);
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d_2.c;
            comp.startReplaceableGroup(693286680);
            MeasurePolicy policy = v.m0_2.a(Arrangements.rowStart, Alignments.top, comp);
            comp.startReplaceableGroup(-1323940314);
            int keyHash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(fill);
            if (!(applier instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            h0.S0(comp, policy, s1.f_2.f);
            h0.S0(comp, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
            }
            s.s1_2.p(0, content, new l0.l2_2(comp), comp, 2058660585);
            // Flags go to composeMainContent, whose slot order is (configuration, dimensions,
            // portrait, modifier, state, viewModel). Shifting left by 9 moves viewModel from slot
            // 2 to slot 5. dimensions keeps slot 1, and the constant bits cover the values
            // computed in this method.
            composeMainContent(configuration, dimensions, portrait, v.o0_2.weight(v.o0_2.a, base), state, viewModel, comp,
                    changed & 0x70 | 0x200008 | 0x8000 | 0x40000 | changed << 9 & 0x70000);
            s.s1_2.i(comp, false, true, false, false);
            comp.endReplaceableGroup();
        } else {
            comp.startReplaceableGroup(1434099313);
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.d_2.c;
            comp.startReplaceableGroup(-483455358);
            MeasurePolicy policy = v.q_2.a(Arrangements.columnTop, Alignments.centerHorizontally, comp);
            comp.startReplaceableGroup(-1323940314);
            int keyHash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(fill);
            if (!(applier instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            h0.S0(comp, policy, s1.f_2.f);
            h0.S0(comp, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
            }
            s.ComposeNodes.materialize(content, comp);
            comp.startReplaceableGroup(2058660585);
            composeMainContent(configuration, dimensions, portrait, v.r_2.a(base), state, viewModel, comp,
                    changed & 0x70 | 0x200008 | 0x8000 | 0x40000 | changed << 9 & 0x70000);
            s.s1_2.i(comp, false, true, false, false);
            comp.endReplaceableGroup();
        }
        // Shown while the remembered flag is true. The message is the bid-count prompt, and when
        // the deal is already scored, the scored notice follows after a space.
        if ((Boolean) showBidCountDialog.getValue()) {
            String numberOfBids = h0.b1(R.string.number_of_bids, comp);
            comp.startReplaceableGroup(1434099903);
            String message = viewModel.isScored()
                    ? numberOfBids + " " + h0.b1(R.string.deal_already_scored, comp)
                    : numberOfBids;
            comp.endReplaceableGroup();
            // LinkedHashMap keeps insertion order, so the options reach bidCountOptions as one,
            // two, four, eight, all. The same map, keyed by string resource ids, goes to
            // OptionSelected.
            LinkedHashMap options = MapUtils.mutableCopy(EmptyMap.INSTANCE);
            options.put(R.string.rb_one, h0.b1(R.string.rb_one, comp));
            options.put(R.string.rb_two, h0.b1(R.string.rb_two, comp));
            options.put(R.string.rb_four, h0.b1(R.string.rb_four, comp));
            options.put(R.string.rb_eight, h0.b1(R.string.rb_eight, comp));
            options.put(R.string.rb_all, h0.b1(R.string.rb_all, comp));
            ArrayList optionList = viewModel.bidCountOptions(options);
            String ok = h0.b1(R.string.ok, comp);
            OptionSelected onOptionSelected = new OptionSelected(options, 2, viewModel);
            String cancel = h0.b1(R.string.cancel, comp);
            comp.startReplaceableGroup(1434101611);
            // The dismiss toggle is remembered like the opener, wraps the same flag, and is built
            // once per slot, so the dialog gets one stable Function0.
            Object closeSlot = comp.rememberedValue();
            if (closeSlot == empty) {
                closeSlot = new DialogToggle(showBidCountDialog, 1);
                comp.updateRememberedValue(closeSlot);
            }
            Function0 onDismiss = (Function0) closeSlot;
            comp.endReplaceableGroup();
            components.choiceDialog(dimensions, portrait, message, optionList, ok, onOptionSelected, cancel, onDismiss, comp, changed >> 3 & 0xe | 0x8c01000);
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavHostContent(this, configuration, dimensions, viewModel, active, onMainScreenButtonClick, onSaveLoadButtonClick,
                    onAuctionInfoButtonClick, fragment, bidSuitNames, changed));
        }
    }

    /**
     * Emits the screen's parts into the row or column opened by composeBiddingScreen, in this
     * order. The contract info panel comes first, in landscape only. Next is the bid panel with
     * the given modifier. The score summary follows, in portrait only. The button bar comes last.
     * Slots in changed: configuration 0, dimensions 1, portrait 2, modifier 3, state 4, viewModel
     * 5.
     */
    public final void composeMainContent(Configuration configuration, Dimensions dimensions, boolean portrait, Modifier modifier, BiddingState state,
            AuctionViewModel viewModel, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-268308963);
        // Each conditional panel sits in its own replaceable group, so adding or removing it on
        // rotation does not shift the slot positions of the bid panel and button bar that follow.
        comp.startReplaceableGroup(1507015906);
        if (!portrait) {
            // dimensions moves from slot 1 to slot 0, and viewModel from slot 5 to slot 8, its
            // place in composeContractInfo; every other argument is taken from state and gets no
            // caller bits.
            composeContractInfo(dimensions, state.hcp, state.rubberStateName, state.contractName, state.contractDoubled, state.bidButtons, state.selectedBid,
                    state.biddingSystemName, viewModel, state.onMainScreenButtonClick, comp,
                    changed >> 3 & 0xe | 0x40000 | 0x200000 | 0x8000000 | changed << 9 & 0xe000000, 8);
        }
        comp.endReplaceableGroup();
        int shifted = changed >> 3;
        int dimensionsFlag = shifted & 0xe;
        // Shifting right by 3 moves dimensions, portrait, modifier and state down one slot each,
        // into composeBidPanel's order (dimensions, portrait, modifier, state).
        composeBidPanel(dimensions, portrait, modifier, state, comp, 0x8000 | dimensionsFlag | shifted & 0x70 | shifted & 0x380 | 0x1000 | shifted & 0x1c00);
        comp.startReplaceableGroup(1507016478);
        if (portrait) {
            // In portrait, the summary sits between the bid panel and the button bar, taking the
            // same state fields the landscape info panel uses.
            composeScoreSummary(dimensions, state.hcp, state.rubberStateName, state.contractName, state.contractDoubled, state.bidButtons, state.selectedBid,
                    state.biddingSystemName, viewModel, comp,
                    0x40040000 | dimensionsFlag | 0x200000 | 0x8000000 | changed << 9 & 0xe000000);
        }
        comp.endReplaceableGroup();
        composeButtonBar(configuration, dimensions, state.autoBidText, state.userBidText, state.autoBidEnabled, state.autoBidState, state.onAutoBidClick,
                state.doubleEnabled, state.doubleLabel, state.onDoubleClick, state.userBidState, state.userBidEnabled, state.onUserBidClick, comp,
                changed & 0x70 | 8, 4096);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(this, configuration, dimensions, portrait, modifier, state, viewModel, changed));
        }
    }

    /**
     * Lays out the seats around the table in a constraint layout, on the background color, with a
     * size scaled from dimensions.sizes.overlay for the given orientation. Each time the layout
     * calls the lambda, a new TableSeatsComposable receives the scope, the helper callback, the
     * state and this screen.
     */
    public final void composeOverlay(Dimensions dimensions, boolean portrait, BiddingState state, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(894645361);
        Modifier modifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion,
                BridgeUi.scaledWidth(dimensions.sizes.overlay, portrait))), Palette.background);
        constraint.LayoutScope.layout(modifier, (constraintScope, onHelpersChanged) ->
                new TableSeatsComposable(constraintScope, onHelpersChanged, dimensions, state, changed, portrait, this), comp);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowLambda(this, dimensions, portrait, state, changed, 0));
        }
    }

    /**
     * Slot order in changed is dimensions, portrait, enabled, autoBidString, buttonState, variant,
     * onAutoBidButtonClick, which differs from the parameter order. A slot the caller already
     * filled is kept. Only an uncertain slot (0) is compared with comp.changed, giving 0b010
     * (different) or 0b001 (same); changedInstance compares the click lambda by identity.
     */
    public final void composeAutoBidButton(int variant, int changed, Composer composer, ButtonState buttonState, Dimensions dimensions,
            String autoBidString, Function0 onAutoBidButtonClick, boolean portrait, boolean enabled) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1712523132);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.changed(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.changed(portrait) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= comp.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= comp.changed(autoBidString) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= comp.changed(buttonState) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= comp.changed(variant) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= comp.changedInstance(onAutoBidButtonClick) ? 1048576 : 524288;
        }
        // 0x2db6db covers bit 0 and two bits of each of the seven slots; 599186 (0x92492) is the
        // pattern where each slot reads same (0b001) or static (0b011). Any argument that differs,
        // or a set bit 0, runs the body. Even with equal flags, the body is skipped only while the
        // composer is skipping.
        if ((0x2db6db & dirty) == 599186 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            // bidButton takes the text before the enabled flag. dirty >> 3 & 0x380 moves the text
            // from slot 3 to 2, and dirty << 3 & 0x1c00 moves enabled from slot 2 to 3. Defaults
            // 384 sets bits 7 and 8, so the 0.0F and 0L arguments in positions 7 and 8 take their
            // default values.
            BridgeComponents.shared.bidButton(dimensions, portrait, autoBidString, enabled, buttonState, variant, onAutoBidButtonClick, 0.0F, 0L, comp,
                    0xe000 & dirty | (0x40000000 | dirty & 0xe | dirty & 0x70 | dirty >> 3 & 0x380 | dirty << 3 & 0x1c00)
                    | 0x70000 & dirty | dirty & 0x380000, 384);
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogSectionLambda(this, dimensions, portrait, enabled, autoBidString, buttonState, variant, onAutoBidButtonClick, changed));
        }
    }

    /**
     * Shows the bidding system's name, then a bordered box holding a two-column lazy grid of the
     * offered calls. The selected index is remembered once and handed, with the sizes, to
     * BidListContent. Any Throwable from the body is rethrown through sneakyThrow.
     */
    public final void composeBidButtonList(ColumnContext column, Dimensions dimensions, boolean portrait, List bidButtons, AuctionCall selectedBid,
            float height, AuctionViewModel viewModel, String biddingSystemName, Composer composer, int changed) {
        try {
            Composer comp = (Composer) composer;
            comp.startRestartGroup(640562679);
            composeBiddingSystemLabel(column, dimensions, portrait, biddingSystemName, comp,
                    changed & 0xe | 0x8000 | changed & 0x70 | changed & 0x380 | changed >> 12 & 0x1c00);
            Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.c, 2.0F, Palette.border);
            comp.startReplaceableGroup(733328855);
            MeasurePolicy policy = v.k_2.c(Alignments.topStart, false, comp);
            comp.startReplaceableGroup(-1323940314);
            int keyHash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
            if (!(comp.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            h0.S0(comp, policy, s1.f_2.f);
            h0.S0(comp, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
            }
            s.ComposeNodes.materialize(content, comp);
            comp.startReplaceableGroup(2058660585);
            // 24.0F is held back from the given height; the rest is split by the number of bid
            // columns for each cell, and halved for halfHeight. For a height of 200 and 4 columns:
            // available 176, cellHeight 44, halfHeight 88.
            float available = height - 24.0F;
            float cellHeight = available / dimensions.sizes.bidColumns;
            float halfHeight = available / 2;
            comp.startReplaceableGroup(-724256772);
            Object indexSlot = comp.rememberedValue();
            // The index is built only when the slot is empty, and remember takes no keys, so later
            // changes to bidButtons or selectedBid do not reset it while this slot lives. It is -1
            // for an empty list, 0 when nothing is selected, and otherwise the position of the
            // first button with the selected code.
            if (indexSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                if (bidButtons.isEmpty()) {
                    indexSlot = h0.z0(-1);
                } else if (selectedBid == null) {
                    indexSlot = h0.z0(0);
                } else {
                    ArrayList matching = new ArrayList<>();
                    Iterator iterator = bidButtons.iterator();
                    while (iterator.hasNext()) {
                        Object call = iterator.next();
                        if (Objects.equals(((AuctionCall) call).code, selectedBid.code)) {
                            matching.add(call);
                        }
                    }
                    // A code shared by several buttons selects the first of them; a code missing
                    // from the list selects the first button, as when there is no selected bid.
                    indexSlot = h0.z0(matching.isEmpty() ? 0 : bidButtons.indexOf(matching.get(0)));
                }
                comp.updateRememberedValue(indexSlot);
            }
            MutableIntState selectedIndex = (MutableIntState) indexSlot;
            comp.endReplaceableGroup();
            // Defaults 510 sets bits 1 to 8, so only the Fixed(2) column spec and the
            // BidListContent in position 9 are used as passed; the null and false arguments
            // between them take their default values.
            ComposeUtils.lazyGrid(new Fixed(2), null, null, null, false, null, null, null, false,
                    new BidListContent(bidButtons, cellHeight, halfHeight, selectedIndex, dimensions, viewModel, portrait), comp, 0, 510);
            ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
            if (scope != null) {
                scope.updateScope(new BidListRestart(this, column, dimensions, portrait, bidButtons, selectedBid, height, viewModel, biddingSystemName, changed));
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the same Throwable unchanged, so checked exceptions pass
            // through without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Centers the system name horizontally in a box, as bold text in the panel color on the
     * background, sized by BridgeUi.textSize for the orientation. The four slots checked are
     * column, dimensions, portrait and biddingSystemName; 0x16db and 1170 (0x492) test them as in
     * composeAutoBidButton.
     */
    public final void composeBiddingSystemLabel(ColumnContext column, Dimensions dimensions, boolean portrait, String biddingSystemName,
            Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(325290017);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.changed(column) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.changed(dimensions) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= comp.changed(portrait) ? 256 : 128;
        }
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (comp.changed(biddingSystemName) ? 2048 : 1024) : dirty;
        if ((dirtyAll & 0x16db) == 1170 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            Modifier base = androidx.compose.ui.Modifier.Companion;
            Alignment.Horizontal center = Alignments.centerHorizontally;
            HorizontalAlignElement element = new HorizontalAlignElement(center);
            comp.startReplaceableGroup(733328855);
            MeasurePolicy policy = v.k_2.c(Alignments.topStart, false, comp);
            comp.startReplaceableGroup(-1323940314);
            int keyHash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(element);
            if (!(comp.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            h0.S0(comp, policy, s1.f_2.f);
            h0.S0(comp, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
            }
            s.s1_2.p(0, content, new l0.l2_2(comp), comp, 2058660585);
            Modifier modifier = androidx.compose.foundation.a_2.d(base, Palette.background);
            long textColor = Palette.panel;
            long fontSize = BridgeUi.textSize(portrait, dimensions.textSizes);
            FontWeight weight = FontWeight.Companion.getBold();
            // dirtyAll >> 9 & 0xe moves the name from slot 3 to slot 0, the text's place. Defaults
            // 131024 sets bits 4 and 6 to 16, so every argument after the font size except the
            // weight takes its default value.
            Texts.text(biddingSystemName, modifier, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp,
                    dirtyAll >> 9 & 0xe | 0x30000, 0, 131024);
            s.s1_2.i(comp, false, true, false, false);
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelLambda2(this, column, dimensions, portrait, biddingSystemName, changed));
        }
    }

    /**
     * Reads the current Dimensions once in this composition and hands everything else through
     * unchanged. Shifting changed left by 3 moves viewModel and the later arguments up one slot,
     * because composeBiddingScreen takes dimensions as its second argument.
     */
    public final void composeScreen(Configuration configuration, AuctionViewModel viewModel, boolean active, Function0 onMainScreenButtonClick,
            Function0 onSaveLoadButtonClick, Function0 onAuctionInfoButtonClick, NavHostFragment fragment, String[] bidSuitNames, Composer composer,
            int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1085894408);
        Dimensions dimensions = BridgeUi.currentDimensions(comp);
        int shifted = changed << 3;
        composeBiddingScreen(configuration, dimensions, viewModel, active, onMainScreenButtonClick, onSaveLoadButtonClick, onAuctionInfoButtonClick,
                fragment, bidSuitNames, comp,
                shifted & 0x380 | 0x49000208 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WidgetRestart(this, configuration, viewModel, active, onMainScreenButtonClick, onSaveLoadButtonClick,
                    onAuctionInfoButtonClick, fragment, bidSuitNames, changed));
        }
    }

    /**
     * Composes the double/redouble button. Slot order is dimensions, portrait, enabled, labelRes,
     * onClick, and 0xb6db with 9362 (0x2492) tests these five slots for same-or-static before
     * skipping. The label text is resolved from labelRes on each run of the body, so a new
     * resource id changes the text.
     */
    public final void composeActionButton(Dimensions dimensions, boolean portrait, boolean enabled, int labelRes, Function0 onClick, Composer composer,
            int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1309842659);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.changed(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.changed(portrait) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= comp.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= comp.changed(labelRes) ? 2048 : 1024;
        }
        int dirtyAll = (0xe000 & changed) == 0 ? dirty | (comp.changedInstance(onClick) ? 16384 : 8192) : dirty;
        if ((0xb6db & dirtyAll) == 9362 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            String label = h0.b1(labelRes, comp);
            // The enabled flag picks the color, and the same value is passed for both colors given
            // to ButtonColorsFactory.
            long color = enabled ? Palette.highlight : Palette.dimmed;
            Modifier modifier = androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.o(Helpers.withHeight(androidx.compose.ui.Modifier.Companion,
                    Spacing.buttonHeight), null, 3), null, 3);
            comp.startReplaceableGroup(1276263342);
            // The semantics block is rebuilt only when the label text changes, otherwise the
            // remembered instance is reused, so the accessibility label always carries the current
            // text.
            boolean labelChanged = comp.changed(label);
            Object semanticsSlot = comp.rememberedValue();
            if (labelChanged || semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semanticsSlot = new SemanticsLabel(label, 8);
                comp.updateRememberedValue(semanticsSlot);
            }
            Function1 semanticsBlock = (Function1) semanticsSlot;
            comp.endReplaceableGroup();
            h0.a(onClick, SemanticsUtils.semantics(modifier, semanticsBlock), enabled, null, ButtonColorsFactory.colors(color, color, comp, 12),
                    null, null, null, ComposeUtils.composableLambda(comp, 82781485, new ActionButtonContent(label, enabled, dimensions, portrait)), comp,
                    dirtyAll >> 12 & 0xe | 0x30000000 | dirtyAll & 0x380, 488);
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRestart(this, dimensions, portrait, enabled, labelRes, onClick, changed));
        }
    }

    /**
     * Draws the summary panel: a header, the rubber state, the HCP, then the contract name and the
     * doubled text. defaults has one bit per argument, from bit 0 for dimensions to bit 7 for
     * backgroundColor. A set bit marks that slot static instead of comparing the value; only the
     * two colors have default values, replaced in the defaults block below.
     */
    public final void composeContractSummary(Dimensions dimensions, String hcp, String rubberStateName, String contractName, String contractDoubled,
            boolean portrait, long textColor, long backgroundColor, Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1917921245);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.changed(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.changed(hcp) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= comp.changed(rubberStateName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= comp.changed(contractName) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= comp.changed(contractDoubled) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= comp.changed(portrait) ? 131072 : 65536;
        }
        // For a defaulted color, the value is never compared: the slot is marked same (524288 or
        // 4194304), so a default color cannot by itself cause recomposition.
        if ((0x380000 & changed) == 0) {
            int flag;
            if ((defaults & 0x40) == 0 && comp.changed(textColor)) {
                flag = 1048576;
            } else {
                flag = 524288;
            }
            dirty |= flag;
        }
        if ((0x1c00000 & changed) == 0) {
            int flag;
            if ((defaults & 0x80) == 0 && comp.changed(backgroundColor)) {
                flag = 8388608;
            } else {
                flag = 4194304;
            }
            dirty |= flag;
        }
        // 0x16db6db and 4793490 (0x492492) test all eight slots, dimensions through
        // backgroundColor, for same-or-static and require bit 0 clear before the body is skipped.
        if ((0x16db6db & dirty) == 4793490 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            comp.startDefaults();
            // On a restart with bit 0 set and defaults still valid, the defaults group is skipped
            // and only the slot bits of defaulted colors are cleared. Otherwise, each defaulted
            // color gets its value (highlight for text, background for background) and its slot is
            // cleared as well.
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff is ~0x1c00000: it clears slot 7, the background color.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if ((defaults & 0x40) != 0) {
                    textColor = Palette.highlight;
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    backgroundColor = Palette.background;
                    dirty &= 0xfe3fffff;
                }
            }
            comp.endDefaults();
            DealSettingsProvider panel = InfoPanels.shared;
            int dimensionsFlag = dirty & 0xe;
            panel.header(dirty >> 12 & 0x70 | (dimensionsFlag | 0x6180), 8, comp, dimensions, null, portrait, false);
            int textFlags = dimensionsFlag | 0x180000;
            int shifted = dirty >> 9;
            int portraitFlag = shifted & 0x380;
            int textColorFlag = shifted & 0x1c00;
            int backgroundFlag = shifted & 0xe000;
            // dirty >> 9 moves portrait (5), textColor (6) and backgroundColor (7) to slots 2, 3
            // and 4, matching valueText's (dimensions, text, portrait, textColor, background)
            // order. Each text's own slot is moved to 1: rubber state by >> 3, contract name by >>
            // 6 and doubled text by >> 9.
            panel.valueText(dimensions, rubberStateName, portrait, textColor, backgroundColor, null, comp,
                    textFlags | dirty >> 3 & 0x70 | portraitFlag | textColorFlag | backgroundFlag, 32);
            panel.hcpText(dimensions, hcp, portrait, textColor, backgroundColor, comp,
                    dimensionsFlag | 0x30000 | dirty & 0x70 | portraitFlag | textColorFlag | backgroundFlag, 0);
            // The contract name and doubled text use the border color where the other rows use
            // backgroundColor, so their background slot carries no caller bits.
            long borderColor = Palette.border;
            panel.valueText(dimensions, contractName, portrait, textColor, borderColor, null, comp, textFlags | dirty >> 6 & 0x70 | portraitFlag | textColorFlag, 32);
            panel.valueText(dimensions, contractDoubled, portrait, textColor, borderColor, null, comp, textFlags | shifted & 0x70 | portraitFlag | textColorFlag, 32);
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadActionLambda(this, dimensions, hcp, rubberStateName, contractName, contractDoubled, portrait, textColor,
                    backgroundColor, changed, defaults));
        }
    }

    /**
     * Draws one centered text in a box whose width is scaled from labelSize, with backgroundColor
     * behind it. defaults bit 3 means textColor, bit 4 fontSize, bit 5 weight and bit 6
     * backgroundColor. Callers pass 120 to default all four, 64 to default only the background,
     * and 56 to default all but the background.
     */
    public final void composeLabelText(Dimensions dimensions, boolean portrait, String text, long textColor, long fontSize, FontWeight weight,
            long backgroundColor, Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(10225766);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (comp.changed(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.changed(portrait) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= comp.changed(text) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            int flag;
            if ((defaults & 8) == 0 && comp.changed(textColor)) {
                flag = 2048;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((0xe000 & changed) == 0) {
            int flag;
            if ((defaults & 0x10) == 0 && comp.changed(fontSize)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        int weightDefault = defaults & 0x20;
        FontWeight textWeight;
        // A defaulted weight is marked static at once; the Normal weight itself is assigned only
        // in the defaults block below, so until then textWeight holds the value passed in.
        if (weightDefault != 0) {
            dirty |= 0x30000;
            textWeight = weight;
        } else if ((0x70000 & changed) == 0) {
            textWeight = weight;
            dirty |= comp.changed(weight) ? 131072 : 65536;
        } else {
            textWeight = weight;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= (defaults & 0x40) == 0 && comp.changed(backgroundColor) ? 1048576 : 524288;
        }
        // Same seven-slot test as composeAutoBidButton, here over dimensions, portrait, text,
        // textColor, fontSize, weight and backgroundColor.
        if ((0x2db6db & dirty) == 599186 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.getDefaultsInvalid()) {
                comp.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if ((defaults & 8) != 0) {
                    textColor = Palette.text;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // The default font size follows orientation and dimensions.sizes.labelText, so
                    // it is computed inside the defaults block rather than being a constant.
                    fontSize = BridgeUi.textSize(portrait, dimensions.sizes.labelText);
                    dirty &= ~0xe000;
                }
                if (weightDefault != 0) {
                    textWeight = FontWeight.Companion.getNormal();
                }
                if ((defaults & 0x40) != 0) {
                    backgroundColor = Palette.background;
                    dirty &= ~0x380000;
                }
            }
            comp.endDefaults();
            Modifier modifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.q(androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion,
                    BridgeUi.scaledWidth(dimensions.sizes.labelSize, portrait)), null, 3), backgroundColor);
            MeasurePolicy policy = s.s1_2.c(comp, 733328855, Alignments.center, false, comp, -1323940314);
            int keyHash = comp.getCompoundKeyHash();
            CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
            Function0 factory = s1.f_2.b;
            Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
            if (!(comp.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            h0.S0(comp, policy, s1.f_2.f);
            h0.S0(comp, locals, s1.f_2.e);
            Function2 setKeyHash = s1.f_2.h;
            if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
                s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
            }
            s.ComposeNodes.materialize(content, comp);
            comp.startReplaceableGroup(2058660585);
            androidx.compose.ui.text.style.TextAlign alignment = s.Modifiers.textAlign(3);
            int shifted = dirty >> 3;
            // dirty >> 6 moves text from slot 2 to 0, and dirty >> 3 moves color and size from
            // slots 3 and 4 to 2 and 3; weight keeps slot 5. Defaults 130514 leaves bits 0, 2, 3,
            // 5 and 9 clear, so only text, color, size, weight and alignment are used as passed.
            Texts.text(text, null, textColor, fontSize, null, textWeight, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, null, comp,
                    dirty >> 6 & 0xe | shifted & 0x380 | shifted & 0x1c00 | dirty & 0x70000, 0, 130514);
            s.s1_2.i(comp, false, true, false, false);
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PriceRangeLambda(this, dimensions, portrait, text, textColor, fontSize, textWeight, backgroundColor, changed, defaults));
        }
    }

    /**
     * Draws two labels side by side in the parent: first the label text, then the hcp value, both
     * with every style default (120). defaults bit 3 means the label argument is defaulted, and it
     * then becomes the hcp_colon resource string.
     */
    public final void composeHcpLabels(Dimensions dimensions, boolean portrait, String hcp, String label, Composer composer, int changed, int defaults) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-1952467724);
        String labelText;
        int flags;
        if ((defaults & 8) != 0) {
            labelText = h0.b1(R.string.hcp_colon, comp);
            // A defaulted label has no caller bits, so slot 3 is cleared rather than forwarded.
            flags = changed & ~0x1c00;
        } else {
            labelText = label;
            flags = changed;
        }
        int common = flags & 0xe | 0x1000000 | flags & 0x70;
        // flags >> 3 & 0x380 moves the label from slot 3 to slot 2, the text position of
        // composeLabelText; the second call keeps hcp's own slot 2.
        composeLabelText(dimensions, portrait, labelText, 0L, 0L, null, 0L, comp, common | flags >> 3 & 0x380, 120);
        composeLabelText(dimensions, portrait, hcp, 0L, 0L, null, 0L, comp, common | flags & 0x380, 120);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListLambda(this, dimensions, portrait, hcp, labelText, changed, defaults));
        }
    }

    /**
     * A row using the caller's arrangement, holding the HCP labels with the default "HCP:" label
     * (defaults 8, null label). As in composeSeatColumn, contentFlags evaluates to 6 for any
     * changed.
     */
    public final void composeHcpRow(Dimensions dimensions, boolean portrait, String hcp, Arrangement.Horizontal arrangement, Composer composer,
            int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-55851614);
        Modifier modifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.ui.Modifier.Companion, null, 3);
        comp.startReplaceableGroup(693286680);
        MeasurePolicy policy = v.m0_2.a(arrangement, Alignments.top, comp);
        comp.startReplaceableGroup(-1323940314);
        int keyHash = comp.getCompoundKeyHash();
        CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
        int contentFlags = ((changed >> 6 & 0x70 | 6) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, policy, s1.f_2.f);
        h0.S0(comp, locals, s1.f_2.e);
        Function2 setKeyHash = s1.f_2.h;
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
        }
        s.s1_2.p(contentFlags >> 3 & 0x70, content, new l0.l2_2(comp), comp, 2058660585);
        composeHcpLabels(dimensions, portrait, hcp, null, comp, changed & 0xe | 0x8000 | changed & 0x70 | changed & 0x380, 8);
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new PanelLambda2(this, dimensions, portrait, hcp, arrangement, changed, 2));
        }
    }

    /**
     * A row with one bold label for the seat name, sized by seatText for the orientation. Defaults
     * 64 leaves only the background at its default; the explicit color depends on whether rowSeat
     * is activeSeat. As elsewhere, contentFlags evaluates to 6.
     */
    public final void composeSideRow(Dimensions dimensions, boolean portrait, Seat rowSeat, Seat activeSeat, String seatName,
            Arrangement.Horizontal arrangement, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-243042076);
        Modifier modifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.ui.Modifier.Companion, null, 3);
        comp.startReplaceableGroup(693286680);
        MeasurePolicy policy = v.m0_2.a(arrangement, Alignments.top, comp);
        comp.startReplaceableGroup(-1323940314);
        int keyHash = comp.getCompoundKeyHash();
        CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
        int contentFlags = ((changed >> 12 & 0x70 | 6) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, policy, s1.f_2.f);
        h0.S0(comp, locals, s1.f_2.e);
        Function2 setKeyHash = s1.f_2.h;
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
        }
        s.s1_2.p(contentFlags >> 3 & 0x70, content, new l0.l2_2(comp), comp, 2058660585);
        // The seat whose turn it is gets the highlight color.
        composeLabelText(dimensions, portrait, seatName, activeSeat == rowSeat ? Palette.activeSeat : Palette.text,
                BridgeUi.textSize(portrait, dimensions.sizes.seatText), FontWeight.Companion.getBold(), 0L, comp,
                changed & 0xe | 0x1030000 | changed & 0x70 | changed >> 6 & 0x380, 64);
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new ScreenContent(this, dimensions, portrait, rowSeat, activeSeat, seatName, arrangement, changed));
        }
    }

    /**
     * A top-aligned column of two labels: the suit symbol on the highlight background (defaults 56
     * keeps that color), then the suit name with every style default (120).
     */
    public final void composeSuitLabelRow(Dimensions dimensions, boolean portrait, String suitSymbol, String suitName, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1470041363);
        Modifier modifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.ui.Modifier.Companion, null, 3);
        Arrangement.Vertical top = Arrangements.columnTop;
        Alignment.Horizontal alignment = Alignments.start;
        comp.startReplaceableGroup(-483455358);
        MeasurePolicy policy = v.q_2.a(top, alignment, comp);
        comp.startReplaceableGroup(-1323940314);
        int keyHash = comp.getCompoundKeyHash();
        CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, policy, s1.f_2.f);
        h0.S0(comp, locals, s1.f_2.e);
        Function2 setKeyHash = s1.f_2.h;
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
        }
        s.s1_2.p(0, content, new l0.l2_2(comp), comp, 2058660585);
        long highlight = Palette.highlight;
        int common = changed & 0xe | 0x1000000 | changed & 0x70;
        composeLabelText(dimensions, portrait, suitSymbol, 0L, 0L, null, highlight, comp, common | changed & 0x380, 56);
        // changed >> 3 & 0x380 moves suitName from slot 3 to slot 2, the text position; the symbol
        // above keeps its own slot 2.
        composeLabelText(dimensions, portrait, suitName, 0L, 0L, null, 0L, comp, common | changed >> 3 & 0x380, 120);
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new PanelLambda2(this, dimensions, portrait, suitSymbol, suitName, changed, 3));
        }
    }

    /**
     * Emits four suit rows, symbol resources in the order spades, hearts, diamonds, clubs, paired
     * with bidSuitNames[0] to [3]; the array needs at least four entries or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public final void composeSuitLabels(Dimensions dimensions, boolean portrait, String[] bidSuitNames, Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(1276704954);
        String spadesSymbol = h0.b1(R.string.s_symbol, comp);
        String spadesName = bidSuitNames[0];
        int flags = changed & 0xe | 0x8000 | changed & 0x70;
        composeSuitLabelRow(dimensions, portrait, spadesSymbol, spadesName, comp, flags);
        composeSuitLabelRow(dimensions, portrait, h0.b1(R.string.h_symbol, comp), bidSuitNames[1], comp, flags);
        composeSuitLabelRow(dimensions, portrait, h0.b1(R.string.d_symbol, comp), bidSuitNames[2], comp, flags);
        composeSuitLabelRow(dimensions, portrait, h0.b1(R.string.c_symbol, comp), bidSuitNames[3], comp, flags);
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionRowLambda(this, dimensions, portrait, bidSuitNames, changed, 1));
        }
    }

    /**
     * A row using the caller's arrangement that wraps the four suit label rows; contentFlags
     * evaluates to 6 here as in the other rows.
     */
    public final void composeSuitPanel(Dimensions dimensions, boolean portrait, String[] bidSuitNames, Arrangement.Horizontal arrangement,
            Composer composer, int changed) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(975705481);
        Modifier modifier = androidx.compose.foundation.layout.d_2.p(androidx.compose.ui.Modifier.Companion, null, 3);
        comp.startReplaceableGroup(693286680);
        MeasurePolicy policy = v.m0_2.a(arrangement, Alignments.top, comp);
        comp.startReplaceableGroup(-1323940314);
        int keyHash = comp.getCompoundKeyHash();
        CompositionLocalMap locals = comp.getCurrentCompositionLocalMap();
        Function0 factory = s1.f_2.b;
        Function3 content = androidx.compose.ui.layout.a_2.j(modifier);
        int contentFlags = ((changed >> 6 & 0x70 | 6) << 3 & 0x70) << 9 & 0x1c00 | 6;
        if (!(comp.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        comp.startReusableNode();
        if (comp.getInserting()) {
            comp.createNode(factory);
        } else {
            comp.useNode();
        }
        h0.S0(comp, policy, s1.f_2.f);
        h0.S0(comp, locals, s1.f_2.e);
        Function2 setKeyHash = s1.f_2.h;
        if (comp.getInserting() || !Objects.equals(comp.rememberedValue(), keyHash)) {
            s.s1_2.v(keyHash, comp, keyHash, setKeyHash);
        }
        s.s1_2.p(contentFlags >> 3 & 0x70, content, new l0.l2_2(comp), comp, 2058660585);
        composeSuitLabels(dimensions, portrait, bidSuitNames, comp, changed & 0xe | 0x1200 | changed & 0x70);
        ScopeUpdateScope scope = s.s1_2.u(comp, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new PanelLambda2(this, dimensions, portrait, bidSuitNames, arrangement, changed, 4));
        }
    }

    /**
     * Same dirty checks and skip test as composeAutoBidButton, but here the slots run dimensions,
     * portrait, userBidString, enabled. That already matches bidButton's order, so the flags below
     * are passed without swapping slots 2 and 3.
     */
    public final void composeUserBidButton(int variant, int changed, Composer composer, ButtonState buttonState, Dimensions dimensions,
            String userBidString, Function0 onUserBidButtonClick, boolean portrait, boolean enabled) {
        Composer comp = (Composer) composer;
        comp.startRestartGroup(-597507480);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (comp.changed(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= comp.changed(portrait) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= comp.changed(userBidString) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= comp.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= comp.changed(buttonState) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= comp.changed(variant) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= comp.changedInstance(onUserBidButtonClick) ? 1048576 : 524288;
        }
        if ((0x2db6db & dirty) == 599186 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            BridgeComponents.shared.bidButton(dimensions, portrait, userBidString, enabled, buttonState, variant, onUserBidButtonClick, 0.0F, 0L, comp,
                    0xe000 & dirty | (0x40000000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00) | 0x70000 & dirty
                    | dirty & 0x380000, 384);
        }
        ScopeUpdateScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogSectionLambda(this, dimensions, portrait, userBidString, enabled, buttonState, variant, onUserBidButtonClick, changed));
        }
    }

    /**
     * T is inferred at the call site as an unchecked type, so the cast and throw let any
     * Throwable, checked or not, leave a method that declares none; the declared return type only
     * lets callers write throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
