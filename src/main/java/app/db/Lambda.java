package app.db;

/** kotlin.jvm.internal.Lambda (the base of a Kotlin lambda of the given arity). */
public abstract class Lambda extends kotlin.jvm.internal.Lambda {

    public Lambda(int arity) {
        super(arity);
    }
}
