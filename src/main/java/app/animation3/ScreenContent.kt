/*
 * Draws the main paywall content inside a surface and starts an effect tied to the final-discount
 * visibility. The effect object is remembered and recreated only when visibility or controller
 * changes. launchedEffect is keyed on visibility, so it restarts whenever that flag flips.
 */
package app.animation3

import app.animation2.ItemScope
import app.contracts.Callback4
import app.core2.ItemProvider
import app.core2.RouteController
import app.iap3.PaywallState
import app.lambdas.LambdaFactory
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposeUtils
import app.runtime.SlotDefaults
import app.screens.ContentLambda
import app.weight2.WeightUtils
import app.util.StringUtils

class ScreenContent(
    val state: PaywallState,
    val controller: RouteController,
    val onEvent: Function1<Any?, Unit>,
    val onContinue: Function0<Unit>,
    val onRestore: Function0<Unit>,
    val onClose: Function1<Any?, Unit>,
) : Callback4 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any {
        val scope = o as ItemScope?
        val entry = o1 as ItemProvider
        val composer = o2 as ComposeContext?
        StringUtils.checkArguments(o3 as Number?, "", "", scope)
        WeightUtils.screenSurface(
            null,
            null,
            0L,
            0L,
            0.0f,
            LambdaFactory.create(
                2426792,
                ContentLambda(state, onEvent, onContinue, onRestore, onClose, 1),
                composer
            ),
            composer,
            1572864,
            63
        )
        val visible = state.finalDiscountState.isVisible
        val composerImpl = composer as ComposeContextImpl
        composerImpl.startGroup(818846633)
        // The non-short-circuit `or` makes both changed calls run on every pass, keeping the
        // composer's slots aligned.
        val changed = composerImpl.changedBoolean(visible) or composerImpl.changed(controller)
        var effect = composerImpl.rememberedValue()
        // SlotDefaults.EMPTY means nothing is remembered yet, so the first pass always creates the
        // effect.
        if (changed || effect === SlotDefaults.EMPTY) {
            effect = DiscountVisibilityEffect(visible, controller, null)
            composerImpl.updateRememberedValue(effect)
        }
        composerImpl.endGroup(false)
        ComposeUtils.launchedEffect(visible, effect as Function2<*, *, *>, composerImpl)
        return Unit
    }
}
