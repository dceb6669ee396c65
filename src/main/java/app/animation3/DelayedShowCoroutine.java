/*
 * Waits two seconds inside a coroutine and then passes a BoolFlagB holding true to the callback it
 * was given. State 0 starts the delay and state 1 is the resume point after it, so the callback is
 * reached once whether the delay suspends or returns at once.
 */
package app.animation3;

import app.iap3.BoolFlagB;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public final Function1 onReady;

    public DelayedShowCoroutine(Function1 onReady, Continuation completion) {
        super(2, completion);
        this.onReady = onReady;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DelayedShowCoroutine(this.onReady, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedShowCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // Read before the switch so that both the direct path and the resumed path reach the same
        // call after it.
        Function1 callback = this.onReady;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.state = 1;
                // kotlinx delay takes milliseconds, so 2000L is two seconds. state is set to 1
                // first so that the resume does not wait again.
                if (DelayKt.delay(2000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Reached only after the delay. If the resume carries a failure, such as cancellation,
        // throwOnFailure in case 1 throws and this callback never runs.
        callback.invoke(new BoolFlagB(true));
        return Unit.INSTANCE;
    }
}
