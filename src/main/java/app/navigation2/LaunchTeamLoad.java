package app.navigation2;

import app.auction.GameState;
import app.auction.LessonBundleManagerState;
import app.bridge.sync.DealerDao;
import app.bridge.sync.GameController;
import app.bridge.sync.GameStateRepository;

/**
 * Loads a lesson's deal into the game: the lesson stays the selected one in the lesson bundle
 * state, and its deal (bt_deal_state dealId) is put on the table as the game's next deal.
 */
public final class LaunchTeamLoad implements Runnable {
    public final DealerDao playerSource;
    public final int lessonId;
    public final GameStateRepository repository;
    public final int dealId;
    public final GameController gameController;

    public LaunchTeamLoad(DealerDao playerSource, int lessonId, GameStateRepository repository, int dealId,
            GameController gameController, Object continuation) {
        this.playerSource = playerSource;
        this.lessonId = lessonId;
        this.repository = repository;
        this.dealId = dealId;
        this.gameController = gameController;
    }

    @Override
    public void run() {
        LessonBundleManagerState state = (LessonBundleManagerState) playerSource.getValue();
        state.selectedLessonId = lessonId;
        playerSource.persist(state);
        GameState game = (GameState) gameController.state.getValue();
        repository.loadDeal(dealId, game.nextDealNumber, gameController);
    }
}
