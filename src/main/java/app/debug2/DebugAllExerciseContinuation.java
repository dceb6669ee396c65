/*
 * Continuation used by DebugAllExerciseActivity.loadWorkout: invokeSuspend stores the resumed
 * value in result, sets the sign bit of labelBits and calls loadWorkout again, passing this same
 * object as its continuation.
 */
package app.debug2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity;

public final class DebugAllExerciseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DebugAllExerciseActivity firstActivity;
    public DebugAllExerciseActivity secondActivity;
    public Object result;
    public int labelBits;
    public final DebugAllExerciseActivity activity;

    public DebugAllExerciseContinuation(DebugAllExerciseActivity activity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.activity.loadWorkout(this);
    }
}
