/*
 * Reads and writes rows of the match_score table, with lookups filtered on game_state_id and
 * version. Statements run through the adapter and updater objects built once in the constructor,
 * each inside a database.c() and database.j() pair, with database.l() reached only when the run
 * returns without throwing. Reads either run at once on a cursor that a finally block closes, or,
 * in loadTrickSummary, are handed off unrun to database.e.b together with the table name.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.MatchScore;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.a0_2;
import s4.v_2;
import s4.y_2;
import v4.h_2;

public final class MatchScoreDaoImpl implements TrickSource
{
    /**
     * Holds the BridgeDatabase given to the constructor; every method except loadTrickSummary
     * calls its b() before running a query or statement.
     */
    public final v_2 database;
    public final MultiInsertAdapter inserter;
    public final StateUpdateAdapter replacer;
    public final MatchScoreUpdater clearStatement;
    public final MatchScoreUpdater deleteStatement;
    
    public MatchScoreDaoImpl(final BridgeDatabase db) {
        this.database = db;
        this.inserter = new MultiInsertAdapter(db, 6);
        this.replacer = new StateUpdateAdapter(db, 6);
        new MatchScoreUpdater(db, 0);
        new MatchScoreUpdater(db, 1);
        // clearStatement runs in deleteAll with no values placed on it, while deleteStatement gets
        // game_state_id and version at positions 1 and 2 in countTricks.
        this.clearStatement = new MatchScoreUpdater(db, 2);
        this.deleteStatement = new MatchScoreUpdater(db, 3);
    }
    
    @Override
    public a0_2 loadTrickSummary(final int gameStateId, final int version) {
        // The query is built and its two values placed here but not run; the returned a0_2 comes
        // from database.e.b, which receives the table name match_score and a CursorTask holding
        // this object and the query.
        final y_2 query = y_2.c("SELECT * FROM match_score WHERE game_state_id = ? AND version = ?", 2);
        query.E(gameStateId, 1);
        query.E(version, 2);
        return this.database.e.b(new String[] { "match_score" }, new CursorTask(this, 5, query));
    }
    
    @Override
    public void insert(final Object entity) {
        final MatchScore matchScore = (MatchScore)entity;
        // If inserter.k throws, database.l() is skipped, but database.j() still runs from the
        // finally block.
        this.database.b();
        this.database.c();
        try {
            this.inserter.k(matchScore);
            this.database.l();
        }
        finally {
            this.database.j();
        }
    }
    
    @Override
    public Object getTrickDetails(final int gameStateId, final int version) {
        final y_2 query = y_2.c("SELECT * FROM match_score WHERE game_state_id = ? AND version = ?", 2);
        query.E(gameStateId, 1);
        query.E(version, 2);
        this.database.b();
        final Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(this.database, query);
        try {
            final int gameStateIdIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "game_state_id");
            final int matchIdIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "match_id");
            final int versionIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            final MatchScore matchScore = null;
            final int matchPointsIndex = com.google.android.gms.internal.play_billing.h0.R(cursor, "match_points_team_1");
            MatchScore matchScore2 = matchScore;
            // Only the first matching row is read; with no match, matchScore2 stays null and null
            // is returned. Four columns go into MatchScore, in the order game_state_id, match_id,
            // version, match_points_team_1.
            if (cursor.moveToFirst()) {
                matchScore2 = new MatchScore(cursor.getInt(gameStateIdIndex), cursor.getInt(matchIdIndex), cursor.getInt(versionIndex), cursor.getInt(matchPointsIndex));
            }
            return matchScore2;
        }
        finally {
            // The cursor is closed and query.f() called even when reading a column throws.
            cursor.close();
            query.f();
        }
    }
    
    @Override
    public void update(final Object entity) {
        final MatchScore matchScore = (MatchScore)entity;
        this.database.b();
        // same order as insert, but the entity goes through replacer.i
        this.database.c();
        try {
            this.replacer.i(matchScore);
            this.database.l();
        }
        finally {
            this.database.j();
        }
    }
    
    @Override
    public void deleteAll() {
        this.database.b();
        final l.d_2 clearStatement = this.clearStatement;
        // The statement is taken from clearStatement before the c() and j() pair opens, and the
        // outer finally passes the same statement back to clearStatement.g whether or not the run
        // throws.
        final h_2 statement = clearStatement.c();
        try {
            this.database.c();
            try {
                statement.q();
                this.database.l();
            }
            finally {
                this.database.j();
            }
        }
        finally {
            clearStatement.g(statement);
        }
    }
    
    @Override
    public boolean hasTrick(final int gameStateId, final int version) {
        final y_2 query = y_2.c("SELECT 1 FROM match_score WHERE game_state_id = ? AND version = ?", 2);
        query.E(gameStateId, 1);
        query.E(version, 2);
        this.database.b();
        final Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(this.database, query);
        try {
            int exists = 0;
            // SELECT 1 yields the value 1 for a matching row, so getInt(0) is 1 and the result is
            // true when any row matches; with no rows, moveToFirst returns false and the result is
            // false.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = 1;
                }
            }
            return exists != 0;
        }
        finally {
            cursor.close();
            query.f();
        }
    }
    
    @Override
    public int countTricks(final int gameStateId, final int version) {
        this.database.b();
        final l.d_2 deleteStatement = this.deleteStatement;
        final h_2 statement = deleteStatement.c();
        // The two values go in before the c() and j() pair opens; the int from q() is returned
        // only after database.l(), and deleteStatement.g receives the statement whether or not the
        // run throws.
        statement.E(gameStateId, 1);
        statement.E(version, 2);
        try {
            this.database.c();
            try {
                final int q = statement.q();
                this.database.l();
                return q;
            }
            finally {
                this.database.j();
            }
        }
        finally {
            deleteStatement.g(statement);
        }
    }
}
