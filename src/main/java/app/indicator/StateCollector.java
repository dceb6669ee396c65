/*
 * Coroutine block that hands the Boolean currently held in a MutableState to a callback. invoke
 * copies the state and callback into an instance bound to the new continuation and runs it once.
 * The state is read a single time, not observed for later changes, and nothing suspends.
 */
package app.indicator;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateValue;
    public final Function1 callback;

    public StateCollector(Continuation continuation, Function1 function1, MutableState mutableState) {
        super(2, continuation);
        this.stateValue = mutableState;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is not kept; only the continuation is new.
        return new StateCollector(continuation, this.callback, this.stateValue);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast requires the state to hold a Boolean or null; any other type throws
        // ClassCastException.
        Boolean anyValue = (Boolean) this.stateValue.getValue();
        // A null value skips the callback entirely.
        if (anyValue != null) {
            Boolean bool = anyValue;
            this.callback.invoke(bool);
        }
        return Unit.INSTANCE;
    }
}
