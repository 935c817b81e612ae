package util;

/** Data-class hashCode/toString and string-template steps (see hashing.HashCombiner). */
public class CompositeHelper extends hashing.HashCombiner {

    /** Name of a datatransport BackendResponse.Status held as its ordinal + 1 (0 = null). */
    public static String statusName(int status) {
        switch (status) {
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }
}
