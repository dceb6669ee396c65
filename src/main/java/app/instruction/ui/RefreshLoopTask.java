/*
 * Coroutine body that repeatedly calls av.o0_2.a, then asks the pager object held in viewModel,
 * through z0.h0_2.g, to move to the index after its current j() value. isRunningState is consumed
 * each round: when it is true it is set to false and the shorter value 1000 is passed, otherwise
 * 2500 is passed. ToggleRefreshTask builds this task and shares isRunningState with it.
 */
package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshLoopTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final z0.d_2 viewModel;
    public final q1.w0_2 isRunningState;

    public RefreshLoopTask(z0.d_2 viewModel, q1.w0_2 isRunningState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.isRunningState = isRunningState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshLoopTask(viewModel, isRunningState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((RefreshLoopTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            // Labels 1 and 2 mean a wait has just ended, so the page advance runs before
            // re-entering the loop; case 0 goes straight to the loop.
            case 1:
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                z0.h0_2 pagerState = viewModel;
                // The target is always the current index plus one, with no wrap applied here; from
                // page 3 the request is page 4.
                int nextPage = pagerState.j() + 1;
                p0.o1_2 animationSpec = p0.e_2.k(600, 0, dy.k2_2.a, 2);
                label = 3;
                if (z0.h0_2.g(pagerState, nextPage, animationSpec, this, 2) == suspended) {
                    return suspended;
                }
                break;
            case 3:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Waits, then scrolls to the next page; repeats until cancelled.
        while (true) {
            q1.w0_2 mutableState = isRunningState;
            // Trace: with the flag true at start, it is cleared and 1000 is passed. After the
            // advance the flag is false, so later rounds pass 2500 until something sets it true
            // again.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                mutableState.setValue(Boolean.FALSE);
                label = 1;
                if (av.o0_2.a(1000L, this) == suspended) {
                    return suspended;
                }
            } else {
                label = 2;
                if (av.o0_2.a(2500L, this) == suspended) {
                    return suspended;
                }
            }
            z0.h0_2 pagerState = viewModel;
            int nextPage = pagerState.j() + 1;
            p0.o1_2 animationSpec = p0.e_2.k(600, 0, dy.k2_2.a, 2);
            label = 3;
            if (z0.h0_2.g(pagerState, nextPage, animationSpec, this, 2) == suspended) {
                return suspended;
            }
        }
    }
}
