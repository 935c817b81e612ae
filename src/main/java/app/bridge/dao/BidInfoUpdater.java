/*
 * Supplies the SQL that updates one bid_info row and fills that statement's 24 placeholders from a
 * BidInfo. e() returns the statement text, and h() takes the row as a plain Object, casts it and
 * forwards it to bindValues. Positions 1 to 19 follow the SET column list and 20 to 24 repeat the
 * five key fields, so the key columns are written back with the values used to find the row. The
 * variant fixed at construction only switches the conflict keyword in the SQL, because both bind
 * branches place every field at the same position.
 */
package app.bridge.dao;

import app.auction.BidInfo;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import s4.d_2;
import v4.h_2;

public final class BidInfoUpdater extends d_2
{
    // 0 aborts on conflict, any other value replaces
    public final int variant;
    
    /**
     * variant is final, so one instance issues the same statement on every call; the other
     * conflict mode needs a second instance.
     */
    public BidInfoUpdater(final BridgeDatabase database, final int variant) {
        super(database, 0);
        this.variant = variant;
    }
    
    @Override
    public final String e() {
        // Both strings name the same 19 SET columns and the same five WHERE columns, so a new
        // column must go into both strings and both bind branches at matching positions.
        switch (this.variant) {
            case 0: return "UPDATE OR ABORT `bid_info` SET `auction_state_id` = ?,`auction_id` = ?,`bid_info_number` = ?,`bid_number` = ?,`version` = ?,`bidder` = ?,`bid_code` = ?,`bid_description` = ?,`bid_help` = ?,`bs_bid_id` = ?,`bid_type` = ?,`round_number` = ?,`auction_status` = ?,`pass_count` = ?,`expected_score` = ?,`expected_score_valid` = ?,`contract_name` = ?,`convention_name` = ?,`type_name` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_info_number` = ? AND `bid_number` = ? AND `version` = ?";
            default: return "UPDATE OR REPLACE `bid_info` SET `auction_state_id` = ?,`auction_id` = ?,`bid_info_number` = ?,`bid_number` = ?,`version` = ?,`bidder` = ?,`bid_code` = ?,`bid_description` = ?,`bid_help` = ?,`bs_bid_id` = ?,`bid_type` = ?,`round_number` = ?,`auction_status` = ?,`pass_count` = ?,`expected_score` = ?,`expected_score_valid` = ?,`contract_name` = ?,`convention_name` = ?,`type_name` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_info_number` = ? AND `bid_number` = ? AND `version` = ?";
        }
    }
    
    @Override
    public final void h(final h_2 statement, final Object entity) {
        // Both cases forward alike; an entity that is not a BidInfo throws ClassCastException at
        // the cast, before any value is placed.
        switch (this.variant) {
            case 0:
                this.bindValues(statement, (BidInfo)entity);
                break;
            default:
                this.bindValues(statement, (BidInfo)entity);
                break;
        }
    }
    
    public final void bindValues(final h_2 sqliteStatement, final BidInfo bidInfo) {
        switch (this.variant) {
            case 0: {
                // Example: a BidInfo with auctionStateId 4 and version 2 puts 4 at positions 1 and
                // 20 and 2 at positions 5 and 24, so the WHERE matches the row by the same values
                // the SET writes into it.
                sqliteStatement.E(bidInfo.auctionStateId, 1);
                sqliteStatement.E(bidInfo.auctionId, 2);
                sqliteStatement.E(bidInfo.bidInfoNumber, 3);
                sqliteStatement.E(bidInfo.bidNumber, 4);
                sqliteStatement.E(bidInfo.version, 5);
                sqliteStatement.y(bidInfo.bidder, 6);
                sqliteStatement.y(bidInfo.bidCode, 7);
                sqliteStatement.y(bidInfo.bidDescription, 8);
                sqliteStatement.y(bidInfo.bidHelp, 9);
                sqliteStatement.E(bidInfo.bsBidId, 10);
                sqliteStatement.y(bidInfo.bidType, 11);
                sqliteStatement.E(bidInfo.roundNumber, 12);
                sqliteStatement.y(bidInfo.auctionStatus, 13);
                sqliteStatement.E(bidInfo.passCount, 14);
                sqliteStatement.E(bidInfo.expectedScore, 15);
                // The boolean goes in as a number: true gives 1 and false gives 0.
                sqliteStatement.E((long)(bidInfo.expectedScoreValid ? 1 : 0), 16);
                sqliteStatement.y(bidInfo.contractName, 17);
                sqliteStatement.y(bidInfo.conventionName, 18);
                sqliteStatement.y(bidInfo.typeName, 19);
                // primary key values for the WHERE clause
                sqliteStatement.E(bidInfo.auctionStateId, 20);
                // The key fields keep the order of positions 1 to 5, so position n+19 repeats
                // position n for each n from 1 to 5.
                sqliteStatement.E(bidInfo.auctionId, 21);
                sqliteStatement.E(bidInfo.bidInfoNumber, 22);
                sqliteStatement.E(bidInfo.bidNumber, 23);
                sqliteStatement.E(bidInfo.version, 24);
                break;
            }
            default: {
                // Same bindings as case 0, position for position; only the SQL text from e()
                // differs between the variants, so a change in one branch belongs in the other
                // too.
                sqliteStatement.E(bidInfo.auctionStateId, 1);
                sqliteStatement.E(bidInfo.auctionId, 2);
                sqliteStatement.E(bidInfo.bidInfoNumber, 3);
                sqliteStatement.E(bidInfo.bidNumber, 4);
                sqliteStatement.E(bidInfo.version, 5);
                sqliteStatement.y(bidInfo.bidder, 6);
                sqliteStatement.y(bidInfo.bidCode, 7);
                sqliteStatement.y(bidInfo.bidDescription, 8);
                sqliteStatement.y(bidInfo.bidHelp, 9);
                sqliteStatement.E(bidInfo.bsBidId, 10);
                sqliteStatement.y(bidInfo.bidType, 11);
                sqliteStatement.E(bidInfo.roundNumber, 12);
                sqliteStatement.y(bidInfo.auctionStatus, 13);
                sqliteStatement.E(bidInfo.passCount, 14);
                sqliteStatement.E(bidInfo.expectedScore, 15);
                sqliteStatement.E((long)(bidInfo.expectedScoreValid ? 1 : 0), 16);
                sqliteStatement.y(bidInfo.contractName, 17);
                sqliteStatement.y(bidInfo.conventionName, 18);
                sqliteStatement.y(bidInfo.typeName, 19);
                // primary key values for the WHERE clause
                sqliteStatement.E(bidInfo.auctionStateId, 20);
                sqliteStatement.E(bidInfo.auctionId, 21);
                sqliteStatement.E(bidInfo.bidInfoNumber, 22);
                sqliteStatement.E(bidInfo.bidNumber, 23);
                sqliteStatement.E(bidInfo.version, 24);
                break;
            }
        }
    }
}
