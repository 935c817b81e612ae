/*
 * Opens the tutor database once and wires two separate object graphs over it: one around a
 * GameController and one around a GameStateRepository whose AuctionManager uses
 * GameType.GT_RUBBER. Each graph gets its own RubberViewModel, AuctionManager, GameSessionManager
 * and TrickPlayPresenter, built from DAOs taken either from BridgeDatabase getters through
 * database.x or from the wrapper's methods. Both controllers sit in static instance fields that
 * are filled only while null. The constructor then attaches their parts to the database it opened.
 * Each getter loads controller state if needed, then wraps the shared controller and this object
 * in a new view model.
 */
package app.db.cursor;

import android.content.Context;

import app.auction.AuctionState;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.LessonBundleManagerState;
import app.auction.PlayState;
import app.bidding.viewmodel.AuctionViewModel;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bidding.viewmodel.DealViewModel;
import app.bidding.viewmodel.TableViewModel;
import app.bidding.viewmodel.TutorPlayViewModel;
import app.bridge.bidding.GameType;
import app.bridge.dao.AuctionInfoStateDao;
import app.bridge.dao.AuctionStateDaoImpl;
import app.bridge.dao.SettingsDao;
import app.bridge.dao.BidAuctionStateDaoImpl;
import app.bridge.dao.BidDao;
import app.bridge.dao.BidInfoDao;
import app.bridge.dao.BidSystemDao;
import app.bridge.dao.BoardScoreDaoImpl;
import app.bridge.dao.DealScoreDaoImpl;
import app.bridge.dao.DealStateDao;
import app.bridge.dao.DealStateDao2;
import app.bridge.dao.DealStateDaoImpl;
import app.bridge.dao.GameStateDao;
import app.bridge.dao.LessonBundleStateDao;
import app.bridge.dao.MatchScoreDaoImpl;
import app.bridge.dao.PerceivedDaoImpl;
import app.bridge.dao.PerceivedPointsDao;
import app.bridge.dao.PlayDao;
import app.bridge.dao.PlayStateDaoImpl;
import app.bridge.dao.PlayerViewDao;
import app.bridge.dao.RubberScoreDao;
import app.bridge.dao.SimManagerStateDao;
import app.bridge.dao.TeamDao;
import app.bridge.dao.TeamPairDao;
import app.bridge.dao.TeamPlayerDaoImpl;
import app.bridge.dao.TrickDao2;
import app.bridge.dao.TrickPerceivedDistributionDao;
import app.bridge.dao.TrickPlayStateDao;
import app.bridge.dao.TrickPlayerDao;
import app.bridge.dao.TrickPointsDaoImpl;
import app.bridge.sync.AuctionDao;
import app.bridge.sync.AuctionManager;
import app.bridge.sync.AuctionStateHolder;
import app.bridge.sync.DealStateFactory;
import app.bridge.sync.DealerDao;
import app.bridge.sync.DefaultStoreFactory;
import app.bridge.sync.GameController;
import app.bridge.sync.GameSessionManager;
import app.bridge.sync.GameStateRepository;
import app.bridge.sync.PlayStateManager;
import app.bridge.sync.RubberViewModel;
import app.bridge.sync.TeamPairSyncRepository;
import app.bridge.sync.TrickPlayPresenter;
import app.bridge.sync.TrickRepository;
import app.bridge.ui.BidRepository;
import app.bridge.ui.DealSettingsProvider;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.measurement.i3_2;
import app.dalnobex.d_2;
import x9.b_2;

/** Builds and holds the DAO/repository graph. */
public final class BridgeRepositories {

    public static BridgeRepositories instance;
    /**
     * Built from the BridgeDatabase through the d_2 builder. Its x field is cast back to
     * BridgeDatabase for some DAO getters, and its methods are called directly for the rest, once
     * per consumer.
     */
    public final i3_2 database;
    /**
     * Shared GameController, the same object stored in gameRepository; every tutor getter wraps it
     * after calling ensureInitialized.
     */
    public final GameController tutorDaos;
    /**
     * Shared GameStateRepository backing getBridgeRepository, whose five state sources are seeded
     * on the first such call.
     */
    public final GameStateRepository bridgeDaos;
    /** The tutor controller, as the application reads it at start. */
    public final GameController gameRepository;

