/*
 * Maps rows of the settings table, keyed by sid and version, to Settings objects and back. It has
 * the same TrickSource method shapes and the same write bracket as the game-state DAO: b(), c(),
 * the statement, l() only on normal return, and j() in finally. Adapters and the reusable update
 * queries are built once in the constructor against the shared __db. The blocking reads bind sid
 * and then version into a two-parameter SELECT, and they close the cursor and the statement on
 * every path.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.Settings;
import l.d_2;
import s4.a0_2;
import s4.v_2;
import s4.y_2;
import v4.h_2;

public final class SettingsDao implements TrickSource {

  /**
   * Shared by every method. This constructor takes the v_2 type directly.
   */
  public final v_2 __db;

  /**
   * Used only by insert and update respectively, and built against the same database object as the
   * queries.
   */
  public final MultiInsertAdapter __insertAdapterOfSettings;
  public final StateUpdateAdapter __upsertAdapterOfSettings;
  public final SettingsUpdateQuery clearAllSettings;
  public final SettingsUpdateQuery updateSettingsVersion;

  public SettingsDao(final v_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfSettings = new MultiInsertAdapter(__db, 10);
    this.__upsertAdapterOfSettings = new StateUpdateAdapter(__db, 10);
    // two further statements are created but not kept
    new SettingsUpdateQuery(__db, 0);
    new SettingsUpdateQuery(__db, 1);
    // deleteAll and countTricks execute whatever these two fields hold, so changing the 2 or the 3
    // here changes what those methods run.
    this.clearAllSettings = new SettingsUpdateQuery(__db, 2);
    this.updateSettingsVersion = new SettingsUpdateQuery(__db, 3);
  }

  @Override
  public final void insert(final Object entity) {
    // The cast fails for anything that is not a Settings, and it does so before __db is touched.
    final Settings _entity = (Settings) entity;
    this.__db.b();
    this.__db.c();
    // If insert throws, l() is skipped, but finally still calls j().
    try {
      __insertAdapterOfSettings.insert(_entity);
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public final void update(final Object entity) {
    final Settings _entity = (Settings) entity;
    this.__db.b();
    this.__db.c();
    try {
      // This is the same bracket as insert, with only the adapter swapped.
      __upsertAdapterOfSettings.upsert(_entity);
      __db.l();
    } finally {
      __db.j();
    }
  }

  @Override
  public final void deleteAll() {
    this.__db.b();
    final d_2 _stmt = this.clearAllSettings;
    // The acquired statement must be returned through g() even if c(), q() or j() throws, which is
    // why the outer finally is needed.
    final h_2 _stmtAcquired = _stmt.c();
    try {
      this.__db.c();
      try {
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
  public final Object getTrickDetails(final int sid, final int version) {
    // Parameters are 1-based, so sid 1 and version 2 fill the first and second ? in that order.
    // Callers cast the Object result to Settings.
    final y_2 _statement = y_2.c("SELECT * FROM settings WHERE sid = ? AND version = ?", 2);
    int _argIndex = 1;
    _statement.E(sid, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    this.__db.b();
    final Cursor _cursor = com.google.android.gms.internal.play_billing.h0.F0(this.__db, _statement);
    try {
      // Indices are looked up by column name, so the reads below do not depend on the column order
      // of SELECT *.
      final int _cursorIndexOfSid = com.google.android.gms.internal.play_billing.h0.R(_cursor, "sid");
      final int _cursorIndexOfVersion = com.google.android.gms.internal.play_billing.h0.R(_cursor, "version");
      final int _cursorIndexOfAnimationSpeed = com.google.android.gms.internal.play_billing.h0.R(_cursor, "animation_speed");
      final int _cursorIndexOfShowPerceived = com.google.android.gms.internal.play_billing.h0.R(_cursor, "show_perceived");
      final int _cursorIndexOfAutoPlayPref = com.google.android.gms.internal.play_billing.h0.R(_cursor, "auto_play_pref");
      final int _cursorIndexOfPlayAllPref = com.google.android.gms.internal.play_billing.h0.R(_cursor, "play_all_pref");
      final int _cursorIndexOfPlayLevel = com.google.android.gms.internal.play_billing.h0.R(_cursor, "play_level");
      final int _cursorIndexOfNsBiddingSystem = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ns_bidding_system");
      final int _cursorIndexOfEwBiddingSystem = com.google.android.gms.internal.play_billing.h0.R(_cursor, "ew_bidding_system");
      final int _cursorIndexOfFannedCardSize = com.google.android.gms.internal.play_billing.h0.R(_cursor, "fanned_card_size");
      final int _cursorIndexOfAllowInAppUpdates = com.google.android.gms.internal.play_billing.h0.R(_cursor, "allow_in_app_updates");
      final Settings _result;
      // An empty result makes moveToFirst false, and the method then returns null. Only the first
      // row is mapped.
      if (_cursor.moveToFirst()) {
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final int _tmpAnimationSpeed;
        _tmpAnimationSpeed = _cursor.getInt(_cursorIndexOfAnimationSpeed);
        final boolean _tmpShowPerceived;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowPerceived);
        // Nonzero reads as true and 0 as false. auto_play_pref, play_all_pref and
        // allow_in_app_updates are decoded the same way.
        _tmpShowPerceived = _tmp != 0;
        final boolean _tmpAutoPlayPref;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPlayPref);
        _tmpAutoPlayPref = _tmp_1 != 0;
        final boolean _tmpPlayAllPref;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPlayAllPref);
        _tmpPlayAllPref = _tmp_2 != 0;
        final int _tmpPlayLevel;
        _tmpPlayLevel = _cursor.getInt(_cursorIndexOfPlayLevel);
        final int _tmpNsBiddingSystem;
        _tmpNsBiddingSystem = _cursor.getInt(_cursorIndexOfNsBiddingSystem);
        final int _tmpEwBiddingSystem;
        _tmpEwBiddingSystem = _cursor.getInt(_cursorIndexOfEwBiddingSystem);
        final int _tmpFannedCardSize;
        _tmpFannedCardSize = _cursor.getInt(_cursorIndexOfFannedCardSize);
        final boolean _tmpAllowInAppUpdates;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowInAppUpdates);
        _tmpAllowInAppUpdates = _tmp_3 != 0;
        // Arguments are positional and must match the order of the Settings constructor.
        // Same-typed ints swapped here would compile but would land in the wrong fields.
        _result = new Settings(_tmpSid,_tmpVersion,_tmpAnimationSpeed,_tmpShowPerceived,_tmpAutoPlayPref,_tmpPlayAllPref,_tmpPlayLevel,_tmpNsBiddingSystem,_tmpEwBiddingSystem,_tmpFannedCardSize,_tmpAllowInAppUpdates);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.f();
    }
  }

  @Override
  public final a0_2 loadTrickSummary(final int sid, final int version) {
    final y_2 _statement = y_2.c("SELECT * FROM settings WHERE sid = ? AND version = ?", 2);
    int _argIndex = 1;
    _statement.E(sid, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    // The bound statement goes to a CursorTask together with the table name settings. No b()
    // precedes this call, and the statement is not closed here.
    return this.__db.e.b(new String[] {"settings"}, new CursorTask(this, 8,
        _statement));
  }

  @Override
  public final boolean hasTrick(final int sid, final int version) {
    final y_2 _statement = y_2.c("SELECT 1 FROM settings WHERE sid = ? AND version = ?", 2);
    int _argIndex = 1;
    _statement.E(sid, _argIndex);
    _argIndex = 2;
    _statement.E(version, _argIndex);
    this.__db.b();
    final Cursor _cursor = com.google.android.gms.internal.play_billing.h0.F0(this.__db, _statement);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        // The selected constant 1 makes this true exactly when a row with the given sid and
        // version exists, and false when none matches.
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
   * This executes updateSettingsVersion with sid at 1 and version at 2, and returns the int from
   * q() only after l() completes.
   */
  @Override
  public final int countTricks(final int sid, final int version) {
    this.__db.b();
    final d_2 _stmt = this.updateSettingsVersion;
    final h_2 _stmtAcquired = _stmt.c();
    int _argIndex = 1;
    _stmtAcquired.E(sid, _argIndex);
    _argIndex = 2;
    _stmtAcquired.E(version, _argIndex);
    try {
      this.__db.c();
      try {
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
