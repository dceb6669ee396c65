/*
 * Waits 300 ms plus a caller-given delay, then starts two 500 ms animations side by side in the
 * same scope. MediumFadeInAnimation drives fadeInProgress from 0 to 1, and FloatToFadeAnimation
 * drives fadeOutProgress from startValue down to 0. invoke builds a fresh copy through create,
 * which captures the CoroutineScope receiver. It then runs invokeSuspend as a two-state machine
 * keyed on label.
 */
package app.chart;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import com.bumptech.glide.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ResultKt;

public final class DelayedRevealSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long delayMillis;
    public final MutableFloatState fadeInProgress;
    public final float startValue;
    public final MutableFloatState fadeOutProgress;
    /**
     * Receiving CoroutineScope set by create. It is kept in the field so the children can still be
     * launched in it after the delay resumes this method.
     */
    public Object scope;
    /**
     * 0 before the delay and 1 once resumed after it; any other value throws
     * IllegalStateException.
     */
    public int label;

    public DelayedRevealSequence(long delayMillis, MutableFloatState fadeInProgress, float startValue, MutableFloatState fadeOutProgress, Continuation continuation) {
        super(2, continuation);
        this.delayMillis = delayMillis;
        this.fadeInProgress = fadeInProgress;
        this.startValue = startValue;
        this.fadeOutProgress = fadeOutProgress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DelayedRevealSequence delayedRevealSequence = new DelayedRevealSequence(this.delayMillis, this.fadeInProgress, this.startValue, this.fadeOutProgress, continuation);
        delayedRevealSequence.scope = value;
        return delayedRevealSequence;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DelayedRevealSequence) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        CoroutineScope coroutineScope;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.o("",
                        ""));
            }
            coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            coroutineScope = (CoroutineScope) this.scope;
            this.scope = coroutineScope;
            this.label = 1;
            // Example: delayMillis 200 gives a 500 ms wait. A total of zero or less returns
            // without suspending, so the launches run on this first call.
            if (DelayKt.delay(300 + this.delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Neither launch is awaited, so this body returns Unit right after starting both
        // animations.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediumFadeInAnimation(this.fadeInProgress, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FloatToFadeAnimation(this.startValue, this.fadeOutProgress, null));
        return Unit.INSTANCE;
    }
}
