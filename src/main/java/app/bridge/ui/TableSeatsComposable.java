/*
 * Draws a bidding table screen inside the shared LayoutScope. It places import and info buttons
 * whose callbacks and enabled states come from SeatState. Below them sits a bordered table sized
 * from the theme's dimensions, which holds a lazy grid with five fixed columns. When the state has
 * extras, three green boxes are laid out relative to the table's key. The first holds the north
 * label, a blank label, HCP labels and suit labels; the other two hold the west and east seat
 * columns. Every layout node is emitted by hand: it is created when inserting and reused
 * otherwise, then its measure policy, composition locals and key hash are set. If the scope's
 * count changes during the pass, onShowInfo is called.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import align.Alignments;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.Seat;
import kotlin.jvm.internal.Lambda;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import checks.Intrinsics;
import com.quamelio.bridgetutor.R;
import constraint.LayoutScope;
import constraint.ScopeKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import helpers.BridgeConverters;
import t0.b_2;
import layout.Arrangements;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import seating.SeatState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;


/**
 * A two-argument function taking a Composer and changed flags. Each call redraws the table screen
 * from the captured scope, state, theme and panel.
 */
public final class TableSeatsComposable extends Lambda implements Function2 {
    public final LayoutScope $scope;
    public final Function0 $onShowInfo;
    public final Dimensions $theme;
    /**
     * Supplies the button callbacks and enabled flags, the current seat, the extras flag and the
     * north, west and east hand data.
     */
    public final SeatState $state;
    /**
     * The low bits masked by 14 and 112 are passed on as the theme and showSlots bits to every
     * nested label and seat call.
     */
    public final int $$changed;
    public final boolean $showSlots;
    public final BiddingScreen $panel;

