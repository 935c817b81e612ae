package arrays;

/** kotlin.collections.EmptyMap: the one empty map. */
public final class EmptyMap {

    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
