/*
 * Coroutine body with two suspension points. It turns an Animatable from its current value to -360
 * over 1000 ms with ease-in-out, then snaps it to 0. ParamUpdater, built with the float state and
 * 13, is the per-frame callback given to animateTo. label steps through 0, 1 and 2 so that each
 * resume continues after the call that suspended.
 */
package app.ui.motion;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingFunctionsKt;

import androidx.compose.runtime.MutableFloatState;

import app.animation3.ParamUpdater;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.bumptech.glide.c_2;

// Spins to -360 degrees, then snaps back to 0.
public final class RotationAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Animatable animatable;
    public final MutableFloatState rotation;

    public RotationAnimation(Animatable animatable, MutableFloatState rotation, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
        this.rotation = rotation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableFloatState animatedFloat = this.rotation;
        return new RotationAnimation(this.animatable, animatedFloat, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RotationAnimation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            // Label 1 resumes after the spin and falls through to the snap, but a failure there,
            // such as cancellation, is rethrown and the snap is skipped. Label 2 resumes after the
            // snap and ends. Other labels throw.
            if (state != 1) {
                if (state == 2) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Float target = new Float(-360.0f);
            this.label = 1;
            // The target is absolute, so a run starting from 0 turns a full circle, while a run
            // starting mid-turn covers only the rest. The Animatable's current velocity carries
            // over.
            if (this.animatable.animateTo(target, AnimationSpecKt.tween(1000, 0, EasingFunctionsKt.getEaseInOut()), this.animatable.getVelocity(), new ParamUpdater(this.rotation, 13), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // -360 and 0 degrees are the same orientation, so the snap resets the number without a
        // visible jump. Without it, a later run would already sit at -360 and not move.
        Float reset = new Float(0.0f);
        this.label = 2;
        if (this.animatable.snapTo(reset, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
