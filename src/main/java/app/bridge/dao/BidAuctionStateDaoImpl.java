/*
 * Reads and writes rows of the bid_auction_state table as BidAuctionState objects. Two query
 * methods bind ints into SELECT * text, walk the resulting cursor and build one BidAuctionState
 * per row. A third query reports only whether a matching row exists. Writes go either through
 * adapters (insert, insertAll, delete) or through prebuilt statements held in fields: each
 * statement is acquired from its pool, bound at 1-based positions, executed and released back.
 * Each method calls b() on the stored database before any query or c() call, and each write
 * brackets its work between c() and j(), calling l() only after that work returns without
 * throwing.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.BidAuctionState;
import app.db.SqlStatement;
import l.StatementPool;
import app.db.sqlite.SqliteStatement;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import java.util.ArrayList;
import java.util.List;

import s4.v_2;

/**
 * All fields are final and set once in the constructor, so every method works on the same database
 * and the same adapter and statement instances for the life of the object.
 */
public final class BidAuctionStateDaoImpl implements BidAuctionStateDao {
   /**
    * The database given to the constructor, kept under the v_2 type; every method starts by
    * calling b() on it, and the write methods also call c(), l() and j() on it in a fixed order.
    */
   public final v_2 database;
   /**
    * Used only by insert for a single BidAuctionState; built with selector 0.
    */
   public final BidAuctionStateInsertAdapter insertAdapter;
   /**
    * Used only by insertAll; same class as insertAdapter but built with selector 1, so the two
    * differ only by that number, and swapping them changes which variant each method runs.
    */
   public final BidAuctionStateInsertAdapter insertAllAdapter;
   /**
    * Despite its type name, delete passes its row to this adapter's handle method; built with
    * selector 0 of BidAuctionStateUpdateAdapter.
    */
   public final BidAuctionStateUpdateAdapter deletionAdapter;
   /**
    * Holds the statement that deleteByVersion binds with one value at position 1; built with
    * selector 4.
    */
   public final BidAuctionStateQuery deleteByVersionStatement;
   /**
    * Holds the statement that deleteAll executes with nothing bound; built with selector 5.
    */
   public final BidAuctionStateQuery deleteAllStatement;
   /**
    * Holds the statement that deleteByGameState binds with three values at positions 1 to 3; built
    * with selector 7.
    */
   public final BidAuctionStateQuery deleteByGameStateStatement;
   /**
    * Holds the statement that updateVersion binds with two values; built with selector 0.
    */
   public final BidAuctionStateQuery updateVersionStatement;
   /**
    * Holds the statement that deleteVersion binds with two values; built with selector 1.
    */
   public final BidAuctionStateQuery deleteVersionStatement;

   /**
    * The BridgeDatabase is stored in the v_2 field, so it must be assignable to v_2; every adapter
    * and statement below receives that same database instance.
    */
   public BidAuctionStateDaoImpl(BridgeDatabase database) {
      this.database = database;
      // The two insert adapters share a class and differ only by the second argument, so the field
      // each one lands in decides whether insert or insertAll uses it.
      insertAdapter = new BidAuctionStateInsertAdapter(database, 0);
      insertAllAdapter = new BidAuctionStateInsertAdapter(database, 1);
      deletionAdapter = new BidAuctionStateUpdateAdapter(database, 0);
      // The remaining adapters and statements are created but not kept
      new BidAuctionStateUpdateAdapter(database, 1);
      new BidAuctionStateQuery(database, 3);
      // The int passed to each BidAuctionStateQuery selects the statement it holds. Each field
      // must keep the number it has now, or the method using that field runs a different statement
      // with the same bindings.
      deleteByVersionStatement = new BidAuctionStateQuery(database, 4);
      deleteAllStatement = new BidAuctionStateQuery(database, 5);
      new BidAuctionStateQuery(database, 6);
      deleteByGameStateStatement = new BidAuctionStateQuery(database, 7);
      updateVersionStatement = new BidAuctionStateQuery(database, 0);
      deleteVersionStatement = new BidAuctionStateQuery(database, 1);
      new BidAuctionStateQuery(database, 2);
   }

