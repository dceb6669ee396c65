/*
 * Drives a timed sequence as a state machine. label 0 starts the 300 ms delay, 1 resumes after it,
 * 2 resumes after the 1570 ms animation and 3 after the final 1000 ms delay, so a full run takes
 * about 300 + 1570 + 1000 = 2870 ms. If the coroutine is cancelled at any suspension point,
 * onFinished is skipped.
 */
package app.motivation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

// Waits, sets the state, animates to 100, waits again and then calls onFinished.
public final class FadeSequenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Animatable animatable;
    public final MutableState state;
    public final Function0 onFinished;


    public FadeSequenceCoroutine(Animatable animatable, Function0 onFinished, MutableState state, Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
        this.onFinished = onFinished;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = completion;
        // A fresh copy per launch restarts at label 0 while sharing the same animatable, state and
        // callback.
        return new FadeSequenceCoroutine(this.animatable, this.onFinished, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FadeSequenceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure($result);
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (this.label == 1) {
            // Resumed after the first delay; this falls through to the shared code below, which
            // sets the state and starts the animation.
            ResultKt.throwOnFailure($result);
        } else if (this.label == 2) {
            // Resumed after animateTo, so the animation has ended; the final delay and callback
            // are repeated here instead of falling through.
            ResultKt.throwOnFailure($result);
            this.label = 3;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            this.onFinished.invoke();
            return Unit.INSTANCE;
        } else if (this.label == 3) {
            // Resumed after the final delay, so only onFinished remains.
            ResultKt.throwOnFailure($result);
            this.onFinished.invoke();

            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // The state flips before the animation starts, so readers see true from the 300 ms mark
        // on.
        this.state.setValue(true);

        Float f = new Float(100);
        // 1570 ms, no start delay and constant speed: the value is halfway to 100 at 785 ms.
        AnimationSpec animationSpec = AnimationSpecKt.tween(1570, 0, EasingKt.getLinearEasing());
        // label is advanced before every suspending call so that a resume lands on the matching
        // branch.
        this.label = 2;
        if (this.animatable.animateTo(f, animationSpec, null, null, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        this.label = 3;
        if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        this.onFinished.invoke();
        return Unit.INSTANCE;

    }

}
