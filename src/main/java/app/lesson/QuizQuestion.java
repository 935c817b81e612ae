/*
 * Holds one quiz question, placed by lesson id, slide number and question number, with mutable
 * question text. equals, hashCode and toString cover all five fields.
 */
package app.lesson;

import java.util.Objects;

public final class QuizQuestion {
    public static final QuizQuestionReader MAPPER = new QuizQuestionReader();
    public final int id;
    public final int lessonId;
    public final int slideNumber;
    public final int questionNumber;
    /**
     * The question text is mutable and part of equals and hashCode, so reassigning it changes the
     * hash of a question that is already stored in a hashed collection.
     */
    public String question;

    public QuizQuestion(final int id, final int lessonId, final int slideNumber, final int questionNumber, final String question) {
        this.id = id;
        this.lessonId = lessonId;
        this.slideNumber = slideNumber;
        this.questionNumber = questionNumber;
        this.question = question;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizQuestion)) {
            return false;
        }
        final QuizQuestion that = (QuizQuestion) other;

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
        // Objects.equals lets two null questions compare equal, while hashCode below needs
        // question to be non-null.
        if (!Objects.equals(this.question, that.question)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For example, id 0, lessonId 0 and slideNumber 1
        // give running hashes of 0, 0 and then 1 before questionNumber and question are added.
        int hash = Integer.hashCode(this.id);
        hash = (31 * hash + Integer.hashCode(this.lessonId));
        hash = (31 * hash + Integer.hashCode(this.slideNumber));
        hash = (31 * hash + Integer.hashCode(this.questionNumber));
        hash = (31 * hash + this.question.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        return "QuizQuestion(id=" + this.id + ", lessonId=" + this.lessonId + ", slideNumber=" + this.slideNumber + ", questionNumber=" + this.questionNumber + ", question=" + this.question + ")";
    }
}
