/*
 * Reads and writes perceived_distributions rows through one shared Database handle. Single-entity
 * and list writes go through adapters built in the constructor. Bulk deletes and the version
 * update each acquire a prepared statement, bind it, run it inside a transaction and release it.
 * The four finders build a Query, bind its placeholders and turn every row of the resulting Cursor
 * into a PerceivedDistributions object. Every data method calls assertNotSuspendingTransaction
 * before touching the database, and every write pairs beginTransaction with an endTransaction in a
 * finally block.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import app.auction.PerceivedDistributions;
import sqlite.Statement;
import storage.Database;
import storage.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PerceivedDao. All adapters and statements are created once, in the constructor, and
 * every call on this instance reuses them, so an instance stays bound to the BridgeDatabase it was
 * built with.
 */
public final class PerceivedDaoImpl implements PerceivedDao {
    /**
     * The database every adapter, statement and query in this class works against; each public
     * data method asserts on it before doing any work.
     */
    public final Database __db;

    /**
     * Insert adapter built with kind 0. Only insert uses it, for one entity at a time.
     */
    public final PerceivedInsertAdapter __insertAdapterOfPerceivedDistributions;

    /**
     * Insert adapter built with kind 1. Only insertAll uses it, for a whole list in one call.
     */
    public final PerceivedInsertAdapter __insertAdapterOfPerceivedDistributions_1;

    /**
     * Adapter of kind 0. delete passes each entity to its handle method.
     */
    public final PerceivedDistributionUpdateAdapter __deletionAdapterOfPerceivedDistributions;

    public final PerceivedDistributionStatements __preparedStmtOfDeleteAll;

    /**
     * Statement of kind 4. deleteByVersion binds a single value to its first placeholder.
     */
    public final PerceivedDistributionStatements __preparedStmtOfDeleteByIds;

    /**
     * Statement of kind 0. updateVersion binds two values to it, stateId first and auctionId
     * second.
     */
    public final PerceivedDistributionStatements __preparedStmtOfUpdateVersion;

    public final PerceivedDistributionStatements __preparedStmtOfDeleteVersion;

    /**
     * Statement of kind 7. deleteByGameState binds three values to it.
     */
    public final PerceivedDistributionStatements __preparedStmtOfDeleteByGameState;

    /**
     * The number passed to each PerceivedDistributionStatements selects which statement it prepares. The field
     * each one is stored in must match the method that uses it: deleteAll runs kind 5,
     * deleteByVersion kind 4, deleteByGameState kind 7, updateVersion kind 0 and deleteVersion
     * kind 1.
     */
    public PerceivedDaoImpl(final BridgeDatabase __db) {
        this.__db = __db;
        // Only the kind number separates the two insert adapters: insert uses the kind-0 one and
        // insertAll the kind-1 one. Swapping these two arguments swaps which variant each method
        // runs.
        this.__insertAdapterOfPerceivedDistributions = new PerceivedInsertAdapter(__db, 0);
        this.__insertAdapterOfPerceivedDistributions_1 = new PerceivedInsertAdapter(__db, 1);
        this.__deletionAdapterOfPerceivedDistributions = new PerceivedDistributionUpdateAdapter(__db, 0);
        // the remaining kinds are built but never kept
        new PerceivedDistributionUpdateAdapter(__db, 1);
        new PerceivedDistributionStatements(__db, 3);
        // Each kind is tied to the field it is stored in. Moving a number to another field makes
        // the method that reads that field run a different statement, with a possibly different
        // placeholder count.
        this.__preparedStmtOfDeleteByIds = new PerceivedDistributionStatements(__db, 4);
        this.__preparedStmtOfDeleteAll = new PerceivedDistributionStatements(__db, 5);
        new PerceivedDistributionStatements(__db, 6);
        this.__preparedStmtOfDeleteByGameState = new PerceivedDistributionStatements(__db, 7);
        this.__preparedStmtOfUpdateVersion = new PerceivedDistributionStatements(__db, 0);
        this.__preparedStmtOfDeleteVersion = new PerceivedDistributionStatements(__db, 1);
        new PerceivedDistributionStatements(__db, 2);
    }

