/*
 * Restart block for WeightUtils.TitleDescription that redraws the stored title and description
 * with their two colors whenever it is invoked with a composer.
 */
package app.indicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.weight2.WeightUtils;

public final class TextStyleLambda implements Function2 {

	public final String title;
	public final String description;

	public final long titleColor;
	public final long descriptionColor;

	public TextStyleLambda(int i,long titleColor,long descriptionColor,String title,String description) {
		this.title=title;
		this.description=description;
		this.titleColor=titleColor;
		this.descriptionColor=descriptionColor;
	}

	@Override
	public final Object invoke(Object c,Object i) {
		Composer composer=(Composer) c;
		((Number) i).intValue();
		// The change flags are the fixed 385 passed through updateChangedFlags, not a stored field
		// or invoke's argument.
		WeightUtils.TitleDescription(title,description,titleColor,descriptionColor,composer,RecomposeScopeImplKt.updateChangedFlags(385));
		return Unit.INSTANCE;
	}
}
