package va;

/** kotlin.jvm.functions.Function3; the files implement or call invoke as i. An implementation overrides one of the two. */
public interface f_2 extends kotlin.jvm.functions.Function3 {

    default Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
