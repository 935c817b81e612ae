package lambdas;

/** kotlin.jvm.internal.Lambda (the base of a Kotlin lambda of the given arity). */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {

    public LambdaBase(int arity) {
        super(arity);
    }
}
