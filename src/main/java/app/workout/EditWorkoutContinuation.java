package app.workout;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity;

public final class EditWorkoutContinuation extends ku.c_2 {
    public final EditWorkoutActivity activity;
    public EditWorkoutActivity savedActivity;
    public int labelState;
    public Object result;


    public EditWorkoutContinuation(EditWorkoutActivity editWorkoutActivity, ku.c_2 continuation2) {
        super(continuation2);
        this.activity = editWorkoutActivity;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return EditWorkoutActivity.buildWorkoutSnapshot(this.activity, this);
    }
}
