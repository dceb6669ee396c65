/*
 * Suspension state for DelayKt.fetchCount. Resuming saves the result, sets the label's sign bit
 * and calls fetchCount on the held DelayKt with zero and this continuation.
 */
package meltatec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayFetchCountContinuation extends ContinuationImpl {
    public final DelayKt delay;
    public Object result;
    public int label;

    public DelayFetchCountContinuation(DelayKt delay, ContinuationImpl continuation2) {
        super(continuation2);
        this.delay = delay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.delay.fetchCount(0L, this);
    }
}
