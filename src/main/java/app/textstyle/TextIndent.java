/*
 * Holds two packed long measurements, one for the first line and one for the rest; Default builds
 * both from y0_2.y(0). Equality compares each field through n_2.a and toString formats each
 * through n_2.d, while hashCode mixes the raw longs.
 */
package app.textstyle;

import h9.y0_2;

import m2.n_2;

public final class TextIndent {
    public static final TextIndent Default = new TextIndent(y0_2.y(0), y0_2.y(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        return n_2.a(this.firstLine, textIndent.firstLine) && n_2.a(this.restLine, textIndent.restLine);
    }

    @Override
    public int hashCode() {
        // firstLine hash times 31 plus restLine hash, so the order of the fields matters.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextIndent(firstLine=");
        sb.append((Object) n_2.d(this.firstLine));
        sb.append(", restLine=");
        sb.append((Object) n_2.d(this.restLine));
        sb.append(')');
        return sb.toString();
    }
}
