/*
 * Defers one call on an ExpandableBehavior to the next pre-draw pass of a view. The listener
 * unregisters itself on its first callback, then calls behavior.w only while the behavior's a
 * field still equals the stored anchorId.
 */
package app.expand;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableChild;

public final class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int anchorId;
    public final ExpandableChild child;

    public ExpandOnPreDraw(ExpandableBehavior behavior, View view, int anchorId, ExpandableChild child) {
        this.behavior = behavior;
        this.view = view;
        this.anchorId = anchorId;
        this.child = child;
    }

    @Override
    public final boolean onPreDraw() {
        View target = view;
        // Removed first, so the callback fires only once even when the check below fails.
        target.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        // Only apply the state change if the behavior is still in the expected state
        if (behavior.a == anchorId) {
            ExpandableChild first;
            ExpandableChild expandable = first = this.child;
            // The child is cast to both View and FloatingActionButton, so any other child type
            // throws ClassCastException here.
            behavior.w((View) first, target, ((FloatingActionButton) expandable).o.a, false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
