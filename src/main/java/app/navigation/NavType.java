package app.navigation;

import android.os.Bundle;

/**
 * Base class for the types of navigation arguments.
 */
public abstract class NavType {

    /**
     * Final and set only by the constructor, so an instance's nullability never changes.
     */
    public final boolean isNullable;

    public NavType(boolean isNullable) {
        this.isNullable = isNullable;
    }

    // Shared built-in type instances.
    public static final TeamPlayerMapper b = new TeamPlayerMapper(5, 0);

    public static final TeamPlayerMapper c = new TeamPlayerMapper(8, 0);

    public static final TeamPlayerMapper d = new TeamPlayerMapper(4);

    public static final TeamPlayerMapper e = new TeamPlayerMapper(7, 0);

    public static final TeamPlayerMapper f = new TeamPlayerMapper(6);

    public static final TeamPlayerMapper g = new TeamPlayerMapper(3, 0);

    public static final TeamPlayerMapper h = new TeamPlayerMapper(2);

    public static final TeamPlayerMapper i = new TeamPlayerMapper(1, 0);

    public static final TeamPlayerMapper j = new TeamPlayerMapper(0);

    public static final TeamPlayerMapper k = new TeamPlayerMapper(10);

    public static final TeamPlayerMapper l = new TeamPlayerMapper(9);

    /**
     * Puts a value of this type into a {@link Bundle} under the given key.
     *
     * @param bundle The {@link Bundle} in which to put the value.
     * @param key The key under which to store the value.
     * @param value The value to place in the {@code Bundle}.
     */
    public abstract void put(Bundle bundle, String key, Object value);

    /**
     * Reads a value of this type from a {@link Bundle}.
     *
     * @param key The key of the value.
     * @param bundle The {@link Bundle} containing the value.
     * @return The value stored under the key.
     */
    public abstract Object a(String key, Bundle bundle);

    /**
     * Returns the name of this type.
     */
    @Override
    public final String toString() {
        // Final, so subclasses change this text only by overriding getName().
        return getName();
    }

    /**
     * Parses a value of this type from its string form.
     *
     * @param value The string form of the value.
     * @return The parsed value.
     */
    public abstract Object parseValue(String value);

    /**
     * Parses a value of this type from its string form; by default the previous value is ignored.
     *
     * @param value The string form of the value.
     * @param previousValue The value held before parsing.
     * @return The parsed value.
     */
    public Object parseValue(String value, Object previousValue) {
        // Types whose parsed value depends on the earlier value must override this overload. The
        // default drops previousValue and gives the same result as the one-argument form.
        return parseValue(value);
    }

    /**
     * Returns a human-readable name for this type.
     */
    public abstract String getName();
}
