package eb;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its short names. */
public class j_2 {

    /** text.split(*delimiters) */
    public static List<String> J0(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    /** text.trim() */
    public static CharSequence Q0(CharSequence text) { return StringsKt.trim(text); }

    /** text.contains(other) */
    public static boolean p0(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }
}
