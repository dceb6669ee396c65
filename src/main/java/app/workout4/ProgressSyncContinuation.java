/*
 * Saved state for a suspended WorkoutReminderHelper.showIfUnfinished call: the helper, context,
 * fragment manager, workout entry and last result. On resumption, invokeSuspend stores the result,
 * sets the sign bit of label and re-enters showIfUnfinished with null arguments and this object as
 * the continuation.
 */
package app.workout4;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressSyncContinuation extends ContinuationImpl {
    public WorkoutReminderHelper helper;
    public Context context;
    public FragmentManager fragmentManager;
    public WorkoutDayEntry workout;
    public Object result;
    public int label;
    public final WorkoutReminderHelper this$0;

    public ProgressSyncContinuation(WorkoutReminderHelper workoutReminderHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = workoutReminderHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showIfUnfinished(null, null, null, this);
    }
}