   @Override
   public final ArrayList getByStateIdAndVersion(int stateId, int stateVersion) {
      // The second argument, 2, is the number of ? placeholders and must match the bind calls
      // below; positions are 1-based, so stateId fills the first ? and stateVersion the second.
      SqlStatement query = SqlStatement.acquire("SELECT * FROM bid_auction_state WHERE auction_state_id = ? AND auction_id = 1 AND version = ?",
            2);
      query.bind(stateId, 1);
      query.bind(stateVersion, 2);
      v_2 database = this.database;
      // b() is called after binding and before h0.F0 is given the database and the bound query to
      // produce the cursor.
      database.b();
      Cursor cursor = h0.F0(database, query);
      ArrayList list;
      // The cursor exists before this try, so the finally block closes it and releases the query
      // on every path; if anything inside throws, list is never returned.
      try {
         // Each column index is looked up once by name before the loop and reused for every row,
         // so the mapping depends on column names rather than their order in the table; renaming a
         // column means changing both its lookup here and the getter that reads it.
         int auctionStateIdColumn = h0.R(cursor, "auction_state_id");
         int auctionIdColumn = h0.R(cursor, "auction_id");
         int bidNumberColumn = h0.R(cursor, "bid_number");
         int versionColumn = h0.R(cursor, "version");
         int dealNumberColumn = h0.R(cursor, "deal_number");
         int auctionNumberColumn = h0.R(cursor, "auction_number");
         int declarerColumn = h0.R(cursor, "declarer");
         int contractCodeColumn = h0.R(cursor, "contract_code");
         int doubledStateColumn = h0.R(cursor, "doubled_state");
         int auctionStatusColumn = h0.R(cursor, "auction_status");
         int auctionLevelColumn = h0.R(cursor, "auction_level");
         int passCountColumn = h0.R(cursor, "pass_count");
         int lastBidColumn = h0.R(cursor, "last_bid");
         int bidMessageColumn = h0.R(cursor, "bid_message");
         int roundNumberColumn = h0.R(cursor, "round_number");
         int roundBidNumberColumn = h0.R(cursor, "round_bid_number");
         int nextPlayerColumn = h0.R(cursor, "next_player");
         int userToBidColumn = h0.R(cursor, "user_to_bid");
         int contractApproachColumn = h0.R(cursor, "contract_approach");
         int nsBiddingSystemColumn = h0.R(cursor, "ns_bidding_system");
         int ewBiddingSystemColumn = h0.R(cursor, "ew_bidding_system");
         int nsConventionColumn = h0.R(cursor, "ns_convention");
         int ewConventionColumn = h0.R(cursor, "ew_convention");
         int nsNextPlayerShouldColumn = h0.R(cursor, "ns_next_player_should");
         int ewNextPlayerShouldColumn = h0.R(cursor, "ew_next_player_should");
         int nsSuitAgreedColumn = h0.R(cursor, "ns_suit_agreed");
         int ewSuitAgreedColumn = h0.R(cursor, "ew_suit_agreed");
         int nsSuitAgreedByImplicationColumn = h0.R(cursor, "ns_suit_agreed_by_implication");
         int ewSuitAgreedByImplicationColumn = h0.R(cursor, "ew_suit_agreed_by_implication");
         int nSuitsBidColumn = h0.R(cursor, "n_suits_bid");
         int sSuitsBidColumn = h0.R(cursor, "s_suits_bid");
         int eSuitsBidColumn = h0.R(cursor, "e_suits_bid");
         int wSuitsBidColumn = h0.R(cursor, "w_suits_bid");
         int nSuitsPassedColumn = h0.R(cursor, "n_suits_passed");
         int sSuitsPassedColumn = h0.R(cursor, "s_suits_passed");
         int eSuitsPassedColumn = h0.R(cursor, "e_suits_passed");
         int wSuitsPassedColumn = h0.R(cursor, "w_suits_passed");
         int selectedBidColumn = h0.R(cursor, "selected_bid");
         int importedColumn = h0.R(cursor, "imported");
         int nsSlamTryColumn = h0.R(cursor, "ns_slam_try");
         int ewSlamTryColumn = h0.R(cursor, "ew_slam_try");
         int nInitiatingColumn = h0.R(cursor, "n_initiating");
         int eInitiatingColumn = h0.R(cursor, "e_initiating");
         int nsNtTryColumn = h0.R(cursor, "ns_nt_try");
         int ewNtTryColumn = h0.R(cursor, "ew_nt_try");
         int nsTeamIdColumn = h0.R(cursor, "ns_team_id");
         int ewTeamIdColumn = h0.R(cursor, "ew_team_id");
         int nsPairIdColumn = h0.R(cursor, "ns_pair_id");
         int ewPairIdColumn = h0.R(cursor, "ew_pair_id");
         int nsCueBidTryColumn = h0.R(cursor, "ns_cue_bid_try");
         int ewCueBidTryColumn = h0.R(cursor, "ew_cue_bid_try");
         int nextBidNsCueBidTryColumn = h0.R(cursor, "next_bid_ns_cue_bid_try");
         int nextBidEwCueBidTryColumn = h0.R(cursor, "next_bid_ew_cue_bid_try");
         int allowCueBidsColumn = h0.R(cursor, "allow_cue_bids");
         int doubledStateRequestedColumn = h0.R(cursor, "doubled_state_requested");
         int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
         int autoAuctionInProgressColumn = h0.R(cursor, "auto_auction_in_progress");
         // getCount sizes the list up front; with 0 rows the loop body never runs and the empty
         // list is returned.
         list = new ArrayList<>(cursor.getCount());
         // The cursor starts before the first row and moveToNext returns false after the last, so
         // each row is read once, in the order the cursor yields them.
         while (cursor.moveToNext()) {
            int auctionStateId = cursor.getInt(auctionStateIdColumn);
            int auctionId = cursor.getInt(auctionIdColumn);
            int bidNumber = cursor.getInt(bidNumberColumn);
            int version = cursor.getInt(versionColumn);
            int dealNumber = cursor.getInt(dealNumberColumn);
            int auctionNumber = cursor.getInt(auctionNumberColumn);
            // Text columns are read with getString, which on Android returns null for an SQL NULL,
            // so these String fields of BidAuctionState may be null.
            String declarer = cursor.getString(declarerColumn);
            String contractCode = cursor.getString(contractCodeColumn);
            String doubledState = cursor.getString(doubledStateColumn);
            String auctionStatus = cursor.getString(auctionStatusColumn);
            String auctionLevel = cursor.getString(auctionLevelColumn);
            int passCount = cursor.getInt(passCountColumn);
            String lastBid = cursor.getString(lastBidColumn);
            String bidMessage = cursor.getString(bidMessageColumn);
            int roundNumber = cursor.getInt(roundNumberColumn);
            int roundBidNumber = cursor.getInt(roundBidNumberColumn);
            String nextPlayer = cursor.getString(nextPlayerColumn);
            boolean userToBid;
            // Flag columns are stored as integers: any nonzero value gives true, so 1 and, for
            // example, 2 both become true and only 0 becomes false; the same rule applies to every
            // boolean below.
            if (cursor.getInt(userToBidColumn) != 0) {
               userToBid = true;
            } else {
               userToBid = false;
            }
            boolean contractApproach;
            if (cursor.getInt(contractApproachColumn) != 0) {
               contractApproach = true;
            } else {
               contractApproach = false;
            }
            int nsBiddingSystem = cursor.getInt(nsBiddingSystemColumn);
            int ewBiddingSystem = cursor.getInt(ewBiddingSystemColumn);
            String nsConvention = cursor.getString(nsConventionColumn);
            String ewConvention = cursor.getString(ewConventionColumn);
            String nsNextPlayerShould = cursor.getString(nsNextPlayerShouldColumn);
            String ewNextPlayerShould = cursor.getString(ewNextPlayerShouldColumn);
            String nsSuitAgreed = cursor.getString(nsSuitAgreedColumn);
            String ewSuitAgreed = cursor.getString(ewSuitAgreedColumn);
            String nsSuitAgreedByImplication = cursor.getString(nsSuitAgreedByImplicationColumn);
            String ewSuitAgreedByImplication = cursor.getString(ewSuitAgreedByImplicationColumn);
            String nSuitsBid = cursor.getString(nSuitsBidColumn);
            String sSuitsBid = cursor.getString(sSuitsBidColumn);
            String eSuitsBid = cursor.getString(eSuitsBidColumn);
            String wSuitsBid = cursor.getString(wSuitsBidColumn);
            String nSuitsPassed = cursor.getString(nSuitsPassedColumn);
            String sSuitsPassed = cursor.getString(sSuitsPassedColumn);
            String eSuitsPassed = cursor.getString(eSuitsPassedColumn);
            String wSuitsPassed = cursor.getString(wSuitsPassedColumn);
            int selectedBid = cursor.getInt(selectedBidColumn);
            boolean imported;
            if (cursor.getInt(importedColumn) != 0) {
               imported = true;
            } else {
               imported = false;
            }
            String nsSlamTry = cursor.getString(nsSlamTryColumn);
            String ewSlamTry = cursor.getString(ewSlamTryColumn);
            boolean nInitiating;
            if (cursor.getInt(nInitiatingColumn) != 0) {
               nInitiating = true;
            } else {
               nInitiating = false;
            }
            boolean eInitiating;
            if (cursor.getInt(eInitiatingColumn) != 0) {
               eInitiating = true;
            } else {
               eInitiating = false;
            }
            String nsNtTry = cursor.getString(nsNtTryColumn);
            String ewNtTry = cursor.getString(ewNtTryColumn);
            int nsTeamId = cursor.getInt(nsTeamIdColumn);
            int ewTeamId = cursor.getInt(ewTeamIdColumn);
            int nsPairId = cursor.getInt(nsPairIdColumn);
            int ewPairId = cursor.getInt(ewPairIdColumn);
            String nsCueBidTry = cursor.getString(nsCueBidTryColumn);
            String ewCueBidTry = cursor.getString(ewCueBidTryColumn);
            String nextBidNsCueBidTry = cursor.getString(nextBidNsCueBidTryColumn);
            String nextBidEwCueBidTry = cursor.getString(nextBidEwCueBidTryColumn);
            boolean allowCueBids;
            if (cursor.getInt(allowCueBidsColumn) != 0) {
               allowCueBids = true;
            } else {
               allowCueBids = false;
            }
            String doubledStateRequested = cursor.getString(doubledStateRequestedColumn);
            int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
            boolean autoAuctionInProgress;
            if (cursor.getInt(autoAuctionInProgressColumn) != 0) {
               autoAuctionInProgress = true;
            } else {
               autoAuctionInProgress = false;
            }
            // The 57 values are passed by position in the same order as the 57 column lookups
            // above; many neighbouring arguments are Strings or ints, so swapping two of them
            // still compiles but puts data in the wrong field.
            list.add(new BidAuctionState(auctionStateId, auctionId, bidNumber, version, dealNumber, auctionNumber,
                  declarer, contractCode, doubledState, auctionStatus, auctionLevel, passCount, lastBid, bidMessage,
                  roundNumber, roundBidNumber, nextPlayer, userToBid, contractApproach, nsBiddingSystem,
                  ewBiddingSystem, nsConvention, ewConvention, nsNextPlayerShould, ewNextPlayerShould, nsSuitAgreed,
                  ewSuitAgreed, nsSuitAgreedByImplication, ewSuitAgreedByImplication, nSuitsBid, sSuitsBid, eSuitsBid,
                  wSuitsBid, nSuitsPassed, sSuitsPassed, eSuitsPassed, wSuitsPassed, selectedBid, imported, nsSlamTry,
                  ewSlamTry, nInitiating, eInitiating, nsNtTry, ewNtTry, nsTeamId, ewTeamId, nsPairId, ewPairId,
                  nsCueBidTry, ewCueBidTry, nextBidNsCueBidTry, nextBidEwCueBidTry, allowCueBids,
                  doubledStateRequested, screenChangeCounter, autoAuctionInProgress));
         }
      } finally {
         // Both calls sit in finally, so an exception while reading or building a row still closes
         // the cursor and hands the query back through release.
         cursor.close();
         query.release();
      }
      return list;
   }