    @Override
    public final void insert(final Object entity) {
        // The cast happens before the transaction begins. An object of another type therefore
        // throws ClassCastException without opening a transaction.
        final PerceivedDistributions distribution = (PerceivedDistributions) entity;
        this.__db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped. The finally block still
        // calls endTransaction, so the transaction is always ended but marked successful only
        // after the insert returns normally.
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfPerceivedDistributions.insert(distribution);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void insertAll(final List distributions) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfPerceivedDistributions_1.insertAll(distributions);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void delete(final Object entity) {
        final PerceivedDistributions distribution = (PerceivedDistributions) entity;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfPerceivedDistributions.handle(distribution);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        final Statement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                // Any value this call returns is not used, so the caller cannot see how many rows
                // were affected.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // The inner finally runs first and ends the transaction; only then is the statement
            // released.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public final void deleteByVersion(final int versionId) {
        this.__db.assertNotSuspendingTransaction();
        final Statement _stmt = this.__preparedStmtOfDeleteByIds.acquire();
        int _argIndex = 1;
        // In this Statement API the value comes first and the one-based position second. For
        // example, bindLong(7, 1) puts 7 in the first placeholder.
        _stmt.bindLong(versionId, _argIndex);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByIds.release(_stmt);
        }
    }

    @Override
    public final void updateVersion(final int stateId, final int auctionId) {
        this.__db.assertNotSuspendingTransaction();
        final Statement _stmt = this.__preparedStmtOfUpdateVersion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(stateId, _argIndex);
        _argIndex = 2;
        _stmt.bindLong(auctionId, _argIndex);
        try {
            this.__db.beginTransaction();
            try {
                // The update runs inside its own transaction. A caller that needs it to be atomic
                // with other writes gets no shared transaction from this method.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateVersion.release(_stmt);
        }
    }

    @Override
    public final void deleteVersion(final int auctionStateId, final int auctionId) {
        this.__db.assertNotSuspendingTransaction();
        final Statement _stmt = this.__preparedStmtOfDeleteVersion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(auctionStateId, _argIndex);
        _argIndex = 2;
        _stmt.bindLong(auctionId, _argIndex);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteVersion.release(_stmt);
        }
    }

