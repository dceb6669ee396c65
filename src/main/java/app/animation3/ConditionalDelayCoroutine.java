/*
 * If a boolean state is true at launch, waits 40 ms and then passes ShownSettledEvent to a
 * callback. A false state finishes at once with no callback. The state is read only at launch, so
 * a change during the wait does not stop the report.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import app.iap3.ShownSettledEvent;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ConditionalDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the event object and is invoked at most once per launch.
     */
    public final Function1 $callback;
    public final MutableState $opacity$delegate;
    public int label;

    public ConditionalDelayCoroutine(Continuation continuation, Function1 function1, MutableState mutableState) {
        super(2, continuation);
        this.$callback = function1;
        this.$opacity$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.$opacity$delegate;
        return new ConditionalDelayCoroutine(continuation, this.$callback, mutableState);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalDelayCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // When the state is true, reports the event after 40 ms.
    @Override
    public final Object invokeSuspend(Object obj) {
        ShownSettledEvent shownEvent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // Resumption after the 40 ms delay. A failure such as cancellation is rethrown here
            // before the callback can run.
            ResultKt.throwOnFailure(obj);
            shownEvent = ShownSettledEvent.INSTANCE;
            this.$callback.invoke(shownEvent);
        } else {
            ResultKt.throwOnFailure(obj);
            if (((Boolean) this.$opacity$delegate.getValue()).booleanValue()) {
                this.label = 1;
                if (DelayKt.delay(40L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only when delay returned without suspending. It makes the same report as
                // the resumed path.
                shownEvent = ShownSettledEvent.INSTANCE;
                this.$callback.invoke(shownEvent);
            }
        }
        return Unit.INSTANCE;
    }
}
