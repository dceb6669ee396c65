/*
 * Height-based auto-size setting: minimum font size, shrink step, line-height offset and whether
 * the longest word must fit. equals compares all four, and hashCode mixes the same fields so that
 * equal instances hash alike.
 */
package app.textlayout

import app.digest.AppUtils
import app.weight2.ActionDownloads
import ui.density.TextUnitUtils

class TextHeightUnit(
    val reduceMode: StepValue = StepValue(),
    val fitMaxWord: Boolean = false
) : ActionDownloads() {

    /**
     * Every instance gets the same packed minimum of 6.
     */
    override val minimum: Long = AppUtils.packIntAsFloat(6)
    /**
     * applyAutoSize adds this to the font size value to get the line height, e.g. 12 gives 14.
     */
    val lineHeightFactor = 2

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextHeightUnit) return false

        if (!TextUnitUtils.equalsPacked(minimum, other.minimum)) return false
        if (reduceMode != other.reduceMode) return false
        if (lineHeightFactor != other.lineHeightFactor) return false
        if (fitMaxWord != other.fitMaxWord) return false

        return true
    }

    override fun hashCode(): Int {
        var result = TextUnitUtils.hashPacked(minimum)
        result = 31 * result + reduceMode.step.hashCode()
        result = 31 * result + lineHeightFactor
        result = 31 * result + if (fitMaxWord) 1 else 0
        return result
    }

    override fun toString(): String {
        return "Height(min=${TextUnitUtils.describe(minimum)}, reduceMode=$reduceMode, lineHeightFactor=$lineHeightFactor, fitMaxWord=$fitMaxWord)"
    }

}
