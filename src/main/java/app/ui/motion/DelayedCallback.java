/*
 * Coroutine body that suspends for a fixed 500 ms and then calls a no-argument callback once.
 * create builds a fresh copy holding the same callback with the caller's continuation, invoke runs
 * that copy, and label records whether the delay has already been passed.
 */
package app.ui.motion;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.bumptech.glide.c_2;

// Runs the callback after 500 ms.
public final class DelayedCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Function0 callback;

    public DelayedCallback(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedCallback(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedCallback) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 1 means the coroutine is resuming after the delay. throwOnFailure rethrows a
        // failure such as cancellation, so a cancelled delay never reaches the callback. Any other
        // nonzero label throws.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label is set before delay so that the resumed call lands in the label-1 branch
            // rather than waiting again.
            this.label = 1;
            if (DelayKt.delay(500, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths meet here: directly when delay returned without suspending, or after resuming
        // from it.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
