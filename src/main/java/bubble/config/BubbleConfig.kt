/*
 * Holds the settings of a popup bubble as an immutable value with value-based equality, and
 * derives the arrow direction from them. getArrowDirection returns arrowOrientation as given, or,
 * when arrowDirectionAutoReverse is set, picks a fixed code from the alignment's ordinal. equals,
 * hashCode and toString each walk the same eleven fields in declaration order, so a field added to
 * the constructor has to be added to all three.
 */
package bubble.config

import bounds.VerticalBoundLimit
import errors.ExceptionHolder
import format.Interpolators
import graphics.Color2
import unit.ContainerOffsetFormatter
import unit.DpFormatter

/**
 * Config of popup bubble.
 *
 * @param arrowSize size of arrow.
 * @param arrowColor color of arrow.
 * @param arrowPositionPercentage percentage of arrow position relative to bubble.
 * @param align alignment of bubble.
 * @param dismissOnBackPress whether dismiss on back press.
 * @param dismissOnClickOutside whether dismiss when clicking outside bubble content.
 * @param fixBubblePositionWhenOutOfBound whether or not to fix the bubble's position when it
 * is out of bound.
 * @param containerOffset the offset of where the bubble should be placed around its origin.
 */
class BubbleConfig(
    @JvmField val arrowSize: Long,
    @JvmField val arrowColor: Long,
    @JvmField val arrowOrientation: Int,
    @JvmField val arrowDirectionAutoReverse: Boolean,
    @JvmField val arrowPositionPercentage: Float,
    @JvmField val align: BubbleAlignment,
    @JvmField val dismissOnBackPress: Boolean,
    @JvmField val dismissOnClickOutside: Boolean,
    @JvmField val fixBubblePositionWhenOutOfBound: Boolean,
    @JvmField val verticalBoundLimit: VerticalBoundLimit,
    @JvmField val containerOffset: Long,
) {

    /**
     * Ordinals map as follows: 0 gives 3, 1 gives 1, 2 and 4 both give 4, and 3 gives 2. Any
     * ordinal past 4 throws ExceptionHolder(0), so a new BubbleAlignment constant needs a branch
     * here before auto-reverse is used with it.
     */
    fun getArrowDirection(): Int {
        if (arrowDirectionAutoReverse) {
            // Picks the orientation from the alignment when auto-reverse is on.
            return when (align.ordinal) {
                0 -> 3
                1 -> 1
                2 -> 4
                3 -> 2
                4 -> 4
                else -> throw ExceptionHolder(0)
            }
        }
        // With auto-reverse off, the alignment plays no part and the stored orientation is
        // returned unchanged.
        return arrowOrientation
    }

    /**
     * Compares arrowSize first and falls through to false when it differs. The remaining fields
     * are then checked one by one, returning false at the first mismatch, and only a matching
     * containerOffset at the end yields true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BubbleConfig) {
            return false
        }
        if (arrowSize == other.arrowSize) {
            // Colors go through Color2.colorEquals rather than a raw comparison of the packed
            // Long.
            if (!Color2.colorEquals(arrowColor, other.arrowColor)) {
                return false
            }
            if (arrowOrientation != other.arrowOrientation) {
                return false
            }
            if (arrowDirectionAutoReverse != other.arrowDirectionAutoReverse) {
                return false
            }
            // Uses compareTo on the float rather than ==, and any non-zero result counts as a
            // mismatch.
            if (arrowPositionPercentage.compareTo(other.arrowPositionPercentage) != 0) {
                return false
            }
            if (align != other.align) {
                return false
            }
            if (dismissOnBackPress != other.dismissOnBackPress) {
                return false
            }
            if (dismissOnClickOutside != other.dismissOnClickOutside) {
                return false
            }
            if (fixBubblePositionWhenOutOfBound != other.fixBubblePositionWhenOutOfBound) {
                return false
            }
            if (verticalBoundLimit != other.verticalBoundLimit) {
                return false
            }
            if (containerOffset == other.containerOffset) {
                return true
            }
        }
        return false
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying the running value by
     * 31 after each one. Booleans contribute 1 or 0, and containerOffset's hash is added last
     * without a final multiply. Any field added to equals needs a matching step here to keep the
     * hashCode contract.
     */
    override fun hashCode(): Int {
        var result = com.bytedance.sdk.openadsdk.DK.rk.a_2.d(arrowSize.hashCode() * 31, 31, arrowColor)
        result = (result + arrowOrientation) * 31
        result = (result + (if (arrowDirectionAutoReverse) 1 else 0)) * 31
        result = com.bytedance.sdk.openadsdk.DK.rk.a_2.a(arrowPositionPercentage, result, 31)
        result = (align.hashCode() + result) * 31
        result = (result + (if (dismissOnBackPress) 1 else 0)) * 31
        result = (result + (if (dismissOnClickOutside) 1 else 0)) * 31
        result = (result + (if (fixBubblePositionWhenOutOfBound) 1 else 0)) * 31
        result = (verticalBoundLimit.hashCode() + result) * 31
        return containerOffset.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder("BubbleConfig(arrowSize=")
        // arrowSize and containerOffset are rendered through their formatters rather than as raw
        // Long values.
        builder.append(DpFormatter.format(arrowSize))
        builder.append(", arrowColor=")
        // appendColor receives the color, the next label and the builder, so the chain below
        // starts directly with the orientation value.
        Interpolators.appendColor(arrowColor, ", arrowOrientation=", builder)
        return builder.append(arrowOrientation).append(", arrowDirectionAutoReverse=").append(arrowDirectionAutoReverse)
            .append(", arrowPositionPercentage=").append(arrowPositionPercentage)
            .append(", align=").append(align)
            .append(", dismissOnBackPress=").append(dismissOnBackPress)
            .append(", dismissOnClickOutside=").append(dismissOnClickOutside)
            .append(", fixBubblePositionWhenOutOfBound=").append(fixBubblePositionWhenOutOfBound)
            .append(", verticalBoundLimit=").append(verticalBoundLimit)
            .append(", containerOffset=").append(ContainerOffsetFormatter.format(containerOffset))
            .append(')').toString()
    }
}
