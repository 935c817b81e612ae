/*
 * Holds a full quiz answer row with English and French texts for the answer and its explanation,
 * and every field is public and mutable. The static fromCursor delegates to the shared
 * QuizAnswerRawReader, and toStringArray flattens the nine fields into strings. equals, hashCode
 * and toString each cover those nine fields in declaration order.
 */
package app.lesson;

import java.util.Objects;

public final class QuizAnswerRaw {
    public static final QuizAnswerRawReader MAPPER = new QuizAnswerRawReader();

    /**
     * Passes the cursor to the shared reader and returns the reader's result unchanged.
     */
    public static QuizAnswerRaw fromCursor(android.database.Cursor cursor) {
        return MAPPER.fromCursor(cursor);
    }
    /**
     * Every field is non-final and is read by equals and hashCode, so changing one after the
     * object is placed in a HashSet or used as a HashMap key can make lookups miss it.
     */
    public int id;
    public int lessonId;
    public int slideNumber;
    public int questionNumber;
    public int answerNumber;
    public String answer;
    public String answerFr;
    public String explanation;
    public String explanationFr;

    public QuizAnswerRaw(
            final int id,
            final int lessonId,
            final int slideNumber,
            final int questionNumber,
            final int answerNumber,
            final String answer,
            final String answerFr,
            final String explanation,
            final String explanationFr) {
        this.id = id;
        this.lessonId = lessonId;
        this.slideNumber = slideNumber;
        this.questionNumber = questionNumber;
        this.answerNumber = answerNumber;
        this.answer = answer;
        this.answerFr = answerFr;
        this.explanation = explanation;
        this.explanationFr = explanationFr;
    }

    /**
     * Returns nine entries whose positions follow declaration order. The ints become decimal text,
     * so slideNumber 3 becomes "3", and a null string stays a null element.
     */
    public String[] toStringArray()
    {
        return new String[] {
                String.valueOf(id),             // 0
                String.valueOf(lessonId),       // 1
                String.valueOf(slideNumber),    // 2
                String.valueOf(questionNumber), // 3
                String.valueOf(answerNumber),   // 4
                answer,                         // 5
                answerFr,                       // 6
                explanation,                    // 7
                explanationFr                   // 8
        };
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizAnswerRaw)) {
            return false;
        }
        final QuizAnswerRaw that = (QuizAnswerRaw) other;
        if (this.id != that.id) {
            return false;
        }
        if (this.lessonId != that.lessonId) {
            return false;
        }
        if (this.slideNumber != that.slideNumber) {
            return false;
        }
        if (this.questionNumber != that.questionNumber) {
            return false;
        }
        if (this.answerNumber != that.answerNumber) {
            return false;
        }
        // Objects.equals accepts nulls here and counts two nulls as equal, even though hashCode
        // requires all four strings to be non-null.
        if (!Objects.equals(this.answer, that.answer)) {
            return false;
        }
        if (!Objects.equals(this.answerFr, that.answerFr)) {
            return false;
        }
        if (!Objects.equals(this.explanation, that.explanation)) {
            return false;
        }
        if (!Objects.equals(this.explanationFr, that.explanationFr)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field as 31 * hash + value. answer, answerFr, explanation and explanationFr
        // are all dereferenced, so a null in any of them makes hashCode throw
        // NullPointerException.
        int hash = Integer.hashCode(this.id);
        hash = (31 * hash + Integer.hashCode(this.lessonId));
        hash = (31 * hash + Integer.hashCode(this.slideNumber));
        hash = (31 * hash + Integer.hashCode(this.questionNumber));
        hash = (31 * hash + Integer.hashCode(this.answerNumber));
        hash = (31 * hash + this.answer.hashCode());
        hash = (31 * hash + this.answerFr.hashCode());
        hash = (31 * hash + this.explanation.hashCode());
        hash = (31 * hash + this.explanationFr.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "QuizAnswerRaw(id=" + this.id + ", lessonId=" + this.lessonId + ", slideNumber=" + this.slideNumber + ", questionNumber=" + this.questionNumber + ", answerNumber=" + this.answerNumber + ", answer=" + this.answer + ", answerFr=" + this.answerFr + ", explanation=" + this.explanation + ", explanationFr=" + this.explanationFr + ")";
    }
}
