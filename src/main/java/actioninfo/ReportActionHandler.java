package actioninfo;

import android.content.Context;

import androidx.lifecycle.c1_2;

import app.bmi.BmiEditListener;
import app.settings2.PreferenceStore;
import app.weight2.WeightUtils;
import app.workout7.AppUtilities;
import app.shared.DispatchHolder;
import app.dialog3.BmiSetDialog;
import dialogs.BaseDialog;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.Editable2;

/**
 * Handles weight entry and BMI edit actions within ReportFragment.
 */
public final class ReportActionHandler implements Editable2, BmiEditListener {

    public final ReportFragment owner;

    public ReportActionHandler(ReportFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onWeightEntered(double weight, int unit) {
        PreferenceStore.INSTANCE.setFlag(false);

        WeightUtils.setWeightGoal((float) weight);
        WeightUtils.setWeightUnit(unit);

        ReportFragment fragment = owner;
        av.i0_2.r(c1_2.h(fragment), null,
                new WeightChartRefreshCoroutine(fragment, null), 3);
    }

    @Override
    public void edit() {
        ReportFragment fragment = owner;
        Context ctx = fragment.getContext();
        String eventName = com.bumptech.glide.c_2.o("", "");
        String extra = "";
        AppUtilities.logEventToAnalytics(ctx, eventName, extra);

        BaseDialog existing = fragment.bmiDialog;
        if (existing != null) existing.dismiss();

        BmiSetDialog dialog = new BmiSetDialog(fragment.requireContext());
        fragment.bmiDialog = dialog;
        dialog.listener = new DispatchHolder(fragment, 10);
        dialog.show();
    }
}
