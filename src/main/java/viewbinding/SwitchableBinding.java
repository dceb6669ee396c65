/*
 * Pairs a root with two views, with layoutType choosing the root's class in getRoot.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipConstraintLayout;

public final class SwitchableBinding
        implements ViewBinding {
    public final int layoutType;
    public final View firstView;
    public final View secondView;
    public final ViewGroup root;

    /**
     * The type is not checked against the root, so the caller must keep the two consistent.
     */
    public SwitchableBinding(ViewGroup root, View firstView, View secondView, int type) {
        this.layoutType = type;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public View getRoot() {
        // Type 0 expects a FrameLayout, type 1 a ConstraintLayout and any other value a
        // DJRoundClipConstraintLayout; a root of the wrong class throws ClassCastException.
        switch (this.layoutType) {
            case 0: {
                return (FrameLayout) this.root;
            }
            case 1: {
                return (ConstraintLayout) this.root;
            }
            default: {
                return (DJRoundClipConstraintLayout) this.root;
            }
        }
    }
}
