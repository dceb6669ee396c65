/*
 * Coroutine body that wraps the ReaderViewModel's uiState flow in a TransformFlow driven by a
 * FlowBlockLambda and collects it. Each emission goes to a LoadRecentWorkoutsContinuation bound to
 * the same view model. The job stays suspended in collect for as long as collection runs, then
 * completes with Unit.
 */
package app.workout5;

import kotlin.coroutines.Continuation;
import app.ui6.FlowBlockLambda;
import kotlinx.coroutines.CoroutineScope;
import flow.ChannelDefaults;
import flow.Coroutines;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import operators.TransformFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before collection starts and 1 once collect has been entered. Other values throw.
     */
    public int state;
    public final ReaderViewModel source;

    public FlowCollectJob(ReaderViewModel source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new FlowCollectJob(source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlowCollectJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                String s = com.bumptech.glide.c_2.o("", "");
                throw new IllegalStateException(s);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ReaderViewModel source = this.source;
            FlowBlockLambda flowBlock = new FlowBlockLambda(3, null);
            int capacity = ChannelDefaults.CAPACITY;
            kotlin.coroutines.h_2 context = kotlin.coroutines.h_2.a;
            MutableStateFlow uiState = source.uiState;
            TransformFlow flow = new TransformFlow(flowBlock, uiState, context, -2, 1);
            // A new collector object is made for each run, and it holds the same source.
            LoadRecentWorkoutsContinuation stateBlock = new LoadRecentWorkoutsContinuation(source, null);
            // Set before collect so that, when collection finishes and resumes this continuation,
            // the state-1 branch only checks the result and returns Unit. A failure in collection
            // is rethrown there.
            this.state = 1;
            if (Coroutines.collect(flow, stateBlock, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
