/*
 * Reads and writes rows of the play_state table, keyed by psid, auction_id, play_id and version,
 * and turns each row it reads into a PlayState built from 41 columns. Each lookup builds a y_2
 * query from SQL text, binds values by ? position, opens an Android Cursor through h0.F0, and
 * closes the cursor and calls f() on the query in a finally block. Writes go through objects made
 * once in the constructor: two adapters for save and update, and PlayStateQuery holders. From a
 * holder, c() gives a bound h_2; q() runs it between the database's c() and l() calls, and g()
 * takes it back. Every method that opens a cursor or runs a statement first calls b() on the
 * shared database field.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.google.android.gms.internal.play_billing.h0;

import java.util.ArrayList;

import s4.a0_2;
import s4.v_2;
import s4.y_2;
import app.auction.PlayState;
import v4.h_2;

/**
 * Keeps no state besides the final fields set in the constructor, so each read builds its own
 * query and cursor, while the writes share the adapters and statement holders made once.
 */
public final class PlayStateDaoImpl2 implements PlayStateDao {
    /**
     * Shared by every method: reads pass it to h0.F0 after b(), and writes wrap their work in its
     * c(), l() and j() calls.
     */
    public final v_2 database;
    /**
     * Used only by save, through k(), and built with the same database and 8 as updateAdapter.
     */
    public final MultiInsertAdapter insertAdapter;
    /**
     * Used only by update, through i().
     */
    public final StateUpdateAdapter updateAdapter;
    /**
     * Built with 6; deleteAll runs it with nothing bound.
     */
    public final PlayStateQuery deleteAllStatement;
    /**
     * Built with 7; countTricks(int, int) binds two values into it.
     */
    public final PlayStateQuery countTricksStatement;
    /**
     * Built with 8; countTricks(int, int, int) binds three values into it.
     */
    public final PlayStateQuery countAuctionTricksStatement;
    /**
     * Built with 0; deleteByPsid(int) binds only the psid, at position 1.
     */
    public final PlayStateQuery extraStatement;
    /**
     * Built with 1; deleteByPsid(int, int) binds two values into it, and deleteAuctionPlayStates
     * reaches it through that method.
     */
    public final PlayStateQuery deleteByPsidStatement;
    public final PlayStateQuery spareStatement;
    /**
     * Built with 3; deletePlayState binds three values into it.
     */
    public final PlayStateQuery deletePlayStateStatement;

    /**
     * Creates every adapter and statement holder up front, so each later write reuses one of them
     * rather than building its own. Each PlayStateQuery gets the database and a distinct integer
     * from 0 to 10. The methods below reach a holder only through its field, so renaming or
     * swapping a field changes which statement a method runs.
     */
    public PlayStateDaoImpl2(v_2 database) {
        this.database = database;
        insertAdapter = new MultiInsertAdapter(database, 8);
        updateAdapter = new StateUpdateAdapter(database, 8);
        // These statements are created for their side effects only
        new PlayStateQuery(database, 4);
        new PlayStateQuery(database, 5);
        deleteAllStatement = new PlayStateQuery(database, 6);
        countTricksStatement = new PlayStateQuery(database, 7);
        countAuctionTricksStatement = new PlayStateQuery(database, 8);
        new PlayStateQuery(database, 9);
        new PlayStateQuery(database, 10);
        extraStatement = new PlayStateQuery(database, 0);
        deleteByPsidStatement = new PlayStateQuery(database, 1);
        spareStatement = new PlayStateQuery(database, 2);
        deletePlayStateStatement = new PlayStateQuery(database, 3);
    }

    /**
     * Uses the same SQL and bindings as getDeal(psid, version), but opens no cursor and makes no
     * b() call here. The bound query goes to a PlayStateLoader together with this DAO, and
     * whatever database.e.b returns for it is passed back as the a0_2.
     */
    @Override
    public final a0_2 loadDeal(int psid, int version) {
        // auction_id 1 and play_id 0 are fixed in the SQL, so only psid and version come from the
        // caller; for psid 7 and version 0 it matches the row with key (7, 1, 0, 0).
        y_2 query = y_2.c("SELECT * FROM play_state WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = ?",
                2);
        // The second argument of E is the ? position, counted from 1, so psid fills the first ?
        // and version the second.
        query.E(psid, 1);
        query.E(version, 2);
        // The table array names play_state, the only table this SQL reads. Keep it in step if the
        // query is changed to read another table. The 0 given to PlayStateLoader differs from
        // the 1 used by the three-argument overload.
        return database.e.b(new String[]{"play_state"}, new PlayStateLoader(this, query, 0));
    }

    /**
     * Three-key form of loadDeal, with auction_id taken from the caller, so loadDeal(psid, 1,
     * version) binds the same key values as loadDeal(psid, version).
     */
    @Override
    public final a0_2 loadDeal(int psid, int auctionId, int version) {
        y_2 query = y_2.c("SELECT * FROM play_state WHERE psid = ? AND auction_id = ? AND play_id = 0 AND version = ?",
                3);
        query.E(psid, 1);
        query.E(auctionId, 2);
        query.E(version, 3);
        // No f() is called on the query here, unlike in the cursor-based lookups; the query object
        // is handed on inside the PlayStateLoader.
        return database.e.b(new String[]{"play_state"}, new PlayStateLoader(this, query, 1));
    }

