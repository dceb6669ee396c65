/*
 * Immutable pairing of a no-argument function with an integer priority; nothing here orders or
 * runs the function.
 */
package app.reminder2;

import kotlin.jvm.functions.Function0;

public final class ScheduledAction {
    public final int priority;
    public final Function0 action;

    public ScheduledAction(Function0 action, int priority) {
        this.priority = priority;
        this.action = action;
    }
}
