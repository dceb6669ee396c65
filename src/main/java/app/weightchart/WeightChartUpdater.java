/*
 * A suspend lambda that applies a ChartPoint range and up to three optional ChartLabels values to
 * a LineChart. The x and y values each become a job. Each job is posted at once when the chart's
 * view port has size, and otherwise queued on lineChart.C. The range value becomes a highlight at
 * that x, or clears the highlight when the chart has no data sets.
 */
package app.weightchart;

import kotlinx.coroutines.CoroutineScope;

import app.config.a4_2;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.ResultKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout;

public final class WeightChartUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChartPoint range;
    public final ChartLabels values;
    public final WeightChartLayout layout;
    public final LineChart chart;

    public WeightChartUpdater(WeightChartLayout layout, LineChart chart, ChartPoint range, ChartLabels values, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.chart = chart;
        this.range = range;
        this.values = values;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance that shares the same layout, chart, range and values.
        return new WeightChartUpdater(this.layout, this.chart, this.range, this.values, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WeightChartUpdater) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SimpleDateFormat dateFormat = WeightChartLayout.Companion.getDateFormat();
        float f = this.range.valueY;
        LineChart lineChart = this.chart;
        // Passes valueX and valueY to lineChart.h, with fixed 1.0 and 0.0 in the other two slots.
        lineChart.h(this.range.valueX, 1.0f, f, 0.0f);

        ChartLabels labels = this.values;
        Number num = labels.getXValue();
        // Each of the three label values is optional; a null skips only its own step.
        if (num != null) {
            float floatValue = num.floatValue();
            a4_2 transformer = lineChart.b0;
            mh.g viewPortHandler = lineChart.r;
            // The job carries the view port handler, the value, 0 in e, the transformer and the
            // chart.
            jh.b_2 job = (jh.a_2) jh.a_2.h.b();
            job.c = viewPortHandler;
            job.d = floatValue;
            job.e = 0.0f;
            job.f = transformer;
            job.g = lineChart;
            mh.g handler = lineChart.r;
            // Run at once when the chart is laid out, otherwise queue until it is
            if (handler.d > 0.0f && handler.c > 0.0f) {
                lineChart.post(job);
            } else {
                lineChart.C.add(job);
            }
        }
        Number num2 = labels.getYValue();
        if (num2 != null) {
            float floatValue2 = num2.floatValue();
            float axisMaximum = lineChart.U.C;
            mh.g viewPortHandler = lineChart.r;
            // The job's e becomes half of U.C divided by viewPortHandler.j.
            float f3 = axisMaximum / viewPortHandler.j;
            float axisRange = lineChart.getXAxis().C;
            // Shifts the value back by half of the x-axis C divided by viewPortHandler.i; with a
            // value of 100, a C of 60 and an i of 2, this gives 100 − 60 / 2 / 2 = 85.
            float yPos = floatValue2 - axisRange / viewPortHandler.i / 2.0f;
            a4_2 transformer = lineChart.b0;
            jh.b_2 job = (jh.a_2) jh.a_2.h.b();
            job.c = viewPortHandler;
            job.d = yPos;
            job.e = (f3 / 2.0f) + 0.0f;
            job.f = transformer;
            job.g = lineChart;
            mh.g handler = lineChart.r;
            if (handler.d > 0.0f && handler.c > 0.0f) {
                lineChart.post(job);
            } else {
                lineChart.C.add(job);
            }
        }
        Number num3 = labels.getRangeValue();
        if (num3 != null) {
            float highlightX = num3.floatValue();
            ArrayList dataSets = lineChart.b.i;
            // A null or empty data set list counts as no data.
            int size = (dataSets == null ? 0 : dataSets.size()) <= 0 ? 0 : 1;
            if (size == 0) {
                // With no data sets, the highlight is cleared by passing null.
                lineChart.d(null);
            } else {
                gh.b_2 highlight = new gh.b_2();
                // Builds a highlight at x with a NaN y on data set 0, setting the same fields that
                // CubicLineRenderer.B reads to find the data set and the entry.
                highlight.a = highlightX;
                highlight.b = Float.NaN;
                highlight.e = 0;
                lineChart.d(highlight);
            }
        }
        return Unit.INSTANCE;
    }
}
