/*
 * Carries the suspended state of ParsingFlowCollector.emit, chained to an a_2 parent continuation:
 * on resume, invokeSuspend saves the incoming value, sets the sign bit of label and re-enters emit
 * with a null value and itself.
 */
package dao;

import app.fcm.ParsingFlowCollector;

import app.continuation.a_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParsingFlowCollector collector;

    public EmitContinuation(ParsingFlowCollector collector, a_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
