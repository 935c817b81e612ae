/*
 * Supplies the SQL for six team_player statements, chosen by the kind given at construction. Kinds
 * 0, 4 and 3 delete rows by version, by team and version, or the whole table. Kinds 1 and 2 move
 * rows between versions 0 and 1 for every team at or above a given id. Any kind above 4, or below
 * 0, copies every row as a new row with version 1.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import l.d_2;

public final class TeamPlayerQuery extends d_2 {
    public final int statementKind;

    public TeamPlayerQuery(BridgeDatabase database, int kind) {
        super(database);
        this.statementKind = kind;
    }

    @Override
    public final String e() {
        switch (statementKind) {
            case 0: return "DELETE FROM team_player WHERE version = ?";
            case 1: return "UPDATE team_player SET version = 1 WHERE team_id >= ? AND version = 0";
            case 2: return "UPDATE team_player SET version = 0 WHERE team_id >= ? AND version = 1";
            case 3: return "DELETE FROM team_player";
            case 4: return "DELETE FROM team_player WHERE team_id = ? AND version = ?";
            // This copy has no WHERE clause, so it reads rows of every version. For example, 3
            // rows at version 0 plus 2 at version 1 leave 10 rows afterward.
            default: return "INSERT INTO team_player (team_id, pair_id, player_id, version, feeling_level, name, table_position) SELECT team_id, pair_id, player_id, 1, feeling_level, name, table_position FROM team_player";
        }
    }
}
