package eb;

/** kotlin.text.StringsKt (see eb.j_2). */
public class StringsKt extends j_2 {
}
