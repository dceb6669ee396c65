package animation;

import app.continuation.Continuation2;
import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.AnimatedFloat;
import suspending.SuspendLambda;
import util.ResultKt;

public final class ParallelAnimation extends SuspendLambda implements Function2 {
    public Object L$0;
    public final AnimatedFloat first;
    public final AnimatedFloat second;

    public ParallelAnimation(AnimatedFloat animatedFloat, AnimatedFloat animatedFloat2, Continuation2 continuation2) {
        super(2, continuation2);
        this.first = animatedFloat;
        this.second = animatedFloat2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ParallelAnimation parallelAnimation = new ParallelAnimation(this.first, this.second, continuation2);
        parallelAnimation.L$0 = obj;
        return parallelAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParallelAnimation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        BuildersKt.launch(coroutineScope, null, new FadeInSequence(this.first, null), 3);
        return BuildersKt.launch(coroutineScope, null, new FadeOutSequence(this.second, null), 3);
    }
}
