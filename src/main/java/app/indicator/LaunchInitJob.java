/*
 * Zero-argument action that builds an IndicatorSpacingAnimator from the stored mode, layout
 * direction and five state holders, then launches it in the handler scope. Unlike LaunchLambda, it
 * returns the launched Job, so a caller can keep or cancel it. Each call starts a new coroutine
 * and does not cancel earlier ones.
 */
package app.indicator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.scope.ActionHandler;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.IntState;

import androidx.compose.ui.unit.LayoutDirection;

public final class LaunchInitJob implements Function0 {

	public final ActionHandler scope;
	public final int mode;

	public final LayoutDirection counter;      // layout direction
	public final IntState stateA;
	public final MutableFloatState stateB;  // animated float
	public final IntState stateC;
	public final IntState stateD;
	public final MutableFloatState flag;    // animated float

	public LaunchInitJob(ActionHandler scope,int mode,LayoutDirection counter,IntState stateA,MutableFloatState stateB,IntState stateC,IntState stateD,MutableFloatState flag) {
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
		IntState dragState=stateD;
		MutableFloatState startState=flag;
		int modeRef=mode;
		LayoutDirection direction=counter;
		IntState flagState=stateA;
		MutableFloatState startOffset=stateB;
		IntState rangeState=stateC;

		// The arguments reach the animator in field order (stateA, stateB, stateC, stateD, then
		// flag), even though the local variable names do not follow the field names.
		IndicatorSpacingAnimator animator=new IndicatorSpacingAnimator(modeRef,direction,flagState,startOffset,rangeState,dragState,startState,null);

		return BuildersKt.launch(scope,EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,animator);
	}
}
