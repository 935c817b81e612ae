/*
 * Supplies the INSERT text for team_player and binds a TeamPlayer's seven fields into it. Variant
 * 0 uses OR ABORT and any other variant uses OR REPLACE, while the binding is the same for both.
 */
package app.bridge.dao;

import app.auction.TeamPlayer;
import com.quamelio.bridgetutor.db.BridgeDatabase;

public final class TeamPlayerInsertQuery extends s4.d_2 {
    public final int variant;

    public TeamPlayerInsertQuery(BridgeDatabase database, int variant) {
        super(database, 1);
        this.variant = variant;
    }

    /**
     * With OR ABORT, a key clash fails the insert and keeps the existing row. With OR REPLACE,
     * SQLite deletes the clashing row and stores the new one in its place.
     */
    @Override
    public final String e() {
        switch (this.variant) {
            case 0:
                return "INSERT OR ABORT INTO `team_player` (`team_id`,`pair_id`,`player_id`,`version`,`feeling_level`,`name`,`table_position`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `team_player` (`team_id`,`pair_id`,`player_id`,`version`,`feeling_level`,`name`,`table_position`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /**
     * The cast makes any non-TeamPlayer object throw ClassCastException; both branches forward to
     * the same binding.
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

    /**
     * Positions 1 to 7 follow the column list in e() one for one, from teamId through
     * tablePosition.
     */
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
                return;
            default:
                statement.E(entity.teamId, 1);
                statement.E(entity.pairId, 2);
                statement.E(entity.playerId, 3);
                statement.E(entity.version, 4);
                statement.E(entity.feelingLevel, 5);
                statement.y(entity.name, 6);
                statement.y(entity.tablePosition, 7);
                return;
        }
    }
}
