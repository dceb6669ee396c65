/*
 * Coroutine that moves the pager to a target page using the same spring as the step jobs (damping
 * 1, stiffness 1500), and does nothing when the pager is already on that page. Its constructor
 * takes the continuation before the pager, unlike the other jobs in this package.
 */
package app.indicator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.foundation.pager.PagerState;

import kotlin.ResultKt;

public final class SetCounterJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public int state;
	public final int target;
	public final PagerState counter;

	public SetCounterJob(int target,Continuation continuation,PagerState counter) {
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
				PagerState pager=counter;
				int current=pager.getCurrentPage();
				int page=target;
				// Example: with current page 4 and target 4, the job completes without ever
				// entering step 1. With target 7, it scrolls from 4 to 7 and may suspend until the
				// animation ends.
				if(page!=current) {
					state=1;
					if(pager.animateScrollToPage(page,0f,androidx.compose.animation.core.AnimationSpecKt.spring(1f,1500f,null),this)==suspended)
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
