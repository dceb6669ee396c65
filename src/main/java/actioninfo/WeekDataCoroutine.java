/*
 * Coroutine body that fetches action frames for an ActionInfoFragment. It calls
 * WorkoutLoader.getActionFramesOfType with the stored index, the fragment's action type and 4, and
 * returns that value as the coroutine's result without suspending.
 */
package actioninfo;

import app.cache.WorkoutLoader;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class WeekDataCoroutine extends SuspendLambda implements Function2 {
    public final int index;
    public final ActionInfoFragment owner;

    public WeekDataCoroutine(int index, ActionInfoFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // create copies index and owner into a new instance, so each invocation runs on its own
        // copy.
        return new WeekDataCoroutine(this.index, this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((WeekDataCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActionInfoFragment fragment = this.owner;
        // actionType is read when the coroutine runs, not when it is created, so a change made in
        // between is picked up.
        return WorkoutLoader.getActionFramesOfType(this.index, fragment.actionType, 4);
    }
}
