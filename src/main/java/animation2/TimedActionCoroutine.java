/*
 * Waits once and then acts, with the wait and the action chosen by an int Compose state. When the
 * counter is 0 it sleeps 1100 ms and then sets the counter to 1; otherwise it sleeps 3100 ms and
 * then calls onDone. The step field remembers which branch suspended, so the resume runs the
 * matching action.
 */
package animation2;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableIntState;
import kotlin.ResultKt;

public final class TimedActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before starting, 1 during the short wait, 2 during the long wait; invokeSuspend throws for
     * any other value.
     */
    public int step;

    public final Function0 onDone;

    public final MutableIntState counter;

    public TimedActionCoroutine(Function0 onDone, MutableIntState counter, Continuation continuation) {
        super(2, continuation);
        this.onDone = onDone;
        this.counter = counter;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new TimedActionCoroutine(this.onDone, this.counter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimedActionCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        // The counter is read only on the first call; a change made during the wait does not
        // switch the action, because the resume is routed by step.
        MutableIntState pagerState = this.counter;
        if (currentStep != 0) {
            if (currentStep == 1) {
                ResultKt.throwOnFailure(result);
                // Resume of the short wait: a counter of 0 leads here after 1100 ms and is set to
                // 1; onDone is not called on this path.
                pagerState.setIntValue(1);
            } else if (currentStep == 2) {
                ResultKt.throwOnFailure(result);
                // Resume of the long wait: any nonzero counter, such as 1 or 5, leads here after
                // 3100 ms.
                this.onDone.invoke();
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            if (pagerState.getIntValue() != 0) {
                this.step = 2;
                if (DelayKt.delay(3100L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                this.onDone.invoke();
            } else {
                this.step = 1;
                if (DelayKt.delay(1100L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                pagerState.setIntValue(1);
            }
        }
        return Unit.INSTANCE;
    }
}
