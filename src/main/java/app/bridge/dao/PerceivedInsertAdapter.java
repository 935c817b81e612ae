/*
 * Binds one PerceivedDistributions into a 16-column INSERT into perceived_distributions, with the
 * conflict clause chosen by the mode fixed at construction. All sixteen fields are bound without
 * NULL branches, value first and 1-based position second, in column-list order.
 */
package app.bridge.dao;

import app.auction.PerceivedDistributions;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import persistence.EntityAdapter;
import sqlite.SqliteStatement;

/**
 * Inserts one PerceivedDistributions row: mode 0 INSERT OR ABORT, any other mode INSERT OR REPLACE.
 * Columns in table order, as PerceivedDistributionUpdateAdapter sets them.
 */
public final class PerceivedInsertAdapter extends EntityAdapter {
    public final int mode;

    public PerceivedInsertAdapter(BridgeDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        return (mode == 0 ? "INSERT OR ABORT" : "INSERT OR REPLACE") + " INTO `perceived_distributions` (`auction_state_id`,`auction_id`,`bid_number`,`player`,`perceived_player`,`suit`,`version`,`length`,`certainty_level`,`length_added`,`max_length`,`min_length`,`has_ace`,`has_king`,`has_queen`,`has_jack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement statement, Object obj) {
        PerceivedDistributions entity = (PerceivedDistributions) obj;
        // Positions 1 to 7 take the three ids, the player, perceived player and suit strings, and
        // the version, matching the first seven names in the column list.
        statement.bindLong(entity.asid, 1);
        statement.bindLong(entity.auctionId, 2);
        statement.bindLong(entity.bidNumber, 3);
        statement.bindString(entity.player, 4);
        statement.bindString(entity.perceivedPlayer, 5);
        statement.bindString(entity.suit, 6);
        statement.bindLong(entity.version, 7);
        // The nine remaining int fields, including the four has-card flags, are widened to long
        // and stored as the numbers they hold; nothing maps them to 1/0 here.
        statement.bindLong((long) entity.length, 8);
        statement.bindLong((long) entity.certaintyLevel, 9);
        statement.bindLong((long) entity.lengthAdded, 10);
        statement.bindLong((long) entity.maxLength, 11);
        statement.bindLong((long) entity.minLength, 12);
        statement.bindLong((long) entity.hasAce, 13);
        statement.bindLong((long) entity.hasKing, 14);
        statement.bindLong((long) entity.hasQueen, 15);
        statement.bindLong((long) entity.hasJack, 16);
    }
}
