/*
 * Wraps one list row view for a RecyclerView. The item field is left null by the constructor and
 * has to be assigned before any binding code reads it.
 */
package app.plan.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.SelectTrainPlanItemView;

public final class PlanItemViewHolder extends RecyclerView.ViewHolder {
    public PlanItemViewHolder(View itemView) {
        super(itemView);
    }

    public SelectTrainPlanItemView item;
}
