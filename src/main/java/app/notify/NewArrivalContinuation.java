/*
 * Suspension state for ReminderRules.isNewArrival, carrying the notification id, scene id and time
 * across suspension. Resuming sets the label's sign bit and calls isNewArrival on the owner again
 * with this object.
 */
package app.notify;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NewArrivalContinuation extends ContinuationImpl {
    public int notificationId;
    public Object result;
    public int sceneId;
    public long time;
    public final ReminderRules owner;

    public int label;
    public NewArrivalContinuation(ReminderRules owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.isNewArrival(0, 0, 0L, this);
    }
}
