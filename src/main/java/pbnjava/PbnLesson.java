package pbnjava;

import java.util.ArrayList;
import java.util.List;

/**
 * The lesson sections of a PBN game: [Lesson_Start "n"] with its keyed lines, then [Slide_Start "n"],
 * [Question_Start "n"] and [Answer_Start "n"] sections, each belonging to the one before, up to [Lesson_End ""].
 * Values are kept as the whole keyed line (e.g. Name_en "text"); readers take the text between the quotes.
 */
public final class PbnLesson {
    public static final class PbnAnswer {
        String number = "", id = "", answerEn = "", answerFr = "", explanationEn = "", explanationFr = "";

        public String GetNumber() { return number; }
        public String GetId() { return id; }
        public String GetAnswerEn() { return answerEn; }
        public String GetAnswerFr() { return answerFr; }
        public String GetExplanationEn() { return explanationEn; }
        public String GetExplanationFr() { return explanationFr; }
    }

    public static final class PbnQuestion {
        String number = "", id = "", questionEn = "", questionFr = "";
        public final ArrayList<PbnAnswer> answers = new ArrayList<>();

        public String GetNumber() { return number; }
        public String GetId() { return id; }
        public String GetQuestionEn() { return questionEn; }
        public String GetQuestionFr() { return questionFr; }
    }

    public static final class PbnSlide {
        String number = "", idPlus = "", titleEn = "", titleFr = "";
        final ArrayList<String> textEn = new ArrayList<>();
        final ArrayList<String> textFr = new ArrayList<>();
        String textEnBlob = "", textFrBlob = "";
        public final ArrayList<PbnQuestion> questions = new ArrayList<>();

        public String GetNumber() { return number; }
        public String GetIdPlus() { return idPlus; }
        public String GetTitleEn() { return titleEn; }
        public String GetTitleFr() { return titleFr; }
        /** The P_en / H4_en lines in order. */
        public List<String> GetTextEn() { return textEn; }
        public List<String> GetTextFr() { return textFr; }
        /** Text_en line (plain text kept as a blob), "" when absent. */
        public String GetTextEnBlob() { return textEnBlob; }
        public String GetTextFrBlob() { return textFrBlob; }
    }

    String number = "", idPlus = "", nameEn = "", descriptionEn = "", nameFr = "", descriptionFr = "", creatorPlus = "";
    public final ArrayList<PbnSlide> slides = new ArrayList<>();

    public String GetNumber() { return number; }
    public String GetIdPlus() { return idPlus; }
    public String GetNameEn() { return nameEn; }
    public String GetDescriptionEn() { return descriptionEn; }
    public String GetNameFr() { return nameFr; }
    public String GetDescriptionFr() { return descriptionFr; }
    public String GetCreatorPlus() { return creatorPlus; }

    /** The text between the first pair of double quotes of a keyed line (the whole line when unquoted). */
    public static String quoted(String line) {
        int start = line.indexOf('"');
        if (start < 0) return line;
        int end = line.indexOf('"', start + 1);
        return end < 0 ? line.substring(start + 1) : line.substring(start + 1, end);
    }

    /** The lesson of the game, null when it has no [Lesson_Start] section; a line with an unknown key is an error. */
    public static PbnLesson read(PbnGame game, PbnError error) {
        PbnLesson lesson = null;
        PbnSlide slide = null;
        PbnQuestion question = null;
        for (PbnGame.Section section : game.sections) {
            int kind = section.tag - PbnTagId.FIRST_LESSON;
            if (kind == 0) {
                lesson = new PbnLesson();
                lesson.number = section.value;
            } else if (kind > 0 && kind < 5 && lesson == null) {
                error.setCode(PbnError.TAG, "Section before Lesson_Start: " + PbnTagId.NAMES[section.tag]);
                return null;
            } else if (kind == 1) {
                slide = new PbnSlide();
                slide.number = section.value;
                lesson.slides.add(slide);
            } else if ((kind == 2 && slide == null) || (kind == 3 && question == null)) {
                error.setCode(PbnError.TAG, PbnTagId.NAMES[section.tag] + " outside its parent section");
                return null;
            } else if (kind == 2) {
                question = new PbnQuestion();
                question.number = section.value;
                slide.questions.add(question);
            } else if (kind == 3) {
                PbnAnswer answer = new PbnAnswer();
                answer.number = section.value;
                question.answers.add(answer);
                for (String line : section.lines) {
                    String l = line.trim();
                    if (l.isEmpty()) continue;
                    if (l.startsWith("AnswerId")) answer.id = l;
                    else if (l.startsWith("Answer_en")) answer.answerEn = l;
                    else if (l.startsWith("Answer_fr")) answer.answerFr = l;
                    else if (l.startsWith("Explanation_en")) answer.explanationEn = l;
                    else if (l.startsWith("Explanation_fr")) answer.explanationFr = l;
                    else unknown(error, l);
                }
                continue;
            } else {
                continue;
            }
            for (String line : section.lines) {
                String l = line.trim();
                if (l.isEmpty()) continue;
                if (kind == 0) {
                    if (l.startsWith("LessonId")) lesson.idPlus = l;
                    else if (l.startsWith("Name_en")) lesson.nameEn = l;
                    else if (l.startsWith("Description_en")) lesson.descriptionEn = l;
                    else if (l.startsWith("Name_fr")) lesson.nameFr = l;
                    else if (l.startsWith("Description_fr")) lesson.descriptionFr = l;
                    else if (l.startsWith("Creator")) lesson.creatorPlus = l;
                    else unknown(error, l);
                } else if (kind == 1) {
                    if (l.startsWith("SlideId")) slide.idPlus = l;
                    else if (l.startsWith("Title_en")) slide.titleEn = l;
                    else if (l.startsWith("Title_fr")) slide.titleFr = l;
                    else if (l.startsWith("Text_en")) slide.textEnBlob = quoted(l);
                    else if (l.startsWith("Text_fr")) slide.textFrBlob = quoted(l);
                    else if (l.startsWith("P_en") || l.startsWith("H4_en")) slide.textEn.add(l);
                    else if (l.startsWith("P_fr") || l.startsWith("H4_fr")) slide.textFr.add(l);
                    else unknown(error, l);
                } else {
                    if (l.startsWith("QuestionId")) question.id = l;
                    else if (l.startsWith("Question_en")) question.questionEn = l;
                    else if (l.startsWith("Question_fr")) question.questionFr = l;
                    else unknown(error, l);
                }
            }
        }
        return lesson;
    }

    private static void unknown(PbnError error, String line) {
        error.setCode(PbnError.SYNTAX, "Unknown lesson line: " + line);
    }

    /** "<p>A</p><h4>B</h4>" as P_xx "A" and H4_xx "B" lines (quotes become ' so a value cannot end early). */
    public static List<String> htmlToLines(String html, String lang) {
        ArrayList<String> lines = new ArrayList<>();
        for (String piece : html.split("</p>|</h4>")) {
            String s = piece.replace("\n", "").replace("\"", "'");
            if (s.startsWith("<p>")) lines.add("P_" + lang + " \"" + s.substring(3) + "\"");
            else if (s.startsWith("<h4>")) lines.add("H4_" + lang + " \"" + s.substring(4) + "\"");
        }
        return lines;
    }

    /** The reverse of htmlToLines. */
    public static String linesToHtml(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            String tag = line.startsWith("P_") ? "p" : line.startsWith("H4_") ? "h4" : "";
            sb.append('<').append(tag).append('>').append(quoted(line)).append("</").append(tag).append('>');
        }
        return sb.toString();
    }
}
