/*
 * Continuation used to resume a FlowCollector's emit: it records the resumed value in result,
 * flags label, then calls emit on the stored collector again with a null value and itself as the
 * continuation, returning whatever emit returns.
 */
package app.workout;

public final class EmitContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector flow;

    public EmitContinuationE(kotlinx.coroutines.flow.FlowCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this call as a resumption of emit()
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
