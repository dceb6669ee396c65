/*
 * Continuation object that keeps AppConfigHelper.isNewRestPageStyle's progress across a
 * suspension. On resume it stores the incoming result, sets the label's sign bit, and re-enters
 * that method with itself.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestPageStyleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppConfigHelper owner;

    public RestPageStyleContinuation(AppConfigHelper appConfigHelper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appConfigHelper;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isNewRestPageStyle(this);
    }
}
