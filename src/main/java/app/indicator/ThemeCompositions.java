/*
 * Holds two shared content lambdas: LIGHT wraps ComposeSlotLambda mode 0, which only skips, and
 * DARK wraps mode 1, the text label that ComposeSpacerLambda passes to the slider.
 */
package app.indicator;

import composable.ContentLambda;

public abstract class ThemeCompositions {

	public static final ContentLambda LIGHT_COMPOSABLE=new ContentLambda(434692159,ComposeSlotLambda.STATIC_INSTANCE_ZERO,false);

	public static final ContentLambda DARK_COMPOSABLE=new ContentLambda(-1434261885,ComposeSlotLambda.STATIC_INSTANCE_ONE,false);

	static {
		new ContentLambda(1925380968,ComposeSpacerLambda.INSTANCE,false);
	}
}
