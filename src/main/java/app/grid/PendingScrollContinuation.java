/*
 * Suspend block that moves a LazyGridState to an item index with offset 0. It calls the item
 * animator's d() only when the position really changes, then requests the new position and clears
 * the remembered key. It forces a remeasure if a handle exists. It never suspends, so it finishes
 * within one invokeSuspend call.
 */
package app.grid;

import kotlin.coroutines.Continuation;

import app.dispatch3.LayoutNodeKey;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lazylayout.ScrollPosition;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class PendingScrollContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyGridState state;
    public final int index;

    public PendingScrollContinuation(LazyGridState state, int index, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingScrollContinuation(this.state, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the given continuation and runs it at once
        // with Unit.
        return ((PendingScrollContinuation) create((ScrollScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LazyGridState lazyGridState = this.state;
        ScrollPosition lazyScrollState = lazyGridState.scrollPosition;
        int currentIndex = lazyScrollState.index.getIntValue();
        int i = this.index;

        // Requesting index 4 while at index 4 with offset 0 skips the animator call; any other
        // index, or a nonzero offset, triggers it.
        if (currentIndex != i || lazyScrollState.scrollOffset.getIntValue() != 0) {
            lazyGridState.itemAnimator.d();
        }

        lazyScrollState.requestPosition(i, 0);
        lazyScrollState.lastKey = null;
        LayoutNodeKey layoutNodeKey = lazyGridState.remeasurement;
        if (layoutNodeKey != null) {
            layoutNodeKey.forceRemeasure();
        }

        return Unit.INSTANCE;
    }
}
