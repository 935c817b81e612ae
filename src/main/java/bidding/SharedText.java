package bidding;

/** The text handed from a tapped player label to the text dialog that shows it. */
public final class SharedText {
    public static final SharedText INSTANCE = new SharedText();

    private String text = "";

    private SharedText() {
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
