/*
 * Gives effects the coroutine context Compose builds for the current composition, wrapped in
 * CoroutineContextLike.
 */
package effects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import coroutines.CoroutineContextLike;
import kotlin.coroutines.EmptyCoroutineContext;

/** The coroutine context of the composition the composer is composing. */
public final class EffectContexts {
    private EffectContexts() {
    }

    public static CoroutineContextLike compositionContext(Composer composer) {
        // An empty context adds nothing to the composer's apply context. Only the created scope's
        // context is returned, not the scope itself.
        return new CoroutineContextLike(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer).getCoroutineContext());
    }
}
