/*
 * Raises an integer Compose state by one every 500 ms for as long as the coroutine lives. It waits
 * once, then loops: increment, then delay. The first tick comes 500 ms after start, so after 1.5 s
 * the value has risen by 3. label is 1 at every suspension, so each resume enters through case 1
 * and goes straight to the next increment.
 */
package app.instruction.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Must hold a Number; the loop reads its intValue and writes back that value plus one, so 4
     * becomes 5 at the next tick.
     */
    public final MutableState $counterState;

    public CounterCoroutine(MutableState counterState, Continuation completion) {
        super(2, completion);
        this.$counterState = counterState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CounterCoroutine(this.$counterState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The loop never finishes normally, so the caller always sees a suspension
        ((CounterCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (DelayKt.delay(500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Increment the counter every 500 ms
        do {
            MutableState mutableState = this.$counterState;
            mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
            this.label = 1;
        } while (DelayKt.delay(500L, this) != suspended);
        // The loop exits only when delay returns COROUTINE_SUSPENDED, and that value is returned
        // so the coroutine waits. It never returns Unit, so it ends only when a resume arrives
        // with a failure, such as cancellation, which throwOnFailure rethrows.
        return suspended;
    }
}
