/*
 * Restart block for AppUtil.progressTrack. It keeps the modifier, start and end values, stroke
 * width and change flags, and when invoked with a composer it draws the track again with exactly
 * those values.
 */
package app.indicator;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.storage2.AppUtil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeProgressLambda implements Function2 {

	public final Modifier modifier;
	public final float start;
	public final float end;
	public final float strokeWidth;
	public final int i;

	public ComposeProgressLambda(Modifier modifier,float start,float end,float strokeWidth,int i) {
		this.modifier=modifier;
		this.start=start;
		this.end=end;
		this.strokeWidth=strokeWidth;
		this.i=i;
	}

	@Override
	public final Object invoke(Object c,Object i) {
		Composer composer=(Composer) c;
		((Number) i).intValue();
		// The stored flags, not the invoke argument, are forwarded after bit 0 is set and
		// updateChangedFlags is applied.
		AppUtil.progressTrack(modifier,start,end,strokeWidth,composer,RecomposeScopeImplKt.updateChangedFlags(this.i|1));
		return Unit.INSTANCE;
	}
}
