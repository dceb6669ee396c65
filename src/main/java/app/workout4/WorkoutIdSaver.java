/*
 * A coroutine body that writes the captured $workoutId into PreferenceStore through
 * setPollInterval, then logs a debug line ending with that id. It never suspends and returns Unit.
 * The id is read into a local once, so the stored value and the logged value are the same.
 */
package app.workout4;

import app.log.Logger2;
import app.settings2.PreferenceStore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import app.ui4.DoActionFinisherText;

public final class WorkoutIdSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $workoutId;

    public WorkoutIdSaver(long workoutId, Continuation continuation) {
        super(2, continuation);
        this.$workoutId = workoutId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutIdSaver(this.$workoutId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutIdSaver) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PreferenceStore store = PreferenceStore.INSTANCE;
        long workoutId = this.$workoutId;
        // The store is updated first, so the debug line is emitted only after setPollInterval has
        // returned without throwing.
        store.setPollInterval(workoutId);
        // The message is a fixed prefix followed by the numeric id, passed through appendAndBuild
        // before logging.
        Logger2.debug(DoActionFinisherText.appendAndBuild("", "",
                new StringBuilder()
                .append(com.bumptech.glide.c_2.o("", "")).append(workoutId)));
        return Unit.INSTANCE;
    }
}
