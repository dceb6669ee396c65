/*
 * Starts two independent animation jobs in one coroutine scope: a PulseLoopJob driving the first
 * float state and a ShortPulseJob driving the second. invokeSuspend has no suspension point, so it
 * finishes in a single call and returns Unit once both launches are made, without waiting for
 * either job.
 */
package animation2;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class RunAnimationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The CoroutineScope handed to create; both launches use it, so the two jobs share that scope.
     */
    public Object scope;

    public final MutableFloatState first;

    public final MutableFloatState second;

    public RunAnimationsCoroutine(MutableFloatState first, MutableFloatState second, Continuation continuation) {
        super(2, continuation);
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        RunAnimationsCoroutine coroutine = new RunAnimationsCoroutine(this.first, this.second, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunAnimationsCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // This order fixes only which job is started first; neither launch waits for the other.
        CoroutineBuilders.launch(coroutineScope, null, new PulseLoopJob(this.first, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, new ShortPulseJob(this.second, null), 3);
        return Unit.INSTANCE;
    }
}
