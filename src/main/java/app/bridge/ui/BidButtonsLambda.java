/*
 * Lays out the bidding panel inside one constraint scope during a single composition pass. The
 * info button comes first, then the board box, then four action boxes, and each action box is
 * followed by a status row drawn by PlayMenuPanel. render reads the view model once, and the
 * resulting booleans set each button's enabled state, style and colour. Every box after the board
 * is placed by a remembered constraint block tied either to the board ref or to the box just above
 * it, so refs must be created in the fixed order shown. invoke is the entry point: it unboxes its
 * two arguments and calls render.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import android.content.res.Configuration;

import align.Alignments;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardPlacement;
import app.bridge.bidding.ButtonStyle;
import app.theme.ColorPalette;
import app.theme.Dimensions;
import checks.Checks;
import kotlin.jvm.functions.Function3;
import constraint.ConstraintRef;
import constraint.ConstraintScope;
import kotlin.Unit;
import dimens.BoardSpacing;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.painter.Painter;
import helpers.BridgeConverters;
import lambdas.LambdaBase;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.play_billing.h0;

import java.util.List;
import java.util.Locale;

/**
 * Composable content lambda (kind 1) that lays out the bidding panel in a constraint scope:
 * an info button, the board, and the Deal, Bid, Play and Score buttons, each followed by a status
 * row. (BiddingScreen.composeContractInfo restarts through ContractInfoLambda.)
 */
public final class BidButtonsLambda extends LambdaBase implements Function2 {
    /**
     * Set to 1 by the constructor; render and invoke switch on it, but each switch has only a
     * default branch.
     */
    public final int kind;
    /**
     * Holds the ConstraintScope passed to the constructor; render casts it back, resets it and
     * creates every ConstraintRef from it.
     */
    public final Object owner;
    public final Dimensions theme;
    public final Object infoAction;
    /**
     * Declared as Comparable but holds the android Configuration given to the constructor, which
     * implements Comparable; render casts it back and reads its orientation both for isPortrait
     * and for each action button call.
     */
    public final Comparable configuration;
    public final Object viewModel;
    public final Object dealAction;
    public final Object bidAction;
    public final Object playAction;
    /**
     * Cast back to BidRepository in render and handed unchanged to all four PlayMenuPanel row
     * renderers.
     */
    public final Object repository;
    public final Object scoreAction;
    /**
     * Invoked only at the end of a pass in which scope.helperHash no longer equals the value
     * captured before reset().
     */
    public final Function0 onLayoutChanged;
    /**
     * Fixed at 0 here; render takes its change bits from its argument, not from this field.
     */
    public final int changed;
    /**
     * Packed bits that render slices into the flag arguments of each child call; a different
     * three-bit group is shifted into place for each button, as traced at each call.
     */
    public final int flags;

    /**
     * Only stores references; the view model and configuration are first read inside render, so
     * each pass sees their state at that moment.
     */
    public BidButtonsLambda(ConstraintScope scope, Function0 onLayoutChanged, Dimensions theme, Function0 onInfo, int flags, Configuration configuration, BridgeBiddingViewModel viewModel, Function0 onDeal, BidRepository repository, Function0 onBid, Function0 onPlay, Function0 onScore) {
        super(2);
        this.kind = 1;
        this.owner = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.theme = theme;
        this.infoAction = onInfo;
        this.flags = flags;
        this.configuration = configuration;
        this.viewModel = viewModel;
        this.dealAction = onDeal;
        this.repository = repository;
        this.bidAction = onBid;
        this.playAction = onPlay;
        this.scoreAction = onScore;
        this.changed = 0;
    }

