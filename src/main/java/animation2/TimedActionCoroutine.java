package animation2;

import app.continuation.Continuation2;
import com.bumptech.glide.c_2;
import coroutines.CoroutineScope;
import coroutines.Delay;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import state.PagerState;
import util.ResultKt;

public final class TimedActionCoroutine extends SuspendLambda implements Function2 {

    public int step;

    public final Function0 onDone;

    public final PagerState counter;

    public TimedActionCoroutine(Function0 onDone, PagerState counter, Continuation2 continuation) {
        super(2, continuation);
        this.onDone = onDone;
        this.counter = counter;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 continuation) {
        return new TimedActionCoroutine(this.onDone, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimedActionCoroutine) create(
                (CoroutineScope) scope,
                (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        PagerState pagerState = this.counter;
        if (currentStep != 0) {
            if (currentStep == 1) {
                ResultKt.throwOnFailure(result);
                pagerState.setCount(1);
            } else if (currentStep == 2) {
                ResultKt.throwOnFailure(result);
                this.onDone.invoke();
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            if (pagerState.getCount() != 0) {
                this.step = 2;
                if (Delay.delay(3100L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                this.onDone.invoke();
            } else {
                this.step = 1;
                if (Delay.delay(1100L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                pagerState.setCount(1);
            }
        }
        return Unit.INSTANCE;
    }
}
