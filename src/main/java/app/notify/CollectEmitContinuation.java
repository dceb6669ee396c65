/*
 * Suspension state for a ParsingFlowCollector.emit call. Resuming saves the result, sets the
 * label's sign bit and calls emit on the same collector with a null value and this object as the
 * continuation.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import app.fcm.ParsingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public Object result;
    public final ParsingFlowCollector collector;

    public int label;
    public CollectEmitContinuation(ParsingFlowCollector collector, Continuation arg1) {
        super(arg1);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
