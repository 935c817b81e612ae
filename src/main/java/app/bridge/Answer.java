/*
 * Holds the text of one answer as six strings, filled through setters and read back through
 * getters with no checks or parsing. Every field starts as an empty string, so a getter on a field
 * never set returns "" rather than null.
 */
package app.bridge;

/** An [Answer_Start "n"] section of a PBN lesson question: AnswerId, Answer_en/fr and Explanation_en/fr. */
public final class Answer {
    private String number = "";
    private String answerId = "";
    private String answerEn = "";
    private String answerFr = "";
    private String explanationEn = "";
    private String explanationFr = "";

    /**
     * Each setter stores its argument as is, null included, so after setNumber(null) GetNumber
     * returns null.
     */
    public void setNumber(String number) { this.number = number; }
    public void setAnswerId(String line) { answerId = line; }
    public void setAnswerEn(String line) { answerEn = line; }
    public void setAnswerFr(String line) { answerFr = line; }
    public void setExplanationEn(String line) { explanationEn = line; }
    public void setExplanationFr(String line) { explanationFr = line; }

    public String GetNumber() { return number; }
    /**
     * Returns answerId; the getter is named GetId, not GetAnswerId.
     */
    public String GetId() { return answerId; }
    public String GetAnswerEn() { return answerEn; }
    public String GetAnswerFr() { return answerFr; }
    public String GetExplanationEn() { return explanationEn; }
    public String GetExplanationFr() { return explanationFr; }
}
