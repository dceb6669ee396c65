package actioninfo;

import app.continuation.Continuation2;
import av.CoroutineScope;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.ResultKt;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView;

public final class BmiMergerRefreshCoroutine extends SuspendLambda implements Function2 {
    public final ReportFragment owner;

    public BmiMergerRefreshCoroutine(ReportFragment fragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = fragment;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation2) {
        return new BmiMergerRefreshCoroutine(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((BmiMergerRefreshCoroutine) create((CoroutineScope) coroutineScope, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ReportFragment fragment = this.owner;
        BMIMergerView mergerView = fragment.bmiMergerView;
        if (mergerView != null) {
            mergerView.refreshBmi();
        }
        return Unit.INSTANCE;
    }
}
