/*
 * Sets up an AnimationBuilder's links and size on each invocation, reading stateFlag at call time.
 * Mode 0 pairs start and end with the parent's and lets the flag pick one vertical pairing. Any
 * other mode pairs bottom, start and end with the parent's, and the flag decides the top pairing
 * and the height.
 */
package app.animation3

import app.actions.ActionWrapper
import app.zallavio.support.ActionKind
import app.zallavio.support.AnimationBuilder
import app.zallavio.support.Anchors
import androidx.compose.runtime.MutableState
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2

/** Constraint set-up whose links depend on [stateFlag]; [mode] picks the variant. */
internal class AnimationStateHandler(
    @JvmField val stateFlag: MutableState<Boolean>,
    @JvmField val layout: Anchors,
    @JvmField val mode: Int
) : Function1<AnimationBuilder, Unit> {

    override fun invoke(g: AnimationBuilder) {
        when (mode) {
            0 -> {
                val parent = g.parent
                AnimationBuilder.linkHorizontally(g, parent.start, parent.end, 0.0f, 124)
                // True pairs g.bottom with the external layout's top. False pairs g.top with the
                // parent's top, so exactly one vertical call runs in this mode.
                if (stateFlag.value) {
                    val layoutState = layout
                    h_2.d0(g.bottom, layoutState.top, 0.0f, 6)
                } else {
                    val layoutState = g.parent
                    h_2.d0(g.top, layoutState.top, 0.0f, 6)
                }
                g.setWidth(ActionWrapper(ActionKind.WRAP))
            }
            else -> {
                // The top is paired with layout.bottom only when the flag is false. When it is
                // true, no call is made for the top.
                if (!stateFlag.value) {
                    h_2.d0(g.top, layout.bottom, 0.0f, 6)
                }
                run {
                    val layoutState = g.parent
                    h_2.d0(g.bottom, layoutState.bottom, 0.0f, 6)
                    val layoutState2 = g.parent
                    val startAnchor = layoutState2.start
                    j_2.O(g.start, startAnchor, 0.0f, 6)
                    val layoutState4 = g.parent
                    val endAnchor = layoutState4.end
                    j_2.O(g.end, endAnchor, 0.0f, 6)
                }
                g.setWidth(ActionWrapper(ActionKind.WRAP))
                // True gives FILL height and false gives WRAP. Width is WRAP in both modes.
                g.setHeight(
                    when {
                        stateFlag.value -> ActionWrapper(ActionKind.FILL)
                        else -> ActionWrapper(ActionKind.WRAP)
                    }
                )
            }
        }
    }
}
