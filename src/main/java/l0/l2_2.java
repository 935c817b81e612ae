package l0;

import androidx.compose.runtime.Composer;

/** The composer handed to a modifier materializer (SkippableUpdater); s.s1_2.p boxes it. */
public final class l2_2 {
    public final androidx.compose.runtime.Composer composer;

    public l2_2(Composer composer) {
        this.composer = composer;
    }
}
