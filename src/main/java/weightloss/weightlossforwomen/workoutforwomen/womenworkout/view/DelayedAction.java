/*
 * Runs a stored action once, after suspending the coroutine for delayMillis milliseconds through
 * kotlinx.coroutines delay. invoke builds a fresh copy bound to the given continuation and starts
 * it. invokeSuspend reads state to tell a first start from a resume after the delay.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final int delayMillis;
    /**
     * This is 0 before the delay and 1 once the delay has started; any other value makes
     * invokeSuspend throw.
     */
    public int state;

    public DelayedAction(int delayMillis, Function0 function0, Continuation $completion) {
        super(2, $completion);
        this.delayMillis = delayMillis;
        this.action = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DelayedAction(this.delayMillis, this.action, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedAction) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            // This is set before delay is called, so a resume takes the label-1 branch and runs
            // the action instead of delaying again.
            this.state = 1;
            if (DelayKt.delay((long) this.delayMillis, this) == coroutineSingletons) {
                // The suspended marker hands control back, and the action runs only when the
                // coroutine resumes.
                return coroutineSingletons;
            }
        }

        this.action.invoke();
        return Unit.INSTANCE;
    }
}
