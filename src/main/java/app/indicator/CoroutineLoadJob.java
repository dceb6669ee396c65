/*
 * Coroutine that, when animate is true, springs a value from 0 to 1 with zero starting velocity
 * and hands each frame to a SliderValueSetter built on the float state. When animate is false it
 * returns at once. The spring has damping ratio 1, stiffness 1500 and no visibility threshold.
 */
package app.indicator;

import kotlinx.coroutines.CoroutineScope;

import app.animation.SliderValueSetter;
import app.ui.animation2.FloatAnimator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.SuspendAnimationKt;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ResultKt;

public final class CoroutineLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Step counter for invokeSuspend: 0 before the first run and 1 once the animation call is in
	 * flight. Any other value makes invokeSuspend throw.
	 */
	public int state;
	public final MutableFloatState scope;
	public final boolean animate;

	public CoroutineLoadJob(boolean animate,MutableFloatState scope,Continuation continuation) {
		super(2,continuation);
		this.animate=animate;
		this.scope=scope;
	}

	@Override
	public final Continuation create(Object c,Continuation continuation) {
		return new CoroutineLoadJob(animate,scope,continuation);
	}

	@Override
	public final Object invoke(Object c,Object k) {
		return ((CoroutineLoadJob) create((CoroutineScope) c,(Continuation) k)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended=CoroutineSingletons.COROUTINE_SUSPENDED;
		switch(state) {
			case 0: {
				ResultKt.throwOnFailure(input);
				if(animate) {
					SpringSpec spec=AnimationSpecKt.spring(1.0F,1500.0F,null);
					SliderValueSetter setter=new SliderValueSetter(scope,20);
					// Set before calling animate so that, if the call suspends, the resume lands
					// in case 1 instead of starting the animation again.
					state=1;
					if(SuspendAnimationKt.animate(0.0F,1.0F,0.0F,spec,setter,this)==suspended)
						return suspended;
				}
				break;

			} case 1: {
				// Resume path: a failed result is rethrown here; otherwise the job simply
				// completes.
				ResultKt.throwOnFailure(input);
				break;
			}

			default: throw new IllegalStateException(com.bumptech.glide.c_2.o("",""));
		}
		return Unit.INSTANCE;
	}
}
