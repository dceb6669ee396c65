/*
 * Coroutine body that waits for a delay derived from an item index and then writes true into a
 * Boolean state, so items with higher indexes turn visible later. Control passes from create to
 * invoke to invokeSuspend, with label marking whether the delay has completed.
 */
package app.ui.motion;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.bumptech.glide.c_2;

// Waits a delay staggered by index, then marks the state visible.
public final class DelayedVisibility extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final int index;
    public final MutableState visible;

    public DelayedVisibility(int index, Continuation continuation, MutableState visible) {
        super(2, continuation);
        this.index = index;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedVisibility(this.index, continuation, this.visible);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedVisibility) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            // Label 1 is the resume after the delay: a failure such as cancellation is rethrown
            // here and the state is left unchanged. Other labels throw.
            if (state != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The delay is 150 ms per index plus 50 ms, so index 0 waits 50 ms and index 3 waits
            // 500 ms. The long literal makes the product long, so large indexes do not overflow
            // int. A negative index that yields zero or less makes delay return without waiting.
            long delayMillis = this.index * 150L + 50;
            this.label = 1;
            if (DelayKt.delay(delayMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
