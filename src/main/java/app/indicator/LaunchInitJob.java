package app.indicator;

import kotlinx.coroutines.BuildersKt;

import coroutines.scope.ActionHandler;

import kotlin.jvm.functions.Function0;

import runtime.AnimatedFloat;
import runtime.PagerState;

import ui.density.Density;

public final class LaunchInitJob implements Function0 {

	public final ActionHandler scope;
	public final int mode;

	public final Density counter;      // Density
	public final PagerState stateA;
	public final AnimatedFloat stateB;  // animated float
	public final PagerState stateC;
	public final PagerState stateD;
	public final AnimatedFloat flag;    // animated float

	public LaunchInitJob(ActionHandler scope,int mode,Density counter,PagerState stateA,AnimatedFloat stateB,PagerState stateC,PagerState stateD,AnimatedFloat flag) {
		this.scope=scope;
		this.mode=mode;
		this.counter=counter;
		this.stateA=stateA;
		this.stateB=stateB;
		this.stateC=stateC;
		this.stateD=stateD;
		this.flag=flag;
	}

	@Override
	public final Object invoke() {
		PagerState dragState=stateD;
		AnimatedFloat startState=flag;
		int modeRef=mode;
		Density density=counter;
		PagerState flagState=stateA;
		AnimatedFloat startOffset=stateB;
		PagerState rangeState=stateC;

		IndicatorSpacingAnimator animator=new IndicatorSpacingAnimator(modeRef,density,flagState,startOffset,rangeState,dragState,startState,null);

		return BuildersKt.launch(scope,null,animator,3);
	}
}
