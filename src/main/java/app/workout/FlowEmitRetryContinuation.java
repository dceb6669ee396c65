/*
 * Behaves exactly as FlowEmitContinuation does. On resume it stores the result, ORs
 * Integer.MIN_VALUE into label, and calls collector.emit(null, this) again.
 */
package app.workout;

public final class FlowEmitRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public int label;
    public Object result;


    public FlowEmitRetryContinuation(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = flowCollector;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
