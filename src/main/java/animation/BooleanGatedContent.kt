/*
 * Renders an action button from a composable lambda that receives a function, a composer and
 * change flags. When the boolean held in text is true, it starts a remembered
 * StateAnimationEffect. It then wraps a modifier with a remembered placement callback built from
 * the supplied function and a remembered layer block built from ic and textSizeState, and hands
 * the result and onClick to Bg.actionButton. Each remembered value sits in its own start/end group
 * pair, so these groups must keep the same order on every composition.
 */
package animation

import callbacks.ForwardingAction
import app.contracts.Callback3
import graphics.AlphaHolder
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import modifiers.Modifier
import resources.PreferenceStore
import androidx.compose.runtime.MutableFloatState as AnimatedFloat
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import runtime.Effects
import androidx.compose.runtime.MutableState
import widgets.Bg

class BooleanGatedContent(
	val onClick: () -> Unit,
	val text: MutableState<Boolean>,
	val ic: AnimatedFloat,
	val textModifierState: MutableState<*>,
	val textSizeState: AnimatedFloat
) : Callback3 {

	/**
	 * p1 is the supplied function, p2 the composer and p3 the change flags; every path returns
	 * Unit.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		val title = p1 as Function1<*, *>
		val title2 = p2 as Composer
		val title3 = p3 as Number
		var i = title3.toInt()
		if ((i and 6) == 0) {
			// When the caller passed no flag for p1, the composer is asked directly: 4 marks it
			// changed and 2 unchanged, so flags 0 with a new function become 4.
			i = i or if ((title2 as ComposerImpl).changed(title)) 4 else 2
		}
		// nothing changed and the composer may skip this content
		if ((i and 0x13) == 18 && (title2 as ComposerImpl).isSkipping()) {
			title2.skipToGroupEnd()
		} else {
			title2 as ComposerImpl
			title2.startGroup(-212656535)
			val booleanValue = text.getValue()
			val empty = ComposerEmpty.EMPTY
			if (booleanValue) {
				// With a constant key, the key itself never restarts the effect on recomposition.
				val key = Unit
				title2.startGroup(-212654407)
				var anon = title2.rememberedValue()
				if (anon == empty) {
					anon = StateAnimationEffect(null, textModifierState, ic)
					title2.updateRememberedValue(anon)
				}
				val effect = anon as Function2<*, *, *>
				title2.endGroup(false)
				Effects.launchedEffect(key, effect, title2)
			}
			title2.endGroup(false)
			val modifier = androidx.compose.foundation.layout.c_2.s(
				androidx.compose.foundation.layout.a_2.n(Modifier.EMPTY, 24f, 30f),
				0.0f,
				327f,
				1
			)
			title2.startGroup(-212637548)
			// the callback is recreated when the supplied function changed
			val functionChanged = (i and 0xe) == 4
			var remembered = title2.rememberedValue()
			if (functionChanged || remembered == empty) {
				remembered = ForwardingAction(title, 1)
				title2.updateRememberedValue(remembered)
			}
			val placementCallback = remembered as (FrameTimeContext) -> Unit
			title2.endGroup(false)
			val placedModifier = androidx.compose.ui.layout.a_2.d(modifier, placementCallback)
			title2.startGroup(-212634514)
			var layer = title2.rememberedValue()
			// Unlike the placement callback, this block is created only once, so it keeps the ic
			// and textSizeState seen in the first composition.
			if (layer == empty) {
				layer = LayerAction(ic, textSizeState, 1)
				title2.updateRememberedValue(layer)
			}
			val layerBlock = layer as (AlphaHolder) -> Unit
			title2.endGroup(false)
			Bg.actionButton(
				androidx.compose.ui.graphics.a_2.a(placedModifier, layerBlock),
				PreferenceStore.getString(title2, 2131952368),
				0.0f,
				0L,
				0L,
				false,
				onClick,
				title2,
				0
			)
		}
		return Unit
	}
}
