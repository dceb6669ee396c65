/*
 * Holds one week's progress and makes it Parcelable by hand: writeToParcel and CREATOR must handle
 * the fields in the same order, so a field added to one must be added to the other at the same
 * place.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue

/** One week of a challenge: its days, how many are done, and the done share. */
data class WorkoutState(
    val index: Int,
    val days: List<DayInfo>,
    val completed: Int,
    val ratio: Float
) : ParcelableValue {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        // The day count goes before the days so the reader knows how many DayInfo entries follow;
        // seven days means seven reads.
        dest.writeInt(days.size)
        days.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(completed)
        dest.writeFloat(ratio)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkoutState> {
            override fun createFromParcel(source: Parcel): WorkoutState {
                val index = source.readInt()
                val days = List(source.readInt()) { DayInfo.CREATOR.createFromParcel(source) }
                // Kotlin evaluates arguments left to right, so completed is read before ratio,
                // matching the write order.
                return WorkoutState(index, days, source.readInt(), source.readFloat())
            }
            override fun newArray(size: Int) = arrayOfNulls<WorkoutState>(size)
        }
    }
}
