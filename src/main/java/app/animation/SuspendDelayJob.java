/*
 * Coroutine that scrolls the PagerState to the page given by count, with page offset 0 and a
 * spring of damping ratio 1 and stiffness 400, then returns Unit. The only suspension point is the
 * page scroll; no explicit delay call is made. The state label is 1 when resuming after that
 * scroll.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendDelayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.foundation.pager.PagerState animatable;
    public final int count;
    public int state;

    /**
     * The argument order is count, continuation, then pager state, and create passes its arguments
     * in that same order.
     */
    public SuspendDelayJob(int i, Continuation continuation2, androidx.compose.foundation.pager.PagerState pagerState) {
        super(2, continuation2);
        this.animatable = pagerState;
        this.count = i;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        androidx.compose.foundation.pager.PagerState pagerState = this.animatable;
        return new SuspendDelayJob(this.count, continuation2, pagerState);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendDelayJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            // count is the absolute target page; for example, count 2 scrolls to page index 2
            // whatever the current page is.
            if (this.animatable.animateScrollToPage(this.count, 0f, androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Any label other than 0 or 1 throws IllegalStateException.
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
