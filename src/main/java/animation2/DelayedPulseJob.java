/*
 * Coroutine body that waits 250 ms in the scope it was started with, then launches a
 * PulseAnimationJob over the same MutableFloatState in that scope. The receiver scope is kept in
 * value so that it survives the suspension.
 */
package animation2;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

public final class DelayedPulseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Holds the CoroutineScope receiver set by create; invokeSuspend reads it back in both states.
     */
    public Object value;
    public final MutableFloatState source;

    public DelayedPulseJob(MutableFloatState source, Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DelayedPulseJob job = new DelayedPulseJob(source, completion);
        // The receiver must be kept here because the follow-up animation is launched in this scope
        // after the delay.
        job.value = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedPulseJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        CoroutineScope scope;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            scope = (CoroutineScope) this.value;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            scope = (CoroutineScope) this.value;
            this.value = scope;
            // State 1 is recorded before the delay, so a resumed call takes the first branch,
            // restores scope from value and falls through to the launch.
            this.state = 1;
            if (DelayKt.delay(250L, this) == suspended) {
                return suspended;
            }
        }
        CoroutineBuilders.launch(scope, null, new PulseAnimationJob(source, null), 3);
        return Unit.INSTANCE;
    }
}
