/*
 * Waits 1300 ms, then starts two 500 ms animations together in its scope. FadeInAnimation500 moves
 * fadeInProgress from 0 to 1, and ScaleOutAnimation moves scaleProgress from 30 to 0. invoke
 * builds a copy through create, which captures the CoroutineScope receiver, and invokeSuspend runs
 * a two-state machine around the delay.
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

public final class StagedAnimationSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState fadeInProgress;
    public final MutableFloatState scaleProgress;
    /**
     * Scope stored by create and read again on resumption to launch the animations.
     */
    public Object scope;
    /**
     * 0 before the delay and 1 after it; anything else throws IllegalStateException.
     */
    public int label;

    public StagedAnimationSequence(MutableFloatState fadeInProgress, MutableFloatState scaleProgress, Continuation continuation) {
        super(2, continuation);
        this.fadeInProgress = fadeInProgress;
        this.scaleProgress = scaleProgress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StagedAnimationSequence stagedAnimationSequence = new StagedAnimationSequence(this.fadeInProgress, this.scaleProgress, continuation);
        stagedAnimationSequence.scope = value;
        return stagedAnimationSequence;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((StagedAnimationSequence) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            // 300 + 1000 is 1300 ms, so both animations begin 1.3 s after this body starts and end
            // about 1.8 s after it.
            if (DelayKt.delay(300 + 1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Neither launch is awaited, so this body returns Unit right after starting both.
        // Cancelling the scope during the delay stops either from starting.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FadeInAnimation500(this.fadeInProgress, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScaleOutAnimation(this.scaleProgress, null));
        return Unit.INSTANCE;
    }
}
