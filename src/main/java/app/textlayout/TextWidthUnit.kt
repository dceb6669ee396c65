/*
 * Width-based auto-size setting with the same fixed minimum and line-height offset as the height
 * variant but no longest-word check. equals and hashCode cover minimum, reduceMode and
 * lineHeightFactor.
 */
package app.textlayout

import app.digest.AppUtils
import app.weight2.ActionDownloads
import ui.density.TextUnitUtils

class TextWidthUnit(
    val reduceMode: StepValue
) : ActionDownloads() {

    override val minimum: Long = AppUtils.packIntAsFloat(6)
    val lineHeightFactor = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A TextHeightUnit with matching fields is never equal to this, since the type check comes
        // first.
        if (other !is TextWidthUnit) return false

        if (!TextUnitUtils.equalsPacked(minimum, other.minimum)) return false
        if (reduceMode != other.reduceMode) return false
        if (lineHeightFactor != other.lineHeightFactor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = TextUnitUtils.hashPacked(minimum)
        result = 31 * result + reduceMode.step.hashCode()
        result = 31 * result + lineHeightFactor
        return result
    }

    override fun toString(): String {
        return "Width(min=${TextUnitUtils.describe(minimum)}, reduceMode=$reduceMode, lineHeightFactor=$lineHeightFactor)"
    }

}
