/*
 * A coroutine body that watches a state's current page and forwards values to onResult. It builds
 * a flow through q1.d_2.U from a StateValueGetter over the stored state and wraps onResult in a
 * ConsumerCollector. It stays suspended at label 1 for as long as that flow's a call runs.
 */
package app.animation;

import app.flow.ConsumerCollector;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateFlowCollector extends SuspendLambda implements Function2 {
    public int label;
    public final z0.d_2 state;
    public final Function1 onResult;

    /**
     * The parameter order is continuation, callback, state. create keeps it, so each start gets a
     * fresh instance with the same callback and state.
     */
    public StateFlowCollector(Continuation continuation, Function1 function1, z0.d_2 pagerState) {
        super(2, continuation);
        this.state = pagerState;
        this.onResult = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateFlowCollector(continuation, this.onResult, this.state);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateFlowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            cx.k3_2 flowOperatorSnapshotFlow = q1.d_2.U(new StateValueGetter(this.state, 1));
            ConsumerCollector consumerCollector = new ConsumerCollector(this.onResult, 2);
            this.label = 1;
            // Returning COROUTINE_SUSPENDED hands control back. The coroutine reaches label 1 and
            // returns Unit only when the collection call completes or fails.
            if (flowOperatorSnapshotFlow.a(consumerCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
