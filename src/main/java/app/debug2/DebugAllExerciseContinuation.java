package app.debug2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity;

public final class DebugAllExerciseContinuation extends ku.c_2 {
    public DebugAllExerciseActivity firstActivity;
    public DebugAllExerciseActivity secondActivity;
    public Object result;
    public int labelBits;
    public final DebugAllExerciseActivity activity;

    public DebugAllExerciseContinuation(DebugAllExerciseActivity activity, ku.c_2 continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return DebugAllExerciseActivity.loadWorkout(this.activity, this);
    }
}
