/*
 * Holds the suspended state of MainActivity.refreshData. On resume it stores the result, sets
 * label's sign bit to mark a resumption, and calls refreshData again with itself so the method
 * continues where it stopped.
 */
package app.ui4;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainActivityRefreshContinuation extends ku.ContinuationImpl {
    public MainActivity activity;
    public Object result;
    public int label;
    public final MainActivity this$0;

    public MainActivityRefreshContinuation(MainActivity mainActivity, ku.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        WorkoutNavigator companion = MainActivity.Companion;
        return this.this$0.refreshData(this);
    }
}
