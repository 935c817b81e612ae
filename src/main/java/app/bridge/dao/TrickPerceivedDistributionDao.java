/*
 * Reads and writes rows of the trick_perceived_distributions table as TrickPerceivedDistributions
 * objects for the DealScoreDao interface. The three query methods each build SQL with ?
 * placeholders, bind int keys to them, walk the returned Cursor, and copy eighteen columns of each
 * row into a new TrickPerceivedDistributions in the constructor's argument order. The write
 * methods pass one object, a list, or a set of bound keys to an adapter or statement. The
 * constructor builds each of these once and stores it in a final field, so all calls share them
 * and the one database. Every write makes its single call after database.c(), reaches database.l()
 * only when that call returns normally, and reaches database.j() in a finally block whatever
 * happens.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import app.auction.TrickPerceivedDistributions;
import s4.v_2;
import s4.y_2;
import v4.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and is set only in the constructor, so each method's behaviour depends on
 * its arguments, the database, and the objects stored there.
 */
public final class TrickPerceivedDistributionDao implements DealScoreDao {
    /**
     * The one database every adapter and statement is built on; every method here calls b() on it
     * before it reads or writes.
     */
    public final v_2 database;
    /**
     * Used only by insert, through i(); it is built with 0, while insertAllAdapter is the same
     * class built with 1.
     */
    public final TrickPerceivedDistributionInsert updateAdapter;
    /**
     * Used only by insertAll, which hands it the whole list through j().
     */
    public final TrickPerceivedDistributionInsert insertAllAdapter;
    /**
     * Used only by update, through k(); the second TrickDistributionUpdateAdapter built in the
     * constructor is not stored.
     */
    public final TrickDistributionUpdateAdapter insertAdapter;
    /**
     * Used only by deleteAll, which binds no values before running it.
     */
    public final TrickDistributionQuery deleteAllStatement;
    /**
     * Used only by deleteByVersion, which binds just the version, at index 1.
     */
    public final TrickDistributionQuery deleteByPlayStateStatement_1;
    /**
     * Used only by deleteByGameState, which binds play state, auction and version at indexes 1 to
     * 3.
     */
    public final TrickDistributionQuery deleteByPlayStateAndAuctionStatement;
    /**
     * Used only by updateVersion, which binds two values: play state at index 1 and version at
     * index 2.
     */
    public final TrickDistributionQuery deleteByFourKeysStatement;
    /**
     * Used only by deleteByPlayAndCard, which binds a play id and a card number.
     */
    public final TrickDistributionQuery deleteByPlayAndTrickStatement;
    /**
     * Used only by deleteByFourKeys, which binds four values at indexes 1 to 4.
     */
    public final TrickDistributionQuery deleteByFourKeysStatement2;
    /**
     * Used only by deleteVersion, which binds a play id and a trick number.
     */
    public final TrickDistributionQuery deleteByPlayAndCardStatement;


    /**
     * Every adapter and statement gets the same __db, so the integer passed with it is the only
     * thing that tells objects of one class apart. Moving a number to another field changes what
     * the method using that field gets.
     */
    public TrickPerceivedDistributionDao(final BridgeDatabase __db) {
        this.database = __db;
        this.updateAdapter = new TrickPerceivedDistributionInsert(__db, 0);
        this.insertAllAdapter = new TrickPerceivedDistributionInsert(__db, 1);
        this.insertAdapter = new TrickDistributionUpdateAdapter(__db, 0);
        // Some adapters and statements are created without being kept.
        new TrickDistributionUpdateAdapter(__db, 1);
        // Numbers 5, 8 and 3 of the TrickDistributionQuery series, and adapter number 1, are the
        // ones left unstored; 0, 1, 2, 4, 6, 7 and 9 end up in fields.
        new TrickDistributionQuery(__db, 5);
        this.deleteByPlayStateStatement_1 = new TrickDistributionQuery(__db, 6);
        this.deleteAllStatement = new TrickDistributionQuery(__db, 7);
        new TrickDistributionQuery(__db, 8);
        this.deleteByPlayStateAndAuctionStatement = new TrickDistributionQuery(__db, 9);
        this.deleteByFourKeysStatement = new TrickDistributionQuery(__db, 0);
        this.deleteByPlayAndTrickStatement = new TrickDistributionQuery(__db, 1);
        this.deleteByFourKeysStatement2 = new TrickDistributionQuery(__db, 2);
        new TrickDistributionQuery(__db, 3);
        this.deleteByPlayAndCardStatement = new TrickDistributionQuery(__db, 4);
    }

