/*
 * Suspending block that sends ResumeState once to the view model of the held fragment and then
 * finishes.
 */
package app.workout6;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds a WorkoutFragment; its view model is looked up only when the block runs, not at
     * construction.
     */
    public final WorkoutFragment viewModel;

    public SendEventCoroutine(WorkoutFragment workoutFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendEventCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so the block completes on its first invokeSuspend call; a
        // failed prior result is rethrown before any event is sent.
        ResultKt.throwOnFailure(obj);
        int i = WorkoutFragment.DEFAULT_TAB;
        // ResumeState.instance is the shared singleton, so onEvent receives the same object on
        // every run, and that object equals any other ResumeState.
        this.viewModel.getViewModel().onEvent(ResumeState.instance);
        return Unit.INSTANCE;
    }
}
