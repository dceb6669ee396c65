/*
 * Plain holder for the common two-button dialog's views. It has no bind or inflate of its own, so
 * whoever builds it looks up the views and passes them in.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout;

/** Binding of res/layout/dialog_common.xml (CommonDialog's two-button dialog). */
public final class DialogCommonBinding implements ViewBinding {
    public final DJRoundConstraintLayout rootView;
    /**
     * The two buttons are Layer helpers, which group views inside the ConstraintLayout root. The
     * labels are separate TextView fields.
     */
    public final Layer btnNeg;
    public final Layer btnPos;
    public final TextView tvMessage;
    public final TextView tvNeg;
    public final TextView tvPos;
    public final TextView tvTitle;

    public DialogCommonBinding(DJRoundConstraintLayout rootView, Layer btnNeg, Layer btnPos, TextView tvMessage,
                               TextView tvNeg, TextView tvPos, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.tvMessage = tvMessage;
        this.tvNeg = tvNeg;
        this.tvPos = tvPos;
        this.tvTitle = tvTitle;
    }

    @Override
    public DJRoundConstraintLayout getRoot() {
        return rootView;
    }
}
