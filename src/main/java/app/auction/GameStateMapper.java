/*
 * Builds a Bid from the row a Cursor currently points at. It reads eighteen columns purely by
 * index, 0 through 17, and passes them to the Bid constructor in that order. The query behind the
 * cursor must list its columns in exactly this order, since a reordered or missing column shifts
 * every later value. The cursor is never moved here, so the caller must position it on a row
 * first.
 */
package app.auction;

import android.database.Cursor;

import app.util.HashCombiner;

import java.util.Locale;
import java.util.Set;

public final class GameStateMapper {
    public static Bid fromCursor(Cursor cursor) {
        x9.b_2.s("cursor", cursor);
        var companion = Bid.companion;
        int asid = cursor.getInt(0);
        int auid = cursor.getInt(1);
        int bidNumber = cursor.getInt(2);
        int version = cursor.getInt(3);
        String bidder = cursor.getString(4);
        String code = HashCombiner.checkedGetString("getString(...)", bidder, cursor, 5, "getString(...)");
        String description = cursor.getString(6);
        String help = HashCombiner.checkedGetString("getString(...)", description, cursor, 7, "getString(...)");
        int bsBidId = cursor.getInt(8);
        String bidTypeAbbreviation = cursor.getString(9);
        x9.b_2.q("getString(...)", bidTypeAbbreviation);
        int roundNumber = cursor.getInt(10);
        String status = cursor.getString(11);
        x9.b_2.q("getString(...)", status);
        int passCount = cursor.getInt(12);
        int expectedScore = cursor.getInt(13);
        // Column 14 holds a text flag that counts as true only when its lowercased form is "1" or
        // "true". For example, "TRUE" gives true, while "yes" or "0" give false. Locale.ROOT keeps
        // the lowercasing from depending on the device language.
        Set trueValues = g5.a_2.u0(new String[]{"1", "true"});
        String expectedScoreValidFlag = cursor.getString(14);
        x9.b_2.q("getString(...)", expectedScoreValidFlag);
        String lowerCaseFlag = expectedScoreValidFlag.toLowerCase(Locale.ROOT);
        x9.b_2.q("toLowerCase(...)", lowerCaseFlag);
        boolean expectedScoreValid = trueValues.contains(lowerCaseFlag);
        String contract = cursor.getString(15);
        String convention = HashCombiner.checkedGetString("getString(...)", contract, cursor, 16, "getString(...)");
        String convention2 = cursor.getString(17);
        x9.b_2.q("getString(...)", convention2);
        return new Bid(
                asid, auid, bidNumber, version,
                bidder, code, description, help, bsBidId, bidTypeAbbreviation,
                roundNumber, status, passCount, expectedScore, expectedScoreValid,
                contract, convention, convention2);
    }
}
