/*
 * Parcelable settings for a float range and step, a target date, a count, two string lists, an
 * index and two flags, written field by field in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator

data class WeightedSchedule(
    val minValue: Float,
    val maxValue: Float,
    val step: Float,
    val targetDate: String,
    val count: Int,
    val weightList: List<String>,
    val dateList: List<String>,
    val index: Int,
    val enabledFlag: Boolean,
    val visible: Boolean
) : Parcelable {
    /**
     * Shorter constructor that takes no minValue, targetDate or flags; it sets enabledFlag and
     * visible to true.
     */
    constructor(
        maxValue: Float,
        step: Float,
        count: Int,
        list: ArrayList<String>,
        list2: ArrayList<String>,
        index: Int
    ) : this(step, maxValue, step, "", count, list, list2, index, true, true)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(minValue)
        dest.writeFloat(maxValue)
        dest.writeFloat(step)
        dest.writeString(targetDate)
        dest.writeInt(count)
        // writeStringList stores the size and then each string, so the reader must use the
        // matching string-list read.
        dest.writeStringList(weightList)
        dest.writeStringList(dateList)
        dest.writeInt(index)
        dest.writeInt(if (enabledFlag) 1 else 0)
        dest.writeInt(if (visible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightedSchedule> = ParcelCreator(26)
    }
}
