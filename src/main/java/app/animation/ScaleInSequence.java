/*
 * Waits 200 ms and then tweens a shared Animatable to 1.0 over 150 ms with linear easing, so the
 * value reaches its target about 350 ms after the run starts. The stage field records a fresh run
 * (0), a resume after the wait (1) or a resume after the tween (2). invoke builds a copy bound to
 * the caller's continuation and starts it, so concurrent runs keep separate progress while acting
 * on the same Animatable.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;

public final class ScaleInSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int stage;
    public final Animatable scaleState;

    public ScaleInSequence(Animatable animatable, Continuation continuation) {
        super(2, continuation);
        this.scaleState = animatable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScaleInSequence(scaleState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScaleInSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.stage = 1;
                if (DelayKt.delay(200L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                // A resume after the tween has nothing left to do, so the run finishes.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Boxed because Animatable.animateTo takes a generic target value.
        Float boxFloat = new Float(1.0f);
        TweenSpec animationSpec = AnimationSpecKt.tween(150, 0, EasingKt.getLinearEasing());
        this.stage = 2;
        // Starts from whatever value the Animatable holds after the wait, so a value already near
        // 1.0 covers little distance in the same 150 ms.
        if (scaleState.animateTo(boxFloat, animationSpec, scaleState.getVelocity(), null, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
