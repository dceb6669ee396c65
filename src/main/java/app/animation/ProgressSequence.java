package app.animation;

import animation.AnimationSpecs;
import animation.IntSetterAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import p0.b1_2;
import p0.e_2;
import androidx.compose.animation.core.TweenSpec;
import q1.a1_2;

public final class ProgressSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int stage;
    public final float targetProgress;
    public final a1_2 progressState;

    public ProgressSequence(float f, a1_2 pagerState, Continuation continuation) {
        super(2, continuation);
        this.targetProgress = f;
        this.progressState = pagerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressSequence(targetProgress, progressState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProgressSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                TweenSpec animationSpec = e_2.k(600, 0, AnimationSpecs.springSpec, 2);
                IntSetterAction action = new IntSetterAction(progressState, 2);
                this.stage = 1;
                if (b1_2.c(targetProgress, 0.0f, animationSpec, action, this, 4) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
