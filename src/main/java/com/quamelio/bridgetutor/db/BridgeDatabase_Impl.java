/*
 * Concrete database built on BridgeDatabase: each DAO getter builds its DAO on first use, passing
 * this database to it, and caches it in a volatile field so later calls share one object. Creation
 * uses double-checked locking on the database instance itself, so racing threads still get a
 * single DAO per type. d() lists the 29 table names, and e() builds the SQLite open helper around
 * a RoomOpenHelper that carries the schema validator and the identity hash. onOpened enables
 * foreign keys before invalidation tracking starts and the registered callbacks run. dropAllTables
 * and clearAllTables both walk the table names in e.tables, while f, h and i answer with empty
 * collections.
 */
package com.quamelio.bridgetutor.db;

import android.content.Context;

import app.db.schema.DatabaseSchemaValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.bridge.dao.AuctionInfoStateDao;
import app.bridge.dao.AuctionStateDaoImpl;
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
import app.bridge.dao.PlayStateDaoImpl2;
import app.bridge.dao.PlayerViewDao;
import app.bridge.dao.RubberScoreDao;
import app.bridge.dao.SettingsDao;
import app.bridge.dao.SimManagerStateDao;
import app.bridge.dao.TeamDao;
import app.bridge.dao.TeamPairDao;
import app.bridge.dao.TeamPlayerDaoImpl;
import app.bridge.dao.TrickDao2;
import app.bridge.dao.TrickPerceivedDistributionDao;
import app.bridge.dao.TrickPlayStateDao;
import app.bridge.dao.TrickPlayerDao;
import app.bridge.dao.TrickPointsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import s4.m_2;

public final class BridgeDatabase_Impl extends BridgeDatabase {
    /**
     * Thirty DAO caches, each null until its getter first runs; field names often differ from the
     * DAO they hold (dealDao holds the PlayStateDaoImpl), so match them by type. volatile makes a
     * DAO written under the lock fully visible to threads that read it without the lock.
     */
    public volatile BidAuctionStateDaoImpl bidSystemDao;
    public volatile PerceivedDaoImpl bidDao;
    public volatile PerceivedPointsDao bidInfoDao;
    public volatile TrickDao2 trickDao;
    public volatile PlayerViewDao lessonDao;
    public volatile TrickPlayStateDao rubberDao;
    public volatile TrickPlayerDao teamPlayerDao;
    public volatile TrickPerceivedDistributionDao trickPerceivedDistributionDao;
    public volatile TrickPointsDaoImpl scoreDao;
    public volatile SimManagerStateDao playerViewDao;
    public volatile TeamDao settingsDao;
    public volatile TeamPairDao teamDao;
    public volatile TeamPlayerDaoImpl teamPairDao;
    public volatile AuctionInfoStateDao perceivedDao;
    public volatile DealStateDaoImpl trickPointsDao;
    public volatile PlayStateDaoImpl dealDao;
    public volatile SettingsDao playDao;
    public volatile LessonBundleStateDao trickViewDao;
    public volatile GameStateDao dealScoreDao;
    public volatile AuctionStateDaoImpl auctionInfoDao;
    public volatile DealStateDao pairDao;
    public volatile PlayStateDaoImpl2 gameDao;
    public volatile RubberScoreDao matchDao;
    public volatile DealScoreDaoImpl perceivedPointsDao;
    public volatile MatchScoreDaoImpl auctionDao;
    public volatile BoardScoreDaoImpl roundDao;
    public volatile DealStateDao2 simDao;
    public volatile BidDao dealInfoDao;
    public volatile BidInfoDao gameStateDao;
    public volatile BidSystemDao playInfoDao;

    /**
     * Double-checked creation: the unlocked read returns fast once the DAO exists, and the second
     * null check inside synchronized(this) stops two racing threads from each building one.
     * Anything else that locks on this database waits on the same monitor.
     */
    @Override
    public final MatchScoreDaoImpl getAuctionDao() {
        if (this.auctionDao != null) {
            return this.auctionDao;
        }
        synchronized (this) {
            if (this.auctionDao == null) {
                this.auctionDao = new MatchScoreDaoImpl(this);
            }
            return this.auctionDao;
        }
    }

