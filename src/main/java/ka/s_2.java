package ka;

import java.util.List;

/** kotlin.collections.EmptyList: the one empty list. */
public final class s_2 {

    public static final List w = kotlin.collections.CollectionsKt.emptyList();

    private s_2() {
    }
}
