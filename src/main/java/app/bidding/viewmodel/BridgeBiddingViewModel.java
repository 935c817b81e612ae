/*
 * Backs a bridge game screen by reading the GameState, DealState, AuctionState and PlayState held
 * behind a GameController and turning them into text bound to TextViews, yes/no checks and a score
 * breakdown. Many reads take the holder's current value through Objects.requireNonNull, so calling
 * them before that value is loaded throws a NullPointerException. The bind methods that go through
 * lastTrick and loadHand instead skip binding when either lookup gives null. The static helpers
 * and several instance checks query table 1, while calculateScore, getBidderSeat and
 * isPlayerPartnership take a table id, and resetBidding reaches table 2 only under match play. The
 * setters fetch the GameState, change one field and store the same object back with setValue.
 */
package app.bidding.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;


import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingSystem;
import app.bridge.bidding.HandOwner;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.GameType;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Vulnerability;

import bid.storage.SystemsCard;

import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameRepository;
import data.CheckBidTask;
import data.CheckCardTask;
import app.bridge.sync.GameSessionManager;
import app.bridge.sync.GameController;
import app.bridge.sync.ObservableEntityHolder;
import data.ResetTeamsTask;
import app.bridge.sync.RubberViewModel;
import app.bridge.sync.TeamPairSyncRepository;
import app.bridge.sync.TrickPlayPresenter;

import app.db.cursor.BridgeRepositories;

import app.auction.AuctionState;
import app.auction.DealScore;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.PlayState;
import app.auction.PlayerView;
import app.auction.Settings;
import app.auction.Team;
import app.auction.TeamPair;
import app.auction.TeamPlayer;

import hands.HandLayouts;

import kotlin.jvm.internal.Ref;


import app.games.io.GameStateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ViewModel whose state lives in the GameController's holders rather than in fields of its own, so
 * every getter re-reads the current holder value on each call.
 */
public class BridgeBiddingViewModel extends ViewModel {
    /**
     * Source of the state, reports, dealRepo and pairRules holders and of the per-table bidder and
     * player views that the methods below read and write.
     */
    public final GameController repository;
    public final BridgeRepositories bridgeRepository;

    public BridgeBiddingViewModel(GameController repository, BridgeRepositories bridgeRepository) {
        this.repository = repository;
        this.bridgeRepository = bridgeRepository;
    }

    public static void spreadDealHand(DealState deal, HandSpreadingLayout layout) {
        HandLayouts.spreadHand(deal, layout);
    }

