/*
 * Click listener that runs an action at most once per interval. It keeps the time of the last run
 * in a holder object, so listeners built with the same holder throttle each other.
 */
package app.navigation2;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final int variant;

    public final wa.r_2 lastClickTime;

    public final long intervalMillis;

    public final va.a_2 action;

    public DebouncedClickListener(wa.r_2 lastClickTime, long intervalMillis, va.a_2 action, int variant) {
        this.variant = variant;
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Clicks that come sooner than the interval after the last handled one are ignored
        switch (variant) {
            case 0:
                if (SystemClock.elapsedRealtime() - lastClickTime.w >= intervalMillis) {
                    action.c();
                    // The clock is read again after the action returns, so the interval counts
                    // from the end of the run. With intervalMillis 500 and a stored 1000, a click
                    // at 1400 is dropped and one at 1500 runs.
                    lastClickTime.w = SystemClock.elapsedRealtime();
                }
                return;
            default:
                if (SystemClock.elapsedRealtime() - lastClickTime.w >= intervalMillis) {
                    action.c();
                    lastClickTime.w = SystemClock.elapsedRealtime();
                }
                return;
        }
    }
}
