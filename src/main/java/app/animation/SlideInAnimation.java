/*
 * A coroutine body that animates a float from the stored delay value down to 0 over 300 ms with
 * linear easing, feeding each frame to a SliderValueSetter built from alphaState with the number
 * 12. create makes a fresh instance, invoke starts it, and invokeSuspend keeps its single
 * suspension point in label.
 */
package app.animation;

import androidx.compose.animation.core.EasingKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;

public final class SlideInAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * This is the start value of the animation, not a duration. For example, 40f yields values
     * from 40, through 20 at 150 ms, to 0 at 300 ms.
     */
    public final float delay;
    public final MutableFloatState alphaState;

    public SlideInAnimation(float f, MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.delay = f;
        this.alphaState = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SlideInAnimation(this.delay, this.alphaState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SlideInAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            TweenSpec tween = AnimationSpecKt.tween(300, 0, EasingKt.getLinearEasing());
            SliderValueSetter pagerState = new SliderValueSetter(this.alphaState, 12);
            this.label = 1;
            // The target is 0 and the initial velocity is 0. On suspension COROUTINE_SUSPENDED is
            // returned, and the body resumes at label 1 once the last frame is delivered.
            if (SuspendAnimationKt.animate(this.delay, 0.0f, 0.0f, tween, pagerState, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
