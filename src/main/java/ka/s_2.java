/*
 * A shared list of size zero that cannot change: get throws for every index, and AbstractList's
 * add, set and remove throw UnsupportedOperationException.
 */
package ka;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The one empty list (kotlin.collections.EmptyList), read-only. */
public final class s_2 extends AbstractList<Object> implements RandomAccess, Serializable {

    public static final s_2 w = new s_2();

    private s_2() {
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public Object get(int index) {
        // Index 0 fails too, since size is always zero.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }
}
