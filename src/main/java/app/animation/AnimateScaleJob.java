/*
 * Animates a float state from its current value to 1.0 through FloatAnimator.animate, with
 * duration argument 120 and fast-out-slow-in easing. create builds a fresh job around the same
 * state for a new continuation, and invoke creates that copy and runs it at once with Unit.
 * invokeSuspend is a two-step state machine. In state 0 it starts the animation and may suspend.
 * In state 1 it resumes after the animation and completes.
 */
package app.animation;

import animation.FloatValueUpdater;
import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

// Animates the scale back to 1.0.
public final class AnimateScaleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the animation starts, 1 after it has been started and the job has
     * suspended.
     */
    public int state;
    public final MutableFloatState scale;

    public AnimateScaleJob(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.scale = animatedFloat;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new AnimateScaleJob(this.scale, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AnimateScaleJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                // Only states 0 and 1 exist, so any other value throws IllegalStateException.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            MutableFloatState animatedFloat = this.scale;
            // The start value is read when the job runs, so the animation continues from wherever
            // the scale is at that moment, for example 1.15 right after a pulse, instead of
            // jumping.
            float f = animatedFloat.getValue();
            FloatValueUpdater updater = new FloatValueUpdater(animatedFloat, 17);
            // The state is set before the call so that a resume after suspension enters the
            // state-1 branch instead of starting the animation again.
            this.state = 1;
            FloatAnimator dispatcher = FloatAnimator.INSTANCE;
            if (FloatAnimator.animate(f, 1.0f, 120, EasingKt.getFastOutSlowInEasing(), updater, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
