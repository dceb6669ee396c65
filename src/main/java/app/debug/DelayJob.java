/*
 * Coroutine body that reads a long from a TimeClock and hands it, together with the context, to
 * ActionHelperB.schedule. It suspends until that call completes. The state field tracks progress:
 * 0 means the body has not run yet, and 1 means schedule has already been called, so a resume
 * skips straight to returning Unit.
 */
package app.debug;

import android.content.Context;

import actions.ActionHelperB;
import kotlin.coroutines.Continuation;
import compose.TimeClock;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DelayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label. Any value other than 0 or 1 reaching invokeSuspend makes it throw
     * IllegalStateException.
     */
    public int state;
    public final Context context;
    public final TimeClock clock;

    public DelayJob(Context context, TimeClock clock, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.clock = clock;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each launch gets a fresh instance with the same context and clock, so state always
        // starts at 0.
        return new DelayJob(this.context, this.clock, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // Resume path: rethrows a failure that schedule reported, otherwise finishes.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            long g = this.clock.getLongValue();
            // Set before calling schedule, so that if schedule suspends, the later resume takes
            // the state 1 branch and does not schedule a second time.
            this.state = 1;
            if (ActionHelperB.schedule(this.context, g, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
