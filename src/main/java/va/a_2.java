package va;

/** kotlin.jvm.functions.Function0; the files implement or call invoke as c. An implementation overrides one of the two. */
public interface a_2 extends kotlin.jvm.functions.Function0 {

    default Object c() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return c();
    }
}
