/*
 * Coroutine block that asks its ProgressViewModel owner to reload by calling
 * ProgressViewModel.launchLoad once. Unlike BooleanSignalContinuation, which does the same reload
 * per Boolean value, it takes a CoroutineScope receiver, so it can be handed to a coroutine
 * builder as a scope-receiving block. It never suspends, so invokeSuspend finishes in one pass and
 * returns Unit.
 */
package app.model2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoveryContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressViewModel owner;

    public RecoveryContinuation(ProgressViewModel progressViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = progressViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RecoveryContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The receiver is cast to CoroutineScope; any other type throws ClassCastException.
        return ((RecoveryContinuation) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ProgressViewModel.launchLoad(this.owner);
        return Unit.INSTANCE;
    }
}
