/*
 * Sets the shared PaymentHolder state by calling updateState with null and the Boolean true, then
 * finishes. updateState is called as an ordinary method, not a suspending one, so the first run
 * returns Unit.
 */
package app.player;

import kotlin.coroutines.Continuation;
import flow.StateFlowImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import payment.PaymentHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class StartPlaybackCoroutine extends SuspendLambda implements Function2 {
    public int state;

    /**
     * The caller supplies the arity; create always uses 2, matching the two invoke arguments.
     */
    public StartPlaybackCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StartPlaybackCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartPlaybackCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        // Unknown labels throw IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            StateFlowImpl instance = PaymentHolder.instance;
            Boolean linkPayCustomerId = true;
            state = 1;
            instance.getClass();
            // The first argument is null and the second is true; StateFlowImpl defines what
            // updateState does with them.
            instance.updateState(null, linkPayCustomerId);
            if ((Object) Unit.INSTANCE == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
