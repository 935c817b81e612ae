/*
 * Pairs an int id with a font-hinting preference and provides two shared constants: Static (id 2,
 * no preference) and Animated (id 1, prefers hinting). Equality and hashing use both fields.
 */
package app.textstyle;

import x9.Intrinsics;

public final class TextMotion {
    public static final TextMotion Static = new TextMotion(2, false);
    public static final TextMotion Animated = new TextMotion(1, true);

    public final int id;
    public final boolean prefersFontHinting;

    public TextMotion(int id, boolean prefersFontHinting) {
        this.id = id;
        this.prefersFontHinting = prefersFontHinting;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) obj;
        return this.id == textMotion.id && this.prefersFontHinting == textMotion.prefersFontHinting;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.prefersFontHinting) + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public String toString() {
        // Static is tested first, then Animated; any other pair, such as id 1 with hinting false,
        // prints as "Invalid".
        return Intrinsics.e(this, Static) ? "TextMotion.Static" : Intrinsics.e(this, Animated) ? "TextMotion.Animated" : "Invalid";
    }
}
