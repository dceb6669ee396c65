/*
 * Keeps the state of a suspended ReminderRules.canShowReminderForScene call, with the rules, scene
 * and time carried across suspension in its fields. Resuming sets the label's sign bit and
 * re-enters that method with this object as its continuation.
 */
package app.notify;

import androidx.core.app.notification.rule.Scene;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CanShowReminderContinuation extends ContinuationImpl {
    public Object result;
    public ReminderRules rules;
    public Scene scene;
    public long time;
    public final ReminderRules owner;

    public int label;
    public CanShowReminderContinuation(ReminderRules owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.canShowReminderForScene(null, 0L, this);
    }
}
