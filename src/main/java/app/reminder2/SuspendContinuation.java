/*
 * Continuation object that keeps UsageLimiter.isAllowedExecution's progress across a suspension.
 * On resume it stores the incoming result, sets the label's sign bit, and calls that method again
 * with null as its first argument and itself.
 */
package app.reminder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final UsageLimiter owner;
    public int label;

    public SuspendContinuation(UsageLimiter usageLimiter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = usageLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isAllowedExecution(null, this);
    }
}
