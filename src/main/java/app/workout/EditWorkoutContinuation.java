/*
 * Resumption frame for EditWorkoutActivity.Companion.buildWorkoutSnapshot. On resume it stores the
 * result, flags labelState, and calls that method again with itself as the continuation.
 */
package app.workout;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity;

public final class EditWorkoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final EditWorkoutActivity activity;
    public EditWorkoutActivity savedActivity;
    public int labelState;
    public Object result;


    public EditWorkoutContinuation(EditWorkoutActivity editWorkoutActivity, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.activity = editWorkoutActivity;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, so labelState 1 becomes -2147483647.
        this.labelState |= Integer.MIN_VALUE;
        return EditWorkoutActivity.Companion.buildWorkoutSnapshot(this.activity, this);
    }
}
