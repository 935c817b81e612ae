/*
 * Returns one fixed game_state statement per kind: 0 flips a gsid's version from 0 to 1, 1 flips
 * it back, 2 clears the table, and any other value deletes the row matching a gsid and version.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import l.StatementPool;

public final class GameStateUpdateQuery extends StatementPool {
  public final int kind;

  public GameStateUpdateQuery(final BridgeDatabase database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "UPDATE game_state SET version = 1 WHERE gsid = ? AND version = 0";
      case 1:
        return "UPDATE game_state SET version = 0 WHERE gsid = ? AND version = 1";
      case 2:
        return "DELETE FROM game_state";
      default:
        return "DELETE FROM game_state WHERE gsid = ? AND version = ?";
    }
  }
}
