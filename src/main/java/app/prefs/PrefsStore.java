/*
 * Wraps a SharedPreferences instance; the static block creates two Date objects at time -1 and
 * keeps neither.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Date;

public final class PrefsStore {
    public final SharedPreferences prefs;

    static {
        new Date(-1L);
        new Date(-1L);
    }

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
