/*
 * Immutable scaleX and skewX pair with value equality on both fields; Default is scale 1 and skew
 * 0.
 */
package app.textstyle;

import g4.p1_2;

public final class TextGeometricTransform {
    public static final TextGeometricTransform Default = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Fields are compared with ==, so a NaN field makes two separate instances unequal, while
        // 0.0 and -0.0 count as equal.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public int hashCode() {
        // scaleX hash times 31 plus skewX hash, so swapping the values usually changes the hash;
        // Default gives Float.hashCode(1.0f) * 31 + 0.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        return p1_2.l(sb, this.skewX, ')');
    }
}
