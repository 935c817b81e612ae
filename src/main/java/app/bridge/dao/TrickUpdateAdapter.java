/*
 * Binds a Trick into a thirty-placeholder UPDATE against the trick table. The SQL text and its
 * conflict clause depend on the variant chosen at construction. createQuery supplies the statement
 * text, and bind forwards every call to bindValues. bindValues fills the twenty-five SET columns
 * at positions 1 to 25, then binds the five key columns again at positions 26 to 30 for the WHERE
 * clause. Both variants bind the same values in the same order; only the SQL text differs.
 */
package app.bridge.dao;

import app.auction.Trick;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import persistence.EntityAdapter;
import sqlite.SqliteStatement;

// Variant 0 aborts on conflict; any other variant replaces the conflicting row.
public final class TrickUpdateAdapter extends EntityAdapter {
    /**
     * Fixed at construction. createQuery, bind and bindValues read it to pick their branch.
     */
    public final int variant;

    public TrickUpdateAdapter(BridgeDatabase bridgeDatabase, int i) {
        super(bridgeDatabase, 0);
        this.variant = i;
    }

    @Override
    public final void bind(SqliteStatement sQLiteStatement, Object obj) {
        // Both branches call bindValues, which switches on the same variant again, so binding is
        // identical for every variant.
        switch (this.variant) {
            case 0:
                bindValues(sQLiteStatement, (Trick) obj);
                return;
            default:
                bindValues(sQLiteStatement, (Trick) obj);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // The SET list covers all twenty-five columns, including the five key columns.
                // WHERE matches on play_state_id, auction_id, play_id, trick_number and version.
                return "UPDATE OR ABORT `trick` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`version` = ?,`led_by` = ?,`card_led` = ?,`card_second` = ?,`card_third` = ?,`card_fourth` = ?,`won_by` = ?,`card_led_int` = ?,`card_second_int` = ?,`card_third_int` = ?,`card_fourth_int` = ?,`card_led_name` = ?,`card_second_name` = ?,`card_third_name` = ?,`card_fourth_name` = ?,`card_led_reason` = ?,`card_second_reason` = ?,`card_third_reason` = ?,`card_fourth_reason` = ?,`next_trick_position` = ?,`trick_position_winning` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `version` = ?";
            default:
                // With OR REPLACE, SQLite deletes any other row that would collide with the
                // updated values on a unique or primary key, then carries out the update.
                return "UPDATE OR REPLACE `trick` SET `play_state_id` = ?,`auction_id` = ?,`play_id` = ?,`trick_number` = ?,`version` = ?,`led_by` = ?,`card_led` = ?,`card_second` = ?,`card_third` = ?,`card_fourth` = ?,`won_by` = ?,`card_led_int` = ?,`card_second_int` = ?,`card_third_int` = ?,`card_fourth_int` = ?,`card_led_name` = ?,`card_second_name` = ?,`card_third_name` = ?,`card_fourth_name` = ?,`card_led_reason` = ?,`card_second_reason` = ?,`card_third_reason` = ?,`card_fourth_reason` = ?,`next_trick_position` = ?,`trick_position_winning` = ? WHERE `play_state_id` = ? AND `auction_id` = ? AND `play_id` = ? AND `trick_number` = ? AND `version` = ?";
        }
    }

