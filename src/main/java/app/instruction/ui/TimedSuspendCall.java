/*
 * Wraps one workout lookup as a two-argument suspend lambda so it can run inside a coroutine.
 * create copies the captured duration and level into a fresh instance bound to the new
 * continuation. invoke creates that instance and runs it at once. invokeSuspend makes a single
 * call and has no suspension point.
 */
package app.instruction.ui;

import app.cache.WorkoutLoader;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TimedSuspendCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long duration;
    public final int level;

    public TimedSuspendCall(long duration, int level, Continuation continuation) {
        super(2, continuation);
        this.duration = duration;
        this.level = level;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimedSuspendCall(this.duration, this.level, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((TimedSuspendCall) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; otherwise obj is ignored, because the body
        // never suspends and has nothing to resume with.
        ResultKt.throwOnFailure(obj);
        long duration = this.duration;
        // The loader's return value becomes the coroutine's result directly; the
        // COROUTINE_SUSPENDED marker read above is never returned.
        return WorkoutLoader.getWorkoutVo(this.level, duration);
    }
}
