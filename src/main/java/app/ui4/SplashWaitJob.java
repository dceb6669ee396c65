package app.ui4;

import app.continuation.Continuation2;
import app.workout.data.GuideVideoDownloader;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import util.ResultKt;
import coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity;

public final class SplashWaitJob extends SuspendLambda implements Function2 {
	public int step;
	public final SplashActivity activity;

	public SplashWaitJob(SplashActivity splashActivity, Continuation2 completion) {
		super(2, completion);
		this.activity = splashActivity;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 completion) {
		return new SplashWaitJob(this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((SplashWaitJob) create((CoroutineScope) obj, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.step;
		if (i == 0) {
			ResultKt.throwOnFailure(obj);
			this.step = 1;
			if (GuideVideoDownloader.downloadGuideVideos(this) == coroutineSingletons) {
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
