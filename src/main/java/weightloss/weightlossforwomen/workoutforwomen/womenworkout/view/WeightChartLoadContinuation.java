/*
 * Keeps resume state for ReportWeightChartView.updateWeightChart. When resumed it saves the result
 * and sets the sign bit of labelState. It then calls updateWeightChart(false, 0L, this) again,
 * with itself as continuation.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeightChartLoadContinuation extends ContinuationImpl {
    public boolean loaded;
    public final ReportWeightChartView chart;
    public ReportWeightChartView chartView;
    public int labelState;
    public Object result;
    public long startTime;

    public WeightChartLoadContinuation(ReportWeightChartView chart, ContinuationImpl continuation) {
        super(continuation);
        this.chart = chart;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.chart.updateWeightChart(false, 0L, this);
    }
}
