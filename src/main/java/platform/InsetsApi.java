package platform;

import android.view.WindowInsets;

/** WindowInsets API (29+) the splash screen listener uses. */
public final class InsetsApi {
    private InsetsApi() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
