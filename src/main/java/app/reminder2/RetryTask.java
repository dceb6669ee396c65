/*
 * Coroutine body that asks SessionRegistry.getOrCreateSession for a result using the captured
 * timeout and attempt count. On the first run, label 0, it sets label to 1 and returns whatever
 * the registry call gives back, either the value itself or the suspension marker. When resumed in
 * state 1, it rethrows a failed result or returns the resumed value. Any other label raises
 * IllegalStateException.
 */
package app.reminder2;

import kotlin.coroutines.Continuation;
import app.workout.SessionRegistry;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RetryTask extends SuspendLambda implements Function2 {
    public final int attempts;
    public int label;
    public final long timeout;

    /**
     * The arguments arrive as timeout then attempts, and getOrCreateSession receives them in that
     * same order.
     */
    public RetryTask(long timeout, int attempts, Continuation continuation) {
        super(2, continuation);
        this.timeout = timeout;
        this.attempts = attempts;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryTask(this.timeout, this.attempts, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((RetryTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            // obj is the value the registry produced after it suspended, passed through unchanged.
            return obj;
        }
        ResultKt.throwOnFailure(obj);
        SessionRegistry sessionRegistry = SessionRegistry.instance;
        this.label = 1;
        // Label is set before the call so a suspension resumes in state 1; a synchronous result is
        // returned as is.
        return sessionRegistry.getOrCreateSession(this.timeout, this.attempts, this);
    }
}
