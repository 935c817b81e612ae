/*
 * Builds the SQL text and the parameter bindings for writing one DealScore row into the deal_score
 * table. The variant chosen at construction decides how a key conflict is handled: 0 gives INSERT
 * OR ABORT, and any other value gives INSERT OR REPLACE. bind casts the incoming object to
 * DealScore and passes it to bindDealScore. bindDealScore fills the twenty placeholders in the
 * same order as the column list in createQuery.
 */
package app.bridge.dao;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import app.auction.DealScore;

import persistence.EntityAdapter;
import sqlite.SqliteStatement;

public final class DealScoreInsertAdapter extends EntityAdapter {
    /**
     * Only createQuery behaves differently per variant; bind and bindDealScore write the same
     * twenty values whatever the variant is.
     */
    public final int variant;

    public DealScoreInsertAdapter(BridgeDatabase dataseDatabase, int variant) {
        super(dataseDatabase, 1);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // With ABORT, a row whose key already exists makes the statement fail and the stored row
        // stays as it was. With REPLACE, SQLite deletes the conflicting row and inserts the new
        // one in its place.
        switch (variant) {
            case 0:
                return "INSERT OR ABORT INTO `deal_score` (`game_state_id`,`rubber_id`,`deal_number`,`version`,`rubber_state`,`game_number`,`ns_over_tricks`,`ew_over_tricks`,`ns_under_tricks`,`ew_under_tricks`,`ns_slams`,`ew_slams`,`ns_doubles`,`ew_doubles`,`ns_honors`,`ew_honors`,`ns_below`,`ew_below`,`ns_total`,`ew_total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `deal_score` (`game_state_id`,`rubber_id`,`deal_number`,`version`,`rubber_state`,`game_number`,`ns_over_tricks`,`ew_over_tricks`,`ns_under_tricks`,`ew_under_tricks`,`ns_slams`,`ew_slams`,`ns_doubles`,`ew_doubles`,`ns_honors`,`ew_honors`,`ns_below`,`ew_below`,`ns_total`,`ew_total`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        // The cast throws ClassCastException for anything that is not a DealScore, before any
        // value is bound.
        switch (variant) {
            case 0:
                bindDealScore(sqliteStatement, (DealScore) obj);
                break;
            default:
                bindDealScore(sqliteStatement, (DealScore) obj);
                break;
        }
    }

    /**
     * Each slot number must match its column's position in the createQuery list: game_state_id is
     * slot 1, rubber_state is slot 5 and ew_total is slot 20. Adding a column means extending both
     * query strings and adding a matching bind call in both branches here.
     */
    public final void bindDealScore(SqliteStatement sqliteStatement, DealScore dealScore) {
        switch (variant) {
            case 0:
                // In every bind call the value comes first and the 1-based slot index second.
                sqliteStatement.bindLong(dealScore.gameStateId, 1);
                sqliteStatement.bindLong(dealScore.rubberId, 2);
                sqliteStatement.bindLong(dealScore.dealNumber, 3);
                sqliteStatement.bindLong(dealScore.version, 4);
                // rubber_state is the only column bound as text; all the others are bound as
                // longs.
                sqliteStatement.bindString(dealScore.rubberState, 5);
                sqliteStatement.bindLong(dealScore.gameNumber, 6);
                sqliteStatement.bindLong(dealScore.nsOverTricks, 7);
                sqliteStatement.bindLong(dealScore.ewOverTricks, 8);
                sqliteStatement.bindLong(dealScore.nsUnderTricks, 9);
                sqliteStatement.bindLong(dealScore.ewUnderTricks, 10);
                sqliteStatement.bindLong(dealScore.nsSlams, 11);
                sqliteStatement.bindLong(dealScore.ewSlams, 12);
                sqliteStatement.bindLong(dealScore.nsDoubles, 13);
                sqliteStatement.bindLong(dealScore.ewDoubles, 14);
                sqliteStatement.bindLong(dealScore.nsHonors, 15);
                sqliteStatement.bindLong(dealScore.ewHonors, 16);
                sqliteStatement.bindLong(dealScore.nsBelow, 17);
                sqliteStatement.bindLong(dealScore.ewBelow, 18);
                sqliteStatement.bindLong(dealScore.nsTotal, 19);
                sqliteStatement.bindLong(dealScore.ewTotal, 20);
                break;
            default:
                sqliteStatement.bindLong(dealScore.gameStateId, 1);
                sqliteStatement.bindLong(dealScore.rubberId, 2);
                sqliteStatement.bindLong(dealScore.dealNumber, 3);
                sqliteStatement.bindLong(dealScore.version, 4);
                sqliteStatement.bindString(dealScore.rubberState, 5);
                sqliteStatement.bindLong(dealScore.gameNumber, 6);
                sqliteStatement.bindLong(dealScore.nsOverTricks, 7);
                sqliteStatement.bindLong(dealScore.ewOverTricks, 8);
                sqliteStatement.bindLong(dealScore.nsUnderTricks, 9);
                sqliteStatement.bindLong(dealScore.ewUnderTricks, 10);
                sqliteStatement.bindLong(dealScore.nsSlams, 11);
                sqliteStatement.bindLong(dealScore.ewSlams, 12);
                sqliteStatement.bindLong(dealScore.nsDoubles, 13);
                sqliteStatement.bindLong(dealScore.ewDoubles, 14);
                sqliteStatement.bindLong(dealScore.nsHonors, 15);
                sqliteStatement.bindLong(dealScore.ewHonors, 16);
                sqliteStatement.bindLong(dealScore.nsBelow, 17);
                sqliteStatement.bindLong(dealScore.ewBelow, 18);
                sqliteStatement.bindLong(dealScore.nsTotal, 19);
                sqliteStatement.bindLong(dealScore.ewTotal, 20);
                break;
        }
    }
}
