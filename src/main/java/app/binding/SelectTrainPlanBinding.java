/*
 * Binds a ConstraintLayout screen made of a CommonAppBar and a SelectTrainPlanRecyclerView list of
 * plans. The constructor stores the views without checks, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.SelectTrainPlanRecyclerView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;

public final class SelectTrainPlanBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CommonAppBar appBar;

    public final SelectTrainPlanRecyclerView planList;

    public SelectTrainPlanBinding(ConstraintLayout rootView, CommonAppBar appBar, SelectTrainPlanRecyclerView planList) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.planList = planList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
