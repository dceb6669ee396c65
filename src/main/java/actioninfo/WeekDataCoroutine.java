package actioninfo;

import app.cache.WorkoutLoader;
import app.continuation.Continuation2;
import av.CoroutineScope;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.ResultKt;

public final class WeekDataCoroutine extends SuspendLambda implements Function2 {
    public final int index;
    public final ActionInfoFragment owner;

    public WeekDataCoroutine(int index, ActionInfoFragment fragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new WeekDataCoroutine(this.index, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((WeekDataCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionInfoFragment fragment = this.owner;
        return WorkoutLoader.getActionFramesOfType(this.index, fragment.actionType, 4);
    }
}
