/*
 * Coroutine body that ReportLoadCoroutine launches next to the totals and BMI jobs to redraw the
 * weight chart. It passes true and the weight data's last-modified time to the chart view's
 * suspending updateWeightChart, and skips the call when no chart view is bound. step is 0 on
 * entry, 1 after the call, and any other value throws IllegalStateException.
 */
package actioninfo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportWeightChartView;

public final class WeightChartRedrawCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final ReportFragment owner;

    public WeightChartRedrawCoroutine(ReportFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new WeightChartRedrawCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((WeightChartRedrawCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.step;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        ResultKt.throwOnFailure(obj);

        ReportWeightChartView chartView = this.owner.weightChartView;
        if (chartView != null) {
            // Setting step first makes the resumed invocation return Unit without updating the
            // chart again.
            this.step = 1;
            // The time is fetched at run time, not at launch, so concurrent weight edits before
            // this point are included.
            if (chartView.updateWeightChart(true, app.weight2.WeightUtils.getWeightLastModifiedTime(), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
