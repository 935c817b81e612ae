/*
 * Mutable set of nine layout values for a style; the presets are shared static instances, so
 * writing a field changes it for every user of that preset.
 */
package app.theme;

import d1.i0_2;

public final class StyleSpec {
    public long duration;
    public float height;
    public float offsetX;
    public float offsetY;
    public float padding;
    public float radius;
    public float spacing;
    public float strokeWidth;
    public float width;

    public StyleSpec(float width, float height, float offsetX, float offsetY, float spacing, float padding, float strokeWidth, float radius, long duration) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.spacing = spacing;
        this.padding = padding;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.duration = duration;
    }

    /**
     * Defaults: width and height 1, the offsets, spacing, padding and strokeWidth 0, radius 8, and
     * duration i0_2.b.
     */
    public StyleSpec() {
        this(1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 8.0f, i0_2.b);
    }
}
