/*
 * Coroutine that writes its stored boolean, true or false, into a shared state and completes
 * without suspending. Unlike SetFlagJob, it also writes false, so it can clear the flag.
 */
package app.indicator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

public final class SetBooleanJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final boolean value;
	public final MutableState flag;

	public SetBooleanJob(boolean value,MutableState flag,Continuation continuation) {
		super(2,continuation);
		this.value=value;
		this.flag=flag;
	}

	@Override
	public final Continuation create(Object c,Continuation continuation) {
		return new SetBooleanJob(value,flag,continuation);
	}

	@Override
	public final Object invoke(Object c,Object k) {
		return ((SetBooleanJob) create((CoroutineScope) c,(Continuation) k)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(input);
		Boolean boxed=value;
		// Autoboxing goes through Boolean.valueOf, so the state receives the shared TRUE or FALSE
		// instance.
		flag.setValue(boxed);
		return Unit.INSTANCE;
	}
}
