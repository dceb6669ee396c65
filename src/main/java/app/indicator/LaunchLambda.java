/*
 * Zero-argument action that launches a pager step in the given scope: index 0 launches
 * IncrementCounterJob, and any other index launches DecrementCounterJob, both on the same pager
 * and flag.
 */
package app.indicator;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.pager.PagerState;

public final class LaunchLambda implements Function0 {

	public final int index;
	public final CoroutineScope scope;

	public final PagerState counter;
	public final MutableState flag;

	public LaunchLambda(CoroutineScope scope,PagerState counter,MutableState flag,int index) {
		this.index=index;
		this.scope=scope;
		this.counter=counter;
		this.flag=flag;
	}

	@Override
	public final Object invoke() {
		switch(index) {
			case 0: {
				// The job is built with no continuation and serves as a template: launch calls
				// create to run a copy. The action returns Unit immediately, without waiting for
				// the scroll.
				IncrementCounterJob destroy=new IncrementCounterJob(counter,flag,null);
				BuildersKt.launch(scope,kotlin.coroutines.EmptyCoroutineContext.INSTANCE,kotlinx.coroutines.CoroutineStart.DEFAULT,destroy);
				return Unit.INSTANCE;
			}

			default: {
				DecrementCounterJob addTrailing=new DecrementCounterJob(counter,flag,null);
				BuildersKt.launch(scope,kotlin.coroutines.EmptyCoroutineContext.INSTANCE,kotlinx.coroutines.CoroutineStart.DEFAULT,addTrailing);
				return Unit.INSTANCE;
			}
		}
	}
}
