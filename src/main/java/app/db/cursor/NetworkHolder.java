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
        AppInitializer.getInstance(context).initializeComponent(ProcessLifecycleInitializer.class);
    }
}
