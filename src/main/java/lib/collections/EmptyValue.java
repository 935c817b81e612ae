package lib.collections;

/** kotlin.collections.EmptyList: the one empty list. */
public final class EmptyValue {

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyValue() {
    }
}
