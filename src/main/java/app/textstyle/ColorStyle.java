/*
 * A text foreground from one packed color. The constructor rejects q_2.g, alpha is derived from
 * the color through q_2.d, and there is never a brush. Equality, hashing and printing all use the
 * stored long.
 */
package app.textstyle;

import d1.q_2;

import g5.a_2;

public final class ColorStyle implements TextForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The check runs after the field is set, but the exception ends construction, so no
        // ColorStyle holding q_2.g is ever returned.
        boolean isSpecified = value != q_2.g;
        if (!isSpecified) {
            throw new IllegalArgumentException("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.".toString());
        }
    }

    @Override // app.textstyle.TextForegroundStyle
    public float getAlpha() {
        return q_2.d(this.value);
    }

    @Override // app.textstyle.TextForegroundStyle
    public long getColor() {
        return this.value;
    }

    @Override // app.textstyle.TextForegroundStyle
    public a_2 getBrush() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Equality is decided by q_2.c on the two longs, while hashCode uses Long.hashCode of the
        // raw value.
        return q_2.c(this.value, ((ColorStyle) obj).value);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ColorStyle(value=");
        sb.append((Object) q_2.i(this.value));
        sb.append(')');
        return sb.toString();
    }
}
