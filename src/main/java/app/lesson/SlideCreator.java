package app.lesson;

import android.database.Cursor;

/**
 * Reads (id, lesson_id, number, slide_type, slide_title, slide_text, slide_text_blob, hand,
 * bid_number, trick_number, card_number, deal_id) into a Slide.
 */
public final class SlideCreator {
    public Slide fromCursor(Cursor cursor) {
        return new Slide(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3), cursor.getString(4),
                cursor.getString(5), cursor.getBlob(6), cursor.getString(7), cursor.getInt(8), cursor.getInt(9),
                cursor.getInt(10), cursor.getInt(11));
    }
}
