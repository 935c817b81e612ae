/*
 * Returns one fixed settings statement per kind: 0 sets a sid's version from 0 to 1, 1 sets it
 * back, 2 empties the table, and any other value deletes one sid and version row.
 */
package app.bridge.dao;

import s4.RoomDatabase;
import l.StatementPool;

public final class SettingsUpdateQuery extends StatementPool {
  public final int kind;

  public SettingsUpdateQuery(final RoomDatabase database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public final String createQuery() {
    switch (kind) {
      case 0:
        return "UPDATE settings SET version = 1 WHERE sid = ? AND version = 0";
      case 1:
        return "UPDATE settings SET version = 0 WHERE sid = ? AND version = 1";
      case 2:
        return "DELETE FROM settings";
      default:
        return "DELETE FROM settings WHERE sid = ? AND version = ?";
    }
  }
}
