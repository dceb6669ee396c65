package app.model2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoveryContinuation extends ku.i_2 implements Function2 {
    public final ProgressViewModel owner;

    public RecoveryContinuation(ProgressViewModel progressViewModel, iu.a_2 continuation) {
        super(2, continuation);
        this.owner = progressViewModel;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new RecoveryContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RecoveryContinuation) create((CoroutineScope) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ProgressViewModel.launchLoad(this.owner);
        return Unit.INSTANCE;
    }
}
