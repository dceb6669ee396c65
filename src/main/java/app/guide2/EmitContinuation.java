/*
 * Continuation object for a suspended ParsingFlowCollector.emit call. When resumed, it stores the
 * resume value in result, sets the sign bit of label, and calls emit again with a null value and
 * itself.
 */
package app.guide2;

import app.fcm.ParsingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ParsingFlowCollector parsingFlowCollector;

    public EmitContinuation(ParsingFlowCollector parsingFlowCollector, Continuation continuation) {
        super(continuation);
        this.parsingFlowCollector = parsingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parsingFlowCollector.emit(null, this);
    }
}
