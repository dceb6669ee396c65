/*
 * Keeps the views of a CoordinatorLayout-rooted layout in public final fields: a RecyclerView, a
 * rounded bottom sheet with cancel and save text buttons, a clear image and two text views. The
 * constructor stores each view once, and getRoot returns the root for the ViewBinding contract.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class AreasBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView areasRv;
    public final DJRoundConstraintLayout bottomSheet;
    public final DJRoundTextView cancelButton;
    public final ImageView clearButton;
    public final TextView exercisesCount;
    public final DJRoundTextView saveButton;
    public final TextView selectedAreas;

    /**
     * Arguments are assigned in declaration order, so swapping the two DJRoundTextView buttons at
     * a call site would still compile but would wire each action to the wrong button.
     */
    public AreasBinding(CoordinatorLayout rootView, RecyclerView areasRv, DJRoundConstraintLayout bottomSheet, DJRoundTextView cancelButton, ImageView clearButton, TextView exercisesCount, DJRoundTextView saveButton, TextView selectedAreas) {
        this.rootView = rootView;
        this.areasRv = areasRv;
        this.bottomSheet = bottomSheet;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.exercisesCount = exercisesCount;
        this.saveButton = saveButton;
        this.selectedAreas = selectedAreas;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
