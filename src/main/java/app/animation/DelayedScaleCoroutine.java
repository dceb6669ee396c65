/*
 * Waits 200 ms and then moves scale to 1.0 with a 150 ms linear tween. state tracks two resume
 * points. At 1 (after the delay) control falls through to start the tween; at 2 (after animateTo)
 * it just returns Unit. create passes on the same Animatable rather than a new one, so the tween
 * acts on whatever value the caller's scale currently holds.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedScaleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final androidx.compose.animation.core.Animatable scale;

    public DelayedScaleCoroutine(androidx.compose.animation.core.Animatable animatable, kotlin.coroutines.Continuation continuationVar) {
        super(2, continuationVar);
        this.scale = animatable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuationVar) {
        return new DelayedScaleCoroutine(this.scale, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedScaleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                // States outside 0 to 2 are rejected.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.state = 1;
            // 20 * 10 = 200 ms pause before the tween.
            if (kotlinx.coroutines.DelayKt.delay(20 * 10, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // 15 * 10 = 150 ms, no start delay, linear easing, so progress is even over time. For
        // example, from 0.4 the value is 0.7 at 75 ms and 1.0 at 150 ms.
        androidx.compose.animation.core.TweenSpec k = androidx.compose.animation.core.AnimationSpecKt.tween(15 * 10, 0, androidx.compose.animation.core.EasingKt.getLinearEasing());
        // Set before animateTo so that a resume after it completes takes the state-2 branch and
        // ends.
        this.state = 2;
        if (this.scale.animateTo(new Float(1.0f), k, this.scale.getVelocity(), null, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