    /**
     * Order matters here: the wrapper must exist before any DAO lookup, and the tutor
     * RubberViewModel before the tutor AuctionManagers that read its phase. Both singletons must
     * exist before the attach calls at the end, which read their fields.
     */
    public BridgeRepositories(Context context) {
        b_2.s("context", context);
        // The same BridgeDatabase reference is set on the builder and later passed to every attach
        // call.
        BridgeDatabase bridgeDatabase = DealSettingsProvider.openDatabase(context, new BidRepository());
        d_2 databaseBuilder = new d_2(5);
        // getClass() throws NullPointerException here if openDatabase returned null, before the
        // reference reaches the builder.
        bridgeDatabase.getClass();
        databaseBuilder.w = bridgeDatabase;
        this.database = databaseBuilder.o();
        // The tutor RubberViewModel takes 23 DAOs in exactly its constructor's parameter order:
        // the first six from named BridgeDatabase getters, the other seventeen from wrapper
        // methods.
        GameStateDao gameStateDao = ((BridgeDatabase) database.x).getDealScoreDao();
        b_2.r(gameStateDao);
        RubberScoreDao rubberScoreDao = ((BridgeDatabase) database.x).getMatchDao();
        b_2.r(rubberScoreDao);
        DealScoreDaoImpl perceivedPointsDao = ((BridgeDatabase) database.x).getPerceivedPointsDao();
        b_2.r(perceivedPointsDao);
        MatchScoreDaoImpl auctionDao = ((BridgeDatabase) database.x).getAuctionDao();
        b_2.r(auctionDao);
        BoardScoreDaoImpl roundDao = ((BridgeDatabase) database.x).getRoundDao();
        b_2.r(roundDao);
        DealStateDao2 pairDao = ((BridgeDatabase) database.x).getPairDao();
        b_2.r(pairDao);
        // From here on, the DAOs come from wrapper methods rather than BridgeDatabase getters.
        DealStateDao dealStateDao = database.k();
        AuctionStateDaoImpl auctionDao2 = database.f();
        BidDao bidDao = database.h();
        BidInfoDao bidInfoDao = database.i();
        BidSystemDao bidSystemDao = database.j();
        BidAuctionStateDaoImpl bidAuctionDao = database.g();
        PerceivedPointsDao perceivedDao = database.G();
        PerceivedDaoImpl teamDao = database.F();
        PlayDao trickDao = database.H();
        TrickDao2 pimpl = database.L();
        PlayerViewDao trickPlayStateDaoImpl = database.I();
        TrickPlayStateDao trickPlayerDaoImpl = database.O();
        TrickPlayerDao trickDao2 = database.P();
        TrickPerceivedDistributionDao trickPointsDao = database.M();
        TrickPointsDaoImpl teamPlayerDao = database.N();
        TeamPairDao rubberDao = database.J();
        TeamPlayerDaoImpl roundDao2 = database.K();
        // Built before the AuctionManagers because both tutor AuctionManagers take their starting
        // GameType from rb.currentPhase().
        RubberViewModel rb = new RubberViewModel(
                gameStateDao,
                rubberScoreDao,
                perceivedPointsDao,
                auctionDao,
                roundDao,
                pairDao,
                dealStateDao,
                auctionDao2,
                bidDao,
                bidInfoDao,
                bidSystemDao,
                bidAuctionDao,
                perceivedDao,
                teamDao,
                trickDao,
                pimpl,
                trickPlayStateDaoImpl,
                trickPlayerDaoImpl,
                trickDao2,
                trickPointsDao,
                teamPlayerDao,
                rubberDao,
                roundDao2
        );
        // Each component fetches its DAOs with fresh wrapper calls instead of reusing the locals
        // above; the same pattern repeats for every consumer below.
        DealStateDao dealStateDao3 = database.k();
        GameSessionManager dealStateManager = new GameSessionManager(dealStateDao3);
        DealStateDaoImpl trickPlayerDao2 = ((BridgeDatabase) database.x).getTrickPointsDao();
        b_2.r(trickPlayerDao2);
        DefaultStoreFactory dealStateFactory = new DefaultStoreFactory(trickPlayerDao2);
        AuctionStateDaoImpl auctionDao3 = database.f();
        BidDao bidDao2 = database.h();
        BidInfoDao bidInfoDao2 = database.i();
        BidSystemDao bidSystemDao2 = database.j();
        BidAuctionStateDaoImpl bidAuctionDao2 = database.g();
        PerceivedPointsDao perceivedDao2 = database.G();
        PerceivedDaoImpl teamDao2 = database.F();
        TeamPairDao rubberDao3 = database.J();
        TeamPlayerDaoImpl roundDao4 = database.K();
        // The phase is read from rb at this point, whereas the rubber graph's AuctionManager is
        // given GameType.GT_RUBBER directly.
        GameType currentPhase = rb.currentPhase();
        AuctionManager players = new AuctionManager(auctionDao3, bidDao2, bidInfoDao2, bidSystemDao2, bidAuctionDao2,
                perceivedDao2, teamDao2, rubberDao3, roundDao4, currentPhase);
        AuctionStateDaoImpl auctionStateDaoImpl3 = database.f();
        BidDao bidDao3 = database.h();
        BidInfoDao bidInfoDao3 = database.i();
        BidSystemDao bidSystemDao3 = database.j();
        BidAuctionStateDaoImpl bidAuctionDao3 = database.g();
        PerceivedPointsDao perceivedDao3 = database.G();
        PerceivedDaoImpl teamDao3 = database.F();
        TeamPairDao rubberDao4 = database.J();
        TeamPlayerDaoImpl roundDao5 = database.K();
        GameType currentPhase2 = rb.currentPhase();
        // Second tutor AuctionManager, built like the first but with a trailing 2. GameController
        // receives it in tenth position, next to the presenter numbered 2.
        AuctionManager players2 = new AuctionManager(auctionStateDaoImpl3, bidDao3, bidInfoDao3, bidSystemDao3, bidAuctionDao3,
                perceivedDao3, teamDao3, rubberDao4, roundDao5, currentPhase2, 2);
        AuctionInfoStateDao trickMetaDao = ((BridgeDatabase) database.x).getPerceivedDao();
        b_2.r(trickMetaDao);
        AuctionDao auctionMerger = new AuctionDao(trickMetaDao);
        PlayDao queryDao = database.H();
        TrickDao2 trickDefinitionDao = database.L();
        PlayerViewDao trickPlayStateDaoImpl2 = database.I();
        TrickPlayStateDao trickPlayerDaoImpl2 = database.O();
        TrickPlayerDao trickDao3 = database.P();
        TrickPerceivedDistributionDao trickPointsDao2 = database.M();
        TrickPointsDaoImpl teamPlayerDao2 = database.N();
        // The first argument numbers the presenter: 1 here, 2 for the second tutor presenter
        // below. The cast needs H() to return an object that also implements PlayStateDao, or a
        // ClassCastException stops construction.
        TrickPlayPresenter tmp_query = new TrickPlayPresenter(
                1,
                (app.bridge.dao.PlayStateDao) queryDao,
                trickDefinitionDao,
                trickPlayStateDaoImpl2,
                trickPlayerDaoImpl2,
                trickDao3,
                trickPointsDao2,
                teamPlayerDao2
        );
        PlayDao queryDao2 = database.H();
        TrickDao2 trickDefinitionDao2 = database.L();
        PlayerViewDao trickPlayStateDaoImpl3 = database.I();
        TrickPlayStateDao trickPlayerDaoImpl3 = database.O();
        TrickPlayerDao trickDao4 = database.P();
        TrickPerceivedDistributionDao trickPointsDao3 = database.M();
        TrickPointsDaoImpl teamPlayerDao3 = database.N();
        TrickPlayPresenter tmp_query2 = new TrickPlayPresenter(
                2,
                (app.bridge.dao.PlayStateDao) queryDao2,
                trickDefinitionDao2,
                trickPlayStateDaoImpl3,
                trickPlayerDaoImpl3,
                trickDao4,
                trickPointsDao3,
                teamPlayerDao3
        );
        PlayStateDaoImpl trickDao5 = ((BridgeDatabase) database.x).getTrickDao();
        b_2.r(trickDao5);
        PlayStateManager playRulesRepository = new PlayStateManager(trickDao5);
        // TrickRepository draws on the same two wrapper methods, H() and L(), that the presenters
        // use.
        TrickRepository trickRepository = new TrickRepository(database.H(), database.L());
        SimManagerStateDao simManagerStateDao = ((BridgeDatabase) database.x).getPlayerViewDao();
        b_2.r(simManagerStateDao);
        DealStateFactory trickDaoImpl6 = new DealStateFactory(simManagerStateDao);
        TeamDao auctionMapper = ((BridgeDatabase) database.x).getAuctionInfoDao();
        b_2.r(auctionMapper);
        TeamPairDao teamPairDao3 = database.J();
        TeamPlayerDaoImpl trickDao9 = database.K();
        // Joins the TeamDao from the BridgeDatabase with the J() and K() wrapper DAOs; the rubber
        // graph builds its own TeamPairSyncRepository the same way.
        TeamPairSyncRepository teamPlayingUtil2 = new TeamPairSyncRepository(
                auctionMapper,
                teamPairDao3,
                trickDao9
        );
        SettingsDao playDao4 = ((BridgeDatabase) database.x).getPlayDao();
        b_2.r(playDao4);
        // Last tutor part; it wraps the SettingsDao from getPlayDao and is passed last to
        // GameController.
        AuctionStateHolder gameRules3 = new AuctionStateHolder(playDao4);

        // Rubber graph: the same 23 DAO sources are fetched again for a second RubberViewModel,
        // teamDao4, a separate object from rb that goes to GameStateRepository.
        GameStateDao gameStateDao2 = ((BridgeDatabase) database.x).getDealScoreDao();
        b_2.r(gameStateDao2);
        RubberScoreDao rubberScoreDao2 = ((BridgeDatabase) database.x).getMatchDao();
        b_2.r(rubberScoreDao2);
        DealScoreDaoImpl perceivedPointsDao2 = ((BridgeDatabase) database.x).getPerceivedPointsDao();
        b_2.r(perceivedPointsDao2);
        MatchScoreDaoImpl auctionDao4 = ((BridgeDatabase) database.x).getAuctionDao();
        b_2.r(auctionDao4);
        BoardScoreDaoImpl roundDao6 = ((BridgeDatabase) database.x).getRoundDao();
        b_2.r(roundDao6);
        DealStateDao2 pairDao2 = ((BridgeDatabase) database.x).getPairDao();
        b_2.r(pairDao2);
        DealStateDao dealStateDao4 = database.k();
        AuctionStateDaoImpl auctionDao5 = database.f();
        BidDao bidDao4 = database.h();
        BidInfoDao bidInfoDao4 = database.i();
        BidSystemDao bidSystemDao4 = database.j();
        BidAuctionStateDaoImpl bidAuctionDao4 = database.g();
        PerceivedPointsDao perceivedDao4 = database.G();
        PerceivedDaoImpl teamDao5 = database.F();
        PlayDao trickDao10 = database.H();
        TrickDao2 pimpl2 = database.L();
        PlayerViewDao trickPlayStateDaoImpl2f = database.I();
        TrickPlayStateDao trickPlayerDaoImpl2f = database.O();
        TrickPlayerDao trickDao11 = database.P();
        TrickPerceivedDistributionDao trickPointsDao2f = database.M();
        TrickPointsDaoImpl teamPlayerDao2f = database.N();
        TeamPairDao rubberDao5 = database.J();
        TeamPlayerDaoImpl roundDao7 = database.K();
        RubberViewModel teamDao4 = new RubberViewModel(
                gameStateDao2,
                rubberScoreDao2,
                perceivedPointsDao2,
                auctionDao4,
                roundDao6,
                pairDao2,
                dealStateDao4,
                auctionDao5,
                bidDao4,
                bidInfoDao4,
                bidSystemDao4,
                bidAuctionDao4,
                perceivedDao4,
                teamDao5,
                trickDao10,
                pimpl2,
                trickPlayStateDaoImpl2f,
                trickPlayerDaoImpl2f,
                trickDao11,
                trickPointsDao2f,
                teamPlayerDao2f,
                rubberDao5,
                roundDao7
        );

        DealStateDao dealStateDao5 = database.k();
        GameSessionManager dealStateManager2 = new GameSessionManager(dealStateDao5);
        AuctionStateDaoImpl auctionDao6 = database.f();
        BidDao bidDao5 = database.h();
        BidInfoDao bidInfoDao5 = database.i();
        BidSystemDao bidSystemDao5 = database.j();
        BidAuctionStateDaoImpl bidAuctionDao5 = database.g();
        PerceivedPointsDao perceivedDao5 = database.G();
        PerceivedDaoImpl teamDao6 = database.F();
        TeamPairDao rubberDao6 = database.J();
        TeamPlayerDaoImpl roundDao8 = database.K();
        // Unlike the tutor graph, the phase is fixed to GT_RUBBER rather than read from teamDao4.
        GameType dealRules3 = GameType.GT_RUBBER;
        AuctionManager registry2 = new AuctionManager(auctionDao6, bidDao5, bidInfoDao5, bidSystemDao5, bidAuctionDao5,
                perceivedDao5, teamDao6, rubberDao6, roundDao8, dealRules3);
        PlayDao playDao6 = database.H();
        TrickDao2 trickDao13 = database.L();
        PlayerViewDao trickPlayStateDaoImpl5a = database.I();
        TrickPlayStateDao trickPlayerDaoImpl5a = database.O();
        TrickPlayerDao trickDao14 = database.P();
        TrickPerceivedDistributionDao trickPointsDao5 = database.M();
        TrickPointsDaoImpl teamPlayerDao5a = database.N();
        // Numbered 1 like the first tutor presenter; this graph has no second presenter or second
        // AuctionManager.
        TrickPlayPresenter trickTeamPlayerDaoImpl2a = new TrickPlayPresenter(
                1,
                (app.bridge.dao.PlayStateDao) playDao6,
                trickDao13,
                trickPlayStateDaoImpl5a,
                trickPlayerDaoImpl5a,
                trickDao14,
                trickPointsDao5,
                teamPlayerDao5a
        );
        TeamDao txCodeDao = ((BridgeDatabase) database.x).getAuctionInfoDao();
        b_2.r(txCodeDao);
        TeamPairDao teamPairDao5 = database.J();
        TeamPlayerDaoImpl trickPointsDaoImpl2 = database.K();
        TeamPairSyncRepository trickStateDao3 = new TeamPairSyncRepository(txCodeDao, teamPairDao5, trickPointsDaoImpl2);
        LessonBundleStateDao gameListener = ((BridgeDatabase) database.x).getTrickViewDao();
        b_2.r(gameListener);
        // DealerDao over the LessonBundleStateDao is the one rubber part with no tutor
        // counterpart; it fills the sixth GameStateRepository slot.
        DealerDao replayManager2 = new DealerDao(gameListener);

        // Double-checked creation: the outer test avoids locking once the field is set, and the
        // inner test under the class lock keeps two racing constructors from both creating a
        // controller. An existing instance is kept rather than replaced.
        if (GameController.instance == null) {
            synchronized (GameController.class) {
                if (GameController.instance == null) {
                    // Thirteen parts in GameController's parameter order. Swapping the two
                    // AuctionManagers or the two presenters would still compile, but it would
                    // change which object fills each controller slot.
                    GameController.instance = new GameController(
                            rb, players, auctionMerger,
                            dealStateManager, dealStateFactory, tmp_query,
                            playRulesRepository, trickRepository, trickDaoImpl6,
                            players2, tmp_query2, teamPlayingUtil2, gameRules3
                    );
                }
            }
        }

        // Read back from the static field, so it is the shared controller even when this
        // constructor did not create it.
        tutorDaos = GameController.instance;
        gameRepository = tutorDaos;


        if (GameStateRepository.instance == null) {
            synchronized (GameStateRepository.class) {
                if (GameStateRepository.instance == null) {
                    // Six rubber parts in GameStateRepository's parameter order, each built in
                    // this graph alone.
                    GameStateRepository.instance = new GameStateRepository(
                            teamDao4, registry2, dealStateManager2,
                            trickTeamPlayerDaoImpl2a, trickStateDao3, replayManager2
                    );
                }
            }
        }

        bridgeDaos = GameStateRepository.instance;

        // Attaching runs on every construction, including when the controllers came from an
        // earlier one, so their parts are each attached to the BridgeDatabase this constructor
        // opened.
        if (tutorDaos != null) {
            // The eight tutor parts attached here include state, the RubberViewModel that
            // getSettings returns.
            tutorDaos.state.attach(bridgeDatabase);
            tutorDaos.primaryDao.attach(bridgeDatabase);
            tutorDaos.reports.attach(bridgeDatabase);
            tutorDaos.primaryQueue.attach(bridgeDatabase);
            tutorDaos.points.attach(bridgeDatabase);
            tutorDaos.timer.attach(bridgeDatabase);
            tutorDaos.secondaryDao.attach(bridgeDatabase);
            tutorDaos.secondaryQueue.attach(bridgeDatabase);
        }
        // Four of the five sources that getBridgeRepository seeds are attached here.
        if (bridgeDaos != null) {
            bridgeDaos.gameStateSource.attach(bridgeDatabase);
            bridgeDaos.auctionSource.attach(bridgeDatabase);
            bridgeDaos.dealSource.attach(bridgeDatabase);
            bridgeDaos.playSource.attach(bridgeDatabase);
        }
    }

