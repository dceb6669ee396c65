/*
 * Builds a binding for a ConstraintLayout that holds a FrameLayout and a StatusBarView, either
 * from views the caller passes or by inflating the layout itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView;

public final class StatusBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    public final StatusBarView statusBar;

    public StatusBarBinding(ConstraintLayout rootView, FrameLayout frame, StatusBarView statusBar) {
        this.rootView = rootView;
        this.frame = frame;
        this.statusBar = statusBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the status-bar-and-frame layout (the ad loading screen's) and binds it. */
    public static StatusBarBinding inflate(LayoutInflater inflater) {
        // With null as parent, the root's own layout_ attributes are not turned into LayoutParams,
        // and the root must be a ConstraintLayout or the cast below fails.
        View root = inflater.inflate(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.layout.activity_open_ad_loading, null, false);
        // findViewById results are stored without a check, so an id absent from the layout leaves
        // that field null.
        return new StatusBarBinding((ConstraintLayout) root, root.findViewById(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.id.frame),
                root.findViewById(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.id.status_bar));
    }

}
