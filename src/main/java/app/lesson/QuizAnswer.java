/*
 * Holds one quiz answer, placed by lesson id, slide number, question number and answer number,
 * together with the answer text and its explanation. The five ints are final and the two strings
 * are mutable. equals, hashCode and toString each cover all seven fields.
 */
package app.lesson;

import java.util.Objects;

public final class QuizAnswer {
    public static final QuizAnswerReader MAPPER = new QuizAnswerReader();
    public final int id;
    public final int lessonId;
    public final int slideNumber;
    public final int questionNumber;
    public final int answerNumber;
    /**
     * answer and explanation can be reassigned, which changes the hashCode of an object already
     * held in a hashed collection.
     */
    public String answer;
    public String explanation;

    public QuizAnswer(final int id, final int lessonId, final int slideNumber, final int questionNumber, final int answerNumber, final String answer, final String explanation) {
        this.id = id;
        this.lessonId = lessonId;
        this.slideNumber = slideNumber;
        this.questionNumber = questionNumber;
        this.answerNumber = answerNumber;
        this.answer = answer;
        this.explanation = explanation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizAnswer)) {
            return false;
        }
        final QuizAnswer that = (QuizAnswer) other;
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
        // Objects.equals treats two null answers or explanations as equal, yet hashCode below
        // needs both strings to be non-null.
        if (!Objects.equals(this.answer, that.answer)) {
            return false;
        }
        if (!Objects.equals(this.explanation, that.explanation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For example, id 1 and lessonId 2 give 1 after the
        // first step and 31 * 1 + 2 = 33 after the second, before slideNumber and the later fields
        // are added.
        int hash = Integer.hashCode(this.id);
        hash = (31 * hash + Integer.hashCode(this.lessonId));
        hash = (31 * hash + Integer.hashCode(this.slideNumber));
        hash = (31 * hash + Integer.hashCode(this.questionNumber));
        hash = (31 * hash + Integer.hashCode(this.answerNumber));
        hash = (31 * hash + this.answer.hashCode());
        hash = (31 * hash + this.explanation.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "QuizAnswer(id=" + this.id + ", lessonId=" + this.lessonId + ", slideNumber=" + this.slideNumber + ", questionNumber=" + this.questionNumber + ", answerNumber=" + this.answerNumber + ", answer=" + this.answer + ", explanation=" + this.explanation + ")";
    }
}
