package com.google.android.material.behavior;

/**
 * Reads a SwipeDismissBehavior's swipe direction, which Material keeps package-private (no getter), for the
 * behavior's dismiss accessibility action (DelegateHolder.perform).
 */
public final class SwipeDirections {
    private SwipeDirections() {
    }

    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
