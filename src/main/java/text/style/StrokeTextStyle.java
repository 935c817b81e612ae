/*
 * A text span that switches the text paint between fill and stroke drawing, based on the style
 * object it is given. Integer join and cap codes in a StrokeStyle are turned into the platform's
 * Paint enums.
 */
package text.style;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import com.google.android.gms.internal.play_billing.h0;

import drawing.FillStyle;
import drawing.StrokeStyle;

import runtime.Intrinsics;

public final class StrokeTextStyle extends CharacterStyle implements UpdateAppearance {
    public final h0 style;

    public StrokeTextStyle(h0 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // A null paint is ignored. A style that is neither FillStyle.INSTANCE nor a StrokeStyle
        // also leaves the paint unchanged.
        if (paint != null) {
            h0 style = this.style;
            // Fill mode changes only the paint style and returns. Stroke width, join and cap stay
            // as they were.
            if (Intrinsics.areEqual(style, FillStyle.INSTANCE)) {
                paint.setStyle(Paint.Style.FILL);
                return;
            }
            if (style instanceof StrokeStyle) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(((StrokeStyle) style).width);
                paint.setStrokeMiter(((StrokeStyle) style).miter);
                StrokeStyle strokeStyle = (StrokeStyle) style;
                // Codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back to
                // MITER. Caps follow the same pattern with BUTT as the fallback.
                paint.setStrokeJoin(strokeStyle.join == 0 ? Paint.Join.MITER : strokeStyle.join == 1 ? Paint.Join.ROUND : strokeStyle.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                paint.setStrokeCap(strokeStyle.cap == 0 ? Paint.Cap.BUTT : strokeStyle.cap == 1 ? Paint.Cap.ROUND : strokeStyle.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                // Any path effect already on the paint is cleared for stroked text.
                paint.setPathEffect(null);
            }
        }
    }
}
