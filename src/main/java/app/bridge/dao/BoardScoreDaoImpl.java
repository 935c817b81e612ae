/*
 * Reads and writes rows of the board_score table as BoardScore objects for the TeamPlayerDao
 * interface. Every write method runs the same frame on the shared database field: b(), then c(),
 * then the statement, then l() only if the statement returned, with j() in a finally block. The
 * reads build a parameterised SELECT and bind its arguments by 1-based position. They then map
 * cursor rows to BoardScore through 37 columns looked up by name, and close both the cursor and
 * the query object in finally. The statement objects are built once in the constructor and shared
 * by every call on the instance.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.BoardScore;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TeamPlayerDao with Object and raw List parameters, so insert and update cast to
 * BoardScore themselves. A caller passing any other type gets a ClassCastException before the
 * database field is touched.
 */
public final class BoardScoreDaoImpl implements TeamPlayerDao {
    /**
     * Declared as s4.v_2 while the constructor assigns a BridgeDatabase, so BridgeDatabase must be
     * assignable to that type. Every method goes through this one reference.
     */
    public final s4.v_2 database;
    public final BoardScoreInsertStatement insertAdapter;
    public final BoardScoreInsertStatement insertAllAdapter;
    public final BoardScoreUpdateStatement deleteAdapter;
    public final BoardScoreQuery deleteAllStatement;
    public final BoardScoreQuery deleteByVersionStatement;

    public BoardScoreDaoImpl(BridgeDatabase database) {
        this.database = database;
        // Each statement object is built from the same database with a different int. The methods
        // below reach only the instances stored in fields, so changing which int goes into which
        // field changes which statement each method runs.
        this.insertAdapter = new BoardScoreInsertStatement(database, 0);
        this.insertAllAdapter = new BoardScoreInsertStatement(database, 1);
        this.deleteAdapter = new BoardScoreUpdateStatement(database, 0);
        // The following statements are created but never kept
        new BoardScoreUpdateStatement(database, 1);
        new BoardScoreQuery(database, 0);
        // deleteAllStatement holds the BoardScoreQuery built with 1 and deleteByVersionStatement
        // the one built with 2. The method deleteByVersion uses deleteAllStatement, and deleteAll
        // uses deleteByVersionStatement.
        this.deleteAllStatement = new BoardScoreQuery(database, 1);
        this.deleteByVersionStatement = new BoardScoreQuery(database, 2);
        new BoardScoreQuery(database, 3);
    }

