/*
 * Supplies the SQL for four board_score statements, chosen by the kind given at construction.
 * Kinds 0 and 1 move one game state's rows from version 0 to 1 and back, and kind 2 empties the
 * table. Any other value, negative ones included, deletes one game state's rows at a given
 * version.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import l.d_2;

public final class BoardScoreQuery extends d_2 {
    public final int statementKind;

    public BoardScoreQuery(BridgeDatabase database, int kind) {
        super(database);
        this.statementKind = kind;
    }

    @Override
    public final String e() {
        switch (statementKind) {
            case 0: return "UPDATE board_score SET version = 1 WHERE game_state_id = ? AND version = 0";
            case 1: return "UPDATE board_score SET version = 0 WHERE game_state_id = ? AND version = 1";
            case 2: return "DELETE FROM board_score";
            default: return "DELETE FROM board_score WHERE game_state_id = ? AND version = ?";
        }
    }
}
