package app.lesson;

import android.database.Cursor;

/** Reads a bt_quiz_answer row (9 columns, table order) into a QuizAnswerRaw. */
public final class QuizAnswerRawReader {
    public QuizAnswerRaw fromCursor(Cursor cursor) {
        return new QuizAnswerRaw(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4),
                cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8));
    }
}
