/*
 * Coroutine that waits 300 ms and scrolls the ScrollState back to position 0. It then loops: a
 * 7000 ms linear animation to the position given by count, followed by a jump back to 0. The state
 * label records the step to resume after: 1 for the delay, 2 for a reset scroll and 3 for the
 * forward animation. The loop exits only when a call suspends, so invokeSuspend has no path that
 * returns Unit; the job ends only through cancellation or failure.
 */
package app.animation;

import androidx.compose.animation.core.EasingKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class PeriodicPollingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.ScrollState scroller;
    /**
     * Target scroll position, truncated to int on each pass; for example, 1234.9 scrolls to 1234.
     */
    public final float count;
    public int state;

    public PeriodicPollingJob(androidx.compose.foundation.ScrollState scrollState, float f, Continuation continuation2) {
        super(2, continuation2);
        this.scroller = scrollState;
        this.count = f;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new PeriodicPollingJob(this.scroller, this.count, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        ((PeriodicPollingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // invoke starts the body and then returns COROUTINE_SUSPENDED in every case. This matches
        // invokeSuspend, which never returns Unit.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        androidx.compose.foundation.ScrollState scrollState = this.scroller;
        l1:
        {
            if (i != 0) {
                if (i != 1) {
                    // Label 2 means a reset scroll has finished, so execution goes straight to the
                    // loop.
                    if (i == 2) {
                        ResultKt.throwOnFailure(obj);
                        break l1;
                    }
                    if (i != 3) {
                        throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                    }
                }
                // Labels 1 and 3 both fall through to the reset scroll below, after the initial
                // delay or after a forward animation completes.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                this.state = 1;
                if (DelayKt.delay(300L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            this.state = 2;
            // Scrolling by the negative of the current value lands on 0; for example, at 1234 it
            // scrolls by -1234.
            if (androidx.compose.foundation.gestures.ScrollExtensionsKt.scrollBy(scrollState, 0 - scrollState.getValue(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Runs until cancelled: animate forward, then jump back to the start.
        do {
            int i2 = (int) this.count;
            // The tween is rebuilt on each pass with a 7000 ms duration, no start delay and linear
            // easing.
            androidx.compose.animation.core.TweenSpec tweenSpec = androidx.compose.animation.core.AnimationSpecKt.tween(7000, 0, EasingKt.getLinearEasing());
            this.state = 3;
            if (scrollState.animateScrollTo(i2, tweenSpec, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // Label 2 is set before the reset scroll so that a resume after it re-enters the loop
            // through the i == 2 branch.
            this.state = 2;
        } while (androidx.compose.foundation.gestures.ScrollExtensionsKt.scrollBy(scrollState, 0 - scrollState.getValue(), this) != coroutineSingletons);
        // Reached only when the reset scroll suspends.
        return coroutineSingletons;
    }
}
