package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout_action_time_edit (the exercise time/count editor): less and more buttons and the value. */
public final class EditTimeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentView;
    public final View footerView;
    public final View labelView;
    /** Which layout the binding was made from. */
    public final int layoutType;

    public EditTimeBinding(ConstraintLayout root, ImageView contentImage, ImageView footerImage, TextView labelText, int type) {
        this.root = root;
        this.contentView = contentImage;
        this.footerView = footerImage;
        this.labelView = labelText;
        this.layoutType = type;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
