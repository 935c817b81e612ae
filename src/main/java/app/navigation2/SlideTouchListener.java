/*
 * Touch listener that passes every event to a GestureDetector built around a SwipeGestureListener
 * that receives this object, and reports a click to the view when the finger lifts. The fragment
 * and NavController are stored as public final fields, so that SwipeGestureListener can reach
 * them.
 */
package app.navigation2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.quamelio.bridgetutor.fragment.BTSlideFragment;

import app.table.view.SwipeGestureListener;

public final class SlideTouchListener implements View.OnTouchListener {
    public final BTSlideFragment fragment;

    public final androidx.navigation.NavController handler;

    public final GestureDetector gestureDetector;

    public SlideTouchListener(BTSlideFragment fragment, androidx.navigation.NavController handler, Context context) {
        this.fragment = fragment;
        this.handler = handler;
        // The detector is created once and keeps state between the events of a gesture, so events
        // must arrive in order.
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    public final boolean handleTouch(View view, MotionEvent event) {
        // Calling performClick on lift lets click handlers and accessibility services see a click,
        // which Android expects from views with a custom touch listener. The event still goes to
        // the detector afterwards, and its result is returned.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return handleTouch(view, event);
    }
}
