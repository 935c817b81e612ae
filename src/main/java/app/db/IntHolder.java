package app.db;

/** An int cell a coroutine writes its result to (Kotlin's Ref.IntRef). */
public final class IntHolder {

    public int value;
}
