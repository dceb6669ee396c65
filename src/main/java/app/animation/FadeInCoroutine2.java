/*
 * Runs a single float animation from 0 to 1 over 300 ms with fast-out-slow-in easing. Each frame's
 * value goes to a SliderValueSetter built around progress. There is one suspension point: state 1
 * is written before animate is called, so resuming after the animation ends returns Unit without
 * running it again. create copies only progress, so every new instance begins at state 0.
 */
package app.animation;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import animation.AnimationSpecs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FadeInCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final MutableFloatState progress;

    public FadeInCoroutine2(MutableFloatState animatedFloat, Continuation continuationVar) {
        super(2, continuationVar);
        this.progress = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationVar) {
        return new FadeInCoroutine2(this.progress, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FadeInCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // A state other than 0 or 1 cannot be resumed and throws.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // 300 ms, no start delay; fast-out-slow-in puts most of the change in the early part
            // of the run.
            TweenSpec k = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
            // A new setter is built on every run and serves as the per-frame block that receives
            // each animated value.
            SliderValueSetter setter = new SliderValueSetter(this.progress, 1);
            this.state = 1;
            // Initial value 0, target 1, initial velocity 0. The animated value starts at 0
            // whatever progress currently holds.
            if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, k, setter, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
