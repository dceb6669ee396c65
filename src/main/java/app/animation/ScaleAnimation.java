/*
 * Brings an Animatable to 1 after a 100 ms pause. Once the delay ends, animateTo runs a 150 ms
 * linear tween, so the whole run lasts about 250 ms. label is 1 during the delay and 2 during the
 * animation, and a resume in case 2 only returns Unit. A linear tween moves straight to 1 without
 * overshoot: starting from 0.8, for example, it passes 0.9 at about 75 ms.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleAnimation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.compose.animation.core.Animatable animatable;

    public ScaleAnimation(androidx.compose.animation.core.Animatable animatable, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ScaleAnimation(animatable, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScaleAnimation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object functionValue) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspension = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(functionValue);
                // Set before the delay so the resume lands in case 1 and continues to the tween.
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

        Float target = 1.0F;
        // Arguments are duration 150 ms, start delay 0 and linear easing.
        androidx.compose.animation.core.TweenSpec tween = androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getLinearEasing());
        this.label = 2;
        // Passing the current velocity keeps the call shape of the spring variant, while the tween
        // itself follows its fixed curve from the current value.
        if (this.animatable.animateTo(target, tween, this.animatable.getVelocity(), null, this) == suspension) {
            return suspension;
        } else {
            return Unit.INSTANCE;
        }
    }
}
