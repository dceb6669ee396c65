package app.indicator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import pager.LazyState;
import pager.PagerController;

import kotlin.ResultKt;

public final class SetCounterJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public int state;
	public final int target;
	public final PagerController counter;

	public SetCounterJob(int target,Continuation continuation,PagerController counter) {
		super(2,continuation);
		this.target=target;
		this.counter=counter;
	}

	@Override
	public final Continuation create(Object c,Continuation continuation) {
		return new SetCounterJob(target,continuation,counter);
	}

	@Override
	public final Object invoke(Object c,Object k) {
		return ((SetCounterJob) create((CoroutineScope) c,(Continuation) k)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
		switch(state) {
			case 0: {
				ResultKt.throwOnFailure(input);
				LazyState pager=counter;
				int current=pager.getCurrentPage();
				int page=target;
				if(page!=current) {
					state=1;
					if(LazyState.animateScrollToPage(pager,page,null,this,6)==suspended)
						return suspended;
				}
				break;
			}

			case 1: {
				ResultKt.throwOnFailure(input);
				break;
			}

			default:
				throw new IllegalStateException(com.bumptech.glide.c_2.o("",""));
		}
		return Unit.INSTANCE;
	}
}
