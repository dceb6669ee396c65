/*
 * Connects the profile screen to a weight picker and a generic callback. A selected weight first
 * sets the unit, then saves the weight and refreshes the profile view. execute closes the screen.
 */
package app.ui4;

import app.weight2.WeightUtils;
import pickers.WeightListener;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Callback;

public final class MyProfileCallback implements Callback, WeightListener {
    public final MyProfileActivity activity;

    public MyProfileCallback(MyProfileActivity myProfileActivity) {
        this.activity = myProfileActivity;
    }

    @Override
    public final void onWeightSelected(double weight, int unit) {
        WeightUtils.setWeightUnit(unit);
        WeightUtils.saveWeightNow(weight);
        MyProfileActivity.Companion companion = MyProfileActivity.Companion;
        this.activity.getBinding().profileView.refresh();
    }

    @Override
    public final void execute() {
        this.activity.finish();
    }

}
