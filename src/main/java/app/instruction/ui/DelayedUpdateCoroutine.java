/*
 * Scrolls a PagerController to page $first through LazyState.scrollToPage and finishes once that
 * call has returned. label 0 is a fresh start and 1 a resume after the scroll suspended; any other
 * label throws IllegalStateException.
 */
package app.instruction.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pager.LazyState;
import pager.PagerController;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PagerController $state;
    public final int $first;

    /**
     * The constructor takes the page index first and the controller last; create passes them in
     * that same order, so each copy keeps the same target.
     */
    public DelayedUpdateCoroutine(int first, Continuation completion, PagerController pagerController) {
        super(2, completion);
        this.$state = pagerController;
        this.$first = first;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedUpdateCoroutine(this.$first, completion, this.$state);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a suspended scroll resumes into case 1, where a
                // failed scroll is rethrown by throwOnFailure.
                this.label = 1;
                if (LazyState.scrollToPage(this.$state, this.$first, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
