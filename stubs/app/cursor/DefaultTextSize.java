package app.cursor;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class DefaultTextSize {
    public static final String defaultText = "H";

    /** Size of one line of text as a packed (width, height) long. */
    public static long measure(Object style, Object density, Object fontFamily, String text, int maxLines) {
        return app.values.ValueConverters.size(text.length() * 14f, 14f);
    }
}
