/*
 * Coordinates the state holders of one bridge table: a game state view model, the current deal in
 * reports, and two rooms. Each room is an auction manager plus a trick presenter, and room index 1
 * selects the primary pair while any other value selects the secondary. ensureInitialized must run
 * first to fill the holders with empty states. finishTurn then drives each new deal: it persists
 * play, starts the deal in reports, opens auctions and new deals in the rooms through updateRound,
 * and sets their seat indices through updatePoints. Several fields are second names for the same
 * holders.
 */
package app.bridge.sync;

import app.auction.AuctionState;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.PlayState;
import app.auction.SimManagerState;
import app.auction.TeamPair;
import app.bridge.bidding.Deals;
import app.bridge.bidding.GameType;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Vulnerability;
import boards.DealRotation;
import runtime.Intrinsics;
import strings.CompositeHelper;
import text.HashCombiner;

import java.util.Map;

public final class GameController {
    public static GameController instance = null;
    public final RubberViewModel state;
    public final AuctionManager primaryDao;
    public final AuctionDao bidding;
    public final GameSessionManager reports;
    public final DefaultStoreFactory scores;
    public final TrickPlayPresenter primaryQueue;
    public final PlayStateManager trickRules;
    public final TrickRepository points;
    public final DealStateFactory timer;
    public final AuctionManager secondaryDao;
    public final TrickPlayPresenter secondaryQueue;
    public final TeamPairSyncRepository dealRepo;
    public final AuctionStateHolder pairRules;
    /**
     * Set by the first ensureInitialized call; later calls skip the reset while it is true.
     */
    public boolean initialized;

    public GameController(RubberViewModel state, AuctionManager primaryDao, AuctionDao bidding, GameSessionManager reports,
                          DefaultStoreFactory scores, TrickPlayPresenter primaryQueue, PlayStateManager trickRules,
                          TrickRepository points, DealStateFactory timer, AuctionManager secondaryDao, TrickPlayPresenter secondaryQueue,
                          TeamPairSyncRepository dealRepo, AuctionStateHolder pairRules) {
        this.state = state;
        this.primaryDao = primaryDao;
        this.bidding = bidding;
        this.reports = reports;
        this.scores = scores;
        this.primaryQueue = primaryQueue;
        this.trickRules = trickRules;
        this.points = points;
        this.timer = timer;
        this.secondaryDao = secondaryDao;
        this.secondaryQueue = secondaryQueue;
        this.dealRepo = dealRepo;
        this.pairRules = pairRules;
        // The fields assigned from here on point at the same argument objects: reports is
        // reachable as reports, dealState and sessionManager, scores as scope, and timer as
        // listener. A value set through any of these names is seen through all of them.
        this.auctionInfo = bidding;
        this.rubber = state;
        this.dealState = reports;
        this.playPresenter = primaryQueue;
        this.secondPlayPresenter = secondaryQueue;
        this.trickRepository = points;
        this.playInfoQueue = trickRules;
        this.scope = scores;
        this.sessionManager = reports;
        this.listener = timer;
    }

    /** The simulation holder, told when the deal or the auction changes (the view models' name). */
    public final DealStateFactory listener;

    /** The DealInfoState holder (scores) and the DealState holder (reports), under the names the screens read. */
    public final DefaultStoreFactory scope;
    public final GameSessionManager sessionManager;

    /** The same holders under the names the view models read. */
    public final AuctionDao auctionInfo;
    public final RubberViewModel rubber;
    public final GameSessionManager dealState;
    public final TrickPlayPresenter playPresenter;
    public final TrickPlayPresenter secondPlayPresenter;
    public final TrickRepository trickRepository;
    public final PlayStateManager playInfoQueue;

    /** The deal holder back to an empty deal, as a new round leaves it (BridgeViewModel.placeCard). */
    public final void clear() {
        reports.setValue(new DealState());
    }

    /** selectDao under the view models' name. */
    public final AuctionManager auction(int i) {
        return selectDao(i);
    }

    /** selectQueue under the view models' name. */
    public final TrickPlayPresenter trickPlay(int i) {
        return selectQueue(i);
    }

    /** The holder of the current DealState, under the name the fragments read. */
    public final GameSessionManager getContractState() {
        return reports;
    }

    /**
     * Room selector: 1 gives the primary auction manager, and every other value, 0 or 2 alike,
     * gives the secondary.
     */
    public final AuctionManager selectDao(int i) {
        return i == 1 ? primaryDao : secondaryDao;
    }

