/*
 * Holds a suspended ReminderRules.recordArrival call, keeping the scene and time across
 * suspension. Resuming saves the result, sets the label's sign bit and calls recordArrival on the
 * owner again with this object as the continuation.
 */
package app.notify;

import androidx.core.app.notification.rule.Scene;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class RecordArrivalContinuation extends ContinuationImpl {
    public Object result;
    public Scene scene;
    public long time;
    public final ReminderRules owner;

    public int label;
    public RecordArrivalContinuation(ReminderRules owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.recordArrival(null, 0L, this);
    }
}
