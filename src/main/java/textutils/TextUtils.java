package textutils;

/** kotlin.text calls on char sequences (see text.Texts). */
public class TextUtils extends text.Texts {

    /** text.trim() */
    public static CharSequence trim(CharSequence text) { return kotlin.text.StringsKt.trim(text); }
}
