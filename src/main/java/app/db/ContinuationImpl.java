package app.db;

/** kotlin.jvm.internal.Lambda (the base of a Kotlin lambda of the given arity). */
public abstract class ContinuationImpl extends kotlin.jvm.internal.Lambda {

    public ContinuationImpl(int arity) {
        super(arity);
    }
}
