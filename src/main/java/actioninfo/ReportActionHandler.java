/*
 * Receives the report screen's weight and BMI edit events for a ReportFragment. A weight selection
 * stores the value and unit through WeightUtils and then redraws the weight chart in a coroutine.
 * An edit request logs an analytics event and opens a new BmiSetDialog, whose result goes to a
 * DispatchHolder bound to the fragment.
 */
package actioninfo;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.bmi.BmiEditListener;
import app.settings2.PreferenceStore;
import sheet.WeightCallback;
import app.weight2.WeightUtils;
import app.workout7.AppUtilities;
import app.shared.DispatchHolder;
import app.dialog3.BmiSetDialog;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Editable2;

/**
 * Handles weight entry and BMI edit actions within ReportFragment.
 */
public final class ReportActionHandler implements Editable2, BmiEditListener, WeightCallback {

    public final ReportFragment owner;

    public ReportActionHandler(ReportFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onSelect(double weight, int unit) {
        PreferenceStore.INSTANCE.setFlag(false);

        // The double weight is narrowed to float before it is stored, so any precision beyond
        // float is lost.
        WeightUtils.setWeightGoal((float) weight);
        WeightUtils.setWeightUnit(unit);

        ReportFragment fragment = owner;
        // Launched in the fragment's lifecycle scope, so the chart refresh is cancelled if that
        // lifecycle is destroyed first; it runs after the goal and unit are stored, and reads the
        // updated data.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new WeightChartRefreshCoroutine(fragment, null));
    }

    @Override
    public void edit() {
        ReportFragment fragment = owner;
        Context ctx = fragment.getContext();
        String eventName = com.bumptech.glide.c_2.o("", "");
        String extra = "";
        AppUtilities.logEventToAnalytics(ctx, eventName, extra);

        BmiSetDialog existing = fragment.bmiDialog;
        // Any open dialog is dismissed before the field is overwritten, so the old one is not left
        // on screen with no reference to it.
        if (existing != null) existing.dismiss();

        BmiSetDialog dialog = new BmiSetDialog(fragment.requireActivity());
        fragment.bmiDialog = dialog;
        dialog.setListener(new DispatchHolder(fragment, 10));
        dialog.show();
    }
}
