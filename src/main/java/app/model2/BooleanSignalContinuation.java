package app.model2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanSignalContinuation extends ku.i_2 implements Function2 {
    public final ProgressViewModel owner;

    public BooleanSignalContinuation(ProgressViewModel progressViewModel, iu.a_2 continuation) {
        super(2, continuation);
        this.owner = progressViewModel;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new BooleanSignalContinuation(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        Boolean signal = (Boolean) value;
        signal.booleanValue();
        return ((BooleanSignalContinuation) create(signal, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ProgressViewModel.launchLoad(this.owner);
        return Unit.INSTANCE;
    }
}
