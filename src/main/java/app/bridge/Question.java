/*
 * Holds one question of a lesson slide: its number, its id and question lines in English and
 * French, and its answers in the order they are added. The text fields start as empty strings, so
 * a value that was never set reads as empty.
 */
package app.bridge;

import java.util.ArrayList;

/** A [Question_Start "n"] section of a PBN lesson slide: QuestionId, Question_en, Question_fr and its answers. */
public final class Question {
    private String number = "";
    private String questionId = "";
    private String questionEn = "";
    private String questionFr = "";
    /**
     * The list is public, so callers can change it directly as well as through addAnswer.
     */
    public final ArrayList<Answer> answers = new ArrayList<>();

    public void setNumber(String number) { this.number = number; }
    /**
     * Stores the line exactly as given, without parsing it.
     */
    public void setQuestionId(String line) { questionId = line; }
    public void setQuestionEn(String line) { questionEn = line; }
    public void setQuestionFr(String line) { questionFr = line; }
    public void addAnswer(Answer answer) { answers.add(answer); }

    public String GetNumber() { return number; }
    public String GetId() { return questionId; }
    public String GetQuestionEn() { return questionEn; }
    public String GetQuestionFr() { return questionFr; }
}
