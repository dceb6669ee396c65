package app.payment;

import app.continuation.Continuation2;
import com.bumptech.glide.ComposeScreens;
import concurrency.CoroutineScope;
import continuations.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import util.ResultKt;

public final class DelayedTaskCoroutine extends SuspendLambda implements Function2 {

    public int state;

    // === constructor ===
    public DelayedTaskCoroutine(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = this.state;
        if (currentState == 0) {
            ResultKt.throwOnFailure(result);
            this.state = 1;
            return WorkoutPaymentLoader.downloadWorkoutPayment(this) == suspended ? suspended : Unit.INSTANCE;
        }

        if (currentState != 1) {
            throw new IllegalStateException(ComposeScreens.decodeString("", ""));
        }

        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedTaskCoroutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object p1, Continuation2 p2) {
        return new DelayedTaskCoroutine(2, p2);
    }

}
