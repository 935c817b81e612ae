package m8;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

/** Material's absolute corner size, under the name the shape builder uses. */
public final class a_2 implements CornerSize {
    private final AbsoluteCornerSize size;

    public a_2(float size) {
        this.size = new AbsoluteCornerSize(size);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
