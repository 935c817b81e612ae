/*
 * Holds the SQL text for updating one `deal_score` row and binds a DealScore's fields into its 24
 * placeholders. e() returns the statement chosen by `kind`, and h() casts the incoming object and
 * hands it to bindDealScore. The SET list fills placeholders 1–20 and the WHERE key fills 21–24,
 * so e() and bindDealScore must keep the same column order. The two kinds differ only in how
 * SQLite resolves a constraint conflict, because binding is the same for both.
 */
package app.bridge.dao;

import app.auction.DealScore;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.d_2;
import v4.h_2;

public final class DealScoreUpdateQuery extends d_2 {
    // 0 builds the OR ABORT statement, any other value the OR REPLACE one.
    public final int kind;

    /**
     * `kind` is stored unchecked, so 0 selects OR ABORT and every other value, negative ones
     * included, selects OR REPLACE.
     */
    public DealScoreUpdateQuery(BridgeDatabase bridgeDatabase, int kind) {
        super(bridgeDatabase, 0);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                // Under OR ABORT, SQLite stops this statement on a constraint violation and undoes
                // the changes it made.
                return "UPDATE OR ABORT `deal_score` SET `game_state_id` = ?,`rubber_id` = ?,`deal_number` = ?,`version` = ?,`rubber_state` = ?,`game_number` = ?,`ns_over_tricks` = ?,`ew_over_tricks` = ?,`ns_under_tricks` = ?,`ew_under_tricks` = ?,`ns_slams` = ?,`ew_slams` = ?,`ns_doubles` = ?,`ew_doubles` = ?,`ns_honors` = ?,`ew_honors` = ?,`ns_below` = ?,`ew_below` = ?,`ns_total` = ?,`ew_total` = ? WHERE `game_state_id` = ? AND `rubber_id` = ? AND `deal_number` = ? AND `version` = ?";
            default:
                // Under OR REPLACE, SQLite deletes any other row whose uniqueness constraint the
                // updated values would break, and then applies the update.
                return "UPDATE OR REPLACE `deal_score` SET `game_state_id` = ?,`rubber_id` = ?,`deal_number` = ?,`version` = ?,`rubber_state` = ?,`game_number` = ?,`ns_over_tricks` = ?,`ew_over_tricks` = ?,`ns_under_tricks` = ?,`ew_under_tricks` = ?,`ns_slams` = ?,`ew_slams` = ?,`ns_doubles` = ?,`ew_doubles` = ?,`ns_honors` = ?,`ew_honors` = ?,`ns_below` = ?,`ew_below` = ?,`ns_total` = ?,`ew_total` = ? WHERE `game_state_id` = ? AND `rubber_id` = ? AND `deal_number` = ? AND `version` = ?";
        }
    }

    @Override
    public final void h(h_2 sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindDealScore(sqliteStatement, (DealScore) obj);
                return;
            default:
                bindDealScore(sqliteStatement, (DealScore) obj);
                return;
        }
    }

    /**
     * Each number passed is the placeholder position for that field, counted from 1 in the order
     * of e()'s column list. For example, rubber_state is the fifth SET column, so rubberState goes
     * with 5. Adding a column means renumbering every later position, including the four key
     * positions at the end.
     */
    public final void bindDealScore(h_2 sqliteStatement, DealScore dealScore) {
        switch (this.kind) {
            case 0:
                sqliteStatement.E(dealScore.gameStateId, 1);
                sqliteStatement.E(dealScore.rubberId, 2);
                sqliteStatement.E(dealScore.dealNumber, 3);
                sqliteStatement.E(dealScore.version, 4);
                sqliteStatement.y(dealScore.rubberState, 5);
                sqliteStatement.E(dealScore.gameNumber, 6);
                sqliteStatement.E(dealScore.nsOverTricks, 7);
                sqliteStatement.E(dealScore.ewOverTricks, 8);
                sqliteStatement.E(dealScore.nsUnderTricks, 9);
                sqliteStatement.E(dealScore.ewUnderTricks, 10);
                sqliteStatement.E(dealScore.nsSlams, 11);
                sqliteStatement.E(dealScore.ewSlams, 12);
                sqliteStatement.E(dealScore.nsDoubles, 13);
                sqliteStatement.E(dealScore.ewDoubles, 14);
                sqliteStatement.E(dealScore.nsHonors, 15);
                sqliteStatement.E(dealScore.ewHonors, 16);
                sqliteStatement.E(dealScore.nsBelow, 17);
                sqliteStatement.E(dealScore.ewBelow, 18);
                sqliteStatement.E(dealScore.nsTotal, 19);
                sqliteStatement.E(dealScore.ewTotal, 20);
                // Key columns for the WHERE clause
                sqliteStatement.E(dealScore.gameStateId, 21);
                sqliteStatement.E(dealScore.rubberId, 22);
                sqliteStatement.E(dealScore.dealNumber, 23);
                // The version is matched as well, so a DealScore whose version differs from the
                // stored row's version matches nothing. For example, with stored version 0 and an
                // object version of 1, the statement changes zero rows.
                sqliteStatement.E(dealScore.version, 24);
                return;
            // This branch binds exactly the same values and positions as case 0, so a change to
            // one branch has to be copied to the other.
            default:
                sqliteStatement.E(dealScore.gameStateId, 1);
                sqliteStatement.E(dealScore.rubberId, 2);
                sqliteStatement.E(dealScore.dealNumber, 3);
                sqliteStatement.E(dealScore.version, 4);
                sqliteStatement.y(dealScore.rubberState, 5);
                sqliteStatement.E(dealScore.gameNumber, 6);
                sqliteStatement.E(dealScore.nsOverTricks, 7);
                sqliteStatement.E(dealScore.ewOverTricks, 8);
                sqliteStatement.E(dealScore.nsUnderTricks, 9);
                sqliteStatement.E(dealScore.ewUnderTricks, 10);
                sqliteStatement.E(dealScore.nsSlams, 11);
                sqliteStatement.E(dealScore.ewSlams, 12);
                sqliteStatement.E(dealScore.nsDoubles, 13);
                sqliteStatement.E(dealScore.ewDoubles, 14);
                sqliteStatement.E(dealScore.nsHonors, 15);
                sqliteStatement.E(dealScore.ewHonors, 16);
                sqliteStatement.E(dealScore.nsBelow, 17);
                sqliteStatement.E(dealScore.ewBelow, 18);
                sqliteStatement.E(dealScore.nsTotal, 19);
                sqliteStatement.E(dealScore.ewTotal, 20);
                // Key columns for the WHERE clause
                sqliteStatement.E(dealScore.gameStateId, 21);
                sqliteStatement.E(dealScore.rubberId, 22);
                sqliteStatement.E(dealScore.dealNumber, 23);
                sqliteStatement.E(dealScore.version, 24);
                return;
        }
    }
}
