/*
 * Plays the streak screen intro as a resumable coroutine. After a 100 ms delay it starts Lottie
 * playback in a separate child coroutine and animates progress from 0 to 1 over 600 ms. It then
 * shows the title and waits 200 ms. Only if config.isReady() does it show the subtitle, wait 600
 * ms, animate buttonProgress from 0 to 1 over 600 ms and set finished to true. Each suspension
 * stores the next state number first, and the nested labeled blocks let a resumed call jump past
 * steps already done. When nothing is cut short, the visible steps take at least 2100 ms.
 */
package app.streak.compose;

import animation2.PropertySetterAction;
import app.ui.animation2.FloatAnimator;
import app.internal.state.TipsState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieCompositionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.EasingKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StreakAnimationSequence extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 1 after the first delay, 2 after the progress animation, 3 after the title
     * delay, 4 after the subtitle delay, 5 after the button animation. Any value other than 0 to 5
     * throws IllegalStateException.
     */
    public int state;
    /**
     * Carries the CoroutineScope from create across the first delay, because the Lottie job has to
     * be launched in it after resuming.
     */
    public Object scope;
    public final TipsState config;
    public final LottieAnimatable animatable;
    public final LottieCompositionResult composition;
    public final MutableFloatState progress;
    public final MutableState titleVisible;
    public final MutableState subtitleVisible;
    public final MutableFloatState buttonProgress;
    public final MutableState finished;

    public StreakAnimationSequence(TipsState tipsState, LottieAnimatable lottieAnimatable, LottieCompositionResult lottieCompositionResult, MutableFloatState animatedFloat, MutableState mutableState, MutableState mutableState2, MutableFloatState animatedFloat2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.config = tipsState;
        this.animatable = lottieAnimatable;
        this.composition = lottieCompositionResult;
        this.progress = animatedFloat;
        this.titleVisible = mutableState;
        this.subtitleVisible = mutableState2;
        this.buttonProgress = animatedFloat2;
        this.finished = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StreakAnimationSequence streakAnimationSequence = new StreakAnimationSequence(this.config, this.animatable, this.composition, this.progress, this.titleVisible, this.subtitleVisible, this.buttonProgress, this.finished, continuation);
        // Kept so the first step can launch the Lottie coroutine as a child of the scope this
        // lambda runs in.
        streakAnimationSequence.scope = obj;
        return streakAnimationSequence;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreakAnimationSequence) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // Resuming with state 3, for example, breaks out of afterTitleDelay and continues at the
        // isReady check. This skips the delay, the Lottie launch and the title steps, which are
        // already done.
        afterSubtitleDelay: {
            afterTitleDelay: {
                afterProgressAnimation: {
                    CoroutineScope coroutineScope;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        if (i != 5) {
                                            throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                                                    ""));
                                        }
                                        // State 5 means the button animation has finished, so only
                                        // finished is left to set.
                                        kotlin.ResultKt.throwOnFailure(obj);
                                        this.finished.setValue(Boolean.TRUE);
                                        return Unit.INSTANCE;
                                    }
                                    kotlin.ResultKt.throwOnFailure(obj);
                                    break afterSubtitleDelay;
                                }
                                kotlin.ResultKt.throwOnFailure(obj);
                                break afterTitleDelay;
                            }
                            kotlin.ResultKt.throwOnFailure(obj);
                            break afterProgressAnimation;
                        }
                        // Locals are lost across a suspension, so the scope is read back from the
                        // field.
                        coroutineScope = (CoroutineScope) this.scope;
                        kotlin.ResultKt.throwOnFailure(obj);
                    } else {
                        kotlin.ResultKt.throwOnFailure(obj);
                        coroutineScope = (CoroutineScope) this.scope;
                        this.scope = coroutineScope;
                        // Stored before the delay so that the resumed call takes the state 1
                        // branch and goes on to launch Lottie.
                        this.state = 1;
                        if (DelayKt.delay(100L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    LottieAnimationRunner runner = new LottieAnimationRunner(this.animatable, this.composition);
                    // The Lottie coroutine runs alongside this one and is not awaited, so the
                    // progress animation starts without waiting for playback to end.
                    BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, completion) -> runner.run(completion));
                    PropertySetterAction progressSetter = new PropertySetterAction(this.progress, 10);
                    // The scope is not needed after the launch, so the field is cleared before the
                    // next suspension.
                    this.scope = null;
                    this.state = 2;
                    FloatAnimator defaultSpec = FloatAnimator.INSTANCE;
                    // Animates linearly from 0 to 1 over 600 ms through progressSetter. On
                    // suspension the call returns the marker, and the lambda later resumes in
                    // state 2.
                    if (FloatAnimator.animateFloat(0.0f, 1.0f, 600, EasingKt.getLinearEasing(), progressSetter, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The title becomes visible only after the progress animation has returned.
                this.titleVisible.setValue(Boolean.TRUE);
                this.state = 3;
                if (DelayKt.delay(200L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // When config is not ready the sequence stops here: the subtitle stays hidden, the
            // button never animates and finished is never set to true.
            if (!this.config.isReady()) {
                return Unit.INSTANCE;
            }
            this.subtitleVisible.setValue(Boolean.TRUE);
            this.state = 4;
            if (DelayKt.delay(600L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        PropertySetterAction buttonSetter = new PropertySetterAction(this.buttonProgress, 11);
        // Stored before the animation so that the resumed call lands in the state 5 branch, which
        // sets finished.
        this.state = 5;
        FloatAnimator defaultSpec = FloatAnimator.INSTANCE;
        if (FloatAnimator.animateFloat(0.0f, 1.0f, 600, EasingKt.getLinearEasing(), buttonSetter, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached when animateFloat completes without suspending; the end result is the same as
        // resuming in state 5.
        this.finished.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
