/*
 * Waits 220 ms and then scrolls the given ScrollState to its end with a 500 ms fast-out-slow-in
 * tween. The coroutine has two suspension points, tracked by label: 1 after the delay and 2 after
 * the scroll. invoke makes a fresh copy through create that shares the same ScrollState.
 */
package app.animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ScrollState;

public final class DelayedRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ScrollState refresher;

    public DelayedRefreshCoroutine(ScrollState refresher, Continuation continuation) {
        super(2, continuation);
        this.refresher = refresher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedRefreshCoroutine(this.refresher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 starts the delay. When the delay completes at once or is resumed with label 1,
        // control falls through to the scroll code below.
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (DelayKt.delay(220L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else if (i != 2) {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        } else {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        ScrollState refresher = this.refresher;
        // getMaxValue is read after the delay, so it reflects the scroll range at that moment
        // rather than at launch.
        int target = refresher.getMaxValue();
        TweenSpec spec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
        this.label = 2;
        if (refresher.animateScrollTo(target, spec, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
