/*
 * Holds one quiz-question row with both question texts. The static MAPPER reads it from a cursor
 * by column position, and toStringArray turns it back into six strings in field order.
 */
package app.lesson;

import android.database.Cursor;

/** A full bilingual bt_quiz_question row. */
public final class QuizQuestionRawRow {
    public static final QuizQuestionRawReader MAPPER = new QuizQuestionRawReader();
    public int id;
    public int lessonId;
    public int slideNumber;
    public int number;
    public String question;
    public String questionFr;

    public QuizQuestionRawRow(int id, int lessonId, int slideNumber, int number, String question, String questionFr) {
        this.id = id;
        this.lessonId = lessonId;
        this.slideNumber = slideNumber;
        this.number = number;
        this.question = question;
        this.questionFr = questionFr;
    }

    /**
     * Delegates to the shared MAPPER, so QuizQuestionRawReader decides the column order.
     */
    public static QuizQuestionRawRow fromCursor(Cursor cursor) {
        return MAPPER.fromCursor(cursor);
    }

    /**
     * Each int becomes its decimal string, and a null question or questionFr stays null in the
     * array.
     */
    public String[] toStringArray() {
        return new String[]{String.valueOf(id), String.valueOf(lessonId), String.valueOf(slideNumber),
                String.valueOf(number), question, questionFr};
    }
}