    /**
     * Returns only the id of a team pair from dealRepo: room 1 reads getTeamPair(2, 2, 0) and any
     * other room reads getTeamPair(1, 2, 0). updatePoints passes these same ids as the second seat
     * index.
     */
    public final int getScore(int i) {
        TeamPairSyncRepository teamPairSyncRepository = dealRepo;
        return i == 1 ? teamPairSyncRepository.getTeamPair(2, 2, 0).id : teamPairSyncRepository.getTeamPair(1, 2, 0).id;
    }

    /**
     * Mirror of getScore with middle argument 1: room 1 reads getTeamPair(1, 1, 0) and any other
     * room reads getTeamPair(2, 1, 0). updatePoints passes these as the first seat index.
     */
    public final int getTricks(int i) {
        TeamPairSyncRepository teamPairSyncRepository = dealRepo;
        return i == 1 ? teamPairSyncRepository.getTeamPair(1, 1, 0).id : teamPairSyncRepository.getTeamPair(2, 1, 0).id;
    }

    /**
     * Opens the auction for deal i in one room. An i2 of 1 writes to the primary manager with
     * TeamPair(1, 1) and TeamPair(2, 2); any other value writes to the secondary with the pairs
     * swapped to TeamPair(2, 1) and TeamPair(1, 2). Both branches pass the seat and true, and take
     * the pair ids from getTricks and getScore for the same room.
     */
    public final void saveResults(int i, int i2, Seat seat) {
        if (i2 == 1) {
            AuctionManager auctionManager = primaryDao;
            auctionManager.createAuction(i, getTricks(1), getScore(1), new TeamPair(1, 1), new TeamPair(2, 2), seat, true);
        } else {
            AuctionManager auctionManager2 = secondaryDao;
            auctionManager2.createAuction(i, getTricks(2), getScore(2), new TeamPair(2, 1), new TeamPair(1, 2), seat, true);
        }
    }

    /**
     * Same rule as selectDao: 1 picks the primary trick presenter, anything else the secondary.
     */
    public final TrickPlayPresenter selectQueue(int i) {
        return i == 1 ? primaryQueue : secondaryQueue;
    }

    /**
     * Builds one line: the dealer's short name, then each hand in North, East, South, West order
     * as "name: cards", joined by "; " and ended by a period. Room 1's bid string and trick
     * summary follow, then " Room 2: " with room 2's bids and tricks. The map goes unchanged to
     * both trick summaries, and room 2 is appended whatever the game type.
     */
    public final String buildSummary(Map map) {
        GameSessionManager reports = this.reports;
        Seat seatCurrentPlayer = reports.currentPlayer();
        String str = HashCombiner.build(new StringBuilder(" Dealer: "), seatCurrentPlayer.shortName, "; ");
        String cards1 = GameSessionManager.formatCards(reports.cardsFor(Seat.NORTH));
        String str2 = CompositeHelper.builderOf(str).append(Seat.NORTH.displayName).append(": ").append(cards1).append("; ").toString();
        String cards2 = GameSessionManager.formatCards(reports.cardsFor(Seat.EAST));
        String str3 = CompositeHelper.builderOf(str2).append(Seat.EAST.displayName).append(": ").append(cards2).append("; ").toString();
        String cards3 = GameSessionManager.formatCards(reports.cardsFor(Seat.SOUTH));
        String str4 = CompositeHelper.builderOf(str3).append(Seat.SOUTH.displayName).append(": ").append(cards3).append("; ").toString();
        String cards4 = GameSessionManager.formatCards(reports.cardsFor(Seat.WEST));
        return HashCombiner.concat(HashCombiner.concat(HashCombiner.concat(HashCombiner.concat(HashCombiner.concat(
                CompositeHelper.builderOf(str4).append(Seat.WEST.displayName).append(": ").append(cards4).append(".").toString(),
                primaryDao.toBidString()), primaryQueue.buildTrickSummary(map)), " Room 2: "),
                secondaryDao.toBidString()), secondaryQueue.buildTrickSummary(map));
    }

    /** buildSummary, under the name the crash reporters call. */
    public final String describeState(Map map) {
        return buildSummary(map);
    }

