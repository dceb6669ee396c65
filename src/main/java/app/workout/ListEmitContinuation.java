/*
 * Continuation for a suspended ParsingFlowCollector.emit call: it keeps the resumed result and the
 * state label, and on resume calls emit again with a null value, passing itself so the saved
 * result and label reach emit.
 */
package app.workout;

import app.fcm.ParsingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParsingFlowCollector collector;

    public ListEmitContinuation(ParsingFlowCollector parsingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = parsingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
