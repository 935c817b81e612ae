/*
 * Reads and writes rows of the trick table through the one database object given to the
 * constructor. Each read builds a SELECT with ? placeholders, binds int values in placeholder
 * order and walks the cursor, turning each row into a Trick; it then closes the cursor and calls
 * f() on the query in a finally. Each write either passes a Trick or a list to one of the insert
 * or update adapters, or binds ints into one of the numbered statements built up front and
 * executes it with q(). Every method calls b() on the database first. Every write then runs its
 * work between c() and a j() in finally, reaching l() only if the work returned without throwing.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.Trick;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import java.util.ArrayList;
import java.util.List;

import l.d_2;
import s4.v_2;
import s4.y_2;
import v4.h_2;

public final class TrickDao2 implements DealScoreDao {
    /**
     * Each statement field is tied to one kind number in the constructor, and a method reaches its
     * SQL only through that kind; check the kind, not the field name, before changing what a
     * method does.
     */
    public final TrickDeleteStatement deleteAllStatement;
    public final TrickDeleteStatement deleteByGameStateStatement;
    public final TrickDeleteStatement deleteByVersionStatement;
    public final TrickDeleteStatement deleteVersionStatement;
    /**
     * The same instance that was handed to every adapter and statement in the constructor, so all
     * of them work against one database.
     */
    public final v_2 database;
    public final TrickDeleteStatement deleteByStateVersionStatement;
    public final TrickInsertQuery insertTrickAdapter;
    public final TrickInsertQuery insertTricksAdapter;
    public final TrickUpdateAdapter replaceTrickAdapter;
    public final TrickDeleteStatement updateTrickPositionStatement;
    public final TrickDeleteStatement updateTrickWinnerStatement;

    /**
     * Everything is built eagerly against the same database. Each TrickDeleteStatement kind from 0
     * to 10 is constructed exactly once, and the methods below rely on kinds 0, 1, 2, 4, 7, 8 and
     * 10 through the fields.
     */
    public TrickDao2(BridgeDatabase roomDatabase) {
        this.database = roomDatabase;
        // Two separate insert adapters: insert uses kind 0 for a single Trick and insertAll uses
        // kind 1 for a whole list.
        this.insertTrickAdapter = new TrickInsertQuery(roomDatabase, 0);
        this.insertTricksAdapter = new TrickInsertQuery(roomDatabase, 1);
        this.replaceTrickAdapter = new TrickUpdateAdapter(roomDatabase, 0);
        // Some statements are constructed without being kept.
        new TrickUpdateAdapter(roomDatabase, 1);
        new TrickDeleteStatement(roomDatabase, 6);
        this.deleteVersionStatement = new TrickDeleteStatement(roomDatabase, 7);
        this.deleteAllStatement = new TrickDeleteStatement(roomDatabase, 8);
        new TrickDeleteStatement(roomDatabase, 9);
        this.deleteByGameStateStatement = new TrickDeleteStatement(roomDatabase, 10);
        this.deleteByVersionStatement = new TrickDeleteStatement(roomDatabase, 0);
        this.deleteByStateVersionStatement = new TrickDeleteStatement(roomDatabase, 1);
        this.updateTrickPositionStatement = new TrickDeleteStatement(roomDatabase, 2);
        new TrickDeleteStatement(roomDatabase, 3);
        this.updateTrickWinnerStatement = new TrickDeleteStatement(roomDatabase, 4);
        new TrickDeleteStatement(roomDatabase, 5);
    }


    /**
     * Returns every trick row for the play state and version whose auction_id is 1 and play_id is
     * 0; those two values are written into the SQL, not bound, and no match gives an empty list,
     * never null.
     */
    @Override
    public ArrayList findFromTeam(int playStateId, int version) {
        // The count 2 equals the number of ? in the SQL, and the second argument of each E call
        // follows the placeholder order: play_state_id first, version second.
        y_2 stmt = y_2.c("SELECT * FROM trick WHERE play_state_id = ? AND auction_id = 1 AND play_id = 0 AND version = ?", 2);
        stmt.E(playStateId, 1);
        stmt.E(version, 2);
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        // The cursor is obtained before the try, so the finally covers only the work done after
        // the query has produced it.
        Cursor query = h0.F0(roomDatabase, stmt);
        try {
            // Each column position is resolved from its name once, before the loop, and reused for
            // every row.
            int gameStateIdIndex = h0.R(query, "play_state_id");
            int auctionIdIndex = h0.R(query, "auction_id");
            int playIdIndex = h0.R(query, "play_id");
            int trickNumberIndex = h0.R(query, "trick_number");
            int versionIndex = h0.R(query, "version");
            int ledByIndex = h0.R(query, "led_by");
            int cardLedIndex = h0.R(query, "card_led");
            int cardSecondIndex = h0.R(query, "card_second");
            int cardThirdIndex = h0.R(query, "card_third");
            int cardFourthIndex = h0.R(query, "card_fourth");
            int wonByIndex = h0.R(query, "won_by");
            int cardLedIntIndex = h0.R(query, "card_led_int");
            int cardSecondIntIndex = h0.R(query, "card_second_int");
            int cardThirdIntIndex = h0.R(query, "card_third_int");
            int cardFourthIntIndex = h0.R(query, "card_fourth_int");
            int cardLedNameIndex = h0.R(query, "card_led_name");
            int cardSecondNameIndex = h0.R(query, "card_second_name");
            int cardThirdNameIndex = h0.R(query, "card_third_name");
            int cardFourthNameIndex = h0.R(query, "card_fourth_name");
            int cardLedReasonIndex = h0.R(query, "card_led_reason");
            int cardSecondReasonIndex = h0.R(query, "card_second_reason");
            int cardThirdReasonIndex = h0.R(query, "card_third_reason");
            int cardFourthReasonIndex = h0.R(query, "card_fourth_reason");
            int nextTrickPositionIndex = h0.R(query, "next_trick_position");
            int trickPositionWinningIndex = h0.R(query, "trick_position_winning");
            // getCount() only sets the initial capacity; rows are added one by one as moveToNext()
            // advances, and the loop ends after the last row.
            ArrayList tricks = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int gameStateId = query.getInt(gameStateIdIndex);
                int auctionId = query.getInt(auctionIdIndex);
                int playIdValue = query.getInt(playIdIndex);
                int trickNumber = query.getInt(trickNumberIndex);
                int trickVersion = query.getInt(versionIndex);
                String ledBy = query.getString(ledByIndex);
                String cardLed = query.getString(cardLedIndex);
                String cardSecond = query.getString(cardSecondIndex);
                String cardThird = query.getString(cardThirdIndex);
                String cardFourth = query.getString(cardFourthIndex);
                String wonBy = query.getString(wonByIndex);
                // Arguments must stay in the order of Trick's constructor: five ints (ids, trick
                // number, version), six strings (led_by, the four cards, won_by), four card ints,
                // four names, four reasons, then the next and winning positions; many neighbours
                // share a type, so a swap still compiles but puts data in the wrong field.
                tricks.add(new Trick(gameStateId, auctionId, playIdValue, trickNumber, trickVersion, ledBy, cardLed, cardSecond, cardThird, cardFourth, wonBy, query.getInt(cardLedIntIndex), query.getInt(cardSecondIntIndex), query.getInt(cardThirdIntIndex), query.getInt(cardFourthIntIndex), query.getString(cardLedNameIndex), query.getString(cardSecondNameIndex), query.getString(cardThirdNameIndex), query.getString(cardFourthNameIndex), query.getInt(cardLedReasonIndex), query.getInt(cardSecondReasonIndex), query.getInt(cardThirdReasonIndex), query.getInt(cardFourthReasonIndex), query.getInt(nextTrickPositionIndex), query.getInt(trickPositionWinningIndex)));
            }
            return tricks;
        } finally {
            // Runs whether the mapping returns or throws, so the cursor is closed and f() is
            // called on the query on every path.
            query.close();
            stmt.f();
        }
    }


    /**
     * Same mapping as findFromTeam, but auction_id is bound from the caller as placeholder 2 while
     * play_id stays fixed at 0, so loadTricks(s, 1, v) selects the same rows as findFromTeam(s,
     * v).
     */
    @Override
    public ArrayList loadTricks(int playStateId, int auctionId, int version) {
        y_2 stmt = y_2.c("SELECT * FROM trick WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?", 3);
        stmt.E(playStateId, 1);
        stmt.E(auctionId, 2);
        stmt.E(version, 3);
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor query = h0.F0(roomDatabase, stmt);
        try {
            int gameStateIdIndex = h0.R(query, "play_state_id");
            int auctionIdIndex = h0.R(query, "auction_id");
            int playIdIndex = h0.R(query, "play_id");
            int trickNumberIndex = h0.R(query, "trick_number");
            int versionIndex = h0.R(query, "version");
            int ledByIndex = h0.R(query, "led_by");
            int cardLedIndex = h0.R(query, "card_led");
            int cardSecondIndex = h0.R(query, "card_second");
            int cardThirdIndex = h0.R(query, "card_third");
            int cardFourthIndex = h0.R(query, "card_fourth");
            int wonByIndex = h0.R(query, "won_by");
            int cardLedIntIndex = h0.R(query, "card_led_int");
            int cardSecondIntIndex = h0.R(query, "card_second_int");
            int cardThirdIntIndex = h0.R(query, "card_third_int");
            int cardFourthIntIndex = h0.R(query, "card_fourth_int");
            int cardLedNameIndex = h0.R(query, "card_led_name");
            int cardSecondNameIndex = h0.R(query, "card_second_name");
            int cardThirdNameIndex = h0.R(query, "card_third_name");
            int cardFourthNameIndex = h0.R(query, "card_fourth_name");
            int cardLedReasonIndex = h0.R(query, "card_led_reason");
            int cardSecondReasonIndex = h0.R(query, "card_second_reason");
            int cardThirdReasonIndex = h0.R(query, "card_third_reason");
            int cardFourthReasonIndex = h0.R(query, "card_fourth_reason");
            int nextTrickPositionIndex = h0.R(query, "next_trick_position");
            int trickPositionWinningIndex = h0.R(query, "trick_position_winning");
            ArrayList tricks = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int gameStateId = query.getInt(gameStateIdIndex);
                // Named apart from the auctionId parameter because Java forbids a local with a
                // parameter's name; the WHERE clause makes it match that parameter.
                int rowAuctionId = query.getInt(auctionIdIndex);
                int playIdValue = query.getInt(playIdIndex);
                int trickNumber = query.getInt(trickNumberIndex);
                int trickVersion = query.getInt(versionIndex);
                String ledBy = query.getString(ledByIndex);
                String cardLed = query.getString(cardLedIndex);
                String cardSecond = query.getString(cardSecondIndex);
                String cardThird = query.getString(cardThirdIndex);
                String cardFourth = query.getString(cardFourthIndex);
                String wonBy = query.getString(wonByIndex);
                tricks.add(new Trick(gameStateId, rowAuctionId, playIdValue, trickNumber, trickVersion, ledBy, cardLed, cardSecond, cardThird, cardFourth, wonBy, query.getInt(cardLedIntIndex), query.getInt(cardSecondIntIndex), query.getInt(cardThirdIntIndex), query.getInt(cardFourthIntIndex), query.getString(cardLedNameIndex), query.getString(cardSecondNameIndex), query.getString(cardThirdNameIndex), query.getString(cardFourthNameIndex), query.getInt(cardLedReasonIndex), query.getInt(cardSecondReasonIndex), query.getInt(cardThirdReasonIndex), query.getInt(cardFourthReasonIndex), query.getInt(nextTrickPositionIndex), query.getInt(trickPositionWinningIndex)));
            }
            return tricks;
        } finally {
            query.close();
            stmt.f();
        }
    }


    /**
     * The cast comes before any database call, so a non-Trick argument throws ClassCastException
     * without touching the database; otherwise insert adapter kind 0 does the write, and l() is
     * reached only if k() returns.
     */
    @Override
    public void insert(Object obj) {
        Trick trick = (Trick) obj;
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertTrickAdapter.k(trick);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * The whole list goes to insert adapter kind 1 inside one c()/j() block, so l() runs once for
     * the batch and only if the adapter call returns without throwing.
     */
    @Override
    public void insertAll(List list) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertTricksAdapter.j(list);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Binds playStateId at position 1 and version at position 2 on statement kind 0, then executes
     * it with q(); the statement is fetched and bound before c() is called on the database.
     */
    @Override
    public void updateVersion(int playStateId, int version) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        d_2 statementPool = this.deleteByVersionStatement;
        h_2 statement = statementPool.c();
        statement.E(playStateId, 1);
        statement.E(version, 2);
        // Nested finally blocks: the inner one makes j() follow c() on the database, and the outer
        // one makes g(statement) run afterwards, whether q() or the inner block threw.
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Casts to Trick as insert does, then passes it to i() on update adapter kind 0 within the
     * same c()/l()/j() sequence.
     */
    @Override
    public void update(Object obj) {
        Trick trick = (Trick) obj;
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.replaceTrickAdapter.i(trick);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Statement kind 8 gets no bound values here; apart from that the flow matches updateVersion,
     * including g() in the outer finally.
     */
    @Override
    public void deleteAll() {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        d_2 statementPool = this.deleteAllStatement;
        h_2 statement = statementPool.c();
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Statement kind 7, with version as its only value at position 1.
     */
    @Override
    public void deleteByVersion(int version) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        d_2 statementPool = this.deleteVersionStatement;
        h_2 statement = statementPool.c();
        statement.E(version, 1);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Statement kind 10, binding playStateId, auctionId and version at positions 1, 2 and 3; all
     * three are ints, so a caller who passes them in another order still compiles.
     */
    @Override
    public void deleteByGameState(int playStateId, int auctionId, int version) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        d_2 statementPool = this.deleteByGameStateStatement;
        h_2 statement = statementPool.c();
        statement.E(playStateId, 1);
        statement.E(auctionId, 2);
        statement.E(version, 3);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Statement kind 1, with playStateId at 1 and version at 2, the same argument shape as
     * updateVersion; the two methods differ only in which statement kind they execute.
     */
    @Override
    public void deleteVersion(int playStateId, int version) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        d_2 statementPool = this.deleteByStateVersionStatement;
        h_2 statement = statementPool.c();
        statement.E(playStateId, 1);
        statement.E(version, 2);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Statement kind 4, binding playStateId, playId and trickNumber at positions 1, 2 and 3, then
     * running it with q() inside the c()/l()/j() sequence.
     */
    public void updateTrickWinner(int playStateId, int playId, int trickNumber) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        d_2 statementPool = this.updateTrickWinnerStatement;
        h_2 statement = statementPool.c();
        statement.E(playStateId, 1);
        statement.E(playId, 2);
        statement.E(trickNumber, 3);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * Statement kind 2 with four values; nextTrickPosition is bound last, at position 4, after the
     * three key values in parameter order.
     */
    public void updateTrickPosition(int playStateId, int auctionId, int trickNumber, int nextTrickPosition) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        d_2 statementPool = this.updateTrickPositionStatement;
        h_2 statement = statementPool.c();
        statement.E(playStateId, 1);
        statement.E(auctionId, 2);
        statement.E(trickNumber, 3);
        statement.E(nextTrickPosition, 4);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            statementPool.g(statement);
        }
    }

    /**
     * True only when some row matches all five bound columns. For example, (3, 1, 2, 5, 0) is true
     * only if trick 5 of play 2 is stored for state 3, auction 1, version 0.
     */
    public boolean existsTrick(int playStateId, int auctionId, int playId, int trickNumber, int version) {
        y_2 stmt = y_2.c("SELECT 1 FROM trick WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ? AND version = ?", 5);
        stmt.E(playStateId, 1);
        stmt.E(auctionId, 2);
        stmt.E(playId, 3);
        stmt.E(trickNumber, 4);
        stmt.E(version, 5);
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, stmt);
        try {
            // SELECT 1 puts the constant 1 in column 0 of any row found, so getInt(0) != 0 is true
            // then; with no rows moveToFirst() fails and false is returned.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0) != 0;
            }
            return false;
        } finally {
            cursor.close();
            stmt.f();
        }
    }

    /**
     * Keeps auction_id fixed at 1 as findFromTeam does, but takes play_id from the caller, so
     * getTricksForPlay(s, 0, v) selects the same rows as findFromTeam(s, v).
     */
    public ArrayList getTricksForPlay(int playStateId, int playId, int version) {
        y_2 stmt = y_2.c("SELECT * FROM trick WHERE play_state_id = ? AND auction_id = 1 AND play_id = ? AND version = ?", 3);
        stmt.E(playStateId, 1);
        stmt.E(playId, 2);
        stmt.E(version, 3);
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, stmt);
        try {
            int gameStateIdIndex = h0.R(cursor, "play_state_id");
            int auctionIdIndex = h0.R(cursor, "auction_id");
            int playIdIndex = h0.R(cursor, "play_id");
            int trickNumberIndex = h0.R(cursor, "trick_number");
            int versionIndex = h0.R(cursor, "version");
            int ledByIndex = h0.R(cursor, "led_by");
            int cardLedIndex = h0.R(cursor, "card_led");
            int cardSecondIndex = h0.R(cursor, "card_second");
            int cardThirdIndex = h0.R(cursor, "card_third");
            int cardFourthIndex = h0.R(cursor, "card_fourth");
            int wonByIndex = h0.R(cursor, "won_by");
            int cardLedIntIndex = h0.R(cursor, "card_led_int");
            int cardSecondIntIndex = h0.R(cursor, "card_second_int");
            int cardThirdIntIndex = h0.R(cursor, "card_third_int");
            int cardFourthIntIndex = h0.R(cursor, "card_fourth_int");
            int cardLedNameIndex = h0.R(cursor, "card_led_name");
            int cardSecondNameIndex = h0.R(cursor, "card_second_name");
            int cardThirdNameIndex = h0.R(cursor, "card_third_name");
            int cardFourthNameIndex = h0.R(cursor, "card_fourth_name");
            int cardLedReasonIndex = h0.R(cursor, "card_led_reason");
            int cardSecondReasonIndex = h0.R(cursor, "card_second_reason");
            int cardThirdReasonIndex = h0.R(cursor, "card_third_reason");
            int cardFourthReasonIndex = h0.R(cursor, "card_fourth_reason");
            int nextTrickPositionIndex = h0.R(cursor, "next_trick_position");
            int trickPositionWinningIndex = h0.R(cursor, "trick_position_winning");
            // Only the initial capacity; a query with no rows still returns this empty list.
            ArrayList item = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int gameStateId = cursor.getInt(gameStateIdIndex);
                int auctionId = cursor.getInt(auctionIdIndex);
                int playIdValue = cursor.getInt(playIdIndex);
                int trickNumber = cursor.getInt(trickNumberIndex);
                int trickVersion = cursor.getInt(versionIndex);
                String ledBy = cursor.getString(ledByIndex);
                String cardLed = cursor.getString(cardLedIndex);
                String cardSecond = cursor.getString(cardSecondIndex);
                String cardThird = cursor.getString(cardThirdIndex);
                String cardFourth = cursor.getString(cardFourthIndex);
                String wonBy = cursor.getString(wonByIndex);
                item.add(new Trick(
                        gameStateId, auctionId, playIdValue, trickNumber, trickVersion, ledBy,
                        cardLed, cardSecond, cardThird, cardFourth, wonBy,
                        cursor.getInt(cardLedIntIndex),
                        cursor.getInt(cardSecondIntIndex),
                        cursor.getInt(cardThirdIntIndex),
                        cursor.getInt(cardFourthIntIndex),
                        cursor.getString(cardLedNameIndex),
                        cursor.getString(cardSecondNameIndex),
                        cursor.getString(cardThirdNameIndex),
                        cursor.getString(cardFourthNameIndex),
                        cursor.getInt(cardLedReasonIndex),
                        cursor.getInt(cardSecondReasonIndex),
                        cursor.getInt(cardThirdReasonIndex),
                        cursor.getInt(cardFourthReasonIndex),
                        cursor.getInt(nextTrickPositionIndex),
                        cursor.getInt(trickPositionWinningIndex)));
            }

            return item;
        } finally {
            cursor.close();
            stmt.f();
        }
    }

    /**
     * All four key columns come from the caller, so loadTricks(s, a, v) matches
     * getTricksForPlayVersion(s, a, 0, v), and getTricksForPlay(s, p, v) matches
     * getTricksForPlayVersion(s, 1, p, v).
     */
    public ArrayList getTricksForPlayVersion(int playStateId, int auctionId, int playId, int version) {
        y_2 stmt = y_2.c(
                "SELECT * FROM trick WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND version = ?", 4);
        stmt.E(playStateId, 1);
        stmt.E(auctionId, 2);
        stmt.E(playId, 3);
        stmt.E(version, 4);
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, stmt);
        try {
            int gameStateIdIndex = h0.R(cursor, "play_state_id");
            int auctionIdIndex = h0.R(cursor, "auction_id");
            int playIdIndex = h0.R(cursor, "play_id");
            int trickNumberIndex = h0.R(cursor, "trick_number");
            int versionIndex = h0.R(cursor, "version");
            int ledByIndex = h0.R(cursor, "led_by");
            int cardLedIndex = h0.R(cursor, "card_led");
            int cardSecondIndex = h0.R(cursor, "card_second");
            int cardThirdIndex = h0.R(cursor, "card_third");
            int cardFourthIndex = h0.R(cursor, "card_fourth");
            int wonByIndex = h0.R(cursor, "won_by");
            int cardLedIntIndex = h0.R(cursor, "card_led_int");
            int cardSecondIntIndex = h0.R(cursor, "card_second_int");
            int cardThirdIntIndex = h0.R(cursor, "card_third_int");
            int cardFourthIntIndex = h0.R(cursor, "card_fourth_int");
            int cardLedNameIndex = h0.R(cursor, "card_led_name");
            int cardSecondNameIndex = h0.R(cursor, "card_second_name");
            int cardThirdNameIndex = h0.R(cursor, "card_third_name");
            int cardFourthNameIndex = h0.R(cursor, "card_fourth_name");
            int cardLedReasonIndex = h0.R(cursor, "card_led_reason");
            int cardSecondReasonIndex = h0.R(cursor, "card_second_reason");
            int cardThirdReasonIndex = h0.R(cursor, "card_third_reason");
            int cardFourthReasonIndex = h0.R(cursor, "card_fourth_reason");
            int nextTrickPositionIndex = h0.R(cursor, "next_trick_position");
            int trickPositionWinningIndex = h0.R(cursor, "trick_position_winning");
            ArrayList item = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Reads each column inline with no locals, but in the same 25-argument order as
                // the other readers, so any change to Trick's constructor must be made here as
                // well.
                item.add(new Trick(
                        cursor.getInt(gameStateIdIndex), cursor.getInt(auctionIdIndex),
                        cursor.getInt(playIdIndex), cursor.getInt(trickNumberIndex), cursor.getInt(versionIndex),
                        cursor.getString(ledByIndex), cursor.getString(cardLedIndex),
                        cursor.getString(cardSecondIndex), cursor.getString(cardThirdIndex),
                        cursor.getString(cardFourthIndex), cursor.getString(wonByIndex),
                        cursor.getInt(cardLedIntIndex), cursor.getInt(cardSecondIntIndex),
                        cursor.getInt(cardThirdIntIndex), cursor.getInt(cardFourthIntIndex),
                        cursor.getString(cardLedNameIndex), cursor.getString(cardSecondNameIndex),
                        cursor.getString(cardThirdNameIndex), cursor.getString(cardFourthNameIndex),
                        cursor.getInt(cardLedReasonIndex), cursor.getInt(cardSecondReasonIndex),
                        cursor.getInt(cardThirdReasonIndex), cursor.getInt(cardFourthReasonIndex),
                        cursor.getInt(nextTrickPositionIndex), cursor.getInt(trickPositionWinningIndex)));
            }
            return item;
        } finally {
            // As in the other readers, the cursor is closed and f() is called on the query even if
            // building a Trick throws.
            cursor.close();
            stmt.f();
        }
    }
}
