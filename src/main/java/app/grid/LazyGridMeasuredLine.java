/*
 * One measured row of grid items: its main-axis size is its tallest item plus the line spacing,
 * and placeItems writes each item's position in place from the slot offsets.
 */
package app.grid;

import java.util.List;

import kotlin.Unit;

public final class LazyGridMeasuredLine {
    public final LazyGridMeasuredItem[] items;
    public final GridSpans spans;
    public final Object spanSizes;
    public final int maxSize;
    public final int spacing;
    public final int index;
    public final int mainAxisSize;

    public LazyGridMeasuredLine(int index, LazyGridMeasuredItem[] lazyGridMeasuredItemArr, GridSpans spans, List list, int spacing) {
        this.index = index;
        this.items = lazyGridMeasuredItemArr;
        this.spans = spans;
        this.spanSizes = list;
        this.spacing = spacing;

        int i = 0;
        int count = lazyGridMeasuredItemArr.length;
        int maxItemSize = 0;
        while (i < count) {
            LazyGridMeasuredItem lazyGridMeasuredItem = lazyGridMeasuredItemArr[i];
            // Uses each item's largest placeable height, so an empty line gives 0.
            maxItemSize = Math.max(maxItemSize, lazyGridMeasuredItem.maxCrossAxisSize);
            ++i;
        }
        this.maxSize = maxItemSize;
        int withSpacing = this.maxSize + this.spacing;
        // A negative sum is clamped to 0.
        this.mainAxisSize = withSpacing >= 0 ? withSpacing : 0;
    }

    public final LazyGridMeasuredItem[] placeItems(int mainAxis, int layoutWidth, int crossAxisOffset) {
        LazyGridMeasuredItem[] lazyGridMeasuredItemArr = this.items;
        int itemIndex = 0;
        int slot = 0;
        for (LazyGridMeasuredItem lazyGridMeasuredItem : lazyGridMeasuredItemArr) {
            int span = (int) ((GridItemSpan) ((List) this.spanSizes).get(itemIndex)).packedValue;
            // The cross position is the start offset of the item's first slot: spans [2, 1] with
            // offsets {0, 110, 220} give positions 0 and 220, with start slots 0 and 2.
            int mainAxisSpan = this.spans.offsets[slot];
            int nextSlot = slot + span;
            slot = nextSlot;
            lazyGridMeasuredItem.setOffsets(mainAxis, mainAxisSpan, layoutWidth, crossAxisOffset, this.index, nextSlot - span);
            itemIndex++;
            Unit unit = Unit.INSTANCE;
        }
        // Returns the same array it mutated, not a copy.
        return lazyGridMeasuredItemArr;
    }
}
