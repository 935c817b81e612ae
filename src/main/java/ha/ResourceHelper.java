package ha;

import android.content.Context;

/** context.getString(id) under the name the screens use. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString(Context context, int id) { return context.getString(id); }
}
