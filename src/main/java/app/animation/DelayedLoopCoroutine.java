/*
 * Suspending block that waits 1053 ms and then runs a 200 ms FastOutSlowIn fade from 0 to 1 into a
 * float state through a SliderValueSetter. It has two resume points: label 1 after the delay and
 * label 2 after the animation. create and invoke build and start a fresh instance for each
 * completion.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class DelayedLoopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState animatedValue;

    public int label;

    public DelayedLoopCoroutine(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.animatedValue = animatedFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedLoopCoroutine(this.animatedValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedLoopCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // Resuming at label 2 means the animation has finished, so the method returns at once.
        // Resuming at label 1 falls through past the else to start the animation. Label 0 runs the
        // delay first.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw new IllegalStateException(c_2.o("", ""));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // The delay is in milliseconds. If it suspends, the method returns COROUTINE_SUSPENDED
            // and later resumes at label 1.
            if (DelayKt.delay(1053L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AnimationSpec animationSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
        SliderValueSetter updater = new SliderValueSetter(this.animatedValue, 6);
        // Moved to 2 before animating so that a later resume repeats neither the delay nor the
        // animation.
        this.label = 2;
        if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, animationSpec, updater, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
