/*
 * Adjusts and resets team-pair records held in the controller's deal repository. One path finds a
 * pair by session and quadrant, chooses a bidding-system option from the pair's system id, saves
 * that pair and reloads the pair details. Another path maps a found pair to a HandOwner. The last
 * sets every cached team, pair and player back to version 0 and saves them all.
 */
package app.bidding.viewmodel;

import app.bridge.bidding.BiddingSystem;

import app.bridge.bidding.HandOwner;

import app.auction.Team;
import app.auction.TeamPair;
import app.auction.TeamPlayer;
import app.bridge.dao.TeamPairDao;
import app.bridge.sync.ListRepository;
import app.bridge.sync.GameController;
import app.bridge.sync.TeamPairExistsChecker;
import app.bridge.sync.TeamPairSyncRepository;
import app.bridge.ui.DealSettingsProvider;
import app.db.cursor.BridgeRepositories;

import app.bindings.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public final class PlayViewModel extends MatchScoreState {
    public PlayViewModel(GameController gameController, BridgeRepositories bridgeRepositories) {

        super(gameController, bridgeRepositories);
    }

    /**
     * The lookup always uses 2 as its third key, and nothing happens when no pair is found.
     */
    public final void setBidDivisor(int sessionId, int quadrantId, BiddingSystem biddingSystem) {
        TeamPairSyncRepository dealRepo = repository.dealRepo;
        TeamPair session = dealRepo.findTeamPair(sessionId, quadrantId, 2);
        if (session != null) {
            TeamPairDao teamPairDao = dealRepo.teamPairDao;
            ListRepository savedQueue = new TeamPairExistsChecker(teamPairDao);

            int output;
            // System id 1 gives option 1 and id 3 gives option 4. For any other id the requested
            // system's id is kept only if that system is in category 2, and otherwise 2 is stored;
            // a null request also ends up as 2.
            if (session.biddingSystemId == 1) {
                output = 1;
            } else if (session.biddingSystemId == 3) {
                output = 4;
            } else {
                // Only systems of category 2 may be kept as the selected option.
                ArrayList<BiddingSystem> allowed = new ArrayList<>();
                for (BiddingSystem system : BiddingSystem.values()) {
                    if (system.category.id == 2) {
                        allowed.add(system);
                    }
                }
                output = allowed.contains(biddingSystem) ? biddingSystem.id : 2;
            }
            session.biddingSystemOptionId = output;
            // Only this one updated pair is saved, and then the cached pair details are reloaded
            // with key 2.
            savedQueue.saveAll(ViewBindings.listOf(new TeamPair[]{session}));
            dealRepo.teamPairDetails = DealSettingsProvider.loadAll(teamPairDao, 2);
        }

    }

    public final HandOwner findResult(int speed, int factor, int BRIDGE_EXPORT_SCHEMA_VERSION) {
        TeamPair models = repository.dealRepo.findTeamPair(speed, factor, BRIDGE_EXPORT_SCHEMA_VERSION);
        // Returns null when no pair matches the three keys.
        return models != null ? HandOwner.Companion.fromId(models.biddingSystemId) : null;
    }


    /**
     * Sets version 0 on every entry of the three cached lists before one saveAll. The casts
     * require each list to hold the named element type.
     */
    public final void resetScores() {
        TeamPairSyncRepository dealRepo = repository.dealRepo;

        for (Team deal : (List<Team>) dealRepo.pairs) {
            deal.version = 0;
        }
        for (TeamPair models : (List<TeamPair>) dealRepo.teamPairDetails) {
            models.version = 0;
        }
        for (TeamPlayer dataHelper : (List<TeamPlayer>) dealRepo.distributions) {
            dataHelper.version = 0;
        }

        dealRepo.saveAll();
    }


}
