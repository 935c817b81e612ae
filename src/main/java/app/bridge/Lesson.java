package app.bridge;

import java.util.ArrayList;

/**
 * The lesson section of a PBN 2.1x game as PbnImporter reads it: [Lesson_Start "n"] and its keyed
 * lines (LessonId..., Name_en, Description_en, Name_fr, Description_fr, Creator...), then its
 * slides. A keyed line is kept whole (Name_en "text"); the reader takes what it needs from it.
 */
public final class Lesson {
    private String number = "";
    private String lessonId = "";
    private String nameEn = "";
    private String descriptionEn = "";
    private String nameFr = "";
    private String descriptionFr = "";
    private String creator = "";
    public final ArrayList<Slide> slides = new ArrayList<>();

    public void setNumber(String number) { this.number = number; }
    public void setLessonId(String line) { lessonId = line; }
    public void setNameEn(String line) { nameEn = line; }
    public void setDescriptionEn(String line) { descriptionEn = line; }
    public void setNameFr(String line) { nameFr = line; }
    public void setDescriptionFr(String line) { descriptionFr = line; }
    public void setCreator(String line) { creator = line; }
    public void addSlide(Slide slide) { slides.add(slide); }

    public String GetNumber() { return number; }
    public String GetIdPlus() { return lessonId; }
    public String GetNameEn() { return nameEn; }
    public String GetDescriptionEn() { return descriptionEn; }
    public String GetNameFr() { return nameFr; }
    public String GetDescriptionFr() { return descriptionFr; }
    public String GetCreatorPlus() { return creator; }
}