    /**
     * Returns every row whose play_state_id and version match the arguments and whose auction_id
     * is 1; the auction is fixed in the SQL, not bound. For example, findFromTeam(7, 3) yields the
     * rows keyed play_state_id 7, auction_id 1, version 3. It returns an empty list, not null,
     * when none match.
     */
    @Override
    public ArrayList findFromTeam(int playStateId, int version) {
        final String _sql = "SELECT * FROM trick_perceived_distributions WHERE play_state_id = ? AND auction_id = 1 AND version = ?";
        // The count given with the SQL equals its number of ? placeholders, here two, just as the
        // other queries pass 3 and 6.
        final y_2 _statement = y_2.c(_sql, 2);
        int _argIndex = 1;
        // Values pair with 1-based indexes in the order the placeholders appear: playStateId goes
        // to the first ?, version to the second; swapping the indexes would swap the filters.
        _statement.E(playStateId, _argIndex);
        _argIndex = 2;
        _statement.E(version, _argIndex);
        // Called after the arguments are bound and before the cursor is opened, the same place it
        // takes in the other two queries.
        this.database.b();

        final Cursor _cursor = h0.F0(this.database, _statement);
        try {
            // Each lookup turns a column name into the index later passed to getInt or getString.
            // It is done once before the loop rather than once per row.
            final int _cursorIndexOfPlayStateId = h0.R(_cursor, "play_state_id");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfPlayId = h0.R(_cursor, "play_id");
            final int _cursorIndexOfTrickNumber = h0.R(_cursor, "trick_number");
            final int _cursorIndexOfCardNumber = h0.R(_cursor, "card_number");
            final int _cursorIndexOfPlayer = h0.R(_cursor, "player");
            final int _cursorIndexOfPerceivedPlayer = h0.R(_cursor, "perceived_player");
            final int _cursorIndexOfSuit = h0.R(_cursor, "suit");
            final int _cursorIndexOfVersion = h0.R(_cursor, "version");
            final int _cursorIndexOfLength = h0.R(_cursor, "length");
            final int _cursorIndexOfCertaintyLevel = h0.R(_cursor, "certainty_level");
            final int _cursorIndexOfLengthAdded = h0.R(_cursor, "length_added");
            final int _cursorIndexOfMaxLength = h0.R(_cursor, "max_length");
            final int _cursorIndexOfMinLength = h0.R(_cursor, "min_length");
            final int _cursorIndexOfHasAce = h0.R(_cursor, "has_ace");
            final int _cursorIndexOfHasKing = h0.R(_cursor, "has_king");
            final int _cursorIndexOfHasQueen = h0.R(_cursor, "has_queen");
            final int _cursorIndexOfHasJack = h0.R(_cursor, "has_jack");
            // Sized to the cursor's row count, so adding every row never has to grow the list.
            final ArrayList _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so an empty
            // result skips the loop and the empty list is returned.
            while (_cursor.moveToNext()) {
                final TrickPerceivedDistributions _item;
                final int _tmpPlayStateId;
                _tmpPlayStateId = _cursor.getInt(_cursorIndexOfPlayStateId);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpPlayId;
                _tmpPlayId = _cursor.getInt(_cursorIndexOfPlayId);
                final int _tmpTrickNumber;
                _tmpTrickNumber = _cursor.getInt(_cursorIndexOfTrickNumber);
                final int _tmpCardNumber;
                _tmpCardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
                final String _tmpPlayer;
                // player, perceived_player and suit are the only text columns; the other fifteen,
                // including the has_ace to has_jack values, are read as ints.
                _tmpPlayer = _cursor.getString(_cursorIndexOfPlayer);
                final String _tmpPerceivedPlayer;
                _tmpPerceivedPlayer = _cursor.getString(_cursorIndexOfPerceivedPlayer);
                final String _tmpSuit;
                _tmpSuit = _cursor.getString(_cursorIndexOfSuit);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpLength;
                _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                final int _tmpCertaintyLevel;
                _tmpCertaintyLevel = _cursor.getInt(_cursorIndexOfCertaintyLevel);
                final int _tmpLengthAdded;
                _tmpLengthAdded = _cursor.getInt(_cursorIndexOfLengthAdded);
                final int _tmpMaxLength;
                _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
                final int _tmpMinLength;
                _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
                final int _tmpHasAce;
                _tmpHasAce = _cursor.getInt(_cursorIndexOfHasAce);
                final int _tmpHasKing;
                _tmpHasKing = _cursor.getInt(_cursorIndexOfHasKing);
                final int _tmpHasQueen;
                _tmpHasQueen = _cursor.getInt(_cursorIndexOfHasQueen);
                final int _tmpHasJack;
                _tmpHasJack = _cursor.getInt(_cursorIndexOfHasJack);
                // Argument order must follow the TrickPerceivedDistributions constructor. Fifteen
                // of the arguments are ints, so swapping two of them still compiles but stores
                // values in the wrong fields.
                _item = new TrickPerceivedDistributions(_tmpPlayStateId,_tmpAuctionId,_tmpPlayId,_tmpTrickNumber, _tmpCardNumber, _tmpPlayer, _tmpPerceivedPlayer, _tmpSuit, _tmpVersion, _tmpLength, _tmpCertaintyLevel, _tmpLengthAdded, _tmpMaxLength, _tmpMinLength, _tmpHasAce, _tmpHasKing, _tmpHasQueen, _tmpHasJack);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs after the return value is computed and also when mapping throws, so the cursor
            // is closed and f() is called on the statement on every exit from the try.
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Same mapping as findFromTeam, but auction_id is bound from the argument and play_id is fixed
     * at 0 in the SQL. loadTricks(7, 2, 3) returns rows with play_state_id 7, auction_id 2,
     * play_id 0 and version 3.
     */
    @Override
    public ArrayList loadTricks(int playStateId, int auctionId, int version) {
        final String _sql = "SELECT * FROM trick_perceived_distributions WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?";
        final y_2 _statement = y_2.c(_sql, 3);
        int _argIndex = 1;
        _statement.E(playStateId, _argIndex);
        _argIndex = 2;
        // auctionId takes the second placeholder because it follows play_state_id in the WHERE
        // clause; version is third because play_id = 0 has no placeholder.
        _statement.E(auctionId, _argIndex);
        _argIndex = 3;
        _statement.E(version, _argIndex);
        this.database.b();

        final Cursor _cursor = h0.F0(this.database, _statement);
        try {
            final int _cursorIndexOfPlayStateId = h0.R(_cursor, "play_state_id");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfPlayId = h0.R(_cursor, "play_id");
            final int _cursorIndexOfTrickNumber = h0.R(_cursor, "trick_number");
            final int _cursorIndexOfCardNumber = h0.R(_cursor, "card_number");
            final int _cursorIndexOfPlayer = h0.R(_cursor, "player");
            final int _cursorIndexOfPerceivedPlayer = h0.R(_cursor, "perceived_player");
            final int _cursorIndexOfSuit = h0.R(_cursor, "suit");
            final int _cursorIndexOfVersion = h0.R(_cursor, "version");
            final int _cursorIndexOfLength = h0.R(_cursor, "length");
            final int _cursorIndexOfCertaintyLevel = h0.R(_cursor, "certainty_level");
            final int _cursorIndexOfLengthAdded = h0.R(_cursor, "length_added");
            final int _cursorIndexOfMaxLength = h0.R(_cursor, "max_length");
            final int _cursorIndexOfMinLength = h0.R(_cursor, "min_length");
            final int _cursorIndexOfHasAce = h0.R(_cursor, "has_ace");
            final int _cursorIndexOfHasKing = h0.R(_cursor, "has_king");
            final int _cursorIndexOfHasQueen = h0.R(_cursor, "has_queen");
            final int _cursorIndexOfHasJack = h0.R(_cursor, "has_jack");
            final ArrayList _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TrickPerceivedDistributions _item;
                final int _tmpPlayStateId;
                _tmpPlayStateId = _cursor.getInt(_cursorIndexOfPlayStateId);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpPlayId;
                _tmpPlayId = _cursor.getInt(_cursorIndexOfPlayId);
                final int _tmpTrickNumber;
                _tmpTrickNumber = _cursor.getInt(_cursorIndexOfTrickNumber);
                final int _tmpCardNumber;
                _tmpCardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
                final String _tmpPlayer;
                _tmpPlayer = _cursor.getString(_cursorIndexOfPlayer);
                final String _tmpPerceivedPlayer;
                _tmpPerceivedPlayer = _cursor.getString(_cursorIndexOfPerceivedPlayer);
                final String _tmpSuit;
                _tmpSuit = _cursor.getString(_cursorIndexOfSuit);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpLength;
                _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                final int _tmpCertaintyLevel;
                _tmpCertaintyLevel = _cursor.getInt(_cursorIndexOfCertaintyLevel);
                final int _tmpLengthAdded;
                _tmpLengthAdded = _cursor.getInt(_cursorIndexOfLengthAdded);
                final int _tmpMaxLength;
                _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
                final int _tmpMinLength;
                _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
                final int _tmpHasAce;
                _tmpHasAce = _cursor.getInt(_cursorIndexOfHasAce);
                final int _tmpHasKing;
                _tmpHasKing = _cursor.getInt(_cursorIndexOfHasKing);
                final int _tmpHasQueen;
                _tmpHasQueen = _cursor.getInt(_cursorIndexOfHasQueen);
                final int _tmpHasJack;
                _tmpHasJack = _cursor.getInt(_cursorIndexOfHasJack);
                // Built in the same eighteen-value order as in findFromTeam and getByCardKey; all
                // three must change together if the entity's constructor changes.
                _item = new TrickPerceivedDistributions(_tmpPlayStateId,_tmpAuctionId,_tmpPlayId,_tmpTrickNumber, _tmpCardNumber, _tmpPlayer, _tmpPerceivedPlayer, _tmpSuit, _tmpVersion, _tmpLength, _tmpCertaintyLevel, _tmpLengthAdded, _tmpMaxLength, _tmpMinLength, _tmpHasAce, _tmpHasKing, _tmpHasQueen, _tmpHasJack);
                _result.add(_item);
            }
            return _result;
        } finally {
            // As in findFromTeam, cleanup runs on every exit, including an exception while reading
            // a row.
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * The cast throws ClassCastException for any other type. This write goes through
     * updateAdapter, while update uses insertAdapter, which is of a different class.
     */
    @Override
    public void insert(Object obj) {
        TrickPerceivedDistributions distribution = (TrickPerceivedDistributions) obj;
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.i(distribution);
            // l() is reached only if i() returns normally, while j() in the finally block runs
            // either way, so a failed write still reaches j() and skips l().
            this.database.l();
        } finally {
            this.database.j();
        }
    }

    /**
     * The cast happens before database.b(), so an argument of the wrong type fails before any
     * database method is called.
     */
    @Override
    public void update(Object obj) {
        TrickPerceivedDistributions perceivedDistributions = (TrickPerceivedDistributions) obj;
        this.database.b();
        this.database.c();
        try {
            // Sits in the same c(), l(), j() bracket as insert, so a throw from k() skips l() but
            // still reaches j().
            this.insertAdapter.k(perceivedDistributions);
            this.database.l();
        } finally {
            this.database.j();
        }
    }

    /**
     * The raw list is passed as is to one j() call inside a single bracket, so all elements go
     * through one c(), l(), j() sequence rather than one per element.
     */
    @Override
    public void insertAll(List trickPerceivedDistribution) {
        this.database.b();
        this.database.c();
        try {
            this.insertAllAdapter.j(trickPerceivedDistribution);
            this.database.l();
        } finally {
            this.database.j();
        }
    }

    /**
     * Binds play state, auction and version to the object acquired from
     * deleteByPlayStateAndAuctionStatement, runs q() on it once, and gives it back through g() in
     * the outer finally.
     */
    @Override
    public void deleteByGameState(int playStateId, int auctionId, int version) {
        this.database.b();
        final TrickDistributionQuery _stmt = this.deleteByPlayStateAndAuctionStatement;
        // The object returned by c() is what gets bound and run, and the outer finally hands that
        // same object to g(), so each acquisition is paired with one give-back once the try is
        // entered.
        final h_2 _stmtAcquire = _stmt.c();
        int _argIndex = 1;
        _stmtAcquire.E(playStateId, _argIndex);
        _argIndex = 2;
        _stmtAcquire.E(auctionId, _argIndex);
        _argIndex = 3;
        _stmtAcquire.E(version, _argIndex);
        // There are two nested tries: the inner one pairs database.c() with database.j() around
        // q(), and the outer one makes g() run even if c(), q() or j() throws.
        try {
            this.database.c();
            try {
                _stmtAcquire.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            _stmt.g(_stmtAcquire);
        }
    }

    /**
     * Follows the same acquire, bind, run and give-back order as deleteByGameState, binding playId
     * at index 1 and cardNumber at index 2.
     */
    public void deleteByPlayAndCard(int playId, int cardNumber) {
        this.database.b();
        final TrickDistributionQuery _stmt = this.deleteByPlayAndTrickStatement;
        final h_2 _stmtAcquire = _stmt.c();
        int _argIndex = 1;
        _stmtAcquire.E(playId, _argIndex);
        _argIndex = 2;
        _stmtAcquire.E(cardNumber, _argIndex);
        try {
            this.database.c();
            try {
                _stmtAcquire.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            _stmt.g(_stmtAcquire);
        }
    }

    /**
     * Uses deleteByFourKeysStatement2, not deleteByFourKeysStatement, and binds its arguments in
     * parameter order. For example, (7, 2, 1, 5) puts 7 at the first placeholder and 5 at the
     * fourth.
     */
    public void deleteByFourKeys(int playStateId, int auctionId, int playId, int trickNumber) {
        this.database.b();
        final TrickDistributionQuery _stmt = this.deleteByFourKeysStatement2;
        final h_2 _stmtAcquire = _stmt.c();
        int _argIndex = 1;
        _stmtAcquire.E(playStateId, _argIndex);
        _argIndex = 2;
        _stmtAcquire.E(auctionId, _argIndex);
        _argIndex = 3;
        _stmtAcquire.E(playId, _argIndex);
        _argIndex = 4;
        _stmtAcquire.E(trickNumber, _argIndex);
        try {
            this.database.c();
            try {
                _stmtAcquire.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            _stmt.g(_stmtAcquire);
        }
    }

    /**
     * Runs the statement held in deleteByFourKeysStatement with playStateId at index 1 and version
     * at index 2. It uses the same acquire, bracket and give-back order as the other statement
     * methods and returns nothing.
     */
    @Override
    public void updateVersion(int playStateId, int version) {
        this.database.b();
        final TrickDistributionQuery _stmt = this.deleteByFourKeysStatement;
        final h_2 _stmtAcquire = _stmt.c();
        int _argIndex = 1;
        _stmtAcquire.E(playStateId, _argIndex);
        _argIndex = 2;
        _stmtAcquire.E(version, _argIndex);
        try {
            this.database.c();
            try {
                _stmtAcquire.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            _stmt.g(_stmtAcquire);
        }
    }

    /**
     * Binds playId at 1 and trickNumber at 2 to the statement from deleteByPlayAndCardStatement.
     * deleteByPlayAndCard, which uses a different statement, binds a card number in the second
     * place instead.
     */
    public void deleteVersion(int playId, int trickNumber) {
        this.database.b();
        final TrickDistributionQuery _stmt = this.deleteByPlayAndCardStatement;
        final h_2 _stmtAcquire = _stmt.c();
        int _argIndex = 1;
        _stmtAcquire.E(playId, _argIndex);
        _argIndex = 2;
        _stmtAcquire.E(trickNumber, _argIndex);
        try {
            this.database.c();
            try {
                _stmtAcquire.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            _stmt.g(_stmtAcquire);
        }
    }

    /**
     * Binds only version, at index 1, to the object from deleteByPlayStateStatement_1; this method
     * takes no play state argument.
     */
    @Override
    public void deleteByVersion(int version) {
        this.database.b();
        final TrickDistributionQuery _stmt = this.deleteByPlayStateStatement_1;
        final h_2 _stmtAcquire = _stmt.c();
        int _argIndex = 1;
        _stmtAcquire.E(version, _argIndex);
        try {
            this.database.c();
            try {
                _stmtAcquire.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            _stmt.g(_stmtAcquire);
        }
    }

    /**
     * The only statement method that binds nothing. Its try follows directly after c(), so g()
     * runs once the acquired object exists.
     */
    @Override
    public void deleteAll() {
        this.database.b();
        final TrickDistributionQuery _stmt = this.deleteAllStatement;
        final h_2 _stmtAcquire = _stmt.c();
        try {
            this.database.c();
            try {
                _stmtAcquire.q();
                this.database.l();
            } finally {
                this.database.j();
            }
        } finally {
            _stmt.g(_stmtAcquire);
        }
    }

    /**
     * The narrowest query, with all six key columns bound: getByCardKey(7, 2, 1, 5, 3, 4) returns
     * only rows with play_state_id 7, auction_id 2, play_id 1, trick_number 5, card_number 3 and
     * version 4. It still returns a list, so callers see zero, one or several matches.
     */
    public ArrayList getByCardKey(int playStateId, int auctionId, int playId, int trickNumber, int cardNumber, int version) {
        final String _sql = "SELECT * FROM trick_perceived_distributions WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ? AND card_number = ? AND version = ?";
        final y_2 _statement = y_2.c(_sql, 6);
        int _argIndex = 1;
        _statement.E(playStateId, _argIndex);
        _argIndex = 2;
        _statement.E(auctionId, _argIndex);
        _argIndex = 3;
        _statement.E(playId, _argIndex);
        _argIndex = 4;
        _statement.E(trickNumber, _argIndex);
        _argIndex = 5;
        _statement.E(cardNumber, _argIndex);
        _argIndex = 6;
        // version is bound last, at index 6, because it is the last placeholder in the WHERE
        // clause.
        _statement.E(version, _argIndex);
        this.database.b();

        final Cursor _cursor = h0.F0(this.database, _statement);
        try {
            final int _cursorIndexOfPlayStateId = h0.R(_cursor, "play_state_id");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfPlayId = h0.R(_cursor, "play_id");
            final int _cursorIndexOfTrickNumber = h0.R(_cursor, "trick_number");
            final int _cursorIndexOfCardNumber = h0.R(_cursor, "card_number");
            final int _cursorIndexOfPlayer = h0.R(_cursor, "player");
            final int _cursorIndexOfPerceivedPlayer = h0.R(_cursor, "perceived_player");
            final int _cursorIndexOfSuit = h0.R(_cursor, "suit");
            final int _cursorIndexOfVersion = h0.R(_cursor, "version");
            final int _cursorIndexOfLength = h0.R(_cursor, "length");
            final int _cursorIndexOfCertaintyLevel = h0.R(_cursor, "certainty_level");
            final int _cursorIndexOfLengthAdded = h0.R(_cursor, "length_added");
            final int _cursorIndexOfMaxLength = h0.R(_cursor, "max_length");
            final int _cursorIndexOfMinLength = h0.R(_cursor, "min_length");
            final int _cursorIndexOfHasAce = h0.R(_cursor, "has_ace");
            final int _cursorIndexOfHasKing = h0.R(_cursor, "has_king");
            final int _cursorIndexOfHasQueen = h0.R(_cursor, "has_queen");
            final int _cursorIndexOfHasJack = h0.R(_cursor, "has_jack");
            final ArrayList _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TrickPerceivedDistributions _item;
                final int _tmpPlayStateId;
                _tmpPlayStateId = _cursor.getInt(_cursorIndexOfPlayStateId);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpPlayId;
                _tmpPlayId = _cursor.getInt(_cursorIndexOfPlayId);
                final int _tmpTrickNumber;
                _tmpTrickNumber = _cursor.getInt(_cursorIndexOfTrickNumber);
                final int _tmpCardNumber;
                _tmpCardNumber = _cursor.getInt(_cursorIndexOfCardNumber);
                final String _tmpPlayer;
                _tmpPlayer = _cursor.getString(_cursorIndexOfPlayer);
                final String _tmpPerceivedPlayer;
                _tmpPerceivedPlayer = _cursor.getString(_cursorIndexOfPerceivedPlayer);
                final String _tmpSuit;
                _tmpSuit = _cursor.getString(_cursorIndexOfSuit);
                final int _tmpVersion;
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                final int _tmpLength;
                _tmpLength = _cursor.getInt(_cursorIndexOfLength);
                final int _tmpCertaintyLevel;
                _tmpCertaintyLevel = _cursor.getInt(_cursorIndexOfCertaintyLevel);
                final int _tmpLengthAdded;
                _tmpLengthAdded = _cursor.getInt(_cursorIndexOfLengthAdded);
                final int _tmpMaxLength;
                _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
                final int _tmpMinLength;
                _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength);
                final int _tmpHasAce;
                _tmpHasAce = _cursor.getInt(_cursorIndexOfHasAce);
                final int _tmpHasKing;
                _tmpHasKing = _cursor.getInt(_cursorIndexOfHasKing);
                final int _tmpHasQueen;
                _tmpHasQueen = _cursor.getInt(_cursorIndexOfHasQueen);
                final int _tmpHasJack;
                _tmpHasJack = _cursor.getInt(_cursorIndexOfHasJack);
                _item = new TrickPerceivedDistributions(_tmpPlayStateId,_tmpAuctionId,_tmpPlayId,_tmpTrickNumber, _tmpCardNumber, _tmpPlayer, _tmpPerceivedPlayer, _tmpSuit, _tmpVersion, _tmpLength, _tmpCertaintyLevel, _tmpLengthAdded, _tmpMaxLength, _tmpMinLength, _tmpHasAce, _tmpHasKing, _tmpHasQueen, _tmpHasJack);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and calling f() here holds on every exit, so an exception during
            // mapping still releases both.
            _cursor.close();
            _statement.f();
        }
    }
}
