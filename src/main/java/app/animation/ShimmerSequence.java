/*
 * Waits 1103 ms and then passes 0.0f, 1.0f, a 100 ms TweenSpec and a FloatStateSetter around a
 * MutableState to b1_2.c. The stage field records a fresh run (0), a resume after the wait (1) or
 * a resume after that call (2). invoke binds a fresh copy to the caller's continuation and starts
 * it, so each run repeats both the wait and the call from the start.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import p0.a0_2;
import p0.b1_2;
import p0.e_2;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableState;

public final class ShimmerSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int stage;
    public final MutableState valueState;

    public ShimmerSequence(MutableState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.valueState = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShimmerSequence(valueState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShimmerSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.stage = 1;
                // Nothing in this run touches the MutableState until this wait of just over a
                // second has passed.
                if (DelayKt.delay(1103L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        // Lasts 100 ms with no start delay. a0_2.d and the trailing 2 are passed as given.
        TweenSpec animationSpec = e_2.k(100, 0, a0_2.d, 2);
        FloatStateSetter setter = new FloatStateSetter(valueState, 7);
        this.stage = 2;
        // Stage is set to 2 before the call, so a resume after it returns Unit at once instead of
        // replaying the call.
        if (b1_2.c(0.0f, 1.0f, animationSpec, setter, this, 4) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
