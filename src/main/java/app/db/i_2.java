package app.db;

/** kotlin.jvm.internal.Lambda (the base of a Kotlin lambda of the given arity). */
public abstract class i_2 extends kotlin.jvm.internal.Lambda {

    public i_2(int arity) {
        super(arity);
    }
}
