/*
 * Runs a one-shot coroutine that drives a linear float animation through FloatAnimator, passing it
 * a ParamUpdater built over the shared target state. The body is a two-step state machine: the
 * first pass starts the animation and may suspend, and the resumed pass only checks the delivered
 * result and finishes with Unit.
 */
package app.animation3;

import app.ui.animation2.FloatAnimator;

import com.bumptech.glide.c_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.EasingKt;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ResultKt;

public final class ProgressAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the animation starts and 1 once it has been launched; any other value
     * is rejected in invokeSuspend.
     */
    public int step;
    public final MutableFloatState target;

    public ProgressAnimator(MutableFloatState target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        return new ProgressAnimator(target, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        // Builds a fresh instance for this completion and runs its body at once; the receiver
        // scope is not kept.
        return ((ProgressAnimator) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        if (currentStep == 0) {
            ResultKt.throwOnFailure(result);
            ParamUpdater paramUpdater = new ParamUpdater(target, 6);
            // Set before calling animate so that, when the suspended call resumes this object,
            // invokeSuspend takes the step-1 branch instead of starting the animation again.
            this.step = 1;
            FloatAnimator dispatcher = FloatAnimator.INSTANCE;
            // Animates from 0 to 1 over 500 ms, suspending until done
            if (FloatAnimator.animate(0.0f, 1.0f, 500, EasingKt.getLinearEasing(), paramUpdater, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Only steps 0 and 1 exist, so any other step is reported as an illegal state.
            if (currentStep != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
