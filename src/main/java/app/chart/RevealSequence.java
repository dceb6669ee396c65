/*
 * Waits 150 ms, sets the started state to true, then starts three child coroutines in its scope.
 * AnimateCoroutine gets firstProgress, DelayedAnimationCoroutine gets secondProgress, and
 * ConditionalDelayCoroutine gets condition and thirdProgress. invoke builds a fresh copy via
 * create, which captures the CoroutineScope receiver, and invokeSuspend runs as a two-state
 * machine around the delay. The body returns as soon as the children are launched.
 */
package app.chart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

public final class RevealSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState started;
    public final MutableFloatState firstProgress;
    public final MutableFloatState secondProgress;
    public final boolean condition;
    public final MutableFloatState thirdProgress;
    /**
     * Receiving scope stored by create and read again after resuming, since the local variable
     * does not survive the suspension.
     */
    public Object scope;
    /**
     * 0 before the delay and 1 after resuming from it; any other value throws
     * IllegalStateException.
     */
    public int label;

    public RevealSequence(MutableState started, MutableFloatState firstProgress, MutableFloatState secondProgress, boolean condition, MutableFloatState thirdProgress, Continuation continuation) {
        super(2, continuation);
        this.started = started;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.condition = condition;
        this.thirdProgress = thirdProgress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RevealSequence revealSequence = new RevealSequence(this.started, this.firstProgress, this.secondProgress, this.condition, this.thirdProgress, continuation);
        revealSequence.scope = value;
        return revealSequence;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((RevealSequence) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            // Set before the delay so that the resumed call takes the first branch and goes on to
            // the launches.
            this.label = 1;
            // Short pause before the reveal starts
            if (DelayKt.delay(150L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // started is set before any child is launched. If the coroutine is cancelled during the
        // delay, throwOnFailure throws on resumption, so neither this nor the launches happen.
        this.started.setValue(Boolean.TRUE);
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateCoroutine(this.firstProgress, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedAnimationCoroutine(this.secondProgress, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConditionalDelayCoroutine(this.condition, this.thirdProgress, null));
        return Unit.INSTANCE;
    }
}