    public final void bindValues(SqliteStatement sQLiteStatement, Trick trick) {
        switch (this.variant) {
            case 0:
                // Positions 1 to 5 hold the key columns, in the same order as the SET list. The
                // same five values are bound again at positions 26 to 30.
                sQLiteStatement.bindLong(trick.playStateId, 1);
                sQLiteStatement.bindLong(trick.auctionId, 2);
                sQLiteStatement.bindLong(trick.playId, 3);
                sQLiteStatement.bindLong(trick.trickNumber, 4);
                sQLiteStatement.bindLong(trick.version, 5);
                // Text columns use bindString and int fields use bindLong. In both, the value
                // comes first and the 1-based position second.
                sQLiteStatement.bindString(trick.ledBy, 6);
                sQLiteStatement.bindString(trick.cardLed, 7);
                sQLiteStatement.bindString(trick.cardSecond, 8);
                sQLiteStatement.bindString(trick.cardThird, 9);
                sQLiteStatement.bindString(trick.cardFourth, 10);
                sQLiteStatement.bindString(trick.wonBy, 11);
                sQLiteStatement.bindLong(trick.cardLedInt, 12);
                sQLiteStatement.bindLong(trick.cardSecondInt, 13);
                sQLiteStatement.bindLong(trick.cardThirdInt, 14);
                sQLiteStatement.bindLong(trick.cardFourthInt, 15);
                sQLiteStatement.bindString(trick.cardLedName, 16);
                sQLiteStatement.bindString(trick.cardSecondName, 17);
                sQLiteStatement.bindString(trick.cardThirdName, 18);
                sQLiteStatement.bindString(trick.cardFourthName, 19);
                // The four reason fields are bound as longs, unlike the card names just above
                // them.
                sQLiteStatement.bindLong(trick.cardLedReason, 20);
                sQLiteStatement.bindLong(trick.cardSecondReason, 21);
                sQLiteStatement.bindLong(trick.cardThirdReason, 22);
                sQLiteStatement.bindLong(trick.cardFourthReason, 23);
                sQLiteStatement.bindLong(trick.nextTrickPosition, 24);
                sQLiteStatement.bindLong(trick.trickPositionWinning, 25);
                // Repeating the key here means the row is found by its current key, and the SET
                // writes the same key back. For example, a trick with trickNumber 3 binds 3 at
                // both position 4 and position 29, so the update never moves a row to a new key.
                sQLiteStatement.bindLong(trick.playStateId, 26);
                sQLiteStatement.bindLong(trick.auctionId, 27);
                sQLiteStatement.bindLong(trick.playId, 28);
                sQLiteStatement.bindLong(trick.trickNumber, 29);
                sQLiteStatement.bindLong(trick.version, 30);
                return;
            default:
                // Identical to the variant-0 sequence. Keep both in step with the column order in
                // createQuery.
                sQLiteStatement.bindLong(trick.playStateId, 1);
                sQLiteStatement.bindLong(trick.auctionId, 2);
                sQLiteStatement.bindLong(trick.playId, 3);
                sQLiteStatement.bindLong(trick.trickNumber, 4);
                sQLiteStatement.bindLong(trick.version, 5);
                sQLiteStatement.bindString(trick.ledBy, 6);
                sQLiteStatement.bindString(trick.cardLed, 7);
                sQLiteStatement.bindString(trick.cardSecond, 8);
                sQLiteStatement.bindString(trick.cardThird, 9);
                sQLiteStatement.bindString(trick.cardFourth, 10);
                sQLiteStatement.bindString(trick.wonBy, 11);
                sQLiteStatement.bindLong(trick.cardLedInt, 12);
                sQLiteStatement.bindLong(trick.cardSecondInt, 13);
                sQLiteStatement.bindLong(trick.cardThirdInt, 14);
                sQLiteStatement.bindLong(trick.cardFourthInt, 15);
                sQLiteStatement.bindString(trick.cardLedName, 16);
                sQLiteStatement.bindString(trick.cardSecondName, 17);
                sQLiteStatement.bindString(trick.cardThirdName, 18);
                sQLiteStatement.bindString(trick.cardFourthName, 19);
                sQLiteStatement.bindLong(trick.cardLedReason, 20);
                sQLiteStatement.bindLong(trick.cardSecondReason, 21);
                sQLiteStatement.bindLong(trick.cardThirdReason, 22);
                sQLiteStatement.bindLong(trick.cardFourthReason, 23);
                sQLiteStatement.bindLong(trick.nextTrickPosition, 24);
                sQLiteStatement.bindLong(trick.trickPositionWinning, 25);
                sQLiteStatement.bindLong(trick.playStateId, 26);
                sQLiteStatement.bindLong(trick.auctionId, 27);
                sQLiteStatement.bindLong(trick.playId, 28);
                sQLiteStatement.bindLong(trick.trickNumber, 29);
                sQLiteStatement.bindLong(trick.version, 30);
                return;
        }
    }
}
