package app.db;

/** An object cell a coroutine writes its result to (Kotlin's Ref.ObjectRef). */
public final class ValueRef {

    public Object value;
}
