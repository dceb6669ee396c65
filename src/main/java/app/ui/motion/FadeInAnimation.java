/*
 * Coroutine body that drives an Animatable to 1.0 with a 500 ms ease-out tween, starting from the
 * Animatable's current velocity. ParamUpdater, built with the float state and 18, is the per-frame
 * callback passed to animateTo. create copies both references into a new instance with the
 * caller's continuation, invoke runs it, and label marks whether animateTo has already been
 * awaited.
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

// Animates the value to 1 over 500 ms.
public final class FadeInAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Animatable animatable;
    public final MutableFloatState alpha;

    public FadeInAnimation(Animatable animatable, MutableFloatState alpha, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
        this.alpha = alpha;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableFloatState animatedFloat = this.alpha;
        return new FadeInAnimation(this.animatable, animatedFloat, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FadeInAnimation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            // Label 1 is the resume after animateTo. throwOnFailure rethrows a failure, such as
            // cancellation by a newer animation on the same Animatable; otherwise the coroutine
            // ends. Other labels throw.
            if (state == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(c_2.o("", ""));
        }
        ResultKt.throwOnFailure(result);
        Float target = new Float(1.0f);
        this.label = 1;
        // Passing getVelocity keeps the motion continuous when an earlier animation on this
        // Animatable was cut off mid-flight. For example, from 0.4 the value rises to 1 over 500
        // ms.
        if (this.animatable.animateTo(target, AnimationSpecKt.tween(500, 0, EasingFunctionsKt.getEaseOut()), this.animatable.getVelocity(), new ParamUpdater(this.alpha, 18), this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
