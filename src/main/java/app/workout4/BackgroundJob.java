/*
 * A coroutine body that switches to the IO dispatcher, runs updateWorkoutFlag there and finishes
 * with Unit once that work completes. WorkoutSyncLauncher starts it with a null completion. create
 * makes a fresh instance for each start, invoke runs that instance, and invokeSuspend is a
 * two-state machine keyed on label.
 */
package app.workout4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the first step and 1 after withContext has been started. Any other value is
     * rejected when the coroutine resumes.
     */
    public int label;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored, and each start gets its own instance with label 0.
        return new BackgroundJob(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The lambda ignores its scope and passes only its continuation to updateWorkoutFlag.
            Function2<CoroutineScope, Continuation<? super Unit>, Object> updateWorkoutFlag = (scope, cont) -> UpdateWorkoutFlagKt.updateWorkoutFlag(cont);
            // Set before calling withContext so that, if the call suspends, the resumed run takes
            // the else branch and does not start the IO work again.
            this.label = 1;
            if (BuildersKt.withContext(dispatcher, updateWorkoutFlag, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public BackgroundJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