    /** The repository graph of the process, built on first use. */
    public static BridgeRepositories getInstance(Context context) {
        // Lookup and any construction are done by DealSettingsProvider.getRepositories; the static
        // instance field is not read here.
        return DealSettingsProvider.getRepositories(context);
    }

    /** Loads the tutor controller's states once. */
    public void initialize() {
        // Whether loading already happened is left to ensureInitialized; the null check only skips
        // the call when no controller was set.
        if (tutorDaos != null) {
            tutorDaos.ensureInitialized();
        }
    }

    /**
     * Returns a new AuctionViewModel on each call, built over the shared controller after
     * ensureInitialized has run; the other tutor getters follow the same pattern with other
     * view-model types.
     */
    public AuctionViewModel getTutorRepository() {
        GameController rules_controller = tutorDaos;
        if (rules_controller != null) {
            rules_controller.ensureInitialized();
        }
        b_2.o(rules_controller);
        return new AuctionViewModel(rules_controller, this);
    }

    public TableViewModel getTutorRepositoryLive() {
        GameController rules_controller = tutorDaos;
        if (rules_controller != null) {
            rules_controller.ensureInitialized();
        }
        b_2.o(rules_controller);
        return new TableViewModel(rules_controller, this);
    }

    /**
     * Seeds the rubber repository lazily: on the first call, while dealLoaded is false, each of
     * the five sources receives a newly constructed state object. Later calls leave the existing
     * states in place and only build a new DealViewModel.
     */
    public DealViewModel getBridgeRepository() {
        GameStateRepository game_session = bridgeDaos;
        if (game_session != null) {
            if (!game_session.dealLoaded) {
                GameState gameState = new GameState();
                game_session.gameStateSource.initWith(gameState);
                AuctionState auctionState = new AuctionState();
                game_session.auctionSource.initWith(auctionState);
                DealState dealState = new DealState();
                game_session.dealSource.initWith(dealState);
                PlayState playState = new PlayState();
                game_session.playSource.initWith(playState);
                LessonBundleManagerState playerState = new LessonBundleManagerState();
                game_session.playerSource.initWith(playerState);
                // Set only after all five initWith calls return, so if one throws, the flag stays
                // false and the next call seeds every source again.
                game_session.dealLoaded = true;
            }
        }
        b_2.o(game_session);
        return new DealViewModel(game_session, this);
    }

