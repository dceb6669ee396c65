/*
 * Applies one of two fixed layout setups to an AnimationBuilder that arrives as Any, chosen by the
 * mode given at construction. Both setups make the same label and offset calls and then set width
 * and height through ActionWrapper. The non-zero setup also passes the style and uses ratio-based
 * sizing. The companion holds one shared instance per mode, so callers can pass these functions
 * around without building new ones.
 */
package animation

import app.actions.ActionWrapper
import app.zallavio.support.ActionKind
import app.zallavio.support.AnimationBuilder
import app.ui6.RatioValue
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2

/**
 * Only 0 selects the RESET branch, so any other value, such as 5 or -1, behaves exactly like
 * RATIO.
 */
class ModeUpdater(
    val mode: Int
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        // Mode 0 links the edges and sets fixed sizes; any other mode also links the style and sets a ratio.
        when (mode) {
            0 -> {
                // The cast throws ClassCastException for any argument that is not an
                // AnimationBuilder.
                val configState = obj as AnimationBuilder

                h_2.d0(configState.label, configState.anchors.labelSize, 0.0f, 6)
                j_2.O(configState.startOffset, configState.anchors.startAnchor, 0.0f, 6)
                j_2.O(configState.endOffset, configState.anchors.endAnchor, 0.0f, 6)
                configState.setWidth(ActionWrapper(ActionKind.RESET_WIDTH))
                configState.setHeight(ActionWrapper(ActionKind.RESET_HEIGHT))
            }

            else -> {
                val configState = obj as AnimationBuilder

                h_2.d0(configState.label, configState.anchors.labelSize, 0.0f, 6)
                j_2.O(configState.startOffset, configState.anchors.startAnchor, 0.0f, 6)
                // Only this branch passes the style with its anchor size, and it does so between
                // the start and end offset calls.
                h_2.d0(configState.style, configState.anchors.styleSize, 0.0f, 6)
                j_2.O(configState.endOffset, configState.anchors.endAnchor, 0.0f, 6)
                configState.setWidth(ActionWrapper(ActionKind.RATIO_WIDTH))
                // Height gets a RatioValue built with 1 as its second argument, while width takes
                // a plain action kind.
                configState.setHeight(ActionWrapper(RatioValue(c_2.o("", ""), 1)))
            }
        }
    }

    companion object {
        @JvmField
        val RESET = ModeUpdater(0)

        @JvmField
        val RATIO = ModeUpdater(1)
    }
}
