/*
 * Maps a cursor row to a QuizQuestion by position: four int columns, then the question string.
 */
package app.lesson;

import android.database.Cursor;

/** Reads (id, lesson_id, slide_number, question_number, question). */
public final class QuizQuestionReader {
    public QuizQuestion fromCursor(Cursor cursor) {
        return new QuizQuestion(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getString(4));
    }
}
