/*
 * Immutable holder of three floats, read through its final fields.
 */
package app.theme;

public final class Triple3F {
    public final float first;
    public final float second;
    public final float third;

    public Triple3F(float first, float second, float third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
