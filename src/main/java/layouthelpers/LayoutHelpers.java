package layouthelpers;

/** Joins two call codes into the one key the convention rows store for a pair of calls ("first,second"). */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static String joinCodes(String first, String second) {
        return first + "," + second;
    }
}
