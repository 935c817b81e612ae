package va;

/** kotlin.jvm.functions.Function1. */
public interface ValueSink<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
