package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of a row with two choices and a value (action_finish_weight_view: the kg and lb units and the weight). */
public final class TripleViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View labelView;
    public final View contentView;
    public final View footerView;
    /** Which layout the binding was made from. */
    public final int variant;

    public TripleViewBinding(ConstraintLayout rootView, View labelView, View contentView, View footerView, int variant) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
