/*
 * Holds two values fixed at construction and compares them by value, so equal pairs find the same
 * map entry.
 */
package tuple;

import java.io.Serializable;
import java.util.Objects;

/** A pair of values, as kotlin.Pair. Equal when both halves are equal; written "(first, second)". */
public final class Candidate implements Serializable {

    public final Object first;
    public final Object second;

    public Candidate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another Candidate can be equal, so a kotlin.Pair with the same halves is not.
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate pair = (Candidate) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Combines the halves as hash(first) * 31 + hash(second), a null half counting 0; for
        // example (1, 2) gives 1 * 31 + 2 = 33.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