    /**
     * Moves the table to the next deal. The primary play state is persisted first, with null, then
     * the deal in reports is started, then the rooms get their auctions and seat indices. The deal
     * number is read once from nextDealNumber and used in every step.
     */
    public final void finishTurn() {
        primaryQueue.persistPlayState(null);
        RubberViewModel rubberViewModel = state;
        Object objF = rubberViewModel.getValue();
        Intrinsics.checkNotNull(objF);
        int i = ((GameState) objF).nextDealNumber;
        GameType gameTypeR = rubberViewModel.getGameType();
        switch (gameTypeR) {
            // Rubber play keeps the view model's own dealer and vulnerability and carries over
            // currentGame and the points for South and West.
            case GT_RUBBER: {
                GameSessionManager gameSessionManager = this.reports;
                Object objF2 = rubberViewModel.getValue();
                Intrinsics.checkNotNull(objF2);
                int i2 = ((GameState) objF2).gsid;
                String dealer = rubberViewModel.getDealer();
                Vulnerability vulnerabilityU = rubberViewModel.getVulnerability();
                Object objF3 = rubberViewModel.getValue();
                Intrinsics.checkNotNull(objF3);
                gameSessionManager.startDeal(i2, i, dealer, vulnerabilityU, ((GameState) objF3).currentGame, rubberViewModel.pointsFor(Seat.SOUTH), rubberViewModel.pointsFor(Seat.WEST));
                break;
            }
            // Any other game type, match included, takes dealer and vulnerability from
            // Deals.rotation for deal i. The vulnerability's rubberState is written into the game
            // state, then posted and saved. Only after that does startDeal run, starting game 1
            // with 0 and 0 points.
            default: {
                DealRotation dealRotation = Deals.rotation;
                // The dealer is set before startDeal below, which reads it back through getDealer.
                rubberViewModel.setDealer(dealRotation.forDeal(i).dealer.shortName);
                Vulnerability vulnerability = dealRotation.forDeal(i).vulnerability;
                Intrinsics.checkNotNullParameter("value", vulnerability);
                Object objF4 = rubberViewModel.getValue();
                Intrinsics.checkNotNull(objF4);
                GameState gameState = (GameState) objF4;
                String str = vulnerability.rubberState;
                Intrinsics.checkNotNullParameter("<set-?>", str);
                gameState.rubberState = str;
                rubberViewModel.postValue(gameState);
                rubberViewModel.save();
                GameSessionManager gameSessionManager2 = this.reports;
                Object objF5 = rubberViewModel.getValue();
                Intrinsics.checkNotNull(objF5);
                gameSessionManager2.startDeal(((GameState) objF5).gsid, i, rubberViewModel.getDealer(), rubberViewModel.getVulnerability(), 1, 0, 0);
                break;
            }
        }
        updateRound(i);
        updatePoints();
    }

    /**
     * The seat is read once and shared by both rooms. In a match, room 2 gets its auction and a
     * new deal before room 1; every game type then does room 1, so a rubber touches only room 1.
     */
    public final void updateRound(int i) {
        GameType gameTypeR = this.state.getGameType();
        Seat seatCurrentPlayer = this.reports.currentPlayer();
        if (gameTypeR == GameType.GT_MATCH) {
            saveResults(i, 2, seatCurrentPlayer);
            this.secondaryQueue.startNewDeal(i, true);
        }
        saveResults(i, 1, seatCurrentPlayer);
        this.primaryQueue.startNewDeal(i, true);
    }

    /**
     * Sets each room's seat indices from the same team pair ids that getTricks and getScore
     * return: room 2 only in a match, then room 1 always.
     */
    public final void updatePoints() {
        GameType gameTypeR = this.state.getGameType();
        GameType gameType = GameType.GT_MATCH;
        TeamPairSyncRepository teamPairSyncRepository = this.dealRepo;
        if (gameTypeR == gameType) {
            this.secondaryDao.setSeatIndices(teamPairSyncRepository.getTeamPair(2, 1, 0).id, teamPairSyncRepository.getTeamPair(1, 2, 0).id);
        }
        this.primaryDao.setSeatIndices(teamPairSyncRepository.getTeamPair(1, 1, 0).id, teamPairSyncRepository.getTeamPair(2, 2, 0).id);
    }

    /**
     * Gives eight holders fresh empty states once: game, deal, the sim holder, both rooms' auction
     * and play states, and points. trickRules, scores, dealRepo and pairRules are left as they
     * are. Later calls do nothing while initialized stays true.
     */
    public final void ensureInitialized() {
        if (!this.initialized) {
            GameState gameState = new GameState();
            this.state.setValue(gameState);
            AuctionState auctionState = new AuctionState();
            this.primaryDao.setValue(auctionState);
            DealState dealState = new DealState();
            this.reports.setValue(dealState);
            PlayState playState = new PlayState();
            this.primaryQueue.setValue(playState);
            PlayState playState2 = new PlayState();
            this.points.setValue(playState2);
            SimManagerState simManagerState = new SimManagerState();
            this.timer.setValue(simManagerState);
            AuctionState auctionState2 = new AuctionState();
            this.secondaryDao.setValue(auctionState2);
            PlayState playState3 = new PlayState();
            this.secondaryQueue.setValue(playState3);
            this.initialized = true;
        }
    }
}
