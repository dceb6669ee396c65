/*
 * Keeps the views of a ConstraintLayout-rooted layout in public final fields: a clipping rounded
 * panel, a plain TextView, an AppCompatTextView, a DashBgProgressBar and a plain View. The
 * constructor stores each view once, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DashBgProgressBar;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipConstraintLayout;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class RestBottomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DJRoundClipConstraintLayout bottomPanel;
    public final TextView textView;
    public final DashBgProgressBar dashProgressView;
    public final View view;
    public final AppCompatTextView tvActionName;

    /**
     * Takes the same argument types in the same order as the RestPanelBinding constructor; the two
     * classes differ only in that the second field is named bottomPanel here.
     */
    public RestBottomBinding(ConstraintLayout rootView, DJRoundClipConstraintLayout bottomPanel, TextView textView, DashBgProgressBar dashProgressView, View view, AppCompatTextView tvActionName) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.textView = textView;
        this.dashProgressView = dashProgressView;
        this.view = view;
        this.tvActionName = tvActionName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
