/*
 * Builds a new AuctionState from the cursor's current row by fixed column position, reading
 * integers, strings and booleans at positions 0 to 55 and passing them to the AuctionState
 * constructor in the same order. No column is looked up by name, so the query behind the cursor
 * must return its columns in exactly this order. The cursor must already be on a row, because the
 * getters read only the current one.
 */
package app.auction;

import android.database.Cursor;

import helpers.HashCombiner;

import app.bridge.ui.BidRepository;

import checks.Intrinsics;

public final class PlayStateReader2 {
  /**
   * A null cursor is rejected first. The method neither moves nor closes the cursor, so moving
   * through rows and closing it are left to the caller.
   */
  public static AuctionState fromCursor(Cursor cursor) {
    Intrinsics.checkNotNullParameter("cursor", cursor);
    Object creator = AuctionState.CREATOR;
    int col0 = cursor.getInt(0);
    int col1 = cursor.getInt(1);
    int col2 = cursor.getInt(2);
    int col3 = cursor.getInt(3);
    int col4 = cursor.getInt(4);
    String col5Raw;
    // For each such pair, the constructor gets both the raw string of column n and the helper's
    // result. The helper is also given the cursor and index n+1, so that column is not read
    // directly here.
    String col5 = HashCombiner.checkStringValue("getString(...)", col5Raw = cursor.getString(5), cursor, 6, "getString(...)");
    String col7Raw;
    String col7 = HashCombiner.checkStringValue("getString(...)", col7Raw = cursor.getString(7), cursor, 8, "getString(...)");
    String col9;
    // Columns 9, 15 and 53 get only a null check on the returned string and have no paired column.
    Intrinsics.checkNotNullExpressionValue("getString(...)", col9 = cursor.getString(9));
    int col10 = cursor.getInt(10);
    String col11 = cursor.getString(11);
    // The same pairing as above, with the raw string for column 11 kept in col11 and passed to the
    // helper together with index 12.
    String col12 = HashCombiner.checkStringValue("getString(...)", col11, cursor, 12, "getString(...)");
    int col13 = cursor.getInt(13);
    int col14 = cursor.getInt(14);
    String col15;
    Intrinsics.checkNotNullExpressionValue("getString(...)", col15 = cursor.getString(15));
    // Booleans at 16, 17, 37, 40, 41, 52 and 55 are read through BidRepository.getBooleanValue,
    // because Cursor has no boolean getter.
    boolean col16 = BidRepository.getBooleanValue(cursor, 16);
    boolean col17 = BidRepository.getBooleanValue(cursor, 17);
    int col18 = cursor.getInt(18);
    int col19 = cursor.getInt(19);
    String col20Raw;
    String col20 = HashCombiner.checkStringValue("getString(...)", col20Raw = cursor.getString(20), cursor, 21, "getString(...)");
    String col22Raw;
    String col22 = HashCombiner.checkStringValue("getString(...)", col22Raw = cursor.getString(22), cursor, 23, "getString(...)");
    String col24Raw;
    String col24 = HashCombiner.checkStringValue("getString(...)", col24Raw = cursor.getString(24), cursor, 25, "getString(...)");
    String col26Raw;
    String col26 = HashCombiner.checkStringValue("getString(...)", col26Raw = cursor.getString(26), cursor, 27, "getString(...)");
    String col28Raw;
    String col28 = HashCombiner.checkStringValue("getString(...)", col28Raw = cursor.getString(28), cursor, 29, "getString(...)");
    String col30Raw;
    String col30 = HashCombiner.checkStringValue("getString(...)", col30Raw = cursor.getString(30), cursor, 31, "getString(...)");
    String col32Raw;
    String col32 = HashCombiner.checkStringValue("getString(...)", col32Raw = cursor.getString(32), cursor, 33, "getString(...)");
    String col34Raw;
    String col34 = HashCombiner.checkStringValue("getString(...)", col34Raw = cursor.getString(34), cursor, 35, "getString(...)");
    int col36 = cursor.getInt(36);
    boolean col37 = BidRepository.getBooleanValue(cursor, 37);
    String col38Raw;
    String col38 = HashCombiner.checkStringValue("getString(...)", col38Raw = cursor.getString(38), cursor, 39, "getString(...)");
    boolean col40 = BidRepository.getBooleanValue(cursor, 40);
    boolean col41 = BidRepository.getBooleanValue(cursor, 41);
    String col42Raw;
    String col42 = HashCombiner.checkStringValue("getString(...)", col42Raw = cursor.getString(42), cursor, 43, "getString(...)");
    int col44 = cursor.getInt(44);
    int col45 = cursor.getInt(45);
    int col46 = cursor.getInt(46);
    int col47 = cursor.getInt(47);
    String col48Raw;
    String col48 = HashCombiner.checkStringValue("getString(...)", col48Raw = cursor.getString(48), cursor, 49, "getString(...)");
    String col50Raw;
    String col50 = HashCombiner.checkStringValue("getString(...)", col50Raw = cursor.getString(50), cursor, 51, "getString(...)");
    boolean col52 = BidRepository.getBooleanValue(cursor, 52);
    String col53;
    Intrinsics.checkNotNullExpressionValue("getString(...)", col53 = cursor.getString(53));
    int col54 = cursor.getInt(54);
    boolean col55 = BidRepository.getBooleanValue(cursor, 55);
    // The arguments follow column order, with each raw string directly before its checked result.
    // Adding a column means shifting every later index and constructor argument.
    return new AuctionState(col0, col1, col2, col3, col4, col5Raw, col5, col7Raw, col7, col9, col10, col11, col12,
            col13, col14, col15, col16, col17, col18, col19,
            col20Raw, col20, col22Raw, col22, col24Raw, col24, col26Raw, col26, col28Raw, col28, col30Raw, col30,
            col32Raw, col32, col34Raw, col34, col36, col37, col38Raw, col38, col40, col41, col42Raw, col42,
            col44, col45, col46, col47, col48Raw, col48, col50Raw, col50,
            col52, col53, col54, col55);
  }
}
