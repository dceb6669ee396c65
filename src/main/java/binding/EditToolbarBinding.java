/*
 * Keeps the views of a ConstraintLayout-rooted layout in public final fields: a Toolbar, a
 * RecyclerView, and cancel and save rounded text buttons. The constructor stores each view once,
 * and getRoot returns the root.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class EditToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DJRoundTextView cancelButton;
    public final RecyclerView rvList;
    public final DJRoundTextView saveButton;
    public final Toolbar toolbar;

    /**
     * cancelButton and saveButton are both DJRoundTextView, so passing them swapped would compile
     * and wire each action to the other button.
     */
    public EditToolbarBinding(ConstraintLayout rootView, DJRoundTextView cancelButton, RecyclerView rvList, DJRoundTextView saveButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.rvList = rvList;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
