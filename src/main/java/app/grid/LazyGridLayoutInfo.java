/*
 * Exposes a LazyGridState to semantics as viewport size, padding and a synthetic scroll position,
 * each read from the state's latest layout info or scroll position. Positions count each item as
 * 500 units plus the scroll offset into it. Scrolling to an item delegates to
 * LazyGridState.scrollToItem.
 */
package app.grid;

import app.helpers.AppUtils;

import androidx.compose.ui.layout.MeasureResult;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import lazy.ScrollCompletion;

import androidx.compose.ui.semantics.CollectionInfo;

public final class LazyGridLayoutInfo implements LazyLayoutSemanticState {
    public final LazyGridState state;

    public LazyGridLayoutInfo(LazyGridState state) {
        this.state = state;
    }

    @Override
    public final int getViewportSize() {
        LazyGridLayoutInfo lazyGridLayoutInfo = this;

        long packedSize;
        // Vertical grids keep the low 32 bits of the packed width and height, and other
        // orientations keep the high 32 bits.
        if (lazyGridLayoutInfo.state.getLayoutInfo().orientation == Orientation.Vertical) {
            MeasureResult measureResult = lazyGridLayoutInfo.state.getLayoutInfo().measureResult;
            packedSize = AppUtils.packIntPair(measureResult.getWidth(), measureResult.getHeight()) & 4294967295L;
        } else {
            MeasureResult measureResult2 = lazyGridLayoutInfo.state.getLayoutInfo().measureResult;
            packedSize = AppUtils.packIntPair(measureResult2.getWidth(), measureResult2.getHeight()) >> 32;
        }
        return (int) packedSize;
    }

    @Override
    public final float getScrollPosition() {
        LazyGridLayoutInfo lazyGridLayoutInfo = this;

        // Index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return (float) ((lazyGridLayoutInfo.state.scrollPosition.index.getIntValue() * 500) + lazyGridLayoutInfo.state.scrollPosition.scrollOffset.getIntValue());
    }

    @Override
    public final Object scrollToItem(int index, ScrollCompletion completion) {
        LazyGridState lazyGridState = state;

        Object result = LazyGridState.scrollToItem(lazyGridState, index, completion);
        // A suspended call passes the suspension marker through; any other result is reported as
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getViewportEndPadding() {
        LazyGridLayoutInfo lazyGridLayoutInfo = this;

        // End offset minus start offset: a start of -20 and an end of 60 give 80.
        return (-lazyGridLayoutInfo.state.getLayoutInfo().viewportStartOffset) + lazyGridLayoutInfo.state.getLayoutInfo().viewportEndOffset;
    }

    @Override
    public final CollectionInfo getNullItemOffset() {
        // Always reports -1 for both values.
        return new CollectionInfo(-1, -1);
    }

    @Override
    public final float getCurrentScrollOffset() {
        LazyGridLayoutInfo lazyGridLayoutInfo = this;

        int index = lazyGridLayoutInfo.state.scrollPosition.index.getIntValue();
        int offset = lazyGridLayoutInfo.state.scrollPosition.scrollOffset.getIntValue();
        // While the grid can scroll forward, 100 is added: index 2 with offset 10 gives 1110
        // instead of 1010.
        if (lazyGridLayoutInfo.state.canScrollForward()) {
            return (float) ((index * 500) + offset) + 100;
        }
        return (index * 500) + offset;
    }
}
