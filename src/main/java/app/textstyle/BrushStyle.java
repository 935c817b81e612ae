/*
 * A text foreground made from a brush plus a separate alpha. It reports q_2.g as its color, the
 * same value ColorStyle refuses. It compares, hashes and prints itself by brush and alpha.
 */
package app.textstyle;

import d1.n_2;
import d1.q_2;

import g4.p1_2;

import g5.a_2;

import x9.Intrinsics;

public final class BrushStyle implements TextForegroundStyle {
    public final float alpha;
    public final n_2 brush;

    public BrushStyle(n_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override // app.textstyle.TextForegroundStyle
    public float getAlpha() {
        return this.alpha;
    }

    @Override // app.textstyle.TextForegroundStyle
    public long getColor() {
        // The color does not depend on the brush; every BrushStyle reports q_2.g.
        return q_2.g;
    }

    @Override // app.textstyle.TextForegroundStyle
    public a_2 getBrush() {
        return this.brush;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        if (!Intrinsics.e(this.brush, brushStyle.brush)) {
            return false;
        }
        // Float.compare treats two NaN alphas as equal and 0.0 versus -0.0 as different, unlike
        // ==.
        return Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public int hashCode() {
        // brush hash times 31 plus alpha hash, so both fields affect the result.
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.brush);
        sb.append(", alpha=");
        return p1_2.l(sb, this.alpha, ')');
    }
}
