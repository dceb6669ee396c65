/*
 * A suspend lambda with no suspension points that resets the stored sync status. When the current
 * status code is 1, it replaces it with a SyncStatus of code 0 stamped with the current time. Any
 * other code is left as it is.
 */
package app.ui4;

import androidx.core.lg.sync.SyncStatus;
import kotlin.coroutines.Continuation;
import auth.credential.SyncStatusStore;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncStatusJob extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * The arity is passed straight to SuspendLambda. The create method always rebuilds with 2.
	 */
	public SyncStatusJob(int arity, Continuation completion) {
		super(arity, completion);
	}

	@Override
	public final Continuation create(Object obj, Continuation completion) {
		return new SyncStatusJob(2, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((SyncStatusJob) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		if (SyncStatusStore.INSTANCE.getSyncStatus().getStatus() == 1) {
			// The new status records the epoch milliseconds at the moment of the reset, next to
			// code 0.
			SyncStatusStore.INSTANCE.setSyncStatus(new SyncStatus(0, System.currentTimeMillis()));
		}
		return Unit.INSTANCE;
	}
}