    @Override
    public final void deleteByGameState(final int auctionStateId, final int auctionId, final int version) {
        this.__db.assertNotSuspendingTransaction();
        final Statement _stmt = this.__preparedStmtOfDeleteByGameState.acquire();
        int _argIndex = 1;
        _stmt.bindLong(auctionStateId, _argIndex);
        _argIndex = 2;
        _stmt.bindLong(auctionId, _argIndex);
        _argIndex = 3;
        _stmt.bindLong(version, _argIndex);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteByGameState.release(_stmt);
        }
    }

    @Override
    public final ArrayList<PerceivedDistributions> loadByStateAndAuctionId(final int auctionStateId,
            final int auctionId, final int version) {
        final String _sql = "SELECT * FROM perceived_distributions WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        // The count passed to Query.acquire matches the three question marks in the SQL. Adding a
        // condition means raising this number and binding the new position.
        final Query _statement = Query.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(auctionStateId, _argIndex);
        _argIndex = 2;
        _statement.bindLong(auctionId, _argIndex);
        _argIndex = 3;
        _statement.bindLong(version, _argIndex);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = h0.F0(this.__db, _statement);
        try {
            // Column positions are looked up by name once, before the loop, and each row is then
            // read by index. Because the lookup is by name, the column order of SELECT * does not
            // matter.
            final int _cursorIndexOfAuctionStateId = h0.R(_cursor, "auction_state_id");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfBidNumber = h0.R(_cursor, "bid_number");
            final int _cursorIndexOfPlayer = h0.R(_cursor, "player");
            final int _cursorIndexOfPerceivedPlayer = h0.R(_cursor, "perceived_player");
            final int _cursorIndexOfSuit = h0.R(_cursor, "suit");
            final int _cursorIndexOfVersion = h0.R(_cursor, "version");
            final int _cursorIndexOfLength = h0.R(_cursor, "length");
            final int _cursorIndexOfCertaintyLevel = h0.R(_cursor, "certainty_level");
            final int _cursorIndexOfLengthAdded = h0.R(_cursor, "length_added");
            final int _cursorIndexOfMaxLength = h0.R(_cursor, "max_length");
            final int _cursorIndexOfMinLength = h0.R(_cursor, "min_length");
            // The has_ columns are read and passed on as int values, not converted to boolean.
            final int _cursorIndexOfHasAce = h0.R(_cursor, "has_ace");
            final int _cursorIndexOfHasKing = h0.R(_cursor, "has_king");
            final int _cursorIndexOfHasQueen = h0.R(_cursor, "has_queen");
            final int _cursorIndexOfHasJack = h0.R(_cursor, "has_jack");
            // getCount only sets the list's starting capacity. Items are still added one at a time
            // as the cursor advances.
            final ArrayList<PerceivedDistributions> _result = new ArrayList<PerceivedDistributions>(_cursor.getCount());
            // A fresh Android cursor sits before the first row, so the first moveToNext lands on
            // row one. The loop ends when moveToNext returns false after the last row.
            while (_cursor.moveToNext()) {
                final PerceivedDistributions _item;
                final int _tmpAuctionStateId;
                _tmpAuctionStateId = _cursor.getInt(_cursorIndexOfAuctionStateId);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpBidNumber;
                _tmpBidNumber = _cursor.getInt(_cursorIndexOfBidNumber);
                final String _tmpPlayer;
                // player, perceived_player and suit are the only columns read as String; the other
                // thirteen are read with getInt.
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
                // The sixteen values are passed by position, so their order must follow the
                // PerceivedDistributions constructor's parameter order. Swapping two int arguments
                // would compile but store values in the wrong fields.
                _item = new PerceivedDistributions(_tmpAuctionStateId,_tmpAuctionId,_tmpBidNumber,_tmpPlayer,_tmpPerceivedPlayer,_tmpSuit,_tmpVersion,_tmpLength,_tmpCertaintyLevel,_tmpLengthAdded,_tmpMaxLength,_tmpMinLength,_tmpHasAce,_tmpHasKing,_tmpHasQueen,_tmpHasJack);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed, and the Query released after it, on every exit path, including
            // an exception thrown while reading a column or building an item.
            _cursor.close();
            _statement.release();
        }
    }

    public final ArrayList<PerceivedDistributions> loadByStateAuctionAndVersion(final int auctionStateId,
            final int auctionId, final int version) {
        final String _sql = "SELECT * FROM perceived_distributions WHERE auction_state_id = ? AND auction_id = ? AND version = ?";
        final Query _statement = Query.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(auctionStateId, _argIndex);
        _argIndex = 2;
        _statement.bindLong(auctionId, _argIndex);
        _argIndex = 3;
        _statement.bindLong(version, _argIndex);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = h0.F0(this.__db, _statement);
        try {
            // Same one-time lookup of column positions by name as in the other finders.
            final int _cursorIndexOfAuctionStateId = h0.R(_cursor, "auction_state_id");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfBidNumber = h0.R(_cursor, "bid_number");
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
            // An empty cursor leaves this list empty, and the method returns it as is.
            final ArrayList<PerceivedDistributions> _result = new ArrayList<PerceivedDistributions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PerceivedDistributions _item;
                final int _tmpAuctionStateId;
                _tmpAuctionStateId = _cursor.getInt(_cursorIndexOfAuctionStateId);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpBidNumber;
                _tmpBidNumber = _cursor.getInt(_cursorIndexOfBidNumber);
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
                // Positional construction again: the argument order must match the
                // PerceivedDistributions constructor.
                _item = new PerceivedDistributions(_tmpAuctionStateId,_tmpAuctionId,_tmpBidNumber,_tmpPlayer,_tmpPerceivedPlayer,_tmpSuit,_tmpVersion,_tmpLength,_tmpCertaintyLevel,_tmpLengthAdded,_tmpMaxLength,_tmpMinLength,_tmpHasAce,_tmpHasKing,_tmpHasQueen,_tmpHasJack);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and then releases the Query, even when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<PerceivedDistributions> findFromTeam(final int auctionStateId, final int version) {
        final String _sql = "SELECT * FROM perceived_distributions WHERE auction_state_id = ? AND auction_id = 1 AND version = ?";
        // Two placeholders, so the count is 2. Moving auction_id back to a bound parameter would
        // need 3 and a shift of the version binding to position 3.
        final Query _statement = Query.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(auctionStateId, _argIndex);
        _argIndex = 2;
        _statement.bindLong(version, _argIndex);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = h0.F0(this.__db, _statement);
        try {
            // Column positions are resolved by name before the loop, the same as in the other
            // finders.
            final int _cursorIndexOfAuctionStateId = h0.R(_cursor, "auction_state_id");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfBidNumber = h0.R(_cursor, "bid_number");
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
            // Capacity only; rows are appended as the cursor moves forward.
            final ArrayList<PerceivedDistributions> _result = new ArrayList<PerceivedDistributions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PerceivedDistributions _item;
                final int _tmpAuctionStateId;
                _tmpAuctionStateId = _cursor.getInt(_cursorIndexOfAuctionStateId);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpBidNumber;
                _tmpBidNumber = _cursor.getInt(_cursorIndexOfBidNumber);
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
                // The arguments are in constructor order. Each row becomes one new object, so the
                // list holds as many items as the cursor had rows.
                _item = new PerceivedDistributions(_tmpAuctionStateId,_tmpAuctionId,_tmpBidNumber,_tmpPlayer,_tmpPerceivedPlayer,_tmpSuit,_tmpVersion,_tmpLength,_tmpCertaintyLevel,_tmpLengthAdded,_tmpMaxLength,_tmpMinLength,_tmpHasAce,_tmpHasKing,_tmpHasQueen,_tmpHasJack);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and Query are cleaned up whether the loop finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }

    public final ArrayList<PerceivedDistributions> findByStateAuctionBidAndVersion(final int auctionStateId,
            final int auctionId, final int bidNumber, final int version) {
        final String _sql = "SELECT * FROM perceived_distributions WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?";
        // Four placeholders, so the count is 4, and positions 1 to 4 are bound in the order the
        // columns appear in the WHERE clause.
        final Query _statement = Query.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(auctionStateId, _argIndex);
        _argIndex = 2;
        _statement.bindLong(auctionId, _argIndex);
        _argIndex = 3;
        _statement.bindLong(bidNumber, _argIndex);
        _argIndex = 4;
        _statement.bindLong(version, _argIndex);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = h0.F0(this.__db, _statement);
        try {
            // Columns are looked up by name once, so the per-row reads in the loop use fixed
            // indices.
            final int _cursorIndexOfAuctionStateId = h0.R(_cursor, "auction_state_id");
            final int _cursorIndexOfAuctionId = h0.R(_cursor, "auction_id");
            final int _cursorIndexOfBidNumber = h0.R(_cursor, "bid_number");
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
            // Starting capacity from the row count; an empty result yields an empty list.
            final ArrayList<PerceivedDistributions> _result = new ArrayList<PerceivedDistributions>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PerceivedDistributions _item;
                final int _tmpAuctionStateId;
                _tmpAuctionStateId = _cursor.getInt(_cursorIndexOfAuctionStateId);
                final int _tmpAuctionId;
                _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
                final int _tmpBidNumber;
                _tmpBidNumber = _cursor.getInt(_cursorIndexOfBidNumber);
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
                // The sixteen values are passed by position and must match the
                // PerceivedDistributions constructor's parameter order.
                _item = new PerceivedDistributions(_tmpAuctionStateId,_tmpAuctionId,_tmpBidNumber,_tmpPlayer,_tmpPerceivedPlayer,_tmpSuit,_tmpVersion,_tmpLength,_tmpCertaintyLevel,_tmpLengthAdded,_tmpMaxLength,_tmpMinLength,_tmpHasAce,_tmpHasKing,_tmpHasQueen,_tmpHasJack);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the Query happen even if building an item throws.
            _cursor.close();
            _statement.release();
        }
    }
}
