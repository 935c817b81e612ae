/*
 * Holds the shareable state of a shape drawable: the shape model, appearance, tints, stroke,
 * alpha, scale, offsets, insets and size limits. newDrawable passes this state to a new Backend
 * flagged with needsUpdate. The copy constructor gives a separate state object whose plain fields
 * can change without touching the original.
 */
package app.graphics;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.appearance.ShapeAppearance;

public class ShapeDrawableState  extends Drawable.ConstantState {

    /**
     * Leaves shapeAppearance null and every other field at its declared default, such as
     * strokeWidth 0 and alpha 255.
     */
    public ShapeDrawableState(ShapeModel shapePathModel) {
        shape = shapePathModel;
        shapeAppearance = null;
    }

    /**
     * Copies the state of {@code orig}. Color state lists are shared by reference; the insets
     * {@link Rect} is copied by value.
     */
    public ShapeDrawableState(ShapeDrawableState orig) {
        // The shape model and appearance are also shared by reference, so changes made inside them
        // show in both states.
        shape = orig.shape;
        shapeAppearance = orig.shapeAppearance;
        strokeWidth = orig.strokeWidth;
        fillTintList = orig.fillTintList;
        strokeTintList = orig.strokeTintList;
        tintMode = orig.tintMode;
        iconTintList = orig.iconTintList;
        alpha = orig.alpha;
        scaleX = orig.scaleX;
        maxHeight = orig.maxHeight;
        gravity = orig.gravity;
        clipEnabled = orig.clipEnabled;
        scaleY = orig.scaleY;
        offsetX = orig.offsetX;
        offsetY = orig.offsetY;
        offsetZ = orig.offsetZ;
        maxWidth = orig.maxWidth;
        flags = orig.flags;
        rippleColorList = orig.rippleColorList;
        paintStyle = orig.paintStyle;

        // A null insets stays null in the copy.
        if (orig.insets != null) {
            insets = new Rect(orig.insets);
        }
    }

    public ShapeModel shape;

    public ShapeAppearance shapeAppearance;

    /**
     * By default both fill and stroke are drawn.
     */
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public ColorStateList fillTintList = null;
    public ColorStateList strokeTintList = null;
    public ColorStateList rippleColorList = null;
    public ColorStateList iconTintList = null;
    public Rect insets = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float strokeWidth;

    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    /**
     * Starts fully opaque; 255 is the top of the 0 to 255 Drawable alpha range.
     */
    public int alpha = 255;
    public float offsetX = 0.0F;
    public float offsetY = 0.0F;
    public float offsetZ = 0.0F;

    public int gravity = 0;
    public int maxWidth = 0;
    public int maxHeight = 0;
    public int flags = 0;
    public boolean clipEnabled = false;

    @Override
    public Drawable newDrawable() {
        Backend drawable = new Backend(this);
        drawable.needsUpdate = true;
        return drawable;
    }

    /**
     * A mask of 0 declares that no configuration change invalidates this state, so it can be
     * reused across such changes.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }
}
