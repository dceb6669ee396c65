/*
 * Waits 680 ms and then sets a Boolean MutableState to true. It is written as a resumable state
 * machine in which label 0 starts the delay and label 1 continues after it.
 */
package app.animation3;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DelayedFlagSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableState flagState;

    public DelayedFlagSetter(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.flagState = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedFlagSetter(flagState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DelayedFlagSetter) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // label is advanced before delay is called so that, when the coroutine resumes, it
                // enters case 1 instead of starting the 680 ms wait again.
                label = 1;
                if (DelayKt.delay(680L, this) == result) {
                    return result;
                }
                // A delay that returns without suspending falls through here, so the flag is still
                // set exactly once.
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            // Any label beyond 1 means the body was resumed after it had already finished.
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        final String mediaPath = PlayerDialogs.primaryMediaPath;
        flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
