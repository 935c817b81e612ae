/*
 * Stores and queries team_pair rows, each holding a pair's bidding system, option, stopper
 * convention and north-south flag, looked up by team, pair and version. Writes run an adapter or
 * prepared statement built in the constructor between c() and l(), with j() in a finally block.
 * Reads build a new query each call and map the same seven columns into TeamPair objects. They
 * close the cursor and call f() whether or not mapping throws, and existsForGame is built on
 * findPair.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.TeamPair;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;
import l.d_2;
import s4.v_2;
import s4.y_2;
import v4.h_2;

import java.util.ArrayList;
import java.util.List;

public final class TeamPairDao implements TeamPlayerDao {
    public final v_2 database;
    public final TeamPairInsertAdapter insertAdapter;
    /**
     * This is kind 1 of the same adapter class as insertAdapter, and insertAll is the only method
     * that uses it.
     */
    public final TeamPairInsertAdapter insertAllAdapter;
    public final TeamPairUpdateStatement upsertAdapter;
    public final TeamPairStatement clearQuery;
    public final TeamPairStatement copyVersionQuery;
    public final TeamPairStatement deleteByTeamQuery;
    public final TeamPairStatement deleteByVersionQuery;
    public final TeamPairStatement setVersionOneQuery;
    public final TeamPairStatement setVersionZeroQuery;

    /**
     * The field names pair with these TeamPairStatement kinds: deleteByTeamQuery is 4, clearQuery
     * is 5 and copyVersionQuery is 7. Kinds 0, 1 and 2 go to deleteByVersionQuery,
     * setVersionOneQuery and setVersionZeroQuery.
     */
    public TeamPairDao(BridgeDatabase database) {
        this.database = database;
        this.insertAdapter = new TeamPairInsertAdapter(database, 0);
        this.insertAllAdapter = new TeamPairInsertAdapter(database, 1);
        this.upsertAdapter = new TeamPairUpdateStatement(database, 0);
        new TeamPairUpdateStatement(database, 1);
        new TeamPairStatement(database, 3);
        this.deleteByTeamQuery = new TeamPairStatement(database, 4);
        this.clearQuery = new TeamPairStatement(database, 5);
        new TeamPairStatement(database, 6);
        this.copyVersionQuery = new TeamPairStatement(database, 7);
        this.deleteByVersionQuery = new TeamPairStatement(database, 0);
        this.setVersionOneQuery = new TeamPairStatement(database, 1);
        this.setVersionZeroQuery = new TeamPairStatement(database, 2);
    }

    @Override
    public final void insert(Object entity) {
        TeamPair pair = (TeamPair) entity;
        database.b();
        database.c();
        try {
            insertAdapter.k(pair);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public final void insertAll(List list) {
        database.b();
        database.c();
        try {
            // The whole list goes to j() in one call, inside a single c/l/j bracket. If that call
            // throws, l() is skipped and j() on the database still runs.
            insertAllAdapter.j(list);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public final void update(Object entity) {
        TeamPair pair = (TeamPair) entity;
        database.b();
        database.c();
        try {
            upsertAdapter.i(pair);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public final void deleteAll() {
        database.b();
        d_2 query = this.clearQuery;
        h_2 sql = query.c();
        try {
            database.c();
            try {
                sql.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            query.g(sql);
        }
    }

    @Override
    public final void deleteByVersion(int version) {
        database.b();
        // Runs the kind-4 statement with its one argument bound at index 1. The statement is given
        // back with g() even if the bracket throws.
        d_2 query = this.deleteByTeamQuery;
        h_2 sql = query.c();
        sql.E(version, 1);
        try {
            database.c();
            try {
                sql.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            query.g(sql);
        }
    }

    @Override
    public final ArrayList findFromTeam(int teamId, int version) {
        ArrayList result;
        // team_id >= ? returns pairs of the given team and of every team with a higher id. For
        // example, teamId 3 with version 1 returns the version-1 rows of teams 3, 4, 5 and so on.
        y_2 statement = y_2.c("SELECT * FROM team_pair WHERE team_id >= ? AND version = ?", 2);
        statement.E(teamId, 1);
        statement.E(version, 2);
        database.b();
        Cursor cursor = h0.F0(database, statement);
        try {
            int iColTeamId = h0.R(cursor, "team_id");
            int iColPairId = h0.R(cursor, "pair_id");
            int iColVersion = h0.R(cursor, "version");
            int iColBiddingSystem = h0.R(cursor, "bidding_system_id");
            int iColNorthSouth = h0.R(cursor, "north_south");
            int iColOption = h0.R(cursor, "bidding_system_option_id");
            int iColStopper = h0.R(cursor, "stopper_convention");
            // The list is sized from the row count, so an empty result gives an empty list, never
            // null.
            result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // north_south is stored as an int and becomes true for any non-zero value.
                TeamPair item = new TeamPair(cursor.getInt(iColTeamId), cursor.getInt(iColPairId), cursor.getInt(iColVersion), cursor.getInt(iColBiddingSystem), cursor.getInt(iColNorthSouth) != 0, cursor.getInt(iColOption), cursor.getInt(iColStopper));
                result.add(item);
            }
        } finally {
            cursor.close();
            statement.f();
        }
        return result;
    }

    /** Whether the team has a row for the pair under that version. */
    public final boolean existsForGame(int teamId, int pairId, int version) {
        // Runs the full findPair query and maps a whole row only to test it against null.
        return findPair(teamId, pairId, version) != null;
    }

    public final TeamPair findPair(int teamId, int pairId, int version) {
        TeamPair pair;
        y_2 statement = y_2.c("SELECT * FROM team_pair WHERE team_id = ? AND pair_id = ? AND version = ?", 3);
        statement.E(teamId, 1);
        statement.E(pairId, 2);
        statement.E(version, 3);
        database.b();
        Cursor cursor = h0.F0(database, statement);
        try {
            int iColTeamId = h0.R(cursor, "team_id");
            int iColPairId = h0.R(cursor, "pair_id");
            int iColVersion = h0.R(cursor, "version");
            int iColBiddingSystem = h0.R(cursor, "bidding_system_id");
            int iColNorthSouth = h0.R(cursor, "north_south");
            int iColOption = h0.R(cursor, "bidding_system_option_id");
            int iColStopper = h0.R(cursor, "stopper_convention");
            // Only the first row is mapped, and no match returns null.
            if (cursor.moveToFirst()) {
                TeamPair temp = new TeamPair(cursor.getInt(iColTeamId), cursor.getInt(iColPairId), cursor.getInt(iColVersion), cursor.getInt(iColBiddingSystem), cursor.getInt(iColNorthSouth) != 0, cursor.getInt(iColOption), cursor.getInt(iColStopper));
                pair = temp;
            } else {
                pair = null;
            }
        } finally {
            cursor.close();
            statement.f();
        }
        return pair;
    }

    public final ArrayList selectPairsByVersion(int version) {
        ArrayList result;
        // Returns every team's pairs under that version. The SQL has no ORDER BY, so callers must
        // not rely on the row order.
        y_2 statement = y_2.c("SELECT * FROM team_pair WHERE version = ?", 1);
        statement.E(version, 1);
        database.b();
        Cursor cursor = h0.F0(database, statement);
        try {
            int iColTeamId = h0.R(cursor, "team_id");
            int iColPairId = h0.R(cursor, "pair_id");
            int iColVersion = h0.R(cursor, "version");
            int iColBiddingSystem = h0.R(cursor, "bidding_system_id");
            int iColNorthSouth = h0.R(cursor, "north_south");
            int iColOption = h0.R(cursor, "bidding_system_option_id");
            int iColStopper = h0.R(cursor, "stopper_convention");
            result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                TeamPair item = new TeamPair(cursor.getInt(iColTeamId), cursor.getInt(iColPairId), cursor.getInt(iColVersion), cursor.getInt(iColBiddingSystem), cursor.getInt(iColNorthSouth) != 0, cursor.getInt(iColOption), cursor.getInt(iColStopper));
                result.add(item);
            }
        } finally {
            cursor.close();
            statement.f();
        }
        return result;
    }
}
