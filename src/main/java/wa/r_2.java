package wa;

/** A long cell a lambda writes to (Kotlin's Ref.LongRef). */
public final class r_2 {

    public long w;
}
