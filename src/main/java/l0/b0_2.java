package l0;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The remembered holder of a composition's coroutine scope (what rememberCoroutineScope keeps): the scope is
 * cancelled when the holder leaves the composition.
 */
public final class b0_2 implements RememberObserver {
    public final CoroutineScope w;

    public b0_2(CoroutineScope scope) {
        this.w = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(w, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(w, null);
    }
}
