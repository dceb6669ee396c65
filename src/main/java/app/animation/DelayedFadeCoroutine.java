/*
 * Suspending block that fades a float state from 0 to 1 over a 200 ms tween with FastOutSlowIn
 * easing, starting at once. Compose's animate reports each frame's value to a SliderValueSetter
 * built on the state, which stores it. create makes a fresh instance for a new completion, and
 * invoke runs it with Unit.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class DelayedFadeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableFloatState animatedValue;

    /**
     * 0 on first entry and 1 once animate has been started; any other value makes invokeSuspend
     * throw.
     */
    public int label;

    public DelayedFadeCoroutine(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.animatedValue = animatedFloat;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedFadeCoroutine(this.animatedValue, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedFadeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // tween(200, 0, ...) means 200 ms long with no start delay; the third animate
            // argument, 0f, is the initial velocity.
            AnimationSpec animationSpec = AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing());
            SliderValueSetter updater = new SliderValueSetter(this.animatedValue, 5);
            // Set before the call so that a resume after suspension takes the label-1 branch,
            // which rethrows a failed result or returns Unit.
            this.label = 1;
            if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, animationSpec, updater, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
