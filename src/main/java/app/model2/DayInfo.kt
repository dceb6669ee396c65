/*
 * Holds one day's progress value with the values of the days before and after it. It round-trips
 * through a Parcel as four ints.
 */
package app.model2

import android.os.Parcel
import app.flow.ParcelableValue
import android.os.Parcelable

data class DayInfo(
    val index: Int,
    val value: Int,
    val previousValue: Int,
    val nextValue: Int
) : ParcelableValue {
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<DayInfo> {
        // Reads the four ints in the order writeToParcel writes them, so reordering either side
        // mismatches fields.
        override fun createFromParcel(p: Parcel) = DayInfo(p.readInt(), p.readInt(), p.readInt(), p.readInt())
        override fun newArray(size: Int) = arrayOfNulls<DayInfo>(size) } }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(value)
        dest.writeInt(previousValue)
        dest.writeInt(nextValue)
    }
}
