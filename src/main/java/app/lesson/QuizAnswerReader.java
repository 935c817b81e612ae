package app.lesson;

import android.database.Cursor;

/** Reads (id, lesson_id, slide_number, question_number, answer_number, answer, explanation). */
public final class QuizAnswerReader {
    public QuizAnswer fromCursor(Cursor cursor) {
        return new QuizAnswer(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getInt(4),
                cursor.getString(5), cursor.getString(6));
    }
}
