/*
 * Declares the database contract as an abstract subclass of v_2: one abstract getter per DAO type,
 * with BridgeDatabase_Impl supplying each one. The getter names do not match the types they
 * return, so callers should go by the return type. For example, getAuctionDao yields a
 * MatchScoreDaoImpl and getPlayDao a SettingsDao. Each instance also fixes its database name and
 * owns its own e0_2 object.
 */
package com.quamelio.bridgetutor.db;

import android.annotation.SuppressLint;

import androidx.lifecycle.e0_2;

import app.bridge.dao.MatchScoreDaoImpl;
import app.bridge.dao.PerceivedDaoImpl;
import app.bridge.dao.PerceivedPointsDao;
import app.bridge.dao.PlayStateDaoImpl;
import app.bridge.dao.PlayDao;
import app.bridge.dao.PlayerViewDao;
import app.bridge.dao.RubberScoreDao;
import app.bridge.dao.SettingsDao;
import app.bridge.dao.SimManagerStateDao;
import app.bridge.dao.TeamDao;
import app.bridge.dao.TeamPairDao;
import app.bridge.dao.TeamPlayerDaoImpl;
import app.bridge.dao.TrickDao2;
import app.bridge.dao.TrickPerceivedDistributionDao;
import app.bridge.dao.TrickPointsDaoImpl;
import app.bridge.dao.TrickPlayStateDao;
import app.bridge.dao.TrickPlayerDao;
import app.bridge.dao.AuctionInfoStateDao;
import app.bridge.dao.AuctionStateDaoImpl;
import app.bridge.dao.BidAuctionStateDaoImpl;
import app.bridge.dao.BidDao;
import app.bridge.dao.BidInfoDao;
import app.bridge.dao.BidSystemDao;
import app.bridge.dao.BoardScoreDaoImpl;
import app.bridge.dao.DealStateDaoImpl;
import app.bridge.dao.DealScoreDaoImpl;
import app.bridge.dao.DealStateDao;
import app.bridge.dao.DealStateDao2;
import app.bridge.dao.GameStateDao;
import app.bridge.dao.LessonBundleStateDao;

import s4.v_2;

/**
 * Turns off Android lint's RestrictedApi check for the whole class, so restricted library members
 * it uses are not flagged.
 */
@SuppressLint("RestrictedApi")
public abstract class BridgeDatabase extends v_2 {

    /**
     * Public, mutable static slot; nothing in this class assigns it, so it stays null until other
     * code stores a database in it.
     */
    public static BridgeDatabase instance;
    /**
     * Set to the same fixed string by the constructor for every instance, so every BridgeDatabase
     * reports one name regardless of subclass.
     */
    public final String databaseName;
    /**
     * A fresh e0_2 per database instance, created before any subclass constructor body runs.
     */
    public final e0_2 tracker;

    public BridgeDatabase() {
        this.databaseName = "bridge-odyssey-2-db";
        this.tracker = new e0_2();
    }

    /**
     * Its return type is MatchScoreDaoImpl despite the name; the implementation builds it lazily
     * and then hands back the same object on every later call.
     */
    public abstract MatchScoreDaoImpl getAuctionDao();

    public abstract PerceivedDaoImpl getBidDao();

    public abstract PerceivedPointsDao getBidInfoDao();

    public abstract PlayStateDaoImpl getTrickDao();

    /**
     * Declared as PlayDao, so callers see only that type; the implementation actually returns a
     * PlayStateDaoImpl2.
     */
    public abstract PlayDao getGameDao();

    public abstract PlayerViewDao getRubberDao();

    public abstract RubberScoreDao getMatchDao();

    public abstract SettingsDao getPlayDao();

    public abstract SimManagerStateDao getPlayerViewDao();

    public abstract TeamDao getAuctionInfoDao();

    public abstract TeamPairDao getTeamDao();

    public abstract TeamPlayerDaoImpl getTeamPairDao();

    public abstract TrickDao2 getSettingsDao();

    public abstract TrickPerceivedDistributionDao getLessonDao();

    public abstract TrickPointsDaoImpl getScoreDao();

    public abstract TrickPlayStateDao getDealDao();

    public abstract TrickPlayerDao getTeamPlayerDao();

    public abstract AuctionInfoStateDao getPerceivedDao();

    public abstract AuctionStateDaoImpl getBoardDao();

    public abstract BidAuctionStateDaoImpl getBidSystemDao();

    public abstract BidDao getDealInfoDao();

    public abstract BidInfoDao getGameStateDao();

    public abstract BidSystemDao getPlayInfoDao();

    public abstract BoardScoreDaoImpl getRoundDao();

    public abstract DealStateDaoImpl getTrickPointsDao();

    public abstract DealScoreDaoImpl getPerceivedPointsDao();

    public abstract DealStateDao getAuctionPlayDao();

    public abstract DealStateDao2 getPairDao();

    public abstract GameStateDao getDealScoreDao();

    /**
     * Like the other getters, this one's name is not a guide: it returns the LessonBundleStateDao.
     */
    public abstract LessonBundleStateDao getTrickViewDao();


}
