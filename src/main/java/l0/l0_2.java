package l0;

import androidx.compose.runtime.DisposableEffectResult;

/** DisposableEffectResult under its short name: a() is dispose(). */
public interface l0_2 extends DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
