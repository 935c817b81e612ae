/*
 * Builds the INSERT that writes one PerceivedPoints as a row of perceived_points, and fills in its
 * values. Mode 0 gives INSERT OR ABORT, and any other value gives INSERT OR REPLACE; both forms
 * list the same 18 columns in the same order. bind casts the entity and passes it to bindEntity,
 * which binds each field at the placeholder position of its column.
 */
package app.bridge.dao;

import adapter.EntityAdapter;
import app.auction.PerceivedPoints;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;

public final class PerceivedPointsInsertStatement extends EntityAdapter {
    // 0 selects INSERT OR ABORT, any other value INSERT OR REPLACE
    public final int mode;

    public PerceivedPointsInsertStatement(BridgeDatabase database, int mode) {
        // Insert classes in this package pass 1 here, where the update classes pass 0.
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public final String buildSql() {
        // Only 0 selects ABORT; every other value selects REPLACE.
        switch (mode) {
            case 0:
                // With OR ABORT, a row that breaks a uniqueness constraint makes the statement
                // fail, and the existing row stays as it was.
                return "INSERT OR ABORT INTO `perceived_points` (`auction_state_id`,`auction_id`,`bid_number`,`player`,`perceived_player`,`version`,`points`,`certainty_level`,`sign`,`margin`,`points_added`,`max_points`,`min_points`,`losing_trick_count`,`stoppers_required`,`first_round_controls`,`second_round_controls`,`suit_agreed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE, SQLite deletes any existing row that clashes on a uniqueness
                // constraint before inserting, so the stored row ends up holding exactly these 18
                // values.
                return "INSERT OR REPLACE INTO `perceived_points` (`auction_state_id`,`auction_id`,`bid_number`,`player`,`perceived_player`,`version`,`points`,`certainty_level`,`sign`,`margin`,`points_added`,`max_points`,`min_points`,`losing_trick_count`,`stoppers_required`,`first_round_controls`,`second_round_controls`,`suit_agreed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SqliteStatement statement, Object entity) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException if entity is not a PerceivedPoints. Both
                // branches share the one binding method because the placeholder order is the same.
                bindEntity(statement, (PerceivedPoints) entity);
                return;
            default:
                bindEntity(statement, (PerceivedPoints) entity);
                return;
        }
    }

    public final void bindEntity(SqliteStatement statement, PerceivedPoints perceivedPoints) {
        // Index n binds the nth column, from auction_state_id at 1 to suit_agreed at 18. Seven
        // values are bound as text and eleven as longs.
        switch (mode) {
            case 0:
                statement.bindLong(perceivedPoints.auctionStateId, 1);
                statement.bindLong(perceivedPoints.auctionId, 2);
                statement.bindLong(perceivedPoints.bidNumber, 3);
                // player and perceivedPlayer are both text, at 4 and 5 in the column order.
                // Swapping them would still bind without error but would store each value in the
                // other's column.
                statement.bindString(perceivedPoints.player, 4);
                statement.bindString(perceivedPoints.perceivedPlayer, 5);
                statement.bindLong(perceivedPoints.version, 6);
                statement.bindLong(perceivedPoints.points, 7);
                statement.bindLong(perceivedPoints.certaintyLevel, 8);
                statement.bindString(perceivedPoints.sign, 9);
                statement.bindLong(perceivedPoints.margin, 10);
                statement.bindLong(perceivedPoints.pointsAdded, 11);
                statement.bindLong(perceivedPoints.maxPoints, 12);
                statement.bindLong(perceivedPoints.minPoints, 13);
                statement.bindLong(perceivedPoints.losingTrickCount, 14);
                // stoppersRequired, firstRoundControls, secondRoundControls and suitAgreed fill
                // the last four placeholders as text, in the same order as the column list.
                statement.bindString(perceivedPoints.stoppersRequired, 15);
                statement.bindString(perceivedPoints.firstRoundControls, 16);
                statement.bindString(perceivedPoints.secondRoundControls, 17);
                statement.bindString(perceivedPoints.suitAgreed, 18);
                return;
            default:
                // The replace branch repeats the abort branch index for index, so any edit must be
                // made in both branches.
                statement.bindLong(perceivedPoints.auctionStateId, 1);
                statement.bindLong(perceivedPoints.auctionId, 2);
                statement.bindLong(perceivedPoints.bidNumber, 3);
                statement.bindString(perceivedPoints.player, 4);
                statement.bindString(perceivedPoints.perceivedPlayer, 5);
                statement.bindLong(perceivedPoints.version, 6);
                statement.bindLong(perceivedPoints.points, 7);
                statement.bindLong(perceivedPoints.certaintyLevel, 8);
                statement.bindString(perceivedPoints.sign, 9);
                statement.bindLong(perceivedPoints.margin, 10);
                statement.bindLong(perceivedPoints.pointsAdded, 11);
                statement.bindLong(perceivedPoints.maxPoints, 12);
                statement.bindLong(perceivedPoints.minPoints, 13);
                statement.bindLong(perceivedPoints.losingTrickCount, 14);
                statement.bindString(perceivedPoints.stoppersRequired, 15);
                statement.bindString(perceivedPoints.firstRoundControls, 16);
                statement.bindString(perceivedPoints.secondRoundControls, 17);
                statement.bindString(perceivedPoints.suitAgreed, 18);
                return;
        }
    }
}
