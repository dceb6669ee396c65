/*
 * Continuation frame for GuideLanguageActivityB.ensureDefaultProfile. On resume it stores the
 * result, sets the sign bit of label, and calls ensureDefaultProfile again with itself, so that
 * method continues from its saved state.
 */
package app.ui4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB;

public final class GuideLanguageContinuation2 extends ContinuationImpl {
    public final GuideLanguageActivityB activity;
    public Object result;
    public int label;

    public GuideLanguageContinuation2(GuideLanguageActivityB activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GuideLanguageActivityB.ensureDefaultProfile(this.activity, this);
    }
}
