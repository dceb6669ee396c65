package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class FinishBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CommonAppBar cAppBar;
    public final AppCompatTextView finishView;
    public final View mPreviewRestLayout;

    public FinishBinding(ConstraintLayout rootView, CommonAppBar cAppBar, AppCompatTextView finishView, View mPreviewRestLayout) {
        this.rootView = rootView;
        this.cAppBar = cAppBar;
        this.finishView = finishView;
        this.mPreviewRestLayout = mPreviewRestLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
