package ja;

import java.io.Serializable;
import java.util.Objects;

/**
 * A pair of values, as kotlin.Pair, with first as w and second as x. Equal when both halves are
 * equal; written "(first, second)".
 */
public final class f_2 implements Serializable {

    public final Object w;
    public final Object x;

    public f_2(Object first, Object second) {
        this.w = first;
        this.x = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof f_2)) {
            return false;
        }
        f_2 pair = (f_2) other;
        return Objects.equals(w, pair.w) && Objects.equals(x, pair.x);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(w) * 31 + Objects.hashCode(x);
    }

    @Override
    public String toString() {
        return "(" + w + ", " + x + ")";
    }
}
