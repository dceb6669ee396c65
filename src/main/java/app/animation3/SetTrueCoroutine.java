package app.animation3;

import app.continuation.Continuation2;
import coroutines.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import util.ResultKt;

public final class SetTrueCoroutine extends SuspendLambda implements Function2 {
    public final MutableState $state;

    public SetTrueCoroutine(MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.$state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SetTrueCoroutine(this.$state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTrueCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.$state;
        String value = ScreenStrings.value;
        mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
