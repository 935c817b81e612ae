package app.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A [Slide_Start "n"] section of a PBN lesson: its keyed lines (SlideId..., Title_en, Text_en,
 * Title_fr, Text_fr), its P_/H4_ paragraph lines in each language, and its questions.
 */
public final class Slide {
    private String number = "";
    private String slideId = "";
    private String titleEn = "";
    private String textEn = "";
    private String titleFr = "";
    private String textFr = "";
    public String[] paragraphsEn = new String[0];
    public int paragraphCountEn;
    public String[] paragraphsFr = new String[0];
    public int paragraphCountFr;
    public final ArrayList<Question> questions = new ArrayList<>();

    public void setNumber(String number) { this.number = number; }
    public void setSlideId(String line) { slideId = line; }
    public void setTitleEn(String line) { titleEn = line; }
    public void setTextEn(String line) { textEn = line; }
    public void setTitleFr(String line) { titleFr = line; }
    public void setTextFr(String line) { textFr = line; }
    public void addQuestion(Question question) { questions.add(question); }

    public String GetNumber() { return number; }
    public String GetIdPlus() { return slideId; }
    public String GetTitleEn() { return titleEn; }
    public String GetTitleFr() { return titleFr; }
    /** The P_en and H4_en lines in order. */
    public List<String> GetTextEn() { return Arrays.asList(paragraphsEn).subList(0, paragraphCountEn); }
    public List<String> GetTextFr() { return Arrays.asList(paragraphsFr).subList(0, paragraphCountFr); }
    /** The quoted text of the Text_en line, "" without one. */
    public String GetTextEnBlob() { return quoted(textEn); }
    public String GetTextFrBlob() { return quoted(textFr); }

    private static String quoted(String line) {
        int start = line.indexOf('"');
        if (start < 0) {
            return "";
        }
        int end = line.indexOf('"', start + 1);
        return end < 0 ? line.substring(start + 1) : line.substring(start + 1, end);
    }
}
