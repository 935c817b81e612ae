/*
 * Extends the shared match-score state with steps that start a round, reload a game's score lists
 * from their DAOs, and build or look up per-deal results. Every loader reads the current
 * GameState's gsid and version from the controller's state holder and passes both to a range fetch
 * or lookup, then stores the result back on that holder. So the holder must already contain a
 * GameState, which the constructor checks. Starting a round resets the deal state and then
 * refreshes the bidding and play holders for slots 1 and 2.
 */
package app.bidding.viewmodel;

import android.widget.TextView;

import app.bridge.sync.DealScoreLauncher;
import app.bridge.sync.GameController;
import app.bridge.sync.RubberViewModel;
import app.bridge.sync.ListRepository;
import app.bridge.sync.ObservableEntityHolder;
import app.bridge.sync.RoundDao;
import app.bridge.sync.ViewStateHolder;
import app.auction.BoardScore;
import app.auction.DealScore;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.MatchScore;
import app.db.ValueRef;
import app.db.cursor.BridgeRepositories;

import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;

import app.bindings.ViewBindings;

import app.bridge.bidding.GameType;

import java.util.List;

import app.collections.CardCodec;

import kotlin.jvm.internal.Ref;

public final class BridgeViewModel extends MatchScoreState {
    public BridgeViewModel(GameController gameController, BridgeRepositories bridgeRepositories) {

        super(gameController, bridgeRepositories);
        // Fails with NullPointerException when no GameState is present, since the loaders below
        // cast and dereference it without further checks.
        Object value = gameController.state.getValue();
        Objects.requireNonNull((GameState) value);
    }

    /**
     * For each id, 1 then 2, the bidding holder is refreshed before the play holder.
     */
    public final void refreshSlots() {
        for (int id = 1; id <= 2; id += 1) {
            getBiddingHolder(id).refresh();
            getPlayHolder(id).refresh();
        }
    }

    /**
     * The reports holder gets a fresh DealState after beginRound and before refreshSlots, so the
     * slot refresh runs after the reset.
     */
    public final void placeCard(GameType selectedDirection, int selectedCardValue) {
        GameController placeHelper = repository;
        placeHelper.state.beginRound(selectedDirection, selectedCardValue);
        placeHelper.reports.setValue(new DealState());
        refreshSlots();
    }

    /**
     * Calls refreshState first, then reloads three things for the game's gsid and version: the
     * DealScore list into tricks, the MatchScore into dimensions and the BoardScore list into
     * players. Each step reads the state value again, so all three use the state as refreshState
     * left it.
     */
    public final void refreshCards() {
        GameController placeHelper = repository;
        placeHelper.state.refreshState();
        RubberViewModel state = placeHelper.state;
        ListRepository scoreRepository = new ListRepository(DealScore.class, state.scoreDao);
        Object value = state.getValue();
        GameState gameState = (GameState) value;
        // The cast requires toMutableList to return an ArrayList; any other list type throws
        // ClassCastException here.
        state.tricks = (java.util.ArrayList) CardCodec.toMutableList(scoreRepository.fetchRange(gameState.gsid, gameState.version));

        // Creates and stores an empty match score when none exists for this game yet.
        ViewStateHolder viewStateHolder = new ViewStateHolder(state.bidDao);
        Object value2 = state.getValue();
        GameState gameState2 = (GameState) value2;
        // On a false result a zeroed MatchScore is set as the value of a second holder and briefly
        // kept in dimensions. In either case dimensions is then replaced by the first holder's
        // value after tryUpdateBlocking.
        if (!viewStateHolder.tryInsertBlocking(gameState2.gsid, gameState2.version)) {
            state.dimensions = new MatchScore(0, 0, 0, 0);
            ViewStateHolder viewStateHolder2 = new ViewStateHolder(state.bidDao);
            viewStateHolder2.setValue(state.dimensions);
            MatchScore dealConfig = state.dimensions;
            viewStateHolder2.deleteAsync(dealConfig.gameStateId, dealConfig.version);
        }
        viewStateHolder.tryUpdateBlocking(gameState2.gsid, gameState2.version);
        state.dimensions = (MatchScore) viewStateHolder.value;

        ListRepository boardRepository = new ListRepository(BoardScore.class, state.roundDao);
        Object value3 = state.getValue();
        GameState gameState3 = (GameState) value3;
        // This uses the same ArrayList cast as the trick list above.
        state.players = (java.util.ArrayList) CardCodec.toMutableList(boardRepository.fetchRange(gameState3.gsid, gameState3.version));
    }

    /**
     * Passes the declared tricks and a RoundDao to the launcher, which may fill ref. A null result
     * falls back to a blank BoardScore marked "Not vul", whose deal number and rubber state come
     * from the current GameState.
     */
    public final BoardScore buildSummary() {
        int declaredTricks = getDeclaredTricks();
        RoundDao roundDao = new RoundDao(repository.state.roundDao);
        Ref.ObjectRef ref = new Ref.ObjectRef();
        DealScoreLauncher launcher = new DealScoreLauncher(0, 0, declaredTricks, 0, roundDao, ref); g5.a_2.n0((scope, continuation) -> launcher.invoke(continuation));
        BoardScore boardScore = (BoardScore) ref.element;
        if (boardScore != null) {
            return boardScore;
        } else {
            Object value = repository.state.getValue();
            boardScore = new BoardScore(0, 0, 0, 0, "Not vul", 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0);
            boardScore.dealNumber = ((GameState) value).nextDealNumber;
            boardScore.rubberState = ((GameState) value).rubberState;
            return boardScore;
        }
    }

    /**
     * The fetched DealState list is cached in the state's bids field, and that same field is what
     * is returned.
     */
    public final List loadPlayers() {
        RubberViewModel state = repository.state;
        ListRepository listRepository = new ListRepository(DealState.class, state.slideDao);
        Object value = state.getValue();

        state.bids = CardCodec.toMutableList(listRepository.fetchRange(((GameState) value).gsid, ((GameState) value).version));
        return repository.state.bids;
    }

    /**
     * The number is bound as its decimal text under the given lifecycle owner; 420 is shown as
     * "420".
     */
    public final void showScore(TextView score, LifecycleOwner lifecycle, int scoreValue) {
        ObservableEntityHolder stateHolder = repository.state;
        String s = String.valueOf(scoreValue);
        stateHolder.bindText(score, lifecycle, s);
    }

    /**
     * The parent's options are used only when loadSeat returns null for the declared tricks.
     */
    @Override
    public final DealScore createOptions() {
        int declaredTricks = getDeclaredTricks();
        DealScore dealScore = repository.state.loadSeat(declaredTricks);
        return dealScore == null ? super.createOptions() : dealScore;
    }

    /**
     * The same GameState object is changed in place and pushed back through setValue before
     * isLoaded is called.
     */
    public final void setStatus(int value) {
        ObservableEntityHolder stateHolder = repository.state;
        GameState gameState = (GameState) stateHolder.getValue();
        gameState.selectedDealId = value;
        stateHolder.setValue(gameState);
        stateHolder.isLoaded();
    }
}
