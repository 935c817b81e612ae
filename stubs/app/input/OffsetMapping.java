package app.input;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public interface OffsetMapping {
    int map(int offset);
}
