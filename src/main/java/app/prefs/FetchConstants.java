/*
 * Holds only a static block that converts twelve hours to seconds without storing the result.
 */
package app.prefs;

import java.util.concurrent.TimeUnit;

public final class FetchConstants {
    static {
        TimeUnit.HOURS.toSeconds(12L);
    }
}
