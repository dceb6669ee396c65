/*
 * Runs two animations back to back. First the Animatable tweens to 2.0 over 480 ms with linear
 * easing, then alphaState fades from 1 to 0 over 300 ms through a PropertySetterAction built with
 * 15. label records the resume point: 0 before the tween, 1 after it and 2 after the fade. A full
 * run of both steps takes about 780 ms.
 */
package app.animation3;

import kotlinx.coroutines.CoroutineScope;
import animation2.PropertySetterAction;
import app.ui.animation2.FloatAnimator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableFloatState;

public final class SequencedAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Animatable animatable;
    public final MutableFloatState alphaState;

    public SequencedAnimation(Animatable animatable, MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
        this.alphaState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SequencedAnimation(animatable, alphaState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SequencedAnimation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);

                final TweenSpec spec = AnimationSpecKt.tween(
                        480, 0, EasingKt.getLinearEasing());
                label = 1;
                // The tween starts from the Animatable's current value. Starting at 1.0, linear
                // easing puts the value at 1.5 after 240 ms, halfway through the tween.
                if (animatable.animateTo(new Float(2.0f), spec, animatable.getVelocity(), null, this) == result)
                    return result;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            // Nothing remains after the fade, so this case returns directly instead of falling
            // into the fade again.
            case 2:
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        final PropertySetterAction setAlpha = new PropertySetterAction(alphaState, 15);
        // Set to 2 before the fade so that a resumption lands in case 2 and ends.
        label = 2;
        if (FloatAnimator.animate(1.0f, 0.0f, 300, EasingKt.getLinearEasing(), setAlpha, this) == result)
            return result;
        return Unit.INSTANCE;
    }
}
