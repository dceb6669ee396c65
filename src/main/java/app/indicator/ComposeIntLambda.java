/*
 * Restart block that calls IndicatorComposables.indicator again with the stored three ints,
 * enabled flag and change flags whenever Compose re-invokes it with a composer.
 */
package app.indicator;

import indicators.IndicatorComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeIntLambda implements Function2 {

	public final int first;
	public final int second;
	public final int third;
	public final boolean enabled;
	public final int i;

	public ComposeIntLambda(int first, int second, int third, boolean enabled, int i) {
		this.first=first;
		this.second=second;
		this.third=third;
		this.enabled=enabled;
		this.i=i;
	}

	@Override
	public final Object invoke(Object c,Object i) {
		Composer composer=(Composer) c;
		((Number) i).intValue();
		// Only the stored flags matter here: bit 0 is set on them and they go through
		// updateChangedFlags before the call.
		IndicatorComposables.indicator(first,second,third,enabled,composer,RecomposeScopeImplKt.updateChangedFlags(this.i|1));
		return Unit.INSTANCE;
	}
}