   @Override
   public final ArrayList getByStateIdAuctionIdAndVersion(int stateId, int stateAuctionId, int stateVersion) {
      // Three placeholders, filled in the order they appear in the WHERE clause: stateId at 1,
      // stateAuctionId at 2, stateVersion at 3.
      SqlStatement query = SqlStatement.acquire("SELECT * FROM bid_auction_state WHERE auction_state_id = ? AND auction_id = ? AND version = ?",
            3);
      query.bind(stateId, 1);
      query.bind(stateAuctionId, 2);
      query.bind(stateVersion, 3);
      v_2 database = this.database;
      // As in the other query, b() is called after binding and before the cursor is produced.
      database.b();
      Cursor cursor = h0.F0(database, query);
      ArrayList list;
      try {
         // This method keeps its own copy of the lookups and getters, so any column added, renamed
         // or retyped must be changed here and in getByStateIdAndVersion alike.
         int auctionStateIdColumn = h0.R(cursor, "auction_state_id");
         int auctionIdColumn = h0.R(cursor, "auction_id");
         int bidNumberColumn = h0.R(cursor, "bid_number");
         int versionColumn = h0.R(cursor, "version");
         int dealNumberColumn = h0.R(cursor, "deal_number");
         int auctionNumberColumn = h0.R(cursor, "auction_number");
         int declarerColumn = h0.R(cursor, "declarer");
         int contractCodeColumn = h0.R(cursor, "contract_code");
         int doubledStateColumn = h0.R(cursor, "doubled_state");
         int auctionStatusColumn = h0.R(cursor, "auction_status");
         int auctionLevelColumn = h0.R(cursor, "auction_level");
         int passCountColumn = h0.R(cursor, "pass_count");
         int lastBidColumn = h0.R(cursor, "last_bid");
         int bidMessageColumn = h0.R(cursor, "bid_message");
         int roundNumberColumn = h0.R(cursor, "round_number");
         int roundBidNumberColumn = h0.R(cursor, "round_bid_number");
         int nextPlayerColumn = h0.R(cursor, "next_player");
         int userToBidColumn = h0.R(cursor, "user_to_bid");
         int contractApproachColumn = h0.R(cursor, "contract_approach");
         int nsBiddingSystemColumn = h0.R(cursor, "ns_bidding_system");
         int ewBiddingSystemColumn = h0.R(cursor, "ew_bidding_system");
         int nsConventionColumn = h0.R(cursor, "ns_convention");
         int ewConventionColumn = h0.R(cursor, "ew_convention");
         int nsNextPlayerShouldColumn = h0.R(cursor, "ns_next_player_should");
         int ewNextPlayerShouldColumn = h0.R(cursor, "ew_next_player_should");
         int nsSuitAgreedColumn = h0.R(cursor, "ns_suit_agreed");
         int ewSuitAgreedColumn = h0.R(cursor, "ew_suit_agreed");
         int nsSuitAgreedByImplicationColumn = h0.R(cursor, "ns_suit_agreed_by_implication");
         int ewSuitAgreedByImplicationColumn = h0.R(cursor, "ew_suit_agreed_by_implication");
         int nSuitsBidColumn = h0.R(cursor, "n_suits_bid");
         int sSuitsBidColumn = h0.R(cursor, "s_suits_bid");
         int eSuitsBidColumn = h0.R(cursor, "e_suits_bid");
         int wSuitsBidColumn = h0.R(cursor, "w_suits_bid");
         int nSuitsPassedColumn = h0.R(cursor, "n_suits_passed");
         int sSuitsPassedColumn = h0.R(cursor, "s_suits_passed");
         int eSuitsPassedColumn = h0.R(cursor, "e_suits_passed");
         int wSuitsPassedColumn = h0.R(cursor, "w_suits_passed");
         int selectedBidColumn = h0.R(cursor, "selected_bid");
         int importedColumn = h0.R(cursor, "imported");
         int nsSlamTryColumn = h0.R(cursor, "ns_slam_try");
         int ewSlamTryColumn = h0.R(cursor, "ew_slam_try");
         int nInitiatingColumn = h0.R(cursor, "n_initiating");
         int eInitiatingColumn = h0.R(cursor, "e_initiating");
         int nsNtTryColumn = h0.R(cursor, "ns_nt_try");
         int ewNtTryColumn = h0.R(cursor, "ew_nt_try");
         int nsTeamIdColumn = h0.R(cursor, "ns_team_id");
         int ewTeamIdColumn = h0.R(cursor, "ew_team_id");
         int nsPairIdColumn = h0.R(cursor, "ns_pair_id");
         int ewPairIdColumn = h0.R(cursor, "ew_pair_id");
         int nsCueBidTryColumn = h0.R(cursor, "ns_cue_bid_try");
         int ewCueBidTryColumn = h0.R(cursor, "ew_cue_bid_try");
         int nextBidNsCueBidTryColumn = h0.R(cursor, "next_bid_ns_cue_bid_try");
         int nextBidEwCueBidTryColumn = h0.R(cursor, "next_bid_ew_cue_bid_try");
         int allowCueBidsColumn = h0.R(cursor, "allow_cue_bids");
         int doubledStateRequestedColumn = h0.R(cursor, "doubled_state_requested");
         int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
         int autoAuctionInProgressColumn = h0.R(cursor, "auto_auction_in_progress");
         // With no matching row the list stays empty and is returned as is.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            int auctionStateId = cursor.getInt(auctionStateIdColumn);
            int auctionId = cursor.getInt(auctionIdColumn);
            int bidNumber = cursor.getInt(bidNumberColumn);
            int version = cursor.getInt(versionColumn);
            int dealNumber = cursor.getInt(dealNumberColumn);
            int auctionNumber = cursor.getInt(auctionNumberColumn);
            String declarer = cursor.getString(declarerColumn);
            String contractCode = cursor.getString(contractCodeColumn);
            String doubledState = cursor.getString(doubledStateColumn);
            String auctionStatus = cursor.getString(auctionStatusColumn);
            String auctionLevel = cursor.getString(auctionLevelColumn);
            int passCount = cursor.getInt(passCountColumn);
            String lastBid = cursor.getString(lastBidColumn);
            String bidMessage = cursor.getString(bidMessageColumn);
            int roundNumber = cursor.getInt(roundNumberColumn);
            int roundBidNumber = cursor.getInt(roundBidNumberColumn);
            String nextPlayer = cursor.getString(nextPlayerColumn);
            boolean userToBid;
            // Nonzero means true here too; only a stored 0 gives false.
            if (cursor.getInt(userToBidColumn) != 0) {
               userToBid = true;
            } else {
               userToBid = false;
            }
            boolean contractApproach;
            if (cursor.getInt(contractApproachColumn) != 0) {
               contractApproach = true;
            } else {
               contractApproach = false;
            }
            int nsBiddingSystem = cursor.getInt(nsBiddingSystemColumn);
            int ewBiddingSystem = cursor.getInt(ewBiddingSystemColumn);
            String nsConvention = cursor.getString(nsConventionColumn);
            String ewConvention = cursor.getString(ewConventionColumn);
            String nsNextPlayerShould = cursor.getString(nsNextPlayerShouldColumn);
            String ewNextPlayerShould = cursor.getString(ewNextPlayerShouldColumn);
            String nsSuitAgreed = cursor.getString(nsSuitAgreedColumn);
            String ewSuitAgreed = cursor.getString(ewSuitAgreedColumn);
            String nsSuitAgreedByImplication = cursor.getString(nsSuitAgreedByImplicationColumn);
            String ewSuitAgreedByImplication = cursor.getString(ewSuitAgreedByImplicationColumn);
            String nSuitsBid = cursor.getString(nSuitsBidColumn);
            String sSuitsBid = cursor.getString(sSuitsBidColumn);
            String eSuitsBid = cursor.getString(eSuitsBidColumn);
            String wSuitsBid = cursor.getString(wSuitsBidColumn);
            String nSuitsPassed = cursor.getString(nSuitsPassedColumn);
            String sSuitsPassed = cursor.getString(sSuitsPassedColumn);
            String eSuitsPassed = cursor.getString(eSuitsPassedColumn);
            String wSuitsPassed = cursor.getString(wSuitsPassedColumn);
            int selectedBid = cursor.getInt(selectedBidColumn);
            boolean imported;
            if (cursor.getInt(importedColumn) != 0) {
               imported = true;
            } else {
               imported = false;
            }
            String nsSlamTry = cursor.getString(nsSlamTryColumn);
            String ewSlamTry = cursor.getString(ewSlamTryColumn);
            boolean nInitiating;
            if (cursor.getInt(nInitiatingColumn) != 0) {
               nInitiating = true;
            } else {
               nInitiating = false;
            }
            boolean eInitiating;
            if (cursor.getInt(eInitiatingColumn) != 0) {
               eInitiating = true;
            } else {
               eInitiating = false;
            }
            String nsNtTry = cursor.getString(nsNtTryColumn);
            String ewNtTry = cursor.getString(ewNtTryColumn);
            int nsTeamId = cursor.getInt(nsTeamIdColumn);
            int ewTeamId = cursor.getInt(ewTeamIdColumn);
            int nsPairId = cursor.getInt(nsPairIdColumn);
            int ewPairId = cursor.getInt(ewPairIdColumn);
            String nsCueBidTry = cursor.getString(nsCueBidTryColumn);
            String ewCueBidTry = cursor.getString(ewCueBidTryColumn);
            String nextBidNsCueBidTry = cursor.getString(nextBidNsCueBidTryColumn);
            String nextBidEwCueBidTry = cursor.getString(nextBidEwCueBidTryColumn);
            boolean allowCueBids;
            if (cursor.getInt(allowCueBidsColumn) != 0) {
               allowCueBids = true;
            } else {
               allowCueBids = false;
            }
            String doubledStateRequested = cursor.getString(doubledStateRequestedColumn);
            int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
            boolean autoAuctionInProgress;
            if (cursor.getInt(autoAuctionInProgressColumn) != 0) {
               autoAuctionInProgress = true;
            } else {
               autoAuctionInProgress = false;
            }
            // Argument order must stay in step with the constructor of BidAuctionState and with
            // the other query method, which builds the same object the same way.
            list.add(new BidAuctionState(auctionStateId, auctionId, bidNumber, version, dealNumber, auctionNumber,
                  declarer, contractCode, doubledState, auctionStatus, auctionLevel, passCount, lastBid, bidMessage,
                  roundNumber, roundBidNumber, nextPlayer, userToBid, contractApproach, nsBiddingSystem,
                  ewBiddingSystem, nsConvention, ewConvention, nsNextPlayerShould, ewNextPlayerShould, nsSuitAgreed,
                  ewSuitAgreed, nsSuitAgreedByImplication, ewSuitAgreedByImplication, nSuitsBid, sSuitsBid, eSuitsBid,
                  wSuitsBid, nSuitsPassed, sSuitsPassed, eSuitsPassed, wSuitsPassed, selectedBid, imported, nsSlamTry,
                  ewSlamTry, nInitiating, eInitiating, nsNtTry, ewNtTry, nsTeamId, ewTeamId, nsPairId, ewPairId,
                  nsCueBidTry, ewCueBidTry, nextBidNsCueBidTry, nextBidEwCueBidTry, allowCueBids,
                  doubledStateRequested, screenChangeCounter, autoAuctionInProgress));
         }
      } finally {
         // Runs whether the loop finished or threw, so the cursor is always closed and the query
         // always released.
         cursor.close();
         query.release();
      }
      return list;
   }

   @Override
   public final void delete(Object obj) {
      BidAuctionState state = (BidAuctionState) obj;
      v_2 database = this.database;
      database.b();
      // c() opens the bracket that j() closes in finally; l() sits after handle inside the try, so
      // it runs only when handle returns normally, while j() runs on both paths.
      database.c();
      try {
         deletionAdapter.handle(state);
         database.l();
      } finally {
         database.j();
      }
   }

   @Override
   public final void insertAll(List list) {
      v_2 database = this.database;
      database.b();
      database.c();
      try {
         insertAllAdapter.insertAll(list);
         database.l();
      } finally {
         database.j();
      }
   }

   @Override
   public final void updateVersion(int first, int second) {
      v_2 database = this.database;
      database.b();
      // The field is used through its StatementPool type: acquire hands out a SqliteStatement, and
      // release must get that same statement back.
      StatementPool pool = this.updateVersionStatement;
      SqliteStatement statement = pool.acquire();
      // Binding happens before c(), outside the c() and j() bracket.
      statement.bind(first, 1);
      statement.bind(second, 2);
      // Two nested tries: the inner finally calls j() after execute whether it threw or not, and
      // the outer finally then returns the statement to the pool, so release always comes after
      // j().
      try {
         database.c();
         try {
            statement.execute();
            database.l();
         } finally {
            database.j();
         }
      } finally {
         pool.release(statement);
      }
   }

   @Override
   public final void insert(Object obj) {
      BidAuctionState state = (BidAuctionState) obj;
      v_2 database = this.database;
      database.b();
      database.c();
      try {
         insertAdapter.insert(state);
         database.l();
      } finally {
         database.j();
      }
   }

   @Override
   public final void deleteAll() {
      v_2 database = this.database;
      database.b();
      StatementPool pool = this.deleteAllStatement;
      SqliteStatement statement = pool.acquire();
      try {
         database.c();
         try {
            statement.execute();
            database.l();
         } finally {
            database.j();
         }
      } finally {
         pool.release(statement);
      }
   }

   @Override
   public final void deleteByVersion(int value) {
      v_2 database = this.database;
      database.b();
      StatementPool pool = this.deleteByVersionStatement;
      SqliteStatement statement = pool.acquire();
      statement.bind(value, 1);
      try {
         database.c();
         try {
            statement.execute();
            database.l();
         } finally {
            database.j();
         }
      } finally {
         pool.release(statement);
      }
   }

   @Override
   public final void deleteByGameState(int first, int second, int third) {
      v_2 database = this.database;
      database.b();
      StatementPool pool = this.deleteByGameStateStatement;
      SqliteStatement statement = pool.acquire();
      statement.bind(first, 1);
      statement.bind(second, 2);
      statement.bind(third, 3);
      try {
         database.c();
         try {
            statement.execute();
            database.l();
         } finally {
            database.j();
         }
      } finally {
         pool.release(statement);
      }
   }

   @Override
   public final void deleteVersion(int first, int second) {
      v_2 database = this.database;
      database.b();
      StatementPool pool = this.deleteVersionStatement;
      SqliteStatement statement = pool.acquire();
      statement.bind(first, 1);
      statement.bind(second, 2);
      try {
         database.c();
         try {
            statement.execute();
            database.l();
         } finally {
            database.j();
         }
      } finally {
         pool.release(statement);
      }
   }

   /**
    * Reports whether at least one row matches all four values, without reading any columns or
    * building a BidAuctionState.
    */
   public final boolean existsByStateAuctionBidVersion(int stateId, int stateAuctionId, int bidNumber, int stateVersion) {
      // SELECT 1 yields the constant 1 in column 0 for each matching row, so only the first row
      // matters; the 4 matches the four bind calls below, filled in WHERE-clause order.
      SqlStatement query = SqlStatement.acquire("SELECT 1 FROM bid_auction_state WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?",
            4);
      // found is never reassigned, so it is only the true result of the expression below.
      boolean found = true;
      query.bind(stateId, 1);
      query.bind(stateAuctionId, 2);
      query.bind(bidNumber, 3);
      query.bind(stateVersion, 4);
      v_2 database = this.database;
      database.b();
      Cursor cursor = h0.F0(database, query);
      try {
         // With no matching row, moveToFirst returns false and the result is false; with one, say
         // stateId 5, auction 1, bid 3, version 2, column 0 holds 1, which is not 0, so found and
         // thus true is returned.
         return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : found : false;
      } finally {
         // The return value is computed before this finally runs, so the cursor is closed and the
         // query released after the answer is known and also when reading it throws.
         cursor.close();
         query.release();
      }
   }
}
