package app.indicator;

import coroutines.CoroutineScope;

import app.continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import suspending.SuspendLambda;

import runtime.MutableState;

import util.ResultKt;

public final class SetFlagJob extends SuspendLambda implements Function2 {

	public final boolean value;
	public final MutableState flag;

	public SetFlagJob(boolean value,MutableState flag,Continuation2 continuation) {
		super(2,continuation);
		this.value=value;
		this.flag=flag;
	}

	@Override
	public final Continuation2 create(Object c,Continuation2 continuation) {
		return new SetFlagJob(value,flag,continuation);
	}

	@Override
	public final Object invoke(Object c,Object k) {
		return ((SetFlagJob) create((CoroutineScope) c,(Continuation2) k)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(input);
		if(value) {
			Boolean value=Boolean.TRUE;
			flag.setValue(value);
		}
		return Unit.INSTANCE;
	}
}
