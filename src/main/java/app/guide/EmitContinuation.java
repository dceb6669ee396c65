/*
 * Resumption object for ParsingFlowCollector.emit. When the coroutine resumes, invokeSuspend keeps
 * the resumed value in result and calls emit again with itself and a null value, so emit carries
 * on from its saved label.
 */
package app.guide;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.fcm.ParsingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final ParsingFlowCollector collector;

    public EmitContinuation(ParsingFlowCollector collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }
    public Object result;
    public int label;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering emit
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
