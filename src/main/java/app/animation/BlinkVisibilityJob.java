/*
 * Makes a boolean state briefly false: it sets it false, waits for the number of milliseconds held
 * by the TimeClock, then sets it true again. If the clock reads 0 after the wait, it is set to 200
 * ms. That fallback applies only to later runs reading the same clock, not to the wait that just
 * finished. invokeSuspend has two states. State 0 hides the overlay and starts the wait, and state
 * 1 resumes after it.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import runtime.TimeClock;
import kotlin.ResultKt;

// Hides the overlay for the given duration, shows it again and falls back to 200 ms when no duration is set.
public final class BlinkVisibilityJob extends SuspendLambda implements Function2 {
    public int state;
    public final MutableState visible;
    /**
     * Source of the wait length in milliseconds. It is read before the delay and checked again
     * afterwards.
     */
    public final TimeClock duration;

    public BlinkVisibilityJob(MutableState mutableState, TimeClock timeClock, Continuation continuation) {
        super(2, continuation);
        this.visible = mutableState;
        this.duration = timeClock;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new BlinkVisibilityJob(this.visible, this.duration, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((BlinkVisibilityJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        MutableState mutableState = this.visible;
        TimeClock timeClock = this.duration;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // Hiding happens before the wait, so the overlay stays hidden for the whole delay.
            mutableState.setValue(Boolean.FALSE);
            // With 0 ms, delay returns without suspending, so the hide and the show happen in the
            // same run and the blink is not visible.
            long l = timeClock.getTimeMillis();
            this.state = 1;
            if (DelayKt.delay(l, this) == suspended) {
                return suspended;
            }
        }
        // Reached on both paths: straight after a delay that did not suspend, or after resuming in
        // state 1.
        mutableState.setValue(Boolean.TRUE);
        // Example: a clock at 0 gives no visible blink on this run, then holds 200, so the next
        // run of a job sharing this clock hides the overlay for 200 ms.
        if (timeClock.getTimeMillis() == 0L) {
            timeClock.setTimeMillis(200L);
        }
        return Unit.INSTANCE;
    }
}
