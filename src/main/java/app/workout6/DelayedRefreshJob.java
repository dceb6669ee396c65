/*
 * Coroutine body that returns the captured PagerState to its first page, scrolling to index 0 with
 * offset fraction 0. The first entry to invokeSuspend starts scrollToPage and returns the suspend
 * marker if the scroll has to wait. The second entry, after resumption, only rethrows a failure
 * and completes with Unit.
 */
package app.workout6;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import androidx.compose.foundation.pager.PagerState;

public final class DelayedRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The pager to reset, shared by reference with every instance that create makes.
     */
    public final PagerState repository;
    public int state;
    public DelayedRefreshJob(PagerState pagerController, Continuation continuation2) {
        super(2, continuation2);
        this.repository = pagerController;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new DelayedRefreshJob(repository, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((DelayedRefreshJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Must be set before the suspending call; otherwise resumption would run scrollToPage
            // a second time.
            this.state = 1;
            if (repository.scrollToPage(0, 0.0f, (Continuation) this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
