/*
 * Converts between sp and dp with two paired lookup tables. It passes them to
 * IapManager.interpolate in one order for sp to dp and swapped for dp to sp. Equality, hash and
 * text all use array contents.
 */
package ui.fontscale

import app.iap.IapManager
import androidx.compose.ui.unit.fontscaling.FontScaleConverter as ScaleConverter

class FontScaleConverter : ScaleConverter {

    val fromSpValues: FloatArray
    val toDpValues: FloatArray

    constructor(fromSpValues: FloatArray, toDpValues: FloatArray) {
        // Each sp entry pairs with the dp entry at the same index, so 3 sp points with 4 dp
        // points, or two empty arrays, are rejected.
        if (fromSpValues.size == 0 || fromSpValues.size != toDpValues.size) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun convertSpToDp(sp: Float): Float {
        return IapManager.interpolate(sp, fromSpValues, toDpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        return IapManager.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null) return false
        if (o !is FontScaleConverter) return false
        // Compares contents rather than references, so converters built from separate arrays with
        // equal values are equal, matching hashCode.
        return fromSpValues.contentEquals(o.fromSpValues) && toDpValues.contentEquals(o.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" +
                fromSpValues.contentToString() +
                ", toDpValues=" +
                toDpValues.contentToString() +
                '}'
    }
}
