/*
 * Suspension state for BatchSource.fetchCount, keeping the gate BatchSource and an offset across
 * suspension. Resuming sets the label's sign bit and calls fetchCount on the owner with this
 * object.
 */
package meltatec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCountContinuation extends ContinuationImpl {
    public BatchSource gate;
    public long offset;
    public Object result;
    public final BatchSource source;
    public int label;

    public FetchCountContinuation(BatchSource source, ContinuationImpl continuation2) {
        super(continuation2);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.source.fetchCount(0L, this);
    }
}
