package app.font;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public final class Weight {
    public static final Weight normal = new Weight(400);
    public final int value;

    public Weight(int value) { this.value = value; }
}
