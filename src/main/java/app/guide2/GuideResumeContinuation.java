/*
 * Holds the resume state for a call to UserGuideSimpleActivity.initUnitDefaults. invokeSuspend
 * stores the resumed value, sets the sign bit of resultLabel, and calls initUnitDefaults again
 * with this object, passing false as its boolean argument.
 */
package app.guide2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity;

public final class GuideResumeContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final UserGuideSimpleActivity activity;

    public GuideResumeContinuation(UserGuideSimpleActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return UserGuideSimpleActivity.initUnitDefaults(this.activity, false, this);
    }
}
