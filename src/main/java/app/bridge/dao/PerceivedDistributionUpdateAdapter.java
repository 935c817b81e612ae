/*
 * Writes one PerceivedDistributions object back to its row in perceived_distributions with a
 * single SQLite UPDATE. The mode decides whether a constraint conflict aborts or replaces. The
 * statement has 23 placeholders: 16 SET values, then the seven key columns that identify the row.
 * The typed bind fills them in that order from the entity's fields.
 */
package app.bridge.dao;

import app.auction.PerceivedDistributions;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import persistence.EntityAdapter;
import sqlite.SqliteStatement;

/**
 * Holds only the final mode, so each instance always issues the same statement and the same
 * binding order.
 */
public final class PerceivedDistributionUpdateAdapter extends EntityAdapter {
    // 0: abort on conflict, otherwise replace
    public final int mode;

    public PerceivedDistributionUpdateAdapter(BridgeDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        // Both strings share one column order and differ only in OR ABORT versus OR REPLACE. The
        // key is seven columns wide: auction_state_id, auction_id, bid_number, player,
        // perceived_player, suit, version.
        switch (mode) {
            case 0:
                return "UPDATE OR ABORT `perceived_distributions` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`player` = ?,`perceived_player` = ?,`suit` = ?,`version` = ?,`length` = ?,`certainty_level` = ?,`length_added` = ?,`max_length` = ?,`min_length` = ?,`has_ace` = ?,`has_king` = ?,`has_queen` = ?,`has_jack` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `player` = ? AND `perceived_player` = ? AND `suit` = ? AND `version` = ?";
            default:
                return "UPDATE OR REPLACE `perceived_distributions` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`player` = ?,`perceived_player` = ?,`suit` = ?,`version` = ?,`length` = ?,`certainty_level` = ?,`length_added` = ?,`max_length` = ?,`min_length` = ?,`has_ace` = ?,`has_king` = ?,`has_queen` = ?,`has_jack` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `player` = ? AND `perceived_player` = ? AND `suit` = ? AND `version` = ?";
        }
    }

    /**
     * The cast throws ClassCastException for any object that is not a PerceivedDistributions,
     * before binding starts. Both cases then call the same typed overload.
     */
    @Override
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        switch (this.mode) {
            case 0:
                bind(sqliteStatement, (PerceivedDistributions) obj);
                return;
            default:
                bind(sqliteStatement, (PerceivedDistributions) obj);
                return;
        }
    }

    /**
     * The bind calls take the value first and the 1-based index second. No field has a null
     * branch, so the three text key fields go straight to bindString. Both branches bind the same
     * values.
     */
    public final void bind(SqliteStatement sqliteStatement, PerceivedDistributions entity) {
        switch (this.mode) {
            case 0:
                sqliteStatement.bindLong(entity.asid, 1);
                sqliteStatement.bindLong(entity.auctionId, 2);
                sqliteStatement.bindLong(entity.bidNumber, 3);
                sqliteStatement.bindString(entity.player, 4);
                sqliteStatement.bindString(entity.perceivedPlayer, 5);
                sqliteStatement.bindString(entity.suit, 6);
                sqliteStatement.bindLong(entity.version, 7);
                // The int fields from length through hasJack are widened to long. So every SET
                // column from parameter 8 to 16 always receives a number, never NULL.
                sqliteStatement.bindLong((long) entity.length, 8);
                sqliteStatement.bindLong((long) entity.certaintyLevel, 9);
                sqliteStatement.bindLong((long) entity.lengthAdded, 10);
                sqliteStatement.bindLong((long) entity.maxLength, 11);
                sqliteStatement.bindLong((long) entity.minLength, 12);
                sqliteStatement.bindLong((long) entity.hasAce, 13);
                sqliteStatement.bindLong((long) entity.hasKing, 14);
                sqliteStatement.bindLong((long) entity.hasQueen, 15);
                sqliteStatement.bindLong((long) entity.hasJack, 16);
                // Parameters 17-23 repeat the key values bound at 1-7. For example, asid 3,
                // auctionId 7, bidNumber 2, player and perceivedPlayer text, suit text and version
                // 1 select the row that SET rewrites, leaving the key unchanged.
                sqliteStatement.bindLong(entity.asid, 17);
                sqliteStatement.bindLong(entity.auctionId, 18);
                sqliteStatement.bindLong(entity.bidNumber, 19);
                sqliteStatement.bindString(entity.player, 20);
                sqliteStatement.bindString(entity.perceivedPlayer, 21);
                sqliteStatement.bindString(entity.suit, 22);
                sqliteStatement.bindLong(entity.version, 23);
                return;
            // Used for any mode other than 0. The index sequence is identical to case 0, so a
            // column change must be made in both branches.
            default:
                sqliteStatement.bindLong(entity.asid, 1);
                sqliteStatement.bindLong(entity.auctionId, 2);
                sqliteStatement.bindLong(entity.bidNumber, 3);
                sqliteStatement.bindString(entity.player, 4);
                sqliteStatement.bindString(entity.perceivedPlayer, 5);
                sqliteStatement.bindString(entity.suit, 6);
                sqliteStatement.bindLong(entity.version, 7);
                sqliteStatement.bindLong((long) entity.length, 8);
                sqliteStatement.bindLong((long) entity.certaintyLevel, 9);
                sqliteStatement.bindLong((long) entity.lengthAdded, 10);
                sqliteStatement.bindLong((long) entity.maxLength, 11);
                sqliteStatement.bindLong((long) entity.minLength, 12);
                sqliteStatement.bindLong((long) entity.hasAce, 13);
                sqliteStatement.bindLong((long) entity.hasKing, 14);
                sqliteStatement.bindLong((long) entity.hasQueen, 15);
                sqliteStatement.bindLong((long) entity.hasJack, 16);
                sqliteStatement.bindLong(entity.asid, 17);
                sqliteStatement.bindLong(entity.auctionId, 18);
                sqliteStatement.bindLong(entity.bidNumber, 19);
                sqliteStatement.bindString(entity.player, 20);
                sqliteStatement.bindString(entity.perceivedPlayer, 21);
                sqliteStatement.bindString(entity.suit, 22);
                sqliteStatement.bindLong(entity.version, 23);
                return;
        }
    }
}
