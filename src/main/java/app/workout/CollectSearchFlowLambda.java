/*
 * Coroutine body that subscribes to the ExerciseActionViewModel's searchHints flow and handles
 * each emitted string with SearchResultLambda. It is a two-state machine: label 0 starts
 * collection and label 1 resumes after it. Collecting a flow only returns when the flow completes,
 * so this coroutine stays suspended while the flow keeps emitting or until its scope is cancelled.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.Coroutines;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class CollectSearchFlowLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ExerciseActionViewModel repository;

    public CollectSearchFlowLambda(ExerciseActionViewModel exerciseActionViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = exerciseActionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CollectSearchFlowLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectSearchFlowLambda(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ExerciseActionViewModel exerciseActionViewModel = this.repository;
            Flow flow = (Flow) exerciseActionViewModel.searchHints.getValue();
            SearchResultLambda searchResultLambda = new SearchResultLambda(exerciseActionViewModel, null);
            // The label must be set before collect is called, so that a resumption after
            // suspension enters the else branch instead of starting a second collection.
            this.label = 1;
            if (Coroutines.collect(flow, searchResultLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 means the state machine was resumed wrongly, so it
            // throws.
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
