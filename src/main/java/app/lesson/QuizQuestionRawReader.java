package app.lesson;

import android.database.Cursor;

/** Reads a bt_quiz_question row (6 columns, table order) into a QuizQuestionRawRow. */
public final class QuizQuestionRawReader {
    public QuizQuestionRawRow fromCursor(Cursor cursor) {
        return new QuizQuestionRawRow(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3),
                cursor.getString(4), cursor.getString(5));
    }
}
