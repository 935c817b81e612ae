/*
 * Builds a coroutine scope from the wrapped context and ties its lifetime to a composition.
 * Compose calls the RememberObserver hooks, and either forgetting or abandoning the holder cancels
 * every coroutine launched in the scope.
 */
package runtime;

import androidx.compose.runtime.RememberObserver;

import coroutines.CoroutineContextLike;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A remembered coroutine scope in a composition's context, cancelled when it leaves the composition. */
public final class CoroutineScopeHolder implements RememberObserver {
    public final CoroutineScope scope;

    public CoroutineScopeHolder(CoroutineContextLike context) {
        this.scope = CoroutineScopeKt.CoroutineScope(context.context);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        // Abandoned means the holder was remembered but its composition was never applied, so the
        // scope still has to be cancelled here.
        CoroutineScopeKt.cancel(scope, null);
    }
}
