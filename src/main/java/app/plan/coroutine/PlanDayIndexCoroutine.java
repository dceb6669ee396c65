/*
 * Looks up the count that the plan's current state records for a given day. It scans the dayItems
 * of the view model's PlanDetail in order, matches entries by the day index that WorkoutUtils
 * derives from each DayVo, and returns the first match's count. It never suspends, so
 * invokeSuspend returns its result directly.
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

import app.workout.plan.DayEntry;
import app.workout.plan.PlanDetail;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.ResultUtils;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class PlanDayIndexCoroutine extends SuspendBlock implements Function2 {
    public final PlanActivity activity;
    public final DayVo day;

    public PlanDayIndexCoroutine(PlanActivity activity, DayVo day, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.day = day;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlanDayIndexCoroutine(this.activity, this.day, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanDayIndexCoroutine) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AppHelper helper = PlanActivity.helper;
        // Reads the state's current value once; later changes to the flow do not affect this
        // lookup.
        Iterator it = ((Iterable) ((PlanDetail) ((ValueFlow) this.activity.getViewModel().state.flow).getValue()).dayItems).iterator();
        Object found;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Only the first matching entry counts: if two entries share index 3, the earlier
                // entry's count is returned.
                if (WorkoutUtils.getDayIndex(((DayEntry) next).day) == WorkoutUtils.getDayIndex(this.day)) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        DayEntry dayEntry = (DayEntry) found;
        // No match yields 0, so with items for days 0, 1 and 2 and a requested day of 5 the result
        // is 0.
        return new Integer(dayEntry != null ? dayEntry.count : 0);
    }
}
