/*
 * Restart block for IndicatorComposables.indicatorWithState that keeps three ints, a float state,
 * the enabled flag and change flags. The float state object itself is passed on, so the re-run
 * works with whatever value it holds at that moment.
 */
package app.indicator;

import indicators.IndicatorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRetryLambda implements Function2 {

	public final int first;
	public final int second;
	public final int third;

	public final MutableFloatState floatState;
	public final boolean enabled;
	public final int i;

	public ComposeRetryLambda(int first, int second, int third, MutableFloatState floatState, boolean enabled, int i) {
		this.first=first;
		this.second=second;
		this.third=third;
		this.floatState=floatState;
		this.enabled=enabled;
		this.i=i;
	}

	@Override
	public final Object invoke(Object c,Object i) {
		Composer composer=(Composer) c;
		((Number) i).intValue();
		// Bit 0 is set on the saved flags before updateChangedFlags; the int passed to invoke has
		// no effect on the call.
		IndicatorComposables.indicatorWithState(first,second,third,floatState,enabled,composer,RecomposeScopeImplKt.updateChangedFlags(this.i|1));
		return Unit.INSTANCE;
	}
}
