/*
 * Places a template inside its parent. Horizontally it links parent start to end with 0f and the
 * given fraction. Vertically it links parent top to bottom with a value chosen by kind and by
 * compact.
 */
package app.chart

import app.zallavio.support.AnimationBuilder

class SizeStepAction(val kind: Int, val fraction: Float, val compact: Boolean) :
    Function1<AnimationBuilder, Unit> {
    override operator fun invoke(templateBuilder: AnimationBuilder) {
        // Every kind uses the same horizontal link, and only the vertical value differs. Compact
        // picks the smaller value in kinds 0 to 3, for example 42/375 = 0.112 against 50/375 ≈
        // 0.133 in kind 0, but the larger one in the fallback, 0.7733 against 0.7.
        when (kind) {
            0 -> {
                templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, fraction)
                templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, if (compact) 42f / 375f else 50f / 375f)
            }
            1 -> {
                templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, fraction)
                templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, if (compact) 138.1f / 375f else 162f / 375f)
            }
            2 -> {
                templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, fraction)
                templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, if (compact) 325f / 375f else 332f / 375f)
            }
            3 -> {
                templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, fraction)
                templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, if (compact) 0.864f else 0.88666666f)
            }
            else -> {
                templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, fraction)
                templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, if (compact) 0.7733333f else 0.7f)
            }
        }
    }
}
