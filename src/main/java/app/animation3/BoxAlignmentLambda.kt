/*
 * Attaches an AnimationBuilder to its parent anchors. Mode 0 pairs start, end and top with the
 * parent's matching anchors at offset 0.0f. Any other mode pairs bottom with the parent's bottom,
 * and pairs start and end using an offset of 24f. Both modes set width to WRAP, and the two
 * companion instances hold nothing but their mode, so they can be reused.
 */
package app.animation3

import app.actions.ActionWrapper
import app.zallavio.support.ActionKind
import app.zallavio.support.AnimationBuilder
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2

/** Links the item to its parent's anchors; [START] and [END] are the shared instances. */
internal class BoxAlignmentLambda(@JvmField val mode: Int) : Function1<AnimationBuilder, Unit> {

    /**
     * START is mode 0 and END is mode 1. Any mode other than 0 behaves like END.
     */
    companion object {
        @JvmField
        val START = BoxAlignmentLambda(mode = 0)

        @JvmField
        val END = BoxAlignmentLambda(mode = 1)
    }

    override fun invoke(g: AnimationBuilder) {
        when (mode) {
            0 -> {
                run {
                    val layoutState = g.parent
                    val anchor = g.start
                    val target = layoutState.start
                    j_2.O(anchor, target, 0.0f, 6)
                }
                run {
                    val layoutState = g.parent
                    val anchor = g.end
                    val target = layoutState.end
                    j_2.O(anchor, target, 0.0f, 6)
                }
                run {
                    val layoutState = g.parent
                    h_2.d0(g.top, layoutState.top, 0.0f, 6)
                }
                g.setWidth(ActionWrapper(ActionKind.WRAP))
            }
            else -> {
                run {
                    val layoutState = g.parent
                    h_2.d0(g.bottom, layoutState.bottom, 0.0f, 6)
                }
                run {
                    val layoutState = g.parent
                    val anchor = g.start
                    val target = layoutState.start
                    // Start and end here pass 24f with 4, unlike the 0.0f with 6 passed by every
                    // other call in this class.
                    j_2.O(anchor, target, 24f, 4)
                }
                run {
                    val layoutState = g.parent
                    val anchor = g.end
                    val target = layoutState.end
                    j_2.O(anchor, target, 24f, 4)
                }
                g.setWidth(ActionWrapper(ActionKind.WRAP))
            }
        }
    }
}
