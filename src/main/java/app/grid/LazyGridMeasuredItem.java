/*
 * Holds one measured grid item and its placement. The constructor derives the item's largest
 * placeable height and its size with spacing, and setOffsets later records where the line placed
 * it. Before placement, crossAxisOffset is Integer.MIN_VALUE, offset is 0 and both start indices
 * are -1. LazyGridMeasuredLine sets these for all items of a line in one pass.
 */
package app.grid;

import app.helpers.AppUtils;

import app.ui7.CommonUtils;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import androidx.compose.ui.unit.LayoutDirection;

import lazy.LazyMeasuredItemInfo;

public final class LazyGridMeasuredItem implements LazyGridItemInfo, LazyMeasuredItemInfo {
    public final int index;
    public final Object key;

    public final List placeables;
    public final int size;
    public final long constraints;

    public final LayoutDirection layoutDirection;

    public final Object contentType;
    public final int lane;
    public final androidx.compose.foundation.lazy.layout.a_2 animationInfo;

    public final int crossAxisSize;
    public int crossAxisOffset;

    public final long itemSize;

    public final int maxCrossAxisSize;
    public final int mainAxisSizeWithSpacing;

    public long offset;

    public int mainAxisStart;
    public int crossAxisStart;

    public LazyGridMeasuredItem(
            int index,
            Object key,
            int size,
            int mainAxisSpacing,
            LayoutDirection layoutDirection,
            int maxSpan,
            int itemSpacing,
            List placeables,
            long constraints,
            Object contentType,
            androidx.compose.foundation.lazy.layout.a_2 animationInfo,
            long itemConstraints,
            int lane,
            int crossAxisSize) {
        this.index = index;
        this.key = key;
        this.size = size;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.constraints = constraints;
        this.contentType = contentType;
        this.animationInfo = animationInfo;
        this.lane = lane;
        this.crossAxisSize = crossAxisSize;

        // Integer.MIN_VALUE stays here until setOffsets stores a real offset.
        this.crossAxisOffset = Integer.MIN_VALUE;

        int i = 0;
        int count = placeables.size();
        // With no placeables the maximum stays 0.
        int maxHeight = 0;
        while (i < count) {
            Placeable placeable = (Placeable) placeables.get(i);
            maxHeight = Math.max(maxHeight, placeable.height);
            ++i;
        }
        this.maxCrossAxisSize = maxHeight;
        int withSpacing = maxHeight + mainAxisSpacing;
        // Clamped at zero: a height of 40 with spacing 8 gives 48, while a height of 0 with
        // spacing -10 gives 0.
        this.mainAxisSizeWithSpacing = withSpacing >= 0 ? withSpacing : 0;
        // Packs the constructor's size together with the largest placeable height.
        this.itemSize = AppUtils.packIntPair(this.size, this.maxCrossAxisSize);
        this.offset = 0L;
        this.mainAxisStart = -1;
        this.crossAxisStart = -1;
    }

    @Override
    public final int getMainAxisSizeWithSpacing() {
        return this.mainAxisSizeWithSpacing;
    }

    @Override
    public final int getPlaceablesCount() {
        return this.placeables.size();
    }

    @Override
    public final int getCrossAxisSize() {
        return this.crossAxisSize;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getParentData(int placeableIndex) {
        // An index outside the placeables list fails in the list's get.
        return ((Placeable) this.placeables.get(placeableIndex)).getParentData();
    }

    @Override
    public final long getOffset(int placeableIndex) {
        // The same item offset is returned for every placeable index.
        return this.offset;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    public final void position(int mainAxis, int layoutWidth, int crossAxisOffset) {
        // Places the item at cross position 0 and resets both start indices to -1.
        this.setOffsets(mainAxis, 0, layoutWidth, crossAxisOffset, -1, -1);
    }

    // In right-to-left layouts the cross-axis position is mirrored within the layout width.
    public final void setOffsets(int mainAxis, int crossAxis, int layoutWidth, int crossAxisOffset, int mainAxisStart, int crossAxisStart) {
        this.crossAxisOffset = crossAxisOffset;
        // A layout width of 300, cross position 20 and size 100 give 180 in right-to-left layouts
        // and 20 otherwise; the main-axis position is packed second.
        this.offset = CommonUtils.packLongPair(this.layoutDirection == LayoutDirection.Rtl ? layoutWidth - crossAxis - this.size : crossAxis, mainAxis);
        this.mainAxisStart = mainAxisStart;
        this.crossAxisStart = crossAxisStart;
    }
}
