/*
 * Runs a 600 ms tween from a caller-given float down to 0 and hands each frame to an
 * IntSetterAction built around a MutableIntState. The stage field marks a fresh start (0) or a
 * resume after the tween has finished (1). Each invoke starts its own copy bound to the caller's
 * continuation, so runs never share the stage or restart each other's tween.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import animation.AnimationSpecs;
import animation.IntSetterAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableIntState;

public final class ProgressSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int stage;
    /**
     * Start value of the tween, which always ends at 0. For example, 0.75 counts down from 0.75 to
     * 0, 0 gives no change at all, and a negative value counts up toward 0.
     */
    public final float targetProgress;
    public final MutableIntState progressState;

    public ProgressSequence(float f, MutableIntState pagerState, Continuation continuation) {
        super(2, continuation);
        this.targetProgress = f;
        this.progressState = pagerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressSequence(targetProgress, progressState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ProgressSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                TweenSpec animationSpec = AnimationSpecKt.tween(600, 0, animation.AnimationSpecs.springSpec);
                // The action receives float frames while the state it wraps holds an int. How a
                // frame becomes an int is left to IntSetterAction.
                IntSetterAction action = new IntSetterAction(progressState, 2);
                this.stage = 1;
                // Initial velocity is 0. The duration and easing match the fade sequence, but the
                // range runs from targetProgress to 0.
                if (SuspendAnimationKt.animate(targetProgress, 0.0f, 0.0f, animationSpec, action, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
