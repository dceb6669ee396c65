/*
 * Springs an Animatable to 1 after a 100 ms pause. Once the delay ends, animateTo runs a spring
 * with damping ratio 0.6 and stiffness 388.47, starting from the Animatable's current velocity.
 * label is 1 while waiting and 2 while animating, and a resume in case 2 just returns. A damping
 * ratio below 1 lets the value overshoot 1 before it settles.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatAnimationLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.compose.animation.core.Animatable animatable;

    public FloatAnimationLoop(androidx.compose.animation.core.Animatable animatable, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies only the Animatable; the value argument is unused.
        return new FloatAnimationLoop(animatable, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((FloatAnimationLoop) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object functionValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspension = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(functionValue);
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(100L, this) == suspension) {
                    return suspension;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(functionValue);
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(functionValue);
                return Unit.INSTANCE;
            default:
                String message = com.bumptech.glide.c_2
                        .o("", "");
                throw new IllegalStateException(message);
        }

        // Boxed because animateTo takes its target as a generic value.
        Float target = 1.0F;
        androidx.compose.animation.core.SpringSpec spring = androidx.compose.animation.core.AnimationSpecKt.spring(0.6F, 388.47F, null);
        this.label = 2;
        // Starting from getVelocity keeps the motion continuous if another animation was running
        // on this Animatable, and animateTo cancels that earlier animation.
        if (this.animatable.animateTo(target, spring, this.animatable.getVelocity(), null, this) == suspension) {
            return suspension;
        } else {
            return Unit.INSTANCE;
        }
    }
}
