/*
 * Builds the SQL that writes one BoardScore as a row of the board_score table, and fills in its
 * values. The mode chosen at construction picks one of two SQL texts that differ only in their
 * conflict clause. buildSql supplies the text with 37 placeholders. bind casts the generic entity
 * and passes it to bindEntity, which fills each placeholder from the matching BoardScore field.
 * The column list in the SQL and the bind indexes must stay in step, because SQLite matches values
 * to placeholders by position alone.
 */
package app.bridge.dao;

import adapter.EntityAdapter;
import app.auction.BoardScore;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;

public final class BoardScoreInsertStatement extends EntityAdapter {
    // 0 selects INSERT OR ABORT, any other value INSERT OR REPLACE
    public final int mode;

    public BoardScoreInsertStatement(BridgeDatabase database, int mode) {
        // The insert classes in this package pass 1 as the second argument, while the update
        // classes pass 0.
        super(database, 1);
        // mode is final, so one instance always builds the same SQL text; switching between abort
        // and replace behaviour needs a second instance.
        this.mode = mode;
    }

    @Override
    public final String buildSql() {
        // Only the value 0 is tested, so every other value, including negatives, falls to the
        // replace form; for example, mode 2 yields INSERT OR REPLACE.
        switch (mode) {
            case 0:
                // With OR ABORT, a row that breaks a UNIQUE or PRIMARY KEY constraint on
                // board_score makes the statement fail, and the existing row is left untouched.
                return "INSERT OR ABORT INTO `board_score` (`game_state_id`,`match_id`,`deal_number`,`version`,`rubber_state`,`ns_1_over_tricks`,`ew_1_over_tricks`,`ns_1_under_tricks`,`ew_1_under_tricks`,`ns_1_slams`,`ew_1_slams`,`ns_1_doubles`,`ew_1_doubles`,`ns_1_game`,`ew_1_game`,`ns_1_below`,`ew_1_below`,`ns_1_total`,`ew_1_total`,`ns_2_over_tricks`,`ew_2_over_tricks`,`ns_2_under_tricks`,`ew_2_under_tricks`,`ns_2_slams`,`ew_2_slams`,`ns_2_doubles`,`ew_2_doubles`,`ns_2_game`,`ew_2_game`,`ns_2_below`,`ew_2_below`,`ns_2_total`,`ew_2_total`,`team_1_room_1_total`,`team_1_room_2_total`,`team_1_net_total`,`match_points_team_1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE, SQLite first deletes any existing row that would break a
                // uniqueness constraint and then inserts. The new values overwrite the old row as
                // a whole rather than merging with it.
                return "INSERT OR REPLACE INTO `board_score` (`game_state_id`,`match_id`,`deal_number`,`version`,`rubber_state`,`ns_1_over_tricks`,`ew_1_over_tricks`,`ns_1_under_tricks`,`ew_1_under_tricks`,`ns_1_slams`,`ew_1_slams`,`ns_1_doubles`,`ew_1_doubles`,`ns_1_game`,`ew_1_game`,`ns_1_below`,`ew_1_below`,`ns_1_total`,`ew_1_total`,`ns_2_over_tricks`,`ew_2_over_tricks`,`ns_2_under_tricks`,`ew_2_under_tricks`,`ns_2_slams`,`ew_2_slams`,`ns_2_doubles`,`ew_2_doubles`,`ns_2_game`,`ew_2_game`,`ns_2_below`,`ew_2_below`,`ns_2_total`,`ew_2_total`,`team_1_room_1_total`,`team_1_room_2_total`,`team_1_net_total`,`match_points_team_1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        // Both branches hand off to the same method because the two SQL texts share one
        // placeholder order. bindEntity makes its own mode choice. The cast throws
        // ClassCastException if entity is not a BoardScore.
        switch (mode) {
            case 0:
                bindEntity(statement, (BoardScore) entity);
                return;
            default:
                bindEntity(statement, (BoardScore) entity);
                return;
        }
    }

    public final void bindEntity(SqliteStatement statement, BoardScore boardScore) {
        // Indexes are 1-based, like SQLite placeholders, and index n fills the nth name in the
        // column list. For example, ns_2_over_tricks is the 20th column and receives ns2OverTricks
        // at index 20.
        switch (mode) {
            case 0:
                // SqliteStatement takes the value first and the index second, so any new line must
                // keep that argument order.
                statement.bindLong(boardScore.gameStateId, 1);
                statement.bindLong(boardScore.matchId, 2);
                statement.bindLong(boardScore.dealNumber, 3);
                statement.bindLong(boardScore.version, 4);
                // rubberState is the only text column here; the other 36 values are all bound as
                // longs.
                statement.bindString(boardScore.rubberState, 5);
                statement.bindLong(boardScore.ns1OverTricks, 6);
                statement.bindLong(boardScore.ew1OverTricks, 7);
                statement.bindLong(boardScore.ns1UnderTricks, 8);
                statement.bindLong(boardScore.ew1UnderTricks, 9);
                statement.bindLong(boardScore.ns1Slams, 10);
                statement.bindLong(boardScore.ew1Slams, 11);
                statement.bindLong(boardScore.ns1Doubles, 12);
                statement.bindLong(boardScore.ew1Doubles, 13);
                statement.bindLong(boardScore.ns1Game, 14);
                statement.bindLong(boardScore.ew1Game, 15);
                statement.bindLong(boardScore.ns1Below, 16);
                statement.bindLong(boardScore.ew1Below, 17);
                statement.bindLong(boardScore.ns1Total, 18);
                statement.bindLong(boardScore.ew1Total, 19);
                // Indexes 6 to 19 and 20 to 33 form two parallel blocks of 14 values each, laid
                // out in the same field order, with the 1 fields first and the 2 fields after
                // them.
                statement.bindLong(boardScore.ns2OverTricks, 20);
                statement.bindLong(boardScore.ew2OverTricks, 21);
                statement.bindLong(boardScore.ns2UnderTricks, 22);
                statement.bindLong(boardScore.ew2UnderTricks, 23);
                statement.bindLong(boardScore.ns2Slams, 24);
                statement.bindLong(boardScore.ew2Slams, 25);
                statement.bindLong(boardScore.ns2Doubles, 26);
                statement.bindLong(boardScore.ew2Doubles, 27);
                statement.bindLong(boardScore.ns2Game, 28);
                statement.bindLong(boardScore.ew2Game, 29);
                statement.bindLong(boardScore.ns2Below, 30);
                statement.bindLong(boardScore.ew2Below, 31);
                statement.bindLong(boardScore.ns2Total, 32);
                statement.bindLong(boardScore.ew2Total, 33);
                // Indexes 34 to 37 hold the team totals and match points that follow the two
                // numbered blocks. Index 37 is the last placeholder in the SQL.
                statement.bindLong(boardScore.team1Room1Total, 34);
                statement.bindLong(boardScore.team1Room2Total, 35);
                statement.bindLong(boardScore.team1NetTotal, 36);
                statement.bindLong(boardScore.matchPointsTeam1, 37);
                return;
            default:
                // The replace branch binds the same sequence as the abort branch, so any column
                // added to the SQL needs a line in both branches at the same index.
                statement.bindLong(boardScore.gameStateId, 1);
                statement.bindLong(boardScore.matchId, 2);
                statement.bindLong(boardScore.dealNumber, 3);
                statement.bindLong(boardScore.version, 4);
                statement.bindString(boardScore.rubberState, 5);
                statement.bindLong(boardScore.ns1OverTricks, 6);
                statement.bindLong(boardScore.ew1OverTricks, 7);
                statement.bindLong(boardScore.ns1UnderTricks, 8);
                statement.bindLong(boardScore.ew1UnderTricks, 9);
                statement.bindLong(boardScore.ns1Slams, 10);
                statement.bindLong(boardScore.ew1Slams, 11);
                statement.bindLong(boardScore.ns1Doubles, 12);
                statement.bindLong(boardScore.ew1Doubles, 13);
                statement.bindLong(boardScore.ns1Game, 14);
                statement.bindLong(boardScore.ew1Game, 15);
                statement.bindLong(boardScore.ns1Below, 16);
                statement.bindLong(boardScore.ew1Below, 17);
                statement.bindLong(boardScore.ns1Total, 18);
                statement.bindLong(boardScore.ew1Total, 19);
                statement.bindLong(boardScore.ns2OverTricks, 20);
                statement.bindLong(boardScore.ew2OverTricks, 21);
                statement.bindLong(boardScore.ns2UnderTricks, 22);
                statement.bindLong(boardScore.ew2UnderTricks, 23);
                statement.bindLong(boardScore.ns2Slams, 24);
                statement.bindLong(boardScore.ew2Slams, 25);
                statement.bindLong(boardScore.ns2Doubles, 26);
                statement.bindLong(boardScore.ew2Doubles, 27);
                statement.bindLong(boardScore.ns2Game, 28);
                statement.bindLong(boardScore.ew2Game, 29);
                statement.bindLong(boardScore.ns2Below, 30);
                statement.bindLong(boardScore.ew2Below, 31);
                statement.bindLong(boardScore.ns2Total, 32);
                statement.bindLong(boardScore.ew2Total, 33);
                statement.bindLong(boardScore.team1Room1Total, 34);
                statement.bindLong(boardScore.team1Room2Total, 35);
                statement.bindLong(boardScore.team1NetTotal, 36);
                statement.bindLong(boardScore.matchPointsTeam1, 37);
                return;
        }
    }
}
