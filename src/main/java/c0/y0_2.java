/*
 * Keeps the wrapped scrollable state in charge of all scrolling: scroll blocks, raw deltas, the
 * in-progress flag and the last-direction flags pass straight to it. Only the two can-scroll
 * answers are taken from the text field scroller's offset and maximum instead.
 */
package c0;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A text field's scrollable state: scrolls as the given state does, but can scroll forward only while the scroller's
 * offset is below its maximum and backward only while the offset is above 0.
 */
public final class y0_2 implements ScrollableState {
    /**
     * Takes every scroll call, but its own can-scroll answers are never asked.
     */
    private final ScrollableState state;
    private final TextFieldScrollerPosition position;

    public y0_2(ScrollableState state, TextFieldScrollerPosition position) {
        this.state = state;
        this.position = position;
    }

    @Override
    public Object scroll(MutatePriority priority, Function2<? super ScrollScope, ? super Continuation<? super Unit>, ?> block,
            Continuation<? super Unit> continuation) {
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
        // With offset 0 and maximum 120, forward is true and backward false. At offset 120,
        // forward turns false.
        return position.getOffset() < position.getMaximum();
    }

    @Override
    public boolean getCanScrollBackward() {
        return position.getOffset() > 0f;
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
