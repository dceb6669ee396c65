package app.chart;

import app.continuation.Continuation2;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;
import coroutines.Delay;

import com.bumptech.glide.c_2;

import intrinsics.CoroutineSingletons;

import suspendable.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.AnimatedFloat;

import util.ResultKt;

public final class StagedAnimationSequence extends SuspendLambda implements Function2 {
    public final AnimatedFloat fadeInProgress;
    public final AnimatedFloat scaleProgress;
    public Object scope;
    public int label;

    public StagedAnimationSequence(AnimatedFloat fadeInProgress, AnimatedFloat scaleProgress, Continuation2 continuation) {
        super(2, continuation);
        this.fadeInProgress = fadeInProgress;
        this.scaleProgress = scaleProgress;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        StagedAnimationSequence stagedAnimationSequence = new StagedAnimationSequence(this.fadeInProgress, this.scaleProgress, continuation);
        stagedAnimationSequence.scope = value;
        return stagedAnimationSequence;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((StagedAnimationSequence) create((CoroutineScope) receiver, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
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
            ResultKt.checkFailure(result);
        } else {
            ResultKt.checkFailure(result);
            coroutineScope = (CoroutineScope) this.scope;
            this.scope = coroutineScope;
            this.label = 1;
            if (Delay.delay(300 + 1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        BuildersKt.launch$default(coroutineScope, null, new FadeInAnimation500(this.fadeInProgress, null), 3);
        BuildersKt.launch$default(coroutineScope, null, new ScaleOutAnimation(this.scaleProgress, null), 3);
        return Unit.INSTANCE;
    }
}
