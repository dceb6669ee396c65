/*
 * Runs a single 500 ms tween from 0 to 1 with FastOutSlowIn easing. Each frame goes to a
 * ValueSetterAction built from the progress state and the number 18. DelayedRevealSequence
 * launches it after its wait. invoke builds a new instance through create, and invokeSuspend
 * drives the animate call as a two-state machine.
 */
package app.chart;

import animation.ValueSetterAction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ResultKt;

public final class MediumFadeInAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState progress;
    /**
     * 0 until animate is started and 1 on the resumed call; other values throw
     * IllegalStateException.
     */
    public int label;

    public MediumFadeInAnimation(MutableFloatState progress, Continuation continuation) {
        super(2, continuation);
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediumFadeInAnimation(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((MediumFadeInAnimation) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            MutableFloatState animatedFloat = this.progress;
            // Duration 500 ms and start delay 0, so the value runs from 0 at the start to 1 half a
            // second later.
            AnimationSpec animationSpec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
            ValueSetterAction valueSetterAction = new ValueSetterAction(animatedFloat, 18);
            // Stored before the call because a suspended animate resumes this same method, which
            // must then return Unit rather than animate again.
            this.label = 1;
            if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, animationSpec, valueSetterAction, (Continuation) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
