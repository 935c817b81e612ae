/*
 * Turns one BidInfo into a row of the bid_info table through a 19-column insert. createQuery gives
 * the SQL text for the variant chosen at construction, bind casts the entity and passes it to
 * bindBidInfo, and bindBidInfo fills placeholders 1 to 19 in the same order the columns are listed
 * in the query. Variant 0 yields INSERT OR ABORT and every other value yields INSERT OR REPLACE,
 * and the values bound are identical for both.
 */
package app.bridge.dao;

import app.auction.BidInfo;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import sqlite.SqliteStatement;
import storage.EntityAdapter;

public final class BidInfoWriter extends EntityAdapter {
    /**
     * Picks the conflict clause: 0 means ABORT, anything else means REPLACE. It is set once in the
     * constructor and read by all three overrides.
     */
    public final int variant;

    public BidInfoWriter(BridgeDatabase bridgeDatabase, int i) {
        // The database and the value 1 go to EntityAdapter unchanged; only the variant is kept
        // here.
        super(bridgeDatabase, 1);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // With OR ABORT, a row that collides with an existing key fails the statement and
                // leaves the stored row as it was.
                return "INSERT OR ABORT INTO `bid_info` (`auction_state_id`,`auction_id`,`bid_info_number`,`bid_number`,`version`,`bidder`,`bid_code`,`bid_description`,`bid_help`,`bs_bid_id`,`bid_type`,`round_number`,`auction_status`,`pass_count`,`expected_score`,`expected_score_valid`,`contract_name`,`convention_name`,`type_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE, a colliding row is deleted and the new one is written in its
                // place, so saving the same key twice keeps only the later values.
                return "INSERT OR REPLACE INTO `bid_info` (`auction_state_id`,`auction_id`,`bid_info_number`,`bid_number`,`version`,`bidder`,`bid_code`,`bid_description`,`bid_help`,`bs_bid_id`,`bid_type`,`round_number`,`auction_status`,`pass_count`,`expected_score`,`expected_score_valid`,`contract_name`,`convention_name`,`type_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if anything other than a BidInfo is passed.
                bindBidInfo(sqliteStatement, (BidInfo) obj);
                break;
            default:
                bindBidInfo(sqliteStatement, (BidInfo) obj);
                break;
        }
    }

    public final void bindBidInfo(SqliteStatement sqliteStatement, BidInfo bidInfo) {
        switch (this.variant) {
            case 0:
                // Each call passes the value first and the 1-based placeholder index second. The
                // index must match the column's position in the insert list, so adding a column
                // means changing both query strings and both binding sequences together.
                sqliteStatement.bindLong(bidInfo.auctionStateId, 1);
                sqliteStatement.bindLong(bidInfo.auctionId, 2);
                sqliteStatement.bindLong(bidInfo.bidInfoNumber, 3);
                sqliteStatement.bindLong(bidInfo.bidNumber, 4);
                sqliteStatement.bindLong(bidInfo.version, 5);
                sqliteStatement.bindString(bidInfo.bidder, 6);
                sqliteStatement.bindString(bidInfo.bidCode, 7);
                sqliteStatement.bindString(bidInfo.bidDescription, 8);
                sqliteStatement.bindString(bidInfo.bidHelp, 9);
                sqliteStatement.bindLong(bidInfo.bsBidId, 10);
                sqliteStatement.bindString(bidInfo.bidType, 11);
                sqliteStatement.bindLong(bidInfo.roundNumber, 12);
                sqliteStatement.bindString(bidInfo.auctionStatus, 13);
                sqliteStatement.bindLong(bidInfo.passCount, 14);
                sqliteStatement.bindLong(bidInfo.expectedScore, 15);
                // The boolean is stored as an integer: true binds 1 and false binds 0.
                sqliteStatement.bindLong(bidInfo.expectedScoreValid ? 1L : 0L, 16);
                sqliteStatement.bindString(bidInfo.contractName, 17);
                sqliteStatement.bindString(bidInfo.conventionName, 18);
                sqliteStatement.bindString(bidInfo.typeName, 19);
                return;
            // These are the same bindings as variant 0, because the REPLACE query has the same
            // column list in the same order.
            default:
                sqliteStatement.bindLong(bidInfo.auctionStateId, 1);
                sqliteStatement.bindLong(bidInfo.auctionId, 2);
                sqliteStatement.bindLong(bidInfo.bidInfoNumber, 3);
                sqliteStatement.bindLong(bidInfo.bidNumber, 4);
                sqliteStatement.bindLong(bidInfo.version, 5);
                sqliteStatement.bindString(bidInfo.bidder, 6);
                sqliteStatement.bindString(bidInfo.bidCode, 7);
                sqliteStatement.bindString(bidInfo.bidDescription, 8);
                sqliteStatement.bindString(bidInfo.bidHelp, 9);
                sqliteStatement.bindLong(bidInfo.bsBidId, 10);
                sqliteStatement.bindString(bidInfo.bidType, 11);
                sqliteStatement.bindLong(bidInfo.roundNumber, 12);
                sqliteStatement.bindString(bidInfo.auctionStatus, 13);
                sqliteStatement.bindLong(bidInfo.passCount, 14);
                sqliteStatement.bindLong(bidInfo.expectedScore, 15);
                sqliteStatement.bindLong(bidInfo.expectedScoreValid ? 1L : 0L, 16);
                sqliteStatement.bindString(bidInfo.contractName, 17);
                sqliteStatement.bindString(bidInfo.conventionName, 18);
                sqliteStatement.bindString(bidInfo.typeName, 19);
                return;
        }
    }
}
