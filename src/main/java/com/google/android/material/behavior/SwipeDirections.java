/*
 * Gives code outside the package the current swipeDirection of a SwipeDismissBehavior, read afresh
 * at each call.
 */
package com.google.android.material.behavior;

/** Reads SwipeDismissBehavior's package-private swipe direction. */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
