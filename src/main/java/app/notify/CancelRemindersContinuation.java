/*
 * Holds the suspended state of ReminderScheduler.cancelReminders, keeping the alarm manager,
 * context and scheduler across suspension. Resuming stores the result, sets the label's sign bit
 * and calls cancelReminders again with this object as its continuation.
 */
package app.notify;

import android.app.AlarmManager;
import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelRemindersContinuation extends ContinuationImpl {
    public AlarmManager alarmManager;
    public Context context;
    public Object result;
    public ReminderScheduler scheduler;
    public final ReminderScheduler owner;

    public int label;
    public CancelRemindersContinuation(ReminderScheduler owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.cancelReminders(null, this);
    }
}
