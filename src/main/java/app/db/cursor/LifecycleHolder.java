package app.db.cursor;

import android.content.Context;

import androidx.lifecycle.LifecycleDispatcher;

/** Starts lifecycle dispatching for the process's activities (LifecycleDispatcher.init). */
public final class LifecycleHolder {
    public static final LifecycleHolder INSTANCE = new LifecycleHolder();

    private LifecycleHolder() {
    }

    public void start(Context context) {
        LifecycleDispatcher.init(context);
    }
}
