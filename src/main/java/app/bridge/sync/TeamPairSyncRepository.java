package app.bridge.sync;

import app.auction.TeamPair;
import app.bridge.bidding.BiddingSystem;
import app.bridge.dao.TeamDao;
import app.bridge.dao.TeamPairDao;
import app.bridge.dao.TeamPlayerDaoImpl;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The teams, their pairs (bidding system, option and stopper convention of each side) and their
 * players, over the team DAOs. Writers share mutex and run on dispatcher.
 */
public final class TeamPairSyncRepository {
    /** The companion object of the shared mutex and scope below. */
    public static final Object Companion = new Object();
    /** Serialises the team writes. */
    public static final Mutex mutex = MutexKt.Mutex(false);
    /** The scope the team writes run in, off the main thread. */
    public static final CoroutineScope dispatcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public final TeamDao teamDao;
    /** The team DAO and the team rows last loaded, as the team jobs reach them. */
    public final TeamDao dao;
    public List<Object> items = new ArrayList<>();
    /** The scope the team jobs run in (the shared one). */
    public final CoroutineScope scope = dispatcher;
    public final TeamPairDao teamPairDao;
    public final TeamPlayerDaoImpl teamPlayerDao;
    /** The team pairs of the current game, as last loaded. */
    public List teamPairDetails = new ArrayList();

    public TeamPairSyncRepository(TeamDao teamDao, TeamPairDao teamPairDao, TeamPlayerDaoImpl teamPlayerDao) {
        this.teamDao = teamDao;
        this.dao = teamDao;
        this.teamPairDao = teamPairDao;
        this.teamPlayerDao = teamPlayerDao;
    }

    /** The pair of a team at a version, or null. */
    public TeamPair findTeamPair(int teamId, int pairId, int version) {
        return teamPairDao.findPair(teamId, pairId, version);
    }

    /** The bidding system option the pair plays; SAYC when the pair is not stored. */
    public BiddingSystem getTeamPair(int teamId, int pairId, int version) {
        TeamPair pair = findTeamPair(teamId, pairId, version);
        return pair == null ? BiddingSystem.BSO_SAYC : BiddingSystem.fromId(pair.biddingSystemOptionId);
    }

    /** The stored pairs of a team at a version (empty before the bidding set-up is saved). */
    public List getBidBundles(int teamId, int version) {
        return teamPairDao.findFromTeam(teamId, version);
    }

    /** Stores the pairs. */
    public void saveAll(List pairs) {
        teamPairDao.insertAll(pairs);
    }

    public void setTeamPairDetails(List pairs) {
        this.teamPairDetails = pairs;
    }

    /** The teams (team rows) of the current game, as last loaded. */
    public List pairs = new ArrayList();
    /** The players (team_player rows) of the current game, as last loaded. */
    public List distributions = new ArrayList();

    /** The teams with team_id at or above teamId in one version. */
    public List queryPairs(int teamId, int version) {
        return teamDao.findFromTeam(teamId, version);
    }

    /** Loads the players of the current game (version 0) again. */
    public void reloadDistributions() {
        distributions = teamPlayerDao.findFromTeam(1, 0);
    }

    public void setDistributions(List players) {
        this.distributions = players;
    }

    /** Loads the teams, pairs and players of the current game (version 0) from the database. */
    public void launchSyncJobs() {
        pairs = queryPairs(1, 0);
        teamPairDetails = teamPairDao.findFromTeam(1, 0);
        reloadDistributions();
    }

    /** Writes the teams, pairs and players held here back to the database. */
    public void saveAll() {
        teamDao.insertAll(pairs);
        teamPairDao.insertAll(teamPairDetails);
        teamPlayerDao.insertAll(distributions);
    }

    /**
     * Makes the held teams, pairs and players the teams screens' working copy (version 2, which they
     * read and change; PlayViewModel.resetScores writes it back as version 0) and stores it.
     */
    public void markAllSynced() {
        for (Object team : pairs) {
            ((app.auction.Team) team).version = 2;
        }
        for (Object pair : teamPairDetails) {
            ((TeamPair) pair).version = 2;
        }
        for (Object player : distributions) {
            ((app.auction.TeamPlayer) player).version = 2;
        }
        saveAll();
    }
}
