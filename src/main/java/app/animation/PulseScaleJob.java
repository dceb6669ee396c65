/*
 * Pulses a float state in two stages: first from its current value to 1.15, then back to 1.0. Each
 * stage uses FloatAnimator.animate with duration argument 120 and fast-out-slow-in easing.
 * invokeSuspend is a three-state machine. State 0 starts the first stage. State 1 resumes after it
 * and starts the second. State 2 resumes after the second and ends the job.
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

// Grows the scale to 1.15 and then animates it back to 1.0.
public final class PulseScaleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final MutableFloatState scale;

    public PulseScaleJob(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.scale = animatedFloat;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new PulseScaleJob(this.scale, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PulseScaleJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        // Read before the branch because both stages act on this state. The field survives
        // suspension, while locals do not.
        MutableFloatState animatedFloat = this.scale;
        if (n != 0) {
            if (n != 1) {
                // State 2 means both stages are done, so it only rethrows a failed result and
                // returns.
                if (n != 2) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                }
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // The first stage starts from the current value, so a pulse that starts mid-animation
            // does not jump.
            float f = animatedFloat.getValue();
            FloatValueUpdater updater = new FloatValueUpdater(animatedFloat, 18);
            // Setting state 1 makes the resume run the return stage below.
            this.state = 1;
            FloatAnimator dispatcher = FloatAnimator.INSTANCE;
            if (FloatAnimator.animate(f, 1.15f, 120, EasingKt.getFastOutSlowInEasing(), updater, this) == suspended) {
                return suspended;
            }
        }
        // The value is read again after the first stage. It is normally close to 1.15, but if
        // something else changed the scale in between, the return stage starts from that value.
        float f = animatedFloat.getValue();
        // Each stage gets a fresh updater around the same state.
        FloatValueUpdater updater = new FloatValueUpdater(animatedFloat, 19);
        this.state = 2;
        FloatAnimator dispatcher = FloatAnimator.INSTANCE;
        // Including both stages, the full pulse takes two durations of 120 units each.
        if (FloatAnimator.animate(f, 1.0f, 120, EasingKt.getFastOutSlowInEasing(), updater, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
