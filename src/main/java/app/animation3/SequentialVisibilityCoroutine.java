/*
 * Runs a timed reveal sequence. After 300 ms it sets alphaState to true, after another 1250 ms it
 * sets visibleState to true, and after a further 1450 ms it calls onFinish. So onFinish runs about
 * 3000 ms after launch (300 + 1250 + 1450). state numbers the resume points: 1, 2 and 3 follow the
 * first, second and third delays.
 */
package app.animation3;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class SequentialVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before any work and 1 to 3 after each delay in turn; any other value throws.
     */
    public int state;

    public final Function0 onFinish;

    public final MutableState alphaState;

    public final MutableState visibleState;

    public SequentialVisibilityCoroutine(Function0 onFinish, MutableState alphaState, MutableState visibleState, Continuation completion) {
        super(2, completion);
        this.onFinish = onFinish;
        this.alphaState = alphaState;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SequentialVisibilityCoroutine(this.onFinish, this.alphaState, this.visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SequentialVisibilityCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumes at the step after the delay that suspended last.
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Each step sets the next state before its delay, so a suspended delay resumes
                // exactly one step further on.
                this.state = 1;
                if (DelayKt.delay(300L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Resumed after the 1250 ms wait. Alpha is already set, so this path does the
            // visibility step and the last delay without going back through the shared tail below.
            case 2:
                ResultKt.throwOnFailure(result);
                this.visibleState.setValue(Boolean.TRUE);
                this.state = 3;
                if (DelayKt.delay(1450L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Reached only when the 1450 ms delay returns without suspending.
                this.onFinish.invoke();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                this.onFinish.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Both the direct path from case 0 and the resumed case 1 break out to here, so the alpha
        // step runs once either way.
        this.alphaState.setValue(Boolean.TRUE);
        this.state = 2;
        if (DelayKt.delay(1250L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only when the 1250 ms delay completes without suspending; a suspended delay
        // resumes in case 2 instead.
        this.visibleState.setValue(Boolean.TRUE);
        this.state = 3;
        if (DelayKt.delay(1450L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached only when every delay on this path returned without suspending; otherwise case 3
        // makes the final call.
        this.onFinish.invoke();
        return Unit.INSTANCE;
    }
}
