package wa;

/** A boolean cell a lambda writes to (Kotlin's Ref.BooleanRef). */
public final class o_2 {

    public boolean w;
}
