package enums;

/**
 * Equality and hash of an enum kept as an int (ordinal + 1, 0 for null), as the shrinker leaves
 * them when it replaces an enum by its ordinal.
 */
public final class IntEnums {

    private IntEnums() {
    }

    public static boolean equal(int first, int second) {
        return first == second;
    }

    public static int hashOf(int value) {
        return value;
    }
}
