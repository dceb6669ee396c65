/*
 * Keeps resume state for ReportWeightChartView.loadWeightChange. When resumed it stores the
 * result, sets the sign bit of labelState, and calls loadWeightChange again with itself as
 * continuation.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WeightChartPollContinuation extends ContinuationImpl {
    public final ReportWeightChartView chart;
    public ReportWeightChartView chartView;
    public int labelState;
    public Object result;

    public WeightChartPollContinuation(ReportWeightChartView chart, ContinuationImpl continuation) {
        super(continuation);
        this.chart = chart;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.chart.loadWeightChange(this);
    }
}
