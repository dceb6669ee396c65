/*
 * A coroutine body that waits 300 ms and then sets a MutableState to Boolean.TRUE. invoke builds a
 * fresh instance through create and starts it. invokeSuspend is the resumable state machine: label
 * 0 starts the wait, and label 1 is the resume point after it.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedVisibilitySetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.compose.runtime.MutableState visibleState;

    public DelayedVisibilitySetter(androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedVisibilitySetter(this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedVisibilitySetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If delay suspends, COROUTINE_SUSPENDED is returned and the coroutine later re-enters
            // with label 1. If delay completes at once, control falls through to the state update
            // below.
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            // Rethrows a failure delivered on resume, such as cancellation during the wait, so in
            // that case the state is never set to true.
            ResultKt.throwOnFailure(obj);
        }
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