    public TableSeatsComposable(LayoutScope scope, Function0 onShowInfo, Dimensions theme, SeatState state, int changed, boolean showSlots, BiddingScreen panel) {
        super(2);
        this.$scope = scope;
        this.$onShowInfo = onShowInfo;
        this.$theme = theme;
        this.$state = state;
        this.$$changed = changed;
        this.$showSlots = showSlots;
        this.$panel = panel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int num2 = ((Number) p3).intValue();
        // When the masked bits equal 2 and the composer may skip, the previous output is kept and
        // nothing below runs.
        if ((num2 & 11) == 2 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            LayoutScope scope = this.$scope;
            // Captured before begin() for the comparison at the end of the pass.
            int helpersCount = scope.count;
            scope.begin();
            ScopeKey importKey = scope.key();
            BidRules rules = PointsInserter.rules;
            Dimensions theme = this.$theme;
            Painter savePainter = BridgeConverters.painterResource(R.drawable.ic_menu_save, composer);
            String importLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.import_export, composer);
            Modifier modifier = androidx.compose.ui.Modifier.Companion;
            Modifier importModifier = LayoutScope.constrain(modifier, importKey, androidx.lifecycle.d1_2.V);
            SeatState state = this.$state;
            Function0 onImport = state.onImport;
            boolean importEnabled = state.importEnabled;
            int changed = this.$$changed;
            int themeChanged = changed & 14;
            // Both buttons share these flags, so only the theme's changed bits come from the
            // caller.
            int buttonFlags = themeChanged | 16777280;
            // Unlike the card panel, the import button's callback and enabled state come from the
            // seat state rather than from captured callbacks.
            rules.renderButton(theme, savePainter, importLabel, importModifier, onImport, importEnabled, null, composer, buttonFlags, 64);
            ScopeKey infoKey = scope.key();
            rules.renderButton(this.$theme, BridgeConverters.painterResource(R.drawable.ic_menu_info_details, composer),
                    com.google.android.gms.internal.play_billing.h0.b1(R.string.info, composer), LayoutScope.constrain(modifier, infoKey, ConstraintBlocks.ALIGN_TOP_START),
                    state.onInfo, state.infoEnabled, null, composer, buttonFlags, 64);
            // Both arrays have 20 entries and repeat a five-entry pattern four times. They are
            // handed together to the grid lambda.
            String[] cellLabels = {"1", "2", "1", "3", "4", "1", "2", "1", "3", "4", "1", "2", "1", "3", "4", "1", "2", "1", "3", "4"};
            String[] fontWeights = {"bold", "bold", "", "", "", "bold", "bold", "", "", "", "bold", "bold", "", "", "", "bold", "bold", "", "", ""};
            ScopeKey tableKey = scope.key();
            Dimensions tableTheme = this.$theme;
            float width = tableTheme.dims.width;
            boolean showSlots = this.$showSlots;
            // Width and height come from the theme dimensions, adjusted for showSlots. The grid
            // cell sizes are derived from them below.
            float totalWidth = BidRules.tableWidth(width, showSlots);
            Dimensions dims = tableTheme.dims;
            float totalHeight = BidRules.tableHeight(dims.height, showSlots);
            // The table modifier is first constrained with ALIGN_CENTER_BOTTOM to tableKey. The
            // chained calls then receive totalWidth, totalHeight, the pale gray and black colours,
            // and two 5.0f values.
            Modifier modifierRowView = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(LayoutScope.constrain(modifier,
                    tableKey, ConstraintBlocks.ALIGN_CENTER_BOTTOM), totalWidth), totalHeight), ColorPalette.paleGrayColor), 5.0f, ColorPalette.blackColor), 5.0f);
            Alignment boxAlignment = Alignments.boxAlignment;
            Composer impl = (Composer) composer;
            // Gets the box measure policy for the table, using boxAlignment.
            MeasurePolicy tablePolicy = s.s1_2.c(impl, 733328855, boxAlignment, false, impl, -1323940314);
            int tableHash = impl.getCompoundKeyHash();
            CompositionLocalMap tableLocals = impl.getCurrentCompositionLocalMap();
            s1.g_2.t.getClass();
            Function0 nodeFactory = s1.f_2.b;
            kotlin.jvm.functions.Function3 tableContent = androidx.compose.ui.layout.a_2.j(modifierRowView);
            Applier applier = impl.getApplier();
            // Checked once here and reused for the north box, row and first column. Later nodes
            // repeat the instanceof test, which gives the same answer.
            boolean validApplier = applier instanceof Applier;
            if (!validApplier) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting (first composition), a new node is made with nodeFactory; otherwise
            // the existing node is reused. The same pattern repeats for every nested box, row and
            // column below.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = s1.f_2.f;
            com.google.android.gms.internal.play_billing.h0.S0(impl, tablePolicy, setMeasurePolicy);
            Function2 setLocals = s1.f_2.e;
            com.google.android.gms.internal.play_billing.h0.S0(impl, tableLocals, setLocals);
            Function2 setKeyHash = s1.f_2.h;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged passes skip the update.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), tableHash)) {
                s.s1_2.v(tableHash, impl, tableHash, setKeyHash);
            }
            s.ComposeNodes.materialize(tableContent, impl);
            impl.startReplaceableGroup(2058660585);
            // Five fixed columns. Cells are (totalWidth - 20) / 4 wide and (totalHeight - 20) / 5
            // high: a 220 by 270 table gives 50 by 50 cells.
            BridgeConverters.lazyVerticalGrid(new Fixed(5), null, null, null, false, null, null, null, false,
                    new LazyGridLambda((totalWidth - 20.0f) / 4, (totalHeight - 20.0f) / 5, this.$state, cellLabels, this.$theme, this.$showSlots, fontWeights), impl, 0, 510);
            s.s1_2.i(impl, false, true, false, false);
            impl.startReplaceableGroup(531056357);
            // Everything around the table is emitted only when the state has extras. Otherwise the
            // group stays empty.
            if (state.hasExtras) {
                ScopeKey northKey = scope.key();
                impl.startReplaceableGroup(1197378494);
                // Each side's constraint block is remembered and rebuilt only when tableKey
                // changes. Index 0 goes with the north key, 1 with west and 2 with east.
                boolean tableChanged = impl.changed(tableKey);
                Object northBlock = impl.rememberedValue();
                Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (tableChanged || northBlock == emptyMarker) {
                    northBlock = new ConstraintLambda2(tableKey, 0);
                    impl.updateRememberedValue(northBlock);
                }
                Function1 northConstraints = (Function1) northBlock;
                impl.endReplaceableGroup();
                Modifier modifierRowView2 = androidx.compose.foundation.layout.d_2.p(LayoutScope.constrain(modifier, northKey, northConstraints), null, 3);
                // This green background is shared by the north, west and east boxes.
                long rowBackground = ColorPalette.greenColor;
                Modifier modifierDelegate = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifierRowView2, rowBackground), 4.0f);
                impl.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicyDelegate = v.k_2.c(boxAlignment, false, impl);
                impl.startReplaceableGroup(-1323940314);
                int boxButtonDelegate = impl.getCompoundKeyHash();
                CompositionLocalMap compositionLocalDelegate = impl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 northContent = androidx.compose.ui.layout.a_2.j(modifierDelegate);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(impl, measurePolicyDelegate, setMeasurePolicy);
                com.google.android.gms.internal.play_billing.h0.S0(impl, compositionLocalDelegate, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), boxButtonDelegate)) {
                    s.s1_2.v(boxButtonDelegate, impl, boxButtonDelegate, setKeyHash);
                }
                s.s1_2.p(0, northContent, new l0.l2_2(impl), impl, 2058660585);
                // Inside the north box is a full-width row. The row holds a column with the two
                // label texts, then a column with the HCP labels, followed by the suit labels.
                Modifier widthFillView = androidx.compose.foundation.layout.d_2.p(modifier, null, 3);
                impl.startReplaceableGroup(693286680);
                Arrangement.Horizontal startArrangement = Arrangements.start;
                MeasurePolicy rowPolicy = v.m0_2.a(startArrangement, Alignments.rowAlignment, impl);
                impl.startReplaceableGroup(-1323940314);
                int boxButtonViewModel = impl.getCompoundKeyHash();
                CompositionLocalMap compositionLocalsView = impl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.a_2.j(widthFillView);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(impl, rowPolicy, setMeasurePolicy);
                com.google.android.gms.internal.play_billing.h0.S0(impl, compositionLocalsView, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), boxButtonViewModel)) {
                    s.s1_2.v(boxButtonViewModel, impl, boxButtonViewModel, setKeyHash);
                }
                s.s1_2.p(0, rowContent, new l0.l2_2(impl), impl, 2058660585);
                Modifier modifierFillView = androidx.compose.foundation.layout.d_2.p(modifier, null, 3);
                Arrangement.Vertical topArrangement = Arrangements.top;
                Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
                impl.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyModel = v.q_2.a(topArrangement, columnAlignment, impl);
                impl.startReplaceableGroup(-1323940314);
                int layoutViewModel2 = impl.getCompoundKeyHash();
                CompositionLocalMap compositionLocalsDelegate = impl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 labelContent = androidx.compose.ui.layout.a_2.j(modifierFillView);
                if (!validApplier) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(impl, measurePolicyModel, setMeasurePolicy);
                com.google.android.gms.internal.play_billing.h0.S0(impl, compositionLocalsDelegate, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), layoutViewModel2)) {
                    s.s1_2.v(layoutViewModel2, impl, layoutViewModel2, setKeyHash);
                }
                s.s1_2.p(0, labelContent, new l0.l2_2(impl), impl, 2058660585);
                BiddingScreen panel = this.$panel;
                Dimensions labelTheme = this.$theme;
                boolean labelSlots = this.$showSlots;
                String northLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.north, impl);
                Seat northSeat = Seat.NORTH;
                // The north label is yellow when the current seat is NORTH and pale yellow for any
                // other seat.
                long labelColor = state.seat == northSeat ? ColorPalette.yellowColor : ColorPalette.paleYellowColor;
                // The text colour is derived from showSlots and the theme's text colour. It is
                // reused for the north label only.
                long textColor = BidRules.textColor(showSlots, dims.textColor);
                FontWeight labelWeight = FontWeight.Companion.getBold();
                // This mask keeps the caller's bits for showSlots. Together with themeChanged, it
                // is ORed into the fixed flags of each nested call.
                int slotsChanged = changed & 112;
                panel.composeLabelText(labelTheme, labelSlots, northLabel, labelColor, textColor, labelWeight, 0L, impl, 16973824 | themeChanged | slotsChanged, 64);
                // A second label call with empty text, zero colours and no weight. The extra
                // default bits in its last argument stand in for the omitted values.
                this.$panel.composeLabelText(this.$theme, this.$showSlots, "", 0L, 0L, null, 0L, impl, 16777600 | themeChanged | slotsChanged, 120);
                s.s1_2.i(impl, false, true, false, false);
                Modifier modifierFillView2 = androidx.compose.foundation.layout.d_2.p(modifier, null, 3);
                impl.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicyModel2 = v.q_2.a(topArrangement, columnAlignment, impl);
                impl.startReplaceableGroup(-1323940314);
                int animatedViewModel2 = impl.getCompoundKeyHash();
                CompositionLocalMap animatedMappingsView = impl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 pointsContent = androidx.compose.ui.layout.a_2.j(modifierFillView2);
                if (!(applier instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(impl, measurePolicyModel2, setMeasurePolicy);
                com.google.android.gms.internal.play_billing.h0.S0(impl, animatedMappingsView, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), animatedViewModel2)) {
                    s.s1_2.v(animatedViewModel2, impl, animatedViewModel2, setKeyHash);
                }
                s.s1_2.p(0, pointsContent, new l0.l2_2(impl), impl, 2058660585);
                // The HCP labels take the state's hcp value and a resource string prefix.
                this.$panel.composeHcpLabels(this.$theme, this.$showSlots, state.hcp, com.google.android.gms.internal.play_billing.h0.b1(R.string.HCP_space, impl), impl,
                        32768 | themeChanged | slotsChanged, 0);
                s.s1_2.i(impl, false, true, false, false);
                // The suit labels take the state's shape and are drawn after the HCP column.
                this.$panel.composeSuitLabels(this.$theme, this.$showSlots, state.shape, impl, themeChanged | 4608 | slotsChanged);
                s.s1_2.i(impl, false, true, false, false);
                s.s1_2.i(impl, false, true, false, false);
                ScopeKey westKey = scope.key();
                impl.startReplaceableGroup(1197381181);
                boolean westChanged = impl.changed(tableKey);
                Object westBlock = impl.rememberedValue();
                if (westChanged || westBlock == emptyMarker) {
                    westBlock = new ConstraintLambda2(tableKey, 1);
                    impl.updateRememberedValue(westBlock);
                }
                Function1 westConstraints = (Function1) westBlock;
                impl.endReplaceableGroup();
                Modifier row3View = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.p(LayoutScope.constrain(modifier,
                        westKey, westConstraints), null, 3), rowBackground), 4.0f);
                // Box whose alignment comes from westBoxAlignment, holding the west seat column.
                MeasurePolicy measurePolicyScreen = s.s1_2.c(impl, 733328855, Alignments.westBoxAlignment, false, impl, -1323940314);
                int boxButtonScreen = impl.getCompoundKeyHash();
                CompositionLocalMap compositionLocalsView2 = impl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 westContent = androidx.compose.ui.layout.a_2.j(row3View);
                if (!(applier instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(impl, measurePolicyScreen, setMeasurePolicy);
                com.google.android.gms.internal.play_billing.h0.S0(impl, compositionLocalsView2, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), boxButtonScreen)) {
                    s.s1_2.v(boxButtonScreen, impl, boxButtonScreen, setKeyHash);
                }
                s.s1_2.p(0, westContent, new l0.l2_2(impl), impl, 2058660585);
                BiddingScreen westPanel = this.$panel;
                Dimensions westTheme = this.$theme;
                boolean westSlots = this.$showSlots;
                // The current seat is passed to both side columns, together with that side's
                // summary and suit strings.
                Seat seat = state.seat;
                String westLabel = com.google.android.gms.internal.play_billing.h0.b1(R.string.west, impl);
                String westSummary = state.westSummary;
                String[] westSuits = state.westSuits;
                Alignment.Horizontal westHandAlignment = Alignments.westHandAlignment;
                Arrangement.Horizontal westArrangement = Arrangements.westArrangement;
                // The same flag value is used for both the west and the east seat columns.
                int handFlags = themeChanged | 148635648 | slotsChanged;
                BiddingScreen.composeSeatColumn(westPanel, westTheme, westSlots, seat, westLabel, westSummary, westSuits, westHandAlignment, westArrangement, impl, handFlags);
                s.s1_2.i(impl, false, true, false, false);
                ScopeKey eastKey = scope.key();
                impl.startReplaceableGroup(1197382209);
                boolean eastChanged = impl.changed(tableKey);
                Object eastBlock = impl.rememberedValue();
                if (eastChanged || eastBlock == emptyMarker) {
                    eastBlock = new ConstraintLambda2(tableKey, 2);
                    impl.updateRememberedValue(eastBlock);
                }
                Function1 eastConstraints = (Function1) eastBlock;
                impl.endReplaceableGroup();
                Modifier row5View = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.p(LayoutScope.constrain(modifier,
                        eastKey, eastConstraints), null, 3), rowBackground), 4.0f);
                // Box whose alignment comes from eastBoxAlignment. It mirrors the west box but
                // uses the east constraint block.
                MeasurePolicy measurePolicyMenu = s.s1_2.c(impl, 733328855, Alignments.eastBoxAlignment, false, impl, -1323940314);
                int packageDelegate = impl.getCompoundKeyHash();
                CompositionLocalMap compositionLocalModel = impl.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function3 eastContent = androidx.compose.ui.layout.a_2.j(row5View);
                if (!(applier instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                com.google.android.gms.internal.play_billing.h0.S0(impl, measurePolicyMenu, setMeasurePolicy);
                com.google.android.gms.internal.play_billing.h0.S0(impl, compositionLocalModel, setLocals);
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), packageDelegate)) {
                    s.s1_2.v(packageDelegate, impl, packageDelegate, setKeyHash);
                }
                s.s1_2.p(0, eastContent, new l0.l2_2(impl), impl, 2058660585);
                // The east column uses eastHandAlignment but reuses startArrangement, while the
                // west column uses westArrangement.
                BiddingScreen.composeSeatColumn(this.$panel, this.$theme, this.$showSlots, state.seat, com.google.android.gms.internal.play_billing.h0.b1(R.string.east, impl), state.eastSummary,
                        state.eastSuits, Alignments.eastHandAlignment, startArrangement, impl, handFlags);
                s.s1_2.i(impl, false, true, false, false);
            }
            // Closes the group opened before the extras check, whether or not the extras were
            // drawn.
            impl.endReplaceableGroup();
            // The scope's count changes when the layout was modified during this pass
            if (scope.count != helpersCount) {
                // Here a change in the scope's count triggers the info-showing callback.
                this.$onShowInfo.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
