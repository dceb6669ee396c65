/*
 * A suspend lambda for DoActionActivity that prepares music, then binds. It first runs
 * MusicCacheSyncJob for the activity's workout id on the IO dispatcher and waits for it. Then it
 * binds the activity to MusicService through the activity's music connection. Step 0 is the first
 * run, step 1 resumes after the sync, and any other value throws.
 */
package app.ui4;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import app.media.music.service.MusicService;
import app.payment.MusicCacheSync;
import app.payment.MusicCacheSyncJob;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity;

public final class MusicBindJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int step;
	public final DoActionActivity activity;

	public MusicBindJob(DoActionActivity doActionActivity, Continuation completion) {
		super(2, completion);
		this.activity = doActionActivity;
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new MusicBindJob(this.activity, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((MusicBindJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		int i = this.step;
		DoActionActivity doActionActivity = this.activity;
		if (i == 0) {
			ResultKt.throwOnFailure(obj);
			// The workout id is read before the step changes, and it is the only input the sync
			// job receives.
			long sessionId = doActionActivity.getWorkoutId();
			this.step = 1;
			MutableStateFlow state = MusicCacheSync.state;
			// withContext runs the sync on the IO dispatcher and keeps this coroutine waiting
			// until it ends, so binding never starts during the sync.
			Object result = BuildersKt.withContext(Dispatchers.getIO(), new MusicCacheSyncJob(sessionId, null), this);
			// Any result other than the suspension marker is mapped to Unit. Only the marker makes
			// this return early, and the body resumes at step 1.
			if ((result != coroutineSingletons ? Unit.INSTANCE : result) == coroutineSingletons) {
				return coroutineSingletons;
			}
		} else if (i != 1) {
			throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
		} else {
			ResultKt.throwOnFailure(obj);
		}
		// Flag 1 is Context.BIND_AUTO_CREATE, so the bind creates the service if it is not already
		// running.
		doActionActivity.bindService(new Intent(doActionActivity, MusicService.class), doActionActivity.getMusicConnection(), 1);
		return Unit.INSTANCE;
	}
}
