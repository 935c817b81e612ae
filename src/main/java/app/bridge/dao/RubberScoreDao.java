/*
 * Reads and writes rows of the rubber_score table, each keyed by a game_state_id and version pair.
 * Reads build a two-argument query and either hand it, with the table name, to a CursorTask or run
 * it on the spot, turning the first row into a RubberScore or a boolean. Writes follow one order
 * on the database: b, then c, the work, l only if the work returned normally, and j in a finally.
 * insert and update pass the entity to the adapters built in the constructor, while deleteAll and
 * countTricks borrow a statement from a RubberScoreSql and return it with g.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;
import s4.RoomDatabase;
import s4.SqlStatement;
import s4.TrickFlow;
import app.auction.RubberScore;
import v4.SqliteStatement;

public final class RubberScoreDao implements TrickSource {
  /**
   * Every method except loadTrickSummary calls database.b before any cursor or adapter work.
   */
  public final RoomDatabase database;

  public final MultiInsertAdapter insertAdapter;

  public final StateUpdateAdapter upsertAdapter;

  /**
   * Kind 2 statement, used only by deleteAll, which binds no arguments to it.
   */
  public final RubberScoreSql clearQuery;

  /**
   * Kind 3 statement, used only by countTricks, which binds a game state id and a version to slots
   * 1 and 2.
   */
  public final RubberScoreSql deleteQuery;

  public RubberScoreDao(BridgeDatabase database) {
    this.database = database;
    // Both adapters are built with kind 9. insert writes through insertAdapter, and update writes
    // through upsertAdapter.
    this.insertAdapter = new MultiInsertAdapter(database, 9);
    this.upsertAdapter = new StateUpdateAdapter(database, 9);
    // kinds 0 and 1 are constructed but not kept
    new RubberScoreSql(database, 0);
    new RubberScoreSql(database, 1);
    this.clearQuery = new RubberScoreSql(database, 2);
    this.deleteQuery = new RubberScoreSql(database, 3);
  }

  @Override
  public TrickFlow loadTrickSummary(final int gsid, final int version) {
    // Uses the same query and argument order as getTrickDetails, but the statement goes to
    // CursorTask kind 7 instead of being read here.
    final String _sql = "SELECT * FROM rubber_score WHERE game_state_id = ? AND version = ?";
    // The 2 given here equals the number of ? placeholders; indexes start at 1, so gsid fills the
    // first and version the second.
    final SqlStatement _statement = SqlStatement.c(_sql, 2);
    int _argIndex = 1;
    _statement.E(gsid, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    return database.e.b(new String[]{"rubber_score"}, new CursorTask(this, 7, _statement));
  }

  @Override
  public void insert(final Object value) {
    final RubberScore rubberScore = (RubberScore) value;
    database.b();
    database.c();
    try {
      insertAdapter.k(rubberScore);
      // l runs only when k returns without throwing; j in the finally runs on both paths, so a
      // failed insert skips l but still reaches j.
      database.l();
    } finally {
      database.j();
    }
  }

  @Override
  public Object getTrickDetails(final int gameStateId, final int version) {
    final String _sql = "SELECT * FROM rubber_score WHERE game_state_id = ? AND version = ?";
    final SqlStatement _statement = SqlStatement.c(_sql, 2);
    int _argIndex = 1;
    _statement.E(gameStateId, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    database.b();
    final Cursor _cursor = h0.F0(database, _statement);
    try {
      // Each index comes from h0.R with a column name; all are computed once before moveToFirst
      // and then used to read the row.
      final int _cursorIndexOfGameStateId = h0.R(_cursor, "game_state_id");
      final int _cursorIndexOfRubberId = h0.R(_cursor, "rubber_id");
      final int _cursorIndexOfVersion = h0.R(_cursor, "version");
      final int _cursorIndexOfNsOverTricks = h0.R(_cursor, "ns_over_tricks");
      final int _cursorIndexOfEwOverTricks = h0.R(_cursor, "ew_over_tricks");
      final int _cursorIndexOfNsUnderTricks = h0.R(_cursor, "ns_under_tricks");
      final int _cursorIndexOfEwUnderTricks = h0.R(_cursor, "ew_under_tricks");
      final int _cursorIndexOfNsSlams = h0.R(_cursor, "ns_slams");
      final int _cursorIndexOfEwSlams = h0.R(_cursor, "ew_slams");
      final int _cursorIndexOfNsDoubles = h0.R(_cursor, "ns_doubles");
      final int _cursorIndexOfEwDoubles = h0.R(_cursor, "ew_doubles");
      final int _cursorIndexOfNsHonors = h0.R(_cursor, "ns_honors");
      final int _cursorIndexOfEwHonors = h0.R(_cursor, "ew_honors");
      final int _cursorIndexOfNsRubber = h0.R(_cursor, "ns_rubber");
      final int _cursorIndexOfEwRubber = h0.R(_cursor, "ew_rubber");
      final int _cursorIndexOfNsGame1 = h0.R(_cursor, "ns_game_1");
      final int _cursorIndexOfEwGame1 = h0.R(_cursor, "ew_game_1");
      final int _cursorIndexOfNsGame2 = h0.R(_cursor, "ns_game_2");
      final int _cursorIndexOfEwGame2 = h0.R(_cursor, "ew_game_2");
      final int _cursorIndexOfNsGame3 = h0.R(_cursor, "ns_game_3");
      final int _cursorIndexOfEwGame3 = h0.R(_cursor, "ew_game_3");
      final int _cursorIndexOfNsTotal = h0.R(_cursor, "ns_total");
      final int _cursorIndexOfEwTotal = h0.R(_cursor, "ew_total");
      final int _cursorIndexOfNsGameCount = h0.R(_cursor, "ns_game_count");
      final int _cursorIndexOfEwGameCount = h0.R(_cursor, "ew_game_count");
      final int _cursorIndexOfNsPartScoreCount = h0.R(_cursor, "ns_part_score_count");
      final int _cursorIndexOfEwPartScoreCount = h0.R(_cursor, "ew_part_score_count");
      final RubberScore _result;
      // Only the first row is read: extra matches are ignored, and an empty result gives null
      // rather than an exception.
      if (_cursor.moveToFirst()) {
        final int _tmpGameStateId;
        _tmpGameStateId = _cursor.getInt(_cursorIndexOfGameStateId);
        final int _tmpRubberId;
        _tmpRubberId = _cursor.getInt(_cursorIndexOfRubberId);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpNsOverTricks;
        _tmpNsOverTricks = _cursor.getInt(_cursorIndexOfNsOverTricks);
        final int _tmpEwOverTricks;
        _tmpEwOverTricks = _cursor.getInt(_cursorIndexOfEwOverTricks);
        final int _tmpNsUnderTricks;
        _tmpNsUnderTricks = _cursor.getInt(_cursorIndexOfNsUnderTricks);
        final int _tmpEwUnderTricks;
        _tmpEwUnderTricks = _cursor.getInt(_cursorIndexOfEwUnderTricks);
        final int _tmpNsSlams;
        _tmpNsSlams = _cursor.getInt(_cursorIndexOfNsSlams);
        final int _tmpEwSlams;
        _tmpEwSlams = _cursor.getInt(_cursorIndexOfEwSlams);
        final int _tmpNsDoubles;
        _tmpNsDoubles = _cursor.getInt(_cursorIndexOfNsDoubles);
        final int _tmpEwDoubles;
        _tmpEwDoubles = _cursor.getInt(_cursorIndexOfEwDoubles);
        final int _tmpNsHonors;
        _tmpNsHonors = _cursor.getInt(_cursorIndexOfNsHonors);
        final int _tmpEwHonors;
        _tmpEwHonors = _cursor.getInt(_cursorIndexOfEwHonors);
        final int _tmpNsRubber;
        _tmpNsRubber = _cursor.getInt(_cursorIndexOfNsRubber);
        final int _tmpEwRubber;
        _tmpEwRubber = _cursor.getInt(_cursorIndexOfEwRubber);
        final int _tmpNsGame1;
        _tmpNsGame1 = _cursor.getInt(_cursorIndexOfNsGame1);
        final int _tmpEwGame1;
        _tmpEwGame1 = _cursor.getInt(_cursorIndexOfEwGame1);
        final int _tmpNsGame2;
        _tmpNsGame2 = _cursor.getInt(_cursorIndexOfNsGame2);
        final int _tmpEwGame2;
        _tmpEwGame2 = _cursor.getInt(_cursorIndexOfEwGame2);
        final int _tmpNsGame3;
        _tmpNsGame3 = _cursor.getInt(_cursorIndexOfNsGame3);
        final int _tmpEwGame3;
        _tmpEwGame3 = _cursor.getInt(_cursorIndexOfEwGame3);
        final int _tmpNsTotal;
        _tmpNsTotal = _cursor.getInt(_cursorIndexOfNsTotal);
        final int _tmpEwTotal;
        _tmpEwTotal = _cursor.getInt(_cursorIndexOfEwTotal);
        final int _tmpNsGameCount;
        _tmpNsGameCount = _cursor.getInt(_cursorIndexOfNsGameCount);
        final int _tmpEwGameCount;
        _tmpEwGameCount = _cursor.getInt(_cursorIndexOfEwGameCount);
        final int _tmpNsPartScoreCount;
        _tmpNsPartScoreCount = _cursor.getInt(_cursorIndexOfNsPartScoreCount);
        final int _tmpEwPartScoreCount;
        _tmpEwPartScoreCount = _cursor.getInt(_cursorIndexOfEwPartScoreCount);
        // RubberScore takes 27 ints in this order: game state id, rubber id, version, then 24
        // north-south and east-west values; swapping two arguments would store one side's value as
        // the other's without any error.
        _result = new RubberScore(_tmpGameStateId,_tmpRubberId,_tmpVersion,_tmpNsOverTricks,_tmpEwOverTricks,_tmpNsUnderTricks,_tmpEwUnderTricks,_tmpNsSlams,_tmpEwSlams,_tmpNsDoubles,_tmpEwDoubles,_tmpNsHonors,_tmpEwHonors,_tmpNsRubber,_tmpEwRubber,_tmpNsGame1,_tmpEwGame1,_tmpNsGame2,_tmpEwGame2,_tmpNsGame3,_tmpEwGame3,_tmpNsTotal,_tmpEwTotal,_tmpNsGameCount,_tmpEwGameCount,_tmpNsPartScoreCount,_tmpEwPartScoreCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // close and f run even when a read throws.
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public void update(final Object value) {
    final RubberScore rubberScore = (RubberScore) value;
    database.b();
    database.c();
    try {
      upsertAdapter.i(rubberScore);
      // Reached only if i returns normally; j below runs either way.
      database.l();
    } finally {
      database.j();
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    // The statement is taken before the c/j pair and handed back with g in the outer finally, so
    // it returns to clearQuery even if c, q or j throws.
    final SqliteStatement _stmt = clearQuery.c();
    try {
      database.c();
      try {
        _stmt.q();
        database.l();
      } finally {
        database.j();
      }
    } finally {
      clearQuery.g(_stmt);
    }
  }

  @Override
  public boolean hasTrick(final int gameState, final int version) {
    final String _sql = "SELECT 1 FROM rubber_score WHERE game_state_id = ? AND version = ?";
    final SqlStatement _statement = SqlStatement.c(_sql, 2);
    int _argIndex = 1;
    _statement.E(gameState, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    database.b();
    final Cursor _cursor = h0.F0(database, _statement);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // SELECT 1 yields 1 in column 0 for each match, so _tmp is 1 whenever a row exists; an
        // empty cursor gives false.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public int countTricks(final int gameStateId, final int version) {
    database.b();
    final SqliteStatement _stmt = deleteQuery.c();
    int _argIndex = 1;
    _stmt.E(gameStateId, _argIndex);
    _argIndex = 2;
    _stmt.E(version, _argIndex);
    try {
      database.c();
      try {
        final int _result = _stmt.q();
        database.l();
        return _result;
      } finally {
        database.j();
      }
    } finally {
      deleteQuery.g(_stmt);
    }
  }
}
