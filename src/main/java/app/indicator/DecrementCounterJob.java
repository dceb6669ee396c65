/*
 * Coroutine that sets a shared boolean state to true and then animates the pager one page back
 * from its current page, using a spring with damping 1 and stiffness 1500. The flag is not reset
 * here; ClearFlagJob in this package writes false once no scroll is in progress. LaunchLambda
 * launches this job for any index other than 0.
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

public final class DecrementCounterJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public int state;
	public final PagerState counter;
	public final MutableState flag;

	public DecrementCounterJob(PagerState counter,MutableState flag,Continuation continuation) {
		super(2,continuation);
		this.counter=counter;
		this.flag=flag;
	}

	@Override
	public final Continuation create(Object c,Continuation continuation) {
		return new DecrementCounterJob(counter,flag,continuation);
	}

	@Override
	public final Object invoke(Object c,Object k) {
		return ((DecrementCounterJob) create((CoroutineScope) c,(Continuation) k)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
		switch(state) {
			case 0: {
				ResultKt.throwOnFailure(input);
				Boolean value=Boolean.TRUE;
				flag.setValue(value);
				PagerState pager=counter;
				// The page is read once at start. On page 3 the target is 2, and the page offset
				// fraction of 0 makes the scroll land exactly on that page.
				int page=pager.getCurrentPage();
				state=1;
				if(pager.animateScrollToPage(page-1,0f,androidx.compose.animation.core.AnimationSpecKt.spring(1f,1500f,null),this)==suspended)
					return suspended;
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
