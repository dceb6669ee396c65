/*
 * Suspension state for ReminderRules.recordReminderTime, keeping the rules, notification id, scene
 * id and time across suspension. Resuming stores the result, marks the label's sign bit and
 * re-enters recordReminderTime with this object.
 */
package app.notify;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class RecordReminderTimeContinuation extends ContinuationImpl {
    public int notificationId;
    public Object result;
    public ReminderRules rules;
    public int sceneId;
    public long time;
    public final ReminderRules owner;

    public int label;
    public RecordReminderTimeContinuation(ReminderRules owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.recordReminderTime(0, 0, 0L, this);
    }
}
