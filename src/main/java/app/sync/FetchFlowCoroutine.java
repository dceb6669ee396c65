/*
 * Awaits the first value emitted by InsightParser's asFlow and returns it, as a two-state
 * coroutine keyed by label. State 0 gets the flow and starts first; if that suspends,
 * COROUTINE_SUSPENDED is returned and a later resume enters state 1. State 1 rethrows any failure
 * carried in obj, otherwise returns the emitted value. A label other than 0 or 1 throws.
 */
package app.sync;

import app.insight.InsightParser;
import datastore.PreferenceFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public FetchFlowCoroutine(int arity, Continuation co) {
        super(arity, co);
    }

    @Override
    public final Continuation create(Object value, Continuation co) {
        Continuation continuation = new FetchFlowCoroutine(2, co);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchFlowCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InsightParser postProcessor = InsightParser.INSTANCE;

        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PreferenceFlow flow = postProcessor.asFlow();
                // Set before first is called so the resume lands in case 1 and the flow is not
                // collected twice.
                label = 1;
                // Flow.first suspends until the first emission, cancels the rest of the
                // collection, and throws NoSuchElementException if the flow completes without
                // emitting.
                obj = kotlinx.coroutines.flow.FlowKt.first(flow, this);
                if (obj == suspended) {
                    return suspended;
                }
                return obj;
            case 1:
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
