/*
 * Logs one debug message, then runs a FilteredWorkoutLoader built with (2, null) on Dispatchers.IO
 * through withContext and completes with the loader's result. create makes a new instance for
 * every invoke.
 */
package app.debug2;

import app.log.Logger2;
import app.reminder2.FilteredWorkoutLoader;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugAllExerciseLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new DebugAllExerciseLogger(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DebugAllExerciseLogger) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // The log call is in the label-0 branch, so it runs once per start and not again when
            // the coroutine resumes.
            Logger2.debug(c_2.o("", ""));
            this.label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), new FilteredWorkoutLoader(2, null), this);
            // If withContext suspends, COROUTINE_SUSPENDED is returned, and the IO result later
            // arrives as obj in the label-1 branch.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return obj;
    }

    public DebugAllExerciseLogger(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
