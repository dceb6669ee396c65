/*
 * A suspend lambda that reads the stored weight history and gives a chart layout its own list copy
 * of it as data points. ChartRefreshCoroutine runs it on the IO dispatcher while holding the
 * layout's mutex. It has no suspension point of its own, so one pass of invokeSuspend finishes the
 * work.
 */
package app.weightchart;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.weight.WeightHistory;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;

public final class ChartPresetLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The layout that receives the loaded points; it is carried over to every copy made by create.
     */
    public final WeightChartLayout layout;

    public ChartPresetLoader(WeightChartLayout layout, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; each run gets a new instance bound to the same layout and
        // to the given continuation.
        return new ChartPresetLoader(this.layout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance per call, so runs of a reused lambda do not share state.
        return ((ChartPresetLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any loading happens.
        ResultKt.throwOnFailure(obj);
        // Copying into a new ArrayList gives the layout its own list rather than the one
        // loadWeights returned.
        this.layout.setDataPoints(new ArrayList<>(WeightHistory.INSTANCE.loadWeights()));
        return Unit.INSTANCE;
    }
}
