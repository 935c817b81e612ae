package app.bridge.ui;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.auction.AuctionState;
import app.auction.DealState;
import app.auction.PlayState;
import app.auction.PlayStateReader2;
import app.auction.PlayerView;
import app.auction.Trick;
import app.auction.RubberCursorMapper;
import app.bridge.bidding.Card;
import app.bridge.bidding.DealOdds;
import app.bridge.bidding.DummyStatus;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit;
import app.bridge.bidding.TrickMapper;
import app.bridge.dao.PlayStateDao;
import app.bridge.dao.TeamPairDao;
import app.db.DbHelper;
import app.db.cursor.BridgeRepositories;
import app.delay.CardSelectionResult;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import theme.Palette;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Opens the game database and holds the repository graph of the process, and computes the deal
 * odds (the chances of the unseen hands). An instance stands for one of the screen-state
 * companions, picked by kind; the screens' small composables it holds (the deal and odds screens'
 * spacers, card faces, header and info lines, the bidding screen's info panel) restart through the
 * first commit's lambdas for them. It is the ChoiceGroupRenderer and CardStackLayout the screens also
 * name it as.
 */
public final class DealSettingsProvider extends ChoiceGroupRenderer {
    /** The file of the Room database. */
    public static final String DATABASE_NAME = "bridge-odyssey-2-db";

    public final int kind;

    /** The second argument is not used. */
    public DealSettingsProvider(int kind, int unused) {
        this.kind = kind;
    }

    /** The context of the class-wide scopes built with it: IO threads under a supervisor job. */
    public kotlin.coroutines.CoroutineContext build() {
        return kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
    }

    public kotlin.coroutines.CoroutineContext toContext() { return build(); }

    public kotlin.coroutines.CoroutineContext asContext() { return build(); }

    /**
     * The game database of the process, built on first use. Foreign keys are switched on each
     * time it is opened (SQLite keeps them off by default); the callback does that.
     */
    public static BridgeDatabase openDatabase(Context context, RoomDatabase.Callback callback) {
        synchronized (BridgeDatabase.class) {
            if (BridgeDatabase.instance == null) {
                BridgeDatabase.instance = Room.databaseBuilder(context.getApplicationContext(), BridgeDatabase.class,
                        DATABASE_NAME).addCallback(callback).allowMainThreadQueries().build();
            }
            return BridgeDatabase.instance;
        }
    }

    public static BridgeDatabase getDatabase(Context context, RoomDatabase.Callback callback) {
        return openDatabase(context, callback);
    }

    /** The repository graph of the process, built on first use over the game database. */
    public static BridgeRepositories getRepositories(Context context) {
        synchronized (BridgeRepositories.class) {
            if (BridgeRepositories.instance == null) {
                BridgeRepositories.instance = new BridgeRepositories(context.getApplicationContext());
            }
            return BridgeRepositories.instance;
        }
    }

    public static BridgeRepositories forContext(Context context) { return getRepositories(context); }

    /** Builds the repository graph over the application's database (MainApplication start). */
    public void attach(Context context) { getRepositories(context); }

    public static BridgeRepositories getProvider(Context context) { return getRepositories(context); }

    public static BridgeRepositories getInstance(Context context) { return getRepositories(context); }

    public static BridgeRepositories getBridgeRepositories(Context context) { return getRepositories(context); }

    public static BridgeRepositories find(Context context) { return getRepositories(context); }

    public static BridgeRepositories lookup(Context context) { return getRepositories(context); }

    public static BridgeRepositories get(Context context) { return getRepositories(context); }

    /** The deal of a lesson (bt_deal_state), or null. */
    public static DealState getDealState(int dealId) {
        return (DealState) DbHelper.queryFirst("SELECT * FROM bt_deal_state WHERE dsid = ? AND version = 0",
                new String[]{String.valueOf(dealId)}, RubberCursorMapper::fromCursor);
    }

    /** The deal of a lesson board (the slide's deal id), or null. */
    public static DealState dealFor(int dealId) {
        return getDealState(dealId);
    }

    /** The stored play of deal number dealNumber of a game (version 0), or null. */
    public static PlayState findPlayState(PlayStateDao dao, int dealNumber, int gameId) {
        return dao.getDeal(dealNumber, gameId, 0);
    }

