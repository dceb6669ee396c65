/*
 * Loads the report's workout totals on the IO dispatcher and writes them into the total data
 * panel. It runs TotalsTask through withContext, which resumes this coroutine in the calling
 * context with a PriceTriple. It then fills the exercise label and count, calories, duration and
 * week calendar of the ReportTotalDataView. step records the resume point: 0 starts the load, 1
 * consumes the loaded triple, and any other value throws.
 */
package actioninfo;

import android.widget.TextView;

import kotlin.coroutines.Continuation;
import app.splash.SplashUtils;
import app.reminder2.WorkoutHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import report.TotalsTask;
import util.PriceTriple;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportTotalDataView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeekCalendarView;

public final class ReportTotalsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final ReportFragment owner;

    public ReportTotalsCoroutine(ReportFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new ReportTotalsCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ReportTotalsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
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
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            TotalsTask updater = new TotalsTask(2, null);
            // step is set before withContext, so a suspended call resumes into the state-1 branch,
            // where obj carries the task's result.
            this.step = 1;
            value = kotlinx.coroutines.BuildersKt.withContext(dispatcher, updater, this);
            if (value == suspended) {
                return suspended;
            }
        }

        // The triple holds calories in first, duration in second and exercise count in third; each
        // is read through Number, so any boxed numeric type works.
        PriceTriple result = (PriceTriple) value;
        ReportTotalDataView dataView = this.owner.totalDataView;
        // The panel is read only after the load finishes, so if it is null the loaded totals are
        // discarded.
        if (dataView != null) {
            double calories = ((Number) result.first).doubleValue();
            long durationLong = ((Number) result.second).longValue();
            // The duration is narrowed from long to int, and values outside the int range wrap.
            int duration = (int) durationLong;
            long count = ((Number) result.third).longValue();

            TextView exercisesLabel = dataView.getExercisesView();
            // Counts above 1 pick the first label string, while 0 and 1 pick the second; for
            // example, count 3 selects the first label and the data view shows 3.
            if (count > 1) {
                if (exercisesLabel != null)
                    exercisesLabel.setText(dataView.getContext().getString(2131953806));
            } else {
                if (exercisesLabel != null)
                    exercisesLabel.setText(dataView.getContext().getString(2131953793));
            }

            TextView exercisesData = dataView.getExercisesDataView();
            if (exercisesData != null)
                exercisesData.setText(String.valueOf(count));

            TextView kcal = dataView.getKcalDataView();
            if (kcal != null)
                kcal.setText(SplashUtils.formatRounded(calories, 1));

            TextView durationView = dataView.getDurationDataView();
            if (durationView != null)
                durationView.setText(WorkoutHolder.INSTANCE.formatDuration(duration));

            WeekCalendarView weekCal = dataView.getWeekCalendarView();
            if (weekCal != null)
                weekCal.loadWeekData();
        }
        return Unit.INSTANCE;
    }
}
