/*
 * Animates progress from 0 to 1 over 400 ms with linear easing through FloatAnimator.animateFloat,
 * then completes with Unit. The state field lets the lambda resume after animateFloat suspends,
 * without starting the animation again.
 */
package app.streak.compose;

import animation2.PropertySetterAction;
import app.ui.animation2.FloatAnimator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.EasingKt;

import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StreakProgressAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the animation, 1 once it has been started; other values throw
     * IllegalStateException.
     */
    public int state;
    public final MutableFloatState progress;

    public StreakProgressAnimation(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.progress = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreakProgressAnimation(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreakProgressAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
            ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // Built around progress and handed to animateFloat as its fifth argument.
            PropertySetterAction progressSetter = new PropertySetterAction(this.progress, 12);
            // Stored before the call, so that resuming takes the state 1 branch and returns
            // instead of animating again.
            this.state = 1;
            FloatAnimator defaultSpec = FloatAnimator.INSTANCE;
            // 400 ms here, shorter than the 600 ms StreakAnimationSequence uses for its progress
            // and button animations.
            if (FloatAnimator.animateFloat(0.0f, 1.0f, 400, EasingKt.getLinearEasing(), progressSetter, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
