/*
 * Wraps one WorkoutRepository.loadWorkout call as a two-argument suspend lambda. create copies the
 * captured value and mode into a new instance bound to the given continuation. invoke creates that
 * instance and runs it at once.
 */
package app.reminder2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ResolveTask extends SuspendLambda implements Function2 {
    public final int mode;
    public final long value;

    /**
     * The arguments arrive as value then mode, while loadWorkout receives mode first.
     */
    public ResolveTask(long value, int mode, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.mode = mode;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveTask(this.value, this.mode, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result; otherwise obj is unused, because nothing here
        // suspends.
        ResultKt.throwOnFailure(obj);
        long value = this.value;
        // The repository's return value becomes the coroutine result directly.
        return WorkoutRepository.loadWorkout(this.mode, value);
    }
}
