/*
 * Suspension state for NotificationRuleKt.findNotification, saving the notification and scene ids
 * across suspension. Resuming sets the label's sign bit and re-enters findNotification with this
 * object.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindNotificationContinuation extends ContinuationImpl {
    public int notificationId;

    public Object result;
    public int sceneId;

    public int label;

    public FindNotificationContinuation(Continuation arg0) {
        super(arg0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return NotificationRuleKt.findNotification(null, 0, 0, this);
    }
}
