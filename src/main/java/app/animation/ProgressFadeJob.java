/*
 * Animates a value from 0 to 1 with a 200 ms fast-out-slow-in tween through
 * SuspendAnimationKt.animate. On every frame, the value and the velocity are passed to a
 * SliderValueSetter built around the progress state. invokeSuspend starts the animation in state 0
 * and completes in state 1 after it returns.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

// Animates the progress from 0 to 1 over 200 ms.
public final class ProgressFadeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Float state the SliderValueSetter is built around.
     */
    public final MutableFloatState progress;

    public ProgressFadeJob(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.progress = animatedFloat;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new ProgressFadeJob(this.progress, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ProgressFadeJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // The arguments mean 200 ms duration, no start delay, fast-out-slow-in easing.
            TweenSpec param = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            SliderValueSetter animatableCallback = new SliderValueSetter(this.progress, 4);
            // Set before suspending so the resume goes to the state-1 branch.
            this.state = 1;
            // It always starts at 0 with zero initial velocity, whatever the state currently
            // holds, so a second run restarts from 0 instead of continuing.
            if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, param, animatableCallback, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
