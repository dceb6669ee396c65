/*
 * Waits 3000 ms, then calls a no-argument function once. If the coroutine is cancelled during the
 * wait, the resumed call rethrows the failure and the function is never called.
 */
package app.animation3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DelayedInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Called after the delay, both on the resumed path and when delay returns directly.
     */
    public final Function0 $onVisible;

    public DelayedInvokeCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$onVisible = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedInvokeCoroutine(this.$onVisible, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedInvokeCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Label 1 marks the wait as started, so the resumption goes straight to the call.
            this.label = 1;
            if (DelayKt.delay(3000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.$onVisible.invoke();
        return Unit.INSTANCE;
    }
}
