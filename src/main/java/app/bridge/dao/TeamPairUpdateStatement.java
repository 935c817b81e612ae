/*
 * Builds an UPDATE that rewrites every column of one team_pair row, found by team_id, pair_id and
 * version. Mode 0 gives UPDATE OR ABORT, and any other value gives UPDATE OR REPLACE. bind casts
 * the entity to TeamPair and hands it to bindEntity. bindEntity binds seven SET values and then
 * the same three identifying values for the WHERE clause, so the row keeps its team_id, pair_id
 * and version.
 */
package app.bridge.dao;

import adapter.EntityAdapter;
import app.auction.TeamPair;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;

public final class TeamPairUpdateStatement extends EntityAdapter {
    // 0 selects UPDATE OR ABORT, any other value UPDATE OR REPLACE
    public final int mode;

    public TeamPairUpdateStatement(BridgeDatabase database, int mode) {
        // Update classes in this package pass 0 here, where the insert classes pass 1.
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String buildSql() {
        // Only 0 selects ABORT; every other value selects REPLACE. Under ABORT a uniqueness clash
        // fails the statement, while under REPLACE the clashing row is deleted first.
        switch (mode) {
            case 0:
                return "UPDATE OR ABORT `team_pair` SET `team_id` = ?,`pair_id` = ?,`version` = ?,`bidding_system_id` = ?,`north_south` = ?,`bidding_system_option_id` = ?,`stopper_convention` = ? WHERE `team_id` = ? AND `pair_id` = ? AND `version` = ?";
            default:
                return "UPDATE OR REPLACE `team_pair` SET `team_id` = ?,`pair_id` = ?,`version` = ?,`bidding_system_id` = ?,`north_south` = ?,`bidding_system_option_id` = ?,`stopper_convention` = ? WHERE `team_id` = ? AND `pair_id` = ? AND `version` = ?";
        }
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        switch (mode) {
            case 0:
                // A non-TeamPair entity throws ClassCastException. Both branches share one binding
                // method because the two SQL texts have the same 10 placeholders.
                bindEntity(statement, (TeamPair) entity);
                return;
            default:
                bindEntity(statement, (TeamPair) entity);
                return;
        }
    }

    public final void bindEntity(SqliteStatement statement, TeamPair teamPair) {
        switch (mode) {
            case 0:
                {
                    statement.bindLong(teamPair.teamId, 1);
                    // pairId is read into a local once and reused at 9, while teamId and version
                    // are read from the field again at 8 and 10.
                    long pairId = teamPair.pairId;
                    statement.bindLong(pairId, 2);
                    statement.bindLong(teamPair.version, 3);
                    statement.bindLong(teamPair.biddingSystemId, 4);
                    // The boolean is stored as an integer, 1 for true and 0 for false.
                    statement.bindLong(teamPair.northSouth ? 1L : 0L, 5);
                    statement.bindLong(teamPair.biddingSystemOptionId, 6);
                    statement.bindLong(teamPair.stopperConvention, 7);
                    // Placeholders 8 to 10 repeat the values bound at 1 to 3 and follow the WHERE
                    // order team_id, pair_id, version. The matched row therefore keeps those three
                    // values, and a TeamPair whose values match no row updates nothing.
                    statement.bindLong(teamPair.teamId, 8);
                    statement.bindLong(pairId, 9);
                    statement.bindLong(teamPair.version, 10);
                    return;
                }
            default:
                {
                    // The replace branch repeats the abort branch index for index, so any change
                    // must be made in both branches.
                    statement.bindLong(teamPair.teamId, 1);
                    long pairId = teamPair.pairId;
                    statement.bindLong(pairId, 2);
                    statement.bindLong(teamPair.version, 3);
                    statement.bindLong(teamPair.biddingSystemId, 4);
                    statement.bindLong(teamPair.northSouth ? 1L : 0L, 5);
                    statement.bindLong(teamPair.biddingSystemOptionId, 6);
                    statement.bindLong(teamPair.stopperConvention, 7);
                    statement.bindLong(teamPair.teamId, 8);
                    statement.bindLong(pairId, 9);
                    statement.bindLong(teamPair.version, 10);
                    return;
                }
        }
    }
}
