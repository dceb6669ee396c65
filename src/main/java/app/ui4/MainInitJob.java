/*
 * A suspend lambda that awaits MainActivity.initialize and then launches two more coroutines,
 * MainActivityRatingCoroutine and MainActivityLifecycleCoroutine, in the scope returned by c1_2.h.
 * The step field is 0 before the await and 1 when resuming after it. Any other value throws
 * IllegalStateException.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainInitJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int step;
	public final MainActivity activity;

	public MainInitJob(MainActivity mainActivity, Continuation completion) {
		super(2, completion);
		this.activity = mainActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new MainInitJob(this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((MainInitJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.step;
		MainActivity mainActivity = this.activity;
		if (i == 0) {
			ResultKt.throwOnFailure(obj);

			// Step 1 is set before the call, so if initialize suspends, the resumption goes to the
			// else branch and then falls through to the launches.
			this.step = 1;
			if (MainActivity.initialize(mainActivity, this) == coroutineSingletons) {
				return coroutineSingletons;
			}
		} else if (i != 1) {
			throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
		} else {
			ResultKt.throwOnFailure(obj);
		}
		WorkoutNavigator companion = MainActivity.Companion;
		mainActivity.getClass();
		// The launches run only after initialize has finished, whether it returned directly or
		// resumed later. launch returns without waiting, so this body completes while both
		// coroutines run on their own.
		BuildersKt.launch(androidx.lifecycle.c1_2.h(mainActivity), null, new MainActivityRatingCoroutine(mainActivity, null), 3);
		BuildersKt.launch(androidx.lifecycle.c1_2.h(mainActivity), null, new MainActivityLifecycleCoroutine(mainActivity, null), 3);
		return Unit.INSTANCE;
	}
}
