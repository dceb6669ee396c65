/*
 * Sets a boolean state to true between two callback reports, BeforeShownEvent first and
 * AfterShownEvent second. It never suspends, so all three steps happen in one call in this fixed
 * order.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import app.iap3.AfterShownEvent;
import app.iap3.BeforeShownEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class SetValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    /**
     * Written but never read here. The same state object is passed to each instance that create
     * makes.
     */
    public final MutableState $opacity$delegate;

    public SetValueCoroutine(Continuation continuation, Function1 function1, MutableState mutableState) {
        super(2, continuation);
        this.$callback = function1;
        this.$opacity$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$opacity$delegate;
        return new SetValueCoroutine(continuation, this.$callback, mutableState);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetValueCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Reports an event before and after setting the state to true.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BeforeShownEvent beforeShownEvent = BeforeShownEvent.INSTANCE;
        Function1 function1 = this.$callback;
        // Runs before the write, so a callback that reads the state still sees its previous value.
        function1.invoke(beforeShownEvent);
        this.$opacity$delegate.setValue(Boolean.TRUE);
        AfterShownEvent afterShownEvent = AfterShownEvent.INSTANCE;
        // If the first callback throws, the state is not set and this second report does not
        // happen.
        function1.invoke(afterShownEvent);
        return Unit.INSTANCE;
    }
}
