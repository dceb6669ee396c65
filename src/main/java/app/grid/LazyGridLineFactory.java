/*
 * Turns a line number into a measured grid line. The listener's line configuration gives the first
 * item index and each item's span. Each item is then measured through the item measurer with
 * fixed-width constraints covering its slots, and the items are wrapped in a LazyGridMeasuredLine.
 * Slots are consumed in order, so an item's first slot is the sum of the spans before it.
 */
package app.grid;

import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider.LineConfiguration;

import app.ui.util.UiHelpers;

import app.ui7.AppUtils;

import java.util.List;

import kotlin.Unit;

public abstract class LazyGridLineFactory {
    public final DayViewStateListener state;
    public final int lineIndex;
    public final int spacing;
    public final LazyGridItemMeasurer itemFactory;
    public final GridSpans spans;

    public LazyGridLineFactory(GridSpans spans, int lineIndex, int spacing, LazyGridItemMeasurer itemFactory, DayViewStateListener state) {
        this.spans = spans;
        this.lineIndex = lineIndex;
        this.spacing = spacing;
        this.itemFactory = itemFactory;
        this.state = state;
    }

    /**
     * itemCount is the first slot and lane the number of slots covered: with offsets {0, 110, 220}
     * and sizes of 100, slots 0 and 1 give 110 + 100 - 0 = 210, with the gap included.
     */
    public final long getSpanConstraints(int itemCount, int lane) {
        int crossAxisSize;

        if (lane == 1) {
            crossAxisSize = this.spans.sizes[itemCount];
        } else {
            int lastSlot = (itemCount + lane) - 1;
            crossAxisSize = (this.spans.offsets[lastSlot] + this.spans.sizes[lastSlot]) - this.spans.offsets[itemCount];
        }
        // A negative width is clamped to 0.
        if (crossAxisSize < 0) {
            crossAxisSize = 0;
        }
        if (crossAxisSize < 0) {
            AppUtils.failWithMessage("width(" + crossAxisSize + ") must be >= 0");
            throw null;
        }
        // The width goes in as both of the first two values, giving the fixed width that
        // createItem requires.
        return UiHelpers.packConstraints(crossAxisSize, crossAxisSize, 0, Integer.MAX_VALUE);
    }

    public final LazyGridMeasuredLine measureLine(int line) {
        LineConfiguration lineScope = this.state.getLineConfiguration(line);

        int lineSpacing;

        int firstItemIndex = lineScope.firstItemIndex;

        // The last line of the grid gets no trailing spacing.
        if (((List) lineScope.spans).size() == 0 || firstItemIndex + ((List) lineScope.spans).size() == this.lineIndex) {
            // Zero spacing also applies to a line with no spans; the end test compares against
            // lineIndex, which the fixed factory's constructor fills from its itemCount argument.
            lineSpacing = 0;
        } else {
            lineSpacing = this.spacing;
        }

        LazyGridMeasuredItem[] lazyGridMeasuredItemArr = new LazyGridMeasuredItem[((List) lineScope.spans).size()];
        int slot = 0;

        for (int i = 0; i < lazyGridMeasuredItemArr.length; i++) {
            // Spans [1, 2] give item 0 slot 0 and item 1 slot 1, with item 1 covering slots 1 and
            // 2.
            int span = (int) ((GridItemSpan) ((List) lineScope.spans).get(i)).packedValue;
            long spanConstraints = getSpanConstraints(slot, span);

            LazyGridMeasuredItem lazyGridMeasuredItem =
                    this.itemFactory.createItem(firstItemIndex + i, slot, span, spanConstraints, lineSpacing);
            slot += span;

            Unit unit = Unit.INSTANCE;

            lazyGridMeasuredItemArr[i] = lazyGridMeasuredItem;
        }

        // Spans are read through the fixed subclass, so calling this on any other subclass fails
        // the cast with ClassCastException.
        return new LazyGridMeasuredLine(line, lazyGridMeasuredItemArr, ((LazyGridFixedLineFactory) this).spans, (List) lineScope.spans, lineSpacing);
    }
}
