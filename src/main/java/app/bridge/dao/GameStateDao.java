/*
 * Maps rows of the game_state table, keyed by gsid and version, to GameState objects and back,
 * behind the TrickSource interface, so the trick-named methods here read and write game-state
 * rows. The constructor builds the insert and upsert adapters and the reusable update queries
 * once, against the shared __db, and every method works through that one object. Each write method
 * wraps its work the same way: b(), then c(), then the statement, then l() only if the statement
 * returns normally, then j() in a finally block. The two blocking reads bind gsid and then version
 * into a two-parameter SELECT, and they close the cursor and the statement on every path.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;

import app.auction.GameState;
import l.d_2;
import s4.a0_2;
import s4.v_2;
import s4.y_2;
import v4.h_2;

public final class GameStateDao implements TrickSource {
    /**
     * Shared by every method. The constructor receives a BridgeDatabase and stores it under the
     * v_2 type that all the calls below go through.
     */
    public final v_2 __db;

    /**
     * Used only by insert, and built against the same database object as the queries.
     */
    public final MultiInsertAdapter __insertAdapterOfGameState;

    /**
     * Used only by update, which hands it the cast entity through upsert.
     */
    public final StateUpdateAdapter __upsertAdapterOfGameState;
    /**
     * Executed by deleteAll with no bound arguments.
     */
    public final GameStateUpdateQuery clearAllGameState;
    /**
     * Executed by countTricks, which binds gsid at position 1 and version at position 2 first.
     */
    public final GameStateUpdateQuery updateGameStateVersion;

  public GameStateDao(final BridgeDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGameState = new MultiInsertAdapter(__db, 4);
    this.__upsertAdapterOfGameState = new StateUpdateAdapter(__db, 4);
    // two further statements are created but not kept
    new GameStateUpdateQuery(__db, 0);
    new GameStateUpdateQuery(__db, 1);
    // deleteAll and countTricks execute whatever these two fields hold, so changing the 2 or the 3
    // here changes what those methods run.
    this.clearAllGameState = new GameStateUpdateQuery(__db, 2);
    this.updateGameStateVersion = new GameStateUpdateQuery(__db, 3);
  }

  @Override
  public final void insert(final Object entity) {
    // The cast throws ClassCastException for anything that is not a GameState, and it does so
    // before __db is touched, so no c() is left without its j().
    final GameState _entity = (GameState) entity;
    this.__db.b();
    this.__db.c();
    // l() is reached only if the adapter returns normally. If insert throws, l() is skipped, but
    // the finally block still calls j(), so every c() is matched by a j().
    try {
      __insertAdapterOfGameState.insert(_entity);
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public final void update(final Object entity) {
    final GameState _entity = (GameState) entity;
    this.__db.b();
    this.__db.c();
    // This is the same bracket as insert and only the adapter differs, so a failing upsert also
    // skips l() and still reaches j().
    try {
      __upsertAdapterOfGameState.upsert(_entity);
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public final void deleteAll() {
    this.__db.b();
    final d_2 _stmt = this.clearAllGameState;
    // The acquired statement must go back to the query through g() on every path. For that reason
    // the outer finally encloses the c()/l()/j() bracket as well as the execution.
    final h_2 _stmtAcquired = _stmt.c();
    try {
      this.__db.c();
      try {
        // The int from q() is discarded here, unlike in countTricks, which returns it.
        _stmtAcquired.q();
        this.__db.l();
      } finally {
        this.__db.j();
      }
    } finally {
      _stmt.g(_stmtAcquired);
    }
  
  }

  @Override
  public final Object getTrickDetails(final int gsid, final int version) {
    // Parameters are 1-based. For gsid 7 and version 3, the first ? receives 7 and the second
    // receives 3. The return type is Object because the TrickSource signature is untyped, so
    // callers cast the result to GameState.
    final y_2 _statement = y_2.c("SELECT * FROM game_state WHERE gsid = ? AND version = ?", 2);
    int _argIndex = 1;
    _statement.E(gsid, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    this.__db.b();
    final Cursor _cursor = com.google.android.gms.internal.play_billing.h0.F0(this.__db, _statement);
    try {
      // Each column index is looked up by name once, before any row is read. The getInt and
      // getString calls below therefore do not depend on the column order that SELECT * produces.
      final int _cursorIndexOfGsid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "gsid");
      final int _cursorIndexOfVersion = com.google.android.gms.internal.play_billing.h0.R(_cursor, "version");
      final int _cursorIndexOfDealButtonState = com.google.android.gms.internal.play_billing.h0.R(_cursor, "deal_button_state");
      final int _cursorIndexOfNextDealNumber = com.google.android.gms.internal.play_billing.h0.R(_cursor, "next_deal_number");
      final int _cursorIndexOfNextDealer = com.google.android.gms.internal.play_billing.h0.R(_cursor, "next_dealer");
      final int _cursorIndexOfRubberState = com.google.android.gms.internal.play_billing.h0.R(_cursor, "rubber_state");
      final int _cursorIndexOfCurrentGame = com.google.android.gms.internal.play_billing.h0.R(_cursor, "current_game");
      final int _cursorIndexOfAuctionButtonState = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auction_button_state");
      final int _cursorIndexOfAuctionButtonEnabled = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auction_button_enabled");
      final int _cursorIndexOfAuctionId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auction_id");
      final int _cursorIndexOfPlayButtonState = com.google.android.gms.internal.play_billing.h0.R(_cursor, "play_button_state");
      final int _cursorIndexOfPlayButtonEnabled = com.google.android.gms.internal.play_billing.h0.R(_cursor, "play_button_enabled");
      final int _cursorIndexOfPlayId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "play_id");
      final int _cursorIndexOfSelectedDealId = com.google.android.gms.internal.play_billing.h0.R(_cursor, "selected_deal_id");
      final int _cursorIndexOfGameType = com.google.android.gms.internal.play_billing.h0.R(_cursor, "game_type");
      final int _cursorIndexOfCompletedBoardCount = com.google.android.gms.internal.play_billing.h0.R(_cursor, "completed_board_count");
      final int _cursorIndexOfMatchBoards = com.google.android.gms.internal.play_billing.h0.R(_cursor, "match_boards");
      final int _cursorIndexOfVisibleRoom = com.google.android.gms.internal.play_billing.h0.R(_cursor, "visible_room");
      final int _cursorIndexOfScoreButtonState = com.google.android.gms.internal.play_billing.h0.R(_cursor, "score_button_state");
      final int _cursorIndexOfNewRubberCreated = com.google.android.gms.internal.play_billing.h0.R(_cursor, "new_rubber_created");
      final GameState _result;
      // Only the first row is mapped. moveToFirst returns false on an empty result, and the method
      // then returns null rather than throwing, so callers must check for null.
      if (_cursor.moveToFirst()) {
        final int _tmpGsid;
        _tmpGsid = _cursor.getInt(_cursorIndexOfGsid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpDealButtonState;
        _tmpDealButtonState = _cursor.getString(_cursorIndexOfDealButtonState);
        final int _tmpNextDealNumber;
        _tmpNextDealNumber = _cursor.getInt(_cursorIndexOfNextDealNumber);
        final String _tmpNextDealer;
        _tmpNextDealer = _cursor.getString(_cursorIndexOfNextDealer);
        final String _tmpRubberState;
        _tmpRubberState = _cursor.getString(_cursorIndexOfRubberState);
        final int _tmpCurrentGame;
        _tmpCurrentGame = _cursor.getInt(_cursorIndexOfCurrentGame);
        final String _tmpAuctionButtonState;
        _tmpAuctionButtonState = _cursor.getString(_cursorIndexOfAuctionButtonState);
        final boolean _tmpAuctionButtonEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAuctionButtonEnabled);
        // Booleans come back as integers. Any nonzero value, such as 1, reads as true, and 0 reads
        // as false. play_button_enabled and new_rubber_created follow the same rule.
        _tmpAuctionButtonEnabled = _tmp != 0;
        final int _tmpAuctionId;
        _tmpAuctionId = _cursor.getInt(_cursorIndexOfAuctionId);
        final String _tmpPlayButtonState;
        _tmpPlayButtonState = _cursor.getString(_cursorIndexOfPlayButtonState);
        final boolean _tmpPlayButtonEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPlayButtonEnabled);
        _tmpPlayButtonEnabled = _tmp_1 != 0;
        final int _tmpPlayId;
        _tmpPlayId = _cursor.getInt(_cursorIndexOfPlayId);
        final int _tmpSelectedDealId;
        _tmpSelectedDealId = _cursor.getInt(_cursorIndexOfSelectedDealId);
        final int _tmpGameType;
        _tmpGameType = _cursor.getInt(_cursorIndexOfGameType);
        final int _tmpCompletedBoardCount;
        _tmpCompletedBoardCount = _cursor.getInt(_cursorIndexOfCompletedBoardCount);
        final int _tmpMatchBoards;
        _tmpMatchBoards = _cursor.getInt(_cursorIndexOfMatchBoards);
        final int _tmpVisibleRoom;
        _tmpVisibleRoom = _cursor.getInt(_cursorIndexOfVisibleRoom);
        final String _tmpScoreButtonState;
        _tmpScoreButtonState = _cursor.getString(_cursorIndexOfScoreButtonState);
        final boolean _tmpNewRubberCreated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNewRubberCreated);
        _tmpNewRubberCreated = _tmp_2 != 0;
        // Arguments are positional and must follow the order of the GameState constructor exactly.
        // Swapping two ints or two Strings would still compile but would put values in the wrong
        // fields.
        _result = new GameState(_tmpGsid,_tmpVersion,_tmpDealButtonState,_tmpNextDealNumber,_tmpNextDealer,_tmpRubberState,_tmpCurrentGame,_tmpAuctionButtonState,_tmpAuctionButtonEnabled,_tmpAuctionId,_tmpPlayButtonState,_tmpPlayButtonEnabled,_tmpPlayId,_tmpSelectedDealId,_tmpGameType,_tmpCompletedBoardCount,_tmpMatchBoards,_tmpVisibleRoom,_tmpScoreButtonState,_tmpNewRubberCreated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Because these run in finally, the cursor is closed and f() is called whether mapping
      // succeeds, returns null or throws.
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public final a0_2 loadTrickSummary(final int gsid,
      final int version) {
    // Only this query uses app.sql.SqlStatement. It is bound here but not executed in this method;
    // instead it goes into a CursorTask, together with the table name game_state, to __db.e.b,
    // whose a0_2 result is returned.
    final app.sql.SqlStatement _statement = app.sql.SqlStatement.c("SELECT * FROM game_state WHERE gsid = ? AND version = ?", 2);
    int _argIndex = 1;
    _statement.E(gsid, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    // Unlike the blocking reads, this path calls no b() and never closes the statement itself once
    // it is handed to the CursorTask.
    return this.__db.e.b(new String[] {"game_state"}, new CursorTask(this, 3,
        _statement));
  }

  @Override
  public final boolean hasTrick(final int gsid, final int version) {
    // SELECT 1 yields the value 1 for a matching row, so getInt(0) != 0 is true exactly when a row
    // with this gsid and version exists. If no row matches, the result is false.
    final y_2 _statement = y_2.c("SELECT 1 FROM game_state WHERE gsid = ? AND version = ?", 2);
    int _argIndex = 1;
    _statement.E(gsid, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    this.__db.b();
    final Cursor _cursor = com.google.android.gms.internal.play_billing.h0.F0(this.__db, _statement);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.f();
    }
  }

  /**
   * Despite its name, this method executes the updateGameStateVersion statement with gsid at 1 and
   * version at 2, and returns the int that q() yields.
   */
  @Override
  public final int countTricks(final int gsid, final int version) {
    this.__db.b();
    final d_2 _stmt = this.updateGameStateVersion;
    final h_2 _stmtAcquired = _stmt.c();
    int _argIndex = 1;
    _stmtAcquired.E(gsid, _argIndex);
    _argIndex = 2;
    _stmtAcquired.E(version, _argIndex);
    try {
      this.__db.c();
      try {
        // The result is captured before l(), so it is returned only if l() completes. If anything
        // throws, the finally blocks still run j() and then g().
        final int _result = _stmtAcquired.q();
        this.__db.l();
        return _result;
      } finally {
        this.__db.j();
      }
    } finally {
      _stmt.g(_stmtAcquired);
    }
  
  }
}