    /** The columns of bt_bid_auction_state in the order of bt_auction_state (see PlayStateReader2). */
    private static final String BID_AUCTION_STATE_COLUMNS = "auction_state_id, auction_id, version, deal_number, auction_number, declarer, contract_code, "
                + "doubled_state, auction_status, auction_level, pass_count, last_bid, bid_message, round_number, "
                + "round_bid_number, next_player, user_to_bid, contract_approach, ns_bidding_system, "
                + "ew_bidding_system, ns_convention, ew_convention, ns_next_player_should, ew_next_player_should, "
                + "ns_suit_agreed, ew_suit_agreed, ns_suit_agreed_by_implication, ew_suit_agreed_by_implication, "
                + "n_suits_bid, s_suits_bid, e_suits_bid, w_suits_bid, n_suits_passed, s_suits_passed, "
                + "e_suits_passed, w_suits_passed, selected_bid, imported, ns_slam_try, ew_slam_try, "
                + "n_initiating, e_initiating, ns_nt_try, ew_nt_try, ns_team_id, ew_team_id, ns_pair_id, "
                + "ew_pair_id, ns_cue_bid_try, ew_cue_bid_try, next_bid_ns_cue_bid_try, next_bid_ew_cue_bid_try, "
                + "allow_cue_bids, doubled_state_requested, screen_change_counter, auto_auction_in_progress";

    /**
     * The auction of a lesson deal (bt_bid_auction_state) as it stood after bid number bidNumber,
     * for the lesson's bidding system, or null when none was saved.
     */
    public static AuctionState getAuctionState(int dealId, int bidNumber, int biddingSystemId) {
        return (AuctionState) DbHelper.queryFirst("SELECT " + BID_AUCTION_STATE_COLUMNS + " FROM bt_bid_auction_state"
                + " WHERE auction_state_id = ? AND bid_number = ? AND ns_bidding_system = ? AND version = 0",
                new String[]{String.valueOf(dealId), String.valueOf(bidNumber), String.valueOf(biddingSystemId)},
                PlayStateReader2::fromCursor);
    }

    /** Saves the imported lesson of the round (a lesson replaced after Yes). False when the save fails. */
    public static boolean reloadViewData(app.bridge.sync.RoundContext round) {
        return store.Repositories.saveLesson(round);
    }

    /** The lessons of a bundle, in lesson order. */
    public static List lessonsForBundle(int bundleId) {
        return DbHelper.getLessonsForBundle(bundleId);
    }

    /** Inserts a row into a table of the lessons database; the row id, or -1. */
    public static long insertRow(String table, String[] columns, String[] values) {
        return DbHelper.insertRow(table, columns, values);
    }

    /** The team pairs of a version. */
    public static List loadAll(TeamPairDao dao, int version) {
        return dao.selectPairsByVersion(version);
    }

    /**
     * Lesson text markup: "!C", "!D", "!H" and "!S" become the suit symbols and a written "\n"
     * a line break. A null text stays null.
     */
    public static String formatText(String text) {
        if (text == null) {
            return null;
        }
        String formatted = text.replace("\\n", "\n");
        for (Suit suit : Suit.values()) {
            formatted = formatted.replace("!" + suit.letter, suit.symbol);
        }
        return formatted;
    }

    /** The four suit lengths of a hand split by suit (BridgeHelper.splitHandBySuit). */
    public static int[] suitLengths(List[] suits) {
        int[] lengths = new int[suits.length];
        for (int i = 0; i < suits.length; i++) {
            lengths[i] = suits[i].size();
        }
        return lengths;
    }

    /** The distribution pattern of four suit lengths. */
    public static TrickMapper forSuitLengths(int[] lengths) {
        return TrickMapper.forLengths(lengths);
    }

    /**
     * The chance that one unseen hand (13 of the 39 cards we cannot see) holds exactly length
     * cards of a suit of which we hold known.
     */
    public static float lengthProbability(int known, int length) {
        return DealOdds.lengthProbability(known, length);
    }

