/*
 * A coroutine body that reports whether the value PreferenceStore returns from getPollInterval
 * equals the captured $workoutId. It reads the store once, never suspends and returns the boolean
 * boxed as its result.
 */
package app.workout4;

import app.settings2.PreferenceStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WorkoutIdChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $workoutId;

    public WorkoutIdChecker(long workoutId, Continuation continuation) {
        super(2, continuation);
        this.$workoutId = workoutId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutIdChecker(this.$workoutId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutIdChecker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferenceStore store = PreferenceStore.INSTANCE;
        // This is an exact long comparison: a stored 42 against a $workoutId of 42 gives true, and
        // 41 against 42 gives false.
        return store.getPollInterval() == this.$workoutId;
    }
}
