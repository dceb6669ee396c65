/*
 * Suspend lambda that runs WorkoutPaymentLoader.downloadWorkoutPayment once and completes with
 * Unit, whether the call returned directly or suspended and later resumed.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.ComposeScreens;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DelayedTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the download call, 1 after; other values throw.
     */
    public int state;

    // === constructor ===
    public DelayedTaskCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if (currentState == 0) {
            ResultKt.throwOnFailure(result);
            // Set first so that, if downloadWorkoutPayment suspends, the resume lands in the
            // state-1 check below rather than downloading again.
            this.state = 1;
            return WorkoutPaymentLoader.downloadWorkoutPayment(this) == suspended ? suspended : Unit.INSTANCE;
        }

        if (currentState != 1) {
            throw new IllegalStateException(ComposeScreens.decodeString("", ""));
        }

        // Resume path: a failed download result is rethrown here.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedTaskCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // The scope argument is unused; the copy always has arity 2.
        return new DelayedTaskCoroutine(2, p2);
    }

}
