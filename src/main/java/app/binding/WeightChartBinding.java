/*
 * Wraps either of two weight chart layouts, one rooted at a DJRoundConstraintLayout and one at a
 * WeightChartLayout, and keeps only the root. Each constructor sets variant to match the root type
 * it stores.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

import androidx.viewbinding.ViewBinding;

public final class WeightChartBinding implements ViewBinding {
    // 0: DJRoundConstraintLayout root, otherwise WeightChartLayout root
    public final int variant;

    public final ViewGroup rootView;

    public WeightChartBinding(DJRoundConstraintLayout rootView, DJRoundTextView mTvMonth, DJRoundTextView mTvWeek) {
        this.variant = 0;
        this.rootView = rootView;
    }

    public WeightChartBinding(WeightChartLayout rootView, LineChart mChart) {
        this.variant = 1;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        // Each cast matches the type that its constructor stored with that variant, so neither
        // cast can fail, and both branches return the same object.
        switch (variant) {
            case 0:
                return (DJRoundConstraintLayout) rootView;
            default:
                return (WeightChartLayout) rootView;
        }
    }

}
