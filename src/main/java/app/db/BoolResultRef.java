package app.db;

/** A boolean cell a coroutine writes its result to (Kotlin's Ref.BooleanRef). */
public final class BoolResultRef {

    public boolean value;
}
