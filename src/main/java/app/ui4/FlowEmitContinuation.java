/*
 * Continuation object for ParsingFlowCollector.emit: when resumed it stores the result in value,
 * sets the sign bit of label to mark the resumption, and calls emit again with itself as the
 * continuation.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import app.fcm.ParsingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final ParsingFlowCollector collector;
    public int label;
    public Object value;

    public FlowEmitContinuation(ParsingFlowCollector parsingFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = parsingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
