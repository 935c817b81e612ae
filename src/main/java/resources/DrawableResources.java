/*
 * Static lookup of a Drawable by resource id, kept uninstantiable by its private constructor.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** ContextCompat.getDrawable under the name the adapters use. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int id) {
        // The result may be null, as ContextCompat.getDrawable declares a nullable return.
        return ContextCompat.getDrawable(context, id);
    }
}
