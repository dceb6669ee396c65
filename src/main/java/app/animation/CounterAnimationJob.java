package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import p0.e_2;
import androidx.compose.animation.core.TweenSpec;
import q0.d2_2;

public final class CounterAnimationJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int stage;
    public final d2_2 counterOwner;

    public CounterAnimationJob(d2_2 counterAnimator, Continuation continuation) {
        super(2, continuation);
        this.counterOwner = counterAnimator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CounterAnimationJob(counterOwner, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CounterAnimationJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.stage = 1;
                if (DelayKt.delay(220L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        int currentValue = counterOwner.d.g();
        TweenSpec animationSpec = e_2.k(250, 0, null, 6);
        this.stage = 2;
        if (counterOwner.f(currentValue, animationSpec, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
