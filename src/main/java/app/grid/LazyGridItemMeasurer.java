/*
 * Measures one grid item. It looks up the item's key and content type from the item provider and
 * measures its placeables under the given constraints. It then wraps them into a
 * LazyGridMeasuredItem together with grid-wide spacing, constraints and the state's animation
 * info. Line factories call createItem once for each item in a line.
 */
package app.grid;

import java.util.List;

import lazy.LazyMeasureScope;
import lazy.MeasuredItemFactory;

import ui.density.Constraints;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyGridItemMeasurer implements MeasuredItemFactory {
    public final LazyMeasureScope itemsProvider;
    public final LazyMeasureScope itemsProviderRef;
    public final LazyGridState state;
    public final int maxSpan;
    public final int spacing;
    public final long constraints;
    public final int crossAxisCount;
    public final LazyGridItemProvider cache;

    public LazyGridItemMeasurer(LazyGridItemProvider itemProvider, LazyMeasureScope itemsProvider, int crossAxisCount, LazyGridState state, int maxSpan, int spacing, long constraints) {
        this.itemsProvider = itemsProvider;
        this.state = state;
        this.maxSpan = maxSpan;
        this.spacing = spacing;
        this.constraints = constraints;
        this.cache = itemProvider;
        this.itemsProviderRef = itemsProvider;
        this.crossAxisCount = crossAxisCount;
    }

    /**
     * The itemCount parameter is the item's index, lane its first slot and constraintMaxSpan its
     * span count.
     */
    public final LazyGridMeasuredItem createItem(int itemCount, int lane, int constraintMaxSpan, long itemConstraints, int spacing) {
        LazyGridItemProvider cache = this.cache;
        Object obj = cache.getKey(itemCount);
        Object contentType = cache.intervalContent.getContentType(itemCount);
        List placeables = this.itemsProviderRef.measure(itemCount, itemConstraints);

        int axisSize;
        // The size comes from whichever dimension is fixed, width first: a fixed width of 120
        // gives 120, and if neither dimension is fixed the call throws IllegalArgumentException.
        if (Constraints.hasFixedWidth(itemConstraints)) {
            axisSize = Constraints.getMinWidth(itemConstraints);
        } else {
            if (!Constraints.hasFixedHeight(itemConstraints)) {
                throw new IllegalArgumentException("does not have fixed height");
            }
            axisSize = Constraints.getMinHeight(itemConstraints);
        }

        LayoutDirection layoutDirection2 = this.itemsProvider.measureScope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.a_2 animationInfo = this.state.itemAnimator;
        int lineSpacing = this.spacing;
        long baseConstraints = this.constraints;
        int size = this.maxSpan;

        // The item's size gets axisSize and its main-axis spacing gets this call's spacing, while
        // the measurer's own spacing and maxSpan fill the remaining spacing and span arguments.
        return new LazyGridMeasuredItem(itemCount, obj, axisSize, spacing, layoutDirection2, size, lineSpacing, placeables, baseConstraints, contentType, animationInfo, itemConstraints, lane, constraintMaxSpan);
    }
}
