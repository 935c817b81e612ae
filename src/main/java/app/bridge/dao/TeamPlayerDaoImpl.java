/*
 * Stores and queries TeamPlayer rows in the team_player table; each row is identified by team,
 * pair, player and version. Single writes, batch inserts and deletes each run inside their own
 * transaction on the shared database. Each transaction is marked successful only after its
 * statement finishes. The three finders share one row-to-TeamPlayer mapping and differ only in
 * their WHERE clause. Each finder returns an empty list, never null, when no row matches.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import app.auction.TeamPlayer;

import persistence.RoomDatabase;
import persistence.SqlStatement;
import sqlite.SqliteStatement;
import statements.StatementPool;

import java.util.ArrayList;
import java.util.List;

public final class TeamPlayerDaoImpl implements TeamPlayerDao {
    /**
     * The one database that every statement and query in this class runs on; getDatabase returns
     * this same object.
     */
    public final RoomDatabase database;

    public final TeamPlayerInsertQuery updateAdapter;

    public final TeamPlayerInsertQuery insertAllAdapter;

    public final TeamPlayerUpdateQuery insertAdapter;

    public final TeamPlayerQuery deleteByVersionStatement;

    public final TeamPlayerQuery deleteAllStatement;

    public final TeamPlayerQuery deleteTeamStatement;

    public final TeamPlayerQuery updateVersionStatement;

    public TeamPlayerDaoImpl(BridgeDatabase bridgeDatabase) {
        this.database = bridgeDatabase;
        // insert goes through TeamPlayerInsertQuery variant 0, insertAll through variant 1, and
        // update through TeamPlayerUpdateQuery variant 0. Changing a variant number changes
        // which SQL a field runs.
        this.updateAdapter = new TeamPlayerInsertQuery(bridgeDatabase, 0);
        this.insertAllAdapter = new TeamPlayerInsertQuery(bridgeDatabase, 1);
        this.insertAdapter = new TeamPlayerUpdateQuery(bridgeDatabase, 0);
        new TeamPlayerUpdateQuery(bridgeDatabase, 1);
        new TeamPlayerQuery(bridgeDatabase, 1);
        this.deleteByVersionStatement = new TeamPlayerQuery(bridgeDatabase, 2);
        this.deleteAllStatement = new TeamPlayerQuery(bridgeDatabase, 3);
        new TeamPlayerQuery(bridgeDatabase, 4);
        this.deleteTeamStatement = new TeamPlayerQuery(bridgeDatabase, 5);
        this.updateVersionStatement = new TeamPlayerQuery(bridgeDatabase, 0);
    }

    @Override // app.bridge.dao.CrudDao
    public void insert(Object obj) {
        TeamPlayer teamPlayer = (TeamPlayer) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        roomDatabase.beginTransaction();
        try {
            // If this throws, the transaction ends unmarked and the row is not committed.
            this.updateAdapter.update(teamPlayer);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.bridge.dao.TeamPlayerDao
    public void insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        roomDatabase.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure partway through leaves
            // none of the list committed.
            this.insertAllAdapter.insertAll(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.bridge.dao.CrudDao
    public void update(Object obj) {
        TeamPlayer teamPlayer = (TeamPlayer) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        roomDatabase.beginTransaction();
        try {
            // Uses the same transaction pattern as insert, so an exception here also leaves the
            // change uncommitted.
            this.insertAdapter.insert(teamPlayer);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.bridge.dao.CrudDao
    public void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        l.d_2 teamPlayerQuery = this.deleteAllStatement;
        // The pooled statement is taken before the transaction and given back in the outer
        // finally, even if the delete fails.
        SqliteStatement statement = teamPlayerQuery.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            teamPlayerQuery.release(statement);
        }
    }

    @Override // app.bridge.dao.CrudDao
    public void deleteByVersion(int version) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        l.d_2 teamPlayerQuery = this.deleteByVersionStatement;
        SqliteStatement statement = teamPlayerQuery.acquire();
        // The version is bound to slot 1 before the transaction opens; the count of removed rows
        // is not returned.
        statement.bindLong(version, 1);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            teamPlayerQuery.release(statement);
        }
    }

    @Override
    public ArrayList findFromTeam(int teamId, int version) {
        // team_id is compared with >= rather than =, so teamId 2 with version 0 returns rows for
        // team 2, team 3 and every higher team that have version 0.
        SqlStatement query = SqlStatement.acquire("SELECT * FROM team_player WHERE team_id >= ? AND version = ?", 2);
        query.bindLong(teamId, 1);
        query.bindLong(version, 2);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int teamIdIndex = h0.R(cursor, "team_id");
            int pairIdIndex = h0.R(cursor, "pair_id");
            int playerIdIndex = h0.R(cursor, "player_id");
            int versionIndex = h0.R(cursor, "version");
            int feelingLevelIndex = h0.R(cursor, "feeling_level");
            int nameIndex = h0.R(cursor, "name");
            int tablePositionIndex = h0.R(cursor, "table_position");
            // Sized to the row count; with no match the count is 0 and an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values are passed to TeamPlayer in the order team, pair, player, version,
                // feeling level, name, table position. name and table_position are read as text.
                arrayList.add(new TeamPlayer(cursor.getInt(teamIdIndex), cursor.getInt(pairIdIndex), cursor.getInt(playerIdIndex), cursor.getInt(versionIndex), cursor.getInt(feelingLevelIndex), cursor.getString(nameIndex), cursor.getString(tablePositionIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed first, then the query is released; both run even if building a
            // TeamPlayer throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Uses the same mapping as findFromTeam but filters on version alone, so it returns the
     * players of every team for that version.
     */
    public ArrayList findByVersion(int version) {
        SqlStatement query = SqlStatement.acquire("SELECT * FROM team_player WHERE version = ?", 1);
        query.bindLong(version, 1);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int teamIdIndex = h0.R(cursor, "team_id");
            int pairIdIndex = h0.R(cursor, "pair_id");
            int playerIdIndex = h0.R(cursor, "player_id");
            int versionIndex = h0.R(cursor, "version");
            int feelingLevelIndex = h0.R(cursor, "feeling_level");
            int nameIndex = h0.R(cursor, "name");
            int tablePositionIndex = h0.R(cursor, "table_position");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new TeamPlayer(cursor.getInt(teamIdIndex), cursor.getInt(pairIdIndex), cursor.getInt(playerIdIndex), cursor.getInt(versionIndex), cursor.getInt(feelingLevelIndex), cursor.getString(nameIndex), cursor.getString(tablePositionIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ArrayList findByKey(int teamId, int pairId, int playerId, int version) {
        // Returns every row whose four values all match exactly, and an empty list if none match.
        SqlStatement query = SqlStatement.acquire("SELECT * FROM team_player WHERE team_id = ? AND pair_id= ? AND player_id = ? AND version = ?", 4);
        query.bindLong(teamId, 1);
        query.bindLong(pairId, 2);
        query.bindLong(playerId, 3);
        query.bindLong(version, 4);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspending();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int teamIdIndex = h0.R(cursor, "team_id");
            int pairIdIndex = h0.R(cursor, "pair_id");
            int playerIdIndex = h0.R(cursor, "player_id");
            int versionIndex = h0.R(cursor, "version");
            int feelingLevelIndex = h0.R(cursor, "feeling_level");
            int nameIndex = h0.R(cursor, "name");
            int tablePositionIndex = h0.R(cursor, "table_position");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new TeamPlayer(cursor.getInt(teamIdIndex), cursor.getInt(pairIdIndex), cursor.getInt(playerIdIndex), cursor.getInt(versionIndex), cursor.getInt(feelingLevelIndex), cursor.getString(nameIndex), cursor.getString(tablePositionIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public androidx.room.RoomDatabase getDatabase() {
        // The field is declared as persistence.RoomDatabase and returned here as
        // androidx.room.RoomDatabase.
        return database;
    }
}
