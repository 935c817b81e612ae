package app.db.cursor;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.AppInitializer;

/** Sets up the process lifecycle owner (lifecycle-process's initializer through androidx.startup). */
public final class NetworkHolder {
    public static final NetworkHolder INSTANCE = new NetworkHolder();

    private NetworkHolder() {
    }

    public void initialize(Context context) {
        // The manifest's InitializationProvider sets it up before onCreate on a device; where providers
        // start only after onCreate (Robolectric), asking for it here would throw, and the provider does it.
        AppInitializer initializer = AppInitializer.getInstance(context);
        if (initializer.isEagerlyInitialized(ProcessLifecycleInitializer.class)) {
            initializer.initializeComponent(ProcessLifecycleInitializer.class);
        }
    }
}
