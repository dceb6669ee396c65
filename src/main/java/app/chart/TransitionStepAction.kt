/*
 * Sets a template's placement in its parent for one of six kinds. Reversed either chooses a pair
 * of positions (kind 0) or flips the sign of scaleX (the other kinds). Kinds 1 and up attach edges
 * through h_2.d0 for horizontal anchors and j_2.O for vertical anchors, each with 0f and 6, then
 * set width, height or both.
 */
package app.chart

import app.zallavio.support.ActionKind
import app.zallavio.support.AnimationBuilder
import app.sizing.ActionWrapper
import app.ui6.RatioValue
import app.ui6.SizeLambda
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2

class TransitionStepAction(val reversed: Boolean, val kind: Int) :
    Function1<AnimationBuilder, Unit> {
    override operator fun invoke(templateBuilder: AnimationBuilder) {
        when (kind) {
            0 -> {
                // Reversed moves the template horizontally from 10/221 ≈ 0.045 to 0.606, and
                // vertically from 0.885 to 0.865.
                if (reversed) {
                    templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, 0.60633487f)
                    templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, 0.86453336f)
                } else {
                    templateBuilder.linkHorizontally(templateBuilder.parent.start, templateBuilder.parent.end, 0f, 10f / 221f)
                    templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, 0.88533336f)
                }
            }
            1 -> {
                // Only the start and top edges are attached; width uses wrapContent and height is
                // left unset.
                h_2.d0(templateBuilder.startAnchor, templateBuilder.parent.start, 0f, 6)
                j_2.O(templateBuilder.topAnchor, templateBuilder.parent.top, 0f, 6)
                templateBuilder.setWidth(ActionWrapper(ActionKind.wrapContent))
                // scaleX is -1f when reversed and 1f otherwise; every kind except 0 ends with this
                // step.
                templateBuilder.setScaleX(if (reversed) -1f else 1f)
            }
            2 -> {
                // All four edges attach to the parent's edges, and both dimensions fill the
                // constraints between them.
                h_2.d0(templateBuilder.startAnchor, templateBuilder.parent.start, 0f, 6)
                h_2.d0(templateBuilder.endAnchor, templateBuilder.parent.end, 0f, 6)
                j_2.O(templateBuilder.topAnchor, templateBuilder.parent.top, 0f, 6)
                j_2.O(templateBuilder.bottomAnchor, templateBuilder.parent.bottom, 0f, 6)
                templateBuilder.setHeight(ActionWrapper(ActionKind.fillToConstraints))
                templateBuilder.setWidth(ActionWrapper(ActionKind.fillToConstraints))
                templateBuilder.setScaleX(if (reversed) -1f else 1f)
            }
            3 -> {
                h_2.d0(templateBuilder.startAnchor, templateBuilder.parent.start, 0f, 6)
                h_2.d0(templateBuilder.endAnchor, templateBuilder.parent.end, 0f, 6)
                // Unlike kind 2, vertical placement goes through linkVertically with 1f instead of
                // attaching top and bottom directly.
                templateBuilder.linkVertically(templateBuilder.parent.top, templateBuilder.parent.bottom, 1f)
                templateBuilder.setHeight(ActionWrapper(ActionKind.fillToConstraints))
                templateBuilder.setWidth(ActionWrapper(ActionKind.fillToConstraints))
                templateBuilder.setScaleX(if (reversed) -1f else 1f)
            }
            4 -> {
                h_2.d0(templateBuilder.startAnchor, templateBuilder.parent.start, 0f, 6)
                j_2.O(templateBuilder.bottomAnchor, templateBuilder.parent.bottom, 0f, 6)
                // Kind 4 and the fallback differ only in this width value, 0.47f here against
                // 0.52f there. Height is a RatioValue built the same way in both.
                templateBuilder.setWidth(ActionWrapper(SizeLambda(0.47f, 2)))
                templateBuilder.setHeight(ActionWrapper(RatioValue(c_2.o("", ""), 1)))
                templateBuilder.setScaleX(if (reversed) -1f else 1f)
            }
            else -> {
                h_2.d0(templateBuilder.startAnchor, templateBuilder.parent.start, 0f, 6)
                j_2.O(templateBuilder.bottomAnchor, templateBuilder.parent.bottom, 0f, 6)
                templateBuilder.setWidth(ActionWrapper(SizeLambda(0.52f, 2)))
                templateBuilder.setHeight(ActionWrapper(RatioValue(c_2.o("", ""), 1)))
                templateBuilder.setScaleX(if (reversed) -1f else 1f)
            }
        }
    }
}