    /**
     * Caches the PerceivedDaoImpl in bidDao, using the same double-checked scheme.
     */
    @Override
    public final PerceivedDaoImpl getBidDao() {
        if (this.bidDao != null) {
            return this.bidDao;
        }
        synchronized (this) {
            if (this.bidDao == null) {
                this.bidDao = new PerceivedDaoImpl(this);
            }
            return this.bidDao;
        }
    }

    /**
     * Caches the PerceivedPointsDao in bidInfoDao.
     */
    @Override
    public final PerceivedPointsDao getBidInfoDao() {
        if (this.bidInfoDao != null) {
            return this.bidInfoDao;
        }
        synchronized (this) {
            if (this.bidInfoDao == null) {
                this.bidInfoDao = new PerceivedPointsDao(this);
            }
            return this.bidInfoDao;
        }
    }

    /**
     * Backed by the field dealDao, not a trick-named field; it builds a PlayStateDaoImpl once.
     */
    @Override
    public final PlayStateDaoImpl getTrickDao() {
        if (this.dealDao != null) {
            return this.dealDao;
        }
        synchronized (this) {
            if (this.dealDao == null) {
                this.dealDao = new PlayStateDaoImpl(this);
            }
            return this.dealDao;
        }
    }

    /**
     * Stores a PlayStateDaoImpl2 in gameDao and returns it typed as PlayDao, matching the abstract
     * signature.
     */
    @Override
    public final PlayDao getGameDao() {
        if (this.gameDao != null) {
            return this.gameDao;
        }
        synchronized (this) {
            if (this.gameDao == null) {
                this.gameDao = new PlayStateDaoImpl2(this);
            }
            return this.gameDao;
        }
    }

    /**
     * Backed by the field lessonDao, which holds the PlayerViewDao.
     */
    @Override
    public final PlayerViewDao getRubberDao() {
        if (this.lessonDao != null) {
            return this.lessonDao;
        }
        synchronized (this) {
            if (this.lessonDao == null) {
                this.lessonDao = new PlayerViewDao(this);
            }
            return this.lessonDao;
        }
    }

    /**
     * Caches the RubberScoreDao in matchDao.
     */
    @Override
    public final RubberScoreDao getMatchDao() {
        if (this.matchDao != null) {
            return this.matchDao;
        }
        synchronized (this) {
            if (this.matchDao == null) {
                this.matchDao = new RubberScoreDao(this);
            }
            return this.matchDao;
        }
    }

    /**
     * Caches a SettingsDao in the field playDao.
     */
    @Override
    public final SettingsDao getPlayDao() {
        if (this.playDao != null) {
            return this.playDao;
        }
        synchronized (this) {
            if (this.playDao == null) {
                this.playDao = new SettingsDao(this);
            }
            return this.playDao;
        }
    }

    /**
     * Caches the SimManagerStateDao in playerViewDao.
     */
    @Override
    public final SimManagerStateDao getPlayerViewDao() {
        if (this.playerViewDao != null) {
            return this.playerViewDao;
        }
        synchronized (this) {
            if (this.playerViewDao == null) {
                this.playerViewDao = new SimManagerStateDao(this);
            }
            return this.playerViewDao;
        }
    }

    /**
     * Backed by the field settingsDao, which holds a TeamDao.
     */
    @Override
    public final TeamDao getAuctionInfoDao() {
        if (this.settingsDao != null) {
            return this.settingsDao;
        }
        synchronized (this) {
            if (this.settingsDao == null) {
                this.settingsDao = new TeamDao(this);
            }
            return this.settingsDao;
        }
    }

    /**
     * Field teamDao holds the TeamPairDao returned here.
     */
    @Override
    public final TeamPairDao getTeamDao() {
        if (this.teamDao != null) {
            return this.teamDao;
        }
        synchronized (this) {
            if (this.teamDao == null) {
                this.teamDao = new TeamPairDao(this);
            }
            return this.teamDao;
        }
    }

    /**
     * Field teamPairDao holds the TeamPlayerDaoImpl.
     */
    @Override
    public final TeamPlayerDaoImpl getTeamPairDao() {
        if (this.teamPairDao != null) {
            return this.teamPairDao;
        }
        synchronized (this) {
            if (this.teamPairDao == null) {
                this.teamPairDao = new TeamPlayerDaoImpl(this);
            }
            return this.teamPairDao;
        }
    }

