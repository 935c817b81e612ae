/*
 * Treats touches on a dialog's decor view that land outside its content area as outside touches
 * and hands them to the dialog. The bounds come from the content view shifted by the left and top
 * insets. Touches inside the bounds are left unhandled.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchOutsideListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left, top;
    public final int touchSlop;

    public TouchOutsideListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        // Used below API 28 to place the rewritten event just beyond the window edge.
        touchSlop =
                ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View decor = v.findViewById(android.R.id.content);
        // Example: content at left 0 with width 300 and a left inset of 24 gives x bounds of 24 to
        // 324.
        RectF dialogBounds =
                new RectF(
                        decor.getLeft() + left,
                        decor.getTop() + top,
                        decor.getLeft() + left + decor.getWidth(),
                        decor.getTop() + top + decor.getHeight());
        if (dialogBounds.contains(event.getX(), event.getY())) {
            return false;
        }

        // A copy is used so the original event is not changed; a lifted finger becomes
        // ACTION_OUTSIDE.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy becomes a down event at (-slop-1, -slop-1), a point outside the
        // window, whatever its action was.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Offset the event out of the bounds of the window
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
