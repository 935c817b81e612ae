/*
 * Supplies the UPDATE text for team_player and binds one TeamPlayer into its eleven placeholders.
 * Variant 0 uses OR ABORT and any other variant uses OR REPLACE.
 */
package app.bridge.dao;

import app.auction.TeamPlayer;
import com.quamelio.bridgetutor.db.BridgeDatabase;

public final class TeamPlayerUpdateQuery extends s4.d_2 {
    public final int variant;

    public TeamPlayerUpdateQuery(BridgeDatabase database, int variant) {
        super(database, 0);
        this.variant = variant;
    }

    /**
     * If the new values clash with a constraint, OR ABORT stops the statement with an error. OR
     * REPLACE deletes the clashing rows and then applies the update.
     */
    @Override
    public final String e() {
        switch (this.variant) {
            case 0:
                return "UPDATE OR ABORT `team_player` SET `team_id` = ?,`pair_id` = ?,`player_id` = ?,`version` = ?,`feeling_level` = ?,`name` = ?,`table_position` = ? WHERE `team_id` = ? AND `pair_id` = ? AND `player_id` = ? AND `version` = ?";
            default:
                return "UPDATE OR REPLACE `team_player` SET `team_id` = ?,`pair_id` = ?,`player_id` = ?,`version` = ?,`feeling_level` = ?,`name` = ?,`table_position` = ? WHERE `team_id` = ? AND `pair_id` = ? AND `player_id` = ? AND `version` = ?";
        }
    }

    /**
     * obj must be a TeamPlayer or the cast throws; both variants bind identically.
     */
    @Override
    public final void h(v4.h_2 statement, Object obj) {
        switch (this.variant) {
            case 0:
                bindTeamPlayer(statement, (TeamPlayer) obj);
                return;
            default:
                bindTeamPlayer(statement, (TeamPlayer) obj);
                return;
        }
    }

    // Binds the new values first, then the key columns for the WHERE clause.
    public final void bindTeamPlayer(v4.h_2 statement, TeamPlayer entity) {
        switch (this.variant) {
            case 0:
                statement.E(entity.teamId, 1);
                statement.E(entity.pairId, 2);
                statement.E(entity.playerId, 3);
                statement.E(entity.version, 4);
                statement.E(entity.feelingLevel, 5);
                statement.y(entity.name, 6);
                statement.y(entity.tablePosition, 7);
                // Both halves take the key columns from the same entity, so SET writes back the
                // key it matched on and only feeling_level, name and table_position actually
                // change. A TeamPlayer whose teamId, pairId, playerId and version match no row
                // updates nothing.
                statement.E(entity.teamId, 8);
                statement.E(entity.pairId, 9);
                statement.E(entity.playerId, 10);
                statement.E(entity.version, 11);
                return;
            default:
                statement.E(entity.teamId, 1);
                statement.E(entity.pairId, 2);
                statement.E(entity.playerId, 3);
                statement.E(entity.version, 4);
                statement.E(entity.feelingLevel, 5);
                statement.y(entity.name, 6);
                statement.y(entity.tablePosition, 7);
                statement.E(entity.teamId, 8);
                statement.E(entity.pairId, 9);
                statement.E(entity.playerId, 10);
                statement.E(entity.version, 11);
                return;
        }
    }
}
