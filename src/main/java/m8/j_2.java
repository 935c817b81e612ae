package m8;

import app.binding.ShapeModelBuilder;

/**
 * A shape's corners, corner sizes and edges as the shape builder reads and builds them (the
 * values of Material's ShapeAppearanceModel: a-d corners, e-h corner sizes, i-l edges, from the
 * top left clockwise).
 */
public final class j_2 {
    public final Object a, b, c, d, e, f, g, h, i, j, k, l;

    public j_2(ShapeModelBuilder builder) {
        a = builder.topLeftCorner;
        b = builder.topRightCorner;
        c = builder.bottomRightCorner;
        d = builder.bottomLeftCorner;
        e = builder.topLeftCornerSize;
        f = builder.topRightCornerSize;
        g = builder.bottomRightCornerSize;
        h = builder.bottomLeftCornerSize;
        i = builder.topEdge;
        j = builder.rightEdge;
        k = builder.bottomEdge;
        l = builder.leftEdge;
    }
}
