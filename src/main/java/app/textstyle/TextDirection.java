/*
 * Wraps an int direction code; equality and hashing use only that int, and toString names it
 * through toStringImpl.
 */
package app.textstyle;

public final class TextDirection {
    public final int value;

    public TextDirection(int value) {
        this.value = value;
    }

    public static String toStringImpl(int direction) {
        // Codes 1 to 5 and Integer.MIN_VALUE have names; any other code, such as 0 or 6, prints as
        // "Invalid".
        return direction == 1 ? "Ltr" : direction == 2 ? "Rtl" : direction == 3 ? "Content" : direction == 4 ? "ContentOrLtr" : direction == 5 ? "ContentOrRtl" : direction == Integer.MIN_VALUE ? "Unspecified" : "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TextDirection) && this.value == ((TextDirection) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }
}
