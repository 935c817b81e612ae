package app.layout;

/* Stand-in for a Compose text/layout internal that the merged library code in app.graphics.MultiModeFactory names; only the members it uses. */
public interface Coordinates {
    long toRoot(long local);
}
