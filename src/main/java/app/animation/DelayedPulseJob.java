/*
 * Waits 220 ms and then animates a ScrollState to its maximum scroll value with a 500 ms
 * fast-out-slow-in tween. invokeSuspend is a three-state machine. State 0 starts the delay. State
 * 1 resumes after it, reads the target and starts animateScrollTo. State 2 resumes after the
 * scroll has finished and ends the job.
 */
package app.animation;

import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import kotlin.ResultKt;

// After a short delay, animates the animator to its current value over 500 ms.
public final class DelayedPulseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * ScrollState being moved. Its maxValue is read only after the delay.
     */
    public final ScrollState animator;

    public DelayedPulseJob(ScrollState pulseAnimator, Continuation continuation) {
        super(2, continuation);
        this.animator = pulseAnimator;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new DelayedPulseJob(this.animator, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DelayedPulseJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                // State 2 means the scroll animation has finished, so nothing is left to do except
                // rethrow a failed result.
                if (n != 2) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                }
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            this.state = 1;
            if (DelayKt.delay(220L, this) == suspended) {
                return suspended;
            }
        }
        ScrollState pulseAnimator = this.animator;
        // The target is the end of the scroll range, not the current position. Because it is read
        // after the 220 ms wait, content laid out during the wait counts.
        int current = pulseAnimator.getMaxValue();
        // tween(500, 0, easing) means a 500 ms duration and no start delay.
        TweenSpec spec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
        // Set before the call so that the resume after the scroll goes to the state-2 branch
        // instead of starting the scroll again.
        this.state = 2;
        if (pulseAnimator.animateScrollTo(current, spec, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