    @Override
    public void insert(Object entity) {
        // The cast comes first, so a wrong type fails before b() or c() is called.
        BoardScore boardScore = (BoardScore) entity;
        // In every write, b() comes before c(); in both reads, b() comes before the cursor is
        // opened. New methods should keep that order.
        database.b();
        database.c();
        try {
            insertAdapter.k(boardScore);
            // Reached only when k returns normally; if k throws, l() is skipped and the finally
            // still calls j().
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public void insertAll(List list) {
        database.b();
        database.c();
        try {
            // All elements of the unchecked list go through one c()/l()/j() frame, so a failure on
            // any element skips l() for the whole batch, not just that element.
            insertAllAdapter.j(list);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public void update(Object entity) {
        BoardScore boardScore = (BoardScore) entity;
        database.b();
        database.c();
        try {
            // The update runs through the field named deleteAdapter, which is the
            // BoardScoreUpdateStatement built with 0.
            deleteAdapter.i(boardScore);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public void deleteAll() {
        database.b();
        // Takes a statement from deleteByVersionStatement, the BoardScoreQuery built with 2, and
        // binds nothing to it, so it runs with no arguments.
        v4.h_2 sqliteStatement = deleteByVersionStatement.c();
        try {
            // c() sits inside the outer try, so g() below still returns the statement if c()
            // throws.
            database.c();
            try {
                // When q() or l() throws, the inner finally calls j() first and the outer finally
                // then passes the statement to g().
                sqliteStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            deleteByVersionStatement.g(sqliteStatement);
        }
    }

    @Override
    public void deleteByVersion(int version) {
        database.b();
        // Takes a statement from deleteAllStatement, the BoardScoreQuery built with 1.
        v4.h_2 sqliteStatement = deleteAllStatement.c();
        // Binds version at position 1, the statement's only argument.
        sqliteStatement.E(version, 1);
        try {
            database.c();
            try {
                sqliteStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            deleteAllStatement.g(sqliteStatement);
        }
    }

    @Override 
    public ArrayList findFromTeam(int team, int gameState) {
        // The count 2 matches the two ? placeholders. The first parameter, team, is bound to
        // game_state_id at position 1, and gameState is bound to version at position 2. For
        // example, findFromTeam(5, 2) selects rows with game_state_id 5 and version 2.
        s4.y_2 query = s4.y_2.c("SELECT * FROM board_score WHERE game_state_id = ? AND version = ?", 2);
        query.E(team, 1);
        query.E(gameState, 2);
        database.b();
        // The column indexes are resolved once below, before the loop, so each row costs only the
        // getInt and getString reads.
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(database, query);
        try {
            // Each name lookup yields the int later passed to Cursor.getInt or getString as a
            // column index. The names must therefore match the board_score columns exactly.
            int game_state_id = com.google.android.gms.internal.play_billing.h0.R(cursor, "game_state_id");
            int match_id = com.google.android.gms.internal.play_billing.h0.R(cursor, "match_id");
            int deal_number = com.google.android.gms.internal.play_billing.h0.R(cursor, "deal_number");
            int version_column = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            int rubber_state = com.google.android.gms.internal.play_billing.h0.R(cursor, "rubber_state");
            int ns_1_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_over_tricks");
            int ew_1_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_over_tricks");
            int ns_1_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_under_tricks");
            int ew_1_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_under_tricks");
            int ns_1_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_slams");
            int ew_1_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_slams");
            int ns_1_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_doubles");
            int ew_1_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_doubles");
            int ns_1_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_game");
            int ew_1_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_game");
            int ns_1_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_below");
            int ew_1_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_below");
            int ns_1_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_total");
            int ew_1_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_total");
            int ns_2_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_over_tricks");
            int ew_2_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_over_tricks");
            int ns_2_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_under_tricks");
            int ew_2_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_under_tricks");
            int ns_2_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_slams");
            int ew_2_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_slams");
            int ns_2_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_doubles");
            int ew_2_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_doubles");
            int ns_2_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_game");
            int ew_2_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_game");
            int ns_2_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_below");
            int ew_2_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_below");
            int ns_2_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_total");
            int ew_2_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_total");
            int team_1_room_1_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "team_1_room_1_total");
            int team_1_room_2_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "team_1_room_2_total");
            int team_1_net_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "team_1_net_total");
            int match_points_team_1 = com.google.android.gms.internal.play_billing.h0.R(cursor, "match_points_team_1");
            // Pre-sized to the cursor's row count. A query with no matching rows returns an empty
            // list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh Cursor sits before the first row, so every row, the first included, is read
            // inside this loop.
            while (cursor.moveToNext()) {
                int gameStateId = cursor.getInt(game_state_id);
                int matchId = cursor.getInt(match_id);
                int dealNumber = cursor.getInt(deal_number);
                int version = cursor.getInt(version_column);
                // rubber_state is the only column read as a String; all the others are read as
                // ints.
                String string = cursor.getString(rubber_state);
                int ns1OverTricks = cursor.getInt(ns_1_over_tricks);
                int ew1OverTricks = cursor.getInt(ew_1_over_tricks);
                int ns1UnderTricks = cursor.getInt(ns_1_under_tricks);
                int ew1UnderTricks = cursor.getInt(ew_1_under_tricks);
                int ns1Slams = cursor.getInt(ns_1_slams);
                int ew1Slams = cursor.getInt(ew_1_slams);
                int ns1Doubles = cursor.getInt(ns_1_doubles);
                int ew1Doubles = cursor.getInt(ew_1_doubles);
                int ns1Game = cursor.getInt(ns_1_game);
                int ew1Game = cursor.getInt(ew_1_game);
                int ns1Below = cursor.getInt(ns_1_below);
                int ew1Below = cursor.getInt(ew_1_below);
                int ns1Total = cursor.getInt(ns_1_total);
                int ew1Total = cursor.getInt(ew_1_total);
                int ns2OverTricks = cursor.getInt(ns_2_over_tricks);
                int ew2OverTricks = cursor.getInt(ew_2_over_tricks);
                int ns2UnderTricks = cursor.getInt(ns_2_under_tricks);
                int ew2UnderTricks = cursor.getInt(ew_2_under_tricks);
                int ns2Slams = cursor.getInt(ns_2_slams);
                int ew2Slams = cursor.getInt(ew_2_slams);
                int ns2Doubles = cursor.getInt(ns_2_doubles);
                int ew2Doubles = cursor.getInt(ew_2_doubles);
                int ns2Game = cursor.getInt(ns_2_game);
                int ew2Game = cursor.getInt(ew_2_game);
                int ns2Below = cursor.getInt(ns_2_below);
                int ew2Below = cursor.getInt(ew_2_below);
                int ns2Total = cursor.getInt(ns_2_total);
                int ew2Total = cursor.getInt(ew_2_total);
                int team1Room1Total = cursor.getInt(team_1_room_1_total);
                int team1Room2Total = cursor.getInt(team_1_room_2_total);
                int team1NetTotal = cursor.getInt(team_1_net_total);
                // The constructor takes 37 values in this order: the 4 key columns and
                // rubber_state, then 14 values for room 1 and 14 for room 2 (over tricks, under
                // tricks, slams, doubles, game, below, total, each NS then EW), then the three
                // team 1 totals and match_points_team_1. Because all but one are ints, reordering
                // them here swaps fields without a compile error.
                arrayList.add(new BoardScore(gameStateId, matchId, dealNumber, version, string, ns1OverTricks, ew1OverTricks, ns1UnderTricks, ew1UnderTricks, ns1Slams, ew1Slams, ns1Doubles, ew1Doubles, ns1Game, ew1Game, ns1Below, ew1Below, ns1Total, ew1Total, ns2OverTricks, ew2OverTricks, ns2UnderTricks, ew2UnderTricks, ns2Slams, ew2Slams, ns2Doubles, ew2Doubles, ns2Game, ew2Game, ns2Below, ew2Below, ns2Total, ew2Total, team1Room1Total, team1Room2Total, team1NetTotal, cursor.getInt(match_points_team_1)));
            }
            return arrayList;
        } finally {
            // Runs on both return and exception; the cursor is closed before f() is called on the
            // query object.
            cursor.close();
            query.f();
        }
    }

    /**
     * Looks up one board by its four key columns and returns null when no row matches.
     */
    public BoardScore getBoardScore(int gameStateId, int matchId, int dealNumber, int version) {
        BoardScore boardScore;
        // Four placeholders with count 4. The arguments are bound in the order game_state_id,
        // match_id, deal_number, version, at positions 1 to 4.
        s4.y_2 query = s4.y_2.c("SELECT * FROM board_score WHERE game_state_id = ? AND match_id = ? AND deal_number = ? AND version = ?", 4);
        query.E(gameStateId, 1);
        query.E(matchId, 2);
        query.E(dealNumber, 3);
        query.E(version, 4);
        this.database.b();
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(this.database, query);
        try {
            int game_state_id = com.google.android.gms.internal.play_billing.h0.R(cursor, "game_state_id");
            int match_id = com.google.android.gms.internal.play_billing.h0.R(cursor, "match_id");
            int deal_number = com.google.android.gms.internal.play_billing.h0.R(cursor, "deal_number");
            int version_column = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            int rubber_state = com.google.android.gms.internal.play_billing.h0.R(cursor, "rubber_state");
            int ns_1_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_over_tricks");
            int ew_1_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_over_tricks");
            int ns_1_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_under_tricks");
            int ew_1_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_under_tricks");
            int ns_1_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_slams");
            int ew_1_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_slams");
            int ns_1_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_doubles");
            int ew_1_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_doubles");
            int ns_1_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_game");
            int ew_1_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_game");
            int ns_1_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_below");
            int ew_1_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_below");
            int ns_1_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_1_total");
            int ew_1_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_1_total");
            int ns_2_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_over_tricks");
            int ew_2_over_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_over_tricks");
            int ns_2_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_under_tricks");
            int ew_2_under_tricks = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_under_tricks");
            int ns_2_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_slams");
            int ew_2_slams = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_slams");
            int ns_2_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_doubles");
            int ew_2_doubles = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_doubles");
            int ns_2_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_game");
            int ew_2_game = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_game");
            int ns_2_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_below");
            int ew_2_below = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_below");
            int ns_2_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ns_2_total");
            int ew_2_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "ew_2_total");
            int team_1_room_1_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "team_1_room_1_total");
            int team_1_room_2_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "team_1_room_2_total");
            int team_1_net_total = com.google.android.gms.internal.play_billing.h0.R(cursor, "team_1_net_total");
            int match_points_team_1 = com.google.android.gms.internal.play_billing.h0.R(cursor, "match_points_team_1");
            // moveToFirst returns false on an empty result, which gives null. When several rows
            // share the four keys, only the first row the cursor returns is mapped.
            if (cursor.moveToFirst()) {
                // Uses the same 37-value order as findFromTeam, read directly from the first row
                // without a loop.
                boardScore = new BoardScore(cursor.getInt(game_state_id), cursor.getInt(match_id), cursor.getInt(deal_number), cursor.getInt(version_column), cursor.getString(rubber_state), cursor.getInt(ns_1_over_tricks), cursor.getInt(ew_1_over_tricks), cursor.getInt(ns_1_under_tricks), cursor.getInt(ew_1_under_tricks), cursor.getInt(ns_1_slams), cursor.getInt(ew_1_slams), cursor.getInt(ns_1_doubles), cursor.getInt(ew_1_doubles), cursor.getInt(ns_1_game), cursor.getInt(ew_1_game), cursor.getInt(ns_1_below), cursor.getInt(ew_1_below), cursor.getInt(ns_1_total), cursor.getInt(ew_1_total), cursor.getInt(ns_2_over_tricks), cursor.getInt(ew_2_over_tricks), cursor.getInt(ns_2_under_tricks), cursor.getInt(ew_2_under_tricks), cursor.getInt(ns_2_slams), cursor.getInt(ew_2_slams), cursor.getInt(ns_2_doubles), cursor.getInt(ew_2_doubles), cursor.getInt(ns_2_game), cursor.getInt(ew_2_game), cursor.getInt(ns_2_below), cursor.getInt(ew_2_below), cursor.getInt(ns_2_total), cursor.getInt(ew_2_total), cursor.getInt(team_1_room_1_total), cursor.getInt(team_1_room_2_total), cursor.getInt(team_1_net_total), cursor.getInt(match_points_team_1));
            } else {
                boardScore = null;
            }
            return boardScore;
        } finally {
            // Runs on both the found and null paths, so the cursor and query object are released
            // whether or not a row was mapped.
            cursor.close();
            query.f();
        }
    }
}
