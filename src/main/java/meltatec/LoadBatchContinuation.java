/*
 * Suspension state for BatchSource.loadBatch, keeping the start and end indices and the gate
 * BatchSource across suspension. Resuming stores the result, marks the label's sign bit and
 * re-enters loadBatch with this object.
 */
package meltatec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBatchContinuation extends ContinuationImpl {
    public long endIndex;
    public BatchSource gate;
    public Object result;
    public long startIndex;
    public final BatchSource source;

    public int label;

    public LoadBatchContinuation(BatchSource source, ContinuationImpl continuation2) {
        super(continuation2);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.source.loadBatch(0L, 0L, this);
    }
}
