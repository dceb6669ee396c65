/*
 * A continuation object passed to WeightChartLayout.Companion.loadChart; resuming it records the
 * result and calls loadChart again with itself and a time of 0.
 */
package app.weightchart;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;

public final class LoadWeightContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WeightChartLayout savedLayout;
    public long savedTime;
    public Object savedResult;
    public int state;
    public final WeightChartLayout layout;

    public LoadWeightContinuation(WeightChartLayout weightChartLayout, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.layout = weightChartLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the sign bit of state while keeping the lower bits, so state is negative on every
        // resume.
        this.state |= Integer.MIN_VALUE;
        return WeightChartLayout.Companion.loadChart(this.layout, 0L, this);
    }
}
