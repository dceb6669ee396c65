/*
 * A suspend lambda that recreates MainActivity once the activity lifecycle is at least RESUMED, in
 * the same shape as the androidx withStateAtLeast helpers. It first asks the immediate main
 * dispatcher whether the current context needs a dispatch. If it does, or if the state is still
 * below RESUMED, it passes a MainViewModelProvider block to suspendWithStateAtLeastUnchecked and
 * waits. Otherwise it throws LifecycleDestroyedException for a destroyed lifecycle, or recreates
 * the activity at once when it is already RESUMED. Step 0 is the first run, step 1 resumes after
 * the wait, and any other value throws.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainRecreateJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int step;
	public final MainActivity activity;

	public MainRecreateJob(MainActivity mainActivity, Continuation completion) {
		super(2, completion);
		this.activity = mainActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new MainRecreateJob(this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((MainRecreateJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	// Recreates the activity once it is at least resumed, waiting on the lifecycle if needed.
	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.step;
		if (i == 0) {
			ResultKt.throwOnFailure(obj);
			MainActivity mainActivity = this.activity;			androidx.lifecycle.Lifecycle lifecycle = mainActivity.getLifecycle();
			androidx.lifecycle.Lifecycle.State minState = androidx.lifecycle.Lifecycle.State.RESUMED;			CoroutineDispatcher context = Dispatchers.getDefault();			MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher.getImmediate();
			// A false result means the current context already runs on the main dispatcher, so the
			// lifecycle state is read inline below rather than after a dispatch.
			boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
			if (dispatchNeeded) {
				// Step 1 is set before the wait. On resumption, the step-1 branch only checks for
				// failure and returns Unit.
				this.step = 1;
				if (androidx.lifecycle.WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, minState, dispatchNeeded, dispatcher, new MainViewModelProvider(mainActivity, 0), this) == coroutineSingletons) {
					return coroutineSingletons;
				}
			} else if (lifecycle.getCurrentState() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
				throw new androidx.lifecycle.LifecycleDestroyedException();
			} else if (lifecycle.getCurrentState().compareTo(minState) >= 0) {
				mainActivity.recreate();
				Unit unit = Unit.INSTANCE;
				return Unit.INSTANCE;
			} else {
				this.step = 1;
				if (androidx.lifecycle.WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, minState, dispatchNeeded, dispatcher, new MainViewModelProvider(mainActivity, 0), this) == coroutineSingletons) {
					return coroutineSingletons;
				}
			}
		} else if (i != 1) {
			throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
		} else {
			ResultKt.throwOnFailure(obj);
		}
		return Unit.INSTANCE;
	}
}
