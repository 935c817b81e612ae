/*
 * Rebuilds a DealState from the current row of a database Cursor by reading thirty-four columns
 * strictly by position, 0 through 33. Integer columns come from getInt and six flag columns go
 * through BidRepository.getBooleanValue. Eight text columns are turned into int arrays by
 * parseIntList, and columns 4 and 16 stay as Strings. Everything is then passed by position to the
 * DealState constructor.
 */
package app.auction;

import android.database.Cursor;

import java.util.ArrayList;

import eb.j_2;

import ka.q_2;

import app.bridge.ui.BidRepository;

import x9.b_2;

import ya.a_2;

public final class RubberCursorMapper {
    /**
     * The cursor must already sit on a row, and the query behind it must return its columns in
     * exactly this order, because every index is hard-coded.
     */
    public static DealState fromCursor(Cursor cursor) {
        b_2.s("cursor", cursor);
        Object companion = DealState.Companion;
        int column0 = cursor.getInt(0);
        int column1 = cursor.getInt(1);
        int column2 = cursor.getInt(2);
        int column3 = cursor.getInt(3);
        String column4 = cursor.getString(4);
        b_2.q("getString(...)", column4);
        boolean column5 = BidRepository.getBooleanValue(cursor, 5);
        boolean column6 = BidRepository.getBooleanValue(cursor, 6);
        int column7 = cursor.getInt(7);
        int column8 = cursor.getInt(8);
        int column9 = cursor.getInt(9);
        int column10 = cursor.getInt(10);
        String column11Text = cursor.getString(11);
        b_2.q("getString(...)", column11Text);
        // Columns 11 to 14 and 24 to 27 hold integer lists as text. A malformed entry in any of
        // them makes the whole row fail with NumberFormatException.
        int[] column11 = parseIntList(column11Text);
        String column12Text = cursor.getString(12);
        b_2.q("getString(...)", column12Text);
        int[] column12 = parseIntList(column12Text);
        String column13Text = cursor.getString(13);
        b_2.q("getString(...)", column13Text);
        int[] column13 = parseIntList(column13Text);
        String column14Text = cursor.getString(14);
        b_2.q("getString(...)", column14Text);
        int[] column14 = parseIntList(column14Text);
        boolean column15 = BidRepository.getBooleanValue(cursor, 15);
        String column16 = cursor.getString(16);
        b_2.q("getString(...)", column16);
        int column17 = cursor.getInt(17);
        int column18 = cursor.getInt(18);
        int column19 = cursor.getInt(19);
        int column20 = cursor.getInt(20);
        int column21 = cursor.getInt(21);
        int column22 = cursor.getInt(22);
        int column23 = cursor.getInt(23);
        String column24Text = cursor.getString(24);
        b_2.q("getString(...)", column24Text);
        int[] column24 = parseIntList(column24Text);
        String column25Text = cursor.getString(25);
        b_2.q("getString(...)", column25Text);
        int[] column25 = parseIntList(column25Text);
        String column26Text = cursor.getString(26);
        b_2.q("getString(...)", column26Text);
        int[] column26 = parseIntList(column26Text);
        String column27Text = cursor.getString(27);
        b_2.q("getString(...)", column27Text);
        // Columns 28 to 33 are read inside the argument list; their order (int, flag, flag, int,
        // flag, int) must match the tail of the DealState constructor.
        return new DealState(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, column17, column18, column19, column20, column21, column22, column23, column24, column25, column26, parseIntList(column27Text), cursor.getInt(28), BidRepository.getBooleanValue(cursor, 29), BidRepository.getBooleanValue(cursor, 30), cursor.getInt(31), BidRepository.getBooleanValue(cursor, 32), cursor.getInt(33));
    }

    // Parses a comma-separated list of integers; an empty string gives an empty array.
    public static int[] parseIntList(String text) {
        // text must not be null, since its length is read first. For "4,13" the split on "," gives
        // parts "4" and "13" and the result is {4, 13}; parts keep their order.
        if (text.length() > 0) {
            Iterable<String> parts = j_2.J0(text, new String[]{","});
            ArrayList<Integer> values = new ArrayList<>(a_2.I0(parts));
            for (String part : parts) {
                // Integer.parseInt throws NumberFormatException for any part that is not a decimal
                // integer, so one bad entry fails the whole list instead of being skipped.
                values.add(Integer.valueOf(Integer.parseInt(j_2.Q0(part).toString())));
            }
            return q_2.E1(values);
        }
        // Empty text gives a new zero-length array, never null, so callers can loop over the
        // result without a null check.
        return new int[0];
    }
}