    /**
     * Gives the layout the cards of the seat it is set to show: the layout's hand owner value
     * becomes a Seat, whose ordinal indexes the table-1 player view array, and the first
     * PlayerView in that slot supplies cardsInHand.
     */
    public static void showPlayerHand(BridgeBiddingViewModel controller, HandSpreadingLayout layout) {
        try {
            Seat handOwner = Seat.Companion.fromValue(layout.getMHandOwner());
            TrickPlayPresenter playerView = controller.getPlayerView(1);
            List views = playerView.getPlayerViewArray()[handOwner.ordinal()];
            // An empty list for the seat is reported as an exception rather than indexed, which
            // would otherwise fail with an IndexOutOfBoundsException.
            if (views.isEmpty()) {
                throw new Exception("Empty player view list - should not happen");
            }
            int[] cards = ka.q_2.E1(((PlayerView) views.get(0)).cardsInHand);
            controller.getPlayerView(1);
            layout.setCards(cards);
        } catch (Throwable thrown) {
            // Any Throwable, including the checked Exception thrown above, leaves this method
            // unchanged through sneakyThrow, so callers see the original exception and not a
            // wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds the table-1 auction's doubled or redoubled wording to the view; the auction value must
     * already be loaded.
     */
    public static void bindDoubledText(BridgeBiddingViewModel controller, TextView view, LifecycleOwner owner, String doubledString, String redoubledString) {
        AuctionManager bidderView = controller.getBidderView(1);
        Object value = bidderView.getValue();
        Objects.requireNonNull(value);
        bidderView.bindText(view, owner, ((AuctionState) value).selectIfRedoubled(doubledString, redoubledString));
    }

    /**
     * Binds the table-1 contract description built by getContractText from the by word, the pass
     * word and the per-strain and per-seat string arrays.
     */
    public static void bindBidderText(BridgeBiddingViewModel controller, TextView view, LifecycleOwner owner, String[] bidSuitStrings, String[] bidPlayerString, String pass, String byString) {
        AuctionManager bidderView = controller.getBidderView(1);
        bidderView.bindText(view, owner, bidderView.getContractText(byString, pass, bidSuitStrings, bidPlayerString));
    }

    /**
     * Picks the doubled word for the table-1 auction: doubledString is kept when doubledState is
     * found among the penalty and takeout doubled codes, redoubledString is returned for
     * DS_REDOUBLED, and any other state gives an empty string.
     */
    public static String getDoubledText(BridgeBiddingViewModel viewModel, String doubledString, String redoubledString) {
        Object value = viewModel.getBidderView(1).getValue();
        Objects.requireNonNull(value);
        AuctionState auction = (AuctionState) value;
        if (!g5.a_2.u0(new String[]{"DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED"}).contains(auction.doubledState)) {
            if (Objects.equals(auction.doubledState, "DS_REDOUBLED")) {
                doubledString = redoubledString;
            } else {
                doubledString = "";
            }
        }
        return doubledString;
    }

    /**
     * Builds the one-line auction result for table 1. A passed-out auction returns
     * passedOutString, a contract code of "-" gives "- by -" with the supplied by word, and
     * otherwise level, strain word, by word and declarer initial are joined.
     */
    public static String getAuctionResultText(BridgeBiddingViewModel viewModel, String passedOutString, String[] bidSuitStrings, String[] playerInitialStrings, String byString) {
        Object value = viewModel.getBidderView(1).getValue();
        Objects.requireNonNull(value);
        AuctionState auction = (AuctionState) value;
        String text = passedOutString;
        if (!Objects.equals(auction.auctionStatus, "AS_PASSED_OUT")) {
            if (!Objects.equals(auction.contractCode, "-")) {
                AnnouncementTypes bid = AnnouncementTypes.parse(auction.contractCode);
                // Worked case: a code that parses to level 4 with a strain of ordinal 3 and a
                // declarer of seat ordinal 0 gives "4" + bidSuitStrings[3] + " " + byString + " "
                // + playerInitialStrings[0]; both arrays must therefore be ordered by the enum
                // ordinals.
                text = String.valueOf(bid.level) + bidSuitStrings[bid.strain.ordinal()] + " " + byString + " " + playerInitialStrings[Seat.Companion.fromValue(auction.declarer).ordinal()];
            } else {
                text = "- " + byString + " -";
            }
        }
        return text;
    }

    /**
     * North-South is vulnerable under NS_VUL or ALL_VUL and East-West under EW_VUL or ALL_VUL; for
     * example EW_VUL with northSouth true gives false, while ALL_VUL gives true for either side.
     */
    public static boolean isVulnerable(Vulnerability vulnerability, boolean northSouth) {
        return northSouth && g5.a_2.u0(new Vulnerability[]{Vulnerability.NS_VUL, Vulnerability.ALL_VUL}).contains(vulnerability)
                || !northSouth && g5.a_2.u0(new Vulnerability[]{Vulnerability.EW_VUL, Vulnerability.ALL_VUL}).contains(vulnerability);
    }

    public static boolean isBidderTurn(BridgeBiddingViewModel viewModel) {
        // Answers with the table-1 bidder view's isAuctionFinished result.
        return viewModel.getBidderView(1).isAuctionFinished();
    }

    /**
     * Checks a bid number by running a CheckBidTask over a GameRepository built from the table-1
     * bidder's bidDao; the answer is whatever the task leaves in the BooleanRef, which starts
     * false.
     */
    public static boolean checkBidAllowed(BridgeBiddingViewModel viewModel, int bidNumber) {
        AuctionManager bidderView = viewModel.getBidderView(1);
        GameRepository checker = new GameRepository(bidderView.bidDao);
        Ref.BooleanRef allowed = new Ref.BooleanRef();
        g5.a_2.n0(new CheckBidTask(bidNumber, checker, null, allowed));
        // Reading the flag right after the call gives a value only if the task has written it by
        // the time the call returns; otherwise the initial false comes back.
        return allowed.element;
    }

    /**
     * Same flag pattern as checkBidAllowed, but the CheckCardTask works against the controller's
     * reports holder with the given card number.
     */
    public final boolean canPlayCard(int cardNumber) {
        GameSessionManager reports = repository.reports;
        Ref.BooleanRef allowed = new Ref.BooleanRef();
        g5.a_2.n0(new CheckCardTask(cardNumber, reports, null, allowed));
        return allowed.element;
    }

    public final boolean isPlayerReady() {
        return getPlayerView(1).hasTricks();
    }

    /**
     * Starts the bidding over: the current GameState is removed by its gsid and version, then the
     * reports holder and the bidder and player views are reloaded for deal number nextDealNumber
     * with 0 as the last argument.
     */
    public final void resetBidding() {
        GameController gameController = repository;
        Object value = gameController.state.getValue();
        Objects.requireNonNull(value);
        GameState gs = (GameState) value;
        // gsid, version and nextDealNumber are copied from the snapshot read above before
        // deleteAsync runs, so the later steps use the values the state had when the reset began.
        int gsid = gs.gsid;
        int version = gs.version;
        gameController.state.deleteAsync(gsid, version);
        int seq = gs.nextDealNumber;
        ObservableEntityHolder reports = gameController.reports;
        reports.tryUpdateBlocking(seq, 0);
        AuctionManager bidderView = getBidderView(1);
        bidderView.loadRoomState(seq, bidderView.partnership, 0);
        TrickPlayPresenter playerView = getPlayerView(1);
        playerView.loadRoomState(seq, playerView.getGameId(), 0);
        // A match has a second table whose bidder and player views must be reloaded for the same
        // deal number, so both tables restart together.
        if (isMatchPlay()) {
            AuctionManager bidderView2 = getBidderView(2);
            bidderView2.loadRoomState(seq, bidderView2.partnership, 0);
            TrickPlayPresenter playerView2 = getPlayerView(2);
            playerView2.loadRoomState(seq, playerView2.getGameId(), 0);
        }
    }

    /**
     * Switches the visible room to the other table: with turnIndex 1 the result is 3 - 1 = 2, and
     * with 2 it is 1.
     */
    public final void setNextBidder() {
        GameController gameController = repository;
        int visibleRoom = 3 - gameController.state.turnIndex();
        ObservableEntityHolder stateHolder = gameController.state;
        Object value = stateHolder.getValue();
        Objects.requireNonNull(value);
        GameState gameState = (GameState) value;
        gameState.visibleRoom = visibleRoom;
        // The changed GameState is stored back through setValue so that the holder receives the
        // update and not just the in-memory object.
        stateHolder.setValue(gameState);
        stateHolder.isLoaded();
    }

    /**
     * Stores the given value in dealButtonState of the current GameState and writes the state
     * back; a GameState must already be loaded.
     */
    public final void setOpeningBid(String value) {
        ObservableEntityHolder stateHolder = repository.state;
        Object item = stateHolder.getValue();
        Objects.requireNonNull(item);
        GameState gameState = (GameState) item;
        gameState.dealButtonState = value;
        stateHolder.setValue(gameState);
        stateHolder.isLoaded();
    }

    /**
     * Stores the given value in scoreButtonState of the current GameState and writes the state
     * back, in the same way as setOpeningBid.
     */
    public final void setAnnouncement(String value) {
        ObservableEntityHolder stateHolder = repository.state;
        Object item = stateHolder.getValue();
        Objects.requireNonNull(item);
        GameState gameState = (GameState) item;
        gameState.scoreButtonState = value;
        stateHolder.setValue(gameState);
        stateHolder.isLoaded();
    }

    /**
     * Binds the current deal's animationSpeed as text. When no DealState is loaded an empty string
     * is bound instead of throwing.
     */
    public final void bindTrickCount(TextView view, LifecycleOwner owner) {
        ObservableEntityHolder reports = repository.reports;
        DealState deal = (DealState) reports.getValue();
        reports.bindText(view, owner, deal != null ? String.valueOf(deal.animationSpeed) : "");
    }

    /**
     * Binds the localized name of the current deal's dealer; localizedSeatNames must be indexed by
     * Seat ordinal.
     */
    public final void bindSeatName(TextView view, LifecycleOwner owner, String[] localizedSeatNames) {
        ObservableEntityHolder reports = repository.reports;
        Object value = reports.getValue();
        Objects.requireNonNull(value);
        reports.bindText(view, owner, localizedSeatNames[Seat.Companion.fromValue(((DealState) value).dealer).ordinal()]);
    }

    /**
     * Binds visibleRoom, the room number that setNextBidder switches between 1 and 2.
     */
    public final void bindRoundNumber(TextView view, LifecycleOwner owner) {
        ObservableEntityHolder stateHolder = repository.state;
        Object value = stateHolder.getValue();
        Objects.requireNonNull(value);
        stateHolder.bindText(view, owner, String.valueOf(((GameState) value).visibleRoom));
    }

    public final void bindVulnerabilityText(TextView view, LifecycleOwner owner, String[] localizedVulStrings) {
        ObservableEntityHolder stateHolder = repository.state;
        Object value = stateHolder.getValue();
        Objects.requireNonNull(value);
        GameState gameState = (GameState) value;
        // rubberState is decoded as a Vulnerability code, and its ordinal indexes
        // localizedVulStrings.
        stateHolder.bindText(view, owner, localizedVulStrings[Vulnerability.Companion.fromCode(gameState.rubberState).ordinal()]);
    }

    /**
     * Uses lastTrick for the DealState and loadHand with its dsid for the AuctionState. If either
     * is null the view is not bound and keeps its previous text.
     */
    public final void bindContractText(TextView view, LifecycleOwner owner, String doubledString, String redoubledString) {
        RubberViewModel stateHolder = repository.state;
        DealState deal = stateHolder.lastTrick();
        if (deal != null) {
            AuctionState auction = stateHolder.loadHand(deal.dsid);
            if (auction != null) {
                stateHolder.bindText(view, owner, auction.selectIfRedoubled(doubledString, redoubledString));
            }
        }
    }

    /**
     * Follows the same lookup as bindContractText; a passed-out auction binds the pass word, and
     * any other auction binds describeContract's text.
     */
    public final void bindAnnouncementText(TextView view, LifecycleOwner owner, String[] bidSuitStrings, String[] bidPlayerString, String byString, String pass) {
        RubberViewModel stateHolder = repository.state;
        DealState deal = stateHolder.lastTrick();
        if (deal != null) {
            AuctionState auction = stateHolder.loadHand(deal.dsid);
            if (auction != null) {
                stateHolder.bindText(view, owner, !Objects.equals(auction.auctionStatus, "AS_PASSED_OUT") ? auction.describeContract(byString, bidSuitStrings, bidPlayerString) : pass);
            }
        }
    }

    /**
     * Binds selectedDealId of the current GameState, the same field getDeclaredTricks returns.
     */
    public final void bindScore(TextView view, LifecycleOwner owner) {
        ObservableEntityHolder stateHolder = repository.state;
        Object value = stateHolder.getValue();
        Objects.requireNonNull(value);
        stateHolder.bindText(view, owner, String.valueOf(((GameState) value).selectedDealId));
    }

    /**
     * Binds the dealer of the DealState from lastTrick, indexing dealerNames by Seat ordinal;
     * nothing is bound when lastTrick gives null.
     */
    public final void bindDealerName(TextView view, LifecycleOwner owner, String[] dealerNames) {
        RubberViewModel stateHolder = repository.state;
        DealState deal = stateHolder.lastTrick();
        if (deal != null) {
            stateHolder.bindText(view, owner, dealerNames[Seat.Companion.fromValue(deal.dealer).ordinal()]);
        }
    }

    /**
     * Binds the vulnerability of the DealState from lastTrick by decoding its rubberState, so it
     * can differ from bindVulnerabilityText, which reads the GameState's rubberState.
     */
    public final void bindBoardVulnerability(TextView view, LifecycleOwner owner, String[] localizedVulStrings) {
        RubberViewModel stateHolder = repository.state;
        DealState deal = stateHolder.lastTrick();
        if (deal != null) {
            stateHolder.bindText(view, owner, localizedVulStrings[Vulnerability.Companion.fromCode(deal.rubberState).ordinal()]);
        }
    }

    /**
     * Rebuilds the team setup from preferences: the bidding system, its option and the
     * stopper-asking switch fix the ids stored on every pair, then two teams, four pairs and eight
     * players are created and saved.
     */
    public final void loadBiddingConfig(Context context, SharedPreferences prefs) {
        String systemKey = context.getString(R.string.default_bidding_system);
        // The stored system value is parsed as an integer, so a non-numeric preference makes
        // Integer.parseInt throw NumberFormatException; a missing one falls back to "1".
        String systemValue = prefs.getString(systemKey, "1");
        Objects.requireNonNull(systemValue);
        HandOwner currentBiddingSystem = HandOwner.Companion.getBiddingSystemByKey(Integer.parseInt(systemValue));
        String optionKey = context.getString(R.string.acol_system_option);
        String optionValue = prefs.getString(optionKey, "Acol(S)");
        Objects.requireNonNull(optionValue);
        BiddingSystem currentOption = BiddingSystem.Companion.getBiddingSystemOptionByShortName(optionValue);
        String stopperKey = context.getString(R.string.stopper_asking);
        // Convention set depends on whether stopper asking is enabled
        int currentConventions;
        if (!prefs.getBoolean(stopperKey, false)) {
            currentConventions = 17;
        } else {
            currentConventions = 18;
        }
        int ordinal = currentBiddingSystem.ordinal();
        // Only a system of ordinal 1 keeps the option chosen in preferences; ordinal 2 forces
        // BSO_SEF and any other ordinal forces BSO_SAYC.
        BiddingSystem selectedOption = ordinal != 1 ? ordinal != 2 ? BiddingSystem.BSO_SAYC : BiddingSystem.BSO_SEF : currentOption;
        TeamPairSyncRepository teamPairRepo = repository.dealRepo;
        Ref.BooleanRef result = new Ref.BooleanRef();
        // The ResetTeamsTask runs on the dealRepo before the new rows are assigned to it and
        // saved.
        g5.a_2.n0(new ResetTeamsTask(teamPairRepo, null, result));
        Team pair1 = new Team(1, 0, "1");
        Team pair2 = new Team(2, 0, "2");
        int systemId;
        int optionId;
        // Each team has pairs 1 and 2, and pair 1 gets true for the boolean argument while pair 2
        // gets false; all four share the same system id, option id and convention set.
        TeamPair deal1 = new TeamPair(1, 1, 0, systemId = currentBiddingSystem.id, true, optionId = selectedOption.id, currentConventions);
        TeamPair deal2 = new TeamPair(1, 2, 0, systemId, false, optionId, currentConventions);
        TeamPair deal3 = new TeamPair(2, 1, 0, systemId, true, optionId, currentConventions);
        TeamPair deal4 = new TeamPair(2, 2, 0, systemId, false, optionId, currentConventions);
        // For each team, pair 1 seats North and South and pair 2 seats East and West, giving the
        // eight seats of two tables.
        TeamPlayer player1 = new TeamPlayer(1, 1, 1, 0, 2, "North", "N");
        TeamPlayer player2 = new TeamPlayer(1, 1, 2, 0, 2, "South", "S");
        TeamPlayer player3 = new TeamPlayer(1, 2, 1, 0, 2, "East", "E");
        TeamPlayer player4 = new TeamPlayer(1, 2, 2, 0, 2, "West", "W");
        TeamPlayer player5 = new TeamPlayer(2, 1, 1, 0, 2, "North", "N");
        TeamPlayer player6 = new TeamPlayer(2, 1, 2, 0, 2, "South", "S");
        TeamPlayer player7 = new TeamPlayer(2, 2, 1, 0, 2, "East", "E");
        TeamPlayer player8 = new TeamPlayer(2, 2, 2, 0, 2, "West", "W");
        teamPairRepo.pairs = g5.a_2.a0(new Team[]{pair1, pair2});
        teamPairRepo.teamPairDetails = g5.a_2.a0(new TeamPair[]{deal1, deal2, deal3, deal4});
        teamPairRepo.distributions = g5.a_2.a0(new TeamPlayer[]{player1, player2, player3, player4, player5, player6, player7, player8});
        // The version fields are set to 0 only after saveAll, so the saved rows keep whatever
        // versions they had at save time and only the objects in memory start again from 0.
        teamPairRepo.saveAll();
        for (Team team : (List<Team>) teamPairRepo.pairs) {
            team.version = 0;
        }
        for (TeamPair teamPair : (List<TeamPair>) teamPairRepo.teamPairDetails) {
            teamPair.version = 0;
        }
        for (TeamPlayer teamPlayer : (List<TeamPlayer>) teamPairRepo.distributions) {
            teamPlayer.version = 0;
        }
    }

    /**
     * True only when the state holder's currentPhase is GT_MATCH; resetBidding uses it to decide
     * whether table 2 is reloaded.
     */
    public final boolean isMatchPlay() {
        return repository.state.currentPhase() == GameType.GT_MATCH;
    }

    public final boolean isRubberPlay() {
        return repository.state.currentPhase() == GameType.GT_RUBBER;
    }

    /**
     * Table ids are the ones passed to GameController.selectDao; the methods in this class use 1
     * and 2.
     */
    public final AuctionManager getBidderView(int tableId) {
        return repository.selectDao(tableId);
    }

    /** The auction of a table (1 or 2): getBidderView. */
    public final AuctionManager getAuction(int tableId) {
        return getBidderView(tableId);
    }

    /**
     * Another route to getBidderView, returning the same AuctionManager for the same table id.
     */
    public final AuctionManager auctionAt(int tableId) {
        return getBidderView(tableId);
    }

    /**
     * Maps the fannedCardSize setting to a drawing scale: 1 gives 0.75, 2 gives 0.62 and any other
     * value, including 0, gives 0.5.
     */
    public final float getLayoutScale() {
        Object value = repository.pairRules.getValue();
        Objects.requireNonNull(value);
        switch (((Settings) value).fannedCardSize) {
            case 1:
                return 0.75f;
            case 2:
                return 0.62f;
            default:
                return 0.5f;
        }
    }

    public final int getDealAnimationSpeed() {
        Object value = repository.reports.getValue();
        Objects.requireNonNull(value);
        return ((DealState) value).animationSpeed;
    }

    /**
     * Starts a DealScore for the next deal by copying nextDealNumber, rubberState and currentGame
     * from the current GameState; all other fields keep the defaults of DealScore's constructor.
     */
    public DealScore createOptions() {
        Object value = repository.state.getValue();
        Objects.requireNonNull(value);
        GameState gameState = (GameState) value;
        DealScore score = new DealScore();
        score.dealNumber = gameState.nextDealNumber;
        score.rubberState = gameState.rubberState;
        score.gameNumber = gameState.currentGame;
        return score;
    }

    public final Seat getCurrentSeat() {
        return repository.reports.currentPlayer();
    }

    /**
     * Returns the same dealer name that bindSeatName binds, without binding it.
     */
    public final String getDealerName(String[] dealerNames) {
        ObservableEntityHolder reports = repository.reports;
        Object value = reports.getValue();
        Objects.requireNonNull(value);
        return dealerNames[Seat.Companion.fromValue(((DealState) value).dealer).ordinal()];
    }

    /**
     * A declarer of "-" means the auction has no contract yet, and null is returned in place of a
     * Seat.
     */
    public final Seat getBidderSeat(int tableId) {
        Object value = getBidderView(tableId).getValue();
        Objects.requireNonNull(value);
        String seat = ((AuctionState) value).declarer;
        return Objects.equals(seat, "-") ? null : Seat.Companion.fromValue(seat);
    }

    public final GameType getGameType() {
        return repository.state.currentPhase();
    }

    /**
     * True when the declarer of the given table's auction sits North or South.
     */
    public final boolean isPlayerPartnership(int tableId) {
        Object value = getBidderView(tableId).getValue();
        Objects.requireNonNull(value);
        AuctionState auction = (AuctionState) value;
        return Seat.Companion.fromValue(auction.declarer).isNorthSouth();
    }

    /**
     * Each table's play is reached through GameController.selectQueue with the same table ids as
     * getBidderView.
     */
    public final TrickPlayPresenter getPlayerView(int tableId) {
        return repository.selectQueue(tableId);
    }

    /** The play of a table (1 or 2): getPlayerView. */
    public final TrickPlayPresenter getPlay(int tableId) {
        return getPlayerView(tableId);
    }

    /** A deal has been dealt and shown. */
    public final boolean isDealDone() {
        DealState deal = (DealState) repository.reports.getValue();
        return deal != null && deal.hasBeenShown;
    }

    /** The bidding can no longer change: the opening lead of table 1 has been played. */
    public final boolean isBiddingClosed() {
        return getPlayerView(1).hasOpeningLead();
    }

    /** The deal is locked while an import is being processed. */
    public final boolean isLocked() {
        DealState deal = (DealState) repository.reports.getValue();
        return deal != null && deal.importBeingProcessed;
    }

    /**
     * Splits the given table's result into contract points, overtrick bonus, undertrick penalty,
     * slam bonus, double bonus, honours and partial score. The declarer's side tricks are compared
     * with the level plus six, and the GameStateHelper methods supply the per-trick values.
     */
    public final ScoreResult calculateScore(int tableId, boolean isNorthSouth, boolean isVulnerable) {
        Object auctionValue = getBidderView(tableId).getValue();
        Objects.requireNonNull(auctionValue);
        AuctionState bid = (AuctionState) auctionValue;
        Object playValue = getPlayerView(tableId).getValue();
        Objects.requireNonNull(playValue);
        PlayState play = (PlayState) playValue;
        Suit2 suit = AnnouncementTypes.parse(bid.contractCode).strain;
        DoubleState doubled = DoubleState.valueOf(bid.doubledState);
        int contractLevel = AnnouncementTypes.parse(bid.contractCode).level;
        // Book is six tricks, so a 4-level contract needs 10: taking 11 gives overTrick 1 and
        // undertrickPenalty 0, while a 2-level contract making 6 tricks gives undertrickPenalty 2
        // and overTrick 0.
        int baseTrick = contractLevel + 6;
        int declarerTricks;
        if (isNorthSouth) {
            declarerTricks = play.nsTricks;
        } else {
            declarerTricks = play.ewTricks;
        }
        int overTrick = declarerTricks > baseTrick ? declarerTricks - baseTrick : 0;
        int undertrickPenalty = declarerTricks < baseTrick ? baseTrick - declarerTricks : 0;
        int contractScore;
        if (declarerTricks >= baseTrick) {
            contractScore = GameStateHelper.computeScore(suit, contractLevel, doubled);
        } else {
            contractScore = 0;
        }
        // The bonus and penalty helpers are called in every case; the counts above make one of
        // overTrick and undertrickPenalty 0, and exactly 0 of both when the contract just makes.
        int overtrickBonus = GameStateHelper.computeBonus(overTrick, doubled, suit, isVulnerable);
        int penalty = GameStateHelper.computeTally(undertrickPenalty, isVulnerable, doubled);
        int slamBonus;
        if (declarerTricks >= baseTrick) {
            // Slam bonuses apply only when the contract makes: level 6 gives 500, or 750
            // vulnerable, and level 7 gives 1000, or 1500 vulnerable.
            if (contractLevel == 6) {
                slamBonus = isVulnerable ? 750 : 500;
            } else if (contractLevel == 7) {
                slamBonus = isVulnerable ? 1500 : 1000;
            } else {
                slamBonus = 0;
            }
        } else {
            slamBonus = 0;
        }
        // A made contract earns 50 when the DoubleState ordinal is 1 or 2, 100 when it is 3, and
        // nothing for other ordinals or for a contract that fails.
        int redbleBonus = declarerTricks < baseTrick ? 0 : doubled.ordinal() == 1 ? 50 : doubled.ordinal() == 3 ? 100 : doubled.ordinal() == 2 ? 50 : 0;
        GameType gameType = getGameType();
        // Honours are only scored in rubber play
        int gameBonus;
        switch (gameType) {
            case GT_RUBBER:
                {
                    // The honours count looks at the two hands of the side given by isNorthSouth,
                    // fetched from the reports holder; both must be available or requireNonNull
                    // throws.
                    Seat[] partnership;
                    if (isNorthSouth) {
                        partnership = new Seat[]{Seat.SOUTH, Seat.NORTH};
                    } else {
                        partnership = new Seat[]{Seat.WEST, Seat.EAST};
                    }
                    GameController gameController = repository;
                    int[] firstCards = gameController.reports.cardsFor(partnership[0]);
                    Objects.requireNonNull(firstCards);
                    int[] secondCards = gameController.reports.cardsFor(partnership[1]);
                    Objects.requireNonNull(secondCards);
                    ArrayList<SystemsCard> honours = new ArrayList<>();
                    // In notrumps only the four aces count: when one hand holds all four, the code
                    // falls through to the 150 below, and otherwise the break ends the switch with
                    // 0.
                    if (suit == Suit2.BS_NOTRUMPS) {
                        honours.add(new SystemsCard(13, 25, "AC"));
                        honours.add(new SystemsCard(26, 12, "AD"));
                        honours.add(new SystemsCard(39, 38, "AH"));
                        honours.add(new SystemsCard(52, 51, "AS"));
                        ArrayList firstHonours = BidRules.filterCards(honours, firstCards);
                        ArrayList secondHonours = BidRules.filterCards(honours, secondCards);
                        if (firstHonours.size() != 4 && secondHonours.size() != 4) {
                            gameBonus = 0;
                            break;
                        }
                    } else {
                        // With a trump suit, the ten through ace of the strain with that ordinal
                        // are listed, and ordinals other than 0, 1 and 2 take the last suit's
                        // cards.
                        switch (suit.ordinal()) {
                            case 0:
                                honours.add(new SystemsCard(9, 21, "10C"));
                                honours.add(new SystemsCard(10, 22, "JC"));
                                honours.add(new SystemsCard(11, 23, "QC"));
                                honours.add(new SystemsCard(12, 24, "KC"));
                                honours.add(new SystemsCard(13, 25, "AC"));
                                break;
                            case 1:
                                honours.add(new SystemsCard(22, 8, "10D"));
                                honours.add(new SystemsCard(23, 9, "JD"));
                                honours.add(new SystemsCard(24, 10, "QD"));
                                honours.add(new SystemsCard(25, 11, "KD"));
                                honours.add(new SystemsCard(26, 12, "AD"));
                                break;
                            case 2:
                                honours.add(new SystemsCard(35, 34, "10H"));
                                honours.add(new SystemsCard(36, 35, "JH"));
                                honours.add(new SystemsCard(37, 36, "QH"));
                                honours.add(new SystemsCard(38, 37, "KH"));
                                honours.add(new SystemsCard(39, 38, "AH"));
                                break;
                            default:
                                honours.add(new SystemsCard(48, 47, "10S"));
                                honours.add(new SystemsCard(49, 48, "JS"));
                                honours.add(new SystemsCard(50, 49, "QS"));
                                honours.add(new SystemsCard(51, 50, "KS"));
                                honours.add(new SystemsCard(52, 51, "AS"));
                                break;
                        }
                        ArrayList firstHonours = BidRules.filterCards(honours, firstCards);
                        ArrayList secondHonours = BidRules.filterCards(honours, secondCards);
                        // Five trump honours in one hand gives 150, four gives 100, and fewer in
                        // both hands gives 0; honours split between the two partners are not
                        // combined.
                        if (firstHonours.size() != 5 && secondHonours.size() != 5) {
                            if (firstHonours.size() != 4 && secondHonours.size() != 4) {
                                gameBonus = 0;
                                break;
                            }
                            gameBonus = 100;
                            break;
                        }
                    }
                    gameBonus = 150;
                    break;
                }
            default:
                gameBonus = 0;
                break;
        }
        int partialScore;
        switch (gameType) {
            case GT_RUBBER:
                partialScore = 0;
                break;
            default:
                // Outside rubber play, contract points of 100 or more earn 500 vulnerable or 300
                // not vulnerable, any lower positive score earns 50, and a failed contract, which
                // has 0 contract points, earns nothing.
                partialScore = contractScore >= 100 ? isVulnerable ? 500 : 300 : contractScore > 0 ? 50 : 0;
                break;
        }
        // The seven parts are handed to ScoreResult in the order they were computed and are not
        // summed here.
        return new ScoreResult(contractScore, overtrickBonus, penalty, slamBonus, redbleBonus, gameBonus, partialScore);
    }

    /**
     * Returns selectedDealId of the current GameState as the declared trick count.
     */
    public final int getDeclaredTricks() {
        Object value = repository.state.getValue();
        Objects.requireNonNull(value);
        return ((GameState) value).selectedDealId;
    }

    /**
     * True only when a DealState is loaded and its animateNewDealState is not -1; with no deal,
     * hasDeal is false and the result is false.
     */
    public final boolean hasContractSelected() {
        ObservableEntityHolder reports = repository.reports;
        boolean hasDeal = reports.getValue() != null;
        DealState deal = (DealState) reports.getValue();
        return !(deal != null && deal.animateNewDealState == -1) & hasDeal;
    }

    /**
     * Unlike isDealDone, this read requires a loaded DealState and throws when there is none.
     */
    public final boolean isDummyRevealed() {
        Object value = repository.reports.getValue();
        Objects.requireNonNull(value);
        return ((DealState) value).hasBeenShown;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast to T performs no check at run time, so checked
        // exceptions pass through without a throws clause, and the RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
