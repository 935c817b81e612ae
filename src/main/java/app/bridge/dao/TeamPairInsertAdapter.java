/*
 * Builds and binds insert statements that write TeamPair objects into the team_pair table.
 * createQuery supplies the SQL for the chosen mode, and the two modes differ only in their
 * conflict clause. bind casts each entity and forwards it to bindTeamPair, which fills the seven
 * placeholders in column order.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import app.auction.TeamPair;
import sqlite.Statement;
import storage.InsertionAdapter;

public final class TeamPairInsertAdapter extends InsertionAdapter {
    // 0 aborts on conflict, any other value replaces the row
    public final int mode;

    public TeamPairInsertAdapter(BridgeDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                // Both SQL strings list the same seven columns in the same order. The binding
                // positions in bindTeamPair rely on that order.
                return "INSERT OR ABORT INTO `team_pair` (`team_id`,`pair_id`,`version`,"
                        + "`bidding_system_id`,`north_south`,`bidding_system_option_id`,"
                        + "`stopper_convention`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `team_pair` (`team_id`,`pair_id`,`version`,"
                        + "`bidding_system_id`,`north_south`,`bidding_system_option_id`,"
                        + "`stopper_convention`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(Statement statement, Object entity) {
        // Both branches cast and bind in the same way, so mode affects only the SQL text. An
        // entity that is not a TeamPair throws ClassCastException.
        switch (mode) {
            case 0:
                bindTeamPair(statement, (TeamPair) entity);
                return;
            default:
                bindTeamPair(statement, (TeamPair) entity);
                return;
        }
    }

    public final void bindTeamPair(Statement statement, TeamPair entity) {
        switch (mode) {
            case 0:
                // The value comes first and the one-based position second. teamId fills
                // placeholder 1 and stopperConvention placeholder 7, following the column list.
                statement.bindLong(entity.teamId, 1);
                statement.bindLong(entity.pairId, 2);
                statement.bindLong(entity.version, 3);
                statement.bindLong(entity.biddingSystemId, 4);
                // The boolean is stored as a number: true becomes 1 and false becomes 0.
                statement.bindLong(entity.northSouth ? 1L : 0L, 5);
                statement.bindLong(entity.biddingSystemOptionId, 6);
                statement.bindLong(entity.stopperConvention, 7);
                return;
            default:
                statement.bindLong(entity.teamId, 1);
                statement.bindLong(entity.pairId, 2);
                statement.bindLong(entity.version, 3);
                statement.bindLong(entity.biddingSystemId, 4);
                statement.bindLong(entity.northSouth ? 1L : 0L, 5);
                statement.bindLong(entity.biddingSystemOptionId, 6);
                statement.bindLong(entity.stopperConvention, 7);
                return;
        }
    }
}
