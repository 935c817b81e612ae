/*
 * Reads and writes rows of the trick_play_state table for the PointsRepository interface. Three
 * finder methods build a SELECT with bound key values, walk the Cursor and map each row into a
 * TrickPlayState from the same 39 columns. They differ only in which of play_state_id, auction_id,
 * play_id and version are bound and which are fixed in the SQL. Writes go through helper objects
 * built once in the constructor and held in final fields. Every write calls b() and c() on the
 * database, does its work, calls l() only if that work returned normally, and calls j() in a
 * finally; pooled statements go back through g() after use.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.TrickPlayState;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the trick_play_state table.
 */
public final class TrickPlayStateDao implements PointsRepository {
   /**
    * Shared by every method, reads and writes alike; each one calls b() on it before touching the
    * table.
    */
   public final s4.v_2 database;
   /**
    * Built with argument 1 and used only by insertAll, which calls its j() with the whole list.
    */
   public final TrickPlayStateWriter bulkStateWriter;
   /**
    * Built with argument 5 and used only by deleteAll, which binds no values to it.
    */
   public final TrickPlayStateQueries deleteAllStatement;
   /**
    * Built with argument 7 and used only by deleteByGameState, which fills positions 1 to 3.
    */
   public final TrickPlayStateQueries deleteByAuctionVersionStatement;
   /**
    * Built with argument 1 and used only by deleteVersion, which fills positions 1 and 2.
    */
   public final TrickPlayStateQueries deleteByPlayIdStatement;
   /**
    * Built with argument 4 and used only by deleteByVersion, which fills position 1 alone.
    */
   public final TrickPlayStateQueries deleteByPlayStateStatement;
   /**
    * Built with argument 0 and used only by updateVersion, which fills positions 1 and 2.
    */
   public final TrickPlayStateQueries deleteByPlayStateVersionStatement;
   /**
    * Built with argument 2 and used only by deleteByPlayStateAuctionPlayAndVersion, which fills
    * positions 1 to 4.
    */
   public final TrickPlayStateQueries deleteByPlayVersionStatement;
   /**
    * Built with argument 0 and used only by update, which calls its i() with one state.
    */
   public final TrickPlayStateUpserter stateUpserter;
   /**
    * Same writer class as bulkStateWriter but built with argument 0; only insert uses it, through
    * k().
    */
   public final TrickPlayStateWriter singleStateWriter;

   /**
    * Each helper gets the same database plus an integer argument. Within one helper class that
    * number is the only thing telling the instances apart, so the number wired to a field decides
    * which helper a method ends up using.
    */
   public TrickPlayStateDao(BridgeDatabase __db) {
      this.database = __db;
      this.singleStateWriter = new TrickPlayStateWriter(__db, 0);
      this.bulkStateWriter = new TrickPlayStateWriter(__db, 1);
      this.stateUpserter = new TrickPlayStateUpserter(__db, 0);
      new TrickPlayStateUpserter(__db, 1);
      new TrickPlayStateQueries(__db, 3);
      this.deleteByPlayStateStatement = new TrickPlayStateQueries(__db, 4);
      this.deleteAllStatement = new TrickPlayStateQueries(__db, 5);
      new TrickPlayStateQueries(__db, 6);
      this.deleteByAuctionVersionStatement = new TrickPlayStateQueries(__db, 7);
      this.deleteByPlayStateVersionStatement = new TrickPlayStateQueries(__db, 0);
      this.deleteByPlayIdStatement = new TrickPlayStateQueries(__db, 1);
      this.deleteByPlayVersionStatement = new TrickPlayStateQueries(__db, 2);
   }

