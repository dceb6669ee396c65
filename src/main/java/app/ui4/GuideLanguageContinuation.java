/*
 * Holds the suspended state of GuideLanguageActivity.applySelection. On resume it records the
 * result, sets label's sign bit to mark a resumption, and calls the static applySelection again
 * with the activity and itself.
 */
package app.ui4;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity;

public final class GuideLanguageContinuation extends ku.ContinuationImpl {
    public Object result;
    public int label;
    public final GuideLanguageActivity this$0;

    public GuideLanguageContinuation(GuideLanguageActivity guideLanguageActivity, ku.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = guideLanguageActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GuideLanguageActivity.applySelection(this.this$0, this);
    }
}
