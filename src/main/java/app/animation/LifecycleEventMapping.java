/*
 * Builds, at class load, a table from Lifecycle.Event ordinals to the case numbers 1 to 3 used by
 * switch statements on events.
 */
package app.animation;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Maps lifecycle events to switch case indices
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // NoSuchFieldError is caught so that a missing enum constant at runtime leaves its
            // slot at 0. Events left at 0 fall to a switch's default branch.
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
