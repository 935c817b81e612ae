package va;

/** kotlin.jvm.functions.Function1; the files implement or call invoke as k. An implementation overrides one of the two. */
public interface c_2 extends kotlin.jvm.functions.Function1 {

    default Object k(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
