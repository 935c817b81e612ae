/*
 * Shared singleton that reads the current window's insets from the WindowManager and wraps them
 * with f2_2.h; getCurrentWindowMetrics needs Android 11 (API 30) or later.
 */
package app.windows;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import q3.f2_2;

import x9.b_2;

public final class WindowInsetsProvider {
    public static final WindowInsetsProvider instance = new WindowInsetsProvider();

    public final f2_2 getInsets(Context context) {
        b_2.s("context", context);
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        b_2.q("context.getSystemService…indowMetrics.windowInsets", windowInsets);
        return f2_2.h(null, windowInsets);
    }
}
