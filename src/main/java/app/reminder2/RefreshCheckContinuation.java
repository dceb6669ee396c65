/*
 * Continuation object that keeps UsageLimiter.refreshCheck's progress across a suspension. On
 * resume it stores the incoming result, sets the label's sign bit, and re-enters refreshCheck with
 * itself.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UsageLimiter owner;

    public RefreshCheckContinuation(UsageLimiter usageLimiter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = usageLimiter;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCheck(this);
    }
}
