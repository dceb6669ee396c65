package app.debug;

import app.continuation.Continuation2;
import app.context.GuideConfig;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;
import util.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity;

public final class DebugActivityCoroutine extends SuspendLambda implements Function2 {
    public final DebugActivity activity;

    public DebugActivityCoroutine(DebugActivity debugActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = debugActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DebugActivityCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugActivityCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GuideConfig guideConfig = GuideConfig.INSTANCE;
        GuideConfig.refreshConfig(this.activity, false);
        return Unit.INSTANCE;
    }
}
