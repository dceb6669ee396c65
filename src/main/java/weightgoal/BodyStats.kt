/*
 * Holds body measurements that can be passed through a Parcel, with constructor defaults read from
 * stored weight data and preferences. Height falls back to 154 when no last input weight is
 * stored, and metric is true until a weight modification time is recorded. getDisplayHeight picks
 * either a unit-based default or the converted, rounded height. writeToParcel writes every field
 * in declaration order, so the shared creator must read them back in that order.
 */
package weightgoal

import android.os.Parcel
import android.os.Parcelable
import app.coroutines.BodyMetrics
import numbers.NumberUtils
import app.iap2.ParcelableCreators
import app.prefs2.PrefStore
import units.PreferenceStore
import app.weight2.WeightUtils

data class BodyStats(
    val height: Float = if (WeightUtils.getLastInputWeight() == 0f) {
        // value not used
        BodyMetrics.defaultT1
        /**
         * Reached only when the last input weight is exactly 0, so the default height is 154.
         */
        154f
    } else {
        WeightUtils.getLastInputWeight()
    },
    val heightState: MeasureValue,
    val weightUnit: Int = PrefStore.getInt(0, "weight_unit"),
    val metric: Boolean = WeightUtils.getWeightLastModifiedTime() <= 0L,
    val tracked: Boolean = false,
    var history: ReminderItem2 = ReminderItem2(20f, "", 0L, 0, ""),
) : Parcelable {
    // When metric is true the stored height is ignored and a default for the weight unit is
    // returned; otherwise height is converted to weightUnit and rounded.
    fun getDisplayHeight(): Float = if (metric) {
            BodyMetrics.getDefaultWeight(PreferenceStore.unitOf(weightUnit))
        } else {
            NumberUtils.roundValue(0, 3, PreferenceStore.convertWeight(height, weightUnit)).toFloat()
        }

    override fun describeContents(): Int = 0

    // Booleans are written as ints, 1 for true and 0 for false, and the two nested objects write
    // themselves in place.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(height)
        heightState.writeToParcel(dest, flags)
        dest.writeInt(weightUnit)
        dest.writeInt(if (metric) 1 else 0)
        dest.writeInt(if (tracked) 1 else 0)
        history.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyStats> = ParcelableCreators(26) as Parcelable.Creator<BodyStats>
    }
}
