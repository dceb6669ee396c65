/*
 * Suspend lambda that, when run, takes the DragDeltaHandler held in state and applies a delta of
 * zero to it, then finishes without suspending. invoke builds a fresh copy through create and
 * starts it at once with Unit, so each run has its own state.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AnimateToZeroJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the object given to create; invokeSuspend casts it to DragDeltaHandler, so any other
     * type fails with ClassCastException there.
     */
    public Object state;

    public AnimateToZeroJob(int arity, Continuation cont) {
        super(arity, cont);
    }

    /**
     * Returns a new instance of arity 2 instead of reusing this one, so the receiver's state is
     * left as it was.
     */
    @Override
    public Continuation create(Object state, Continuation cont) {
        AnimateToZeroJob job =
                new AnimateToZeroJob(2, cont);

        job.state = state;

        return job;
    }

    @Override
    public Object invoke(Object handler, Object cont) {
        return ((AnimateToZeroJob) create((DragDeltaHandler) handler, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {

        CoroutineSingletons COROUTINE_SUSPENDED =
                CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows when the resumed result carries a failure, before the handler is touched.
        ResultKt.throwOnFailure(result);

        DragDeltaHandler handler =
                (DragDeltaHandler) state;

        handler.applyDelta(0.0F);

        return Unit.INSTANCE;
    }
}
