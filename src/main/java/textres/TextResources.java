package textres;

import android.content.Context;

/** Context.getString under the name the screens' constructors use. */
public final class TextResources {
    private TextResources() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
