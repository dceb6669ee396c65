/*
 * Calls reload() on the activity's view model once the activity lifecycle is RESUMED, waiting if
 * needed. When no dispatch is needed for Dispatchers.Main.immediate, the lifecycle is checked
 * directly. If it is already resumed, the model reloads at once and the lambda finishes; if it is
 * destroyed, LifecycleDestroyedException is thrown. In every other case StreakActivityLambda is
 * handed to suspendWithStateAtLeastUnchecked, and the lambda suspends until that call completes.
 * The step field marks whether that wait has begun.
 */
package app.streak.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.WithLifecycleStateKt;

import app.internal.state.TipsViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity;

public final class StreakLifecycleCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the wait, 1 while suspended in it; other values throw IllegalStateException.
     */
    public int step;
    public final DayStreakActivity activity;

    public StreakLifecycleCollector(DayStreakActivity dayStreakActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = dayStreakActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StreakLifecycleCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreakLifecycleCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
            ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            DayStreakActivity dayStreakActivity = this.activity;
            Lifecycle lifecycle = dayStreakActivity.getLifecycle();
            Lifecycle.State minState = Lifecycle.State.RESUMED;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
            // For the immediate main dispatcher this is false when the coroutine already runs on
            // the main thread. That is what lets the state checks below run on the spot.
            boolean dispatchNeeded = mainDispatcher.isDispatchNeeded(getContext());
            // Run right away when already resumed and no dispatch is needed
            if (!dispatchNeeded) {
                // In the no-dispatch case, a destroyed lifecycle fails fast instead of waiting for
                // a state it can never reach.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new androidx.lifecycle.LifecycleDestroyedException();
                }
                // RESUMED is the highest Lifecycle.State, so only RESUMED passes; STARTED compares
                // below it and falls through to the waiting call.
                if (lifecycle.getCurrentState().compareTo(minState) >= 0) {
                    dayStreakActivity.getViewModel().reload();
                    Unit unit = Unit.INSTANCE;
                    return Unit.INSTANCE;
                }
            }
            // Also reached when dispatch is needed; in that case the state is not checked here at
            // all, and the waiting call decides.
            StreakActivityLambda streakActivityLambda = new StreakActivityLambda(dayStreakActivity, 0);
            // Set before the call, so that resuming goes to the step 1 branch and returns Unit
            // instead of waiting again.
            this.step = 1;
            if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, minState, dispatchNeeded, mainDispatcher, streakActivityLambda, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