    /**
     * Backed by the field trickDao, which holds the TrickDao2 even though the getter names
     * settings.
     */
    @Override
    public final TrickDao2 getSettingsDao() {
        if (this.trickDao != null) {
            return this.trickDao;
        }
        synchronized (this) {
            if (this.trickDao == null) {
                this.trickDao = new TrickDao2(this);
            }
            return this.trickDao;
        }
    }

    /**
     * Caches the TrickPerceivedDistributionDao in the field of the same name.
     */
    @Override
    public final TrickPerceivedDistributionDao getLessonDao() {
        if (this.trickPerceivedDistributionDao != null) {
            return this.trickPerceivedDistributionDao;
        }
        synchronized (this) {
            if (this.trickPerceivedDistributionDao == null) {
                this.trickPerceivedDistributionDao = new TrickPerceivedDistributionDao(this);
            }
            return this.trickPerceivedDistributionDao;
        }
    }

    /**
     * Caches the TrickPointsDaoImpl in scoreDao.
     */
    @Override
    public final TrickPointsDaoImpl getScoreDao() {
        if (this.scoreDao != null) {
            return this.scoreDao;
        }
        synchronized (this) {
            if (this.scoreDao == null) {
                this.scoreDao = new TrickPointsDaoImpl(this);
            }
            return this.scoreDao;
        }
    }

    /**
     * Backed by the field rubberDao, which holds the TrickPlayStateDao.
     */
    @Override
    public final TrickPlayStateDao getDealDao() {
        if (this.rubberDao != null) {
            return this.rubberDao;
        }
        synchronized (this) {
            if (this.rubberDao == null) {
                this.rubberDao = new TrickPlayStateDao(this);
            }
            return this.rubberDao;
        }
    }

    /**
     * Field teamPlayerDao holds the TrickPlayerDao.
     */
    @Override
    public final TrickPlayerDao getTeamPlayerDao() {
        if (this.teamPlayerDao != null) {
            return this.teamPlayerDao;
        }
        synchronized (this) {
            if (this.teamPlayerDao == null) {
                this.teamPlayerDao = new TrickPlayerDao(this);
            }
            return this.teamPlayerDao;
        }
    }

    /**
     * Caches the AuctionInfoStateDao in perceivedDao.
     */
    @Override
    public final AuctionInfoStateDao getPerceivedDao() {
        if (this.perceivedDao != null) {
            return this.perceivedDao;
        }
        synchronized (this) {
            if (this.perceivedDao == null) {
                this.perceivedDao = new AuctionInfoStateDao(this);
            }
            return this.perceivedDao;
        }
    }

    /**
     * Backed by the field auctionInfoDao, which holds the AuctionStateDaoImpl.
     */
    @Override
    public final AuctionStateDaoImpl getBoardDao() {
        if (this.auctionInfoDao != null) {
            return this.auctionInfoDao;
        }
        synchronized (this) {
            if (this.auctionInfoDao == null) {
                this.auctionInfoDao = new AuctionStateDaoImpl(this);
            }
            return this.auctionInfoDao;
        }
    }

    /**
     * Field bidSystemDao holds the BidAuctionStateDaoImpl, not the BidSystemDao.
     */
    @Override
    public final BidAuctionStateDaoImpl getBidSystemDao() {
        if (this.bidSystemDao != null) {
            return this.bidSystemDao;
        }
        synchronized (this) {
            if (this.bidSystemDao == null) {
                this.bidSystemDao = new BidAuctionStateDaoImpl(this);
            }
            return this.bidSystemDao;
        }
    }

    /**
     * Field dealInfoDao holds the BidDao.
     */
    @Override
    public final BidDao getDealInfoDao() {
        if (this.dealInfoDao != null) {
            return this.dealInfoDao;
        }
        synchronized (this) {
            if (this.dealInfoDao == null) {
                this.dealInfoDao = new BidDao(this);
            }
            return this.dealInfoDao;
        }
    }

    /**
     * Field gameStateDao holds the BidInfoDao.
     */
    @Override
    public final BidInfoDao getGameStateDao() {
        if (this.gameStateDao != null) {
            return this.gameStateDao;
        }
        synchronized (this) {
            if (this.gameStateDao == null) {
                this.gameStateDao = new BidInfoDao(this);
            }
            return this.gameStateDao;
        }
    }

