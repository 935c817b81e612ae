package app.db;

/** The file position the next PBN game is read from (QueryTask reads it when it runs). */
public final class ClickState {
    public long value;

    public ClickState(long value) {
        this.value = value;
    }
}
