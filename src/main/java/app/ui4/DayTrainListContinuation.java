/*
 * Holds the suspended state of DayTrainListActivity.fetchWorkout between resumptions. On resume,
 * invokeSuspend stores the result and sets the sign bit of label, so fetchWorkout can tell a
 * resumption from a first call. It then calls fetchWorkout again with this object.
 */
package app.ui4;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;

public final class DayTrainListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * activity and receiver keep values that fetchWorkout needs after it resumes.
     */
    public DayTrainListActivity activity;
    public DayTrainListActivity receiver;
    public Object result;
    public int label;
    public final DayTrainListActivity this$0;

    public DayTrainListContinuation(DayTrainListActivity dayTrainListActivity, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dayTrainListActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        DayTrainListActivity.Companion companion = DayTrainListActivity.Companion;
        return this.this$0.fetchWorkout(this);
    }
}
