package app.runner;

import app.billing.SheetAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/* Stand-in for the Material bottom sheet's settling runnable that the merged library code in app.billing.SheetAnimator posts: it moves the sheet to the animator's target state and lets the next run be posted. */
public final class TaskRunnable implements Runnable {
    private final SheetAnimator animator;

    public TaskRunnable(int kind, SheetAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        animator.latched = false;
        ((BottomSheetBehavior<?>) animator.target).setState(animator.position);
    }
}
