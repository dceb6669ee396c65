/*
 * Coroutine body that raises the integer held in a ReaderViewModel's uiState flow by one. It reads
 * the current value, adds 1, writes the boxed result back through updateState, and then completes.
 */
package app.workout5;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterIncrementJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the increment and 1 afterwards. Other values throw.
     */
    public int state;
    public final ReaderViewModel source;

    public CounterIncrementJob(ReaderViewModel source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new CounterIncrementJob(source, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CounterIncrementJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MutableStateFlow uiState = source.uiState;
            // For example, a value of 4 becomes 5. Integer.MAX_VALUE wraps to Integer.MIN_VALUE
            // because int addition overflows silently.
            int next = ((Number) uiState.getValue()).intValue() + 1;
            Integer boxed = new Integer(next);
            this.state = 1;
            uiState.getClass();
            // Passes null and then the boxed new value. This call does not suspend, so
            // invokeSuspend returns Unit on the same pass.
            uiState.updateState(null, boxed);
            if (Unit.INSTANCE == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
