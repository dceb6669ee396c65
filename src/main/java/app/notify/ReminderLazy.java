/*
 * Holds one lazily created value, built by DispatchTask(6) on first access.
 */
package app.notify;

import app.workout.data.DispatchTask;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ReminderLazy {
    public static final Lazy instance;

    static {
        instance = LazyKt.lazy(new DispatchTask(6));
    }
}
