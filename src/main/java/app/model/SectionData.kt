/*
 * Flattens an id, one Bounds and a Bounds list into a Parcel and rebuilds them, with nested Bounds
 * values writing themselves inline instead of through a typed list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.exercise.Bounds

data class SectionData(
    val id: Int,
    val item: Bounds,
    val items: List<Bounds>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        item.writeToParcel(parcel, flags)
        // The count comes before the items so the reader knows how many Bounds to decode.
        parcel.writeInt(items.size)
        for (bounds in items) {
            bounds.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionData> {
        override fun createFromParcel(parcel: Parcel): SectionData {
            val id = parcel.readInt()
            // Bounds.CREATOR reads straight from the current position, matching the inline write
            // of item.
            val item = Bounds.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val items = ArrayList<Bounds>()
            repeat(size) { items.add(Bounds.CREATOR.createFromParcel(parcel)) }
            return SectionData(
                id,
                item,
                items
            )
        }

        override fun newArray(size: Int): Array<SectionData?> {
            return arrayOfNulls(size)
        }
    }
}
