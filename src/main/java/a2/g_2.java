package a2;

/** String-template steps under their short names (see hashing.HashCombiner). */
public class g_2 extends hashing.HashCombiner {

    /** sb + last + end */
    public static String n(StringBuilder sb, Object last, String end) { return finish(sb, last, end); }

    /** first + second */
    public static String k(Object first, Object second) { return concat(first, second); }

    /** first + second */
    public static String w(Object first, Object second) { return concat(first, second); }
}
