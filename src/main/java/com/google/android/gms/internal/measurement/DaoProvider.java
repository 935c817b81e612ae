/*
 * Hands out the app's Room DAOs from a BridgeDatabase held in the public field x. Each accessor
 * casts x through db() at call time and returns what one getter of the database returns, typed as
 * the DAO class its callers expect. The longer-named accessors at the end call the letter
 * accessors, so both names of a pair return what the same database getter returns. x must hold a
 * BridgeDatabase before any accessor is called.
 */
package com.google.android.gms.internal.measurement;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import app.bridge.dao.AuctionStateDaoImpl;
import app.bridge.dao.BidAuctionStateDaoImpl;
import app.bridge.dao.BidDao;
import app.bridge.dao.BidInfoDao;
import app.bridge.dao.BidSystemDao;
import app.bridge.dao.DealStateDao;
import app.bridge.dao.PerceivedDaoImpl;
import app.bridge.dao.PerceivedPointsDao;
import app.bridge.dao.PlayDao;
import app.bridge.dao.PlayerViewDao;
import app.bridge.dao.TeamPairDao;
import app.bridge.dao.TeamPlayerDaoImpl;
import app.bridge.dao.TrickDao2;
import app.bridge.dao.TrickPerceivedDistributionDao;
import app.bridge.dao.TrickPlayStateDao;
import app.bridge.dao.TrickPlayerDao;
import app.bridge.dao.TrickPointsDaoImpl;

/**
 * The app's DAO component: it holds the Room database in x and hands out its DAOs, under the
 * short names and the long ones the callers use. i3_2 is the same component under its other name.
 */
public class DaoProvider {
    /**
     * Read again on every accessor call, so assigning another database here redirects all later
     * calls; none of the accessors read y.
     */
    public Object x;
    public Object y;

    public DaoProvider(Object x) {
        this.x = x;
    }

    /**
     * The cast runs on each call. A null x passes the cast, so every accessor then throws
     * NullPointerException when it calls a getter. An object of another class in x throws
     * ClassCastException here.
     */
    private BridgeDatabase db() {
        return (BridgeDatabase) x;
    }

    /**
     * The getter each accessor calls is fixed by this pairing, not by matching names: f returns
     * what getBoardDao returns, typed as AuctionStateDaoImpl.
     */
    public final AuctionStateDaoImpl f() { return db().getBoardDao(); }

    public final BidAuctionStateDaoImpl g() { return db().getBidSystemDao(); }

    public final BidDao h() { return db().getDealInfoDao(); }

    public final BidInfoDao i() { return db().getGameStateDao(); }

    public final BidSystemDao j() { return db().getPlayInfoDao(); }

    public final DealStateDao k() { return db().getAuctionPlayDao(); }

    public final PerceivedDaoImpl F() { return db().getBidDao(); }

    public final PerceivedPointsDao G() { return db().getBidInfoDao(); }

    public final PlayDao H() { return db().getGameDao(); }

    public final PlayerViewDao I() { return db().getRubberDao(); }

    public final TeamPairDao J() { return db().getTeamDao(); }

    public final TeamPlayerDaoImpl K() { return db().getTeamPairDao(); }

    public final TrickDao2 L() { return db().getSettingsDao(); }

    public final TrickPerceivedDistributionDao M() { return db().getLessonDao(); }

    public final TrickPointsDaoImpl N() { return db().getScoreDao(); }

    public final TrickPlayStateDao O() { return db().getDealDao(); }

    public final TrickPlayerDao P() { return db().getTeamPlayerDao(); }

    /**
     * The named accessors do no lookup of their own; each forwards to one letter accessor.
     * Changing which getter a letter accessor calls also changes its named twin.
     */
    public final PlayDao playStateDao() { return H(); }

    public final PlayerViewDao playerViewDao() { return I(); }

    public final TrickDao2 trickDao() { return L(); }

    public final TrickPerceivedDistributionDao distributionsDao() { return M(); }

    public final TrickPointsDaoImpl pointsDao() { return N(); }

    public final TrickPlayStateDao trickPlayStateDao() { return O(); }

    public final TrickPlayerDao trickPlayerViewDao() { return P(); }
}
