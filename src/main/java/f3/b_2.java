/*
 * Static a(context, id) returns a color resource's int value through ContextCompat.getColor.
 */
package f3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat: a(context, id) = getColor(context, id). */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
