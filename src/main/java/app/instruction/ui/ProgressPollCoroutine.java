/*
 * Reduces the pager's current page modulo pageCount to an item index, and takes the same index in
 * block ten (pageCount * 10 + index) as the target. When the current page is exactly ten blocks
 * before or after that target, it scrolls there and records the time through TimeClock.recordTime.
 * label 1 marks a resume after the scroll suspended; the time is recorded on both the direct and
 * the resumed path.
 */
package app.instruction.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pager.LazyState;
import pager.PagerController;
import androidx.compose.foundation.pager.PagerState;
import runtime.TimeClock;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressPollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PagerController $state;
    public final PagerState $pager;
    public final TimeClock $callback;

    public ProgressPollCoroutine(PagerController pagerController, PagerState pagerState, TimeClock timeClock, Continuation completion) {
        super(2, completion);
        this.$state = pagerController;
        this.$pager = pagerState;
        this.$callback = timeClock;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProgressPollCoroutine(this.$state, this.$pager, this.$callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressPollCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                int currentPage = this.$state.getCurrentPage();
                // pageCount must not be 0 here, since % by zero throws ArithmeticException.
                int index = currentPage % this.$pager.pageCount();
                int targetPage = (this.$pager.pageCount() * 10) + index;
                // Jump back to the same item in the middle block when the pager drifted ten blocks away
                if (currentPage != targetPage && (currentPage == (this.$pager.pageCount() * 10) + targetPage || currentPage == targetPage - (this.$pager.pageCount() * 10))) {
                    this.label = 1;
                    if (LazyState.scrollToPage(this.$state, targetPage, this) == suspended) {
                        return suspended;
                    }
                    // Reached only when scrollToPage returned without suspending; case 1 records
                    // the time on the suspended path.
                    this.$callback.recordTime(System.currentTimeMillis());
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                this.$callback.recordTime(System.currentTimeMillis());
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
