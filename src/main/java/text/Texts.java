package text;

import kotlin.text.StringsKt;

/** kotlin.text calls on char sequences. */
public class Texts {

    /** text.isBlank() */
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    /** text.contains(other) */
    public static boolean contains(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }

    /** text.contains(char) */
    public static boolean contains(CharSequence text, char c) { return StringsKt.contains(text, c, false); }
}
