package app.bidding.viewmodel;

import app.bridge.sync.AuctionManager;
import app.bridge.sync.GameController;
import app.bridge.sync.TrickPlayPresenter;
import app.db.cursor.BridgeRepositories;

/**
 * Base of the score and play view models: reaches each table's auction and play state through the
 * game controller (table 1 or 2).
 */
public abstract class MatchScoreState extends BridgeBiddingViewModel {
    public MatchScoreState(GameController repository, BridgeRepositories bridgeRepository) {
        super(repository, bridgeRepository);
    }

    public final AuctionManager getBiddingHolder(int tableId) {
        return repository.selectDao(tableId);
    }

    public final TrickPlayPresenter getPlayHolder(int tableId) {
        return repository.selectQueue(tableId);
    }
}
