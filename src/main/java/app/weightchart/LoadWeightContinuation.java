package app.weightchart;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;

public final class LoadWeightContinuation extends ku.c_2 {
    public WeightChartLayout savedLayout;
    public long savedTime;
    public Object savedResult;
    public int state;
    public final WeightChartLayout layout;

    public LoadWeightContinuation(WeightChartLayout weightChartLayout, ku.c_2 continuation) {
        super(continuation);
        this.layout = weightChartLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.state |= Integer.MIN_VALUE;
        return WeightChartLayout.loadChartData(this.layout, 0L, this);
    }
}
