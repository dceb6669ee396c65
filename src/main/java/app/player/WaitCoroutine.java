/*
 * Starts collecting MusicPlayerController.stateFlow with a StateCollector for the owner and
 * reports itself as suspended. invoke returns COROUTINE_SUSPENDED whatever invokeSuspend returned,
 * and invokeSuspend also returns it after starting collect. If the coroutine is resumed at label
 * 1, it checks for failure and then throws SuspendFailure.
 */
package app.player;

import kotlin.coroutines.Continuation;
import flow.StateFlowImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nc.MusicPlayerController;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import util.SuspendFailure;

public final class WaitCoroutine extends SuspendLambda implements Function2{
    /**
     * Step counter: 0 before collecting, 1 once collect has been started.
     */
    public int label;
    public final PlayerSettingsViewModel owner;

    public WaitCoroutine(PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WaitCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        WaitCoroutine coroutine = (WaitCoroutine) create(scope, completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int nextLabel = label;
        if (nextLabel == 0) {
            ResultKt.throwOnFailure(value);
            StateFlowImpl flow = MusicPlayerController.stateFlow;
            StateCollector collector = new StateCollector(owner, 0);
            // Set before collect, so any resume lands in the label 1 branch.
            label = 1;
            flow.collect(collector, this);
        } else if (nextLabel == 1) {
            ResultKt.throwOnFailure(value);
            // A resume ends in an exception either way: throwOnFailure rethrows a failure, and
            // otherwise SuspendFailure(0) is thrown.
            throw new SuspendFailure(0);
        } else {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                    ""));
        }
        return suspended;
    }
}