    /**
     * Field playInfoDao holds the BidSystemDao.
     */
    @Override
    public final BidSystemDao getPlayInfoDao() {
        if (this.playInfoDao != null) {
            return this.playInfoDao;
        }
        synchronized (this) {
            if (this.playInfoDao == null) {
                this.playInfoDao = new BidSystemDao(this);
            }
            return this.playInfoDao;
        }
    }

    /**
     * Caches the BoardScoreDaoImpl in roundDao.
     */
    @Override
    public final BoardScoreDaoImpl getRoundDao() {
        if (this.roundDao != null) {
            return this.roundDao;
        }
        synchronized (this) {
            if (this.roundDao == null) {
                this.roundDao = new BoardScoreDaoImpl(this);
            }
            return this.roundDao;
        }
    }

    /**
     * Field trickPointsDao holds the DealStateDaoImpl.
     */
    @Override
    public final DealStateDaoImpl getTrickPointsDao() {
        if (this.trickPointsDao != null) {
            return this.trickPointsDao;
        }
        synchronized (this) {
            if (this.trickPointsDao == null) {
                this.trickPointsDao = new DealStateDaoImpl(this);
            }
            return this.trickPointsDao;
        }
    }

    /**
     * Field perceivedPointsDao holds the DealScoreDaoImpl.
     */
    @Override
    public final DealScoreDaoImpl getPerceivedPointsDao() {
        if (this.perceivedPointsDao != null) {
            return this.perceivedPointsDao;
        }
        synchronized (this) {
            if (this.perceivedPointsDao == null) {
                this.perceivedPointsDao = new DealScoreDaoImpl(this);
            }
            return this.perceivedPointsDao;
        }
    }

    /**
     * Backed by the field pairDao, which holds the DealStateDao.
     */
    @Override
    public final DealStateDao getAuctionPlayDao() {
        if (this.pairDao != null) {
            return this.pairDao;
        }
        synchronized (this) {
            if (this.pairDao == null) {
                this.pairDao = new DealStateDao(this);
            }
            return this.pairDao;
        }
    }

    /**
     * Backed by the field simDao, which holds the DealStateDao2, so pairDao is not involved here.
     */
    @Override
    public final DealStateDao2 getPairDao() {
        if (this.simDao != null) {
            return this.simDao;
        }
        synchronized (this) {
            if (this.simDao == null) {
                this.simDao = new DealStateDao2(this);
            }
            return this.simDao;
        }
    }

    /**
     * Field dealScoreDao holds the GameStateDao.
     */
    @Override
    public final GameStateDao getDealScoreDao() {
        if (this.dealScoreDao != null) {
            return this.dealScoreDao;
        }
        synchronized (this) {
            if (this.dealScoreDao == null) {
                this.dealScoreDao = new GameStateDao(this);
            }
            return this.dealScoreDao;
        }
    }

    /**
     * Field trickViewDao holds the LessonBundleStateDao, the last of the thirty cached DAOs.
     */
    @Override
    public final LessonBundleStateDao getTrickViewDao() {
        if (this.trickViewDao != null) {
            return this.trickViewDao;
        }
        synchronized (this) {
            if (this.trickViewDao == null) {
                this.trickViewDao = new LessonBundleStateDao(this);
            }
            return this.trickViewDao;
        }
    }

