package app.ui4;

import androidx.core.lg.sync.SyncStatus;
import app.continuation.Continuation2;
import auth.credential.SyncStatusStore;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import util.ResultKt;
import coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncStatusJob extends SuspendLambda implements Function2 {

	public SyncStatusJob(int arity, Continuation2 completion) {
		super(arity, completion);
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 completion) {
		return new SyncStatusJob(2, completion);
	}

	@Override
	public final Object invoke(Object obj, Object completion) {
		return ((SyncStatusJob) create((CoroutineScope) obj, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		if (SyncStatusStore.getSyncStatus().getStatus() == 1) {
			SyncStatusStore.setSyncStatus(new SyncStatus(0, 0L, 2, null));
		}
		return Unit.INSTANCE;
	}
}
