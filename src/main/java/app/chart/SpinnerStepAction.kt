/*
 * Positions a template in its parent by kind and by enabled, linking it from parent start to end
 * and from top to bottom, with horizontal fractions written over 221.
 */
package app.chart

import app.zallavio.support.AnimationBuilder

class SpinnerStepAction(val kind: Int, val enabled: Boolean, val large: Boolean) :
    Function1<AnimationBuilder, Unit> {
    override operator fun invoke(templateBuilder: AnimationBuilder) {
        when (kind) {
            0 -> {
                // Large raises the horizontal value by 5/221 in kind 0 when disabled and by 10/221
                // in the other kind, and has no effect in kind 0 when enabled. For example,
                // 135/221 ≈ 0.611 against 130/221 ≈ 0.588.
                if (enabled) {
                    templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, 10f / 221f)
                    templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, 0.112f)
                } else {
                    templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, (if (large) 135f else 130f) / 221f)
                    // This vertical fraction is over 225, not 221: 30/225 ≈ 0.133.
                    templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, 30f / 225f)
                }
            }
            else -> {
                if (enabled) {
                    templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, (if (large) 63f else 53f) / 221f)
                    templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, 0.368f)
                } else {
                    templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, (if (large) 96f else 86f) / 221f)
                    templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, 0.432f)
                }
            }
        }
    }
}
