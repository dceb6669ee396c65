/*
 * Three-argument composable content chosen by mode. Mode 0 emits nothing and only lets the
 * composer skip its group. Any other mode shows a text computed from the int first argument,
 * styled as TextStyles.asapRegular recolored with AppColors.labelColor. The two shared instances
 * back ThemeCompositions' two content lambdas.
 */
package app.indicator;

import app.contracts.Callback3;

import app.ruler.compose.AppColors;
import app.ruler.compose.TextStyles;

import app.ui6.TextComposables;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;
import ui.modifier.ModifierCompanion;
import ui.text.TextStyle;

public final class ComposeSlotLambda implements Callback3 {

	public static final ComposeSlotLambda STATIC_INSTANCE_ZERO=new ComposeSlotLambda(0);
	public static final ComposeSlotLambda STATIC_INSTANCE_ONE =new ComposeSlotLambda(1);

	public final int mode;

	public ComposeSlotLambda(int mode) {
		this.mode=mode;
	}

	@Override
	public final Object invoke(Object c,Object composer,Object i) {
		switch(mode) {
			case 0: {
				((Number) c).intValue();
				Composer modifier=(Composer) composer;
				// Skips only when the flags masked with 0x11 equal 16. For example, 16 skips if
				// the composer is skipping, while 17 or 0 falls through and returns without
				// emitting anything.
				if((((Number) i).intValue()&0x11)==16) {
					ComposerImpl impl=(ComposerImpl) modifier;
					if(impl.getSkipping())
						impl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}

			default: {
				int index=((Number) c).intValue();
				Composer current=(Composer) composer;
				int at=((Number) i).intValue();
				int flags=at;

				// When neither bit 1 nor bit 2 of the incoming flags is set, the composer is asked
				// whether index changed: changed gives 4 and unchanged gives 2, ORed into the
				// flags.
				if((at&6)==0) {
					flags=((ComposerImpl) current).changed(index)?4:2;
					flags=flags|at;
				}

				ComposerImpl impl;
				// Example: an incoming 16 with an unchanged index gives 18, and 18 & 0x13 is 18,
				// so a skipping composer skips. A changed index gives 20, which draws the text.
				if((flags&0x13)==18&&(impl=(ComposerImpl) current).getSkipping())
					impl.skipToGroupEnd();
				else {
					Modifier modifierQ=androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE,0.0F,0.0F,0.0F,16,7);
					TextComposables.text(com.bytedance.sdk.openadsdk.DK.rk.a_2.k(index,"OXQfcAR0M3A4dAdwAHQHcDp0BnAg","7JjzWVvL",new StringBuilder()),modifierQ,0L,0L,0L,null,0L,0,false,0,0,null, TextStyle.copy(TextStyles.asapRegular,AppColors.labelColor,0L,null,null,0L,0L,null,null,0,16777214),current,48,0,65532);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
