/*
 * Immutable value type holding an encoding name. Equality and the hash depend only on that name,
 * which cannot be null.
 */
package app.model;

import a2.g_2;

public final class Encoding {

    public final String name;

    /**
     * Rejecting null here lets equals and hashCode dereference name without any checks.
     */
    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = str;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Encoding)) {
            return false;
        } else {
            String str = ((Encoding) obj).name;
            return this.name.equals(str);
        }
    }

    @Override
    public int hashCode() {
        // Equal names always give equal hashes, which keeps hashCode consistent with equals.
        return this.name.hashCode()
            ^ 1000003;
    }

    @Override
    public String toString() {
        return g_2.n(
            new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
