/*
 * Coroutine body that waits 20 ms and then sets a shared MutableState to true. create builds a
 * fresh instance for each start, invoke runs that instance from state 0, and the delay resumes
 * invokeSuspend when it ends.
 */
package animation2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class DelayedFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay and 1 after it. Any other value makes invokeSuspend throw.
     */
    public int state;
    public final MutableState flag;

    public DelayedFlagJob(MutableState flag, Continuation completion) {
        super(2, completion);
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DelayedFlagJob(flag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedFlagJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
            // A failed or cancelled delay arrives as a failure result and is rethrown here, so the
            // flag is not set.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Set before delaying so that, when delay resumes this continuation, the state-1
            // branch goes straight to setting the flag instead of delaying again.
            this.state = 1;
            if (DelayKt.delay(20L, this) == suspended) {
                return suspended;
            }
        }
        Boolean value = Boolean.TRUE;
        this.flag.setValue(value);
        return Unit.INSTANCE;
    }
}
