/*
 * Coroutine body, started from a CoroutineScope, that eases a float state toward zero over a 300
 * ms ease-in-out tween. create copies both states into a fresh instance bound to the caller's
 * continuation, invoke runs that copy, and invokeSuspend uses label to know whether it is starting
 * or resuming.
 */
package app.ui.motion;

import kotlinx.coroutines.CoroutineScope;

import app.animation.SliderValueSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.bumptech.glide.c_2;

// Animates the value down to 0 when the state is set.
public final class CollapseAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableState expanded;
    public final MutableFloatState value;

    public CollapseAnimation(Continuation continuation, MutableState expanded, MutableFloatState value) {
        super(2, continuation);
        this.expanded = expanded;
        this.value = value;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new CollapseAnimation(continuation, this.expanded, this.value);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The new instance starts at label 0, so every invoke runs the body from the beginning.
        return ((CollapseAnimation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry. Label 1 means the animation suspended and has now resumed,
        // so only a failure from it is rethrown before the body ends. Any other label throws
        // IllegalStateException.
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(c_2.o("", ""));
        }
        ResultKt.throwOnFailure(result);
        // The Boolean is read once at start; if it is false the body ends at once and the value is
        // left unchanged.
        if (((Boolean) this.expanded.getValue()).booleanValue()) {
            MutableFloatState animatedFloat = this.value;
            float floatValue = animatedFloat.getFloatValue();
            // label is set before the call so that a resumed run takes the label-1 branch instead
            // of starting the animation again.
            this.label = 1;
            // The animation starts from the current value with zero initial velocity, and
            // SliderValueSetter, built with the state and 17, is the per-frame callback. For
            // example, a value of 0.8 eases to 0 over 300 ms. A suspended result is handed back
            // until the animation ends.
            if (SuspendAnimationKt.animate(floatValue, 0.0f, 0.0f, AnimationSpecKt.tween(300, 0, EasingFunctionsKt.getEaseInOut()), new SliderValueSetter(animatedFloat, 17), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
