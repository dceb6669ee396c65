package app.reminder2;

import app.continuation.Continuation2;
import av.CoroutineScope;
import ju.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ku.SuspendLambda;
import util.ResultKt;

public final class ResolveTask extends SuspendLambda implements Function2 {
    public final int mode;
    public final long value;

    public ResolveTask(long value, int mode, Continuation2 continuation) {
        super(2, continuation);
        this.value = value;
        this.mode = mode;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ResolveTask(this.value, this.mode, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((ResolveTask) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long value = this.value;
        return WorkoutRepository.loadWorkout(this.mode, value);
    }
}
