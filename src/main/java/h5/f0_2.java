package h5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kotlin's shared empty lambda: the click action of a clickable that only needs the click semantics. */
public final class f0_2 {
    public static final Function0<Unit> P = () -> Unit.INSTANCE;

    private f0_2() {
    }
}
