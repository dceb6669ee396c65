/*
 * Waits 3000 ms, then creates a WeightChart coroutine from the stored callback and state and
 * starts it with AppUtils.launchInLifecycle against the stored lifecycle owner. StartupSequence
 * builds this class with its flagState, so that is the state WeightChart receives.
 */
package app.animation3;

import androidx.lifecycle.b0_2;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.coroutines.AppUtils;
import kotlinx.coroutines.DelayKt;

public final class DelayedLifecycleLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final b0_2 lifecycleOwner;
    public final Function1 callback;
    public final MutableState visibleState;

    public DelayedLifecycleLaunch(b0_2 owner, Function1 callback, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.lifecycleOwner = owner;
        this.callback = callback;
        this.visibleState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedLifecycleLaunch(lifecycleOwner, callback, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DelayedLifecycleLaunch) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // label becomes 1 before suspending, so resumption skips the delay and runs the
                // launch. If delay returns without suspending, the break reaches the same code.
                label = 1;
                if (DelayKt.delay(3000L, this) == result)
                    return result;
                break;
            case 1:
                // A failed or cancelled delay is rethrown here, so WeightChart is never started
                // when the 3 s wait does not complete.
                ResultKt.throwOnFailure(value);
                break;
            default:
                // Labels other than 0 and 1 mean the body was resumed after it had already
                // completed.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        final WeightChart lifecycleCallback = new WeightChart(null, callback, visibleState);

        AppUtils.launchInLifecycle(lifecycleOwner, lifecycleCallback);
        return Unit.INSTANCE;
    }
}
