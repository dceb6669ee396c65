/*
 * Applies a fixed set of anchor links and size rules to an AnimationBuilder for the element being
 * placed. startState and endState are the anchors of two neighbouring items. The choice of setup
 * is made once, at construction. Six of the nine setups pair the element's top with startState's
 * bottom and its bottom with endState's top, which places it between the two items. Calls with a
 * zero margin pass 6 as the last argument, and calls with a non-zero margin pass 4. Any index
 * outside 0 to 7 uses the last setup.
 */
package animation

import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2
import dimension.ActionWrapper
import easing.EaseOutCurve
import app.zallavio.support.ActionKind
import app.zallavio.support.Anchors
import app.zallavio.support.AnimationBuilder
import app.ui6.SizeLambda

// Applies one of several constraint setups to the builder, chosen by caseIndex.
class TransitionSetupAction(
    private val startState: Anchors,
    private val endState: Anchors,
    private val caseIndex: Int
) : Function1<AnimationBuilder, Unit> {
    override fun invoke(builder: AnimationBuilder) {
        when (caseIndex) {
            // This case and the fallback apply the same four links and fill both dimensions,
            // differing only in the order of the calls.
            0 -> {
                with(builder) {
                    h_2.d0(top, startState.bottom, 0.0f, 6)
                    h_2.d0(bottom, endState.top, 0.0f, 6)
                    j_2.O(start, parent.start, 0.0f, 6)
                    j_2.O(end, parent.end, 0.0f, 6)
                    setWidth(ActionWrapper(ActionKind.FILL))
                    setHeight(ActionWrapper(ActionKind.FILL))
                }
            }
            1 -> {
                with(builder) {
                    // The element's bottom is aligned with startState's bottom rather than placed
                    // below it, with a margin of 4.
                    h_2.d0(bottom, startState.bottom, 4f, 4)
                    j_2.O(start, endState.end, 13f, 4)
                }
            }
            2 -> {
                with(builder) {
                    j_2.O(start, startState.start, 0.0f, 6)
                    // The horizontal position comes from startState and the vertical position from
                    // endState's baseline; no size is set.
                    c_2.v(baseline, endState.baseline)
                }
            }
            3 -> {
                with(builder) {
                    // This places the element above startState while spanning endState's start to
                    // end.
                    h_2.d0(bottom, startState.top, 0.0f, 6)
                    j_2.O(start, endState.start, 0.0f, 6)
                    j_2.O(end, endState.end, 0.0f, 6)
                }
            }
            // Same as case 0 but without an end link or width, so only the height fills.
            4 -> {
                with(builder) {
                    h_2.d0(top, startState.bottom, 0.0f, 6)
                    h_2.d0(bottom, endState.top, 0.0f, 6)
                    j_2.O(start, parent.start, 0.0f, 6)
                    setHeight(ActionWrapper(ActionKind.FILL))
                }
            }
            5 -> {
                with(builder) {
                    // The horizontal placement uses a single linkStartToEnd between the parent's
                    // edges, and the width is left unset.
                    AnimationBuilder.linkStartToEnd(this, parent.start, parent.end, 0.0f, 124)
                    h_2.d0(top, startState.bottom, 0.0f, 6)
                    h_2.d0(bottom, endState.top, 0.0f, 6)
                    setHeight(ActionWrapper(ActionKind.FILL))
                }
            }
            6 -> {
                with(builder) {
                    j_2.O(start, parent.start, 20f, 4)
                    // The vertical placement between the two items uses linkTopToBottom with a
                    // margin of 10.
                    AnimationBuilder.linkTopToBottom(this, startState.bottom, endState.top, 10f, 0.0f, 116)
                    setWidth(ActionWrapper(ActionKind.WRAP))
                    // This is the only case that sets a curve, applied to the filling height.
                    setHeight(ActionWrapper(ActionKind.FILL).apply { curve = EaseOutCurve.EASE_OUT })
                }
            }
            7 -> {
                with(builder) {
                    h_2.d0(top, startState.bottom, 0.0f, 6)
                    j_2.O(start, parent.start, 20f, 4)
                    h_2.d0(bottom, endState.top, 12f, 4)
                    // This is the only case sized with SizeLambda instead of an ActionKind.
                    setWidth(ActionWrapper(SizeLambda(0.51f, 2)))
                    setHeight(ActionWrapper(SizeLambda(42f, 3)))
                }
            }
            else -> {
                // This is reached for every index other than 0 to 7, negatives included.
                with(builder) {
                    h_2.d0(top, startState.bottom, 0.0f, 6)
                    j_2.O(start, parent.start, 0.0f, 6)
                    j_2.O(end, parent.end, 0.0f, 6)
                    h_2.d0(bottom, endState.top, 0.0f, 6)
                    setWidth(ActionWrapper(ActionKind.FILL))
                    setHeight(ActionWrapper(ActionKind.FILL))
                }
            }
        }
    }
}
