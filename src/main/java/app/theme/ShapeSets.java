package app.theme;

import jalberix.l_2;

import h9.y0_2;

public abstract class ShapeSets {
    public static final l_2 shapeA;
    public static final l_2 shapeB;
    public static final l_2 shapeC;
    public static final l_2 shapeD;
    public static final l_2 shapeE;
    public static final l_2 shapeF;
    public static final l_2 shapeG;
    public static final l_2 shapeH;

    static {
        // Every shape is built with the no-argument constructor as its own instance, so no two
        // configs share a shape object.
        Object defaults = l_2.w;
        float size = 14;
        y0_2.x(size);
        shapeA = new l_2();
        y0_2.x(size);
        shapeB = new l_2();
        y0_2.x(size);
        shapeC = new l_2();
        y0_2.x(size);
        shapeD = new l_2();
        y0_2.x(20);
        shapeE = new l_2();
        y0_2.x(size);
        shapeF = new l_2();
        y0_2.x(size);
        shapeG = new l_2();
        y0_2.x(20);
        shapeH = new l_2();
    }
}
