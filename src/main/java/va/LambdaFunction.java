package va;

/** kotlin.jvm.functions.Function0. */
public interface LambdaFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
