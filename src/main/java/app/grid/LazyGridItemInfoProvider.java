/*
 * Adapts a LazyGridState to LazyLayoutStateInfo by reading its current layout info and scroll
 * position on each call, with nothing cached here.
 */
package app.grid;

import app.dispatch3.LayoutNodeKey;

import collections.ListUtils;

import java.util.Collection;
import java.util.List;

import lazy.LazyLayoutStateInfo;

public final class LazyGridItemInfoProvider implements LazyLayoutStateInfo {
    public final LazyGridState state;

    public LazyGridItemInfoProvider(LazyGridState state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().totalItemsCount;
    }

    @Override
    public final int getFirstVisibleItemIndex() {
        // Takes the index of the first visible item; hasVisibleItems tells callers whether such an
        // item exists.
        return ((LazyGridMeasuredItem) ListUtils.first((List) this.state.getLayoutInfo().visibleItemsInfo)).index;
    }

    @Override
    public final void onScrollInvalidated() {
        // Does nothing when the state holds no remeasurement handle.
        LayoutNodeKey layoutNodeKey = this.state.remeasurement;
        if (layoutNodeKey != null) {
            layoutNodeKey.forceRemeasure();
        }
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.state.getLayoutInfo().visibleItemsInfo).isEmpty();
    }

    @Override
    public final int getFirstVisibleItemScrollOffset() {
        return this.state.scrollPosition.scrollOffset.getIntValue();
    }
}
