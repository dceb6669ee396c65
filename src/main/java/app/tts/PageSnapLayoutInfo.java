/*
 * Snap geometry for a LazyList. computeScrollOffset shortens a fling distance by the average size
 * of the visible items. computeSnapOffset finds the nearest aligned item offsets on each side of
 * the current position and picks one according to fling velocity. Both read the LazyListState's
 * layout info on every call, so they follow the latest measured layout.
 */
package app.tts;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasureResult;
import java.util.List;

public final class PageSnapLayoutInfo implements SnapLayoutInfo {
    public final LazyListState state;
    public final AlignmentStrategy alignment;

    public PageSnapLayoutInfo(LazyListState state, AlignmentStrategy alignmentStrategy) {
        this.state = state;
        this.alignment = alignmentStrategy;
    }

    @Override // app.tts.SnapLayoutInfo
    public final float computeScrollOffset(float f, float f2) {
        // Only the size of f2 is reduced; its sign is applied again at the end, so for example
        // -500 becomes -350 when the average item size is 150.
        float fAbs = Math.abs(f2);
        LazyListMeasureResult layoutInfo = (LazyListMeasureResult) this.state.getLayoutInfo();
        boolean empty = ((List) layoutInfo.getVisibleItemsInfo()).isEmpty();
        int averageSize = 0;
        if (!empty) {
            Object items = layoutInfo.getVisibleItemsInfo();
            int size = ((List) items).size();
            for (LazyListItemInfo item : (Iterable<LazyListItemInfo>) items) {
                averageSize += ((LazyListItemInfo) item).getSize();
            }
            // Integer division truncates: sizes 100 and 151 give 125. With no visible items the
            // average stays 0 and the distance comes back unchanged.
            averageSize /= size;
        }
        // A distance shorter than one average item becomes 0.
        float offset = kotlin.ranges.RangesKt.coerceAtLeast(fAbs - averageSize, 0.0f);
        return Math.signum(f2) * offset;
    }

    @Override // app.tts.SnapLayoutInfo
    public final float computeSnapOffset(float f) {
        LazyListState state = this.state;
        Object items = state.getLayoutInfo().getVisibleItemsInfo();
        int size = ((List) items).size();
        int index = 0;
        // nextOffset keeps the smallest non-negative item offset and previousOffset the largest
        // non-positive one; an infinity means no item on that side.
        float nextOffset = Float.POSITIVE_INFINITY;
        float previousOffset = Float.NEGATIVE_INFINITY;
        float fallback;
        while (true) {
            fallback = 0.0f;
            if (index >= size) {
                break;
            }
            LazyListItemInfo item = (LazyListItemInfo) ((List) items).get(index);
            LazyListMeasureResult layoutInfo = (LazyListMeasureResult) state.getLayoutInfo();
            Orientation orientation = layoutInfo.getOrientation();
            Orientation vertical = Orientation.Vertical;
            MeasureResult viewport = layoutInfo;
            // IntSize packs width into the high 32 bits and height into the low 32, so vertical
            // lists take the height and horizontal lists the width.
            int mainAxisSize = (int) (orientation == vertical ? androidx.compose.ui.unit.IntSizeKt.IntSize(viewport.getWidth(), viewport.getHeight()) & 0xffffffffL
                    : androidx.compose.ui.unit.IntSizeKt.IntSize(viewport.getWidth(), viewport.getHeight()) >> 32);
            int leading = -state.getLayoutInfo().getBeforeContentPadding();
            int trailing = state.getLayoutInfo().getAfterContentPadding();
            LazyListItemInfo measuredItem = item;
            int itemSize = measuredItem.getSize();
            int itemOffset = measuredItem.getOffset();
            int spacing = state.getLayoutInfo().getMainAxisItemSpacing();
            // Zero means the item is already aligned. With CENTER, a 1000 px viewport, no padding
            // and a 200 px item, align gives 400, so an item at offset 400 yields 0 and one at 600
            // yields 200.
            float offset = (float) itemOffset - this.alignment.align(mainAxisSize, itemSize, leading, trailing);
            if (offset <= 0.0f && offset > previousOffset) {
                previousOffset = offset;
            }
            if (offset >= 0.0f && offset < nextOffset) {
                nextOffset = offset;
            }
            index++;
        }
        androidx.compose.ui.unit.Density density = ((LazyListMeasureResult) state.getLayoutInfo()).getDensity();
        // 0: below the fling threshold, 1: forward, 2: backward
        int direction;
        // The threshold converts the minimum fling velocity from dp to pixels using the layout
        // density.
        if (Math.abs(f) < density.getDensity() * SnapFlingBehaviorKt.getMinFlingVelocityDp()) {
            direction = 0;
        } else if (f > 0.0f) {
            direction = 1;
        } else {
            direction = 2;
        }
        if (direction == 0) {
            // Without a fling the nearer side wins and a tie goes to the next side; previous -30
            // against next 50 gives -30.
            if (Math.abs(nextOffset) <= Math.abs(previousOffset)) {
                previousOffset = nextOffset;
            }
        } else if (direction != 1) {
            if (direction != 2) {
                previousOffset = 0.0f;
            }
        } else {
            // A forward fling takes the next offset; a backward fling keeps previousOffset.
            previousOffset = nextOffset;
        }
        // A side with no item stays infinite, and 0 is returned so that no snap movement happens.
        return previousOffset != Float.POSITIVE_INFINITY && previousOffset != Float.NEGATIVE_INFINITY ? previousOffset : fallback;
    }
}
