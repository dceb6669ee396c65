/*
 * Continuation for LazyGridState.scroll that keeps the state, scrollable, block, result and label
 * between suspensions.
 */
package app.grid;

import kotlin.jvm.functions.Function2;

import suspending.Continuation2;

import androidx.compose.foundation.gestures.ScrollableState;

public final class LazyGridScrollContinuation extends Continuation2 {
    public final LazyGridState state;
    public LazyGridState ownerState;
    public ScrollableState scrollableState;
    public Function2 block;
    public Object result;
    public int label;

    public LazyGridScrollContinuation(LazyGridState state, Continuation2 continuation2) {
        super(continuation2);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption; scroll is re-entered with null
        // arguments, so it must take its inputs from what is stored here.
        this.label |= Integer.MIN_VALUE;
        return this.state.scroll(null, null, this);
    }
}
