package app.help;

/** One help entry: the subtopic's title and its text (the lines of the subtopic joined). */
public final class TopicText {
    public final String title;
    public final String text;

    public TopicText(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
