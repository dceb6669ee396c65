/*
 * Suspension state for ReminderScheduler.postNotification. The context, notification data,
 * scheduler and tag are kept in fields across suspension. Resuming stores the result, sets the
 * label's sign bit and re-enters postNotification on the owner with this object.
 */
package app.notify;

import android.content.Context;

import androidx.core.app.notification.rule.NotificationData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostNotificationContinuation extends ContinuationImpl {
    public Context context;
    public NotificationData data;
    public Object result;
    public ReminderScheduler scheduler;
    public String tag;
    public final ReminderScheduler owner;

    public int label;
    public PostNotificationContinuation(ReminderScheduler owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.postNotification(null, null, this);
    }
}
