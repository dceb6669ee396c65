/*
 * A coroutine body that runs a timed sequence of float animations. It waits 300 ms, animates a
 * SliderValueSetter over alphaState from 0 to 1 over 300 ms, waits 400 ms, launches two concurrent
 * child animations, waits 1000 ms, and finally animates a SliderValueSetter over sizeState from 0
 * to 1 over 300 ms. The CoroutineScope it runs in is kept in scope so that the launches can use it
 * after earlier suspensions. invokeSuspend is a six-state machine in label, and its labelled
 * blocks let each resume skip the finished steps.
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
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SequencedAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Holds the receiving CoroutineScope across suspensions. create fills it, each step writes it
     * back before a suspension, and it is cleared once the launches no longer need it.
     */
    public Object scope;
    public final MutableFloatState alphaState;
    public final MutableFloatState offsetState;
    /**
     * This is not a time: it is the start value handed to SlideInAnimation, which animates from it
     * down to 0.
     */
    public final float delay;
    public final MutableFloatState scaleState;
    public final MutableFloatState sizeState;

    public SequencedAnimationJob(MutableFloatState animatedFloat, MutableFloatState animatedFloat2, float f, MutableFloatState animatedFloat3, MutableFloatState animatedFloat4, Continuation continuation) {
        super(2, continuation);
        this.alphaState = animatedFloat;
        this.offsetState = animatedFloat2;
        this.delay = f;
        this.scaleState = animatedFloat3;
        this.sizeState = animatedFloat4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance gets the scope as its receiver, and invokeSuspend reads it at label 0.
        SequencedAnimationJob sequencedAnimationJob = new SequencedAnimationJob(this.alphaState, this.offsetState, this.delay, this.scaleState, this.sizeState, continuation);
        sequencedAnimationJob.scope = obj;
        return sequencedAnimationJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SequencedAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Each labelled block is one resume point; a resumed step jumps past the steps already done.
        animateSize: {
            CoroutineScope coroutineScope;
            launchFollowUps: {
                pauseBeforeLaunch: {
                    // Resume map: label 1 continues into the alpha animation, 2 into the 400 ms
                    // wait, 3 into the launches, 4 into the size animation, and 5 ends the body.
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        if (i != 5) {
                                            throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                                                    ""));
                                        }
                                        ResultKt.throwOnFailure(obj);
                                        return Unit.INSTANCE;
                                    }
                                    ResultKt.throwOnFailure(obj);
                                    break animateSize;
                                }
                                coroutineScope = (CoroutineScope) this.scope;
                                ResultKt.throwOnFailure(obj);
                                break launchFollowUps;
                            }
                            coroutineScope = (CoroutineScope) this.scope;
                            ResultKt.throwOnFailure(obj);
                            break pauseBeforeLaunch;
                        }
                        coroutineScope = (CoroutineScope) this.scope;
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        coroutineScope = (CoroutineScope) this.scope;
                        // The scope is written back before suspending because the local is lost
                        // when invokeSuspend returns COROUTINE_SUSPENDED.
                        this.scope = coroutineScope;
                        this.label = 1;
                        if (DelayKt.delay(300L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Without suspension lag, the alpha animation covers roughly 300 to 600 ms
                    // from the start.
                    TweenSpec tween$default3 = AnimationSpecKt.tween(300, 0, EasingKt.getLinearEasing());
                    SliderValueSetter alphaUpdater = new SliderValueSetter(this.alphaState, 9);
                    this.scope = coroutineScope;
                    this.label = 2;
                    if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, tween$default3, alphaUpdater, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                this.scope = coroutineScope;
                this.label = 3;
                if (DelayKt.delay(400L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Both children start at about 1000 ms and run concurrently with this body. launch
            // returns without waiting, so the 1000 ms delay below overlaps their 300 ms
            // animations.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation2(this.offsetState, null));
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlideInAnimation(this.delay, this.scaleState, null));
            // The scope is dropped here because no later step launches anything.
            this.scope = null;
            this.label = 4;
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The final size animation starts at about 2000 ms and ends near 2300 ms, after the
        // children have finished.
        TweenSpec tween$default2 = AnimationSpecKt.tween(300, 0, EasingKt.getLinearEasing());
        SliderValueSetter sizeUpdater = new SliderValueSetter(this.sizeState, 10);
        this.label = 5;
        if (SuspendAnimationKt.animate(0.0f, 1.0f, 0.0f, tween$default2, sizeUpdater, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