    /**
     * Builds a new m_2 on each call from this database, two empty maps created with capacity 0,
     * and the 29 table names in a fixed order.
     */
    @Override
    public final m_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new m_2(this, hashMap, hashMap2, "auction_state", "auction_info_state", "bid", "bid_info", "bid_system", "bid_auction_state", "perceived_distributions", "perceived_points", "deal_state", "deal_info_state", "game_state", "rubber_score", "deal_score", "match_score", "board_score", "play_state", "play_info_state", "trick", "player_view", "trick_perceived_distributions", "trick_perceived_points", "trick_play_state", "trick_player_view", "sim_manager_state", "team", "team_pair", "team_player", "lesson_bundle_manager_state", "settings");
    }

    /**
     * Only the database name and callback go into the helper configuration; the factory comes from
     * the same DatabaseConfiguration.
     */
    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration config) {
        // The schema validator is the RoomOpenHelper's delegate, and the same hash is passed as
        // both identity and legacy hash, so a stored hash that differs from this constant stops
        // the open.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new DatabaseSchemaValidator(this), IDENTITY_HASH, IDENTITY_HASH);
        Context context = config.context;
        // Applies the same b_2.s call used by the layout manager to the configuration's context
        // before that context is used.
        x9.b_2.s("context", context);
        String name = config.name;
        // A null name here gives an in-memory SQLite database rather than a file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openCallback).build());
    }

    /** The schema's identity hash, as createTables writes it into room_master_table. */
    private static final String IDENTITY_HASH = "efaee2655d6183d6883c83b670b6d7dd";

    /** Room's open step: keep the database, turn foreign keys on, start invalidation tracking. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        // SQLite keeps foreign-key enforcement per connection and off by default, so it must be
        // switched on at every open, before tracking starts or any callback touches the data.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        // A null callback list is skipped; otherwise callbacks run in list order, each seeing a
        // database with foreign keys already on.
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /**
     * No tables are made here; creation only forwards the database to each registered callback's
     * onCreate, in order, and does nothing when the list is null.
     */
    public final void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /**
     * Each table name is wrapped in backticks, and IF EXISTS lets a table that was never created
     * pass without an error.
     */
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : e.tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public final void clearAllTables() {
        // Fails fast when called on the main thread, before any database work starts.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Deferring foreign-key checks until commit lets the DELETE loop empty parent tables
            // before their children without failing midway; SQLite resets this flag when the
            // transaction ends.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : e.tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Reached only if every DELETE succeeded; if one throws, endTransaction in the finally
            // block rolls back, so either all tables are emptied or none are.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final List f(LinkedHashMap map) {
        ArrayList _futures = new ArrayList();
        return _futures;
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        hashMap.put(GameStateDao.class, Collections.emptyList());
        hashMap.put(AuctionStateDaoImpl.class, Collections.emptyList());
        hashMap.put(DealStateDao.class, Collections.emptyList());
        hashMap.put(PlayDao.class, Collections.emptyList());
        hashMap.put(RubberScoreDao.class, Collections.emptyList());
        hashMap.put(DealScoreDaoImpl.class, Collections.emptyList());
        hashMap.put(MatchScoreDaoImpl.class, Collections.emptyList());
        hashMap.put(BoardScoreDaoImpl.class, Collections.emptyList());
        hashMap.put(DealStateDao2.class, Collections.emptyList());
        hashMap.put(BidDao.class, Collections.emptyList());
        hashMap.put(BidInfoDao.class, Collections.emptyList());
        hashMap.put(BidSystemDao.class, Collections.emptyList());
        hashMap.put(BidAuctionStateDaoImpl.class, Collections.emptyList());
        hashMap.put(PerceivedDaoImpl.class, Collections.emptyList());
        hashMap.put(PerceivedPointsDao.class, Collections.emptyList());
        hashMap.put(TrickDao2.class, Collections.emptyList());
        hashMap.put(PlayerViewDao.class, Collections.emptyList());
        hashMap.put(TrickPlayStateDao.class, Collections.emptyList());
        hashMap.put(TrickPlayerDao.class, Collections.emptyList());
        hashMap.put(TrickPerceivedDistributionDao.class, Collections.emptyList());
        hashMap.put(TrickPointsDaoImpl.class, Collections.emptyList());
        hashMap.put(SimManagerStateDao.class, Collections.emptyList());
        hashMap.put(TeamDao.class, Collections.emptyList());
        hashMap.put(TeamPairDao.class, Collections.emptyList());
        hashMap.put(TeamPlayerDaoImpl.class, Collections.emptyList());
        hashMap.put(AuctionInfoStateDao.class, Collections.emptyList());
        hashMap.put(DealStateDaoImpl.class, Collections.emptyList());
        hashMap.put(PlayStateDaoImpl.class, Collections.emptyList());
        hashMap.put(SettingsDao.class, Collections.emptyList());
        hashMap.put(LessonBundleStateDao.class, Collections.emptyList());
        return hashMap;
    }
}
