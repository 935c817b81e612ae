/*
 * Provides the eight Material 3 Shapes sets that ButtonConfigs pairs with configA to configH by
 * letter. Each is made by the no-argument Shapes constructor, so all eight carry the same
 * constructor settings while remaining separate instances.
 */
package app.theme;

import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.Shapes;

import h9.y0_2;

public abstract class ShapeSets {
    public static final Shapes shapeA;
    public static final Shapes shapeB;
    public static final Shapes shapeC;
    public static final Shapes shapeD;
    public static final Shapes shapeE;
    public static final Shapes shapeF;
    public static final Shapes shapeG;
    public static final Shapes shapeH;

    static {
        Object defaults = ShapeDefaults.INSTANCE;
        float size = 14;
        y0_2.x(size);
        shapeA = new Shapes();
        y0_2.x(size);
        shapeB = new Shapes();
        y0_2.x(size);
        shapeC = new Shapes();
        y0_2.x(size);
        shapeD = new Shapes();
        y0_2.x(20);
        shapeE = new Shapes();
        y0_2.x(size);
        shapeF = new Shapes();
        y0_2.x(size);
        shapeG = new Shapes();
        y0_2.x(20);
        shapeH = new Shapes();
    }
}
