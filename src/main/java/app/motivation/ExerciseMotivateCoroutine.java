/*
 * Coroutine body compiled as a state machine. If the main immediate dispatcher needs no dispatch
 * and the lifecycle is already RESUMED, StartedState is sent synchronously and the body returns.
 * Otherwise the block GoalEvent(activity, 0) is handed to suspendWithStateAtLeastUnchecked, which
 * waits for RESUMED. label records whether that hand-off already happened.
 */
package app.motivation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDestroyedException;
import androidx.lifecycle.WithLifecycleStateKt;

import app.sync.tasks.HomeViewModel;
import app.sync.tasks.StartedState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity;

// Sends StartedState once the activity is at least resumed.
public final class ExerciseMotivateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 after handing off to the lifecycle wait; any other value is an
     * invalid resume.
     */
    public int label;
    public final ExerciseMotivateActivity activity;

    public ExerciseMotivateCoroutine(ExerciseMotivateActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation continuation = completion;
        // Builds a fresh instance for each launch so label starts at 0; the scope argument is
        // ignored.
        return new ExerciseMotivateCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseMotivateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int tmp = this.label;
        if (tmp == 0) {
            ResultKt.throwOnFailure($result);

            Lifecycle lifecycle = this.activity.getLifecycle();
            Lifecycle.State dispatchQueue = Lifecycle.State.RESUMED;

            CoroutineDispatcher dispatchQueue2 = Dispatchers.getDefault();
            MainCoroutineDispatcher immediate = MainDispatcherLoader.dispatcher.getImmediate();
            // When the coroutine already runs on the main thread, no dispatch is needed and the
            // lifecycle can be checked in place.
            boolean dispatchNeeded = immediate.isDispatchNeeded(getContext());

            if (!dispatchNeeded) {
                // A destroyed lifecycle can never reach RESUMED, so the wait is aborted with an
                // exception instead of suspending forever.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new LifecycleDestroyedException();
                }
                if (lifecycle.getCurrentState().compareTo(dispatchQueue) >= 0) {
                    this.activity.getViewModel().onEvent(StartedState.INSTANCE);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                }
            }
            GoalEvent event = new GoalEvent(this.activity, 0);
            // Set before suspending so that the resumed call lands in the tmp == 1 branch.
            this.label = 1;
            // When the library suspends, the caller receives COROUTINE_SUSPENDED and invokeSuspend
            // is called again once the block has run.
            if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, dispatchQueue, dispatchNeeded, immediate, event, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (tmp == 1) {
            // Resumed after the lifecycle wait; a failed result is rethrown here, otherwise the
            // coroutine completes with Unit.
            ResultKt.throwOnFailure($result);
        } else {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
