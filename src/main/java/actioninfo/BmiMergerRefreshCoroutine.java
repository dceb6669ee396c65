/*
 * Refreshes the report's BMI card as a coroutine body. When it runs, it reads the BMI merger view
 * from the owning ReportFragment and asks that view to refresh, then finishes without suspending.
 * ReportLoadCoroutine launches it alongside the totals and weight chart jobs.
 */
package actioninfo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView;

public final class BmiMergerRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportFragment owner;

    public BmiMergerRefreshCoroutine(ReportFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new BmiMergerRefreshCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // invoke builds a fresh instance bound to the given continuation and runs it with Unit, so
        // each launch works on its own copy.
        return ((BmiMergerRefreshCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReportFragment fragment = this.owner;
        BMIMergerView mergerView = fragment.bmiMergerView;
        // The field is filled by ReportBindCoroutine; if binding has not stored a view yet, the
        // refresh is skipped.
        if (mergerView != null) {
            mergerView.refreshBmi();
        }
        return Unit.INSTANCE;
    }
}
