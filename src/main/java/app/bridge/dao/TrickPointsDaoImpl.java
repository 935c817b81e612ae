/*
 * Maps rows of the trick_perceived_points table to and from TrickPerceivedPoints objects, using a
 * database that is passed in at construction. The three query methods share one pattern. Each
 * acquires an SqlStatement with the SQL and its placeholder count, binds ints by position and
 * opens a cursor through F0. It then resolves the twenty column indexes once and builds one object
 * per row into a pre-sized list, closing the cursor and releasing the statement in finally. Every
 * write method runs one adapter call or one reused prepared statement inside a transaction on the
 * shared database. Every method calls assertOpen before it touches the database.
 */
package app.bridge.dao;

import static com.google.android.gms.internal.play_billing.h0.F0;
import static com.google.android.gms.internal.play_billing.h0.R;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import java.util.ArrayList;
import java.util.List;

import app.auction.TrickPerceivedPoints;
import storage.RoomDatabase;
import storage.SqlStatement;
import v4.SqliteStatement;

/**
 * Holds one insert adapter per write style, one upsert adapter and seven reusable statement
 * holders, all built in the constructor and bound to the same database, so callers need only an
 * instance and no setup call.
 */
public final class TrickPointsDaoImpl implements PointsRepository {
    /**
     * Used only by insert for a single object; it is built with variant 0, unlike
     * listInsertAdapter.
     */
    public final TrickPerceivedPointInsertAdapter insertAdapter;

    /**
     * Used only by insertAll; it is the same adapter class as insertAdapter but constructed with
     * variant 1.
     */
    public final TrickPerceivedPointInsertAdapter listInsertAdapter;

    /**
     * Used only by update, which calls its upsert method.
     */
    public final TrickPerceivedPointUpdateAdapter upsertAdapter;

    /**
     * Used by deleteByVersion, which binds one int at position 1.
     */
    public final TrickPerceivedPointsSql deleteByPlayStateStatement;

    /**
     * Used by deleteAll, which binds nothing before executing.
     */
    public final TrickPerceivedPointsSql deleteAllStatement;

    /**
     * Used by deleteByGameState with three bound ints.
     */
    public final TrickPerceivedPointsSql deleteByPlayStateAuctionAndVersionStatement;

    /**
     * Used by updateVersion with two bound ints.
     */
    public final TrickPerceivedPointsSql deleteByPlayStateAndVersionStatement;

    /**
     * Used by deleteVersion with two bound ints.
     */
    public final TrickPerceivedPointsSql deleteByAuctionAndVersionStatement;

    /**
     * Used by deleteByPlayAndTrick with four bound ints.
     */
    public final TrickPerceivedPointsSql deleteByPlayAndTrickStatement;

    /**
     * Used by deleteByTrick with two bound ints.
     */
    public final TrickPerceivedPointsSql deleteByTrickStatement;

    /**
     * The only database handle; every method asserts it is open and, for writes, opens and ends
     * transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Assigning a BridgeDatabase to the RoomDatabase field compiles only because BridgeDatabase is
     * that type or a subtype. Each field must keep the holder and variant shown, because each
     * method uses the holder its field names and binds a fixed number of arguments to it.
     */
    public TrickPointsDaoImpl(final BridgeDatabase __db) {
        this.database = __db;
        // Constructed first so the adapters exist before any statement holder; no method can run
        // until the constructor returns, so the order among these calls does not affect callers.
        this.insertAdapter = new TrickPerceivedPointInsertAdapter(__db, 0);
        this.listInsertAdapter = new TrickPerceivedPointInsertAdapter(__db, 1);
        this.upsertAdapter = new TrickPerceivedPointUpdateAdapter(__db, 0);
        // The instances created without a field are not kept.
        new TrickPerceivedPointUpdateAdapter(__db, 1);
        new TrickPerceivedPointsSql(__db, 5);
        this.deleteByPlayStateStatement = new TrickPerceivedPointsSql(__db, 6);
        this.deleteAllStatement = new TrickPerceivedPointsSql(__db, 7);
        new TrickPerceivedPointsSql(__db, 8);
        this.deleteByPlayStateAuctionAndVersionStatement = new TrickPerceivedPointsSql(__db, 9);
        this.deleteByPlayStateAndVersionStatement = new TrickPerceivedPointsSql(__db, 0);
        this.deleteByAuctionAndVersionStatement = new TrickPerceivedPointsSql(__db, 1);
        this.deleteByPlayAndTrickStatement = new TrickPerceivedPointsSql(__db, 2);
        new TrickPerceivedPointsSql(__db, 3);
        this.deleteByTrickStatement = new TrickPerceivedPointsSql(__db, 4);
    }

