package app.weightchart;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.weight.WeightHistory;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;

public final class ChartPresetLoader extends ku.i_2 implements Function2 {
    public final WeightChartLayout layout;

    public ChartPresetLoader(WeightChartLayout layout, iu.a_2 continuation) {
        super(2, continuation);
        this.layout = layout;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new ChartPresetLoader(this.layout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChartPresetLoader) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.layout.dataPoints = new ArrayList<>(WeightHistory.instance.loadWeights());
        return Unit.a;
    }
}
