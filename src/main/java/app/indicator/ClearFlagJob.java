/*
 * Coroutine body that writes false into a shared boolean state once the given pager is not
 * scrolling, and leaves the state unchanged while a scroll is still running. It never suspends, so
 * one call to invokeSuspend does all the work, and create copies the pager and state into a fresh
 * instance for each launch.
 */
package app.indicator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.pager.PagerState;

import kotlin.ResultKt;

public final class ClearFlagJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final PagerState counter;
	public final MutableState flag;

	public ClearFlagJob(PagerState counter,MutableState flag,Continuation continuation) {
		super(2,continuation);
		this.counter=counter;
		this.flag=flag;
	}

	@Override
	public final Continuation create(Object c,Continuation continuation) {
		return new ClearFlagJob(counter,flag,continuation);
	}

	@Override
	public final Object invoke(Object c,Object k) {
		return((ClearFlagJob) create((CoroutineScope) c,(Continuation) k)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(input);
		// The pager is checked once per run. If a scroll is in progress, the flag keeps its
		// current value and nothing retries later.
		if(!counter.isScrollInProgress()) {
			Boolean value=Boolean.FALSE;
			flag.setValue(value);
		}
		return Unit.INSTANCE;
	}
}
