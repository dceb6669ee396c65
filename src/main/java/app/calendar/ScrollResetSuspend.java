/*
 * Coroutine body that jumps the list held by $state to item 0 through ActivityHolder.scrollToItem;
 * invoke makes a fresh copy for each launch with create and runs it.
 */
package app.calendar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lists.ActivityHolder;

import kotlinx.coroutines.CoroutineScope;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ScrollResetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityHolder $state;
    public int label;

    public ScrollResetSuspend(ActivityHolder activityHolder, Continuation continuation) {
        super(2, continuation);
        this.$state = activityHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollResetSuspend(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollResetSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before the call so that, if scrollToItem suspends, the resumed call
            // lands in the branch that only checks for failure and returns Unit.
            this.label = 1;
            if (ActivityHolder.scrollToItem(this.$state, 0, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // This body only ever sets label to 0 or 1, so any other value throws
            // IllegalStateException.
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