    /**
     * Answers whether any row has this psid, auction and version, whatever its play_id. SELECT 1
     * yields one column holding the literal 1 for each match, so the first row decides the answer.
     */
    @Override
    public final boolean hasPlayState(int psid, int auctionId, int version) {
        y_2 query = y_2.c("SELECT 1 FROM play_state WHERE psid = ? AND auction_id = ? AND version = ?", 3);
        query.E(psid, 1);
        query.E(auctionId, 2);
        query.E(version, 3);
        v_2 database = this.database;
        database.b();
        // The cursor is opened after b(), and the try begins right after it, so close() and f()
        // run whether the read returns or throws.
        Cursor cursor = h0.F0(database, query);
        try {
            // moveToFirst is false on an empty result, and && then skips getInt, so no match gives
            // false without reading a missing row; a match makes getInt(0) read the literal 1,
            // giving true.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Writes a changed PlayState through updateAdapter.i, inside the database's c()/l()/j()
     * bracket.
     */
    @Override
    public final void update(Object o) {
        // The cast comes before b(), so an object that is not a PlayState throws
        // ClassCastException before the database is touched.
        PlayState playState = (PlayState) o;
        v_2 database = this.database;
        // In every write here, b() comes before c(), and in every read b() comes before h0.F0;
        // keep that order when adding a method.
        database.b();
        database.c();
        try {
            // l() follows i() inside the try, so it runs only when i() returns normally, while j()
            // in the finally runs in both cases.
            updateAdapter.i(playState);
            database.l();
        } finally {
            database.j();
        }
    }

    /**
     * Reads the play-0 row of auction 1 for psid and version at once, returning a PlayState, or
     * null when no row matches.
     */
    @Override
    public final Object getDeal(int psid, int version) {
        y_2 query = y_2.c("SELECT * FROM play_state WHERE psid = ? AND auction_id = 1 AND play_id = 0 AND version = ?",
                2);
        query.E(psid, 1);
        query.E(version, 2);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        Object result;
        try {
            // Each h0.R call pairs the cursor with one column name, and the int it returns is the
            // index given to the matching get call below; all 41 are taken before moveToFirst, so
            // the row reads don't depend on the column order of SELECT *.
            int psidColumn = h0.R(cursor, "psid");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int playIdColumn = h0.R(cursor, "play_id");
            int versionColumn = h0.R(cursor, "version");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int playNumberColumn = h0.R(cursor, "play_number");
            int nsTricksColumn = h0.R(cursor, "ns_tricks");
            int ewTricksColumn = h0.R(cursor, "ew_tricks");
            int contractMadeColumn = h0.R(cursor, "contract_made");
            int contractDiffColumn = h0.R(cursor, "contract_diff");
            int trickNumberColumn = h0.R(cursor, "trick_number");
            int cardNumberColumn = h0.R(cursor, "card_number");
            int declarerColumn = h0.R(cursor, "declarer");
            int ledByColumn = h0.R(cursor, "led_by");
            int nextPlayerColumn = h0.R(cursor, "next_player");
            int userToPlayColumn = h0.R(cursor, "user_to_play");
            int userToPlayDummyColumn = h0.R(cursor, "user_to_play_dummy");
            int nextCardColumn = h0.R(cursor, "next_card");
            int trickMessageColumn = h0.R(cursor, "trick_message");
            int importedColumn = h0.R(cursor, "imported");
            int hintCardColumn = h0.R(cursor, "hint_card");
            int hintReasonColumn = h0.R(cursor, "hint_reason");
            int cardSelectedColumn = h0.R(cursor, "card_selected");
            int cardSelectedOwnerColumn = h0.R(cursor, "card_selected_owner");
            int cardSelectedProcessedColumn = h0.R(cursor, "card_selected_processed");
            int trickFinishedColumn = h0.R(cursor, "trick_finished");
            int handScoreColumn = h0.R(cursor, "hand_score");
            int finalDelayColumn = h0.R(cursor, "final_delay");
            int nsPlayingWinnersColumn = h0.R(cursor, "ns_playing_winners");
            int ewPlayingWinnersColumn = h0.R(cursor, "ew_playing_winners");
            int distributionStateColumn = h0.R(cursor, "distribution_state");
            int openingLeadIntColumn = h0.R(cursor, "opening_lead_int");
            int nextTrickNumberColumn = h0.R(cursor, "next_trick_number");
            int openingLeadNameColumn = h0.R(cursor, "opening_lead_name");
            int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
            int autoPlayInProgressColumn = h0.R(cursor, "auto_play_in_progress");
            int showAllColumn = h0.R(cursor, "show_all");
            int claimInProgressColumn = h0.R(cursor, "claim_in_progress");
            int checkForClaimColumn = h0.R(cursor, "check_for_claim");
            int autoPlayModeColumn = h0.R(cursor, "auto_play_mode");
            int hasBeenScoredColumn = h0.R(cursor, "has_been_scored");
            // result starts as null and is set only inside the if, so an empty cursor makes the
            // method return null.
            result = null;
            // Only the first row is read; if several rows share the key, the rest are ignored.
            if (cursor.moveToFirst()) {
                int statePsid = cursor.getInt(psidColumn);
                int stateAuctionId = cursor.getInt(auctionIdColumn);
                int statePlayId = cursor.getInt(playIdColumn);
                int stateVersion = cursor.getInt(versionColumn);
                int dealNumber = cursor.getInt(dealNumberColumn);
                int playNumber = cursor.getInt(playNumberColumn);
                int nsTricks = cursor.getInt(nsTricksColumn);
                int ewTricks = cursor.getInt(ewTricksColumn);
                // Flags are stored as integers, and any non-zero value maps to true, so 1 and 2
                // both read as true and only 0 gives false.
                boolean contractMade = cursor.getInt(contractMadeColumn) != 0;
                int contractDiff = cursor.getInt(contractDiffColumn);
                int trickNumber = cursor.getInt(trickNumberColumn);
                int cardNumber = cursor.getInt(cardNumberColumn);
                String declarer = cursor.getString(declarerColumn);
                String ledBy = cursor.getString(ledByColumn);
                String nextPlayer = cursor.getString(nextPlayerColumn);
                boolean userToPlay = cursor.getInt(userToPlayColumn) != 0;
                boolean userToPlayDummy = cursor.getInt(userToPlayDummyColumn) != 0;
                String nextCard = cursor.getString(nextCardColumn);
                String trickMessage = cursor.getString(trickMessageColumn);
                boolean imported = cursor.getInt(importedColumn) != 0;
                String hintCard = cursor.getString(hintCardColumn);
                int hintReason = cursor.getInt(hintReasonColumn);
                String cardSelected = cursor.getString(cardSelectedColumn);
                String cardSelectedOwner = cursor.getString(cardSelectedOwnerColumn);
                boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedColumn) != 0;
                boolean trickFinished = cursor.getInt(trickFinishedColumn) != 0;
                int handScore = cursor.getInt(handScoreColumn);
                // final_delay is read with getLong, so a value past the int range, such as
                // 3000000000, survives intact; every other number in the row uses getInt.
                long finalDelay = cursor.getLong(finalDelayColumn);
                boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersColumn) != 0;
                boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersColumn) != 0;
                String distributionState = cursor.getString(distributionStateColumn);
                // opening_lead_int is the only column checked with isNull, so SQL NULL becomes a
                // null Integer instead of a number, and the constructor's Integer parameter
                // carries that through.
                Integer openingLeadInt = cursor.isNull(openingLeadIntColumn) ? null
                        : Integer.valueOf(cursor.getInt(openingLeadIntColumn));
                int nextTrickNumber = cursor.getInt(nextTrickNumberColumn);
                String openingLeadName = cursor.getString(openingLeadNameColumn);
                int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
                boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressColumn) != 0;
                boolean showAll = cursor.getInt(showAllColumn) != 0;
                boolean claimInProgress = cursor.getInt(claimInProgressColumn) != 0;
                boolean checkForClaim = cursor.getInt(checkForClaimColumn) != 0;
                boolean autoPlayMode = cursor.getInt(autoPlayModeColumn) != 0;
                boolean hasBeenScored = cursor.getInt(hasBeenScoredColumn) != 0;
                // Arguments must follow the constructor's parameter order, because columns are
                // paired with arguments by position only; adding a column means editing all five
                // row mappers in this class in step.
                result = new PlayState(statePsid, stateAuctionId, statePlayId, stateVersion, dealNumber, playNumber,
                        nsTricks, ewTricks, contractMade, contractDiff, trickNumber, cardNumber, declarer, ledBy,
                        nextPlayer, userToPlay, userToPlayDummy, nextCard, trickMessage, imported, hintCard,
                        hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore,
                        finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                        nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll,
                        claimInProgress, checkForClaim, autoPlayMode, hasBeenScored);
            }
        } finally {
            // close() comes before f(), and both sit in the finally, so a failure while reading
            // still leads to both calls.
            cursor.close();
            query.f();
        }
        return result;
    }

    /**
     * Inserts a new PlayState through insertAdapter.k, with the same cast-first order and
     * c()/l()/j() bracket as update.
     */
    @Override
    public final void save(Object o) {
        PlayState playState = (PlayState) o;
        v_2 database = this.database;
        database.b();
        database.c();
        try {
            // If k() throws, l() is skipped, and the exception leaves the method after j() runs in
            // the finally.
            insertAdapter.k(playState);
            database.l();
        } finally {
            database.j();
        }
    }

    /**
     * Runs the holder in countAuctionTricksStatement with three caller values and returns the int
     * that q() yields.
     */
    @Override
    public final int countTricks(int firstValue, int secondValue, int thirdValue) {
        v_2 database = this.database;
        database.b();
        PlayStateQuery statement = this.countAuctionTricksStatement;
        // The bound h_2 comes from c() on the holder, and the same object goes back through g() in
        // the outer finally.
        h_2 boundStatement = statement.c();
        // Values go to positions 1 to 3 in the order given, so swapping arguments at a call site
        // changes which ? each one fills.
        boundStatement.E(firstValue, 1);
        boundStatement.E(secondValue, 2);
        boundStatement.E(thirdValue, 3);
        int count;
        // There are two nested try blocks. The inner one wraps q() in the database's c(), l() and
        // j(). The outer one runs g() after j(), even when q() or j() throws.
        try {
            database.c();
            try {
                // count is set from q() before l() runs; if q() throws, the exception leaves the
                // method and count is never returned.
                count = boundStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            statement.g(boundStatement);
        }
        return count;
    }

    /**
     * Runs deleteAllStatement with no values bound, and the int from q() is discarded.
     */
    @Override
    public final void deleteAll() {
        v_2 database = this.database;
        database.b();
        PlayStateQuery statement = this.deleteAllStatement;
        // c() on the holder is called before the try, so the g() in the outer finally always has a
        // statement to take back.
        h_2 boundStatement = statement.c();
        try {
            database.c();
            try {
                boundStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            statement.g(boundStatement);
        }
    }

    /**
     * True when play_state has any row for psid in auction 1 at this version, with any play_id;
     * for example, a row with key (4, 1, 3, 0) makes findTricksForPsid(4, 0) true.
     */
    @Override
    public final boolean findTricksForPsid(int psid, int version) {
        y_2 query = y_2.c("SELECT 1 FROM play_state WHERE psid = ? AND auction_id = 1 AND version = ?", 2);
        query.E(psid, 1);
        query.E(version, 2);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Two-value counterpart of countTricks, using countTricksStatement, with the same bracket and
     * the same order of calls for handing back the statement.
     */
    @Override
    public final int countTricks(int firstValue, int secondValue) {
        v_2 database = this.database;
        database.b();
        PlayStateQuery statement = this.countTricksStatement;
        h_2 boundStatement = statement.c();
        // The two values fill positions 1 and 2, in the order given.
        boundStatement.E(firstValue, 1);
        boundStatement.E(secondValue, 2);
        int count;
        try {
            database.c();
            try {
                count = boundStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            statement.g(boundStatement);
        }
        return count;
    }

    /**
     * Runs deletePlayStateStatement with three values bound to positions 1 to 3; the int from q()
     * is discarded, so callers cannot read it.
     */
    public final void deletePlayState(int firstValue, int secondValue, int thirdValue) {
        v_2 database = this.database;
        database.b();
        PlayStateQuery statement = this.deletePlayStateStatement;
        h_2 boundStatement = statement.c();
        boundStatement.E(firstValue, 1);
        boundStatement.E(secondValue, 2);
        boundStatement.E(thirdValue, 3);
        try {
            database.c();
            try {
                boundStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            statement.g(boundStatement);
        }
    }

    /** Deletes the psid's plays of auction 1 (every row but play 0), held in extraStatement. */
    @Override
    public final void deleteByPsid(int psid) {
        // Binds only position 1, with the psid, and keeps the same c()/l()/j() bracket and outer
        // g() as the other writes.
        v_2 database = this.database;
        database.b();
        PlayStateQuery statement = this.extraStatement;
        h_2 boundStatement = statement.c();
        boundStatement.E(psid, 1);
        try {
            database.c();
            try {
                boundStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            statement.g(boundStatement);
        }
    }

    /**
     * Two-value delete using deleteByPsidStatement, with firstValue at position 1 and secondValue
     * at position 2; deleteAuctionPlayStates passes its arguments straight here.
     */
    public final void deleteByPsid(int firstValue, int secondValue) {
        v_2 database = this.database;
        database.b();
        PlayStateQuery statement = this.deleteByPsidStatement;
        h_2 boundStatement = statement.c();
        boundStatement.E(firstValue, 1);
        boundStatement.E(secondValue, 2);
        try {
            database.c();
            try {
                boundStatement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            statement.g(boundStatement);
        }
    }

    /**
     * Tests for an exact key: all four key columns are bound, so only a row matching psid,
     * auction, play and version counts. hasPlayState leaves out play_id, and hasTricks leaves out
     * version.
     */
    public final boolean findPlayState(int psid, int auctionId, int playId, int version) {
        // The 4 given to y_2.c equals the number of ? marks in the SQL, as with every query in
        // this class; change both together.
        y_2 query = y_2.c("SELECT 1 FROM play_state WHERE psid = ? AND auction_id = ? AND play_id = ? AND version = ?",
                4);
        query.E(psid, 1);
        query.E(auctionId, 2);
        query.E(playId, 3);
        query.E(version, 4);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /**
     * Uses the same row mapping as getDeal(psid, version), with auction_id bound from the caller
     * at position 2. getDeal(psid, 1, version) applies the same filter as the two-argument form
     * but returns a typed PlayState instead of Object.
     */
    @Override
    public final PlayState getDeal(int psid, int auctionId, int version) {
        y_2 query = y_2.c("SELECT * FROM play_state WHERE psid = ? AND auction_id = ? AND play_id = 0 AND version = ?",
                3);
        query.E(psid, 1);
        query.E(auctionId, 2);
        query.E(version, 3);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        PlayState playState;
        try {
            int psidColumn = h0.R(cursor, "psid");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int playIdColumn = h0.R(cursor, "play_id");
            int versionColumn = h0.R(cursor, "version");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int playNumberColumn = h0.R(cursor, "play_number");
            int nsTricksColumn = h0.R(cursor, "ns_tricks");
            int ewTricksColumn = h0.R(cursor, "ew_tricks");
            int contractMadeColumn = h0.R(cursor, "contract_made");
            int contractDiffColumn = h0.R(cursor, "contract_diff");
            int trickNumberColumn = h0.R(cursor, "trick_number");
            int cardNumberColumn = h0.R(cursor, "card_number");
            int declarerColumn = h0.R(cursor, "declarer");
            int ledByColumn = h0.R(cursor, "led_by");
            int nextPlayerColumn = h0.R(cursor, "next_player");
            int userToPlayColumn = h0.R(cursor, "user_to_play");
            int userToPlayDummyColumn = h0.R(cursor, "user_to_play_dummy");
            int nextCardColumn = h0.R(cursor, "next_card");
            int trickMessageColumn = h0.R(cursor, "trick_message");
            int importedColumn = h0.R(cursor, "imported");
            int hintCardColumn = h0.R(cursor, "hint_card");
            int hintReasonColumn = h0.R(cursor, "hint_reason");
            int cardSelectedColumn = h0.R(cursor, "card_selected");
            int cardSelectedOwnerColumn = h0.R(cursor, "card_selected_owner");
            int cardSelectedProcessedColumn = h0.R(cursor, "card_selected_processed");
            int trickFinishedColumn = h0.R(cursor, "trick_finished");
            int handScoreColumn = h0.R(cursor, "hand_score");
            int finalDelayColumn = h0.R(cursor, "final_delay");
            int nsPlayingWinnersColumn = h0.R(cursor, "ns_playing_winners");
            int ewPlayingWinnersColumn = h0.R(cursor, "ew_playing_winners");
            int distributionStateColumn = h0.R(cursor, "distribution_state");
            int openingLeadIntColumn = h0.R(cursor, "opening_lead_int");
            int nextTrickNumberColumn = h0.R(cursor, "next_trick_number");
            int openingLeadNameColumn = h0.R(cursor, "opening_lead_name");
            int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
            int autoPlayInProgressColumn = h0.R(cursor, "auto_play_in_progress");
            int showAllColumn = h0.R(cursor, "show_all");
            int claimInProgressColumn = h0.R(cursor, "claim_in_progress");
            int checkForClaimColumn = h0.R(cursor, "check_for_claim");
            int autoPlayModeColumn = h0.R(cursor, "auto_play_mode");
            int hasBeenScoredColumn = h0.R(cursor, "has_been_scored");
            // Stays null when no row matches, and that null is what the caller receives.
            playState = null;
            if (cursor.moveToFirst()) {
                int statePsid = cursor.getInt(psidColumn);
                int stateAuctionId = cursor.getInt(auctionIdColumn);
                int statePlayId = cursor.getInt(playIdColumn);
                int stateVersion = cursor.getInt(versionColumn);
                int dealNumber = cursor.getInt(dealNumberColumn);
                int playNumber = cursor.getInt(playNumberColumn);
                int nsTricks = cursor.getInt(nsTricksColumn);
                int ewTricks = cursor.getInt(ewTricksColumn);
                boolean contractMade = cursor.getInt(contractMadeColumn) != 0;
                int contractDiff = cursor.getInt(contractDiffColumn);
                int trickNumber = cursor.getInt(trickNumberColumn);
                int cardNumber = cursor.getInt(cardNumberColumn);
                String declarer = cursor.getString(declarerColumn);
                String ledBy = cursor.getString(ledByColumn);
                String nextPlayer = cursor.getString(nextPlayerColumn);
                boolean userToPlay = cursor.getInt(userToPlayColumn) != 0;
                boolean userToPlayDummy = cursor.getInt(userToPlayDummyColumn) != 0;
                String nextCard = cursor.getString(nextCardColumn);
                String trickMessage = cursor.getString(trickMessageColumn);
                boolean imported = cursor.getInt(importedColumn) != 0;
                String hintCard = cursor.getString(hintCardColumn);
                int hintReason = cursor.getInt(hintReasonColumn);
                String cardSelected = cursor.getString(cardSelectedColumn);
                String cardSelectedOwner = cursor.getString(cardSelectedOwnerColumn);
                boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedColumn) != 0;
                boolean trickFinished = cursor.getInt(trickFinishedColumn) != 0;
                int handScore = cursor.getInt(handScoreColumn);
                long finalDelay = cursor.getLong(finalDelayColumn);
                boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersColumn) != 0;
                boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersColumn) != 0;
                String distributionState = cursor.getString(distributionStateColumn);
                Integer openingLeadInt = cursor.isNull(openingLeadIntColumn) ? null
                        : Integer.valueOf(cursor.getInt(openingLeadIntColumn));
                int nextTrickNumber = cursor.getInt(nextTrickNumberColumn);
                String openingLeadName = cursor.getString(openingLeadNameColumn);
                int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
                boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressColumn) != 0;
                boolean showAll = cursor.getInt(showAllColumn) != 0;
                boolean claimInProgress = cursor.getInt(claimInProgressColumn) != 0;
                boolean checkForClaim = cursor.getInt(checkForClaimColumn) != 0;
                boolean autoPlayMode = cursor.getInt(autoPlayModeColumn) != 0;
                boolean hasBeenScored = cursor.getInt(hasBeenScoredColumn) != 0;
                playState = new PlayState(statePsid, stateAuctionId, statePlayId, stateVersion, dealNumber, playNumber,
                        nsTricks, ewTricks, contractMade, contractDiff, trickNumber, cardNumber, declarer, ledBy,
                        nextPlayer, userToPlay, userToPlayDummy, nextCard, trickMessage, imported, hintCard,
                        hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore,
                        finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                        nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll,
                        claimInProgress, checkForClaim, autoPlayMode, hasBeenScored);
            }
        } finally {
            cursor.close();
            query.f();
        }
        return playState;
    }

    /**
     * Reads one row of auction 1 for a chosen play_id, so getPlayState(psid, 0, version) selects
     * the same rows as getDeal(psid, version).
     */
    public final PlayState getPlayState(int psid, int playId, int version) {
        y_2 query = y_2.c("SELECT * FROM play_state WHERE psid = ? AND auction_id = 1 AND play_id = ?  AND version = ?",
                3);
        query.E(psid, 1);
        query.E(playId, 2);
        query.E(version, 3);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        PlayState playState;
        try {
            int psidColumn = h0.R(cursor, "psid");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int playIdColumn = h0.R(cursor, "play_id");
            int versionColumn = h0.R(cursor, "version");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int playNumberColumn = h0.R(cursor, "play_number");
            int nsTricksColumn = h0.R(cursor, "ns_tricks");
            int ewTricksColumn = h0.R(cursor, "ew_tricks");
            int contractMadeColumn = h0.R(cursor, "contract_made");
            int contractDiffColumn = h0.R(cursor, "contract_diff");
            int trickNumberColumn = h0.R(cursor, "trick_number");
            int cardNumberColumn = h0.R(cursor, "card_number");
            int declarerColumn = h0.R(cursor, "declarer");
            int ledByColumn = h0.R(cursor, "led_by");
            int nextPlayerColumn = h0.R(cursor, "next_player");
            int userToPlayColumn = h0.R(cursor, "user_to_play");
            int userToPlayDummyColumn = h0.R(cursor, "user_to_play_dummy");
            int nextCardColumn = h0.R(cursor, "next_card");
            int trickMessageColumn = h0.R(cursor, "trick_message");
            int importedColumn = h0.R(cursor, "imported");
            int hintCardColumn = h0.R(cursor, "hint_card");
            int hintReasonColumn = h0.R(cursor, "hint_reason");
            int cardSelectedColumn = h0.R(cursor, "card_selected");
            int cardSelectedOwnerColumn = h0.R(cursor, "card_selected_owner");
            int cardSelectedProcessedColumn = h0.R(cursor, "card_selected_processed");
            int trickFinishedColumn = h0.R(cursor, "trick_finished");
            int handScoreColumn = h0.R(cursor, "hand_score");
            int finalDelayColumn = h0.R(cursor, "final_delay");
            int nsPlayingWinnersColumn = h0.R(cursor, "ns_playing_winners");
            int ewPlayingWinnersColumn = h0.R(cursor, "ew_playing_winners");
            int distributionStateColumn = h0.R(cursor, "distribution_state");
            int openingLeadIntColumn = h0.R(cursor, "opening_lead_int");
            int nextTrickNumberColumn = h0.R(cursor, "next_trick_number");
            int openingLeadNameColumn = h0.R(cursor, "opening_lead_name");
            int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
            int autoPlayInProgressColumn = h0.R(cursor, "auto_play_in_progress");
            int showAllColumn = h0.R(cursor, "show_all");
            int claimInProgressColumn = h0.R(cursor, "claim_in_progress");
            int checkForClaimColumn = h0.R(cursor, "check_for_claim");
            int autoPlayModeColumn = h0.R(cursor, "auto_play_mode");
            int hasBeenScoredColumn = h0.R(cursor, "has_been_scored");
            playState = null;
            // Only the first row is used; the SQL has no ORDER BY, so when keys are duplicated,
            // the database decides which row comes first.
            if (cursor.moveToFirst()) {
                int statePsid = cursor.getInt(psidColumn);
                int stateAuctionId = cursor.getInt(auctionIdColumn);
                int statePlayId = cursor.getInt(playIdColumn);
                int stateVersion = cursor.getInt(versionColumn);
                int dealNumber = cursor.getInt(dealNumberColumn);
                int playNumber = cursor.getInt(playNumberColumn);
                int nsTricks = cursor.getInt(nsTricksColumn);
                int ewTricks = cursor.getInt(ewTricksColumn);
                boolean contractMade = cursor.getInt(contractMadeColumn) != 0;
                int contractDiff = cursor.getInt(contractDiffColumn);
                int trickNumber = cursor.getInt(trickNumberColumn);
                int cardNumber = cursor.getInt(cardNumberColumn);
                String declarer = cursor.getString(declarerColumn);
                String ledBy = cursor.getString(ledByColumn);
                String nextPlayer = cursor.getString(nextPlayerColumn);
                boolean userToPlay = cursor.getInt(userToPlayColumn) != 0;
                boolean userToPlayDummy = cursor.getInt(userToPlayDummyColumn) != 0;
                String nextCard = cursor.getString(nextCardColumn);
                String trickMessage = cursor.getString(trickMessageColumn);
                boolean imported = cursor.getInt(importedColumn) != 0;
                String hintCard = cursor.getString(hintCardColumn);
                int hintReason = cursor.getInt(hintReasonColumn);
                String cardSelected = cursor.getString(cardSelectedColumn);
                String cardSelectedOwner = cursor.getString(cardSelectedOwnerColumn);
                boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedColumn) != 0;
                boolean trickFinished = cursor.getInt(trickFinishedColumn) != 0;
                int handScore = cursor.getInt(handScoreColumn);
                long finalDelay = cursor.getLong(finalDelayColumn);
                boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersColumn) != 0;
                boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersColumn) != 0;
                String distributionState = cursor.getString(distributionStateColumn);
                Integer openingLeadInt = cursor.isNull(openingLeadIntColumn) ? null
                        : Integer.valueOf(cursor.getInt(openingLeadIntColumn));
                int nextTrickNumber = cursor.getInt(nextTrickNumberColumn);
                String openingLeadName = cursor.getString(openingLeadNameColumn);
                int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
                boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressColumn) != 0;
                boolean showAll = cursor.getInt(showAllColumn) != 0;
                boolean claimInProgress = cursor.getInt(claimInProgressColumn) != 0;
                boolean checkForClaim = cursor.getInt(checkForClaimColumn) != 0;
                boolean autoPlayMode = cursor.getInt(autoPlayModeColumn) != 0;
                boolean hasBeenScored = cursor.getInt(hasBeenScoredColumn) != 0;
                playState = new PlayState(statePsid, stateAuctionId, statePlayId, stateVersion, dealNumber, playNumber,
                        nsTricks, ewTricks, contractMade, contractDiff, trickNumber, cardNumber, declarer, ledBy,
                        nextPlayer, userToPlay, userToPlayDummy, nextCard, trickMessage, imported, hintCard,
                        hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore,
                        finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                        nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll,
                        claimInProgress, checkForClaim, autoPlayMode, hasBeenScored);
            }
        } finally {
            cursor.close();
            query.f();
        }
        return playState;
    }

    /**
     * Lists the play-0 row of every psid for an auction and version, sorted by psid, in a new list
     * that is empty rather than null when nothing matches.
     */
    public final ArrayList findPlayStatesForAuction(int auctionId, int version) {
        // ORDER BY psid fixes the list order: rows with psid 3 and psid 1 come back as psid 1,
        // then psid 3.
        y_2 query = y_2.c("SELECT * FROM play_state WHERE auction_id = ? AND play_id = 0 AND version = ? ORDER BY psid",
                2);
        // auctionId fills position 1 here, because psid is not filtered; it only orders the rows.
        query.E(auctionId, 1);
        query.E(version, 2);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        ArrayList list;
        try {
            int psidColumn = h0.R(cursor, "psid");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int playIdColumn = h0.R(cursor, "play_id");
            int versionColumn = h0.R(cursor, "version");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int playNumberColumn = h0.R(cursor, "play_number");
            int nsTricksColumn = h0.R(cursor, "ns_tricks");
            int ewTricksColumn = h0.R(cursor, "ew_tricks");
            int contractMadeColumn = h0.R(cursor, "contract_made");
            int contractDiffColumn = h0.R(cursor, "contract_diff");
            int trickNumberColumn = h0.R(cursor, "trick_number");
            int cardNumberColumn = h0.R(cursor, "card_number");
            int declarerColumn = h0.R(cursor, "declarer");
            int ledByColumn = h0.R(cursor, "led_by");
            int nextPlayerColumn = h0.R(cursor, "next_player");
            int userToPlayColumn = h0.R(cursor, "user_to_play");
            int userToPlayDummyColumn = h0.R(cursor, "user_to_play_dummy");
            int nextCardColumn = h0.R(cursor, "next_card");
            int trickMessageColumn = h0.R(cursor, "trick_message");
            int importedColumn = h0.R(cursor, "imported");
            int hintCardColumn = h0.R(cursor, "hint_card");
            int hintReasonColumn = h0.R(cursor, "hint_reason");
            int cardSelectedColumn = h0.R(cursor, "card_selected");
            int cardSelectedOwnerColumn = h0.R(cursor, "card_selected_owner");
            int cardSelectedProcessedColumn = h0.R(cursor, "card_selected_processed");
            int trickFinishedColumn = h0.R(cursor, "trick_finished");
            int handScoreColumn = h0.R(cursor, "hand_score");
            int finalDelayColumn = h0.R(cursor, "final_delay");
            int nsPlayingWinnersColumn = h0.R(cursor, "ns_playing_winners");
            int ewPlayingWinnersColumn = h0.R(cursor, "ew_playing_winners");
            int distributionStateColumn = h0.R(cursor, "distribution_state");
            int openingLeadIntColumn = h0.R(cursor, "opening_lead_int");
            int nextTrickNumberColumn = h0.R(cursor, "next_trick_number");
            int openingLeadNameColumn = h0.R(cursor, "opening_lead_name");
            int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
            int autoPlayInProgressColumn = h0.R(cursor, "auto_play_in_progress");
            int showAllColumn = h0.R(cursor, "show_all");
            int claimInProgressColumn = h0.R(cursor, "claim_in_progress");
            int checkForClaimColumn = h0.R(cursor, "check_for_claim");
            int autoPlayModeColumn = h0.R(cursor, "auto_play_mode");
            int hasBeenScoredColumn = h0.R(cursor, "has_been_scored");
            // getCount() only sizes the list; the loop below still adds one PlayState per row it
            // visits.
            list = new ArrayList<>(cursor.getCount());
            // A new cursor sits before the first row, so moveToNext first lands on row one and
            // returns false after the last, visiting each row once.
            while (cursor.moveToNext()) {
                int statePsid = cursor.getInt(psidColumn);
                int stateAuctionId = cursor.getInt(auctionIdColumn);
                int statePlayId = cursor.getInt(playIdColumn);
                int stateVersion = cursor.getInt(versionColumn);
                int dealNumber = cursor.getInt(dealNumberColumn);
                int playNumber = cursor.getInt(playNumberColumn);
                int nsTricks = cursor.getInt(nsTricksColumn);
                int ewTricks = cursor.getInt(ewTricksColumn);
                boolean contractMade = cursor.getInt(contractMadeColumn) != 0;
                int contractDiff = cursor.getInt(contractDiffColumn);
                int trickNumber = cursor.getInt(trickNumberColumn);
                int cardNumber = cursor.getInt(cardNumberColumn);
                String declarer = cursor.getString(declarerColumn);
                String ledBy = cursor.getString(ledByColumn);
                String nextPlayer = cursor.getString(nextPlayerColumn);
                boolean userToPlay = cursor.getInt(userToPlayColumn) != 0;
                boolean userToPlayDummy = cursor.getInt(userToPlayDummyColumn) != 0;
                String nextCard = cursor.getString(nextCardColumn);
                String trickMessage = cursor.getString(trickMessageColumn);
                boolean imported = cursor.getInt(importedColumn) != 0;
                String hintCard = cursor.getString(hintCardColumn);
                int hintReason = cursor.getInt(hintReasonColumn);
                String cardSelected = cursor.getString(cardSelectedColumn);
                String cardSelectedOwner = cursor.getString(cardSelectedOwnerColumn);
                boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedColumn) != 0;
                boolean trickFinished = cursor.getInt(trickFinishedColumn) != 0;
                int handScore = cursor.getInt(handScoreColumn);
                long finalDelay = cursor.getLong(finalDelayColumn);
                boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersColumn) != 0;
                boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersColumn) != 0;
                String distributionState = cursor.getString(distributionStateColumn);
                Integer openingLeadInt = cursor.isNull(openingLeadIntColumn) ? null
                        : Integer.valueOf(cursor.getInt(openingLeadIntColumn));
                int nextTrickNumber = cursor.getInt(nextTrickNumberColumn);
                String openingLeadName = cursor.getString(openingLeadNameColumn);
                int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
                boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressColumn) != 0;
                boolean showAll = cursor.getInt(showAllColumn) != 0;
                boolean claimInProgress = cursor.getInt(claimInProgressColumn) != 0;
                boolean checkForClaim = cursor.getInt(checkForClaimColumn) != 0;
                boolean autoPlayMode = cursor.getInt(autoPlayModeColumn) != 0;
                boolean hasBeenScored = cursor.getInt(hasBeenScoredColumn) != 0;
                // Each row gets its own PlayState, built with the same 41-argument order as the
                // single-row readers.
                list.add(new PlayState(statePsid, stateAuctionId, statePlayId, stateVersion, dealNumber, playNumber,
                        nsTricks, ewTricks, contractMade, contractDiff, trickNumber, cardNumber, declarer, ledBy,
                        nextPlayer, userToPlay, userToPlayDummy, nextCard, trickMessage, imported, hintCard,
                        hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore,
                        finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                        nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll,
                        claimInProgress, checkForClaim, autoPlayMode, hasBeenScored));
            }
        } finally {
            cursor.close();
            query.f();
        }
        return list;
    }

    /**
     * Lists every row of auction 1 for psid whose play_id is above 0, at version 0 only, so the
     * play-0 row is left out.
     */
    public final ArrayList findPlayStatesAfterFirstPlay(int psid) {
        // version = 0 is fixed in the SQL, so only psid is bound; with no ORDER BY, the list
        // follows whatever order the database returns.
        y_2 query = y_2.c("SELECT * FROM play_state WHERE psid = ? AND auction_id = 1 AND play_id > 0  AND version = 0",
                1);
        query.E(psid, 1);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        ArrayList list;
        try {
            int psidColumn = h0.R(cursor, "psid");
            int auctionIdColumn = h0.R(cursor, "auction_id");
            int playIdColumn = h0.R(cursor, "play_id");
            int versionColumn = h0.R(cursor, "version");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int playNumberColumn = h0.R(cursor, "play_number");
            int nsTricksColumn = h0.R(cursor, "ns_tricks");
            int ewTricksColumn = h0.R(cursor, "ew_tricks");
            int contractMadeColumn = h0.R(cursor, "contract_made");
            int contractDiffColumn = h0.R(cursor, "contract_diff");
            int trickNumberColumn = h0.R(cursor, "trick_number");
            int cardNumberColumn = h0.R(cursor, "card_number");
            int declarerColumn = h0.R(cursor, "declarer");
            int ledByColumn = h0.R(cursor, "led_by");
            int nextPlayerColumn = h0.R(cursor, "next_player");
            int userToPlayColumn = h0.R(cursor, "user_to_play");
            int userToPlayDummyColumn = h0.R(cursor, "user_to_play_dummy");
            int nextCardColumn = h0.R(cursor, "next_card");
            int trickMessageColumn = h0.R(cursor, "trick_message");
            int importedColumn = h0.R(cursor, "imported");
            int hintCardColumn = h0.R(cursor, "hint_card");
            int hintReasonColumn = h0.R(cursor, "hint_reason");
            int cardSelectedColumn = h0.R(cursor, "card_selected");
            int cardSelectedOwnerColumn = h0.R(cursor, "card_selected_owner");
            int cardSelectedProcessedColumn = h0.R(cursor, "card_selected_processed");
            int trickFinishedColumn = h0.R(cursor, "trick_finished");
            int handScoreColumn = h0.R(cursor, "hand_score");
            int finalDelayColumn = h0.R(cursor, "final_delay");
            int nsPlayingWinnersColumn = h0.R(cursor, "ns_playing_winners");
            int ewPlayingWinnersColumn = h0.R(cursor, "ew_playing_winners");
            int distributionStateColumn = h0.R(cursor, "distribution_state");
            int openingLeadIntColumn = h0.R(cursor, "opening_lead_int");
            int nextTrickNumberColumn = h0.R(cursor, "next_trick_number");
            int openingLeadNameColumn = h0.R(cursor, "opening_lead_name");
            int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
            int autoPlayInProgressColumn = h0.R(cursor, "auto_play_in_progress");
            int showAllColumn = h0.R(cursor, "show_all");
            int claimInProgressColumn = h0.R(cursor, "claim_in_progress");
            int checkForClaimColumn = h0.R(cursor, "check_for_claim");
            int autoPlayModeColumn = h0.R(cursor, "auto_play_mode");
            int hasBeenScoredColumn = h0.R(cursor, "has_been_scored");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int statePsid = cursor.getInt(psidColumn);
                int stateAuctionId = cursor.getInt(auctionIdColumn);
                int statePlayId = cursor.getInt(playIdColumn);
                int stateVersion = cursor.getInt(versionColumn);
                int dealNumber = cursor.getInt(dealNumberColumn);
                int playNumber = cursor.getInt(playNumberColumn);
                int nsTricks = cursor.getInt(nsTricksColumn);
                int ewTricks = cursor.getInt(ewTricksColumn);
                boolean contractMade = cursor.getInt(contractMadeColumn) != 0;
                int contractDiff = cursor.getInt(contractDiffColumn);
                int trickNumber = cursor.getInt(trickNumberColumn);
                int cardNumber = cursor.getInt(cardNumberColumn);
                String declarer = cursor.getString(declarerColumn);
                String ledBy = cursor.getString(ledByColumn);
                String nextPlayer = cursor.getString(nextPlayerColumn);
                boolean userToPlay = cursor.getInt(userToPlayColumn) != 0;
                boolean userToPlayDummy = cursor.getInt(userToPlayDummyColumn) != 0;
                String nextCard = cursor.getString(nextCardColumn);
                String trickMessage = cursor.getString(trickMessageColumn);
                boolean imported = cursor.getInt(importedColumn) != 0;
                String hintCard = cursor.getString(hintCardColumn);
                int hintReason = cursor.getInt(hintReasonColumn);
                String cardSelected = cursor.getString(cardSelectedColumn);
                String cardSelectedOwner = cursor.getString(cardSelectedOwnerColumn);
                boolean cardSelectedProcessed = cursor.getInt(cardSelectedProcessedColumn) != 0;
                boolean trickFinished = cursor.getInt(trickFinishedColumn) != 0;
                int handScore = cursor.getInt(handScoreColumn);
                long finalDelay = cursor.getLong(finalDelayColumn);
                boolean nsPlayingWinners = cursor.getInt(nsPlayingWinnersColumn) != 0;
                boolean ewPlayingWinners = cursor.getInt(ewPlayingWinnersColumn) != 0;
                String distributionState = cursor.getString(distributionStateColumn);
                Integer openingLeadInt = cursor.isNull(openingLeadIntColumn) ? null
                        : Integer.valueOf(cursor.getInt(openingLeadIntColumn));
                int nextTrickNumber = cursor.getInt(nextTrickNumberColumn);
                String openingLeadName = cursor.getString(openingLeadNameColumn);
                int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
                boolean autoPlayInProgress = cursor.getInt(autoPlayInProgressColumn) != 0;
                boolean showAll = cursor.getInt(showAllColumn) != 0;
                boolean claimInProgress = cursor.getInt(claimInProgressColumn) != 0;
                boolean checkForClaim = cursor.getInt(checkForClaimColumn) != 0;
                boolean autoPlayMode = cursor.getInt(autoPlayModeColumn) != 0;
                boolean hasBeenScored = cursor.getInt(hasBeenScoredColumn) != 0;
                list.add(new PlayState(statePsid, stateAuctionId, statePlayId, stateVersion, dealNumber, playNumber,
                        nsTricks, ewTricks, contractMade, contractDiff, trickNumber, cardNumber, declarer, ledBy,
                        nextPlayer, userToPlay, userToPlayDummy, nextCard, trickMessage, imported, hintCard,
                        hintReason, cardSelected, cardSelectedOwner, cardSelectedProcessed, trickFinished, handScore,
                        finalDelay, nsPlayingWinners, ewPlayingWinners, distributionState, openingLeadInt,
                        nextTrickNumber, openingLeadName, screenChangeCounter, autoPlayInProgress, showAll,
                        claimInProgress, checkForClaim, autoPlayMode, hasBeenScored));
            }
        } finally {
            cursor.close();
            query.f();
        }
        return list;
    }

    /**
     * True when a row exists for psid, auction and play at any version, since version is not in
     * the WHERE clause; rows only at version 2, for example, still give true.
     */
    public final boolean hasTricks(int psid, int auctionId, int playId) {
        y_2 query = y_2.c("SELECT 1 FROM play_state WHERE psid = ? AND auction_id = ? AND play_id = ?", 3);
        query.E(psid, 1);
        query.E(auctionId, 2);
        query.E(playId, 3);
        v_2 database = this.database;
        database.b();
        Cursor cursor = h0.F0(database, query);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.f();
        }
    }

    /** Deletes the play states after the first play of (psid, auction): deleteByPsid(psid, auctionId). */
    public final void deleteAuctionPlayStates(int psid, int auctionId) {
        // Passes its arguments on in the same order, so it uses the same statement, bindings and
        // write bracket as deleteByPsid(int, int).
        deleteByPsid(psid, auctionId);
    }
}
