/*
 * Centres a template horizontally on the first anchors at 0.5 and links it vertically from the
 * second anchors' top to the third anchors' bottom, with width set to fill constraints.
 */
package app.chart

import app.zallavio.support.ActionKind
import app.zallavio.support.AnimationBuilder
import app.zallavio.support.Anchors
import app.sizing.ActionWrapper

class PairedStepAction(
    val first: Anchors,
    val second: Anchors,
    val third: Anchors,
    val kind: Int,
) : Function1<AnimationBuilder, Unit> {
    override operator fun invoke(templateBuilder: AnimationBuilder) {
        // Kind 0 and every other kind run the same three steps, so kind does not change the
        // result.
        when (kind) {
            0 -> {
                templateBuilder.centerHorizontallyTo(first, 0.5f)
                templateBuilder.linkVertically(second.top, third.bottom)
                templateBuilder.setWidth(ActionWrapper(ActionKind.fillToConstraints))
            }
            else -> {
                templateBuilder.centerHorizontallyTo(first, 0.5f)
                templateBuilder.linkVertically(second.top, third.bottom)
                templateBuilder.setWidth(ActionWrapper(ActionKind.fillToConstraints))
            }
        }
    }
}