    @Override
    public final ArrayList<TrickPerceivedPoints> findFromTeam(final int playStateId, final int version) {
        // Filters by play_state_id and version only, so rows from every auction_id and play_id
        // under that state are returned together. The second argument to acquire, 2, must equal
        // the number of placeholders.
        final SqlStatement _statement = SqlStatement.acquire("SELECT * FROM trick_perceived_points WHERE play_state_id = ? AND version = ?", 2);
        // bindInt takes the value first and the 1-based placeholder position second, so 1 fills
        // the play_state_id slot and 2 fills version.
        _statement.bindInt(playStateId, 1);
        _statement.bindInt(version, 2);
        // Checked after binding but before the query opens a cursor, so a closed database fails
        // before any row is read.
        this.database.assertOpen();
        // The cursor is opened outside the try, so if F0 throws, neither close nor release in the
        // finally block runs.
        final Cursor _cursor2 = F0(this.database, _statement);
        try {
            // Each column index is resolved once before the loop, so the row loop reads by index
            // instead of looking up names per row; the loop relies on all twenty names being
            // resolved here.
            final int _cPlayStateId = R( _cursor2, "play_state_id");
            final int _cAuctionId = R( _cursor2, "auction_id");
            final int _cPlayId = R( _cursor2, "play_id");
            final int _cTrickNumber = R( _cursor2, "trick_number");
            final int _cCardNumber = R( _cursor2, "card_number");
            final int _cPlayer = R( _cursor2, "player");
            final int _cPerceivedPlayer = R( _cursor2, "perceived_player");
            final int _cVersion = R( _cursor2, "version");
            final int _cPoints = R( _cursor2, "points");
            final int _cCertaintyLevel = R( _cursor2, "certainty_level");
            final int _cSign = R( _cursor2, "sign");
            final int _cMargin = R( _cursor2, "margin");
            final int _cPointsAdded = R( _cursor2, "points_added");
            final int _cMaxPoints = R( _cursor2, "max_points");
            final int _cMinPoints = R( _cursor2, "min_points");
            final int _cLosingTrickCount = R( _cursor2, "losing_trick_count");
            final int _cStoppersRequired = R( _cursor2, "stoppers_required");
            final int _cFirstRoundControls = R( _cursor2, "first_round_controls");
            final int _cSecondRoundControls = R( _cursor2, "second_round_controls");
            final int _cSuitAgreed = R( _cursor2, "suit_agreed");
            // Pre-sizing with getCount avoids regrowth; a query with no matches yields an empty
            // list, never null.
            final ArrayList<TrickPerceivedPoints> _result = new ArrayList<TrickPerceivedPoints>(_cursor2.getCount());
            // A cursor starts before its first row, so moveToNext both advances and stops the loop
            // after the last row.
            while (_cursor2.moveToNext()) {
                final TrickPerceivedPoints _item;
                final int _tmpPlayStateId = _cursor2.getInt(_cPlayStateId);
                final int _tmpAuctionId = _cursor2.getInt(_cAuctionId);
                final int _tmpPlayId = _cursor2.getInt(_cPlayId);
                final int _tmpTrickNumber = _cursor2.getInt(_cTrickNumber);
                final int _tmpCardNumber = _cursor2.getInt(_cCardNumber);
                final String _tmpPlayer = _cursor2.getString(_cPlayer);
                final String _tmpPerceivedPlayer = _cursor2.getString(_cPerceivedPlayer);
                final int _tmpVersion = _cursor2.getInt(_cVersion);
                final int _tmpPoints = _cursor2.getInt(_cPoints);
                final int _tmpCertaintyLevel = _cursor2.getInt(_cCertaintyLevel);
                final String _tmpSign = _cursor2.getString(_cSign);
                final int _tmpMargin = _cursor2.getInt(_cMargin);
                final int _tmpPointsAdded = _cursor2.getInt(_cPointsAdded);
                final int _tmpMaxPoints = _cursor2.getInt(_cMaxPoints);
                final int _tmpMinPoints = _cursor2.getInt(_cMinPoints);
                final int _tmpLosingTrickCount = _cursor2.getInt(_cLosingTrickCount);
                final String _tmpStoppersRequired = _cursor2.getString(_cStoppersRequired);
                final String _tmpFirstRoundControls = _cursor2.getString(_cFirstRoundControls);
                final String _tmpSecondRoundControls = _cursor2.getString(_cSecondRoundControls);
                final String _tmpSuitAgreed = _cursor2.getString(_cSuitAgreed);
                // The constructor takes the twenty values in this exact order, matching the column
                // lookups above; swapping two same-typed arguments would compile but store values
                // in the wrong fields.
                _item = new TrickPerceivedPoints(_tmpPlayStateId, _tmpAuctionId, _tmpPlayId, _tmpTrickNumber, _tmpCardNumber, _tmpPlayer, _tmpPerceivedPlayer, _tmpVersion, _tmpPoints, _tmpCertaintyLevel, _tmpSign, _tmpMargin, _tmpPointsAdded, _tmpMaxPoints, _tmpMinPoints, _tmpLosingTrickCount, _tmpStoppersRequired, _tmpFirstRoundControls, _tmpSecondRoundControls, _tmpSuitAgreed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement runs on the normal return path and
            // when a column lookup or row read throws.
            _cursor2.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<TrickPerceivedPoints> loadTricks(final int playStateId,
                                                                final int auctionId, final int version) {
        // The literal play_id = 0 restricts results to rows stored with play id zero. For example,
        // loadTricks(3, 7, 2) returns rows with play_state_id 3, auction_id 7, play_id 0 and
        // version 2.
        final SqlStatement _statement = SqlStatement.acquire("SELECT * FROM trick_perceived_points WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?", 3);
        // Positions 1 to 3 follow the order of the three placeholders; play_id has no placeholder
        // because its value is fixed in the SQL.
        _statement.bindInt(playStateId, 1);
        _statement.bindInt(auctionId, 2);
        _statement.bindInt(version, 3);
        this.database.assertOpen();
        final Cursor _cursor2 = F0(this.database, _statement);
        try {
            final int _cPlayStateId = R( _cursor2, "play_state_id");
            final int _cAuctionId = R( _cursor2, "auction_id");
            final int _cPlayId = R( _cursor2, "play_id");
            final int _cTrickNumber = R( _cursor2, "trick_number");
            final int _cCardNumber = R( _cursor2, "card_number");
            final int _cPlayer = R( _cursor2, "player");
            final int _cPerceivedPlayer = R( _cursor2, "perceived_player");
            final int _cVersion = R( _cursor2, "version");
            final int _cPoints = R( _cursor2, "points");
            final int _cCertaintyLevel = R( _cursor2, "certainty_level");
            final int _cSign = R( _cursor2, "sign");
            final int _cMargin = R( _cursor2, "margin");
            final int _cPointsAdded = R( _cursor2, "points_added");
            final int _cMaxPoints = R( _cursor2, "max_points");
            final int _cMinPoints = R( _cursor2, "min_points");
            final int _cLosingTrickCount = R( _cursor2, "losing_trick_count");
            final int _cStoppersRequired = R( _cursor2, "stoppers_required");
            final int _cFirstRoundControls = R( _cursor2, "first_round_controls");
            final int _cSecondRoundControls = R( _cursor2, "second_round_controls");
            final int _cSuitAgreed = R( _cursor2, "suit_agreed");
            // Row mapping from here to the end of the loop is identical to findFromTeam; a column
            // change must be made in all three query methods.
            final ArrayList<TrickPerceivedPoints> _result = new ArrayList<TrickPerceivedPoints>(_cursor2.getCount());
            while (_cursor2.moveToNext()) {
                final TrickPerceivedPoints _item;
                final int _tmpPlayStateId = _cursor2.getInt(_cPlayStateId);
                final int _tmpAuctionId = _cursor2.getInt(_cAuctionId);
                final int _tmpPlayId = _cursor2.getInt(_cPlayId);
                final int _tmpTrickNumber = _cursor2.getInt(_cTrickNumber);
                final int _tmpCardNumber = _cursor2.getInt(_cCardNumber);
                final String _tmpPlayer = _cursor2.getString(_cPlayer);
                final String _tmpPerceivedPlayer = _cursor2.getString(_cPerceivedPlayer);
                final int _tmpVersion = _cursor2.getInt(_cVersion);
                final int _tmpPoints = _cursor2.getInt(_cPoints);
                final int _tmpCertaintyLevel = _cursor2.getInt(_cCertaintyLevel);
                final String _tmpSign = _cursor2.getString(_cSign);
                final int _tmpMargin = _cursor2.getInt(_cMargin);
                final int _tmpPointsAdded = _cursor2.getInt(_cPointsAdded);
                final int _tmpMaxPoints = _cursor2.getInt(_cMaxPoints);
                final int _tmpMinPoints = _cursor2.getInt(_cMinPoints);
                final int _tmpLosingTrickCount = _cursor2.getInt(_cLosingTrickCount);
                final String _tmpStoppersRequired = _cursor2.getString(_cStoppersRequired);
                final String _tmpFirstRoundControls = _cursor2.getString(_cFirstRoundControls);
                final String _tmpSecondRoundControls = _cursor2.getString(_cSecondRoundControls);
                final String _tmpSuitAgreed = _cursor2.getString(_cSuitAgreed);
                _item = new TrickPerceivedPoints(_tmpPlayStateId, _tmpAuctionId, _tmpPlayId, _tmpTrickNumber, _tmpCardNumber, _tmpPlayer, _tmpPerceivedPlayer, _tmpVersion, _tmpPoints, _tmpCertaintyLevel, _tmpSign, _tmpMargin, _tmpPointsAdded, _tmpMaxPoints, _tmpMinPoints, _tmpLosingTrickCount, _tmpStoppersRequired, _tmpFirstRoundControls, _tmpSecondRoundControls, _tmpSuitAgreed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor2.close();
            _statement.release();
        }
    }

    @Override
    public final void insert(final Object bid) {
        // The cast runs before the transaction opens, so an argument of another type throws
        // ClassCastException and leaves the database untouched.
        final TrickPerceivedPoints item = (TrickPerceivedPoints) bid;
        this.database.assertOpen();
        // An exception from the adapter skips setTransactionSuccessful, so endTransaction in
        // finally closes the transaction without the success mark.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertAll(List items) {
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            // One call for the whole list means the items share one transaction rather than one
            // transaction per item.
            this.listInsertAdapter.insertAll(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateVersion(final int defId, final int version) {
        this.database.assertOpen();
        // The statement is acquired and bound before the outer try, so release happens only once
        // execution has started.
        SqliteStatement _stmt = this.deleteByPlayStateAndVersionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindInt(defId, _argIndex);
        _argIndex = 2;
        _stmt.bindInt(version, _argIndex);
        // The nested try blocks set the order: the inner finally ends the transaction first, then
        // the outer finally hands the statement back to its holder, even if execution throws.
        try {
            this.database.beginTransaction();
            try {
                // Its result, the affected row count, is discarded, so callers cannot tell whether
                // any row matched.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByPlayStateAndVersionStatement.release(_stmt);
        }
    }

    @Override
    public final void update(Object bid) {
        // As in insert, a wrong argument type fails at the cast before any transaction starts.
        final TrickPerceivedPoints item = (TrickPerceivedPoints) bid;
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            // The upsert runs inside its own transaction, so a failure leaves no partial write
            // marked successful.
            upsertAdapter.upsert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void deleteAll() {
        this.database.assertOpen();
        SqliteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public final void deleteByVersion(final int version) {
        this.database.assertOpen();
        // Binds the version argument as the only value at position 1 of the statement held in
        // deleteByPlayStateStatement.
        SqliteStatement _stmt = this.deleteByPlayStateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindInt(version, _argIndex);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByPlayStateStatement.release(_stmt);
        }
    }

    @Override
    public final void deleteByGameState(final int defId,
                                            final int auctionId, final int version) {
        this.database.assertOpen();
        SqliteStatement _stmt = this.deleteByPlayStateAuctionAndVersionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindInt(defId, _argIndex);
        _argIndex = 2;
        _stmt.bindInt(auctionId, _argIndex);
        _argIndex = 3;
        _stmt.bindInt(version, _argIndex);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByPlayStateAuctionAndVersionStatement.release(_stmt);
        }
    }

    @Override
    public final void deleteVersion(final int auctionId, final int version) {
        this.database.assertOpen();
        SqliteStatement _stmt = this.deleteByAuctionAndVersionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindInt(auctionId, _argIndex);
        _argIndex = 2;
        _stmt.bindInt(version, _argIndex);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByAuctionAndVersionStatement.release(_stmt);
        }
    }

    public final void deleteByTrick(final int playId, final int trickNumber) {
        this.database.assertOpen();
        SqliteStatement _stmt = this.deleteByTrickStatement.acquire();
        int _argIndex = 1;
        _stmt.bindInt(playId, _argIndex);
        _argIndex = 2;
        _stmt.bindInt(trickNumber, _argIndex);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByTrickStatement.release(_stmt);
        }
    }

    /**
     * Binds four ints in parameter order: defId at 1, auctionId at 2, playId at 3 and trickNumber
     * at 4. A caller must pass them in that order, since all four are ints and a swap still
     * compiles.
     */
    public final void deleteByPlayAndTrick(final int defId, final int auctionId,
                                               final int playId, final int trickNumber) {
        this.database.assertOpen();
        SqliteStatement _stmt = this.deleteByPlayAndTrickStatement.acquire();
        int _argIndex = 1;
        _stmt.bindInt(defId, _argIndex);
        _argIndex = 2;
        _stmt.bindInt(auctionId, _argIndex);
        _argIndex = 3;
        _stmt.bindInt(playId, _argIndex);
        _argIndex = 4;
        _stmt.bindInt(trickNumber, _argIndex);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByPlayAndTrickStatement.release(_stmt);
        }
    }

    /**
     * The narrowest query here, filtering on six columns. Through the card parameter it matches a
     * single card position within one trick, so callers typically get zero or a few rows, but the
     * result is still a list because nothing in this method enforces uniqueness.
     */
    public final ArrayList<TrickPerceivedPoints> getCardsByPosition(final int playStateId,
                                                                    final int auctionId, final int playId, final int trickNumber,
                                                                    final int card, final int version) {
        // Six placeholders match the count passed to acquire. For example, getCardsByPosition(3,
        // 7, 1, 5, 2, 4) binds 3, 7, 1, 5, 2, 4 to play_state_id, auction_id, play_id,
        // trick_number, card_number and version.
        final SqlStatement _statement = SqlStatement.acquire("SELECT * FROM trick_perceived_points WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ? AND card_number = ? AND version = ?", 6);
        _statement.bindInt(playStateId, 1);
        _statement.bindInt(auctionId, 2);
        _statement.bindInt(playId, 3);
        _statement.bindInt(trickNumber, 4);
        // The card parameter fills the card_number placeholder at position 5.
        _statement.bindInt(card, 5);
        _statement.bindInt(version, 6);
        this.database.assertOpen();
        final Cursor _cursor2 = F0(this.database, _statement);
        try {
            final int _cPlayStateId = R( _cursor2, "play_state_id");
            final int _cAuctionId = R( _cursor2, "auction_id");
            final int _cPlayId = R( _cursor2, "play_id");
            final int _cTrickNumber = R( _cursor2, "trick_number");
            final int _cCardNumber = R( _cursor2, "card_number");
            final int _cPlayer = R( _cursor2, "player");
            final int _cPerceivedPlayer = R( _cursor2, "perceived_player");
            final int _cVersion = R( _cursor2, "version");
            final int _cPoints = R( _cursor2, "points");
            final int _cCertaintyLevel = R( _cursor2, "certainty_level");
            final int _cSign = R( _cursor2, "sign");
            final int _cMargin = R( _cursor2, "margin");
            final int _cPointsAdded = R( _cursor2, "points_added");
            final int _cMaxPoints = R( _cursor2, "max_points");
            final int _cMinPoints = R( _cursor2, "min_points");
            final int _cLosingTrickCount = R( _cursor2, "losing_trick_count");
            final int _cStoppersRequired = R( _cursor2, "stoppers_required");
            final int _cFirstRoundControls = R( _cursor2, "first_round_controls");
            final int _cSecondRoundControls = R( _cursor2, "second_round_controls");
            final int _cSuitAgreed = R( _cursor2, "suit_agreed");
            // The result list is built the same way as in the other queries, one object per row in
            // cursor order.
            final ArrayList<TrickPerceivedPoints> _result = new ArrayList<TrickPerceivedPoints>(_cursor2.getCount());
            while (_cursor2.moveToNext()) {
                final TrickPerceivedPoints _item;
                final int _tmpPlayStateId = _cursor2.getInt(_cPlayStateId);
                final int _tmpAuctionId = _cursor2.getInt(_cAuctionId);
                final int _tmpPlayId = _cursor2.getInt(_cPlayId);
                final int _tmpTrickNumber = _cursor2.getInt(_cTrickNumber);
                final int _tmpCardNumber = _cursor2.getInt(_cCardNumber);
                final String _tmpPlayer = _cursor2.getString(_cPlayer);
                final String _tmpPerceivedPlayer = _cursor2.getString(_cPerceivedPlayer);
                final int _tmpVersion = _cursor2.getInt(_cVersion);
                final int _tmpPoints = _cursor2.getInt(_cPoints);
                final int _tmpCertaintyLevel = _cursor2.getInt(_cCertaintyLevel);
                final String _tmpSign = _cursor2.getString(_cSign);
                final int _tmpMargin = _cursor2.getInt(_cMargin);
                final int _tmpPointsAdded = _cursor2.getInt(_cPointsAdded);
                final int _tmpMaxPoints = _cursor2.getInt(_cMaxPoints);
                final int _tmpMinPoints = _cursor2.getInt(_cMinPoints);
                final int _tmpLosingTrickCount = _cursor2.getInt(_cLosingTrickCount);
                final String _tmpStoppersRequired = _cursor2.getString(_cStoppersRequired);
                final String _tmpFirstRoundControls = _cursor2.getString(_cFirstRoundControls);
                final String _tmpSecondRoundControls = _cursor2.getString(_cSecondRoundControls);
                final String _tmpSuitAgreed = _cursor2.getString(_cSuitAgreed);
                _item = new TrickPerceivedPoints(_tmpPlayStateId, _tmpAuctionId, _tmpPlayId, _tmpTrickNumber, _tmpCardNumber, _tmpPlayer, _tmpPerceivedPlayer, _tmpVersion, _tmpPoints, _tmpCertaintyLevel, _tmpSign, _tmpMargin, _tmpPointsAdded, _tmpMaxPoints, _tmpMinPoints, _tmpLosingTrickCount, _tmpStoppersRequired, _tmpFirstRoundControls, _tmpSecondRoundControls, _tmpSuitAgreed);
                _result.add(_item);
            }
            return _result;
        } finally {
            // As in the other queries, both resources are freed here whether mapping succeeds or
            // throws.
            _cursor2.close();
            _statement.release();
        }
    }
}
