/*
 * Holds the suspended state of the static MainActivity.setupHome. On resume it records the result,
 * sets label's sign bit to mark a resumption, and calls setupHome again with the activity and
 * itself.
 */
package app.ui4;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainActivitySetupContinuation extends ku.ContinuationImpl {
    public MainActivity activity;
    public MainActivity receiver;
    public Object result;
    public int label;
    public final MainActivity this$0;

    public MainActivitySetupContinuation(MainActivity mainActivity, ku.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.setupHome(this.this$0, this);
    }
}
