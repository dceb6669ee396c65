/*
 * Coroutine body, run by ReloadCoroutine inside coroutineScope, that starts three report refreshes
 * as concurrent children of that scope: the totals panel, the weight chart and the BMI card.
 * Because they are children, the enclosing coroutineScope call waits until all three finish, and a
 * failure in one cancels the others.
 */
package actioninfo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReportLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final ReportFragment owner;

    public ReportLoadCoroutine(ReportFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        ReportLoadCoroutine c = new ReportLoadCoroutine(this.owner, continuation2);
        // create receives the CoroutineScope as value and keeps it, because invokeSuspend needs it
        // to launch the children.
        c.scope = value;
        return c;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((ReportLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope) this.scope;
        ReportFragment fragment = this.owner;
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportTotalsCoroutine(fragment, null));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WeightChartRedrawCoroutine(fragment, null));
        // Returns the Job of the last launch as the lambda result; ReloadCoroutine ignores it and
        // returns Unit.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BmiMergerRefreshCoroutine(fragment, null));
    }
}
