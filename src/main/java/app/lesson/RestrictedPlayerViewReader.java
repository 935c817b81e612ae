/*
 * Builds RestrictedPlayerView objects from cursor rows. parseList turns each comma-separated card
 * column into a list of Integers.
 */
package app.lesson;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads (play_state_id, auction_id, play_id, trick_number, player, view_number, position,
 * cards_in_hand, card_in_play, cards_played); card lists are comma-separated card ordinals.
 */
public final class RestrictedPlayerViewReader {
    /**
     * Null text gives an empty list, and blank pieces are skipped, so "3,,5, " gives [3, 5]. A
     * non-numeric piece throws NumberFormatException.
     */
    public static ArrayList parseList(String text) {
        ArrayList list = new ArrayList();
        if (text != null) {
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    list.add(Integer.parseInt(part.trim()));
                }
            }
        }
        return list;
    }

    /**
     * Column 3 (trick_number) goes to no argument; the seat is read from column 4.
     */
    public RestrictedPlayerView fromCursor(Cursor cursor) {
        return new RestrictedPlayerView(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(4),
                cursor.getInt(5), cursor.getString(6), parseList(cursor.getString(7)), cursor.getInt(8),
                parseList(cursor.getString(9)));
    }
}
