package measurement;

/* Stand-in for a Play services / Firebase internal that the merged library code in app.dalnobex.ProfileMessageWriter names; only the members it uses. */
public final class TrickPlayStateUpserter {
    private final String level;

    public TrickPlayStateUpserter(String level) { this.level = level; }

    public void log(String message) { android.util.Log.println(android.util.Log.INFO, "FA", level + ": " + message); }

    public void logWithValue(String message, Object value) { log(message + " " + value); }

    public void logWithValues(Object value, Object value2, String message) { log(message + " " + value + " " + value2); }

    public void logWithThreeValues(String message, Object value, Object value2, Object value3) { log(message + " " + value + " " + value2 + " " + value3); }
}
