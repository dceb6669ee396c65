/*
 * Continuation for GuideConfig.fetchGuideIndex; its parent, context, flag and label fields are
 * written by that method, and resuming re-enters it with this object.
 */
package app.context;

import android.content.Context;

import app.suspend.ContinuationBase;

public final class ContextContinuation extends ContinuationBase {
    public boolean flag;
    public GuideConfig parent;
    public Context context;
    public final GuideConfig owner;
    public Object result;
    public int label;

    public ContextContinuation(GuideConfig owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks label as a resume, so fetchGuideIndex takes its state from
        // here rather than from the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchGuideIndex(null, false, this);
    }
}
