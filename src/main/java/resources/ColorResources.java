package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getColor under the name the adapters use. */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
