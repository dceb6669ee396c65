/*
 * Continuation frame for MainActivity.checkForUpdate, whose other fields hold that method's local
 * state across suspensions. invokeSuspend records the result, sets the sign bit of label and calls
 * checkForUpdate again with this frame, so it resumes where it left off.
 */
package app.ui4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support.helpers.UpdateInfo;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainActivityContinuation extends ContinuationImpl {
    public MainActivity activity;
    public final MainActivity host;

    public boolean flag;
    public UpdateInfo profile;
    public Object result;
    public int label;

    public MainActivityContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.host = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ActivityCompanion companion = MainActivity.Companion;
        return this.host.checkForUpdate(this);
    }
}
