/*
 * Coroutine body that either marks isRunningState true and stores null in jobState (enabled), or
 * passes a new RefreshLoopTask to av.i0_2.r and stores the returned value in jobState (disabled).
 * In both branches, any previous value in jobState first receives a(null).
 */
package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleRefreshTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final fv.f_2 scope;
    public final q1.w0_2 isRunningState;
    public final q1.w0_2 jobState;
    public final z0.d_2 viewModel;

    public ToggleRefreshTask(boolean enabled, fv.f_2 scope, q1.w0_2 isRunningState, q1.w0_2 jobState, z0.d_2 pagerState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.scope = scope;
        this.isRunningState = isRunningState;
        this.jobState = jobState;
        this.viewModel = pagerState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ToggleRefreshTask(enabled, scope, isRunningState, jobState, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleRefreshTask) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        av.e2_2 job = null;
        // The enabled branch builds no loop, so jobState then holds null until a later disabled
        // call.
        if (enabled) {
            isRunningState.setValue(Boolean.TRUE);
            av.n1_2 previousJob = (av.n1_2) jobState.getValue();
            if (previousJob != null) {
                previousJob.a(null);
            }
        } else {
            av.n1_2 previousJob = (av.n1_2) jobState.getValue();
            if (previousJob != null) {
                previousJob.a(null);
            }
            // The loop shares isRunningState, so if an earlier enabled call left it true, the
            // loop's first round passes the shorter 1000 value and clears the flag.
            RefreshLoopTask refreshLoop = new RefreshLoopTask(viewModel, isRunningState, null);
            job = av.i0_2.r(scope, null, refreshLoop, 3);
        }
        // jobState holds only the value from the latest call, and that value is what the next call
        // reaches through a(null).
        jobState.setValue(job);
        return Unit.INSTANCE;
    }
}
