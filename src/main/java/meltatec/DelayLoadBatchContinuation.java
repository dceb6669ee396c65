/*
 * Holds a suspended DelayKt.loadBatch call. Resuming records the result, flags the label's sign
 * bit and re-enters loadBatch with zeros and this object.
 */
package meltatec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayLoadBatchContinuation extends ContinuationImpl {
    public final DelayKt delay;
    public Object result;
    public int label;

    public DelayLoadBatchContinuation(DelayKt delay, ContinuationImpl continuation2) {
        super(continuation2);
        this.delay = delay;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.delay.loadBatch(0L, 0L, this);
    }
}
