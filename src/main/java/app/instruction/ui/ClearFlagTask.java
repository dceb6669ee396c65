/*
 * Coroutine body that waits 3000 ms with kotlinx delay and then sets flagState to false, but only
 * if the flag was true when the body started; a false flag ends it at once. The flag is read once,
 * so a flag set to true later is not cleared by this run.
 */
package app.instruction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearFlagTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final androidx.compose.runtime.MutableState flagState;

    public ClearFlagTask(androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flagState = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClearFlagTask(flagState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearFlagTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                androidx.compose.runtime.MutableState mutableState = flagState;
                // A flag turned off and on again during the wait is still cleared when the wait
                // ends.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    label = 1;
                    if (kotlinx.coroutines.DelayKt.delay(3000L, this) == suspended) {
                        return suspended;
                    }
                    // Reached only when delay returned without suspending; otherwise case 1 does
                    // the same clearing after resumption.
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                // If the wait ended through cancellation, throwOnFailure rethrows and the flag
                // stays true.
                kotlin.ResultKt.throwOnFailure(result);
                flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