    public BridgeBiddingViewModel getTutorSessionRepository() {
        GameController rules_controller = tutorDaos;
        if (rules_controller != null) {
            rules_controller.ensureInitialized();
        }
        b_2.o(rules_controller);
        return new BridgeBiddingViewModel(rules_controller, this);
    }

    /**
     * Builds a new presenter numbered 1 on each call, with DAOs from the wrapper in the
     * constructor's order; this class neither stores it nor attaches it.
     */
    public TrickPlayPresenter createQueryHelper() {
        i3_2 db = this.database;
        return new TrickPlayPresenter(
                1,
                (app.bridge.dao.PlayStateDao) db.H(),
                db.L(),
                db.I(),
                db.O(),
                db.P(),
                db.M(),
                db.N()
        );
    }

    public TutorPlayViewModel getTutorProgressRepository() {
        GameController rules_controller = tutorDaos;
        if (rules_controller != null) {
            rules_controller.ensureInitialized();
        }
        b_2.o(rules_controller);
        return new TutorPlayViewModel(rules_controller, this);
    }

    /** The game's settings (its game type) as the save/load screens read them: the tutor controller's game. */
    public RubberViewModel getSettings() {
        // Returns the state part of the tutor controller without running ensureInitialized, unlike
        // the view-model getters.
        return tutorDaos.state;
    }

    /** The deal screen's view model (getTutorRepositoryLive). */
    public TableViewModel tableViewModel() {
        return getTutorRepositoryLive();
    }

    /** The play screens' view model (getTutorProgressRepository). */
    public TutorPlayViewModel createPlayViewModel() {
        return getTutorProgressRepository();
    }
}
