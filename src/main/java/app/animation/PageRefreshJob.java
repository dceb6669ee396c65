/*
 * A coroutine body that scrolls a PagerState to page index with a spring animation and finishes
 * when the scroll ends. create copies index and state into a fresh instance, invoke starts it, and
 * invokeSuspend resumes at label 1.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PageRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.compose.foundation.pager.PagerState state;
    public final int index;

    public PageRefreshJob(int i, Continuation continuation, androidx.compose.foundation.pager.PagerState pagerState) {
        super(2, continuation);
        this.state = pagerState;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageRefreshJob(this.index, continuation, this.state);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageRefreshJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // An offset of 0 targets the page's start position. spring(1f, 400f, null) is a
            // critically damped spring with stiffness 400, so it settles without overshooting the
            // page.
            if (this.state.animateScrollToPage(this.index, 0f, androidx.compose.animation.core.AnimationSpecKt.spring(1f, 400f, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            // A cancelled or failed scroll is rethrown here rather than reported as success.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
