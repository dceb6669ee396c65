package actioninfo;

import android.widget.TextView;

import app.continuation.Continuation2;
import app.ui7.AppUtils;
import app.reminder2.WorkoutHolder;
import av.CoroutineScope;
import av.Dispatchers;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import scheduling.WorkDispatcher;
import util.PriceTriple;
import util.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportTotalDataView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeekCalendarView;

public final class ReportTotalsCoroutine extends SuspendLambda implements Function2 {
    public int step;
    public final ReportFragment owner;

    public ReportTotalsCoroutine(ReportFragment fragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new ReportTotalsCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ReportTotalsCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.step;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
                value = obj;
            } else {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            WorkDispatcher dispatcher = Dispatchers.b;
            AlphaUpdater updater = new AlphaUpdater(2, null);
            this.step = 1;
            value = av.i0_2.x(dispatcher, updater, this);
            if (value == suspended) {
                return suspended;
            }
        }

        PriceTriple result = (PriceTriple) value;
        ReportTotalDataView dataView = this.owner.totalDataView;
        if (dataView != null) {
            double calories = ((Number) result.first).doubleValue();
            long durationLong = ((Number) result.second).longValue();
            int duration = (int) durationLong;
            long count = ((Number) result.third).longValue();

            TextView exercisesLabel = dataView.exercisesView;
            if (count > 1) {
                if (exercisesLabel != null)
                    exercisesLabel.setText(dataView.getContext().getString(2131953806));
            } else {
                if (exercisesLabel != null)
                    exercisesLabel.setText(dataView.getContext().getString(2131953793));
            }

            TextView exercisesData = dataView.exercisesDataView;
            if (exercisesData != null)
                exercisesData.setText(String.valueOf(count));

            TextView kcal = dataView.kcalDataView;
            if (kcal != null)
                kcal.setText(AppUtils.formatRounded(calories, 1));

            TextView durationView = dataView.durationDataView;
            if (durationView != null)
                durationView.setText(WorkoutHolder.formatDuration(duration));

            WeekCalendarView weekCal = dataView.weekCalendarView;
            if (weekCal != null)
                weekCal.loadWeekData();
        }
        return Unit.INSTANCE;
    }
}
