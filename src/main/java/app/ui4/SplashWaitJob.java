/*
 * A suspend lambda that awaits GuideVideoSync.downloadGuideVideos and then completes with Unit. It
 * uses the result only to check it for failure. Step 0 is the first run, step 1 resumes after the
 * download, and any other value throws.
 */
package app.ui4;

import kotlin.coroutines.Continuation;
import app.workout4.GuideVideoSync;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity;

public final class SplashWaitJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int step;
	public final SplashActivity activity;

	public SplashWaitJob(SplashActivity splashActivity, Continuation completion) {
		super(2, completion);
		this.activity = splashActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new SplashWaitJob(this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((SplashWaitJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.step;
		if (i == 0) {
			ResultKt.throwOnFailure(obj);
			// Step 1 is set before the call, so a suspended download resumes in the step-1 branch.
			// There, throwOnFailure rethrows a failed result instead of returning Unit.
			this.step = 1;
			if (GuideVideoSync.downloadGuideVideos(this) == coroutineSingletons) {
				return coroutineSingletons;
			}
		}
		else if (i != 1) {
			throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
		} else {
			ResultKt.throwOnFailure(obj);
		}
		return Unit.INSTANCE;
	}
}
