package tuples;

/** A pair of ints compared by value (the takeout-double table of the bidding screen looks pairs up). */
public final class Tuple {
    public final int first;
    public final int second;

    public Tuple(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tuple)) {
            return false;
        }
        Tuple tuple = (Tuple) other;
        return first == tuple.first && second == tuple.second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
