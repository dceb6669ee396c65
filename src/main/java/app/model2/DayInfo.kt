package app.model2

import android.os.Parcel
import app.flow.ParcelableValue
import app.parcel.TypedParcelCreator

data class DayInfo(
    val index: Int,
    val value: Int,
    val previousValue: Int,
    val nextValue: Int
) : ParcelableValue {
    companion object { @JvmField val CREATOR = TypedParcelCreator(19) }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(value)
        dest.writeInt(previousValue)
        dest.writeInt(nextValue)
    }
}
