/*
 * Builds a Trick from the current row of an Android Cursor by reading 25 columns strictly by
 * index, from 0 to 24. Ints come from columns 0 to 4, 11 to 14 and 19 to 24, and strings from
 * columns 5 to 10 and 15 to 18. The values reach the Trick constructor in column order, so the
 * query's column order must match that constructor's parameter order.
 */
package app.auction;

import android.database.Cursor;

import util.HashCombiner;
import x9.b_2;

public final class BoardScoreMapper {

   public static Trick fromCursor(Cursor cursor) {
      // The cursor must already be positioned on a row, since every get call reads the current
      // row.
      b_2.s("cursor", cursor);
      // The companion is read but its value is not used.
      Object companion = Trick.Companion;
      int column0 = cursor.getInt(0);
      int column1 = cursor.getInt(1);
      int column2 = cursor.getInt(2);
      int column3 = cursor.getInt(3);
      int column4 = cursor.getInt(4);
      String column5 = cursor.getString(5);
      // Columns 6, 8, 10, 16 and 18 are not read with getString directly. Each one comes from
      // HashCombiner.checkAndGetString, which receives the preceding column's string, the cursor
      // and its own column index.
      String column6 = HashCombiner.checkAndGetString("getString(...)", column5, cursor, 6, "getString(...)");
      String column7 = cursor.getString(7);
      String column8 = HashCombiner.checkAndGetString("getString(...)", column7, cursor, 8, "getString(...)");
      String column9 = cursor.getString(9);
      String column10 = HashCombiner.checkAndGetString("getString(...)", column9, cursor, 10, "getString(...)");
      int column11 = cursor.getInt(11);
      int column12 = cursor.getInt(12);
      int column13 = cursor.getInt(13);
      int column14 = cursor.getInt(14);
      String column15 = cursor.getString(15);
      String column16 = HashCombiner.checkAndGetString("getString(...)", column15, cursor, 16, "getString(...)");
      String column17 = cursor.getString(17);
      String column18 = HashCombiner.checkAndGetString("getString(...)", column17, cursor, 18, "getString(...)");
      int column19 = cursor.getInt(19);
      int column20 = cursor.getInt(20);
      int column21 = cursor.getInt(21);
      int column22 = cursor.getInt(22);
      int column23 = cursor.getInt(23);
      int column24 = cursor.getInt(24);
      // The arguments are passed as column0 through column24 in sequence, so inserting or dropping
      // a column shifts every later value into the wrong parameter.
      return new Trick(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9,
            column10, column11, column12, column13, column14, column15, column16, column17, column18, column19,
            column20, column21, column22, column23, column24);
   }
}