    /** The chance that one unseen hand has the distribution pattern, given our suit lengths. */
    public static float patternProbability(int[] pattern, int[] ownLengths) {
        return DealOdds.patternProbability(pattern, ownLengths);
    }

    /** The chance that one unseen hand holds min to max high-card points (see DealOdds). */
    public static float pointsProbability(int min, int max, Collection<? extends Number> honourPoints) {
        return DealOdds.pointsProbability(min, max, honourPoints);
    }
    // Card play (TrickPlayPresenter).

    /**
     * Opens trick number trickNumber led by leader and adds it to the tricks: no card yet unless
     * the selection holds the led card.
     */
    public static Trick startTrick(PlayState state, Seat leader, List<Trick> tricks, CardSelectionResult selection, int trickNumber)
            throws Exception {
        // The second to fourth cards are "-" with ordinal -1 until they are played.
        int unplayed = 128 | 256 | 512 | 1024 | 4096 | 8192 | 16384 | 65536 | 131072 | 262144;
        Trick trick = new Trick(state.psid, state.auctionId, state.playId, trickNumber, 0, leader.code, "-", -1, "-", 0, 0, unplayed);
        if (selection.card != null) {
            trick.setCardLed(selection);
        }
        tricks.add(trick);
        return trick;
    }

    /** Opens the state's current trick, led by leader. */
    public static Trick openTrick(PlayState state, Seat leader, List<Trick> tricks, CardSelectionResult selection) throws Exception {
        return startTrick(state, leader, tricks, selection, state.trickNumber);
    }

    /** The distributed views of a seat (views[seat ordinal]), in order. */
    private static List<PlayerView> distributedViews(List[] views, Seat seat) {
        List<PlayerView> distributed = new ArrayList<>();
        List seatViews = views[seat.ordinal()];
        if (seatViews != null) {
            for (Object view : seatViews) {
                if (((PlayerView) view).distributed) {
                    distributed.add((PlayerView) view);
                }
            }
        }
        return distributed;
    }

    /**
     * A card of seat goes from the hand into play in every view of that seat; once dummy is down
     * (and no hint is shown) the matching distributed views of the other seats see it go into
     * play too, as their partner's, right-hand or left-hand opponent's card (as
     * PlayerView.applyCardPlayed does). The opening lead also notes the card in the state.
     */
    public static void moveCardToPlay(Seat seat, List[] views, Card card, boolean openingLead, PlayState state) {
        if (openingLead) {
            state.openingLeadInt = card.ordinal();
            state.openingLeadName = card.code;
        }
        List seatViews = views[seat.ordinal()];
        if (seatViews == null) {
            return;
        }
        boolean mirrored = "-".equals(state.hintCard) && state.getDummyStatus() == DummyStatus.DS_DUMMY_DOWN;
        for (Object item : seatViews) {
            PlayerView view = (PlayerView) item;
            view.moveOwnCardInHandToInPlay(card.ordinal(), state.trickNumber);
            if (!mirrored || !view.distributed) {
                continue;
            }
            List<PlayerView> partner = distributedViews(views, seat.partner());
            if (partner.size() > view.viewNumber) partner.get(view.viewNumber).movePartnerCardInHandToInPlay2(card, false, state.trickNumber);
            List<PlayerView> rho = distributedViews(views, seat.rho());
            if (rho.size() > view.viewNumber) rho.get(view.viewNumber).moveLHOCardInHandToInPlay2(card, false, state.trickNumber);
            List<PlayerView> lho = distributedViews(views, seat.lho());
            if (lho.size() > view.viewNumber) lho.get(view.viewNumber).moveRHOCardInHandToInPlay2(card, false, state.trickNumber);
        }
    }

