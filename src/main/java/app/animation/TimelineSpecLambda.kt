/*
 * Configures an AnimationBuilder's anchors, constraints and sizes according to a preset number
 * chosen at construction. Each shared instance in the companion fixes one preset, so callers pass
 * a ready Function1 instead of building one. Presets 0 to 9 each have a branch; any other number,
 * including the 10 of ANCHOR_COMPACT, runs the else branch.
 */
package app.animation

import actions.ActionWrapper
import app.zallavio.support.ActionKind
import app.zallavio.support.AnimationBuilder
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2
import app.ui6.SizeLambda

class TimelineSpecLambda(
    @JvmField val startGuideline: Int,
) : Function1<AnimationBuilder, Unit> {

    override fun invoke(
        builder: AnimationBuilder,
    ) {
        // Each branch sets only what it names; anything left unset keeps whatever the builder
        // already holds.
        when (startGuideline) {
            0 -> {
                val anchor = builder.anchors
                h_2.d0(builder.endAnchor, anchor.parentId, 0f, 6)
                h_2.d0(builder.trailingAnchor, anchor.width, 0f, 6)
                j_2.O(builder.startConstraint, anchor.X, 0f, 6)
                j_2.O(builder.endConstraint, anchor.end, 0f, 6)
                builder.width = ActionWrapper(ActionKind.WRAP)
                builder.height = ActionWrapper(ActionKind.MATCH)
            }

            1 -> {
                // Unlike the other branches, the trailing anchor gets 24f with 4 rather than 0f
                // with 6, and no end anchor or height is set.
                h_2.d0(builder.trailingAnchor, builder.anchors.width, 24f, 4)
                j_2.O(builder.startConstraint, builder.anchors.X, 0f, 6)
                j_2.O(builder.endConstraint, builder.anchors.end, 0f, 6)
                builder.width = ActionWrapper(ActionKind.FILL)
            }

            2 -> {
                h_2.d0(builder.endAnchor, builder.anchors.parentId, 0f, 6)
                j_2.O(builder.startConstraint, builder.anchors.X, 0f, 6)
                j_2.O(builder.endConstraint, builder.anchors.end, 0f, 6)
                h_2.d0(builder.trailingAnchor, builder.anchors.width, 0f, 6)
                builder.width = ActionWrapper(ActionKind.FILL)
                builder.height = ActionWrapper(ActionKind.FILL)
            }

            3 -> {
                // This is the only branch with no start constraint; both anchors use 18f with 4,
                // and the width comes from SizeLambda(0.8f, 2).
                h_2.d0(builder.endAnchor, builder.anchors.parentId, 18f, 4)
                h_2.d0(builder.trailingAnchor, builder.anchors.width, 18f, 4)
                j_2.O(builder.endConstraint, builder.anchors.end, 0f, 6)
                builder.width = ActionWrapper(SizeLambda(0.8f, 2))
            }

            4 -> {
                val anchor = builder.anchors
                h_2.d0(builder.endAnchor, anchor.parentId, 0f, 6)
                j_2.O(builder.startConstraint, anchor.X, 0f, 6)
                j_2.O(builder.endConstraint, anchor.end, 0f, 6)
                builder.width = ActionWrapper(ActionKind.FILL)
                builder.height = ActionWrapper(ActionKind.MATCH)
            }

            5 -> {
                // Branches 5, 6 and 7 make the same two calls, so ANCHOR_TOP_ONLY,
                // ANCHOR_BOTTOM_ONLY and ANCHOR_CENTER_ONLY give identical results.
                h_2.d0(builder.endAnchor, builder.anchors.parentId, 0f, 6)
                j_2.O(builder.startConstraint, builder.anchors.X, 0f, 6)
            }

            6 -> {
                h_2.d0(builder.endAnchor, builder.anchors.parentId, 0f, 6)
                j_2.O(builder.startConstraint, builder.anchors.X, 0f, 6)
            }

            7 -> {
                h_2.d0(builder.endAnchor, builder.anchors.parentId, 0f, 6)
                j_2.O(builder.startConstraint, builder.anchors.X, 0f, 6)
            }

            8 -> {
                h_2.d0(builder.trailingAnchor, builder.anchors.width, 0f, 6)
                j_2.O(builder.startConstraint, builder.anchors.X, 0f, 6)
                j_2.O(builder.endConstraint, builder.anchors.end, 0f, 6)
                builder.height = ActionWrapper(SizeLambda(160f, 3))
            }

            9 -> {
                // This is the only branch that calls centerTo, with 0.5f, and it sets no anchor,
                // constraint or size directly.
                builder.centerTo(builder.anchors, 0.5f)
            }

            else -> {
                // These are the same calls as branch 8, so ANCHOR_COMPACT and ANCHOR_WIDE_BAR
                // behave alike; a new preset number needs its own branch before it can differ.
                h_2.d0(builder.trailingAnchor, builder.anchors.width, 0f, 6)
                j_2.O(builder.startConstraint, builder.anchors.X, 0f, 6)
                j_2.O(builder.endConstraint, builder.anchors.end, 0f, 6)
                builder.height = ActionWrapper(SizeLambda(160f, 3))
            }
        }
    }

    /**
     * The constants are built once and shared, and the class holds only the preset number, so
     * reusing one instance gives the same result as creating a new one.
     */
    companion object {
        @JvmField
        val ANCHOR_BOTH_STRETCH = TimelineSpecLambda(4)

        @JvmField
        val ANCHOR_BOTTOM_ONLY = TimelineSpecLambda(6)

        @JvmField
        val ANCHOR_CENTER_ONLY = TimelineSpecLambda(7)

        @JvmField
        val ANCHOR_COMPACT = TimelineSpecLambda(10)

        @JvmField
        val ANCHOR_END_PADDED = TimelineSpecLambda(2)

        @JvmField
        val ANCHOR_START_PADDED = TimelineSpecLambda(1)

        @JvmField
        val ANCHOR_TOP_ONLY = TimelineSpecLambda(5)

        @JvmField
        val ANCHOR_WIDE_BAR = TimelineSpecLambda(8)

        @JvmField
        val ANCHOR_ARC_OFFSET = TimelineSpecLambda(9)

        @JvmField
        val ANCHOR_SPACED = TimelineSpecLambda(3)

        @JvmField
        val ANCHOR_DEFAULT = TimelineSpecLambda(0)
    }
}
