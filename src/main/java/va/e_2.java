package va;

/** kotlin.jvm.functions.Function2; the files implement or call invoke as j. An implementation overrides one of the two. */
public interface e_2 extends kotlin.jvm.functions.Function2 {

    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
