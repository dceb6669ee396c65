/*
 * Coroutine body that first awaits PlanActivity.showPlanReminder for the chosen day and then opens
 * DayTrainListActivity for that day. invokeSuspend is a two-state machine on label: state 0 starts
 * the reminder and returns the suspend marker if the reminder suspends, and state 1 is the
 * resumption that goes on to navigation. invoke always builds a fresh copy through create, so each
 * launch has its own label.
 */
package app.plan.coroutine;

import androidx.lifecycle.data.vo.DayVo;

import kotlin.coroutines.Continuation;

import app.coroutines.WorkoutUtils;

import app.flow.ValueFlow;

import app.helper.AppHelper;

import app.intrinsics.SuspendMarker;

import app.scope.LaunchScope;

import app.suspend.SuspendBlock;

import app.ui4.WorkoutNavigator;

import app.workout.plan.PlanDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.ResultUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class PlanDayCoroutine extends SuspendBlock implements Function2 {
    public int label;
    public final PlanActivity activity;
    public final DayVo vo;
    public final String dayKey;

    public PlanDayCoroutine(PlanActivity activity, DayVo vo, String dayKey, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.vo = vo;
        this.dayKey = dayKey;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanDayCoroutine(this.activity, this.vo, this.dayKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanDayCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        PlanActivity planActivity = this.activity;
        DayVo dayVo = this.vo;
        if (i == 0) {
            ResultUtils.throwOnFailure(obj);
            // label is set before the call because a suspended reminder resumes by calling
            // invokeSuspend again, and that call must reach the state-1 branch.
            this.label = 1;
            if (PlanActivity.showPlanReminder(planActivity, dayVo, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                // Only labels 0 and 1 are valid; any other value is rejected.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // Rethrows a failure passed in on resume, so an exception from the reminder ends the
            // coroutine before any navigation.
            ResultUtils.throwOnFailure(obj);
        }
        WorkoutNavigator workoutNavigator = DayTrainListActivity.INSTANCE;
        AppHelper helper = PlanActivity.helper;
        // The plan's start time is read from the view model's state when the reminder finishes,
        // not when the coroutine was launched.
        long startTime = ((PlanDetail) ((ValueFlow) planActivity.getViewModel().state.flow).getValue()).startTime;
        int dayIndex = WorkoutUtils.getDayIndex(dayVo);
        String str = this.dayKey;
        // The day index comes from the DayVo, dayKey is passed through unchanged, and the last
        // argument is always false here.
        WorkoutNavigator.startDayTrainList(planActivity, startTime, dayIndex, str, false);
        return Unit.INSTANCE;
    }
}
