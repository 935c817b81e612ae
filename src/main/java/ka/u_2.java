package ka;

import java.util.Set;

/** kotlin.collections.EmptySet: the one empty set. */
public final class u_2 {

    public static final Set w = kotlin.collections.SetsKt.emptySet();

    private u_2() {
    }
}
