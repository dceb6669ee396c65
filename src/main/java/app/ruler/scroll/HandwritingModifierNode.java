/*
 * Pointer and layout modifier node that hands every pointer event and cancel to one
 * PointerInputDelegate, built in the constructor with a ScrollSettleStarter bound to this node.
 * Density or view-configuration changes cancel any gesture in progress through the same delegate.
 * Measuring pads the child by fixed density-based amounts and reports a size smaller than the
 * child by those paddings. Focus events only update the focused flag.
 */
package app.ruler.scroll;

import app.input.RecentWeightLoader;
import app.input.ActionFragmentCallback;
import app.input.ActionFragment;
import app.input.PointerInputDelegate;

import app.ui.util.UiHelpers;

import app.layout.ClickHandler;
import app.layout.FeedbackDialogFragment;
import app.layout.ChartScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.layout.BuilderUtils;

import app.node.PointerModifierNode;
import app.node.ActionMenuTouchListener;
import app.dispatch3.LayoutNodeData;
import app.node.LayoutAwareNode;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.input.pointer.PointerEvent;
import app.focus.OwnerAware;

public final class HandwritingModifierNode extends ActionMenuTouchListener implements PointerModifierNode, LayoutAwareNode, OwnerAware {
    public final PointerInputDelegate delegate;
    public Function0 callback;
    public boolean focused;

    public HandwritingModifierNode(Function0 callback) {
        this.callback = callback;
        // The starter is given this node so the delegate's gesture handling can reach back to it;
        // it is the only non-null argument passed to the delegate.
        ScrollSettleStarter starter = new ScrollSettleStarter(this);
        ActionFragmentCallback defaultCallback = RecentWeightLoader.defaultCallback;
        PointerInputDelegate pointerDelegate = new PointerInputDelegate(null, null, null, starter);
        // The delegate is registered with this node before being kept in the final field that the
        // pointer overrides forward to.
        addDelegate(pointerDelegate);
        delegate = pointerDelegate;
    }

    @Override
    public final void onPointerEvent(ActionFragmentCallback listener, ActionFragment pass, long size) {
        delegate.onPointerEvent(listener, pass, size);
    }

    @Override
    public final void onCancelPointerInput() {
        delegate.onCancelPointerInput();
    }

    @Override
    public final void onLayoutDirectionChange() {
    }

    @Override
    public final boolean sharePointerInputWithSiblings() {
        return true;
    }

    /**
     * Pixel-based gesture state from the old density no longer matches, so the current gesture is
     * dropped, not carried on.
     */
    @Override
    public final void onDensityChange() {
        onCancelPointerInput();
    }

    @Override
    public final void onViewConfigurationChange() {
        onCancelPointerInput();
    }

    /**
     * All four intrinsic queries go to BuilderUtils defaults, passing this node along with the
     * scope and child.
     */
    @Override
    public final int maxIntrinsicWidth(LayoutNodeData scope, ClickHandler measurable, int height) {
        return BuilderUtils.maxIntrinsicWidth(this, scope, measurable, height);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutNodeData scope, ClickHandler measurable, int width) {
        return BuilderUtils.maxIntrinsicHeight(this, scope, measurable, width);
    }

    @Override
    public final int minIntrinsicWidth(LayoutNodeData scope, ClickHandler measurable, int height) {
        return BuilderUtils.minIntrinsicWidth(this, scope, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(LayoutNodeData scope, ClickHandler measurable, int width) {
        return BuilderUtils.minIntrinsicHeight(this, scope, measurable, width);
    }

    @Override
    public final FeedbackDialogFragment measure(ChartScope scope, ClickHandler measurable, long constraints) {
        // Both paddings are converted to whole pixels with the scope's density before any
        // arithmetic.
        int verticalPadding = scope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int horizontalPadding = scope.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        int horizontalTotal = horizontalPadding * 2;
        int verticalTotal = verticalPadding * 2;
        // The child is measured with constraints adjusted by twice each padding.
        GraphicsLayerScope placeable = measurable.measure(UiHelpers.offsetConstraints(horizontalTotal, verticalTotal, constraints));
        int height = placeable.height - verticalTotal;
        // Reported size is the child's size minus both paddings, e.g. horizontal padding 10 px and
        // child width 120 gives width 100; the holder receives both paddings and the child for
        // placement.
        return BuilderUtils.layout(scope, placeable.width - horizontalTotal, height, new ScrollDrawCommandHolder(horizontalPadding, verticalPadding, 0, placeable));
    }

    @Override
    public final void onFocusEvent(PointerEvent pointerEvent) {
        // Mirrors only the latest event's focus state.
        focused = pointerEvent.isFocused();
    }
}
