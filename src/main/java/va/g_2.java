package va;

/** kotlin.jvm.functions.Function4; the files implement or call invoke as h. An implementation overrides one of the two. */
public interface g_2 extends kotlin.jvm.functions.Function4 {

    default Object h(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return h(p1, p2, p3, p4);
    }
}
