/*
 * Two-argument composable that, unless Compose lets it skip, shows AppUtil.showStepSlider with
 * ThemeCompositions.DARK_COMPOSABLE as its slot content. Its change callback is created once and
 * then remembered across recompositions.
 */
package app.indicator;

import app.storage2.AppUtil;

import app.animation3.SwitchLambda;

import composable.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;
import ui.modifier.ModifierCompanion;

public final class ComposeSpacerLambda implements Function2 {

	public static final ComposeSpacerLambda INSTANCE=new ComposeSpacerLambda();

	@Override
	public final Object invoke(Object c,Object i) {
		Composer composer=(Composer) c;
		ComposerImpl skipping;
		// The group is skipped only when the flags' low two bits equal 2 and the composer reports
		// skipping. For example, 2 may skip, while 3 always draws.
		if((((Number) i).intValue()&3)==2&&(skipping=(ComposerImpl) composer).getSkipping())
			skipping.skipToGroupEnd();
		else {
			Modifier sliderModifier=androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.n(ModifierCompanion.INSTANCE,30,50),1.0F);
			ContentLambda content=ThemeCompositions.DARK_COMPOSABLE;
			ComposerImpl c1=(ComposerImpl) composer;
			// This replaceable group must be paired with the end(false) below. The callback is a
			// SwitchLambda(19) stored the first time the remembered slot reads as EMPTY, and later
			// recompositions reuse that same object.
			c1.startReplaceableGroup(-64384904);
			Object read=c1.rememberedValue();
			if(read==ComposerEmpty.EMPTY) {
				read=new SwitchLambda(19);
				c1.updateRememberedValue(read);
			}
			Function1 onChange=(Function1) read;
			c1.end(false);
			AppUtil.showStepSlider(sliderModifier,7,10,0.0F,0.0F,0.0F,0.0F,6,content,onChange,c1,918553014,120);
		}
		return Unit.INSTANCE;
	}
}
