package app.bridge.sync;

import app.auction.DealState;
import app.bridge.ui.DealSettingsProvider;

/**
 * The game state seen by the lesson and deal screens: the rubber or match state, the auction,
 * the deal, the play, the teams and the lesson bundle state, one source each. One instance is
 * shared by the process (see BridgeRepositories).
 */
public final class GameStateRepository {
    public static GameStateRepository instance;

    public final RubberViewModel gameStateSource;
    public final AuctionManager auctionSource;
    public final GameSessionManager dealSource;
    public final TrickPlayPresenter playSource;
    public final TeamPairSyncRepository teamSource;
    public final DealerDao playerSource;
    /** Set once the five sources hold their first states (BridgeRepositories.getBridgeRepository). */
    public boolean dealLoaded;

    /** The lesson bundle state, under the name the lesson screens use. */
    public DealerDao getLessonStore() {
        return playerSource;
    }

    public GameStateRepository(RubberViewModel gameStateSource, AuctionManager auctionSource, GameSessionManager dealSource,
            TrickPlayPresenter playSource, TeamPairSyncRepository teamSource, DealerDao playerSource) {
        this.gameStateSource = gameStateSource;
        this.auctionSource = auctionSource;
        this.dealSource = dealSource;
        this.playSource = playSource;
        this.teamSource = teamSource;
        this.playerSource = playerSource;
    }

    /**
     * Puts the deal of a lesson (bt_deal_state) on the table of the game as deal number
     * dealNumber, dealt by the lesson's dealer, whom the game's rotation goes on from; the game's own
     * deal is first kept as version 1.
     */
    public void loadDeal(int dealId, int dealNumber, GameController controller) {
        DealState lessonDeal = DealSettingsProvider.getDealState(dealId);
        if (lessonDeal != null) {
            // The lesson's row was scored in the game it came from; here it is a deal yet to be played and scored.
            lessonDeal.hasBeenScored = false;
            controller.reports.importState(lessonDeal, dealNumber, "-", false);
            controller.updateRound(dealNumber);
            controller.state.setDealer(lessonDeal.dealer);
        }
    }

    /**
     * Puts the deal of a lesson (bt_deal_state) on the table under its own deal number and
     * dealer; the game's own deal is first kept as version 1.
     */
    public void saveAll(int dealId) {
        DealState lessonDeal = DealSettingsProvider.getDealState(dealId);
        if (lessonDeal != null) {
            dealSource.importState(lessonDeal, lessonDeal.dealNumber, lessonDeal.dealer, false);
        }
    }
}
