/*
 * Parses text as an Integer, answering null instead of throwing when parsing fails.
 */
package parsing;

import kotlin.text.StringsKt;

/** Kotlin's String.toIntOrNull(). */
public final class BidNumberParser {

    private BidNumberParser() {
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
