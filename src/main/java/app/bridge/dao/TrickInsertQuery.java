/*
 * Holds the SQL text for inserting one `trick` row and binds a Trick's 25 fields into the matching
 * placeholders. e() returns the statement chosen by `kind`, and h() casts the incoming object and
 * hands it to bindTrick. The column list in e() and the positions used in bindTrick must stay in
 * the same order. The two kinds differ only in SQLite's conflict handling, because binding is the
 * same for both.
 */
package app.bridge.dao;

import app.auction.Trick;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.d_2;
import v4.h_2;

public final class TrickInsertQuery extends d_2 {
    // 0 builds the OR ABORT statement, any other value the OR REPLACE one.
    public final int kind;

    /**
     * `kind` is stored unchecked, so 0 selects OR ABORT and every other value selects OR REPLACE.
     */
    public TrickInsertQuery(BridgeDatabase bridgeDatabase, int kind) {
        super(bridgeDatabase, 1);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                // With OR ABORT, an insert that breaks a uniqueness constraint fails and this
                // statement's changes are undone.
                return "INSERT OR ABORT INTO `trick` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`version`,`led_by`,`card_led`,`card_second`,`card_third`,`card_fourth`,`won_by`,`card_led_int`,`card_second_int`,`card_third_int`,`card_fourth_int`,`card_led_name`,`card_second_name`,`card_third_name`,`card_fourth_name`,`card_led_reason`,`card_second_reason`,`card_third_reason`,`card_fourth_reason`,`next_trick_position`,`trick_position_winning`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE, an existing row that would break a uniqueness constraint is
                // deleted first, so saving the same trick again overwrites the earlier row.
                return "INSERT OR REPLACE INTO `trick` (`play_state_id`,`auction_id`,`play_id`,`trick_number`,`version`,`led_by`,`card_led`,`card_second`,`card_third`,`card_fourth`,`won_by`,`card_led_int`,`card_second_int`,`card_third_int`,`card_fourth_int`,`card_led_name`,`card_second_name`,`card_third_name`,`card_fourth_name`,`card_led_reason`,`card_second_reason`,`card_third_reason`,`card_fourth_reason`,`next_trick_position`,`trick_position_winning`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void h(h_2 sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindTrick(sqliteStatement, (Trick) obj);
                return;
            default:
                bindTrick(sqliteStatement, (Trick) obj);
                return;
        }
    }

    /**
     * Each number is the placeholder position, counted from 1 in the order of e()'s column list.
     * For example, led_by is the sixth column, so ledBy goes with 6. Inserting a column means
     * renumbering every later position.
     */
    public final void bindTrick(h_2 sqliteStatement, Trick trick) {
        switch (this.kind) {
            case 0:
                sqliteStatement.E(trick.playStateId, 1);
                sqliteStatement.E(trick.auctionId, 2);
                sqliteStatement.E(trick.playId, 3);
                sqliteStatement.E(trick.trickNumber, 4);
                sqliteStatement.E(trick.version, 5);
                sqliteStatement.y(trick.ledBy, 6);
                sqliteStatement.y(trick.cardLed, 7);
                sqliteStatement.y(trick.cardSecond, 8);
                sqliteStatement.y(trick.cardThird, 9);
                sqliteStatement.y(trick.cardFourth, 10);
                sqliteStatement.y(trick.wonBy, 11);
                // Positions 12–15 and 16–19 hold per-card values for the same four cards, in led,
                // second, third and fourth order, matching cardLed through cardFourth at positions
                // 7–10.
                sqliteStatement.E(trick.cardLedInt, 12);
                sqliteStatement.E(trick.cardSecondInt, 13);
                sqliteStatement.E(trick.cardThirdInt, 14);
                sqliteStatement.E(trick.cardFourthInt, 15);
                sqliteStatement.y(trick.cardLedName, 16);
                sqliteStatement.y(trick.cardSecondName, 17);
                sqliteStatement.y(trick.cardThirdName, 18);
                sqliteStatement.y(trick.cardFourthName, 19);
                // The reason fields follow the same four-card order at positions 20–23.
                sqliteStatement.E(trick.cardLedReason, 20);
                sqliteStatement.E(trick.cardSecondReason, 21);
                sqliteStatement.E(trick.cardThirdReason, 22);
                sqliteStatement.E(trick.cardFourthReason, 23);
                // These last two positions, 24 and 25, close the list, so their numbers must match
                // the count of columns in e().
                sqliteStatement.E(trick.nextTrickPosition, 24);
                sqliteStatement.E(trick.trickPositionWinning, 25);
                return;
            // This branch binds exactly the same values and positions as case 0, so a change to
            // one branch has to be copied to the other.
            default:
                sqliteStatement.E(trick.playStateId, 1);
                sqliteStatement.E(trick.auctionId, 2);
                sqliteStatement.E(trick.playId, 3);
                sqliteStatement.E(trick.trickNumber, 4);
                sqliteStatement.E(trick.version, 5);
                sqliteStatement.y(trick.ledBy, 6);
                sqliteStatement.y(trick.cardLed, 7);
                sqliteStatement.y(trick.cardSecond, 8);
                sqliteStatement.y(trick.cardThird, 9);
                sqliteStatement.y(trick.cardFourth, 10);
                sqliteStatement.y(trick.wonBy, 11);
                sqliteStatement.E(trick.cardLedInt, 12);
                sqliteStatement.E(trick.cardSecondInt, 13);
                sqliteStatement.E(trick.cardThirdInt, 14);
                sqliteStatement.E(trick.cardFourthInt, 15);
                sqliteStatement.y(trick.cardLedName, 16);
                sqliteStatement.y(trick.cardSecondName, 17);
                sqliteStatement.y(trick.cardThirdName, 18);
                sqliteStatement.y(trick.cardFourthName, 19);
                sqliteStatement.E(trick.cardLedReason, 20);
                sqliteStatement.E(trick.cardSecondReason, 21);
                sqliteStatement.E(trick.cardThirdReason, 22);
                sqliteStatement.E(trick.cardFourthReason, 23);
                sqliteStatement.E(trick.nextTrickPosition, 24);
                sqliteStatement.E(trick.trickPositionWinning, 25);
                return;
        }
    }
}
