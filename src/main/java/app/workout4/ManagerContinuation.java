/*
 * Saved state for a suspended WorkoutReminderHelper.fetchReminderState call, holding L$0, a
 * WorkoutDayEntry and the last result. invokeSuspend stores the result, sets the sign bit of label
 * and re-enters fetchReminderState with this object.
 */
package app.workout4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerContinuation extends ContinuationImpl {
    public Object L$0;
    public WorkoutDayEntry workout;
    public Object result;
    public int label;
    public final WorkoutReminderHelper this$0;

    public ManagerContinuation(WorkoutReminderHelper workoutReminderHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = workoutReminderHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchReminderState(null, this);
    }
}
