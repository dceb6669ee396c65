/*
 * Sets resultState to true one second after launch, but only if flagState reads true when the
 * coroutine starts. invoke makes a fresh copy through create with the same two states. label marks
 * whether the delay has already suspended.
 */
package app.animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class DelayedFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MutableState flagState;
    public final MutableState resultState;

    public DelayedFlagCoroutine(MutableState flagState, MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.flagState = flagState;
        this.resultState = resultState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedFlagCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayedFlagCoroutine(this.flagState, this.resultState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the delay finished while suspended, so the flag is set here. Any other
        // nonzero label throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
            this.resultState.setValue(Boolean.TRUE);
        } else {
            ResultKt.throwOnFailure(result);
            // flagState is read once, at start. If it turns true later, this run does nothing, and
            // if it is false now, the coroutine ends without touching resultState.
            if (((Boolean) this.flagState.getValue()).booleanValue()) {
                this.label = 1;
                if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only when delay finishes without suspending, so the same effect as the
                // label 1 branch is applied immediately.
                this.resultState.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