   /**
    * Returns every row whose play_state_id and version match the arguments and whose auction_id is
    * 1. auction_id is fixed in the SQL, so only two values are bound. Example: findFromTeam(5, 2)
    * yields the rows with play_state_id 5, auction_id 1 and version 2. With no match it yields an
    * empty list. There is no ORDER BY, so this query does not fix the row order.
    */
   @Override
   public final ArrayList findFromTeam(int queryPlayStateId, int queryVersion) {
      s4.y_2 query = s4.y_2.c("SELECT * FROM trick_play_state WHERE play_state_id = ? AND auction_id = 1 AND version = ?", 2);
      // The second argument to E follows the order of the ? marks in the SQL: 1 for play_state_id,
      // 2 for version.
      query.E(queryPlayStateId, 1);
      query.E(queryVersion, 2);
      s4.v_2 __db = this.database;
      __db.b();
      Cursor cursor = h0.F0(__db, query);

      ArrayList<TrickPlayState> states;
      try {
         // Column positions are looked up by name once, before the loop, so the mapping does not
         // depend on the column order that SELECT * returns, and each row is then read by position
         // only.
         int playStateIdIndex = h0.R(cursor, "play_state_id");
         int auctionIdIndex = h0.R(cursor, "auction_id");
         int playIdIndex = h0.R(cursor, "play_id");
         int trickNumberIndex = h0.R(cursor, "trick_number");
         int versionIndex = h0.R(cursor, "version");
         int nsTricksIndex = h0.R(cursor, "ns_tricks");
         int ewTricksIndex = h0.R(cursor, "ew_tricks");
         int contractMadeIndex = h0.R(cursor, "contract_made");
         int contractDiffIndex = h0.R(cursor, "contract_diff");
         int cardNumberIndex = h0.R(cursor, "card_number");
         int declarerIndex = h0.R(cursor, "declarer");
         int ledByIndex = h0.R(cursor, "led_by");
         int nextPlayerIndex = h0.R(cursor, "next_player");
         int userToPlayIndex = h0.R(cursor, "user_to_play");
         int userToPlayDummyIndex = h0.R(cursor, "user_to_play_dummy");
         int nextCardIndex = h0.R(cursor, "next_card");
         int trickMessageIndex = h0.R(cursor, "trick_message");
         int importedIndex = h0.R(cursor, "imported");
         int hintCardIndex = h0.R(cursor, "hint_card");
         int hintReasonIndex = h0.R(cursor, "hint_reason");
         int cardSelectedIndex = h0.R(cursor, "card_selected");
         int cardSelectedOwnerIndex = h0.R(cursor, "card_selected_owner");
         int cardSelectedProcessedIndex = h0.R(cursor, "card_selected_processed");
         int trickFinishedIndex = h0.R(cursor, "trick_finished");
         int handScoreIndex = h0.R(cursor, "hand_score");
         int finalDelayIndex = h0.R(cursor, "final_delay");
         int nsPlayingWinnersIndex = h0.R(cursor, "ns_playing_winners");
         int ewPlayingWinnersIndex = h0.R(cursor, "ew_playing_winners");
         int distributionStateIndex = h0.R(cursor, "distribution_state");
         int openingLeadIntIndex = h0.R(cursor, "opening_lead_int");
         int nextTrickNumberIndex = h0.R(cursor, "next_trick_number");
         int openingLeadNameIndex = h0.R(cursor, "opening_lead_name");
         int screenChangeCounterIndex = h0.R(cursor, "screen_change_counter");
         int autoPlayInProgressIndex = h0.R(cursor, "auto_play_in_progress");
         int showAllIndex = h0.R(cursor, "show_all");
         int claimInProgressIndex = h0.R(cursor, "claim_in_progress");
         int checkForClaimIndex = h0.R(cursor, "check_for_claim");
         int autoPlayModeIndex = h0.R(cursor, "auto_play_mode");
         int hasBeenScoredIndex = h0.R(cursor, "has_been_scored");
         // getCount() presizes the list to the number of result rows; a query with no match gives
         // an empty list, never null.
         states = new ArrayList<>(cursor.getCount());

         // Each pass maps the current row, and the list keeps rows in cursor order.
         while (cursor.moveToNext()) {
            int playStateId = cursor.getInt(playStateIdIndex);
            int auctionId = cursor.getInt(auctionIdIndex);
            int playId = cursor.getInt(playIdIndex);
            int trickNumber = cursor.getInt(trickNumberIndex);
            int version = cursor.getInt(versionIndex);
            int nsTricks = cursor.getInt(nsTricksIndex);
            int ewTricks = cursor.getInt(ewTricksIndex);
            // Flags are stored as integers and any nonzero value reads as true: a stored 1 or 2
            // gives true, only 0 gives false.
            boolean contractMade = cursor.getInt(contractMadeIndex) != 0;
            int contractDiff = cursor.getInt(contractDiffIndex);
            int cardNumber = cursor.getInt(cardNumberIndex);
            String declarer = cursor.getString(declarerIndex);
            String ledBy = cursor.getString(ledByIndex);
            String nextPlayer = cursor.getString(nextPlayerIndex);
            boolean userToPlay = cursor.getInt(userToPlayIndex) != 0;
            boolean userToPlayDummy = cursor.getInt(userToPlayDummyIndex) != 0;
            String nextCard = cursor.getString(nextCardIndex);
            String trickMessage = cursor.getString(trickMessageIndex);
            boolean imported = cursor.getInt(importedIndex) != 0;
            String hintCard = cursor.getString(hintCardIndex);
            int hintReason = cursor.getInt(hintReasonIndex);
            String cardSelected = cursor.getString(cardSelectedIndex);
            String cardSelectedOwner = cursor.getString(cardSelectedOwnerIndex);
            boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedIndex) != 0;
            boolean trickFinished = cursor.getInt(trickFinishedIndex) != 0;
            int handScore = cursor.getInt(handScoreIndex);
            // final_delay is the one column read with getLong, so values outside the int range are
            // kept intact.
            long finalDelay = cursor.getLong(finalDelayIndex);
            boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersIndex) != 0;
            boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersIndex) != 0;
            String distributionState = cursor.getString(distributionStateIndex);
            // opening_lead_int is the only column checked with isNull first, so a NULL comes back
            // as a null Integer. Every other numeric column is read straight into a primitive.
            Integer openingLeadInt = cursor.isNull(openingLeadIntIndex) ? null : Integer.valueOf(cursor.getInt(openingLeadIntIndex));
            int nextTrickNumber = cursor.getInt(nextTrickNumberIndex);
            String openingLeadName = cursor.getString(openingLeadNameIndex);
            int screenChangeCounter = cursor.getInt(screenChangeCounterIndex);
            boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressIndex) != 0;
            boolean showAll = cursor.getInt(showAllIndex) != 0;
            boolean claimInProgress = cursor.getInt(claimInProgressIndex) != 0;
            boolean checkForClaim = cursor.getInt(checkForClaimIndex) != 0;
            boolean autoPlayMode = cursor.getInt(autoPlayModeIndex) != 0;
            boolean hasBeenScored = cursor.getInt(hasBeenScoredIndex) != 0;
            // Arguments follow the constructor's parameter order, which matches the reads above
            // one for one. Adding a column means adding a lookup, a read and an argument at the
            // same place in all three finders.
            states.add(new TrickPlayState(playStateId, auctionId, playId, trickNumber, version, nsTricks, ewTricks, contractMade, contractDiff, cardNumber, declarer, ledBy, nextPlayer, userToPlay, userToPlayDummy,
                  nextCard, trickMessage, imported, hintCard, hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore, finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                  nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll, claimInProgress, checkForClaim, autoPlayMode, hasBeenScored));
         }
      } finally {
         // The finally runs on both the normal and the throwing path, so a row that fails to map
         // still leaves the cursor closed and f() called on the query.
         cursor.close();
         query.f();
      }

      // Reached only after the loop has consumed every row and the cursor is closed.
      return states;
   }

   /**
    * Same mapping as findFromTeam, but auction_id is bound from the argument and play_id is fixed
    * at 0 in the SQL, so three values are bound. Example: loadTricks(5, 3, 2) returns the rows
    * with play_state_id 5, auction_id 3, play_id 0 and version 2.
    */
   @Override
   public final ArrayList loadTricks(int queryPlayStateId, int queryAuctionId, int queryVersion) {
      s4.y_2 query = s4.y_2.c("SELECT * FROM trick_play_state WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?", 3);
      // Positions 1, 2 and 3 follow the ? order: play_state_id, auction_id, version.
      query.E(queryPlayStateId, 1);
      query.E(queryAuctionId, 2);
      query.E(queryVersion, 3);
      s4.v_2 __db = this.database;
      __db.b();
      Cursor cursor = h0.F0(__db, query);

      ArrayList<TrickPlayState> states;
      try {
         int playStateIdIndex = h0.R(cursor, "play_state_id");
         int auctionIdIndex = h0.R(cursor, "auction_id");
         int playIdIndex = h0.R(cursor, "play_id");
         int trickNumberIndex = h0.R(cursor, "trick_number");
         int versionIndex = h0.R(cursor, "version");
         int nsTricksIndex = h0.R(cursor, "ns_tricks");
         int ewTricksIndex = h0.R(cursor, "ew_tricks");
         int contractMadeIndex = h0.R(cursor, "contract_made");
         int contractDiffIndex = h0.R(cursor, "contract_diff");
         int cardNumberIndex = h0.R(cursor, "card_number");
         int declarerIndex = h0.R(cursor, "declarer");
         int ledByIndex = h0.R(cursor, "led_by");
         int nextPlayerIndex = h0.R(cursor, "next_player");
         int userToPlayIndex = h0.R(cursor, "user_to_play");
         int userToPlayDummyIndex = h0.R(cursor, "user_to_play_dummy");
         int nextCardIndex = h0.R(cursor, "next_card");
         int trickMessageIndex = h0.R(cursor, "trick_message");
         int importedIndex = h0.R(cursor, "imported");
         int hintCardIndex = h0.R(cursor, "hint_card");
         int hintReasonIndex = h0.R(cursor, "hint_reason");
         int cardSelectedIndex = h0.R(cursor, "card_selected");
         int cardSelectedOwnerIndex = h0.R(cursor, "card_selected_owner");
         int cardSelectedProcessedIndex = h0.R(cursor, "card_selected_processed");
         int trickFinishedIndex = h0.R(cursor, "trick_finished");
         int handScoreIndex = h0.R(cursor, "hand_score");
         int finalDelayIndex = h0.R(cursor, "final_delay");
         int nsPlayingWinnersIndex = h0.R(cursor, "ns_playing_winners");
         int ewPlayingWinnersIndex = h0.R(cursor, "ew_playing_winners");
         int distributionStateIndex = h0.R(cursor, "distribution_state");
         int openingLeadIntIndex = h0.R(cursor, "opening_lead_int");
         int nextTrickNumberIndex = h0.R(cursor, "next_trick_number");
         int openingLeadNameIndex = h0.R(cursor, "opening_lead_name");
         int screenChangeCounterIndex = h0.R(cursor, "screen_change_counter");
         int autoPlayInProgressIndex = h0.R(cursor, "auto_play_in_progress");
         int showAllIndex = h0.R(cursor, "show_all");
         int claimInProgressIndex = h0.R(cursor, "claim_in_progress");
         int checkForClaimIndex = h0.R(cursor, "check_for_claim");
         int autoPlayModeIndex = h0.R(cursor, "auto_play_mode");
         int hasBeenScoredIndex = h0.R(cursor, "has_been_scored");
         // As in findFromTeam, an empty result gives an empty list rather than null.
         states = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            int playStateId = cursor.getInt(playStateIdIndex);
            int auctionId = cursor.getInt(auctionIdIndex);
            int playId = cursor.getInt(playIdIndex);
            int trickNumber = cursor.getInt(trickNumberIndex);
            int version = cursor.getInt(versionIndex);
            int nsTricks = cursor.getInt(nsTricksIndex);
            int ewTricks = cursor.getInt(ewTricksIndex);
            boolean contractMade = cursor.getInt(contractMadeIndex) != 0;
            int contractDiff = cursor.getInt(contractDiffIndex);
            int cardNumber = cursor.getInt(cardNumberIndex);
            String declarer = cursor.getString(declarerIndex);
            String ledBy = cursor.getString(ledByIndex);
            String nextPlayer = cursor.getString(nextPlayerIndex);
            boolean userToPlay = cursor.getInt(userToPlayIndex) != 0;
            boolean userToPlayDummy = cursor.getInt(userToPlayDummyIndex) != 0;
            String nextCard = cursor.getString(nextCardIndex);
            String trickMessage = cursor.getString(trickMessageIndex);
            boolean imported = cursor.getInt(importedIndex) != 0;
            String hintCard = cursor.getString(hintCardIndex);
            int hintReason = cursor.getInt(hintReasonIndex);
            String cardSelected = cursor.getString(cardSelectedIndex);
            String cardSelectedOwner = cursor.getString(cardSelectedOwnerIndex);
            boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedIndex) != 0;
            boolean trickFinished = cursor.getInt(trickFinishedIndex) != 0;
            int handScore = cursor.getInt(handScoreIndex);
            long finalDelay = cursor.getLong(finalDelayIndex);
            boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersIndex) != 0;
            boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersIndex) != 0;
            String distributionState = cursor.getString(distributionStateIndex);
            // A NULL opening lead survives as null here too; a plain getInt would not give null.
            Integer openingLeadInt = cursor.isNull(openingLeadIntIndex) ? null : Integer.valueOf(cursor.getInt(openingLeadIntIndex));
            int nextTrickNumber = cursor.getInt(nextTrickNumberIndex);
            String openingLeadName = cursor.getString(openingLeadNameIndex);
            int screenChangeCounter = cursor.getInt(screenChangeCounterIndex);
            boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressIndex) != 0;
            boolean showAll = cursor.getInt(showAllIndex) != 0;
            boolean claimInProgress = cursor.getInt(claimInProgressIndex) != 0;
            boolean checkForClaim = cursor.getInt(checkForClaimIndex) != 0;
            boolean autoPlayMode = cursor.getInt(autoPlayModeIndex) != 0;
            boolean hasBeenScored = cursor.getInt(hasBeenScoredIndex) != 0;
            states.add(new TrickPlayState(playStateId, auctionId, playId, trickNumber, version, nsTricks, ewTricks, contractMade, contractDiff, cardNumber, declarer, ledBy, nextPlayer, userToPlay, userToPlayDummy,
                  nextCard, trickMessage, imported, hintCard, hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore, finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                  nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll, claimInProgress, checkForClaim, autoPlayMode, hasBeenScored));
         }
      } finally {
         // Released on both paths, as in findFromTeam.
         cursor.close();
         query.f();
      }

      return states;
   }

   /**
    * The entity is cast before the database is touched, so passing anything other than a
    * TrickPlayState fails with ClassCastException and none of b(), c(), l() or j() runs.
    */
   @Override
   public final void insert(Object entity) {
      TrickPlayState state = (TrickPlayState) entity;
      s4.v_2 __db = this.database;
      __db.b();
      __db.c();

      try {
         // l() is reached only if the insert returns normally, while j() in the finally runs
         // either way, so a failed write skips l().
         this.singleStateWriter.k(state);
         __db.l();
      } finally {
         __db.j();
      }

   }

   /**
    * Hands the whole list to the bulk writer inside one c()/l()/j() bracket. If the writer throws
    * partway, l() is skipped, as in insert. The raw List is not cast or checked here. An empty
    * list still runs b(), c(), l() and j().
    */
   @Override
   public final void insertAll(List list) {
      s4.v_2 __db = this.database;
      __db.b();
      __db.c();

      try {
         // Uses j() on the bulk writer, a different method from the k() that insert calls on the
         // single writer.
         this.bulkStateWriter.j(list);
         __db.l();
      } finally {
         __db.j();
      }

   }

   /**
    * Runs the statement held in deleteByPlayStateVersionStatement with playStateId at position 1
    * and version at position 2. Which rows it affects, and how, is set by that statement alone,
    * not by this method.
    */
   @Override
   public final void updateVersion(int playStateId, int version) {
      s4.v_2 __db = this.database;
      __db.b();
      l.d_2 statementPool = this.deleteByPlayStateVersionStatement;
      // The statement is taken from the pool before the outer try. c() sits inside that try, so
      // g() returns the statement even if c() throws. When c() returns, the inner finally runs j()
      // before the outer finally runs g().
      v4.h_2 statement = statementPool.c();
      statement.E(playStateId, 1);
      statement.E(version, 2);

      try {
         __db.c();

         try {
            // l() follows q() only when the statement ran without throwing.
            statement.q();
            __db.l();
         } finally {
            __db.j();
         }
      } finally {
         statementPool.g(statement);
      }

   }

   /**
    * Casts the entity like insert does, so a wrong type fails before b() is called. The state then
    * goes to stateUpserter.i() inside the same b(), c(), l(), j() sequence.
    */
   @Override
   public final void update(Object entity) {
      TrickPlayState state = (TrickPlayState) entity;
      s4.v_2 __db = this.database;
      __db.b();
      __db.c();

      try {
         this.stateUpserter.i(state);
         __db.l();
      } finally {
         __db.j();
      }

   }

   /**
    * Binds no values, so what it removes depends only on the statement held in deleteAllStatement.
    * It uses the same pool, bracket and return order as updateVersion.
    */
   @Override
   public final void deleteAll() {
      s4.v_2 __db = this.database;
      __db.b();
      l.d_2 statementPool = this.deleteAllStatement;
      v4.h_2 statement = statementPool.c();

      try {
         __db.c();

         try {
            statement.q();
            __db.l();
         } finally {
            __db.j();
         }
      } finally {
         statementPool.g(statement);
      }

   }

   /**
    * Places its single value at position 1 of deleteByPlayStateStatement; which column that value
    * is compared with is decided by that statement, not by the parameter name.
    */
   @Override
   public final void deleteByVersion(int version) {
      s4.v_2 __db = this.database;
      __db.b();
      l.d_2 statementPool = this.deleteByPlayStateStatement;
      v4.h_2 statement = statementPool.c();
      statement.E(version, 1);

      try {
         __db.c();

         try {
            statement.q();
            __db.l();
         } finally {
            __db.j();
         }
      } finally {
         statementPool.g(statement);
      }

   }

   /**
    * Fills positions 1 to 3 of deleteByAuctionVersionStatement in argument order. Example:
    * deleteByGameState(5, 3, 2) puts 5, 3 and 2 at positions 1, 2 and 3.
    */
   @Override
   public final void deleteByGameState(int playStateId, int auctionId, int version) {
      s4.v_2 __db = this.database;
      __db.b();
      l.d_2 statementPool = this.deleteByAuctionVersionStatement;
      v4.h_2 statement = statementPool.c();
      statement.E(playStateId, 1);
      statement.E(auctionId, 2);
      statement.E(version, 3);

      try {
         __db.c();

         try {
            statement.q();
            __db.l();
         } finally {
            __db.j();
         }
      } finally {
         statementPool.g(statement);
      }

   }

   /**
    * Fills positions 1 and 2 of deleteByPlayIdStatement with playStateId and version, then follows
    * the same pool and bracket order as the other statement writes.
    */
   @Override
   public final void deleteVersion(int playStateId, int version) {
      s4.v_2 __db = this.database;
      __db.b();
      l.d_2 statementPool = this.deleteByPlayIdStatement;
      v4.h_2 statement = statementPool.c();
      statement.E(playStateId, 1);
      statement.E(version, 2);

      try {
         __db.c();

         try {
            statement.q();
            __db.l();
         } finally {
            __db.j();
         }
      } finally {
         statementPool.g(statement);
      }

   }

   public final void deleteByPlayStateAuctionPlayAndVersion(int playStateId, int auctionId, int playId, int version) {
      s4.v_2 __db = this.database;
      __db.b();
      l.d_2 statementPool = this.deleteByPlayVersionStatement;
      v4.h_2 statement = statementPool.c();
      statement.E(playStateId, 1);
      statement.E(auctionId, 2);
      statement.E(playId, 3);
      // Every position is bound before c() is called, so a bind failure happens before the bracket
      // opens and is still covered only by the caller.
      statement.E(version, 4);

      try {
         __db.c();

         try {
            statement.q();
            __db.l();
         } finally {
            __db.j();
         }
      } finally {
         statementPool.g(statement);
      }

   }

   /**
    * Binds all four key columns, with none fixed in the SQL. Example: (5, 3, 0, 2) selects the
    * same rows as loadTricks(5, 3, 2), because loadTricks fixes play_id at 0. Likewise (5, 1, p,
    * 2) selects a subset of findFromTeam(5, 2).
    */
   public final ArrayList findByPlayStateAuctionPlayAndVersion(int queryPlayStateId, int queryAuctionId, int queryPlayId, int queryVersion) {
      s4.y_2 query = s4.y_2.c("SELECT * FROM trick_play_state WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND version = ?", 4);
      query.E(queryPlayStateId, 1);
      query.E(queryAuctionId, 2);
      query.E(queryPlayId, 3);
      // Positions 1 to 4 match the ? order: play_state_id, auction_id, play_id, version.
      query.E(queryVersion, 4);
      s4.v_2 __db = this.database;
      __db.b();
      Cursor cursor = h0.F0(__db, query);

      ArrayList<TrickPlayState> states;
      try {
         int playStateIdIndex = h0.R(cursor, "play_state_id");
         int auctionIdIndex = h0.R(cursor, "auction_id");
         int playIdIndex = h0.R(cursor, "play_id");
         int trickNumberIndex = h0.R(cursor, "trick_number");
         int versionIndex = h0.R(cursor, "version");
         int nsTricksIndex = h0.R(cursor, "ns_tricks");
         int ewTricksIndex = h0.R(cursor, "ew_tricks");
         int contractMadeIndex = h0.R(cursor, "contract_made");
         int contractDiffIndex = h0.R(cursor, "contract_diff");
         int cardNumberIndex = h0.R(cursor, "card_number");
         int declarerIndex = h0.R(cursor, "declarer");
         int ledByIndex = h0.R(cursor, "led_by");
         int nextPlayerIndex = h0.R(cursor, "next_player");
         int userToPlayIndex = h0.R(cursor, "user_to_play");
         int userToPlayDummyIndex = h0.R(cursor, "user_to_play_dummy");
         int nextCardIndex = h0.R(cursor, "next_card");
         int trickMessageIndex = h0.R(cursor, "trick_message");
         int importedIndex = h0.R(cursor, "imported");
         int hintCardIndex = h0.R(cursor, "hint_card");
         int hintReasonIndex = h0.R(cursor, "hint_reason");
         int cardSelectedIndex = h0.R(cursor, "card_selected");
         int cardSelectedOwnerIndex = h0.R(cursor, "card_selected_owner");
         int cardSelectedProcessedIndex = h0.R(cursor, "card_selected_processed");
         int trickFinishedIndex = h0.R(cursor, "trick_finished");
         int handScoreIndex = h0.R(cursor, "hand_score");
         int finalDelayIndex = h0.R(cursor, "final_delay");
         int nsPlayingWinnersIndex = h0.R(cursor, "ns_playing_winners");
         int ewPlayingWinnersIndex = h0.R(cursor, "ew_playing_winners");
         int distributionStateIndex = h0.R(cursor, "distribution_state");
         int openingLeadIntIndex = h0.R(cursor, "opening_lead_int");
         int nextTrickNumberIndex = h0.R(cursor, "next_trick_number");
         int openingLeadNameIndex = h0.R(cursor, "opening_lead_name");
         int screenChangeCounterIndex = h0.R(cursor, "screen_change_counter");
         int autoPlayInProgressIndex = h0.R(cursor, "auto_play_in_progress");
         int showAllIndex = h0.R(cursor, "show_all");
         int claimInProgressIndex = h0.R(cursor, "claim_in_progress");
         int checkForClaimIndex = h0.R(cursor, "check_for_claim");
         int autoPlayModeIndex = h0.R(cursor, "auto_play_mode");
         int hasBeenScoredIndex = h0.R(cursor, "has_been_scored");
         // An empty result gives an empty list, as in the other finders.
         states = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            int playStateId = cursor.getInt(playStateIdIndex);
            int auctionId = cursor.getInt(auctionIdIndex);
            int playId = cursor.getInt(playIdIndex);
            int trickNumber = cursor.getInt(trickNumberIndex);
            int version = cursor.getInt(versionIndex);
            int nsTricks = cursor.getInt(nsTricksIndex);
            int ewTricks = cursor.getInt(ewTricksIndex);
            boolean contractMade = cursor.getInt(contractMadeIndex) != 0;
            int contractDiff = cursor.getInt(contractDiffIndex);
            int cardNumber = cursor.getInt(cardNumberIndex);
            String declarer = cursor.getString(declarerIndex);
            String ledBy = cursor.getString(ledByIndex);
            String nextPlayer = cursor.getString(nextPlayerIndex);
            boolean userToPlay = cursor.getInt(userToPlayIndex) != 0;
            boolean userToPlayDummy = cursor.getInt(userToPlayDummyIndex) != 0;
            String nextCard = cursor.getString(nextCardIndex);
            String trickMessage = cursor.getString(trickMessageIndex);
            boolean imported = cursor.getInt(importedIndex) != 0;
            String hintCard = cursor.getString(hintCardIndex);
            int hintReason = cursor.getInt(hintReasonIndex);
            String cardSelected = cursor.getString(cardSelectedIndex);
            String cardSelectedOwner = cursor.getString(cardSelectedOwnerIndex);
            boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedIndex) != 0;
            boolean trickFinished = cursor.getInt(trickFinishedIndex) != 0;
            int handScore = cursor.getInt(handScoreIndex);
            long finalDelay = cursor.getLong(finalDelayIndex);
            boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersIndex) != 0;
            boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersIndex) != 0;
            String distributionState = cursor.getString(distributionStateIndex);
            Integer openingLeadInt = cursor.isNull(openingLeadIntIndex) ? null : Integer.valueOf(cursor.getInt(openingLeadIntIndex));
            int nextTrickNumber = cursor.getInt(nextTrickNumberIndex);
            String openingLeadName = cursor.getString(openingLeadNameIndex);
            int screenChangeCounter = cursor.getInt(screenChangeCounterIndex);
            boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressIndex) != 0;
            boolean showAll = cursor.getInt(showAllIndex) != 0;
            boolean claimInProgress = cursor.getInt(claimInProgressIndex) != 0;
            boolean checkForClaim = cursor.getInt(checkForClaimIndex) != 0;
            boolean autoPlayMode = cursor.getInt(autoPlayModeIndex) != 0;
            boolean hasBeenScored = cursor.getInt(hasBeenScoredIndex) != 0;
            // Same argument order as the other finders. A change to TrickPlayState's constructor
            // must be made in all three places.
            states.add(new TrickPlayState(playStateId, auctionId, playId, trickNumber, version, nsTricks, ewTricks, contractMade, contractDiff, cardNumber, declarer, ledBy, nextPlayer, userToPlay, userToPlayDummy,
                  nextCard, trickMessage, imported, hintCard, hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore, finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                  nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll, claimInProgress, checkForClaim, autoPlayMode, hasBeenScored));
         }
      } finally {
         // The cursor is closed and f() called even when building a row throws.
         cursor.close();
         query.f();
      }

      // Holds one entry per matching row, in cursor order.
      return states;
   }
}
