package fb;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main (UI) dispatcher under the name the play info screen reads. */
public final class i1_2 {
    public static final MainCoroutineDispatcher x = kotlinx.coroutines.Dispatchers.getMain();

    private i1_2() {
    }
}
