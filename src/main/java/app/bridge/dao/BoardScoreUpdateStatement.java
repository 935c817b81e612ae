/*
 * Builds an UPDATE that rewrites every column of one board_score row, found by its game_state_id,
 * match_id, deal_number and version. Mode 0 gives UPDATE OR ABORT, and any other value gives
 * UPDATE OR REPLACE. The SQL has 41 placeholders: 37 in the SET list in column order, then 4 in
 * the WHERE clause. bind casts the entity to BoardScore and hands it to bindEntity. bindEntity
 * binds the same four identifying values both as SET values and as WHERE values, so the row is
 * located by its current identifying values and keeps them.
 */
package app.bridge.dao;

import adapter.EntityAdapter;
import app.auction.BoardScore;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;

public final class BoardScoreUpdateStatement extends EntityAdapter {
    // 0 selects UPDATE OR ABORT, any other value UPDATE OR REPLACE
    public final int mode;

    public BoardScoreUpdateStatement(BridgeDatabase database, int mode) {
        // Update classes in this package pass 0 here, where the insert classes pass 1.
        super(database, 0);
        // Fixed for the life of the instance, so each instance always produces the same conflict
        // clause.
        this.mode = mode;
    }

    @Override
    public final String buildSql() {
        // Only 0 selects ABORT; every other value, negatives included, selects REPLACE.
        switch (mode) {
            case 0:
                // With OR ABORT, an update that would break a uniqueness constraint fails and
                // leaves the row unchanged. If no row matches all four WHERE values, SQLite
                // changes nothing and reports no error.
                return "UPDATE OR ABORT `board_score` SET `game_state_id` = ?,`match_id` = ?,`deal_number` = ?,`version` = ?,`rubber_state` = ?,`ns_1_over_tricks` = ?,`ew_1_over_tricks` = ?,`ns_1_under_tricks` = ?,`ew_1_under_tricks` = ?,`ns_1_slams` = ?,`ew_1_slams` = ?,`ns_1_doubles` = ?,`ew_1_doubles` = ?,`ns_1_game` = ?,`ew_1_game` = ?,`ns_1_below` = ?,`ew_1_below` = ?,`ns_1_total` = ?,`ew_1_total` = ?,`ns_2_over_tricks` = ?,`ew_2_over_tricks` = ?,`ns_2_under_tricks` = ?,`ew_2_under_tricks` = ?,`ns_2_slams` = ?,`ew_2_slams` = ?,`ns_2_doubles` = ?,`ew_2_doubles` = ?,`ns_2_game` = ?,`ew_2_game` = ?,`ns_2_below` = ?,`ew_2_below` = ?,`ns_2_total` = ?,`ew_2_total` = ?,`team_1_room_1_total` = ?,`team_1_room_2_total` = ?,`team_1_net_total` = ?,`match_points_team_1` = ? WHERE `game_state_id` = ? AND `match_id` = ? AND `deal_number` = ? AND `version` = ?";
            default:
                // With OR REPLACE, if the new values clash with another row's uniqueness
                // constraint, SQLite deletes that other row so the update can proceed.
                return "UPDATE OR REPLACE `board_score` SET `game_state_id` = ?,`match_id` = ?,`deal_number` = ?,`version` = ?,`rubber_state` = ?,`ns_1_over_tricks` = ?,`ew_1_over_tricks` = ?,`ns_1_under_tricks` = ?,`ew_1_under_tricks` = ?,`ns_1_slams` = ?,`ew_1_slams` = ?,`ns_1_doubles` = ?,`ew_1_doubles` = ?,`ns_1_game` = ?,`ew_1_game` = ?,`ns_1_below` = ?,`ew_1_below` = ?,`ns_1_total` = ?,`ew_1_total` = ?,`ns_2_over_tricks` = ?,`ew_2_over_tricks` = ?,`ns_2_under_tricks` = ?,`ew_2_under_tricks` = ?,`ns_2_slams` = ?,`ew_2_slams` = ?,`ns_2_doubles` = ?,`ew_2_doubles` = ?,`ns_2_game` = ?,`ew_2_game` = ?,`ns_2_below` = ?,`ew_2_below` = ?,`ns_2_total` = ?,`ew_2_total` = ?,`team_1_room_1_total` = ?,`team_1_room_2_total` = ?,`team_1_net_total` = ?,`match_points_team_1` = ? WHERE `game_state_id` = ? AND `match_id` = ? AND `deal_number` = ? AND `version` = ?";
        }
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        // Both branches pass the same cast entity on, because both SQL texts use the same 41
        // placeholder positions. A non-BoardScore entity throws ClassCastException.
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
        // Placeholders 1 to 37 follow the SET list. Placeholders 38 to 41 follow the WHERE clause
        // order: game_state_id, match_id, deal_number, version.
        switch (mode) {
            case 0:
                {
                    statement.bindLong(boardScore.gameStateId, 1);
                    // matchId and version are read into locals once and reused at 39 and 41.
                    // gameStateId and dealNumber are instead read from the field again at 38 and
                    // 40.
                    long matchId = boardScore.matchId;
                    statement.bindLong(matchId, 2);
                    statement.bindLong(boardScore.dealNumber, 3);
                    long version = boardScore.version;
                    statement.bindLong(version, 4);
                    // rubberState is bound as text at 5; every other SET value is a long.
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
                    // The entity's own identifying values are bound to the WHERE clause, so this
                    // statement cannot move a row to new identifying values. For example, a
                    // BoardScore with gameStateId 5, matchId 2, dealNumber 7 and version 0 updates
                    // only the row holding exactly those four values, and afterwards that row
                    // still holds 5, 2, 7 and 0.
                    statement.bindLong(boardScore.gameStateId, 38);
                    statement.bindLong(matchId, 39);
                    statement.bindLong(boardScore.dealNumber, 40);
                    statement.bindLong(version, 41);
                    return;
                }
            default:
                {
                    // The replace branch repeats the abort branch index for index, so any change
                    // to one branch must be copied to the other.
                    statement.bindLong(boardScore.gameStateId, 1);
                    long matchId = boardScore.matchId;
                    statement.bindLong(matchId, 2);
                    statement.bindLong(boardScore.dealNumber, 3);
                    long version = boardScore.version;
                    statement.bindLong(version, 4);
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
                    statement.bindLong(boardScore.gameStateId, 38);
                    statement.bindLong(matchId, 39);
                    statement.bindLong(boardScore.dealNumber, 40);
                    statement.bindLong(version, 41);
                    return;
                }
        }
    }
}
