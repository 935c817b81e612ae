package app.textstyle;

import d1.q_2;

import g5.a_2;

/* Foreground style used when neither a color nor a brush is set. */
public final class UnspecifiedStyle implements TextForegroundStyle {
    /**
     * Stateless, so the single shared instance is used everywhere.
     */
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override // app.textstyle.TextForegroundStyle
    public float getAlpha() {
        // NaN means no alpha was set. Test for it with Float.isNaN, because NaN never compares
        // equal with ==.
        return Float.NaN;
    }

    @Override // app.textstyle.TextForegroundStyle
    public long getColor() {
        return q_2.g;
    }

    @Override // app.textstyle.TextForegroundStyle
    public a_2 getBrush() {
        return null;
    }
}
