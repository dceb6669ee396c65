/*
 * Waits 220 ms and then smoothly scrolls a ScrollState to its end. The stage field marks whether
 * the coroutine is resuming from the wait or from the scroll. invoke binds a fresh copy to the
 * caller's continuation and starts it, so repeated runs never share progress. The scroll target is
 * read only after the wait, so content that grows during those 220 ms is still scrolled to its
 * final end.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ScrollState;

public final class CounterAnimationJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 means not started, 1 means resumed after the delay and 2 means resumed after the scroll.
     * Other values throw in the default branch.
     */
    public int stage;
    public final ScrollState counterOwner;

    public CounterAnimationJob(ScrollState counterAnimator, Continuation continuation) {
        super(2, continuation);
        this.counterOwner = counterAnimator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CounterAnimationJob(counterOwner, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CounterAnimationJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.stage = 1;
                if (DelayKt.delay(220L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // getMaxValue is the furthest scroll offset in pixels. For example, with a max of 480 the
        // view ends at 480 whatever offset it starts from.
        int currentValue = counterOwner.getMaxValue();
        // The tween lasts 250 ms with no start delay. FastOutSlowIn easing moves quickly at first
        // and slows toward the target.
        TweenSpec animationSpec = AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing());
        this.stage = 2;
        if (counterOwner.animateScrollTo(currentValue, animationSpec, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