    /**
     * The card seat has on the table, selected but not played, goes back to the hand in every view
     * moveCardToPlay put it in play, so that another card can be selected.
     */
    public static void returnCardToHand(Seat seat, List[] views, PlayState state) {
        List seatViews = views[seat.ordinal()];
        if (seatViews == null) {
            return;
        }
        boolean mirrored = "-".equals(state.hintCard) && state.getDummyStatus() == DummyStatus.DS_DUMMY_DOWN;
        for (Object item : seatViews) {
            PlayerView view = (PlayerView) item;
            if (view.cardInPlay == -1) {
                continue;
            }
            view.moveOwnCardInPlayToInHand2();
            if (!mirrored || !view.distributed) {
                continue;
            }
            List<PlayerView> partner = distributedViews(views, seat.partner());
            if (partner.size() > view.viewNumber) partner.get(view.viewNumber).movePartnerCardInPlayToInHand2();
            List<PlayerView> rho = distributedViews(views, seat.rho());
            if (rho.size() > view.viewNumber) rho.get(view.viewNumber).moveLHOCardInPlayToInHand2();
            List<PlayerView> lho = distributedViews(views, seat.lho());
            if (lho.size() > view.viewNumber) lho.get(view.viewNumber).moveRHOCardInPlayToInHand2();
        }
    }

    /**
     * The card of seat in play goes to the played cards of trick trickNumber in every view of the
     * seat, and, once dummy is down, in the matching distributed views of the other seats. A card
     * already played is not added twice (see PlayerView).
     */
    public static void updatePlayedCards(Seat seat, List[] views, boolean openingLead, DummyStatus dummyStatus, int trickNumber) {
        List seatViews = views[seat.ordinal()];
        if (seatViews == null) {
            return;
        }
        for (Object item : seatViews) {
            PlayerView view = (PlayerView) item;
            view.moveOwnCardInPlayToPlayed2(trickNumber);
            if (dummyStatus != DummyStatus.DS_DUMMY_DOWN || !view.distributed) {
                continue;
            }
            List<PlayerView> partner = distributedViews(views, seat.partner());
            if (partner.size() > view.viewNumber) partner.get(view.viewNumber).movePartnerCardInPlayToPlayed(trickNumber, false);
            List<PlayerView> rho = distributedViews(views, seat.rho());
            if (rho.size() > view.viewNumber) rho.get(view.viewNumber).moveLHOCardInPlayToPlayed(trickNumber, false);
            List<PlayerView> lho = distributedViews(views, seat.lho());
            if (lho.size() > view.viewNumber) lho.get(view.viewNumber).moveRHOCardInPlayToPlayed(trickNumber, false);
        }
    }

    /**
     * Who plays next: the user plays the seat of its side that the state names (see
     * PlayState.isLeadingSide) and dummy when its side declares. trickFinished is set when a trick
     * has just been won; resuming (the next trick opened) clears it.
     */
    public static void updateNextPlayer(PlayState state, boolean trickFinished, boolean resumed) {
        state.trickFinished = trickFinished && !resumed;
        Seat next = Seat.fromCode(state.nextPlayer);
        boolean nsDeclares = "N".equals(state.declarer) || "S".equals(state.declarer);
        state.userToPlayDummy = nsDeclares && next == Seat.fromCode(state.declarer).partner();
        state.userToPlay = state.isLeadingSide(next) || state.userToPlayDummy;
    }

    /** Shows the layout owner's hand of the deal on the layout. */
    public static void applyDealState(DealState deal, com.quamelio.bridgetutor.deal.HandSpreadingLayout layout) {
        layout.setCards(deal.cardsFor(Seat.fromCode(layout.getHandOwner())));
    }

    /** A radio list of items with items[position] chosen; choosing one calls onItem with its index. */
    public void itemList(app.theme.Dimensions theme, boolean portrait, int position, List items, kotlin.jvm.functions.Function1 onItem,
            androidx.compose.runtime.Composer composer, int changed) {
        PanelBodies.INSTANCE.itemList(theme, portrait, position, items, onItem, composer, 0);
    }

    // ---- Composables (see the class comment); each restarts through the named first-commit lambda. ----

    private static androidx.compose.ui.Modifier spacer(boolean wide, float dp) {
        return wide ? s.Modifiers.width(androidx.compose.ui.Modifier.Companion, dp) : s.Modifiers.height(androidx.compose.ui.Modifier.Companion, dp);
    }

