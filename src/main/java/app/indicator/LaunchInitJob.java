package app.indicator;

import kotlinx.coroutines.BuildersKt;

import coroutines.scope.ActionHandler;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.unit.Density;

public final class LaunchInitJob implements Function0 {

	public final ActionHandler scope;
	public final int mode;

	public final Density counter;      // Density
	public final PagerState stateA;
	public final MutableFloatState stateB;  // animated float
	public final PagerState stateC;
	public final PagerState stateD;
	public final MutableFloatState flag;    // animated float

	public LaunchInitJob(ActionHandler scope,int mode,Density counter,PagerState stateA,MutableFloatState stateB,PagerState stateC,PagerState stateD,MutableFloatState flag) {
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
		MutableFloatState startState=flag;
		int modeRef=mode;
		Density density=counter;
		PagerState flagState=stateA;
		MutableFloatState startOffset=stateB;
		PagerState rangeState=stateC;

		IndicatorSpacingAnimator animator=new IndicatorSpacingAnimator(modeRef,density,flagState,startOffset,rangeState,dragState,startState,null);

		return BuildersKt.launch(scope,null,animator,3);
	}
}
