package lambdas;

/** kotlin.jvm.internal.Lambda (the base of a Kotlin lambda of the given arity). */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {

    public BaseLambda(int arity) {
        super(arity);
    }
}