    /**
     * Emits the whole panel in a fixed order: info button, board, then Deal, its row, Bid, its
     * row, Play, its row, Score, and its row. Ref creation, remembered slots and node groups must
     * keep this order on every pass, because recomposition matches slots by position.
     */
    public final void render(Composer composer, int changedBits) {
        int kind = this.kind;
        int flags = this.flags;
        Object score = this.scoreAction;
        Object repo = this.repository;
        Object play = this.playAction;
        Object bid = this.bidAction;
        Object deal = this.dealAction;
        Object model = this.viewModel;
        Comparable config = this.configuration;
        Object info = this.infoAction;
        Object owner = this.owner;
        switch (kind) {
            default:
                {
                    // When the masked change bits equal 2 and the composer reports skipping, the
                    // previous output is kept and nothing below runs, including the helperHash
                    // check.
                    if ((changedBits & 11) == 2) {
                        Composer skipState = (Composer) composer;
                        if (skipState.getSkipping()) {
                            skipState.skipToGroupEnd();
                            return;
                        }
                    }
                    ConstraintScope scope = (ConstraintScope) owner;
                    // Captured before reset() so the comparison after the last box can tell
                    // whether this pass changed the scope's helpers.
                    int helperHash = scope.helperHash;
                    // Reset before the first createRef, so every pass creates its refs from a
                    // fresh start in the same order: info, board, deal, number row, bid, passed
                    // row, play, pair row, score, bottom row.
                    scope.reset();
                    ConstraintRef infoRef = scope.createRef();
                    // One shared BidRules instance draws the info button, the board and all four
                    // action buttons.
                    BidRules bidRules = PanelDefaults.defaultStyle;
                    Dimensions infoTheme = theme;
                    Painter infoIcon = BridgeConverters.painter(R.drawable.ic_menu_info_details, composer);
                    String infoLabel = h0.b1(R.string.info, composer);
                    Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    // The info button's block is a static constant that captures no ref, so unlike
                    // the later boxes it needs no remembered slot.
                    Modifier infoModifier = ConstraintScope.constrainAs(modifier, infoRef, ConstraintBlocks.infoButton);
                    Function0 onInfo = (Function0) info;
                    // Moves bits 4 to 6 of flags into bits 1 to 3. For example, flags = 0x70 gives
                    // 0x70 >> 3 = 0xE, and 0xE & 14 = 14, while flags = 0x8 gives 1 & 14 = 0. The
                    // result is or-ed into every child call below.
                    int themeFlags = flags >> 3 & 14;
                    // flags >> 9 & 0xe000 moves bits 22 to 24 into bits 13 to 15. For example,
                    // 0x1C00000 >> 9 = 0xE000.
                    bidRules.iconButton(infoTheme, infoIcon, infoLabel, infoModifier, onInfo, false, null, composer, 0x1000040 | themeFlags | flags >> 9 & 0xe000, 96);
                    Configuration configuration = (Configuration) config;
                    boolean isPortrait;
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; every other value,
                    // including undefined (0) and square, is treated as portrait.
                    if (configuration.orientation != 2) {
                        isPortrait = true;
                    } else {
                        isPortrait = false;
                    }
                    Dimensions boardTheme = theme;
                    float maxBoardSize;
                    if (isPortrait) {
                        float baseSize = BoardPlacement.baseSize;
                        maxBoardSize = BoardPlacement.maxBoardSize;
                    } else {
                        float baseSize = BoardPlacement.baseSize;
                        // In landscape the board limit is the hand area minus the theme's nav bar
                        // height rather than the fixed maximum.
                        maxBoardSize = BoardPlacement.handAreaSize - boardTheme.navBarHeight;
                    }
                    // A third of the limit minus the spacing after the board. For example,
                    // maxBoardSize = 300 and spacingAfter = 10 give 100 - 10 = 90. Nothing clamps
                    // the result, so a spacingAfter above a third of the limit yields a negative
                    // value. The same value sizes the board box and is passed to every action
                    // button.
                    float spacing = maxBoardSize / 3 - boardTheme.boardSpacing.spacingAfter;
                    ConstraintRef boardRef = scope.createRef();
                    Modifier boardModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(ConstraintScope.constrainAs(modifier,
                            boardRef, ConstraintBlocks.board), spacing), spacing), ColorPalette.greenColor);
                    // Black serves as the board frame colour and is reused as the colour of
                    // whichever action button is currently active.
                    long borderColor = ColorPalette.blackColor;
                    Modifier framedBoard = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(boardModifier, 5.0F,
                            borderColor), 5.0F);
                    Composer state = (Composer) composer;
                    // The board box opens two replaceable groups, captures the compound key hash
                    // and composition locals, starts a reusable node, applies policy and locals,
                    // then runs its content between s.s1_2.p and s.s1_2.i. Each later box repeats
                    // this exact sequence, and the calls must stay paired and in the same order
                    // for slot positions to match.
                    state.startReplaceableGroup(733328855);
                    Alignment alignment = Alignments.centerAlignment;
                    MeasurePolicy boardPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int boardKey = state.getCompoundKeyHash();
                    CompositionLocalMap boardLocals = state.getCurrentCompositionLocalMap();
                    s1.g_2.t.getClass();
                    // factory and the three setters read here are reused by every later box, as is
                    // applier.
                    Function0 factory = s1.f_2.b;
                    Function3 boardContent = androidx.compose.ui.layout.a_2.j(framedBoard);
                    Applier applier = state.getApplier();
                    // On failure, invalidApplier is followed by throw null, so no node is created
                    // and the rest of the pass does not run; the same check guards each later box.
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    // True only while this node is being inserted for the first time, which
                    // creates it from factory; on recomposition useNode reuses the existing node.
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    Function2 setPolicy = s1.f_2.f;
                    h0.S0(state, boardPolicy, setPolicy);
                    Function2 setLocals = s1.f_2.e;
                    h0.S0(state, boardLocals, setLocals);
                    Function2 setKeyHash = s1.f_2.h;
                    // The key hash is written only on insert or when the remembered value differs
                    // from boardKey, so recompositions with an unchanged key skip that write.
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), boardKey)) {
                        s.s1_2.v(boardKey, state, boardKey, setKeyHash);
                    }
                    s.s1_2.p(0, boardContent, new l0.l2_2(state), state, 2058660585);
                    // The board gets isPortrait and themeFlags with bit 24 set; the other
                    // arguments are fixed literals.
                    bidRules.board(theme, isPortrait, false, false, null, null, null, state, themeFlags | 0x1000000, 124);
                    s.s1_2.i(state, false, true, false, false);
                    // The five booleans are read once per pass and every button below decides from
                    // this snapshot. The auction and the play are both fetched with index 1.
                    BridgeBiddingViewModel biddingViewModel = (BridgeBiddingViewModel) model;
                    boolean dealDone = biddingViewModel.isDealDone();
                    boolean auctionDone = biddingViewModel.getAuction(1).isFinished();
                    boolean biddingClosed = biddingViewModel.isBiddingClosed();
                    boolean playDone = biddingViewModel.getPlay(1).isFinished();
                    boolean locked = biddingViewModel.isLocked();
                    ConstraintRef dealRef = scope.createRef();
                    // Remember pattern: the deal box's constraint block is rebuilt only when
                    // boardRef changed or no value is stored yet, so constrainAs gets the same
                    // block instance across recompositions. The surrounding group keeps the
                    // remembered slot in a fixed position.
                    state.startReplaceableGroup(-102385875);
                    boolean boardChanged = state.changed(boardRef);
                    Object dealBlock = state.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (boardChanged || dealBlock == empty) {
                        dealBlock = new ConstraintLambda2(boardRef, 8);
                        state.updateRememberedValue(dealBlock);
                    }
                    Function1 dealConstraints = (Function1) dealBlock;
                    state.endReplaceableGroup();
                    Modifier dealModifier = ConstraintScope.constrainAs(modifier, dealRef, dealConstraints);
                    // insetEnd together with isPortrait feeds edgePadding or gapPadding for every
                    // action box and row box.
                    BoardSpacing boardSpacing = boardTheme.boardSpacing;
                    Modifier dealBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(dealModifier,
                            0.0F, 0.0F, 0.0F, BidRules.edgePadding(boardSpacing.insetEnd, isPortrait), 7), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy dealPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int dealKey = state.getCompoundKeyHash();
                    CompositionLocalMap dealLocals = state.getCurrentCompositionLocalMap();
                    Function3 dealContent = androidx.compose.ui.layout.a_2.j(dealBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, dealPolicy, setPolicy);
                    h0.S0(state, dealLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), dealKey)) {
                        s.s1_2.v(dealKey, state, dealKey, setKeyHash);
                    }
                    s.s1_2.p(0, dealContent, new l0.l2_2(state), state, 2058660585);
                    Dimensions dealTheme = theme;
                    String dealText = h0.b1(R.string.deal, state);
                    // Locale.ROOT keeps the upper-cased labels independent of the device locale;
                    // in Turkish, for example, a lowercase i would otherwise become a dotted
                    // capital. The null check that follows throws if the result is null.
                    Locale locale = Locale.ROOT;
                    String dealLabel = dealText.toUpperCase(locale);
                    Checks.checkNotNullExpressionValue("toUpperCase(...)", dealLabel);
                    // Deal is always enabled. Before a deal it is TONAL and black; after a deal it
                    // is FILLED and pale yellow. flags << 9 & 0x380000 moves bits 10 to 12 into 19
                    // to 21; for example, 0x1C00 becomes 0x380000.
                    bidRules.actionButton(dealTheme, spacing, dealLabel, true, dealDone ? ButtonStyle.FILLED : ButtonStyle.TONAL, configuration.orientation, (Function0) deal,
                            dealDone ? ColorPalette.paleYellowColor : borderColor, state, themeFlags | 0x8000c00 | flags << 9 & 0x380000);
                    s.s1_2.i(state, false, true, false, false);
                    ConstraintRef numberRef = scope.createRef();
                    state.startReplaceableGroup(-102384704);
                    // The number row is anchored to dealRef rather than boardRef, so its block is
                    // rebuilt when the deal box's ref changes. Each row follows the button above
                    // it, while each button follows the board.
                    boolean dealChanged = state.changed(dealRef);
                    Object numberBlock = state.rememberedValue();
                    if (dealChanged || numberBlock == empty) {
                        numberBlock = new ConstraintLambda2(dealRef, 9);
                        state.updateRememberedValue(numberBlock);
                    }
                    Function1 numberConstraints = (Function1) numberBlock;
                    state.endReplaceableGroup();
                    Modifier numberBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier,
                            numberRef, numberConstraints), BidRules.gapPadding(boardSpacing.insetEnd, isPortrait), 0.0F, 0.0F, 0.0F, 14), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy numberPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int numberKey = state.getCompoundKeyHash();
                    CompositionLocalMap numberLocals = state.getCurrentCompositionLocalMap();
                    Function3 numberContent = androidx.compose.ui.layout.a_2.j(numberBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, numberPolicy, setPolicy);
                    h0.S0(state, numberLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), numberKey)) {
                        s.s1_2.v(numberKey, state, numberKey, setKeyHash);
                    }
                    s.s1_2.p(0, numberContent, new l0.l2_2(state), state, 2058660585);
                    BidRepository bidRepository = (BidRepository) repo;
                    Dimensions rowTheme = theme;
                    // Shared by all four PlayMenuPanel rows: themeFlags plus fixed bits 0x1200.
                    int rowFlags = themeFlags | 0x1200;
                    PlayMenuPanel.renderNumberDealerRow(bidRepository, rowTheme, isPortrait, biddingViewModel, state, rowFlags);
                    s.s1_2.i(state, false, true, false, false);
                    ConstraintRef bidRef = scope.createRef();
                    state.startReplaceableGroup(-102384040);
                    boolean boardChangedForBid = state.changed(boardRef);
                    Object bidBlock = state.rememberedValue();
                    if (boardChangedForBid || bidBlock == empty) {
                        bidBlock = new ConstraintLambda2(boardRef, 10);
                        state.updateRememberedValue(bidBlock);
                    }
                    Function1 bidConstraints = (Function1) bidBlock;
                    state.endReplaceableGroup();
                    Modifier bidBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier,
                            bidRef, bidConstraints), BidRules.gapPadding(boardSpacing.insetEnd, isPortrait), 0.0F, 0.0F, 0.0F, 14), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy bidPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int bidKey = state.getCompoundKeyHash();
                    CompositionLocalMap bidLocals = state.getCurrentCompositionLocalMap();
                    Function3 bidContent = androidx.compose.ui.layout.a_2.j(bidBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, bidPolicy, setPolicy);
                    h0.S0(state, bidLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), bidKey)) {
                        s.s1_2.v(bidKey, state, bidKey, setKeyHash);
                    }
                    s.s1_2.p(0, bidContent, new l0.l2_2(state), state, 2058660585);
                    Dimensions bidTheme = theme;
                    String bidLabel = h0.b1(R.string.bid, state).toUpperCase(locale);
                    Checks.checkNotNullExpressionValue("toUpperCase(...)", bidLabel);
                    // Trace of Bid: dealt, unlocked and auction running gives enabled, TONAL and
                    // black. Auction finished or bidding closed gives enabled, FILLED and pale
                    // yellow. Not dealt, or locked, gives disabled, OUTLINED and pale yellow.
                    boolean bidEnabled = dealDone && !locked;
                    ButtonStyle bidStyle = dealDone && !locked ? !auctionDone && !biddingClosed ? ButtonStyle.TONAL : ButtonStyle.FILLED : ButtonStyle.OUTLINED;
                    int orientation = configuration.orientation;
                    Function0 onBid = (Function0) bid;
                    long bidColor = dealDone && !auctionDone && !biddingClosed && !locked ? borderColor : ColorPalette.paleYellowColor;
                    // Shared by Bid and Play, which differ only in their flags shift. Bid uses <<
                    // 6, so bits 13 to 15 (0xE000) land on 0x380000; Play uses << 3, so bits 16 to
                    // 18 (0x70000) do.
                    int buttonFlags = themeFlags | 0x8000000;
                    bidRules.actionButton(bidTheme, spacing, bidLabel, bidEnabled, bidStyle, orientation, onBid, bidColor, state, buttonFlags | flags << 6 & 0x380000);
                    s.s1_2.i(state, false, true, false, false);
                    ConstraintRef passedRef = scope.createRef();
                    state.startReplaceableGroup(-102382597);
                    // The passed/doubled row follows bidRef, so its remembered block is rebuilt
                    // when the bid box's ref changes.
                    boolean bidChanged = state.changed(bidRef);
                    Object passedBlock = state.rememberedValue();
                    if (bidChanged || passedBlock == empty) {
                        passedBlock = new ConstraintLambda2(bidRef, 3);
                        state.updateRememberedValue(passedBlock);
                    }
                    Function1 passedConstraints = (Function1) passedBlock;
                    state.endReplaceableGroup();
                    Modifier passedBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier,
                            passedRef, passedConstraints), BidRules.edgePadding(boardSpacing.insetEnd, isPortrait), 0.0F, 0.0F, 0.0F, 14), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy passedPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int passedKey = state.getCompoundKeyHash();
                    CompositionLocalMap passedLocals = state.getCurrentCompositionLocalMap();
                    Function3 passedContent = androidx.compose.ui.layout.a_2.j(passedBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, passedPolicy, setPolicy);
                    h0.S0(state, passedLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), passedKey)) {
                        s.s1_2.v(passedKey, state, passedKey, setKeyHash);
                    }
                    s.s1_2.p(0, passedContent, new l0.l2_2(state), state, 2058660585);
                    PlayMenuPanel.renderPassedOutDoubledRow(bidRepository, theme, isPortrait, biddingViewModel, state, rowFlags);
                    s.s1_2.i(state, false, true, false, false);
                    ConstraintRef playRef = scope.createRef();
                    state.startReplaceableGroup(-102381931);
                    // Like Deal, Bid and Score, the Play box is anchored to boardRef, not to the
                    // row above it.
                    boolean boardChangedForPlay = state.changed(boardRef);
                    Object playBlock = state.rememberedValue();
                    if (boardChangedForPlay || playBlock == empty) {
                        playBlock = new ConstraintLambda2(boardRef, 4);
                        state.updateRememberedValue(playBlock);
                    }
                    Function1 playConstraints = (Function1) playBlock;
                    state.endReplaceableGroup();
                    Modifier playBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier,
                            playRef, playConstraints), 0.0F, BidRules.edgePadding(boardSpacing.insetEnd, isPortrait), 0.0F, 0.0F, 13), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy playPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int playKey = state.getCompoundKeyHash();
                    CompositionLocalMap playLocals = state.getCurrentCompositionLocalMap();
                    Function3 playContent = androidx.compose.ui.layout.a_2.j(playBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, playPolicy, setPolicy);
                    h0.S0(state, playLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), playKey)) {
                        s.s1_2.v(playKey, state, playKey, setKeyHash);
                    }
                    s.s1_2.p(0, playContent, new l0.l2_2(state), state, 2058660585);
                    Dimensions playTheme = theme;
                    String playLabel = h0.b1(R.string.play, state)
                            .toUpperCase(locale);
                    Checks.checkNotNullExpressionValue("toUpperCase(...)", playLabel);
                    // Play is enabled only when the auction is finished, the play is unfinished
                    // and the panel is unlocked. The style is TONAL and black whenever the auction
                    // is done and the play is not, even when locked, which leaves it disabled but
                    // TONAL. After play finishes and while unlocked it is FILLED; otherwise it is
                    // OUTLINED. Any case other than auction done and play unfinished uses pale
                    // yellow.
                    boolean playEnabled = auctionDone && !playDone && !locked;
                    bidRules.actionButton(playTheme, spacing, playLabel, playEnabled, auctionDone && !playDone ? ButtonStyle.TONAL : auctionDone && !locked ? ButtonStyle.FILLED : ButtonStyle.OUTLINED,
                            configuration.orientation, (Function0) play, auctionDone && !playDone ? borderColor : ColorPalette.paleYellowColor, state,
                            buttonFlags | flags << 3 & 0x380000);
                    s.s1_2.i(state, false, true, false, false);
                    ConstraintRef pairRef = scope.createRef();
                    state.startReplaceableGroup(-102380502);
                    // The pair score row follows playRef, so it moves with the Play box.
                    boolean playChanged = state.changed(playRef);
                    Object pairBlock = state.rememberedValue();
                    if (playChanged || pairBlock == empty) {
                        pairBlock = new ConstraintLambda2(playRef, 5);
                        state.updateRememberedValue(pairBlock);
                    }
                    Function1 pairConstraints = (Function1) pairBlock;
                    state.endReplaceableGroup();
                    Modifier pairBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier,
                            pairRef, pairConstraints), 0.0F, 0.0F, BidRules.gapPadding(boardSpacing.insetEnd, isPortrait), 0.0F, 11), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy pairPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int pairKey = state.getCompoundKeyHash();
                    CompositionLocalMap pairLocals = state.getCurrentCompositionLocalMap();
                    Function3 pairContent = androidx.compose.ui.layout.a_2.j(pairBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, pairPolicy, setPolicy);
                    h0.S0(state, pairLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), pairKey)) {
                        s.s1_2.v(pairKey, state, pairKey, setKeyHash);
                    }
                    s.s1_2.p(0, pairContent, new l0.l2_2(state), state, 2058660585);
                    PlayMenuPanel.renderPairScoreRow(bidRepository, theme, isPortrait, biddingViewModel, state, rowFlags);
                    s.s1_2.i(state, false, true, false, false);
                    ConstraintRef scoreRef = scope.createRef();
                    state.startReplaceableGroup(-102379828);
                    boolean boardChangedForScore = state.changed(boardRef);
                    Object scoreBlock = state.rememberedValue();
                    if (boardChangedForScore || scoreBlock == empty) {
                        scoreBlock = new ConstraintLambda2(boardRef, 6);
                        state.updateRememberedValue(scoreBlock);
                    }
                    Function1 scoreConstraints = (Function1) scoreBlock;
                    state.endReplaceableGroup();
                    Modifier scoreBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier,
                            scoreRef, scoreConstraints), 0.0F, 0.0F, BidRules.gapPadding(boardSpacing.insetEnd, isPortrait), 0.0F, 11), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy scorePolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int scoreKey = state.getCompoundKeyHash();
                    CompositionLocalMap scoreLocals = state.getCurrentCompositionLocalMap();
                    Function3 scoreContent = androidx.compose.ui.layout.a_2.j(scoreBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, scorePolicy, setPolicy);
                    h0.S0(state, scoreLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), scoreKey)) {
                        s.s1_2.v(scoreKey, state, scoreKey, setKeyHash);
                    }
                    s.s1_2.p(0, scoreContent, new l0.l2_2(state), state, 2058660585);
                    Dimensions scoreTheme = theme;
                    String scoreLabel = h0.b1(R.string.score, state)
                            .toUpperCase(locale);
                    Checks.checkNotNullExpressionValue("toUpperCase(...)", scoreLabel);
                    // Score is always enabled, FILLED and pale yellow whatever the view model
                    // says; flags & 0x380000 keeps bits 19 to 21 unshifted.
                    bidRules.actionButton(scoreTheme, spacing, scoreLabel, true, ButtonStyle.FILLED, configuration.orientation, (Function0) score, ColorPalette.paleYellowColor, state,
                            themeFlags | 0x8006c00 | flags & 0x380000);
                    s.s1_2.i(state, false, true, false, false);
                    ConstraintRef bottomRef = scope.createRef();
                    state.startReplaceableGroup(-102378731);
                    // The bottom row is the last box and follows scoreRef; the helperHash
                    // comparison runs only after it, once every ref of the pass exists.
                    boolean scoreChanged = state.changed(scoreRef);
                    Object bottomBlock = state.rememberedValue();
                    if (scoreChanged || bottomBlock == empty) {
                        bottomBlock = new ConstraintLambda2(scoreRef, 7);
                        state.updateRememberedValue(bottomBlock);
                    }
                    Function1 bottomConstraints = (Function1) bottomBlock;
                    state.endReplaceableGroup();
                    Modifier bottomBox = androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier,
                            bottomRef, bottomConstraints), 0.0F, 0.0F, 0.0F, BidRules.edgePadding(boardSpacing.insetEnd, isPortrait), 7), null, 3);
                    state.startReplaceableGroup(733328855);
                    MeasurePolicy bottomPolicy = v.k_2.c(alignment, false, state);
                    state.startReplaceableGroup(-1323940314);
                    int bottomKey = state.getCompoundKeyHash();
                    CompositionLocalMap bottomLocals = state.getCurrentCompositionLocalMap();
                    Function3 bottomContent = androidx.compose.ui.layout.a_2.j(bottomBox);
                    if (!(applier instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    state.startReusableNode();
                    if (state.getInserting()) {
                        state.createNode(factory);
                    } else {
                        state.useNode();
                    }
                    h0.S0(state, bottomPolicy, setPolicy);
                    h0.S0(state, bottomLocals, setLocals);
                    if (state.getInserting() || !Checks.equalsInt(state.rememberedValue(), bottomKey)) {
                        s.s1_2.v(bottomKey, state, bottomKey, setKeyHash);
                    }
                    s.s1_2.p(0, bottomContent, new l0.l2_2(state), state, 2058660585);
                    PlayMenuPanel.renderBottomRow(bidRepository, theme, isPortrait, biddingViewModel, state, rowFlags);
                    s.s1_2.i(state, false, true, false, false);
                    // Notify when the constraint helpers changed during this pass.
                    if (scope.helperHash != helperHash) {
                        this.onLayoutChanged.invoke();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
