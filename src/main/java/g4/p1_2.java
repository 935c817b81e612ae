package g4;

/** Data-class hashCode/toString steps under the short names the files call (see hashing.HashCombiner). */
public class p1_2 extends hashing.HashCombiner {

    /** One Boolean field folded into the hash: (result + hash(value)) * multiplier. */
    public static int g(boolean value, int result, int multiplier) {
        return mixBoolean(value, result, multiplier);
    }

    /** The last float field and the closing character: the finished string. */
    public static String l(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** An int and the text after it: the finished string. */
    public static String m(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }
}
