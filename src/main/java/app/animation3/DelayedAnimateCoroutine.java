/*
 * Waits 1050 ms, then animates a float state from 0 to 1 with a duration argument of 300 and
 * springSpec easing, writing through a ParamUpdater on the state. The two suspension points map to
 * label 1 (delay pending) and label 2 (animation pending). The block ends when the animation
 * completes.
 */
package app.animation3;

import androidx.compose.animation.core.Easing;
import animation.AnimationSpecs;
import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class DelayedAnimateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState $state;
    /**
     * 0 at the start, 1 during the delay and 2 during the animation.
     */
    public int label;

    public DelayedAnimateCoroutine(MutableFloatState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.$state = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedAnimateCoroutine(this.$state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedAnimateCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                }
                ResultKt.throwOnFailure(obj);
                // The animation finished and nothing remains after it, apart from rethrowing a
                // failure.
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(1050L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached both when the delay returns directly and when label 1 resumes, so the animation
        // starts exactly once per launch.
        Easing springSpec = animation.AnimationSpecs.springSpec;
        ParamUpdater paramUpdater = new ParamUpdater(this.$state, 1);
        // Advanced before animate so the next resumption completes the block instead of animating
        // again.
        this.label = 2;
        if (FloatAnimator.animate(0.0f, 1.0f, 300, springSpec, paramUpdater, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
