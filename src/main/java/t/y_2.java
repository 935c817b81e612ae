/*
 * Holds a ScrollableState built from an onDelta callback and lets it serve as a y1_2. Each
 * override below passes its arguments straight to that state and returns its answer, so scrolling,
 * delta dispatch and the scroll flags behave as Compose's default state.
 */
package t;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The default scrollable state (ScrollableState(onDelta)) under its shortened name. */
public final class y_2 implements y1_2 {
    private final ScrollableState state;

    public y_2(Function1<? super Float, Float> onDelta) {
        // The callback gets each scroll delta in pixels and returns how much of it was consumed,
        // which dispatchRawDelta hands back.
        this.state = ScrollableStateKt.ScrollableState(onDelta);
    }

    @Override
    public Object scroll(MutatePriority priority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ?> block,
            Continuation<? super Unit> continuation) {
        // Suspends until the block ends; a scroll of equal or higher priority started meanwhile
        // cancels this one.
        return state.scroll(priority, block, continuation);
    }

    @Override
    public float dispatchRawDelta(float delta) {
        return state.dispatchRawDelta(delta);
    }

    @Override
    public boolean isScrollInProgress() {
        return state.isScrollInProgress();
    }

    @Override
    public boolean getCanScrollForward() {
        return state.getCanScrollForward();
    }

    @Override
    public boolean getCanScrollBackward() {
        return state.getCanScrollBackward();
    }

    @Override
    public boolean getLastScrolledForward() {
        return state.getLastScrolledForward();
    }

    @Override
    public boolean getLastScrolledBackward() {
        return state.getLastScrolledBackward();
    }
}
