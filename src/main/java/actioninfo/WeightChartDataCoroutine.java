/*
 * Coroutine body that redraws the report's weight chart for a given long id. It calls the chart
 * view's suspending updateWeightChart with true and that id, or finishes at once when the
 * ReportFragment has no chart view. step tracks the resume point, 0 before the call and 1 after,
 * and any other value throws IllegalStateException.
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

public final class WeightChartDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final ReportFragment owner;
    public final long sessionId;

    public WeightChartDataCoroutine(ReportFragment fragment, long sessionId, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fragment;
        this.sessionId = sessionId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The id reaches each new instance through create, because invokeSuspend reads it from the
        // field.
        return new WeightChartDataCoroutine(this.owner, this.sessionId, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((WeightChartDataCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            // Set before the call, so resuming after suspension returns Unit instead of calling
            // updateWeightChart a second time.
            this.step = 1;
            if (chartView.updateWeightChart(true, this.sessionId, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
