/*
 * Coroutine that collects a flow built by ComposeUtils.snapshotFlow over a StateValueGetter on the
 * pager controller. Each emission goes to an InputCollector that also holds the page callback, the
 * context and the flag. The body has a single suspension point: it stays in collect, and the
 * coroutine finishes only after collect returns or fails.
 */
package app.indicator;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.workout.FlowOperator;

import app.input.InputCollector;

import app.animation.StateValueGetter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import runtime.ComposeUtils;
import androidx.compose.runtime.MutableState;

import pager.PagerController;

import kotlin.ResultKt;

public final class LoadContextJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public int state;
	public final PagerController counter;
	public final Function1 callback;
	public final Context context;
	public final MutableState flag;

	public LoadContextJob(PagerController counter,Function1 callback,Context context,MutableState flag,Continuation continuation) {
		super(2,continuation);
		this.counter=counter;
		this.callback=callback;
		this.context=context;
		this.flag=flag;
	}

	@Override
	public final Continuation create(Object c,Continuation continuation) {
		return new LoadContextJob(counter,callback,context,flag,continuation);
	}

	@Override
	public final Object invoke(Object c,Object k) {
		return ((LoadContextJob) create((CoroutineScope) c,(Continuation) k)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
		switch(state) {
			case 0: {
				ResultKt.throwOnFailure(input);
				PagerController pager=counter;
				FlowOperator flow=ComposeUtils.snapshotFlow(new StateValueGetter(pager,2));
				MutableState flagState=flag;
				Function1 onPage=callback;
				Context ctx=context;
				InputCollector collector=new InputCollector(3,onPage,pager,ctx,flagState);
				// Set before collect so that a resume after suspension takes case 1, which only
				// rethrows a failure and then completes, rather than starting a second collection.
				state=1;
				if(flow.collect(collector,this)==suspended)
					return suspended;
				break;
			}

			case 1: {
				ResultKt.throwOnFailure(input);
				break;
			}

			// Only steps 0 and 1 exist; reaching any other value throws.
			default: {
				String message=com.bumptech.glide.c_2.o("","");
				throw new IllegalStateException(message);
			}
		}
		return Unit.INSTANCE;
	}
}
