/*
 * Restart block for UiHelpers.labeledText. It holds the modifier, the label and value strings, the
 * enabled flag, alpha and change flags, and repeats the call with them when invoked with a
 * composer.
 */
package app.indicator;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.util.UiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextLambda implements Function2 {

	public final Modifier modifier;
	public final String label;
	public final String value;
	public final boolean enabled;
	public final float alpha;
	public final int i;

	public ComposeTextLambda(Modifier modifier,String label,String value,boolean enabled,float alpha,int i) {
		this.modifier=modifier;
		this.label=label;
		this.value=value;
		this.enabled=enabled;
		this.alpha=alpha;
		this.i=i;
	}

	@Override
	public final Object invoke(Object c,Object i) {
		Composer composer=(Composer) c;
		((Number) i).intValue();
		// The composable receives the stored flags with bit 0 set and run through
		// updateChangedFlags; the invoke int argument plays no part.
		UiHelpers.labeledText(modifier,label,value,enabled,alpha,composer,RecomposeScopeImplKt.updateChangedFlags(this.i|1));
		return Unit.INSTANCE;
	}
}
