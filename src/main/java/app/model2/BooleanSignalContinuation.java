/*
 * Coroutine block that reacts to one Boolean value by asking its ProgressViewModel owner to
 * reload; FlowCollectContinuation passes it to collectLatest as the per-value action. The value
 * itself does not steer the work: every call ends in ProgressViewModel.launchLoad. invoke builds a
 * fresh instance through create for each value, so separate runs share no state beyond the owner.
 */
package app.model2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanSignalContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressViewModel owner;

    public BooleanSignalContinuation(ProgressViewModel progressViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = progressViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new BooleanSignalContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        Boolean signal = (Boolean) value;
        // Unboxing throws NullPointerException on a null value before any reload starts.
        signal.booleanValue();
        return ((BooleanSignalContinuation) create(signal, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ProgressViewModel.launchLoad(this.owner);
        return Unit.INSTANCE;
    }
}
