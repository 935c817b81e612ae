package ja;

/** kotlin.Unit's one value. */
public final class l_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private l_2() {
    }
}