    /** The space before the first button of a panel: section spacing across a row (landscape true) or down a column. */
    public final void dealHeader(app.theme.Dimensions theme, boolean landscape, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1103452106);
        androidx.compose.foundation.layout.SpacerKt.Spacer(spacer(landscape, theme.sectionSpacing), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(this, theme, landscape, changed, 0));
        }
    }

    /** The space between two buttons of a column. */
    public final void dealFooter(app.theme.Dimensions theme, boolean landscape, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1590209526);
        androidx.compose.foundation.layout.SpacerKt.Spacer(spacer(false, theme.gap), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(this, theme, landscape, changed, 1));
        }
    }

    /** The space between two buttons of a row. */
    public final void dealDivider(app.theme.Dimensions theme, boolean landscape, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1280417270);
        androidx.compose.foundation.layout.SpacerKt.Spacer(spacer(true, theme.gap), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(this, theme, landscape, changed, 2));
        }
    }

    /**
     * The face of a card, upright or landscape ("_land"), or turned by rotation (180, 270), in modifier (the whole
     * slot by default). Defaults bits 4, 8, 16 and 32 leave landscape, rotation, modifier and scale at their defaults.
     */
    public final void dealCards(Context context, Card card, boolean landscape, int rotation, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale scale, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1505622474);
        PanelBodies.INSTANCE.cardFace(card, (defaults & 4) == 0 && landscape, (defaults & 8) != 0 ? 0 : rotation,
                (defaults & 16) != 0 ? null : modifier, (defaults & 32) != 0 ? null : scale, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextContentLambda(this, context, card, landscape, rotation, modifier, scale, changed, defaults));
        }
    }

    /** The face of the card named name (a Card code), as dealCards draws it; the description is the card's caption. */
    public final void cardButton(Context context, String name, boolean landscape, int rotation, androidx.compose.ui.Modifier modifier,
            String description, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        dealCards(context, Card.fromCode(name), landscape, rotation, modifier, null, composer, changed, defaults & 28 | 32);
    }

    /** The odds screen's header, under the name that screen calls it (tablePanel). */
    public final void TopBar(android.content.res.Configuration configuration, app.theme.Dimensions theme, app.bidding.viewmodel.TableViewModel viewModel,
            kotlin.jvm.functions.Function0 onMainScreenButtonClick, boolean showPointCountPerDeal, int pointCountPerDeal,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        tablePanel(configuration, theme, viewModel, onMainScreenButtonClick, showPointCountPerDeal, pointCountPerDeal, composer, changed, defaults);
    }

    /**
     * The odds screen's header: a row holding choiceList, in portrait sizes unless the screen lies. Defaults bits 16 and 32
     * leave showPointCountPerDeal and pointCountPerDeal at false and 0.
     */
    public final void tablePanel(android.content.res.Configuration configuration, app.theme.Dimensions theme,
            app.bidding.viewmodel.TableViewModel viewModel, kotlin.jvm.functions.Function0 onMainScreenButtonClick, boolean showPointCountPerDeal,
            int pointCountPerDeal, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1746284212);
        boolean landscape = configuration.orientation == 2;
        kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> row =
                (rowScope, c, rowChanged) -> {
                    choiceList(theme, viewModel, !landscape, onMainScreenButtonClick, showPointCountPerDeal, pointCountPerDeal, c, 0, defaults & 48);
                    return kotlin.Unit.INSTANCE;
                };
        androidx.compose.foundation.layout.RowKt.Row(
                s.Modifiers.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), Palette.panel),
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1746283000, true, row), composer, 3072, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContextContentLambda(this, configuration, theme, viewModel, onMainScreenButtonClick, showPointCountPerDeal,
                    pointCountPerDeal, changed, defaults));
        }
    }

    /**
     * The odds screen's header line (what tablePanel lays out): the Main button, then the deal's number, dealer and
     * vulnerability and, when showPointCountPerDeal, the points pointCountPerDeal, in portrait or landscape sizes.
     * Defaults bits 16 and 32 leave those two at false and 0.
     */
    public final void choiceList(app.theme.Dimensions theme, app.bidding.viewmodel.TableViewModel viewModel, boolean portrait,
            kotlin.jvm.functions.Function0 onMainScreenButtonClick, boolean showPointCountPerDeal, int pointCountPerDeal,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1746283900);
        boolean showPoints = (defaults & 16) == 0 && showPointCountPerDeal;
        int points = (defaults & 32) != 0 ? 0 : pointCountPerDeal;
        DealState deal = (DealState) viewModel.repository.reports.getValue();
        String dealerName = viewModel.getDealerName(bridge.BridgeUi.playerNames(composer));
        String vulnerability = androidx.compose.ui.res.StringResources_androidKt.stringResource(viewModel.vulnerabilityTextRes.g(), composer, 0);
        String main = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.quamelio.bridgetutor.R.string.main, composer, 0);
        PointsInserter.rules.renderParams(theme, portrait, main, true, common.ButtonState.NORMAL, 1, onMainScreenButtonClick, 0.0F, 0L, composer, 0, 384);
        dealHeader(theme, true, composer, 0);
        HeaderLabel(theme, String.valueOf(deal.dealNumber), portrait, Palette.panel, Palette.text, composer, 0, 0);
        ValueLabel(theme, dealerName, portrait, Palette.panel, Palette.text, composer, 0, 0);
        vulnerabilityText(theme, vulnerability, portrait, 0L, 0L, null, composer, 0, 24);
        composer.startReplaceableGroup(-1746284000);
        if (showPoints) {
            StatusLabel(theme, String.valueOf(points), portrait, Palette.panel, Palette.text, composer, 0, 0);
        }
        composer.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceListLambda(this, theme, viewModel, portrait, onMainScreenButtonClick, showPointCountPerDeal, pointCountPerDeal,
                    changed, defaults));
        }
    }

    /** One value line of the bidding screen's info panel, on background, framed in border. */
    public final void renderInfo(app.theme.Dimensions theme, String text, boolean portrait, long background, long border,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-250906468);
        PanelBodies.INSTANCE.panelText(theme, text, portrait, background, border, false, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceGroupLambda(this, theme, text, portrait, background, border, modifier, changed, defaults));
        }
    }

    // The bidding screen's info panel (InfoPanels.shared), in the argument orders its callers use; its HCP line is StatusLabel.

    /** The panel's title line. */
    public final void header(int changed, int defaults, androidx.compose.runtime.Composer composer, app.theme.Dimensions theme,
            androidx.compose.ui.Modifier modifier, boolean portrait, boolean unused) {
        PanelBodies.INSTANCE.panelText(theme, androidx.compose.ui.res.StringResources_androidKt.stringResource(com.quamelio.bridgetutor.R.string.bid,
                composer, 0), portrait, Palette.panel, Palette.panel, true, composer, 0);
    }

    public final void valueText(app.theme.Dimensions theme, String text, boolean portrait, long background, long border,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        renderInfo(theme, text, portrait, background, border, modifier, composer, changed, defaults);
    }

    /** The button back to the main screen. */
    public final void mainScreenButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        PanelBodies.INSTANCE.mainButton(onClick, composer, 0);
    }

    /** A titled radio list of options, options[selectedIndex] chosen; choosing one calls onItemClick with its index. Shown while enabled. */
    public final void choiceGroup(android.content.res.Configuration configuration, app.theme.Dimensions theme, androidx.compose.ui.Modifier modifier,
            String title, List options, int selectedIndex, boolean dark, kotlin.jvm.functions.Function1 onItemClick, boolean enabled,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1950011452);
        composer.startReplaceableGroup(-1950011000);
        if (enabled) {
            PanelBodies.INSTANCE.panelText(theme, title, dark, Palette.panel, Palette.panel, true, composer, 0);
            itemList(theme, dark, selectedIndex, options, onItemClick, composer, 0);
        }
        composer.endReplaceableGroup();
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceGroupLambda(this, configuration, theme, modifier, title, options, selectedIndex, dark, onItemClick, enabled,
                    onDismiss, changed, changed1));
        }
    }

    /** Three buttons, title, subtitle and label with their actions and enabled flags: a column in landscape, else a row. */
    public final void settingsBlock(android.content.res.Configuration configuration, app.theme.Dimensions theme, String title, String subtitle,
            String label, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird,
            boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, androidx.compose.runtime.Composer composer, int changed, int changed1,
            int defaults) {
        composer.startRestartGroup(1090771446);
        if (configuration.orientation == 2) {
            composer.startReplaceableGroup(1090771500);
            secondaryDealRow(theme, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled, thirdEnabled, composer, 0, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(1090771600);
            primaryDealRow(theme, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled, thirdEnabled, composer, 0, 0);
            composer.endReplaceableGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfigPanelLambda(this, configuration, theme, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled,
                    secondEnabled, thirdEnabled, changed, changed1, defaults));
        }
    }

    private void threeButtons(app.theme.Dimensions theme, boolean portrait, String[] labels, kotlin.jvm.functions.Function0[] actions,
            boolean[] enabled, androidx.compose.runtime.Composer c) {
        for (int i = 0; i < 3; i++) {
            PointsInserter.rules.renderParams(theme, portrait, labels[i], enabled[i], common.ButtonState.NORMAL, portrait ? 1 : 2, actions[i], 0.0F, 0L, c,
                    0, 384);
        }
    }

    /** The three buttons in a row. */
    public final void primaryDealRow(app.theme.Dimensions theme, String title, String subtitle, String label, kotlin.jvm.functions.Function0 onFirst,
            kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird, boolean firstEnabled, boolean secondEnabled,
            boolean thirdEnabled, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-1180813064);
        kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> row =
                (rowScope, c, rowChanged) -> {
                    threeButtons(theme, true, new String[] {title, subtitle, label}, new kotlin.jvm.functions.Function0[] {onFirst, onSecond, onThird},
                            new boolean[] {firstEnabled, secondEnabled, thirdEnabled}, c);
                    return kotlin.Unit.INSTANCE;
                };
        androidx.compose.foundation.layout.RowKt.Row(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f),
                androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly(), androidx.compose.ui.Alignment.Companion.getCenterVertically(),
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1180812000, true, row), composer, 3072, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FooterLambda(this, theme, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled,
                    thirdEnabled, changed, changed1, 0));
        }
    }

    /** The three buttons in a column. */
    public final void secondaryDealRow(app.theme.Dimensions theme, String title, String subtitle, String label, kotlin.jvm.functions.Function0 onFirst,
            kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird, boolean firstEnabled, boolean secondEnabled,
            boolean thirdEnabled, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-410347336);
        kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> column =
                (columnScope, c, columnChanged) -> {
                    threeButtons(theme, false, new String[] {title, subtitle, label}, new kotlin.jvm.functions.Function0[] {onFirst, onSecond, onThird},
                            new boolean[] {firstEnabled, secondEnabled, thirdEnabled}, c);
                    return kotlin.Unit.INSTANCE;
                };
        androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.ui.Modifier.Companion, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                androidx.compose.ui.Alignment.Companion.getCenterHorizontally(),
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -410346000, true, column), composer, 3072, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FooterLambda(this, theme, title, subtitle, label, onFirst, onSecond, onThird, firstEnabled, secondEnabled,
                    thirdEnabled, changed, changed1, 1));
        }
    }

    /** A quiz answer as a button: tapping it (while enabled) answers; once answered, the correct one is drawn active. */
    public final void answerButton(int changed, androidx.compose.runtime.Composer composer, app.theme.Dimensions theme, String answer,
            kotlin.jvm.functions.Function0 onAnswer, boolean enabled, boolean isBidder, boolean correct) {
        composer.startRestartGroup(-1562402358);
        PointsInserter.rules.renderParams(theme, true, answer, enabled, !enabled && correct ? common.ButtonState.ACTIVE : common.ButtonState.NORMAL, 2,
                onAnswer, 0.0F, 0L, composer, 0, 384);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TutorAnswerLambda(this, theme, enabled, answer, isBidder, correct, onAnswer, changed));
        }
    }

    /** A quiz answer as a radio row: tapping it (while enabled) answers; once answered, the correct one is selected. */
    public final void answerToggle(int changed, androidx.compose.runtime.Composer composer, app.theme.Dimensions theme, String answer,
            kotlin.jvm.functions.Function0 onAnswer, boolean enabled, boolean isBidder, boolean correct) {
        composer.startRestartGroup(-1219434190);
        PanelBodies.INSTANCE.radioRow(theme, answer, !enabled && correct, enabled, onAnswer, composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TutorAnswerLambda(this, theme, enabled, isBidder, answer, correct, onAnswer, changed));
        }
    }
}
