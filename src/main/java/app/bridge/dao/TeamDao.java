/*
 * Reads and writes team rows through BridgeDatabase. Inserts and updates go through entity
 * adapters. The version and bulk deletes, save and restore all share run, which binds up to two
 * ints into one TeamUpdater variant. findFromTeam maps a cursor into Team objects. Every write
 * runs between the same database calls, with j in a finally so it follows even a failed write, and
 * l reached only when the write returns.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.h0;
import com.quamelio.bridgetutor.db.BridgeDatabase;

import java.util.ArrayList;
import java.util.List;

import app.auction.Team;
import s4.y_2;
import sqlite.Statement;

/**
 * Data access for the team table (team_id, version, name), in the form of TeamPairDao: version 0
 * is the live row, version 1 the saved copy.
 */
public final class TeamDao implements TeamPlayerDao {
    public final BridgeDatabase database;
    public final TeamInserter insertAdapter;
    public final TeamInserter insertAllAdapter;
    public final TeamUpdateAdapter updateAdapter;
    public final TeamUpdater deleteByVersionStatement;
    public final TeamUpdater saveStatement;
    public final TeamUpdater restoreStatement;
    public final TeamUpdater deleteAllStatement;

    public TeamDao(BridgeDatabase database) {
        this.database = database;
        // The two inserters differ only in the int given to TeamInserter. TeamUpdater variants 0
        // to 3 back deleteByVersion, updateVersion, deleteVersion and deleteAll, in that order.
        this.insertAdapter = new TeamInserter(database, 0);
        this.insertAllAdapter = new TeamInserter(database, 1);
        this.updateAdapter = new TeamUpdateAdapter(database, 0);
        this.deleteByVersionStatement = new TeamUpdater(database, 0);
        this.saveStatement = new TeamUpdater(database, 1);
        this.restoreStatement = new TeamUpdater(database, 2);
        this.deleteAllStatement = new TeamUpdater(database, 3);
    }

    @Override
    public final void insert(Object entity) {
        database.b();
        database.c();
        try {
            insertAdapter.k(entity);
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
            insertAllAdapter.j(list);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public final void update(Object entity) {
        database.b();
        database.c();
        try {
            updateAdapter.i(entity);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public final void deleteAll() {
        // Passing -1 for both arguments makes run bind nothing, so the statement runs with no
        // parameters.
        run(deleteAllStatement, -1, -1);
    }

    /** Deletes the team rows of one version (0 the live teams, 1 the saved ones). */
    public final void deleteTeams(int version) {
        run(deleteByVersionStatement, version, -1);
    }

    @Override
    public final void deleteByVersion(int version) {
        run(deleteByVersionStatement, version, -1);
    }

    /** Saves the live teams from teamId on as version 1. */
    public final void updateVersion(int teamId) {
        run(saveStatement, teamId, -1);
    }

    /** Restores the saved teams from teamId on as version 0. */
    public final void deleteVersion(int teamId) {
        run(restoreStatement, teamId, -1);
    }

    /** The teams with team_id at or above teamId in one version. */
    @Override
    public final ArrayList findFromTeam(int teamId, int version) {
        // Two placeholders; E takes the value first and the 1-based position second. For teamId 3
        // and version 0, the result holds the live teams numbered 3 and up.
        y_2 query = y_2.c("SELECT * FROM team WHERE team_id >= ? AND version = ?", 2);
        query.E(teamId, 1);
        query.E(version, 2);
        database.b();
        Cursor cursor = h0.F0(database, query);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. An empty
            // result gives an empty list.
            int teamIdIndex = h0.R(cursor, "team_id");
            int versionIndex = h0.R(cursor, "version");
            int nameIndex = h0.R(cursor, "name");
            ArrayList<Team> teams = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                teams.add(new Team(cursor.getInt(teamIdIndex), cursor.getInt(versionIndex), cursor.getString(nameIndex)));
            }
            return teams;
        } finally {
            // Closing the cursor and calling f on the query sit in finally, so both follow even
            // when a row fails to map.
            cursor.close();
            query.f();
        }
    }

    private void run(TeamUpdater pool, int first, int second) {
        database.b();
        Statement statement = pool.c();
        // A negative argument means not bound: only values at or above 0 reach positions 1 and 2.
        if (first >= 0) {
            statement.E(first, 1);
        }
        if (second >= 0) {
            statement.E(second, 2);
        }
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            // The statement got from c before the try is passed to g in the outer finally, so it
            // is handed back even when q or the inner block throws.
            pool.g(statement);
        }
    }
}
