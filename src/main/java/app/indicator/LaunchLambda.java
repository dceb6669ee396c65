package app.indicator;

import kotlinx.coroutines.BuildersKt;

import coroutines.scope.ActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import pager.PagerController;

public final class LaunchLambda implements Function0 {

	public final int index;
	public final ActionHandler scope;

	public final PagerController counter;
	public final MutableState flag;

	public LaunchLambda(ActionHandler scope,PagerController counter,MutableState flag,int index) {
		this.index=index;
		this.scope=scope;
		this.counter=counter;
		this.flag=flag;
	}

	@Override
	public final Object invoke() {
		switch(index) {
			case 0: {
				IncrementCounterJob destroy=new IncrementCounterJob(counter,flag,null);
				BuildersKt.launch(scope,null,destroy,3);
				return Unit.INSTANCE;
			}

			default: {
				DecrementCounterJob addTrailing=new DecrementCounterJob(counter,flag,null);
				BuildersKt.launch(scope,null,addTrailing,3);
				return Unit.INSTANCE;
			}
		}
	}
}
