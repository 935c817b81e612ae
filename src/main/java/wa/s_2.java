package wa;

/** An object cell a lambda writes to (Kotlin's Ref.ObjectRef). */
public final class s_2 {

    public Object w;
}
