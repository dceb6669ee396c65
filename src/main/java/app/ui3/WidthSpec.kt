/*
 * Holds a text width setting with a minimum width and a reduce mode. It exposes minWidth as the
 * inherited timeoutMillis and compares, hashes and prints by all three fields.
 */
package app.ui3

import androidx.compose.ui.unit.TextUnit
import app.storage2.AppUtil

class WidthSpec(
    val minWidth: TextUnit = TextDefaults.defaultSpacing,
    val reduceMode: StepValue = StepValue(),
) : AppUtil() {
    val lineHeightFactor: Int = 2

    override val timeoutMillis: TextUnit
        get() = minWidth

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidthSpec) return false
        if (minWidth != other.minWidth) return false
        if (reduceMode != other.reduceMode) return false
        // lineHeightFactor is always 2, so only the first two fields can make two instances
        // differ.
        return lineHeightFactor == other.lineHeightFactor
    }

    override fun hashCode(): Int {
        val result = minWidth.hashCode() * 31
        return (result + reduceMode.hashCode()) * 31 + lineHeightFactor
    }

    override fun toString(): String =
        "Width(min=$minWidth, reduceMode=$reduceMode, lineHeightFactor=$lineHeightFactor)"
}
